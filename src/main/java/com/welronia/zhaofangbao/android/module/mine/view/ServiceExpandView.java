/*
 * Requests link flags through getMyTokerInfo as soon as it is built, then fills itself with one
 * entry layout chosen from those flags and the service type string given at construction.
 * loadServiceType issues the request, onResult reduces the flags to a single boolean, and
 * applyServiceType maps that boolean and the type to showServiceEntry, showServiceOrderEntry,
 * showDefaultEntry or nothing. Each show method first resizes the view through
 * setParentLayoutParams and removes earlier children, so the view holds just the chosen layout.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.ExpandLinkFlags;
import com.welronia.zhaofangbao.android.module.mine.activity.ExpandProfitActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.PackerServiceListActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.MineServiceExpandBtnBinding;
import com.welronia.zhaofangbao.android.binding.MineExpandProfitBinding;
import com.welronia.zhaofangbao.android.binding.MinePackerServiceListBtnBinding;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import java.util.HashMap;

/**
 * 服务订单和盈享专区入口
 */
public class ServiceExpandView extends RelativeLayout {

	/**
	 * Private, so it is reached through the two-argument constructor, which makes every instance
	 * start the flag request.
	 */
	private ServiceExpandView(Context context) {
		super(context);
	}

	/**
	 * Two-button row: the profit button opens ExpandProfitActivity, and the order button opens the
	 * packer list when isPacker is true or the service order web page otherwise. The container is
	 * set 68dp tall, while the inflated row is given 64dp.
	 */
	private void showServiceEntry(boolean isPacker) {
		setParentLayoutParams(68);
		// Clears any previously shown entry so that a later call replaces the row instead of
		// stacking a second one.
		removeAllViews();
		MineServiceExpandBtnBinding binding = MineServiceExpandBtnBinding.inflate(LayoutInflater.from(getContext()));
		binding.getRoot().setLayoutParams(new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(64)));
		addView(binding.getRoot());
		binding.expandProfit.setOnClickListener(v -> ExpandProfitActivity.start(getContext()));
		binding.serviceOrder.setOnClickListener(v -> {
			if (isPacker) {
				PackerServiceListActivity.start(getContext());
			} else {
				CommonWebViewActivity.startWebView(getContext(), "/my/serviceOrder");
			}
		});
	}

	/**
	 * 设置[ServiceExpandView]的宽高/外边框
	 */
	private void setParentLayoutParams(int height) {
		// The width leaves 15dp at each side, matching leftMargin. For example, a 1080px screen at
		// density 3 gives 1080 - 90 = 990px.
		int width = DisplayUtil.getScreenWidth(getContext()) - AppUtils.dpToPx(30);
		// LinearLayout params are built here, so the view is sized for placement inside a
		// LinearLayout parent.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, AppUtils.dpToPx(height));
		params.topMargin = AppUtils.dpToPx(15);
		params.leftMargin = AppUtils.dpToPx(15);
		setLayoutParams(params);
	}

	public ServiceExpandView(Context context, String serviceType) {
		this(context);
		// The view has no children until the response arrives. On a request error onError only
		// prints the trace, so the view stays empty.
		loadServiceType(serviceType);
	}

	private void loadServiceType(String serviceType) {
		// The request is sent with an empty parameter map, and applySchedulers sets the threads
		// used for the call and its callbacks.
		ApiClient.createApi(SecondHandApi.class).getMyTokerInfo(new HashMap<>())
				.compose(ApiClient.getInstance().applySchedulers())
				.subscribe(new BaseObserver<ApiResponse<ExpandLinkFlags>>() {

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onResult(ApiResponse<ExpandLinkFlags> response) {
						// A response with no data is treated the same as having no links, so the
						// type-based fallback still runs.
						if (response.getData() != null) {
							ExpandLinkFlags flags = response.getData();
							// The boolean passed on is true when either the TikTok or the WeChat
							// link flag is set.
							applyServiceType(flags.isHasTikTokLink() || flags.isHasWeChatLink(), serviceType);
						} else applyServiceType(false, serviceType);
					}
				});
	}

	/**
	 * serviceType must not be null, because a switch on a null String throws NullPointerException.
	 * With a link, a listed role gets the two-button row, "packer" gets it in packer mode, ""
	 * shows nothing and any other value gets the profit-only entry. Without a link, a listed role
	 * or "packer" gets the single order entry and everything else, "" included, shows nothing.
	 */
	private void applyServiceType(boolean hasWechatLinked, String serviceType) {
		if (hasWechatLinked) {
			switch (serviceType) {
				case "housekeeper":
				case "houseTrader":
				case "financialServicer":
				case "warranter":
				case "cfFinancialServicer":
				case "cfWarranter":
				case "cfMortgagor":
				case "cfAccountant":
				case "cfContractSigninger":
				case "cfNotary": {
					showServiceEntry(false);
					break;
				}
				case "packer": {
					showServiceEntry(true);
					break;
				}
				case "": {
					/* no op */
					break;
				}
				default: {
					showDefaultEntry();
					break;
				}
			}
		} else {
			switch (serviceType) {
				case "housekeeper":
				case "houseTrader":
				case "financialServicer":
				case "warranter":
				case "cfFinancialServicer":
				case "cfWarranter":
				case "cfMortgagor":
				case "cfAccountant":
				case "cfContractSigninger":
				case "cfNotary": {
					showServiceOrderEntry(false);
					break;
				}
				case "packer": {
					showServiceOrderEntry(true);
					break;
				}
				default: {
					/* no op */
					break;
				}
			}
		}
	}

	/**
	 * Profit-only entry, 48dp tall. Its click listener is set on this container rather than on a
	 * child view.
	 */
	private void showDefaultEntry() {
		setParentLayoutParams(48);
		removeAllViews();
		MineExpandProfitBinding binding = MineExpandProfitBinding.inflate(LayoutInflater.from(getContext()));
		binding.getRoot().setLayoutParams(new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(64)));
		addView(binding.getRoot());
		setOnClickListener(v -> ExpandProfitActivity.start(getContext()));
	}

	/**
	 * Single service order entry, 48dp tall. Packer mode opens the native list, and every other
	 * role opens the web page "/my/serviceOrder".
	 */
	private void showServiceOrderEntry(boolean isPacker) {
		setParentLayoutParams(48);
		removeAllViews();
		MinePackerServiceListBtnBinding binding = MinePackerServiceListBtnBinding.inflate(LayoutInflater.from(getContext()));
		binding.getRoot().setLayoutParams(new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(64)));
		addView(binding.getRoot());

		setOnClickListener(v -> {
			if (isPacker) {
				PackerServiceListActivity.start(getContext());
			} else {
				CommonWebViewActivity.startWebView(getContext(), "/my/serviceOrder");
			}
		});
	}
}
