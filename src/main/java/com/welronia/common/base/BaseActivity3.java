/*
 * Lighter base activity on FragmentActivity. It makes the status bar white before super.onCreate,
 * with dark icons from API 23 on, and adds itself to App.getActivityStack. It reports pause and
 * resume to analytics. It also builds one loading dialog on first use, reuses it, and closes it in
 * onDestroy.
 */
package com.welronia.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welronia.common.utils.LoadingDialog;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import app.analytics.AnalyticsAgent;

public class BaseActivity3 extends FragmentActivity {
    private LoadingDialog loadingDialog;

    /**
     * Does nothing while the activity is finishing or the dialog is hidden, and any exception is
     * only printed.
     */
    public void dismissLoadingDialog(){
        try {
            if (loadingDialog != null &&
                    !isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void showLoadingDialog(){
        // Built once with ProgressDialogStyle and then reused. show is skipped when the dialog is
        // already visible, so repeated calls never stack dialogs.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog.Builder(this)
                    .setTheme(R.style.ProgressDialogStyle)
                    .build();
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setStatusBarColor(Color.WHITE);
        //SDK 23 及以上才支持浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);
        App.getActivityStack().add(this);
    }

    //获取当前Activity的Context
    public Context getActivityContext(){
        return this;
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy and before removal from the activity stack.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        App.getActivityStack().remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onResume(this);
    }
}
