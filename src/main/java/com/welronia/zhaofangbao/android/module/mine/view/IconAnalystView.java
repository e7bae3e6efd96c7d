/*
 * Turns taps on a set of shortcuts into navigation: activities opened through their start helpers,
 * web pages under /my or /pay, or, for the anchor connection, a runtime permission request. The
 * owning fragment supplies the context and is kept for the permission-denied settings dialog. Each
 * tap first passes the ClickUtils throttle. The anchor branch checks CityManager, closes a live
 * player in play mode 3 and asks for two permissions under request code 425, and
 * permissionCallback turns the result into opening AnchorConnectActivity or showing a settings
 * dialog.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.AnchorConnectActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCouponActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyEffectActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyQuesAnswActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.RegistrationRecordActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ScanQRCodeActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.WinningRecordActivity;
import com.welronia.zhaofangbao.android.binding.MineIconAnalystBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import app.prefs.CityManager;

import java.util.List;
import java.util.Objects;

/**
 * Takes a Fragment instead of a Context, so it cannot be inflated from XML; the lint warning about
 * the missing standard view constructor is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
public class IconAnalystView extends FrameLayout implements View.OnClickListener {

    /**
     * Kept so the permission-denied settings dialog can be built against the fragment.
     */
    private final Fragment fragment;
    private final MineIconAnalystBinding binding;

    public IconAnalystView(@NonNull Fragment fragment) {
        this(fragment, null);
    }

    public IconAnalystView(@NonNull Fragment fragment, @Nullable AttributeSet attrs, int defStyleAttr) {
        // fragment.getContext() must be non-null, so the fragment has to be attached when this
        // view is built; otherwise requireNonNull throws NullPointerException.
        super(Objects.requireNonNull(fragment.getContext()), attrs, defStyleAttr);
        this.fragment = fragment;
        // Inflates with the fragment's context, the same one handed to super.
        binding = MineIconAnalystBinding.inflate(LayoutInflater.from(fragment.getContext()));
        addView(binding.getRoot());
        initView();
    }

    public IconAnalystView(@NonNull Fragment fragment, @Nullable AttributeSet attrs) {
        this(fragment, attrs, 0);
    }

    /**
     * Registers this view as the listener for ten shortcuts; onClick tells them apart by view id.
     */
    private void initView() {
        binding.myScanHistory.setOnClickListener(this);
        binding.mySeeHouseLayout.setOnClickListener(this);
        binding.myOrderLayout.setOnClickListener(this);
        binding.myEffect.setOnClickListener(this);
        binding.myCoupon.setOnClickListener(this);
        binding.myAskLayout.setOnClickListener(this);

        binding.registrationRecord.setOnClickListener(this);
        binding.winningRecord.setOnClickListener(this);
        binding.buildingOrder.setOnClickListener(this);
        binding.anchorConnect.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!ClickUtils.isNotFastClick()) return;
        switch (v.getId()) {
            case R.id.user_anchor_connect:
                // This is the only case that checks CityManager; the other shortcuts open without
                // a login gate.
                if (!CityManager.getInstance().initialized) {
                    getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
                    return;
                }
                // Close a floating live player before connecting
                if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3) {
                    App.liveDetailActivity.playerView.hideFloatView();
                    App.liveDetailActivity.finish();
                }
                // Requests the outgoing-calls and record-audio permissions under code 425;
                // AnchorConnectActivity opens from permissionCallback once they are granted, not
                // from this click.
                AndPermission
                        .with(getContext())
                        .requestCode(425)
                        .permission("android.permission.PROCESS_OUTGOING_CALLS", "android.permission.RECORD_AUDIO")
                        .callback(permissionCallback)
                        .start();
                break;
            case R.id.user_registration_record:
                // The remaining cases open their page directly, with no permission or login check.
                RegistrationRecordActivity.start(getContext());
                break;
            case R.id.user_winning_record:
                WinningRecordActivity.start(getContext());
                break;
            case R.id.user_building_order:
                CommonWebViewActivity.startWebView(getContext(), "/pay/houseOrderList");
                break;
            case R.id.user_my_scan_history:
                CommonWebViewActivity.startWebView(getContext(), "/my/history");
                break;
            case R.id.user_my_see_house_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/seeHouseHistory");
                break;
            case R.id.user_my_order_layout:
                CommonWebViewActivity.startWebView(getContext(), "/my/appoint");
                break;
            case R.id.user_my_effect:
                MyEffectActivity.start(getContext());
                break;
            case R.id.user_my_coupon:
                MyCouponActivity.start(getContext());
                break;
            case R.id.user_my_ask_layout:
                MyQuesAnswActivity.start(getContext());
                break;
        }
    }

    /**
     * Dispatches on the request code in both callbacks; codes other than 202122 and 425 do
     * nothing.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Code 202122 leads to the QR scanner and 425 to the anchor connection; each is tested
            // separately.
            if (requestCode == 202122) {
                ScanQRCodeActivity.start(getContext());
            }
            if (requestCode == 425) {
                AnchorConnectActivity.start(getContext());
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // On denial a settings dialog is opened through the fragment with request code 400;
            // for 202122 its message asks the user to grant camera permission in settings.
            if (requestCode == 202122) {
                AndPermission
                        .defaultSettingDialog(fragment, 400)
                        .setTitle("权限申请失败")
                        .setMessage("使用该功能需要您授权相机权限，被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .show();
            }
            // For 425 the message names the phone-state and recording permissions instead; in both
            // dialogs the cancel handler is empty.
            if (requestCode == 425) {
                AndPermission
                        .defaultSettingDialog(fragment, 400)
                        .setTitle("权限申请失败")
                        .setMessage("使用该功能需要您授权监听电话状态权限和录音权限，被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .show();
            }
        }
    };
}
