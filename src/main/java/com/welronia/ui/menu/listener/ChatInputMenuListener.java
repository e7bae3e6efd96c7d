/*
 * Callback interface the chat input bar calls for a send tap, for each touch on the hold-to-talk
 * button and for a tapped expression.
 */
package com.welronia.ui.menu.listener;

import android.view.MotionEvent;
import android.view.View;

import com.welronia.ui.emojicon.Emojicon;

/**
 * 输入栏事件
 */
public interface ChatInputMenuListener {
    /**
     * 点击发送, content 为输入的文字
     */
    void onSendMessage(String content);

    /**
     * 按住说话按钮的触摸事件
     */
    boolean onVoiceButtonTouch(View v, MotionEvent event);

    void onExpressionClicked(Emojicon emojicon);
}
