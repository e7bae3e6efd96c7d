/*
 * Bottom share sheet for a live stream. It shows a title and body loaded from the server for the
 * room, and on tap it shares the stream through ShareUtils. The shared web link and in-app path
 * are built from the hosting activity's ROOMID and TITLE intent extras, the live id, the user's id
 * and the city code. The context must therefore be an Activity started with those extras.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.Banner2;
import com.welronia.zhaofangbao.android.entry.ShareDetail;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.error.ErrorHandler;
import api.ApiClient;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

public class LiveShareDialog extends Dialog {

    private Banner2 shareInfo;
    /**
     * Bitmap handed to ShareUtils unchanged as the share image.
     */
    Bitmap shareImage;
    /**
     * Holds the roomId given to the constructor; it keys the share detail request and is passed to
     * ShareUtils.
     */
    private String infoId;
    private String liveId;
    Context context;

    private TextView titleView;
    private TextView bodyView;

    public LiveShareDialog(@NonNull Context context, String liveId, String roomId, Banner2 shareInfo, Bitmap shareImage) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.liveId = liveId;
        this.infoId = roomId;
        this.shareInfo = shareInfo;
        this.shareImage = shareImage;
    }

    /**
     * The views are looked up before loadDetail, because its callback writes into them.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        bodyView = findViewById(R.id.tv_body);
        loadDetail();
        setupShareButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_coin_dialog);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 460dp height anchored to the bottom at full width.
        params.height = AppUtils.dpToPx(460);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        this.setCanceledOnTouchOutside(true);

        bindViews();
    }

    private void setupShareButton() {
        // When shareInfo.isIsUse() is true, its title and imgUrl are used; otherwise a fixed title
        // and getImageUrl() are used. Both links carry chatRoomId, liveId, userId and liveTitle,
        // and only the title is URL-encoded, so "A B" becomes "A%20B". The intent extras and user
        // id are read at tap time, not when the dialog is built.
        findViewById(R.id.btn_share).setOnClickListener(
                v ->  ShareUtils.sharePosterWebPageTyped((Activity) context,
                        shareInfo.isIsUse() ? shareInfo.getTitle() : "专家解读，专业分析。安家猫正在直播中,快去看看吧！",
                        "专家解读，专业分析。",
                        AppConstants.H5_BASE_URL
                                + "/live/liveCloud?chatRoomId="
                                + ((Activity) context).getIntent().getStringExtra("ROOMID") +
                                "&liveId="
                                + liveId +
                                "&userId="
                                + GlobalSPUtils.getUserInfo().getId() +
                                "&liveTitle="
                                + Uri.encode(((Activity) context).getIntent().getStringExtra("TITLE"))
                        ,"",
                        "packageA/live?cityCode=" + CityManager.getInstance().getCityCode() +"&chatRoomId="
                                + ((Activity) context).getIntent().getStringExtra("ROOMID") +
                                "&liveId="
                                + liveId +
                                "&userId="
                                + GlobalSPUtils.getUserInfo().getId() +
                                "&liveTitle="
                                +  Uri.encode(((Activity) context).getIntent().getStringExtra("TITLE"))
                        ,
                        "YOUR_MINI_PROGRAM_ID",
                        shareImage,
                        shareInfo.isIsUse() ? shareInfo.getImgUrl() : shareInfo.getImageUrl(),
                        shareInfo.isIsUse() ? shareInfo.getImgUrl() : shareInfo.getImageUrl(),
                        ((Activity) context).getIntent().getStringExtra("ROOMID"),
                        liveId,
                        new LiveShareCallback(this)
                        ,infoId,"","")

        );
        // Close button.
        findViewById(R.id.iv_out_coin_btn).setOnClickListener(v -> dismiss());

    }

    /**
     * A failed request only prints the trace, so the title and body keep the layout's own text.
     */
    private void loadDetail() {
        ApiClient.getInstance().getShareDetail(infoId).subscribe(new ApiCallback<ShareDetail>() {
            @Override
            public void onSuccess(ShareDetail data) {
                showDetail(data);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });
    }

    private void showDetail(ShareDetail data) {
        titleView.setText(data.getTitle());
        bodyView.setText(data.getContent());
    }
}
