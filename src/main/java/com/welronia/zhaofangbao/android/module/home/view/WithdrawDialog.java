/*
 * Shows a full-width bottom sheet 151dp tall, with two fixed rows and three optional ones (weixin,
 * custom text, group), all sending clicks to the one listener given at construction. Flags and the
 * custom text are stored in fields and applied by bindViews, which runs from onCreate, from update
 * and after each showWithOptions.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

public class WithdrawDialog extends Dialog {

    private TextView customView;
    private View weixinView;
    private View groupView;
    private boolean showWeixin;
    private boolean showCustom;
    private boolean showGroup;
    private String customText;
    /**
     * Shared by all five rows, so it must tell them apart by the clicked view, for example by its
     * id.
     */
    private View.OnClickListener clickListener;

    public WithdrawDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.giftDialogStyle);
        this.clickListener = listener;
    }

    /**
     * Applies new options to views already created; showWeixin is a boxed Boolean unboxed into the
     * field, so null throws NullPointerException.
     */
    public void update(Boolean showWeixin, boolean showCustom, boolean showGroup, String customText) {
        this.showWeixin = showWeixin;
        this.showCustom = showCustom;
        this.showGroup = showGroup;
        this.customText = customText;
        this.bindViews();
    }

    public void showWithOptions(Boolean showWeixin, boolean showCustom, boolean showGroup, String customText) {
        this.showWeixin = showWeixin;
        this.showCustom = showCustom;
        this.showGroup = showGroup;
        this.customText = customText;
        // show() runs onCreate on the first call, which binds with the flags just stored; the
        // bindViews call after it applies them on later shows, where onCreate does not run.
        super.show();
        this.bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tixian_dialog);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        attributes.width = -1;
        attributes.height = AppUtils.dpToPx(151);
        attributes.gravity = 80;
        this.getWindow().setAttributes(attributes);
        this.setCanceledOnTouchOutside(true);
        this.bindViews();
    }

    private void bindViews() {
        this.findViewById(R.id.tv_tixian).setOnClickListener(clickListener);
        this.findViewById(R.id.tv_yaoqingbang).setOnClickListener(clickListener);

        weixinView = findViewById(R.id.tv_weixin);
        if (showWeixin) {
            weixinView.setVisibility(View.VISIBLE);
        } else {
            weixinView.setVisibility(View.GONE);
        }
        weixinView.setOnClickListener(clickListener);

        customView = findViewById(R.id.tv_zidingyi);
        if (showCustom) {
            customView.setVisibility(View.VISIBLE);
            // The text is written only when the row is shown; hiding the row keeps the old text.
            customView.setText(customText);
        } else {
            customView.setVisibility(View.GONE);
        }
        customView.setOnClickListener(clickListener);

        groupView = findViewById(R.id.tv_jiaqun);
        if (showGroup) {
            groupView.setVisibility(View.VISIBLE);
        } else {
            groupView.setVisibility(View.GONE);
        }
        groupView.setOnClickListener(clickListener);
    }
}
