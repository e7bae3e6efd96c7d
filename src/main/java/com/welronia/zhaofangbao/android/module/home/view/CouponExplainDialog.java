/*
 * Centered text dialog: setContent replaces the text, and setCloseable decides whether the back
 * key and outside taps dismiss it. The close button dismisses it either way.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 优惠券使用说明弹窗
 */
public class CouponExplainDialog extends Dialog {
    private final TextView contentView;

    public CouponExplainDialog(Context context) {
        super(context, R.style.centerDialog);
        setContentView(R.layout.dialog_coupon_explain);
        // Looked up once in the constructor, where setContentView runs, so setContent can be
        // called before show.
        contentView = findViewById(R.id.tv_content);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * 为 true 时点击外部和返回键可以关闭
     */
    public void setCloseable(boolean closeable) {
        setCancelable(closeable);
        setCanceledOnTouchOutside(closeable);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
