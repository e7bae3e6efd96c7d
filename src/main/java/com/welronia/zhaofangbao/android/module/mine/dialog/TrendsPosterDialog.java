/*
 * Shows a full-width poster for a building-news comment. It is filled with the comment's agent
 * photo, name, title, content and building name, plus the stored WeChat ID and the logged-in
 * user's mobile number. One second after binding, a queued task snapshots the poster view to a
 * bitmap and inserts it into the system image gallery. Only then does it enable the share button,
 * which passes that bitmap to the share board. onStop cancels the task if it has not run yet, and
 * taps on the area around the poster dismiss the dialog.
 */
package com.welronia.zhaofangbao.android.module.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.ScreenshotUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;
import java.util.UUID;

/**
 * 楼盘动态海报
 */
public class TrendsPosterDialog extends Dialog implements View.OnClickListener {

    private final CommentList.Comment posterInfo;
    private Bitmap posterBitmap;
    /**
     * Pending capture task, kept so onStop can remove it from the main handler; set to null once
     * removed.
     */
    private Runnable saveTask;
    /**
     * Must be an Activity, because the share click casts it to one.
     */
    private final Context ownerContext;

    public TrendsPosterDialog(Context context, CommentList.Comment poster) {
        super(context, R.style.centerDialog);
        posterInfo = poster;
        ownerContext = context;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the backdrop dismisses. The poster area uses this same listener but falls through,
        // so its taps are absorbed without closing the dialog.
        if (viewId == R.id.root_view) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        // Clearing the decor padding lets the MATCH_PARENT width set below reach the screen edges.
        Objects.requireNonNull(getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_house_trends_poster);
        setCanceledOnTouchOutside(true);
        bindData();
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
        //头像
        ImageView iv_head = findViewById(R.id.iv_head);
        // Loaded through the application context and circle-cropped, with default_photo shown if
        // the URL fails to load.
        Glide.with(App.getInstance()).load(posterInfo.getHeadPicUrl())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.default_photo))
                .into(iv_head);
        //名字
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(posterInfo.getAgentName());
        //微信号
        TextView tv_wechat = findViewById(R.id.tv_wechat);
        // Read from global preferences under the key WECHAT, not from the poster data.
        String wechatStr = GlobalSPUtils.getString("WECHAT");
        tv_wechat.setText("微信: " + wechatStr);
        //电话
        TextView tv_tel = findViewById(R.id.tv_tel);
        String mobile_str = GlobalSPUtils.getUserInfo().getMobile();
        tv_tel.setText("电话: " + mobile_str);
        //漫说标题
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(posterInfo.getTitle());
        //漫说内容
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(posterInfo.getContent());
        //楼盘名称
        TextView tv_source_content = findViewById(R.id.tv_source_content);
        tv_source_content.setText(posterInfo.getBuildIngName());
        //分享
        TextView shareButton = findViewById(R.id.tv_share_btn);
        //延时截取海报为Bitmap, 保存到相册后再开放分享
        saveTask = new Runnable() {
            @Override
            public void run() {
                // Runs on the main handler 1000 ms after binding, unless the dialog is closed
                // first. Share stays inert until this listener is set.
                posterBitmap = ScreenshotUtils.captureView(findViewById(R.id.cl_view));
                // insertImage returns null when the gallery insert fails. The share listener is
                // still set below, so sharing works even when no toast appears.
                String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), posterBitmap, UUID.randomUUID().toString() + ".png", "drawing");
                shareButton.setOnClickListener(view -> {
                    ShareUtils.showImageShareBoard(
                            (Activity) ownerContext,
                            posterBitmap);
                });
                if (saved != null) {
                    ToastUtils.showLayoutToast("图片已自动保存到手机相册");
                }
            }
        };
        App.getMainHandler().postDelayed(saveTask, 1000);
        //海报区域拦截点击, 不触发关闭
        findViewById(R.id.cl_view).setOnClickListener(this);
        //点击空白处执行关闭
        findViewById(R.id.root_view).setOnClickListener(this);
    }
}
