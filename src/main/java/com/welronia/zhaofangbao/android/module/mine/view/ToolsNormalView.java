/*
 * Tools row for the normal role: feedback, the loan and tax calculators, and a contact item that
 * dials a hotline. The constructor inflates the layout and makes this view the listener of the
 * four items. onClick drops throttled clicks and then maps the view id to a web page, an activity
 * or dialHotline.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserFeedBackActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.binding.MineToolsBinding;

import api.ApiClient;
import app.error.ErrorHandler;

public class ToolsNormalView extends FrameLayout implements View.OnClickListener {

	private final MineToolsBinding binding;

	public ToolsNormalView(@NonNull Context context) {
		this(context, null);
	}

	public ToolsNormalView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The binding is inflated without a parent and then added as the only child, so this
	 * FrameLayout wraps the inflated row.
	 */
	public ToolsNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		binding = MineToolsBinding.inflate(LayoutInflater.from(context));
		addView(binding.getRoot());
		bindClickListeners();
	}

	private void bindClickListeners() {
		binding.userFeedback.setOnClickListener(this);
		binding.loanCalculator.setOnClickListener(this);
		binding.taxCalculator.setOnClickListener(this);
		binding.contactService.setOnClickListener(this);
	}

	/**
	 * Fetches the hotline number from the server and dials it. The context is cast to Activity, so
	 * this view must be created with an Activity context or a successful response throws
	 * ClassCastException.
	 */
	public void dialHotline() {
			ApiClient.getInstance().getHotline().subscribe(new ApiCallback<String>() {

				@Override
				public void onSuccess(String phoneNumber) {
					DeviceUtils.callPhone(((Activity) ToolsNormalView.this.getContext()), phoneNumber);
				}

				@Override
				public void onApiError(ErrorHandler.ApiException e) {
					e.printStackTrace();
				}
			});
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		// Clicks rejected by ClickUtils.isClickAllowed return before any action runs.
		if (!ClickUtils.isClickAllowed()) return;
		// Dispatch depends on the ids in R.id, and a view whose id has no case does nothing when
		// clicked.
		switch (v.getId()) {
			case R.id.tv_mine_loan_calculator://房贷计算器
				CommonWebViewActivity.startWebView(getContext(), "/counter/sd");
				break;
			case R.id.tv_mine_tax_calculator://税费计算器
				CommonWebViewActivity.startWebView(getContext(), "/tools/page/taxation-new.html");
				break;
			case R.id.tv_mine_contact_service://手机电话
				// The number is not stored locally, so each click makes a new hotline request
				// before dialing.
				dialHotline();
				break;
			case R.id.tv_user_feedback://意见反馈
				UserFeedBackActivity.start(getContext());
				break;
		}
	}
}
