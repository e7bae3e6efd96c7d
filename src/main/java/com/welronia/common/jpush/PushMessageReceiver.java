/*
 * Declares an empty JPushMessageReceiver subclass, so only its inherited callbacks run.
 */
package com.welronia.common.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {}
