/*
 * Fixed service order entry whose mode is chosen by the caller. The constructor stores the packer
 * flag and builds the view at once, without any network call. A click opens the packer service
 * list when packerMode is true and the service order web page otherwise.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.PackerServiceListActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.MinePackerServiceListBtnBinding;

/**
 * 服务订单入口
 */
public class ServiceOrderView extends RelativeLayout {

	private final boolean packerMode;

	public ServiceOrderView(Context context, boolean packerMode) {
		super(context);
		this.packerMode = packerMode;
		initView();
	}

	private void initView() {
		// Screen width minus 30dp, leaving 15dp at each side together with leftMargin. For
		// example, 1080px at density 3 gives 990px.
		int width = DisplayUtil.getScreenWidth(getContext()) - AppUtils.dpToPx(30);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, AppUtils.dpToPx(48));
		params.topMargin = AppUtils.dpToPx(15);
		params.leftMargin = AppUtils.dpToPx(15);
		setLayoutParams(params);
		MinePackerServiceListBtnBinding binding = MinePackerServiceListBtnBinding.inflate(LayoutInflater.from(getContext()));
		binding.getRoot().setLayoutParams(new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(64)));
		addView(binding.getRoot());

		// The listener sits on this container, and packerMode is final, so the click target cannot
		// change after construction.
		setOnClickListener(v -> {
			if (packerMode) {
				PackerServiceListActivity.start(getContext());
			} else {
				CommonWebViewActivity.startWebView(getContext(), "/my/serviceOrder");
			}
		});
	}
}
