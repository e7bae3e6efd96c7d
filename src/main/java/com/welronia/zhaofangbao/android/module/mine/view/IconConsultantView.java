/*
 * Builds a panel of shortcut entries for a consultant account. The constructor inflates
 * MineIconConsultantBinding, attaches its root, registers this view as the click listener on
 * sixteen entries and starts fetching the consultant's basic information. onClick sends each entry
 * to one of four places: an activity, a web path opened through CommonWebViewActivity, a business
 * card dialog, or a camera permission request. The fetched profile is kept in userInfo and only
 * the card entry reads it, so a card tap before the request succeeds does nothing. The camera
 * request and its result handler in permissionCallback are matched by the request code 202122.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MineIconConsultantBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.consultant.BusinessCardDialog;
import com.welronia.zhaofangbao.android.module.consultant.IntegralActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.AnchorConnectActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.HouseCoinTaskActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCouponActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyEffectActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyQuesAnswActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.RegistrationRecordActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ScanQRCodeActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.WinningRecordActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.WriteOffRecordActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import app.prefs.GlobalSPUtils;

import java.util.List;

/**
 * One listener serves every entry, and onClick tells the entries apart by view id.
 */
public class IconConsultantView extends FrameLayout implements View.OnClickListener {

    public IconConsultantView(@NonNull Context context) {
        this(context, null);
    }

    public IconConsultantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final MineIconConsultantBinding binding;

    public IconConsultantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated without a parent and then added with addView, so the layout's
        // root becomes the only child of this FrameLayout.
        binding = MineIconConsultantBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // This runs last because setListeners both needs the binding and starts the profile
        // request, so each constructed view issues one request.
        setListeners();
    }

    private void setListeners() {

        binding.tvAdviserDetail.setOnClickListener(this);
        binding.tvCard.setOnClickListener(this);
        binding.tvIntegral.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.myFavorites.setOnClickListener(this);
        binding.tvBrowseHistory.setOnClickListener(this);
        binding.tvRank.setOnClickListener(this);
        binding.userMyEffect.setOnClickListener(this);
        binding.tvSignupHistory.setOnClickListener(this);
        binding.tvWinHistory.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        binding.userMyCoupon.setOnClickListener(this);
        binding.writeOffRecord.setOnClickListener(this);
        binding.userHouseCoinTask.setOnClickListener(this);
        binding.scanQrCode.setOnClickListener(this);

        // The request is asynchronous, and userInfo stays null until its success callback runs.
        loadUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A tap goes on only when ClickUtils.isFastClick() returns true; otherwise the click is
        // dropped before any routing.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_integral://积分
                IntegralActivity.start(getContext());
                break;
            case R.id.tv_card://名片
                // userInfo is null until loadUserInfo succeeds, so the card dialog cannot be shown
                // from an empty profile and the tap is ignored.
                if (userInfo == null) {
                    break;
                }
                // Every dialog field comes from the fetched profile except the last argument,
                // which is always passed as an empty string.
                new BusinessCardDialog(getContext()
                        , userInfo.getUserName()
                        , userInfo.getMemberLevel()
                        , userInfo.getHeadPic()
                        , userInfo.getUserPhone()
                        , userInfo.getWechat()
                        , userInfo.getBuildingName()
                        , "").show();
                break;
            case R.id.user_my_effect://我的业绩
                MyEffectActivity.start(getContext());
                break;
            case R.id.tv_order:
                // Only a relative path is passed; CommonWebViewActivity turns it into the page to
                // load.
                CommonWebViewActivity.startWebView(getContext(), "/pay/houseOrderList"); //我的房源订单
                break;
            case R.id.tv_rank://业绩排行
                CommonWebViewActivity.startWebView(getContext(), "/consultant/rankingList");
                break;
            case R.id.tv_adviser_detail:
                // The id comes from the locally stored user info, not from userInfo, so this entry
                // works before the profile request returns; string concatenation turns an id of 57
                // into "57".
                String consultantId = GlobalSPUtils.getUserInfo().getId() + "";
                AdviserDetailsActivity.launch(getContext(), consultantId);
                break;
            case R.id.user_my_coupon://我的优惠券
                MyCouponActivity.start(getContext());
                break;
            case R.id.write_off_record://核销记录
                WriteOffRecordActivity.start(getContext());
                break;
            case R.id.scan_qr_code://扫一扫
                // The camera permission is requested asynchronously. The scanner is not opened
                // here but in permissionCallback.onSucceed, once request code 202122 comes back.
                AndPermission.with(getContext())
                        .requestCode(202122)
                        .permission(Manifest.permission.CAMERA)
                        .callback(permissionCallback)
                        .start();
                break;
            case R.id.user_house_coin_task:
                HouseCoinTaskActivity.start(getContext());
                break;
            case R.id.tv_signup_history://报名记录
                RegistrationRecordActivity.start(getContext());
                break;
            case R.id.tv_win_history://中签记录
                WinningRecordActivity.start(getContext());
                break;
            case R.id.tv_ask://问答
                MyQuesAnswActivity.start(getContext());
                break;
            case R.id.tv_remark://备注
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/newHouse");
                break;
            case R.id.my_favorites: //我的收藏
                CommonWebViewActivity.startWebView(getContext(), "/my/collect/advice");
                break;
            case R.id.tv_browse_history://浏览记录
                CommonWebViewActivity.startWebView(getContext(), "/my/history");
                break;
        }
    }

    /**
     * Holds the profile from the last successful getConsultantBasicInformation call; it is written
     * only in loadUserInfo.
     */
    private UserProfile2 userInfo;

    /**
     * Runs the request through ApiClient's scheduler transform and stores the response data.
     * Failures go to BaseObserver's own handling, so userInfo keeps its previous value.
     */
    private void loadUserInfo() {
        ApiClient.createApi(SecondHandApi.class)
                .getConsultantBasicInformation()
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<UserProfile2>>() {
                    @Override
                    public void onSuccess(ApiResponse<UserProfile2> apiResponse) {
                        // getData() may be null, and in that case the card entry stays inert.
                        userInfo = apiResponse.getData();
                    }
                });
    }

    /**
     * Receives permission results and uses the request code to decide which screen to open, or
     * which settings dialog to show on denial.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // This code must equal the one passed to requestCode in onClick, or the scanner never
            // opens.
            if (requestCode == 202122) {
                ScanQRCodeActivity.start(getContext());
            }
            if (requestCode == 425) {
                AnchorConnectActivity.start(getContext());
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 202122) {
                // The context is cast to Activity, so this view must be created with an Activity
                // context for the denial dialog to show; 400 is the request code given to the
                // settings dialog.
                AndPermission.defaultSettingDialog((Activity) getContext(), 400)
                        .setTitle("权限申请失败")
                        .setMessage("使用该功能需要您授权相机权限，被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .show();
            }
            if (requestCode == 425) {
                AndPermission.defaultSettingDialog((Activity) getContext(), 400)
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
