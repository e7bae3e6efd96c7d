/*
 * Builds a full-screen poster from one house entry and a map of display strings, then saves a
 * screenshot of it to the device gallery. onCreate sizes the window and calls initViews, which
 * starts asynchronous Glide loads for the house picture and the profile photo, fills every text
 * view from the map in bindData, and schedules the capture one second later on the app's main
 * handler. The saved picture holds whatever has loaded by then; an image arriving later is not in
 * it. onStop cancels a capture still pending, so closing the dialog within that second saves
 * nothing.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.ScreenshotUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.UUID;

public class PosterDialog extends Dialog implements View.OnClickListener {

    private HashMap<String, String> detailMap;
    private BuildingInfo2 houseInfo;
    private Runnable saveTask;

    public PosterDialog(@NonNull Context context, BuildingInfo2 houseInfo, HashMap<String, String> map) {
        // houseInfo may be null, which leaves out the picture and the unit type; the map must be
        // non-null because bindData reads it directly.
        super(context, R.style.bottomDialog);
        this.houseInfo = houseInfo;
        this.detailMap = map;
    }

    private void initViews() {
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());

        if (houseInfo != null) {
            Glide.with(App.getInstance()).asBitmap().load(houseInfo.getPath())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ((ImageView) findViewById(R.id.iv_pic)).setImageBitmap(resource);
                        }
                    });
            // The picture view is made visible at once, before its bitmap has arrived.
            findViewById(R.id.iv_pic).setVisibility(View.VISIBLE);
        }

        // The photo URL comes from the preference key "headImg" and is loaded whether or not a
        // house was given.
        Glide.with(App.getInstance()).asBitmap().load(GlobalSPUtils.getString("headImg"))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(resource);
                    }
                });

        bindData();
        saveToAlbum();
    }

    private void saveToAlbum() {
        saveTask = () -> {
            // The capture runs on the main thread when the delay expires and reads the views as
            // they are at that moment.
            Bitmap screenshot = ScreenshotUtils.captureView(findViewById(R.id.rl_pic_group));
            // A random UUID title keeps each save distinct; insertImage returns null when the
            // insert fails, and then no toast is shown.
            String saved = MediaStore.Images.Media.insertImage(
                    getContext().getContentResolver(),
                    screenshot,
                    UUID.randomUUID().toString() + ".png",
                    "drawing");
            if (saved != null) {
                ToastUtils.showLayoutToast("保存成功");
            }
        };
        App.getMainHandler().postDelayed(saveTask, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (saveTask != null) {
            App.getMainHandler().removeCallbacks(saveTask);
            saveTask = null;
        }
    }

    private void bindData() {
        ((TextView) findViewById(R.id.tv_building_name)).setText(detailMap.get("buildingName"));
        TextView buildingInfo = findViewById(R.id.tv_building_info);
        // Joins the parts with " | ": buildingInfo "A", unit type "B" and area "C" give "A | B |
        // C", and with no house the text is "A | C". A missing key shows up as the literal text
        // "null" here, because the values are concatenated.
        buildingInfo.setText(detailMap.get("buildingInfo")
                + (houseInfo == null ? "" : (" | " + houseInfo.getUnitType()))
                + (" | " + detailMap.get("area")));
        ((TextView) findViewById(R.id.tv_total_money)).setText(detailMap.get("totalMoney"));
        ((TextView) findViewById(R.id.tv_total_money_2)).setText(detailMap.get("totalMoney"));
        ((TextView) findViewById(R.id.tv_unit_price)).setText(detailMap.get("unitPrice"));
        ((TextView) findViewById(R.id.tv_loan_amount)).setText(detailMap.get("loanAmount"));
        ((TextView) findViewById(R.id.tv_down_payment)).setText(detailMap.get("downPayment"));
        ((TextView) findViewById(R.id.tv_loan_term)).setText(detailMap.get("loanTerm"));
        ((TextView) findViewById(R.id.tv_month_payment)).setText(detailMap.get("monthPayment"));
        ((TextView) findViewById(R.id.tv_area)).setText(detailMap.get("area"));
        ((TextView) findViewById(R.id.tv_deed_tax)).setText(detailMap.get("deedTax"));
        ((TextView) findViewById(R.id.tv_cost)).setText(detailMap.get("cost"));
        ((TextView) findViewById(R.id.tv_fund)).setText(detailMap.get("fund"));
        ((TextView) findViewById(R.id.tv_register_price)).setText(detailMap.get("registerPrice"));
        ((TextView) findViewById(R.id.tv_total_tax)).setText(detailMap.get("totalTax"));
        ((TextView) findViewById(R.id.tv_down_payment_count)).setText(detailMap.get("totalDownPayment"));
        ((TextView) findViewById(R.id.tv_name)).setText(detailMap.get("name"));
        ((TextView) findViewById(R.id.tv_tel)).setText(detailMap.get("tel"));
        ((TextView) findViewById(R.id.tv_we_chat)).setText(detailMap.get("weChat"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_generate_poster);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // The 88 dp top padding on the decor view leaves a gap above the otherwise full-height
        // window.
        getWindow().getDecorView().setPadding(0, AppUtils.dpToPx(88), 0, 0);
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attr);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    @Override
    public void onClick(View v) {

    }
}
