/*
 * Receives JPush results for alias, tag-check, mobile-number and tag operations and passes each
 * one to the PushHandler singleton. Every override calls PushHandler first and then the superclass
 * method. The app's handling of a result therefore always runs before the library's own handling
 * of that same result.
 */
package com.welronia.common.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {//继承上面这个jar包里的类


	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		PushHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}


	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

		PushHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}


	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {

		PushHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}


	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

		PushHandler.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}
}
