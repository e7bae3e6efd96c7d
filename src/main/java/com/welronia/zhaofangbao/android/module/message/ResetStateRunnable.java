/*
 * Posts three bus events, each with payload false, in this order: HANG_UP_LINK_MIC,
 * REFRESH_USER_LOGIN, USER_ONLINE. ChatConnectionListener schedules it after a chat logout. The
 * owner reference is not read in run.
 */
package com.welronia.zhaofangbao.android.module.message;

import app.event.AppEvent;
import app.event.EventBusProvider;

class ResetStateRunnable implements Runnable {
	final ChatConnectionListener owner;

	ResetStateRunnable(ChatConnectionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.HANG_UP_LINK_MIC, false));
		EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false));

		EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.USER_ONLINE, false));
	}
}
