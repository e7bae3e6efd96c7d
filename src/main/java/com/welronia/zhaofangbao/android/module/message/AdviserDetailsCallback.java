/*
 * On success it opens AdviserDetailsActivity for the logged-in user's id from GlobalSPUtils,
 * whatever the response body holds. On failure it prints the stack trace and shows the exception's
 * message field through AppMsgUtils on the activity's context.
 */
package com.welronia.zhaofangbao.android.module.message;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;

import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

class AdviserDetailsCallback extends ApiCallback<Object> {
	final HouseOrSystemMsgActivity activity;

	AdviserDetailsCallback(HouseOrSystemMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object userProfile2) {
		AdviserDetailsActivity.launch(activity.context, GlobalSPUtils.getUserInfo().getId() + "");
	}

	@Override
	public void onFailure(ErrorHandler.ApiException exception) {
		exception.printStackTrace();
		AppMsgUtils.showInfo(activity.context, exception.message);
	}
}
