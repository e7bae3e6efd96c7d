/*
 * Handles the reply to a request made from HouseOrSystemMsgActivity. On success it opens
 * AdviserDetailsActivity for the stored user's id and ignores the returned profile. On failure it
 * shows the part of the error message that follows the first colon.
 */
package com.welronia.zhaofangbao.android.module.message;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

class AdviserContactCallback extends ApiCallback<UserProfile2> {
	final HouseOrSystemMsgActivity activity;

	AdviserContactCallback(HouseOrSystemMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(ErrorHandler.ApiException exception) {
		String str = exception.getMessage();
		// For "code:text" the split gives ["code", "text"] and "text" is toasted, while "a:b:c"
		// shows only "b". A message with no colon gives one element, so nothing is shown.
		String[] error = str.split(":");
		if (error.length < 2) {
			return;
		}
		ToastUtils.showToast(error[1]);
	}

	@Override
	public void onSuccess(UserProfile2 userProfile2) {
		AdviserDetailsActivity.launch(activity.context, GlobalSPUtils.getUserInfo().getId() + "");
	}
}
