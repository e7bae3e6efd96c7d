/*
 * Handles four platform sign-up entries. Every tap must pass the fast-click and CityManager login
 * gates, then waits on a getAccountHouseRoleInfo request; only a result other than true lets the
 * tapped entry continue. The adviser entry branches on getVerifyStatus to choose a web path or a
 * waiting toast. The butler entry checks selectService for a pending application, while the
 * traders and finance entries open their activities directly. The anonymous observer captures the
 * clicked view, so its id is read only when the response arrives.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MinePlatformEntryBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.VerifyStatus;
import com.welronia.zhaofangbao.android.module.mine.activity.FinanceEntryActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.HousekeeperEntryActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.TradersEntryActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.dialog.RegisterHousekeeperTipDialog;
import com.welronia.zhaofangbao.android.module.mine.exploration.HouseKeeper;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;
import app.error.ErrorHandler;
import app.prefs.CityManager;

import java.util.HashMap;

public class PlatformEntryView extends FrameLayout implements View.OnClickListener {

    public PlatformEntryView(@NonNull Context context) {
        this(context, null);
    }

    public PlatformEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final MinePlatformEntryBinding binding;

    public PlatformEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MinePlatformEntryBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        setListeners();
    }

    private void setListeners() {
        // All four entries share onClick, and the role check runs before the id is even looked at.
        binding.rlAdviserEntry.setOnClickListener(this);
        binding.rlTradersEntry.setOnClickListener(this);
        binding.rlFinanceEntry.setOnClickListener(this);
        binding.rlButlerEntry.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // An uninitialized CityManager sends the user to login before any network request is made.
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }

        // A new role request with an empty parameter map is sent on every accepted tap, and
        // nothing visible happens until it answers.
        ApiClient.createApi(SecondHandApi.class).getAccountHouseRoleInfo(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed role request only shows its message, and no entry opens.
                        ToastUtils.showLayoutToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<Boolean> booleanApiResponse) {
                        // A true result shows RegisterHousekeeperTipDialog whichever button was
                        // tapped; any other result lets the tap reach its entry.
                        if (Boolean.TRUE.equals(booleanApiResponse.getData())) {
                            new RegisterHousekeeperTipDialog(getContext()).show();
                        } else {
                            // v is the view captured from onClick, so the switch uses the id of
                            // the button that started this request.
                            switch (v.getId()) {
                                case R.id.rl_adviser_entry://入驻置业顾问
                                    openAdviserEntry();
                                    break;
                                case R.id.rl_traders_entry://入驻楼盘
                                    TradersEntryActivity.start(getContext());
                                    break;
                                case R.id.rl_finance_entry://入驻金融专家
                                    FinanceEntryActivity.launch(getContext());
                                    break;
                                case R.id.rl_butler_entry://入驻房管家
                                    openButlerEntry();
                                    break;
                            }
                        }
                    }
                });

    }


    /**
     * The fully qualified api.ApiClient is needed because the imported ApiClient is a different
     * class with the same simple name.
     */
    private void openAdviserEntry() {
        api.ApiClient.getInstance().getVerifyStatus().subscribe(new ApiCallback<VerifyStatus>() {
            @Override
            public void onSuccess(VerifyStatus verifyStatus) {
                // "0" opens the sign-up form and "WAIT" only shows the pending toast. "PASS" moves
                // on to the building entry page, and any other value opens the form with
                // type=edit.
                switch (verifyStatus.verifyStatus) {
                    case "0":
                        CommonWebViewActivity.startWebView(getContext(), "/enter/counselor");
                        break;
                    case "WAIT":
                        ToastUtils.showLayoutToast("您的入驻申请正在审核中，请关注系统消息");
                        break;
                    case "PASS":
                        CommonWebViewActivity.startWebView(getContext(), "/enter/enterBuilding");
                        break;
                    default:
                        CommonWebViewActivity.startWebView(getContext(), "/enter/counselor?type=edit");
                        break;
                }
            }

            @Override
            public void onApiError(ErrorHandler.ApiException e) {
                // API errors are printed and shown to the user as a toast.
                e.printStackTrace();
                ToastUtils.showLayoutToast(e.getMessage());
            }
        });
    }

    /**
     * The empty raw HashMap is sent as the request parameters, with the same scheduler transform
     * as the role request.
     */
    private void openButlerEntry() {
        ApiClient.createApi(SecondHandApi.class).selectService(new HashMap()).compose(ApiClient.getInstance().applySchedulers()).subscribe(new BaseObserver<ApiResponse<HouseKeeper>>() {
            @Override
            public void onError(Throwable e) {
                // Failures are printed and shown as a toast, and the sign-up screen is not opened.
                e.printStackTrace();
                ToastUtils.showLayoutToast(e.getMessage());
            }

            @Override
            public void onSuccess(ApiResponse<HouseKeeper> houseKeeperApiResponse) {
                // Only a non-null result whose status equals "WAIT" blocks the entry. Null data or
                // any other status opens HousekeeperEntryActivity.
                if (houseKeeperApiResponse.getData() != null && "WAIT".equals(houseKeeperApiResponse.getData().getStatus())) {
                    ToastUtils.showLayoutToast("您的入驻申请正在审核中，请关注系统消息");
                } else {
                    HousekeeperEntryActivity.start(getContext());
                }
            }
        });
    }
}
