/*
 * Base activity that prepares each screen in onCreate in a set order: the status bar, an optional
 * layout with ButterKnife binding and a loading dialog, registration in the app's activity lists,
 * the subclass hooks, and then a receiver for the exit-app broadcast. onDestroy removes the
 * activity from those lists and unregisters what onCreate and onStart registered. onStart joins
 * the event bus only when needsEventBus returns true. Web pages call into the activity through
 * onWebTouch. The image picker it opens returns through onActivityResult, which sends the result
 * to CallbackRegistry for this context.
 */
package com.welronia.common.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.RippleUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.pay.PaySelectActivity;
import com.welronia.zhaofangbao.android.utils.ActivityStack;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.tencent.liteav.demo.play.R;
import app.analytics.AnalyticsAgent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;

public abstract class BaseActivity extends AppCompatActivity implements WebPageHandler, View.OnClickListener, WebTouchListener {

    /**
     * onCreate sets this field and the three aliases below to this activity, so all four are null
     * before onCreate runs.
     */
    public Activity                  activity;
    // 子类用的别名，与 activity 是同一个对象
    public Activity context;
    public Activity mContext;
    public Activity mActivity;
    private Unbinder unbinder;

    /**
     * onWebTouch starts the image picker with this code, and onActivityResult matches on it to
     * send the result back to the web page.
     */
    protected static final int
            REQUEST_CODE_FILE_CHOOSER = 100;

    public LoadingDialogHelper loadingHelper;

    public ImmersionBar immersionBar;
    public ImmersionBar mImmersionBar;

    /**
     * Registered in onCreate and unregistered in onDestroy. While it is registered, the exit-app
     * broadcast finishes this activity.
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            BaseActivity.this.finish();
        }
    };
    /**
     * Static, so every BaseActivity instance shares it: onCreate clears it and onPause sets it.
     * onDestroy calls WebViewManager.unbind only when the most recent of those events, in any
     * instance, was a pause.
     */
    private static boolean isPaused = true;

    public long lastClickTime = 0L;

    /**
     * Also sends the view's clicks to this activity's onClick, which replaces any listener already
     * on the view.
     */
    public void setRippleBackground(View v, @ColorInt int rippleColor) {
        RippleUtils.applyRippleColor(v, rippleColor);
        v.setOnClickListener(this);
    }

    /**
     * loadingHelper exists only when getLayoutId returned a positive id. On activities without a
     * layout, the show and dismiss helpers do nothing.
     */
    public void showLoading(String message) {
        if(loadingHelper != null)
            loadingHelper.showWithMessage(message);
    }

    public void showLoading() {
        if(loadingHelper != null)
            loadingHelper.show();
    }

    public void dismissLoading() {
        if(loadingHelper != null)
            loadingHelper.dismiss();
    }

    @Override
    public Resources getResources() {
        // Runs on every call. setToDefaults sets a font scale of 1, and updateConfiguration writes
        // it into the returned Resources, so text ignores the system font size setting.
        Resources res = super.getResources();
        //note 字体大小不随系统字体大小改变而改变
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @SuppressWarnings("unused") protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, and then there is
        // nothing to hide.
        View v = getWindow().peekDecorView();
        if(v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Called in onCreate before setContentView. onCreate copies the resulting immersionBar into
     * mImmersionBar, and onDestroy destroys it.
     */
    protected void initStatusBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true, 0.4f);
        immersionBar.init();
    }

    public  void hideLoading() {
        if(loadingHelper != null)
            loadingHelper.dismiss();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file chooser result is forwarded. resultCode goes in as a string in the first
        // value, and the returned Intent, which can be null, goes in as the parcelable.
        if(requestCode == REQUEST_CODE_FILE_CHOOSER) {
            CallbackRegistry.getInstance()
                    .dispatchForContext(this, new JsParams("show_file_chooser").setFirstValue("" + resultCode)
                            .setParcelable(data));
        }
    }


    @UiThread @Override @CallSuper protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused = false;
        activity = this;
        context = mContext = mActivity = this;
        initStatusBar();
        mImmersionBar = immersionBar;
        // Paired with the removal in onDestroy.
        App.openActivities.add(this);
        //record running activity
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);   //initialize ButterKnife
            loadingHelper = new LoadingDialogHelper(this);
        } else {
            unbinder = Unbinder.EMPTY;
        }

        ActivityStack.getInstance().push(activity);
        // Hook order: initViews, then initData, then initListener and initListeners, so listeners
        // are attached after views and data are ready.
        initViews();
        initData(savedInstanceState);
        initListener();
        initListeners();

        //我们需要接收 exit 的广播吗
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welronia.zhaofangbao.android.app.BROADCAST_EXIT_APP");
        // Every BaseActivity registers this receiver, so one broadcast finishes them all.
        registerReceiver(exitReceiver, filter);
    }

    @UiThread @Override @CallSuper protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
        App.openActivities.remove(this);
        ActivityStack.getInstance().removeActivity(activity);
        WebViewManager.unregister(this);
        // Reads the shared static flag, so this depends on the last onCreate or onPause of any
        // instance, not only this one.
        if(isPaused) {
            WebViewManager.unbind(this);
        }
        // Comparing by identity with Unbinder.EMPTY keeps the placeholder from being unbound.
        if(unbinder != null && !(Unbinder.EMPTY == unbinder)) unbinder.unbind();
        EventBusProvider.getEventBus().unregister(this);
        unregisterReceiver(exitReceiver);
        if(immersionBar != null) {
            immersionBar.destroy();
        }
        if(loadingHelper != null) loadingHelper.dismiss();
    }

    @UiThread @CallSuper @Override protected void onPause() {
        super.onPause();
        isPaused = true;
        AnalyticsAgent.onPause(this);
    }

    @UiThread @CallSuper @Override protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
        // When a live detail screen exists and its player is in play mode 3, its floating player
        // view is shown again each time any BaseActivity resumes.
        if(App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3) {
            App.liveDetailActivity.playerView.showFloatView();
        }
    }

    @CallSuper @Override protected void onStart() {
        super.onStart();
        // needsEventBus returns false by default, so only subclasses that override it receive
        // events.
        if(needsEventBus()) {
            EventBusProvider.getEventBus().register(this);
        }
    }

    @SuppressWarnings("unused") @CallSuper @Override protected void onStop() {
        super.onStop();
    }

    @UiThread @Override public void initViews() {}

    @Override public void onClick(View v) {
    }

    @UiThread public void setOnRippleClickListener(View view) {
        // Uses the color_e24b32 resource as the ripple color and sends clicks to onClick.
        setRippleBackground(view, getResources().getColor(com.welronia.zhaofangbao.android.R.color.color_e24b32));
    }

    /**
     * Returns true when this method has handled the key. "back" finishes the activity except in
     * MainActivity, where it returns false. "go_pay" with an empty first value shows an error and
     * returns true. Otherwise it opens the payment screen, finishes any activity that is not
     * MainActivity, and still reaches the final return false.
     */
    @Override public boolean onWebTouch(JsParams jsParams) {
        String key = jsParams.getKey();
        if ("show_file_chooser".equals(key)) {
            Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
            chooser.setType("image/*");
            chooser.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
            return true;
        }else if("back".equals(key)){
            if(activity instanceof MainActivity){
                return false;
            }
            this.finish();
            return true;
        }else if("go_pay".equals(key)){
            if(TextUtils.isEmpty(jsParams.getFirstValue())){
                AppMsgUtils.showInfo(this,"信息异常,不能跳转支付!");
                return  true;
            }
            PaySelectActivity.start(this,jsParams.getFirstValue());
            if(!(activity instanceof MainActivity)){
                this.finish();
            }
        }
        return false;
    }

    /**
     * Default: not handled. Subclasses override it to claim the event.
     */
    @Override public boolean onWebTouch2(JsParams jsParams) {
        return false;
    }

    @Override
    public boolean onWebTouchUp(JsParams jsParams) {
        return false;
    }
    @Override public abstract int getLayoutId();

    /**
     * 旧版页面实现 initView(Bundle)、initViews(Bundle) 或 init(Bundle)，新版页面覆盖 initData。
     */
    @Override public void initData(Bundle savedInstanceState) {
        // Runs the three legacy hooks in this order. A subclass that overrides initData without
        // calling super skips all of them.
        initView(savedInstanceState);
        initViews(savedInstanceState);
        init(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {}

    public void initViews(Bundle savedInstanceState) {}

    public void init(Bundle savedInstanceState) {}

    /** 旧版页面在这里绑定监听，initData 之后调用 */
    public void initListener() {}

    /**
     * Called right after initListener in onCreate, so either name works for attaching listeners.
     */
    public void initListeners() {}

    @Override public boolean needsEventBus() {
        return false;
    }

    /**
     * Default: no value for any key.
     */
    @Nullable @Override public String resolveValue(String key) {
        return null;
    }

}
