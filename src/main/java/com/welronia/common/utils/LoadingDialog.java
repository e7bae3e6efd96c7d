/*
 * A loading dialog with fixed text that does not close on an outside touch. It can only be made
 * through Builder, which holds the context and theme until build().
 */
package com.welronia.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.welronia.zhaofangbao.android.binding.DialogProgressBinding;

/**
 * 加载中对话框，通过 Builder 指定主题后创建。
 */
public class LoadingDialog extends Dialog {

    /**
     * The constructor is private, so Builder is the only way in. The text is set on the binding
     * before the root view becomes the content.
     */
    private LoadingDialog(Context context, int theme) {
        super(context, theme);
        DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        binding.loadingMsg.setText("加载中...");
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;
        /**
         * This stays 0 if setTheme is never called, and Dialog then uses the context's default
         * dialog theme.
         */
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            // Returns the builder itself so calls can be chained.
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(context, theme);
        }
    }
}
