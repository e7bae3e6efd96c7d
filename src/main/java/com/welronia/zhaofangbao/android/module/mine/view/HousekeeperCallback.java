/*
 * Observer for a request whose payload is left untyped. A failure prints its stack trace and shows
 * the exception message in a layout toast, while a successful result triggers nothing.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

class HousekeeperCallback extends BaseObserver<ApiResponse<Object>> {
	final HousekeeperView housekeeperView;

	HousekeeperCallback(HousekeeperView housekeeperView) {
		this.housekeeperView = housekeeperView;
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		ToastUtils.showLayoutToast(e.getMessage());
	}

	@Override
	public void onResult(ApiResponse<Object> objectApiResponse) {
	}
}
