/*
 * Dialog showing a group's name, a type badge and a server-generated QR code, with a button that
 * saves a screenshot of the card to the image gallery. All its data comes from the presenter's
 * activity: groupName, groupDescription and the "groupId" intent extra. bindData fills the views
 * and binds the save button from onCreate, after setContentView.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.helper.CodePresenter;
import com.welronia.zhaofangbao.android.groupmodel.GroupInfo;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.ScreenshotUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;
import java.util.UUID;

public class GroupQrCodeDialog extends Dialog {

    /**
     * Holds the most recent screenshot taken by saveQrCode.
     */
    private Bitmap qrBitmap;
    private final CodePresenter host;

    public GroupQrCodeDialog(@NonNull CodePresenter context) {
        super(context.getActivity(), R.style.centerDialog);
        this.host = context;
    }

    private void bindData() {
        ImageView qrImageView = findViewById(R.id.iv_qr_code);
        TextView mGroupName = findViewById(R.id.tv_group_name);
        TextView mGroupTip = findViewById(R.id.tv_group_type);
        mGroupName.setText(host.getActivity().groupName);

        // A group description starting with "http" is not parsed as JSON. In that case, and for any unknown
        // group type, the label stays at the building-group default.
        String groupInfo = host.getActivity().groupDescription;
        String mTip = "楼盘群";
        int mBackGround = R.drawable.bg_corner_fead20_2;
        // startsWith requires groupDescription to be non-null.
        if (!groupInfo.startsWith("http")) {
            // Gson maps the description JSON onto GroupInfo. For example, "owner" sets the
            // owner-group label and its badge background.
            GroupInfo info = new Gson().fromJson(groupInfo, GroupInfo.class);
            switch (info.getGroupType()) {
                case "building":
                    mTip = "楼盘群";
                    mBackGround = R.drawable.bg_corner_fead20_2;
                    break;
                case "owner":
                    mTip = "业主群";
                    mBackGround = R.drawable.bg_corner_94aef5_2;
                    break;
                case "area":
                    mTip = "区域群";
                    mBackGround = R.drawable.bg_fa7760_2;
                    break;
                default:
                    break;
            }
        }
        mGroupTip.setText(mTip);
        mGroupTip.setBackgroundResource(mBackGround);

        // The group id comes from the activity's intent extra, not from a dialog field, along with
        // two fixed arguments.
        ApiClient.getInstance().getGroupQrCode(host.getActivity().getIntent().getStringExtra("groupId"),
                "packageA/groupChatroom", "200").subscribe(new ApiCallback<String>() {
            @Override
            public void onError(Throwable e) {
                // Failures go to the ApiCallback default, and the QR image stays empty.
                super.onError(e);
            }

            @Override
            public void onSuccess(String url) {
                // Glide loads the URL as a circle-cropped bitmap. Using the application instance
                // ties the load to the app lifecycle, not to this dialog.
                Glide.with(App.getInstance()).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(qrImageView);
            }
        });
        findViewById(R.id.tv_save_pic).setOnClickListener(view -> saveQrCode());
    }

    private void saveQrCode() {
        // The capture runs on the main handler 500 ms after the tap.
        App.getMainHandler().postDelayed(() -> {
            // Captures the v_bg view, so the saved image is whatever it draws at that moment,
            // including the QR only if it has loaded.
            qrBitmap = ScreenshotUtils.captureView(findViewById(R.id.v_bg));
            // insertImage returns the new item's URI string, or null on failure, which chooses the
            // toast. The title is a random UUID plus ".png".
            String savedUri = MediaStore.Images.Media.insertImage(host.getActivity().getContentResolver(), qrBitmap, UUID.randomUUID().toString() + ".png", "drawing");
            ToastUtils.showLayoutToast(savedUri != null ? "保存成功" : "保存失败");
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24 dp of side padding on a MATCH_PARENT window.
        Objects.requireNonNull(getWindow()).getDecorView().setPadding(AppUtils.dpToPx(24), 0, AppUtils.dpToPx(24), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_qr_code);
        setCanceledOnTouchOutside(true);
        bindData();
    }
}
