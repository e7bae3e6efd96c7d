package com.welronia.zhaofangbao.android.module.message;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 消息监听
 */

public abstract class MessageListeners {

	/**
	 * onMessageReceived gets the whole batch, and onMessageChanged gets one message with its
	 * change data.
	 */
	public interface MessageListener {
		/**
		 * 抽象接口,需要哪个重写哪个
		 * 收到新消息时，触发此方法
		 * @param messages 收到的消息集合
		 */
		void onMessageReceived(List<EMMessage> messages);

		/**
		 * 消息状态变动时
		 *
		 * @param message 变动的消息
		 * @param change 包含变动的信息
		 */
		void onMessageChanged(EMMessage message, Object  change);

	}

	//用于只需要重写一个或多个方法的时候
	public static class EmptyMessageListener implements MessageListener {

		/**
		 * No-op adapter methods; subclasses override only what they need.
		 */
		@Override
		public void onMessageReceived(List<EMMessage> messages) {

		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {

		}
	}

}
