/*
 * Confirmation dialog for recalling a chat message, built from a binding layout whose two buttons
 * get their labels in code.
 */
package com.welronia.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.LayoutChatRecallBinding;

/**
 * 撤回消息确认框：点确定时交给 confirmListener 并关闭，点取消只关闭。
 */
public class ChatRecallDialog extends Dialog {

    private final View.OnClickListener confirmListener;

    public ChatRecallDialog(@NonNull Context context, View.OnClickListener confirmListener) {
        super(context, R.style.centerDialog);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutChatRecallBinding binding = LayoutChatRecallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setText("取消");
        binding.tvEnter.setText("撤回");
        binding.cancel.setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the callback, so the listener runs with it already closed
        // and receives the tapped confirm view; a null listener makes this button act like cancel.
        binding.tvEnter.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
