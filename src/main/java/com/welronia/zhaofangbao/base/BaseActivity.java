/*
 * Base class for screens. onCreate fixes the orientation to portrait, hides the keyboard and
 * applies the light status bar. It then registers the activity in ActivityStack and calls
 * initView, initData and initListener, in that order. Subclasses store their binding and view
 * model through the setters, and clicks are sent to processClick. Helpers cover status bar
 * styling, a single loading dialog, and navigation through explicit intents, with or without a
 * result.
 */
package com.welronia.zhaofangbao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

/**
 * VM and B have no bounds. They are only stored and returned as given.
 */
public abstract class BaseActivity<VM, B> extends FragmentActivity implements View.OnClickListener {
    //数据绑定实体
    private B binding;
    //视图管理实体
    private VM viewModel;
    /**
     * This holds the dialog most recently created by showLoading, or null before the first call.
     */
    private Dialog loadingDialog;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // OR-ing with the current flags keeps the bits set earlier. The light flag makes the
        // status bar icons dark, and the fullscreen layout flag lets content draw under the bar.
        int option = window.getDecorView().getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏颜色，参数为颜色资源id
     */
    public void setStatusBarColor(int colorRes) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes must be a color resource id, which is resolved here, not a color value.
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    /**
     * true 时状态栏文字和图标为深色
     */
    public void setStatusBarDarkFont(boolean dark) {
        View decorView = getWindow().getDecorView();
        int option = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes. Example: if the flags are LAYOUT_FULLSCREEN and
        // LIGHT_STATUS_BAR, passing false leaves only LAYOUT_FULLSCREEN.
        option = dark ? option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : option & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 隐藏加载动画
     */
    public void dismissLoading() {
        // This does nothing when no dialog was created or the dialog is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置屏幕全屏显示
     */
    public void setFullScreenLayout() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The value is assigned rather than OR-ed, so the light-status-bar bit set in onCreate is
        // cleared.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 显示加载动画,使用默认的加载动画
     */
    public void showLoading() {
        // Each call closes any earlier dialog before making a new one, so dismissLoading always
        // reaches the one on screen.
        dismissLoading();
        // The dialog's whole content is a bare ProgressBar.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.show();
    }

    /**
     * 初始化试图控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化监听,默认为空实现，可选择重写
     */
    public void initListener() {
    }

    /**
     * View.OnClickListener方法的默认实现，使用时重写此方法即可
     *
     * @param v 触发点击事件的view
     */
    public void processClick(View v) {}

    /**
     * View.OnClickListener点击事件接口回调
     */
    @Override
    public void onClick(View v) {
        processClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces all the decor visibility flags. It runs before initView, so window changes
        // a subclass makes in initView take effect over it.
        setLightStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The activity is registered before initView, so during setup it is already the top entry
        // of ActivityStack.
        ActivityStack.addActivity(this);
        // initView runs first, so initData and initListener can rely on the views it sets up.
        initView();
        initData();
        initListener();


    }

    @Override
    protected void onDestroy() {
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Re-adding on resume moves a screen you return to back to the end. This keeps
        // getTopActivity pointing at the visible screen.
        ActivityStack.addActivity(this);
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is reached only for touches no child view consumed. While a view has focus, the
        // keyboard is hidden and that result is returned instead of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    public void setWindowStatusBarColor(int color) {

        // color is a resource id. Unlike setStatusBarColor, no window flags are changed here.
        getWindow().setStatusBarColor(getResources().getColor(color));
    }

    public void setLightStatusBar(boolean isLightStatusBar) {
        View decor = getWindow().getDecorView();
        if (isLightStatusBar) {
            // Both branches overwrite every visibility flag: true keeps only LIGHT_STATUS_BAR, and
            // false keeps only LAYOUT_STABLE.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 页面跳转
     *
     * @param target 目标Activity的class
     */
    public void navigateTo(Class<?> target, Bundle extras, Boolean isFinishPage) {
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        i.setClass(this, target);
        startActivity(i);
        // isFinishPage is unboxed here, so it must not be null.
        if (isFinishPage) finish();
    }

    /**
     * 页面跳转
     *
     * @param target 目标Activity的class
     */
    public void navigateTo(Class<?> target, Boolean isFinishPage) {
        Intent i = new Intent();
        i.setClass(this, target);
        startActivity(i);
        if (isFinishPage) finish();
    }

    /**
     * 包含有参数的页面跳转
     *
     * @param target 目标Activity的class
     * @param extras 需传递的参数
     */
    public void navigateTo(Class<?> target, int requestCode, Bundle extras, Boolean isFinishPage) {
        // The request code and extras go to startActivityForResult. The current screen is then
        // finished if isFinishPage is set.
        navigateForResult(target, extras, requestCode);
        if (isFinishPage) finish();
    }

    /**
     * 页面跳转并返回结果
     *
     * @param target 目标Activity的class
     * @param extras 需传递的参数
     */
    public void navigateForResult(Class<?> target, Bundle extras, int requestCode) {
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        i.setClass(this, target);
        startActivityForResult(i, requestCode);
    }

    /**
     * 返回的结果数据
     *
     * @param extras 需传递的参数
     */
    public void finishWithResult(Bundle extras, int resultCode) {
        // The result intent is sent even when extras is null; in that case it carries no data.
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        //设置返回数据
        setResult(resultCode, i);
        //关闭掉当前页面
        finish();
    }

}
