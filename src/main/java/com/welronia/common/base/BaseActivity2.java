/*
 * Base activity with the same lifecycle as BaseActivity, with these differences: onCreate adds the
 * activity to App.getActivityStack, sets only the context alias, and runs only initViews and
 * initData before registering the exit receiver. callPhone asks at runtime for the phone
 * permissions and then opens the dialer with the number, or shows a message when the number is
 * missing. onWebTouch and the other web hooks return false by default. The exit receiver and
 * onActivityResult also log through Logger.
 */
package com.welronia.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.RippleUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.ActivityStack;
import com.welronia.zhaofangbao.android.webview.WebViewManager;
import com.welronia.zhaofangbao.android.webview.callback.CallbackRegistry;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import app.analytics.AnalyticsAgent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;

import java.util.List;

public abstract class BaseActivity2 extends AppCompatActivity implements WebPageHandler, View.OnClickListener, WebTouchListener {

    /**
     * onCreate sets this field and the context alias below to this activity. callPhone's callbacks
     * use it, so it must be set before callPhone runs.
     */
    public Activity                  activity;
    private Unbinder unbinder;

    protected static final int
            REQUEST_CODE_FILE_CHOOSER = 100;

    public LoadingDialogHelper loadingHelper;

    public ImmersionBar immersionBar;
    // 子类用的别名，与 activity 是同一个对象
    public Activity context;

    /**
     * Registered in onCreate and unregistered in onDestroy. It logs the concrete class name, then
     * finishes this activity when the exit-app broadcast arrives.
     */
    private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            Logger.logError(BaseActivity2.this.getClass().getName() + "ExitReceiver onReceive");
            BaseActivity2.this.finish();
        }
    };
    /**
     * Static and separate from BaseActivity's flag. It is shared only among BaseActivity2
     * instances: onCreate clears it and onPause sets it.
     */
    private static boolean isPaused = true;

    /**
     * Also sends the view's clicks to this activity's onClick.
     */
    public void setRippleBackground(View v, @ColorInt int rippleColor) {
        RippleUtils.applyRippleColor(v, rippleColor);
        v.setOnClickListener(this);
    }

    protected void callPhone (String phoneNumber) {
        try {
            // Requests CALL_PHONE and PROCESS_OUTGOING_CALLS under request code 20210608. Both
            // callbacks check that code, so results for other requests are ignored.
            AndPermission.with(activity).requestCode(20210608).permission(Manifest.permission.CALL_PHONE,
                    Manifest.permission.PROCESS_OUTGOING_CALLS).callback(new PermissionListener() {
                @Override public void onSucceed(int code, @NonNull List<String> grantedPermissions) {
                    if (code == 20210608) {
                        // ACTION_DIAL opens the dialer with the number filled in. A null or empty
                        // number shows the build_no_phone message.
                        if (phoneNumber != null && !phoneNumber.equals("") && phoneNumber.length() > 0) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                            activity.startActivity(intent);
                        } else {
                            AppMsgUtils.showInfo(activity, activity.getResources().getString(R.string.build_no_phone));
                        }
                    }
                }

                @Override public void onFailed(int code, @NonNull List<String> deniedPermissions) {
                    if (code == 20210608) {
                        // After a denial, shows the library's settings dialog built with code 400.
                        // Its cancel button has an empty handler.
                        AndPermission.defaultSettingDialog(activity, 400)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                }
            }).start();

        } catch (Exception e) {
            // Any exception while building or starting the request is only printed, and no call
            // happens.
            e.printStackTrace();
        }
    }


    /**
     * loadingHelper is created only when getLayoutId is positive. Without a layout, these loading
     * helpers do nothing.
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
        // setToDefaults sets the font scale to 1, and this is applied to the returned Resources on
        // every call.
        Resources res = super.getResources();
        //note 字体大小不随系统字体大小改变而改变
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @SuppressWarnings("unused") protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view. The keyboard is then left
        // as it is.
        View v = getWindow().peekDecorView();
        if(v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void initStatusBar() {
        immersionBar = ImmersionBar.with(this);
        // The white color comes from the player library's R class, not this app's R.
        immersionBar.statusBarColor(com.tencent.liteav.demo.play.R.color.white);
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
        Logger.logInfo("onActivityResult" + ":" + "requestCode = " + requestCode + " resultCode = " + resultCode);
        // Only the file chooser result reaches CallbackRegistry: resultCode as a string in the
        // first value and the returned Intent, which can be null, as the parcelable.
        if(requestCode == REQUEST_CODE_FILE_CHOOSER) {
            CallbackRegistry.getInstance()
                    .dispatchForContext(this, new JsParams("show_file_chooser").setFirstValue("" + resultCode)
                            .setParcelable(data));
        }
    }

    @UiThread @Override @CallSuper protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with App.getActivityStack().remove in onDestroy.
        App.getActivityStack().add(this);
        isPaused = false;
        activity = this;
        context = this;
        initStatusBar();
        // A layout id of zero or less skips setContentView, binding and the loading dialog, and
        // unbinder becomes the EMPTY placeholder.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);   //initialize ButterKnife
            loadingHelper = new LoadingDialogHelper(this);
        } else {
            unbinder = Unbinder.EMPTY;
        }
        ActivityStack.getInstance().push(activity);
        // Unlike BaseActivity, there is no initListener hook. Listeners belong in initViews or
        // initData.
        initViews();
        initData(savedInstanceState);

        //我们需要接收 exit 的广播吗
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welronia.zhaofangbao.android.app.BROADCAST_EXIT_APP");
        registerReceiver(exitReceiver, filter);
    }

    @UiThread @Override @CallSuper protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
        ActivityStack.getInstance().removeActivity(activity);
        WebViewManager.unregister(this);
        // Depends on the last onCreate or onPause among all BaseActivity2 instances.
        if(isPaused) {
            WebViewManager.unbind(this);
        }
        // The identity check keeps the EMPTY placeholder from being unbound.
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

    }

    @CallSuper @Override protected void onStart() {
        super.onStart();
        // False by default, so the activity joins the event bus only when a subclass opts in.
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
        setRippleBackground(view, getResources().getColor(R.color.color_e24b32));
    }

    /**
     * Every web hook here returns false. Subclasses must override it to handle a key.
     */
    @Override public boolean onWebTouch(JsParams jsParams) {
        return false;
    }

    @Override public boolean onWebTouch2(JsParams jsParams) {
        return false;
    }

    @Override public boolean onWebTouchUp(JsParams jsParams) {
        return false;
    }
    @Override public abstract int getLayoutId();

    /**
     * 旧版页面实现 initView(Bundle) 或 initViews(Bundle)，新版页面覆盖 initData。
     */
    @Override public void initData(Bundle savedInstanceState) {
        // Only two legacy hooks here, with no init(Bundle). A subclass overriding initData without
        // super skips both.
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {}

    public void initViews(Bundle savedInstanceState) {}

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
