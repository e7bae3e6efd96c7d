/*
 * Callbacks that the chat adapter fires on bubble and avatar taps; the avatar callbacks receive
 * the message's sender id.
 */
package com.welronia.ui.item.listener;

import com.hyphenate.chat.EMMessage;

/**
 * 消息列表条目的点击事件
 */
public interface MessageItemClickListener {
    /**
     * @return false 时由列表自己处理 (如播放语音)
     */
    boolean onMessageClick(EMMessage message);

    void onMessageLongClick(EMMessage message);

    void onAvatarClick(String username);

    void onAvatarLongClick(String username);
}
