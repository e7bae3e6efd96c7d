/*
 * Settings page that shows the cache size and shows the logout button only for a logged-in
 * session. Clicks on the about, cache and logout views reach onClick once initViews has registered
 * them. Clearing the cache and logging out each open a bottom-sheet confirmation, and the work
 * runs only from its submit listener. Logout hands the result check to a Runnable that
 * App.logoutChat calls back.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseBottomSheetDialog;
import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;
import com.welronia.common.session.LoginState;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.CacheUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

/**
 * 个人设置
 */
public class UserSettingActivity extends BaseTitleBarActivity {
    /**
     * Bound by the generated binding; visibility follows LoginState only at the moment initView
     * runs, and nothing else in this class changes it.
     */
    @BindView(R.id.user_setting_logout)
    Button logoutBtn;

    /**
     * Shows the cache size with two trailing spaces and is also the tap target for clearing the
     * cache.
     */
    @BindView(R.id.user_setting_cache_tv)
    TextView clearCacheTV;

    @Override
    public int getLayoutId() {
        return R.layout.act_user_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBarText("", "设置", "", getResources().getDrawable(R.drawable.nav_back), null);
        if (LoginState.getInstance().isLogin) {
            logoutBtn.setVisibility(View.VISIBLE);
        } else {
            logoutBtn.setVisibility(View.GONE);
        }
        // A failure computing the size is only printed, so the label keeps whatever text the
        // layout gave it.
        try {
            clearCacheTV.setText(CacheUtils.getCacheSize(this) + "  ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Besides the three views registered in initViews, the title bar's left button id is
        // handled here as a back action.
        int vId = v.getId();
        switch (vId) {
            case R.id.user_setting_about_us:
                Intent intent = new Intent(this, UserAboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.user_setting_cache_tv:
                BaseBottomSheetDialog.newInstance("清除缓存").setSubmitListener(new BaseBottomSheetDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                        // The label is set to a fixed "0K  " after clearing rather than being
                        // measured again.
                        CacheUtils.clearCache(UserSettingActivity.this);
                        clearCacheTV.setText("0K  ");
                    }
                }).show(getSupportFragmentManager(), "ClearCache");
                break;
            case R.id.user_setting_logout:
                // Logout runs only after the user submits this confirmation; dismissing it does
                // nothing.
                BaseBottomSheetDialog.newInstance("退出登录")
                        .setSubmitListener(new BaseBottomSheetDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit() {
                                logout();
                            }
                        })
                        .show(getSupportFragmentManager(), "QuitLoginDialog");
                break;
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void logout() {
        // Ends the chat login through App.logoutChat, and the result is judged by LoginState when
        // it calls back. A session that is still logged in counts as failure. Both outcomes post
        // REFRESH_USER_LOGIN with false and close the page; only success also clears the stored
        // user and session and posts REFRESH.
        App.getInstance().logoutChat(new Runnable() {
            @Override
            public void run() {
                if (LoginState.getInstance().isLogin) {
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false));
                    ToastUtils.showLong(UserSettingActivity.this, "退出登录失败!");
                } else {
                    // Passing null is how the stored user info is cleared on a successful logout.
                    GlobalSPUtils.setUserInfo(null);
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false));
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
                    ToastUtils.showLong(UserSettingActivity.this, "退出登录成功!");
                }
                // The page closes on both outcomes, so a failed logout leaves the user back on the
                // previous screen.
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // super.initViews runs first, then the three views handled in onClick get the ripple click
        // listener.
        super.initViews();
        setOnRippleClickListener(findViewById(R.id.user_setting_about_us));
        setOnRippleClickListener(findViewById(R.id.user_setting_cache_tv));
        setOnRippleClickListener(findViewById(R.id.user_setting_logout));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
