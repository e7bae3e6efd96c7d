/*
 * Screen for choosing how to sell a house: the entry item opens a confirmation dialog for
 * publishing a second-hand listing, and two other items open web pages for packaging and entrusted
 * selling. When CityManager is not initialized, the entry item opens the login screen instead of
 * the dialog.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.DialogSellPublishBinding;
import com.welronia.zhaofangbao.android.binding.SelectSellHouseBinding;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.prefs.CityManager;

/**
 * 跳转至二手房发布页面
 */
public class SelectSellHouseActivity extends BaseActivity<Object, SelectSellHouseBinding> {


    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectSellHouseActivity.class));
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        setBinding(SelectSellHouseBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        getBinding().getRoot().findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        ((TextView) getBinding().getRoot().findViewById(R.id.tv_base_title)).setText("我要卖房");
        getBinding().enterLayout.setOnClickListener(v -> {
            // Returning here means no dialog is built until the initialized flag is set.
            if (!CityManager.getInstance().initialized) {
                startActivity(new Intent(this, UserLoginActivity.class));
                return;
            }
            Dialog dialog = new Dialog(this);
            // A non-cancelable dialog ignores back presses and outside taps, so it closes only
            // through the two buttons.
            dialog.setCancelable(false);
            // A fully transparent window background leaves only the inflated layout's own
            // background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            DialogSellPublishBinding binding = DialogSellPublishBinding.inflate(getLayoutInflater());
            // The dialog content is the screen width less AppUtils.dpToPx(100), so the margin is
            // the same on every screen width; the height wraps the content.
            int width = DisplayUtil.getScreenWidth(this) - AppUtils.dpToPx(100);
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(binding.getRoot());
            binding.tvEnter.setOnClickListener(v1 -> {
                // The publish screen is started before the dialog is dismissed, and both string
                // arguments are empty.
                PublishSecondHouseActivity.start(this, "", "");
                dialog.dismiss();
            });
            binding.tvCancel.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        });
        getBinding().packagingGroup.setOnClickListener(v -> {
            // The two web items differ only in the path passed to CommonWebViewActivity.
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/packaging");
        });
        getBinding().entrustedGroup.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/entrusted");
        });
    }
}
