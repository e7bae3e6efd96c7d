/*
 * Takes a Boolean API result and discards both success and failure, so the outcome is not
 * reported. The stored activity is not used here.
 */
package com.welronia.zhaofangbao.android.module.message;

import com.welronia.common.retrofit.callback.ApiCallback;

import app.error.ErrorHandler;

class NoOpBooleanCallback extends ApiCallback<Boolean> {
	final HouseOrSystemMsgActivity activity;

	NoOpBooleanCallback(HouseOrSystemMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(ErrorHandler.ApiException ex) {

	}

	@Override
	public void onSuccess(Boolean value) {

	}
}
