/*
 * Builds a poster dialog from a cover bitmap and the launching intent's title extra. Its share
 * button captures the poster layout as an image, opens the image share board and closes the
 * dialog.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.LiveSharePosterDialogBinding;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.ScreenshotUtils;

/**
 * 直播间分享海报：分享面板里点“海报”后弹出，显示直播封面和标题，点分享时截取海报区域按图片分享。
 */
public class SharePosterHelper {
    private final Activity activity;

    public SharePosterHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(Bitmap cover) {
        Dialog dialog = new Dialog(activity, R.style.centerDialog);
        LiveSharePosterDialogBinding binding = LiveSharePosterDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Touching outside closes the poster without sharing.
        dialog.setCanceledOnTouchOutside(true);
        binding.ivSharePic.setImageBitmap(cover);
        // 直播间标题在启动直播页时放在 "TITLE" 里
        binding.tvText1.setText(activity.getIntent().getStringExtra("TITLE"));
        binding.tvShareBtn.setOnClickListener(v -> {
            // The capture is taken at click time from llView, so it holds the cover and the title
            // as they are laid out then.
            ShareUtils.showImageShareBoard(activity, ScreenshotUtils.captureView(binding.llView));
            dialog.dismiss();
        });
        dialog.show();
    }
}
