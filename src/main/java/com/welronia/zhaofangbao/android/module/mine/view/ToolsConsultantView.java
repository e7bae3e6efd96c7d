/*
 * Tools grid for the consultant role, hosted by a Fragment. The constructor inflates the grid and
 * registers this view as the click listener of every item. onClick then checks the click throttle
 * and maps the clicked id to an activity, a web page, a chat lookup or the change-building dialog.
 * Building-specific entries read the building id and name from GlobalSPUtils, so those values must
 * be stored before the items are clicked.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.apartment.ApartmentEvaluatingDetailActivity;
import com.welronia.zhaofangbao.android.module.consultant.BuildingAddressActivity;
import com.welronia.zhaofangbao.android.module.consultant.LanguageSetActivity;
import com.welronia.zhaofangbao.android.module.consultant.TemplateActivity;
import com.welronia.zhaofangbao.android.module.consultant.WeChatAccountActivity;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;
import com.welronia.zhaofangbao.android.module.mine.activity.BuildingMaterialLibraryActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserFeedBackActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.widget.ChangebuildingDialogFgm;
import com.welronia.zhaofangbao.android.binding.MineToolsConsultantBinding;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

public class ToolsConsultantView extends FrameLayout implements View.OnClickListener {

	/**
	 * Kept so that the change-building dialog can be shown on the fragment's FragmentManager.
	 */
	private Fragment fragment;
	private final MineToolsConsultantBinding binding;

	public ToolsConsultantView(@NonNull Fragment fragment) {
		this(fragment, null);
	}

	/**
	 * Looks up the chat account and opens ChatUserActivity with it. A null result or an error
	 * leaves the screen unchanged, and an error only prints its trace.
	 */
	private void startChat() {
		ApiClient.getInstance().getChatAccountInfo().subscribe(new ApiCallback<ChatAccountInfo>() {
			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onSuccess(ChatAccountInfo chatAccountInfo) {
				if (chatAccountInfo != null) {
					ChatUserActivity.start(ToolsConsultantView.this.getContext(), chatAccountInfo.getChatAccount());
				}
			}
		});
	}

	public ToolsConsultantView(@NonNull Fragment fragment, @Nullable AttributeSet attrs) {
		this(fragment, attrs, 0);
	}

	/**
	 * Both the context and the inflater come from the fragment, so the fragment must already be
	 * attached when this view is built. The binding is inflated without a parent and then added as
	 * the sole child.
	 */
	public ToolsConsultantView(@NonNull Fragment fragment, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(fragment.getContext(), attrs, defStyleAttr);
		this.fragment = fragment;
		binding = MineToolsConsultantBinding.inflate(LayoutInflater.from(fragment.getContext()));
		addView(binding.getRoot());
		bindClickListeners();
	}

	/**
	 * Every item routes to onClick, so an item is reachable only when its view id matches a case
	 * in that switch.
	 */
	private void bindClickListeners() {
		binding.buildingAddress.setOnClickListener(this);
		binding.apartmentEvaluation.setOnClickListener(this);
		binding.yifangyijia.setOnClickListener(this);
		binding.previousHome.setOnClickListener(this);
		binding.businessLoanData.setOnClickListener(this);
		binding.income.setOnClickListener(this);
		binding.mineLoanCalculator.setOnClickListener(this);
		binding.mineTaxCalculator.setOnClickListener(this);
		binding.languageSettings.setOnClickListener(this);
		binding.customerService.setOnClickListener(this);
		binding.integralPlay.setOnClickListener(this);
		binding.weChatAccount.setOnClickListener(this);
		binding.beginnerGuide.setOnClickListener(this);
		binding.replaceBuilding.setOnClickListener(this);
		binding.userFeedback.setOnClickListener(this);
		binding.buildingMaterialLibrary.setOnClickListener(this);
	}

	/**
	 * Fetches the hotline number and hands it to DeviceUtils.callPhone. The view's context is cast
	 * to Activity, so building the view on a non-Activity context makes a successful response
	 * throw ClassCastException.
	 */
	public void dialHotline() {
			ApiClient.getInstance().getHotline().subscribe(new ApiCallback<String>() {

				@Override
				public void onSuccess(String phoneNumber) {
					DeviceUtils.callPhone(((Activity) ToolsConsultantView.this.getContext()), phoneNumber);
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
		// Clicks rejected by ClickUtils.isClickAllowed are dropped before any navigation.
		if (!ClickUtils.isClickAllowed()) return;
		// The switch dispatches on the view id. An id that matches no case does nothing.
		switch (v.getId()) {
			case R.id.buildingAddress:
				// The building id is read from global preferences under the key "BUILDING_ID" at
				// click time, so it reflects the currently stored building.
				BuildingAddressActivity.start(getContext(), GlobalSPUtils.getString("BUILDING_ID"));
				break;
			case R.id.apartmentEvaluat:
				ApartmentEvaluatingDetailActivity.start(getContext(), GlobalSPUtils.getString("BUILDING_ID"), "全部户型");
				break;
			case R.id.yifangyijia:
				// Passes the stored building id and name together with the fixed value 3.
				ListingFormMultiPreSaleActivity.start(getContext(),
						GlobalSPUtils.getString("BUILDING_ID"),
						GlobalSPUtils.getString("BUILDING_NAME"), 3);
				break;
			case R.id.previousHome:
				CommonWebViewActivity.startWebView(getContext(), "/consultant/previousHome");
				break;
			case R.id.businessLoanData:
				CommonWebViewActivity.startWebView(getContext(), "/consultant/businessLoanData");
				break;
			case R.id.shouru:
				TemplateActivity.start(getContext());
				break;
			case R.id.tv_mine_loan_calculator:
				CommonWebViewActivity.startWebView(getContext(), "/counter/sd");
				break;
			case R.id.tv_mine_tax_calculator:
				CommonWebViewActivity.startWebView(getContext(), "/tools/page/taxation-new.html");
				break;
			case R.id.languageSet:
				LanguageSetActivity.start(getContext());
				break;
			case R.id.customer:
				// The customer item opens a chat through a server lookup, not a direct screen.
				startChat();
				break;
			case R.id.integralPlay:
				CommonWebViewActivity.startWebView(getContext(), "/consultant/integralPlay");
				break;
			case R.id.weChatAccount:
				WeChatAccountActivity.start(getContext());
				break;
			case R.id.beginnerGuide:
				CommonWebViewActivity.startWebView(getContext(), "/consultant/beginnerGuide");
				break;
			case R.id.tv_replace_building:
				// The change-building dialog is shown under the tag "change_building". When its
				// callback runs, the counselor entry page opens in edit mode with
				// isReplaceBuilding=1.
				ChangebuildingDialogFgm.newInstance()
						.setListener(new ActionCallback() {
							@Override
							public void run() {
								CommonWebViewActivity.startWebView(ToolsConsultantView.this.getContext(), "/enter/counselor?type=edit&isReplaceBuilding=1");
							}
						})
						.show(fragment.getFragmentManager(), "change_building");
				break;
			case R.id.tv_user_feedback:
				UserFeedBackActivity.start(getContext());
				break;
			case R.id.tv_building_material_library:
				BuildingMaterialLibraryActivity.start(getContext());
				break;
		}
	}
}
