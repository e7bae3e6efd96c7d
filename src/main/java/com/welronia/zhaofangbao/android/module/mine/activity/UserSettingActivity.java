/*
 * Shows the account settings screen and carries out cache clearing, logout, identity
 * deregistration and account-cancellation requests from it. initData registers the screen on the
 * EventBus and in App.openActivities, and onDestroy undoes both. Taps go through onClick, which
 * opens pages, bottom-sheet confirmations or a custom dialog. Logout runs inside the chat-logout
 * callback, then resets the stored session and user preferences and broadcasts AppEvents. The
 * deregister row is visible only for an initialized "housekeeper" user, and
 * refreshUnregisterVisibility re-evaluates this on start, after a successful deregistration and on
 * each REFRESH_USER_LOGIN event.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welronia.common.base.BaseBottomSheetDialog;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.CacheUtils;
import com.welronia.common.utils.PushUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.webview.cookie.CookieHelper;
import com.welronia.zhaofangbao.android.widget.SwitchView;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class UserSettingActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_setting_logout)
    Button logoutBtn;

    @BindView(R.id.user_setting_cache_tv)
    TextView clearCacheTV;

    @BindView(R.id.switch_view)
    SwitchView switchView;

    @Override
    public void initViews() {
        // Hands these five rows to the base class's ripple click setup; onClick has a case for
        // each of these ids.
        setOnRippleClickListener(findViewById(R.id.user_setting_about_us));
        setOnRippleClickListener(findViewById(R.id.user_setting_cache_tv));
        setOnRippleClickListener(findViewById(R.id.user_setting_logout));
        setOnRippleClickListener(findViewById(R.id.user_setting_agreement));
        setOnRippleClickListener(findViewById(R.id.user_setting_privacy));
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // The ll_unregister case can only fire after refreshUnregisterVisibility has attached this
        // activity as that row's listener, which it does only for housekeepers.
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.user_setting_about_us:
                intent = new Intent(this, UserAboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_unregister:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_unregister_housekeeper);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);

                // The user type is blanked when CityManager is not initialized, the same rule
                // refreshUnregisterVisibility uses; any type other than the three cases leaves the
                // layout's own text in tv_content.
                String type = GlobalSPUtils.getString("USERTYPE");
                if (!CityManager.getInstance().initialized) {
                    type = "";
                }
                switch (type) {
                    case "housekeeper":
                        tvContent.setText("是否确认注销房东管家身份");
                        break;
                    case "traders":
                        tvContent.setText("是否确认注销交易师身份");
                        break;
                    case "finance":
                        tvContent.setText("是否确认注销金融师身份");
                        break;
                }

                dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                dialog.findViewById(R.id.tv_enter).setOnClickListener(v1 -> {
                    dialog.dismiss();
                    unregister();
                });
                // The dialog cannot be dismissed by back or outside taps, so only tv_cancel or
                // tv_enter close it, and only tv_enter calls unregister.
                dialog.setCancelable(false);
                dialog.show();
                break;
            case R.id.user_setting_cache_tv:
                BaseBottomSheetDialog.newInstance("清除缓存")
                        .setSubmitListener(() -> {
                            CacheUtils.clearCache(UserSettingActivity.this);
                            // The label is set directly to a zero size, with the same two trailing
                            // spaces that onResume appends to the measured cache size.
                            clearCacheTV.setText("0K  ");
                        }).show(getSupportFragmentManager(), "ClearCache");
                break;
            case R.id.user_setting_logout:
                BaseBottomSheetDialog.newInstance("退出登录")
                        .setSubmitListener(this::logout)
                        .show(getSupportFragmentManager(), "QuitLoginDialog");
                break;

            case R.id.user_setting_agreement:
                CommonWebViewActivity.startWebView(activity, "/userAgreement");
                break;
            case R.id.user_setting_privacy:
                CommonWebViewActivity.startWebView(activity, "/userAgreement/privacyPolicy");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        App.openActivities.remove(this);
        super.onDestroy();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onResume() {
        super.onResume();

        // The action group, which holds the logout and other account actions in the layout, is
        // shown only while CityManager reports initialized, and is re-checked on every resume.
        if (CityManager.getInstance().initialized) {
            findViewById(R.id.ll_action_group).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_action_group).setVisibility(View.GONE);
        }

        try {
            // Failures while measuring the cache are only printed, and the label then keeps its
            // previous text.
            clearCacheTV.setText(CacheUtils.getCacheSize(this) + "  ");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch callback in initData stores isCheck under "windowIsOff", and the negation of
        // that stored flag is what is passed to setDefOff here.
        switchView.setDefOff(!GlobalSPUtils.getBoolean("windowIsOff"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration must happen before the REFRESH_USER_LOGIN events that logout posts, so that
        // event() can refresh the deregister row; onDestroy unregisters it again.
        EventBusProvider.getEventBus().register(this);
        App.openActivities.add(this);
        setTitleBarText("", "设置", "", this.getResources().getDrawable(R.drawable.nav_back), null);
        switchView.setCheckBoxCall(isCheck -> GlobalSPUtils.setBoolean("windowIsOff", isCheck));

        // The cancel-account row is only made visible when App.exitRequested is set, although its
        // click listener is attached in every case.
        if (App.exitRequested) {
            findViewById(R.id.user_setting_unregister).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.user_setting_unregister).setOnClickListener(v -> {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_unregister_tip);
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            dialog.findViewById(R.id.tv_enter).setOnClickListener(v1 -> {
                dialog.dismiss();
                // Confirming an account-cancellation request logs the user out (which also
                // finishes this screen) and then shows the submitted toast.
                logout();
                ToastUtils.showLayoutToast("注销用户申请，提交成功！");
            });
            dialog.setCancelable(false);
            dialog.show();
        });
        // Sets the deregister row's initial state; later changes come from unregister() and
        // event().
        refreshUnregisterVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_setting;
    }

    private void logout() {
        // All work happens in the logoutChat completion callback, and finish() at its end runs on
        // both branches. When CityManager is initialized, only a login-refresh event and an info
        // message are issued and no stored state is cleared; otherwise the user info, session id,
        // user type and nickname flag are reset and USER_LOGOUT, REFRESH_USER_LOGIN and REFRESH
        // are posted.
        App.getInstance().logoutChat(() -> {
            if (CityManager.getInstance().initialized) {
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false)); //刷新登陆状态
                AppMsgUtils.showInfo(this, "退出登录失败!");
            } else {
                GlobalSPUtils.setUserInfo(null);
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.USER_LOGOUT, false));
                PushUtils.deletePushAlias(this, 1001);
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false)); //刷新登陆状态
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));

                GlobalSPUtils.setString("sessionId", "");

                // USERTYPE must still be read here, before it is blanked further down, because
                // consultants also have uploaded media to report.
                if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
                    Map<String, String> params = new HashMap<>();
                    // Video ids from all four media lists are joined with a trailing comma after
                    // each, e.g. quwei ids 3 and 7 with empty other lists give "3,7,"; a null list
                    // is skipped.
                    StringBuilder videoIds = new StringBuilder();
                    ProjectVoiceConfig mediaList = GlobalSPUtils.getUploadBean();
                    if (mediaList != null) {
                        List<MediaItem> quweiList = mediaList.getQuweiArray();
                        if (quweiList != null) {
                            for (int i = 0; i < mediaList.getQuweiArray().size(); i++) {
                                videoIds.append(mediaList.getQuweiArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (mediaList.getShapanArray() != null) {
                            for (int i = 0; i < mediaList.getShapanArray().size(); i++) {
                                videoIds.append(mediaList.getShapanArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (mediaList.getYangbanjianArray() != null) {
                            for (int i = 0; i < mediaList.getYangbanjianArray().size(); i++) {
                                videoIds.append(mediaList.getYangbanjianArray().get(i).getVideoId() + ",");
                            }
                        }
                        if (mediaList.getPaopanArray() != null) {
                            for (int i = 0; i < mediaList.getPaopanArray().size(); i++) {
                                videoIds.append(mediaList.getPaopanArray().get(i).getVideoId() + ",");
                            }
                        }
                        params.put("videoIds", videoIds.toString());
                        // The request runs independently of the rest of logout; success is
                        // ignored, and a failure only shows the server's message.
                        ApiClient.getInstance().submitVideoIds(params).subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                            }

                            @Override
                            public void onFailure(ErrorHandler.ApiException exception) {
                                AppMsgUtils.showInfo(UserSettingActivity.this, exception.message);
                            }
                        });
                    }
                    // The stored upload config is replaced by an empty ProjectVoiceConfig for
                    // every consultant, even when none was stored.
                    GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(new ProjectVoiceConfig()));
                }

                GlobalSPUtils.setString("USERTYPE", "");
                GlobalSPUtils.setString("ISUPDATENIKENAME", "");
                AppMsgUtils.showInfo(this, "退出登录成功!");
                // An open live-detail screen is stopped and closed, and the static reference is
                // cleared so it is not reused after logout.
                if (App.liveDetailActivity != null && !App.liveDetailActivity.isFinishing()) {
                    App.liveDetailActivity.playerView.appBacked();
                    App.liveDetailActivity.playerView.onPause();
                    App.liveDetailActivity.finish();
                    App.liveDetailActivity = null;
                }
                CookieHelper.removeAllCookies(value -> {
                });
            }
            finish();
        });
    }

    private void unregister() {
        // Uses the module's own ApiClient and SecondHandApi, not the api.ApiClient used by logout;
        // applySchedulers is composed before subscribing.
        com.welronia.zhaofangbao.android.common.net.ApiClient.createApi(SecondHandApi.class)
                .onEvacuate()
                .compose(com.welronia.zhaofangbao.android.common.net.ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showLayoutToast(t.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> objectApiResponse) {
                        ToastUtils.showLayoutToast("注销成功");
                        // Re-reads the stored user type after success; the row stays visible while
                        // that stored type is still "housekeeper".
                        refreshUnregisterVisibility();
                    }
                });
    }

    private void refreshUnregisterVisibility() {
        String type = GlobalSPUtils.getString("USERTYPE");
        // Both conditions must hold for the row to show: CityManager initialized and USERTYPE
        // equal to "housekeeper"; the constant-first equals also copes with a null type.
        if (!CityManager.getInstance().initialized) {
            type = "";
        }

        if ("housekeeper".equals(type)) {
            findViewById(R.id.v_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_unregister).setVisibility(View.VISIBLE);
            // The listener is only attached here; when the row is hidden it stays set but cannot
            // be tapped because the view is GONE.
            findViewById(R.id.ll_unregister).setOnClickListener(this);
        } else {
            findViewById(R.id.v_line).setVisibility(View.GONE);
            findViewById(R.id.ll_unregister).setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void event(AppEvent event) {
        if (event.type == AppEvent.EventType.REFRESH_USER_LOGIN) {
            refreshUnregisterVisibility();
        }
    }

}
