/*
 * Base fragment that inflates and binds its layout once, runs setup hooks, and offers optional
 * behaviors that subclasses switch on by overriding flags: EventBus registration, accelerometer
 * readings, lazy loading, drag detection, and shrinking a view while the soft keyboard is open.
 * The lifecycle sets the order. onAttach and onCreate capture the activity and the touch slop, and
 * onCreateView inflates or reuses rootView. onActivityCreated registers the bus and calls
 * initViews then initData, and onDetach removes the keyboard layout listener and clears activity.
 * A loading dialog and a permission-checked dial helper are also offered to subclasses.
 */
package com.welronia.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.event.EventBusProvider;
import app.notice.AppMsgUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Method;
import java.util.List;

public abstract class BaseFragment extends Fragment implements WebPageHandler {
    protected View rootView;
    protected LayoutInflater layoutInflater;
    /**
     * Set in onAttach, or from getActivity in onCreate if still null, and cleared in onDetach. The
     * keyboard listener, the navigation bar checks and the loading dialog all read it, so they
     * need the fragment attached.
     */
    public Activity activity;
    // 子类用的别名：mContext、context 与 activity 相同，mRootView 与 rootView 相同
    protected Activity mContext;
    protected Activity context;
    protected View mRootView;
    protected boolean viewCreated;

    private Unbinder unbinder;
    private LoadingDialogHelper loadingDialog;
    /**
     * Mirrors the last setUserVisibleHint value; the keyboard listener does nothing while it is
     * false.
     */
    protected boolean userVisible = false;

    /**
     * Runs on every layout pass of the decor view once registerLayoutListener has added it. It
     * measures how much of the window the keyboard covers. When that exceeds 200 px it shrinks the
     * subclass's adjust view by that amount, and it restores the view when the gap drops back.
     * keyboardHeight records the applied amount so each change happens only once.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (userVisible && getKeyboardAdjustView() != null) {
                getNavigationBarHeight();
                Rect rect = new Rect();
                // Starts as the full decor view height; the visible frame's bottom edge is then
                // subtracted from it.
                int err = activity.getWindow().getDecorView().getHeight();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int r;

                // Worked example with a navigation bar: decor 1920, visible bottom 1100, bar 96
                // and offset 0 give 1920 - 1100 - 96 - 0 = 724. Without the bar the same numbers
                // give 1920 - 1100 = 820.
                if (isNavigationBarConfigured(activity) && hasNavigationBar()) {
                    err = err - rect.bottom - getNavigationBarHeight();
                    r = getKeyboardOffset();
                } else {
                    r = rect.bottom;
                }
                r = err - r;
                Logger.logInfo("onGlobalLayout = show " + r);
                // A gap of 200 px or less is treated as the keyboard being hidden.
                if (r > 200) {
                    // Already shrunk for the open keyboard, so repeated layout passes while it
                    // stays open must not shrink the view again.
                    if (keyboardHeight != 0) {
                        return;
                    }
                    View adjView = getKeyboardAdjustView();

                    Logger.logInfo("onGlobalLayout = show " + r + " height = " + adjView.getHeight());
                    // Skipped while the view is not visible or is under 100 px tall.
                    // keyboardHeight stays 0, so a later pass can try again.
                    if (adjView.getVisibility() != View.VISIBLE || adjView.getHeight() < 100) {
                        return;
                    }
                    keyboardHeight = r;
                    ViewGroup.LayoutParams mLayout = adjView.getLayoutParams();
                    // For example, a 1500 px view with a 724 px keyboard gap is set to 776 px.
                    mLayout.height = adjView.getHeight() - keyboardHeight;
                    adjView.setLayoutParams(mLayout);

                } else {
                    // Nothing was subtracted, so there is nothing to restore.
                    if (keyboardHeight == 0) {
                        return;
                    }

                    Logger.logInfo("onGlobalLayout = hide " + r);
                    View keyboardView = getKeyboardAdjustView();
                    ViewGroup.LayoutParams mLayout = keyboardView.getLayoutParams();
                    // Adds back exactly the amount subtracted, then clears keyboardHeight so the
                    // next keyboard show can shrink the view again.
                    mLayout.height = keyboardView.getHeight() + keyboardHeight;
                    keyboardHeight = 0;
                    keyboardView.setLayoutParams(mLayout);

                }
            }
        }
    };

    /**
     * Compares the full physical height, read through the reflected Display.getRealMetrics, with
     * the app's display height. A positive difference counts as a navigation bar. If reflection
     * fails, the real metrics stay 0 and this returns false.
     */
    private boolean hasNavigationBar() {
        Display realDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            Class display = Class.forName("android.view.Display");
            Method method = display.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(realDisplay, realDisplayMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int i = realDisplayMetrics.heightPixels;//真实高度
        int j = activity.getWindowManager().getDefaultDisplay().getHeight();
        if (i - j <= 0) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Looks up the framework dimension navigation_bar_height by name and returns it in pixels for
     * the current density.
     */
    private int getNavigationBarHeight() {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        Log.e("dbw", "Navi height:" + height);
        return height;
    }

    /**
     * Drag tracking in handleTouchEvent runs only while this returns true; by default it follows
     * setTouchEnabled.
     */
    protected boolean isTouchEnabled() {

        return touchEnabled;
    }

    private boolean touchEnabled = false;

    /**
     * 由外层页面打开或关闭触摸处理（子类覆盖 isTouchEnabled 时以子类为准）。
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * Subclasses return true to have setUserVisibleHint call onLazyLoad when the page becomes
     * visible.
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Registers with the bus before initViews and initData, so events posted during setup reach
     * this fragment; the default initData then calls initView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*
        * 使用EventBus监听事件的，使用此监听
        * */
        if (needsEventBus()) {
            EventBusProvider.getEventBus().register(this);
        }
        this.initViews();
        this.initData(savedInstanceState);
    }

    /**
     * Must be called by a subclass that supplies getKeyboardAdjustView, and only after attach,
     * since it returns without registering while activity is null.
     */
    protected void registerLayoutListener() {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * By default this forwards the same saved state to the older initView hook.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /**
     * 旧版页面在这里初始化。
     */
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {


    }

    /**
     * Captures the activity only when the context is one; otherwise onCreate falls back to
     * getActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mContext and context end up pointing at the same activity. The loading dialog and
        // touchSlop, the drag threshold in pixels, are both built from it, so onCreate must run
        // before these are used.
        super.onCreate(savedInstanceState);
        if (this.activity == null) {
            this.activity = this.getActivity();
        }
        this.mContext = this.context = this.activity;
        loadingDialog = new LoadingDialogHelper(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view re-creation. It is inflated and bound with ButterKnife
        // only the first time, and on later calls it is detached from its old parent because a
        // view can have only one parent. Inflating with a null parent means the root element's own
        // layout_ attributes are not applied.
        this.layoutInflater = inflater;
        if (this.rootView == null) {
            this.rootView = inflater.inflate(this.getLayoutId(), null);
            this.unbinder = ButterKnife.bind(this, this.rootView);
        } else {

            // Reuse the existing root view, detaching it from its previous parent first
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        this.mRootView = this.rootView;
        return this.rootView;
    }

    /**
     * Subclasses return the view to shrink while the keyboard is open; null turns the keyboard
     * handling off.
     */
    protected View getKeyboardAdjustView() {
        return null;
    }

    /**
     * Extra pixels subtracted from the keyboard gap; used only on the navigation bar path of the
     * listener.
     */
    protected int getKeyboardOffset() {
        return 0;
    }

    @Override
    public String resolveValue(String key) {
        // The default reports no value for every key.
        return NULL_VALUE;
    }

    @Override
    public boolean onWebTouch2(JsParams jsParams) {
        return false;
    }

    @Override
    public boolean onWebTouchUp(JsParams jsParams) {
        return false;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    /**
     * 返回 true 的页面在前台时收到加速度传感器的读数（onAccelerationChanged）。
     */
    protected boolean useSensor() {
        return false;
    }

    protected void onAccelerationChanged(double sensorX, double sensorY, double sensorZ) {
    }

    /**
     * Passes the x, y and z acceleration from event.values to onAccelerationChanged; accuracy
     * changes are ignored.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            onAccelerationChanged(event.values[0], event.values[1], event.values[2]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added at SENSOR_DELAY_UI on resume and removed on pause, so readings
        // arrive only while the fragment is resumed. useSensor must answer the same at both
        // points, or the listener stays registered.
        if (useSensor()) {
            SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
            manager.registerListener(sensorListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (useSensor()) {
            ((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife views are unbound in onDestroy rather than onDestroyView because the same
        // rootView and its bindings are reused when the view is re-created.
        if (null != this.unbinder && this.unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }
        // Dismisses any loading dialog still showing so it does not outlive the page.
        this.hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /*
        * 取消事件监听
        * */
        EventBusProvider.getEventBus().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the keyboard listener from the same decor view it was added to, before activity
        // is cleared.
        if (this.activity != null) {
            this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        this.activity = null;
    }

    /**
     * The loading helpers do nothing until onCreate has created the dialog.
     */
    public void showLoading() {
        if (null != this.loadingDialog) {
            this.loadingDialog.show();
        }
    }

    public void showLoadingText(String msg) {
        if (null != this.loadingDialog) {
            this.loadingDialog.showWithMessage(msg);
        }
    }

    public void hideLoading() {
        if (null != this.loadingDialog) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Stores the flag for the keyboard listener. When lazy loading is on and the page becomes
        // visible, onLazyLoad runs in place of the superclass call; hiding the page, or any call
        // with lazy loading off, goes to the superclass.
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser && this.isLazyLoad()) {
            this.onLazyLoad();
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void onUserVisible(boolean visible) {
    }

    protected void onLazyLoad() {
    }
    /**
     * Tracks one pointer per gesture. DOWN records the start point and reports onTouchMove with
     * zero distances. MOVE reports onTouchMove once, when the finger has moved down by more than
     * touchSlop. UP or CANCEL resets the state. Upward and sideways moves never start a drag.
     */
    private void processTouch(MotionEvent e) {
        int actionMasked = e.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                isDragging = false;
                int pointerIndex = e.findPointerIndex(activePointerId);
                // A negative index means the pointer is not in this event, so no start point is
                // recorded.
                if (pointerIndex < 0) {
                    return;
                }
                downY = e.getY(pointerIndex);
                downX = e.getX(pointerIndex);
                onTouchMove(e.getRawY(), 0, 0);
                break;
            case MotionEvent.ACTION_MOVE: {
                // A MOVE arrived with no DOWN seen since the last UP or CANCEL, so the gesture is
                // reported as cancelled.
                if (activePointerId == -1) {
                    onTouchCancel();
                    Logger.logError("Got ACTION_MOVE event but don't have an active pointer id.");
                    break;
                }

                // Get the pointer's current index
                pointerIndex = e.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    onTouchCancel();
                    break;
                }
                float y = e.getY(pointerIndex);
                float x = e.getX(pointerIndex);
                float diffY = y - downY;
                float diffX = x - downX;
                // For example, with touchSlop 24, moving from y 300 to 330 gives diffY 30 and
                // starts a drag. isDragging then blocks further reports until the next DOWN.
                if (diffY > touchSlop) {
                    if (!isDragging) {
                        isDragging = true;
                        onTouchMove((int) e.getRawY(), diffY, diffX);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                activePointerId = -1;
                break;
        }
    }

    /**
     * -1 means no gesture is being tracked.
     */
    private int activePointerId = -1;
    /**
     * Pixels currently subtracted from the keyboard adjust view; 0 means the view is at full
     * height.
     */
    private int keyboardHeight;
    private float downY;
    private float downX;
    private int touchSlop;
    private boolean isDragging;

    protected void onTouchCancel() {

    }

    protected void onTouchMove(double rawY, double diffY, double diffX) {

    }


    /**
     * Starts from the framework boolean config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys override it: "1" forces false and "0" forces true. Any other value, or a
     * failed reflective read of SystemProperties, keeps the resource value.
     */
    public static boolean isNavigationBarConfigured(Context context) {
        boolean configured = false;
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar","bool", "android");
        if (id > 0)
            configured = resources.getBoolean(id);

        String navBarOverride = null;
        Method getMethod = null;
        try
        {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            getMethod = systemPropertiesClass.getMethod("get", String.class);
            navBarOverride = (String) getMethod.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride))
                configured = false;

            if ("0".equals(navBarOverride))
                configured = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return configured;
     }
    /**
     * 拦截页面touch事件，若是拦截则返回true
     */
    public boolean handleTouchEvent(MotionEvent ev) {
        // Always returns false, so callers never treat the event as consumed; the event only feeds
        // the drag tracker.
        if (ev != null && isTouchEnabled()) {
            this.processTouch(ev);
        }
        return false;
    }
    /**
     * Requests the call permissions first and opens the dialer only from the success callback.
     * ACTION_DIAL shows the number in the dialer rather than placing the call. Both callbacks
     * check the request code, so results for other requests are ignored.
     */
    protected   void  callPhone(String phone ){
        try {

            PermissionListener listener=  new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    if( requestCode==20210608 ) {
                        // A null or empty number shows a message instead of opening the dialer.
                        if (phone == null || phone.equals("") || phone.length() <= 0) {
                            AppMsgUtils.showInfo(getActivity(), getActivity().getResources().getString(R.string.build_no_phone));
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            getActivity().startActivity(intent);
                        }
                    }

                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    // On denial, the library's settings dialog lets the user grant the permissions
                    // by hand.
                    if( requestCode==20210608 ) {
                        // 提示用户到设置中授权
                        AndPermission.defaultSettingDialog(getActivity(), 400)
                                .setTitle("权限申请失败")
                                .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                .setPositiveButton("好，去设置").setNegativeButton("取消", (dialog, which) -> {
                        }).show();
                    }
                }
            };
            AndPermission.with(getActivity()).requestCode(20210608)
                    .permission(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS)
                    .callback(listener).start();


        }catch (Exception e){
            // Any failure while starting the request is printed, and nothing is dialed.
            e.printStackTrace();
        }
    }
}
