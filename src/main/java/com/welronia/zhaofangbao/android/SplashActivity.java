/*
 * Runs the launch screen, which either forwards a deep link straight to a web page or gates entry
 * to MainActivity behind four flags. One request chain sets those flags in order: a service-status
 * check, then a version check with an optional update dialog, then the agreement dialog.
 * networkAvailable is the fourth flag. A three-second countdown runs on the app's shared main
 * handler alongside this chain. Whichever finishes last, the countdown or goToMainWhenReady, opens
 * the main screen, and once the agreement step is done the skip label can do so early. A logo
 * animation plays independently.
 */
package com.welronia.zhaofangbao.android;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.CacheUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.NetworkUtils;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.VersionCheckDialog;
import com.welronia.zhaofangbao.android.entry.ApiResult3;
import com.welronia.zhaofangbao.android.entry.UpdateBean;
import com.welronia.zhaofangbao.android.module.home.MainTainActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import lib.http.client.HttpRequest;
import lib.http.client.cache.CacheMode;
import lib.http.client.callback.StringCallback;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;
import app.notice.AppMsgUtils;
import api.ApiClient;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class SplashActivity extends FragmentActivity {

    private static final String DEEP_LINK_SCHEME="hmf";
    /**
     * Set only in the deep-link branch, which finishes the activity before the network branch ever
     * reads it.
     */
    private boolean deepLinkHandled = false;
    private TextView skipText;
    private View logoView;
    private View splashTextView;
    /**
     * Seconds still shown on the skip label; it drops below zero once the countdown has fully
     * elapsed, and goToMainWhenReady reads that as "timer done".
     */
    private int countdown = 3;
    private boolean networkAvailable = false;
    /**
     * Set when the status request fails, fails to parse, or reports a status other than "1".
     */
    private boolean statusChecked = false;
    /**
     * Set at the start of checkAgreement, that is, once the update step has been passed or
     * skipped.
     */
    private boolean updateChecked = false;
    private boolean agreementChecked = false;
    private AlertDialog countdownDialog;
    /**
     * Kept so onDestroy can remove it from the shared handler, which outlives this activity.
     */
    private Runnable countdownRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android versions above Q, an existing live-detail screen is shut down along with its
        // player, and this launch is abandoned entirely.
        if (App.liveDetailActivity != null) {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                //停止播放并关闭播放页面
                App.liveDetailActivity.playerView.hideFloatView();
                App.liveDetailActivity.playerView.appBacked();
                App.liveDetailActivity.playerView.onPause();
                App.liveDetailActivity.playerView.resetPlayer();
                App.liveDetailActivity.finish();
                this.finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        //状态栏设置为透明，布局延伸到状态栏下
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        Intent urlIntent =  getIntent();
        Uri uri;
        String scheme=null,url=null;
        if(urlIntent!=null) {
            uri = urlIntent.getData();
            Logger.logInfo("initData:uri = " + uri);
            scheme = uri == null ? null : uri.getScheme();
            url = uri == null ? null : uri.toString().trim();
        }


        if(DEEP_LINK_SCHEME.equalsIgnoreCase(scheme)&&url != null
                && Uri.parse(AppConstants.H5_BASE_URL).getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {//说明为 深度返回，只打开本站H5页面
            Logger.logInfo("initData:url = " + url);
            deepLinkHandled = true;
            url = url.replaceFirst(scheme, "http");
            CommonWebViewActivity.startWebView(this, url);
            finish();
        } else {
            String cityCode = GlobalSPUtils.getString("field_location_city_code");
            if (!TextUtils.isEmpty(cityCode))
                CityManager.getInstance().setCityCode(cityCode);

            // When another task already sits below this activity, it is a re-launch into a running
            // app, so the splash closes instead of starting the flow again.
            if (!isTaskRoot()) {
                finish();


                return;
            }


            skipText = findViewById(R.id.tv_skip);
            logoView = findViewById(R.id.zhulou);
            splashTextView = findViewById(R.id.splash_text);
            if (!GlobalSPUtils.getString("sessionId").isEmpty()) {
                CityManager.getInstance().initialized = true;
            }

            // Without a network the flow never starts, and the only way out of the non-cancelable
            // dialog is finishing the activity.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                countdownDialog = new AlertDialog.Builder(this)
                        .setTitle("提示:")
                        .setMessage("无网络链接!")
                        .setCancelable(false)
                        .setNeutralButton("确定", (dialog, which) -> {
                            finish();
                        }).show();
            } else {

                networkAvailable = true;
                if(deepLinkHandled){
                    deepLinkHandled = false;
                    return;
                }

                // A 3000 ms timeout keeps a slow status server from stalling the splash. Every
                // outcome except status "1" proceeds to checkUpdate.
                HttpRequest.get("http://universal.status.example/getStatus.json")
                        .tag(this)
                        .timeout(3000)
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    final JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                                    String status = jsonObject.getString("status");
                                    // Status "1" diverts to the maintenance screen, passing the
                                    // "sjd" field, and the remaining flags are never set.
                                    if (status.equals("1")) {
                                        MainTainActivity.launch(SplashActivity.this, jsonObject.getString("sjd"));
                                        finish();
                                    } else {
                                        statusChecked = true;
                                        checkUpdate();
                                    }
                                } catch (Exception e) {
                                    statusChecked = true;
                                    checkUpdate();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                statusChecked = true;
                                checkUpdate();
                            }
                        });

            }

            // Timeline: shows 3 now, then 2, 1 and 0 at 1 s intervals. On the third tick countdown
            // reaches -1 and the runnable stops reposting.
            skipText.setText(countdown + "秒跳过");
            countdown--;
            App.getMainHandler().postDelayed(countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    // A skip tap has already started MainActivity, so the pending tick must not
                    // launch it a second time.
                    if (skipClicked)
                        return;
                    skipText.setText(countdown + "秒跳过");
                    countdown--;
                    if (countdown < 0) {
                        // If the chain has not finished by now, nothing happens here;
                        // goToMainWhenReady launches later because countdown is already negative.
                        if (agreementChecked && updateChecked && statusChecked && networkAvailable) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                        return;
                    }
                    App.getMainHandler().postDelayed(this, 1000);

                }
            }, 1000);

            // The 200 ms delay starts the logo animation after the layout has had a chance to
            // attach.
            App.getMainHandler().postDelayed(this::startLogoAnimation, 200);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownRunnable != null) {
            // Removes any pending countdown tick so it cannot touch views or start MainActivity
            // after this activity is gone.
            App.getMainHandler().removeCallbacks(countdownRunnable);
        }
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    private void startLogoAnimation() {
        AnimationDrawable ad = new AnimationDrawable();
        // 25 frames at 40 ms each make a one-shot 1000 ms frame animation.
        int[]resIds = new int[]{R.mipmap.img_zhaofangbao_00000, R.mipmap.img_zhaofangbao_00001, R.mipmap.img_zhaofangbao_00002, R.mipmap.img_zhaofangbao_00003, R.mipmap.img_zhaofangbao_00004, R.mipmap.img_zhaofangbao_00005,
                R.mipmap.img_zhaofangbao_00006, R.mipmap.img_zhaofangbao_00007, R.mipmap.img_zhaofangbao_00008, R.mipmap.img_zhaofangbao_00009, R.mipmap.img_zhaofangbao_00010, R.mipmap.img_zhaofangbao_00011,
                R.mipmap.img_zhaofangbao_00012, R.mipmap.img_zhaofangbao_00013, R.mipmap.img_zhaofangbao_00014, R.mipmap.img_zhaofangbao_00015, R.mipmap.img_zhaofangbao_00016, R.mipmap.img_zhaofangbao_00017,
                R.mipmap.img_zhaofangbao_00018, R.mipmap.img_zhaofangbao_00019, R.mipmap.img_zhaofangbao_00020, R.mipmap.img_zhaofangbao_00021, R.mipmap.img_zhaofangbao_00022, R.mipmap.img_zhaofangbao_00023,
                R.mipmap.img_zhaofangbao_00024};
        for (int resId : resIds) ad.addFrame(getResources().getDrawable(resId),40);
        ad.setOneShot(true);
        ImageView iv_zfb = findViewById(R.id.iv_zfb);
        iv_zfb.setImageDrawable(ad);

        // Passing true makes the fade and the slide share one interpolator and the 1000 ms
        // duration set below.
        AnimationSet set = new AnimationSet(true);
        final AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        TranslateAnimation anim = new TranslateAnimation(0, 0, AppUtils.dpToPx(-90), 0);
        set.setDuration(1000);
        set.addAnimation(alpha);
        set.addAnimation(anim);

        // The logo rises from 100 dp below its place over 800 ms. When it ends, the text appears,
        // fades in while dropping from 90 dp above, and the frame animation starts.
        TranslateAnimation animation = new TranslateAnimation(0, 0, AppUtils.dpToPx(100), 0);
        animation.setDuration(800);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                logoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                splashTextView.setVisibility(View.VISIBLE);
                ad.start();
                splashTextView.startAnimation(set);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        logoView.startAnimation(animation);




    }

    /**
     * 检查更新
     */
    private void checkUpdate() {


        // Every path out of this method ends in checkAgreement, either directly or through the
        // update dialog, unless the user exits.
        ApiClient.getInstance()
                .getVersionInfo()
                .subscribe(new ApiCallback<ApiResult3>() {
                    @Override
                    public void onError(Throwable e) {
                        checkAgreement();
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(ApiResult3 data) {
                        if ("0".equals(data.resultCode)) {
                            // A String info skips the update dialog. Any other info is read as a
                            // map of string fields describing the package.
                            if (data.info instanceof String) {
                                checkAgreement();
                            } else {
                                LinkedTreeMap map = (LinkedTreeMap) data.info;
                                String content = (String) map.get("description");
                                String isForceUpdate = (String) map.get("enforcement");
                                String isShowDialog = (String) map.get("popup");
                                String packageSize = (String) map.get("size");
                                String url = (String) map.get("url");
                                String version = (String) map.get("version");

                                updateInfo = new UpdateBean(version, content, isForceUpdate, url, isShowDialog, packageSize);
                                // Storage permission is requested before the update dialog;
                                // request code 130 ties the result back to permissionListener.
                                AndPermission
                                        .with(SplashActivity.this)
                                        .requestCode(130)
                                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(permissionListener)
                                        .start();
                            }
                        } else {
                            checkAgreement();
                        }
                    }
                });
    }
    /**
     * Called only after the agreement is accepted now or was accepted earlier. It launches at once
     * only if the countdown has already elapsed; otherwise the countdown runnable does it.
     */
    private void goToMainWhenReady(){
        agreementChecked = true;
        if(true&&updateChecked&&statusChecked&&networkAvailable){
            if(countdown<0){
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
        // The skip label becomes active only at this point, so tapping it earlier does nothing.
        skipText.setOnClickListener(v -> {
            if(agreementChecked&&updateChecked&&statusChecked&&networkAvailable) {
                skipClicked = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    private boolean skipClicked = false;

    private void checkAgreement() {
        updateChecked = true;

        // The "xieyi" preference stores consent, so the dialog appears only until the user first
        // agrees.
        boolean isShowAgreement = (boolean) (PreferenceUtils.getPreference(this, "xieyi", false));
        if (isShowAgreement) {
            goToMainWhenReady();
        } else {
            // 用户协议
            final AgreementDialog agreementDialog = new AgreementDialog(this);
            // Actions 2 and 3 open the agreement pages on top while the dialog stays up. Action 1
            // stores consent before continuing, and action 0 ends the app launch.
            agreementDialog.setListener(action -> {
                switch (action) {
                    case 1:
                        agreementDialog.dismiss();
                        PreferenceUtils.putPreference(this, "xieyi", true);

                        goToMainWhenReady();
                        break;
                    case 2:
                        CommonWebViewActivity.startWebView(this, "/userAgreement");
                        break;
                    case 0:
                        agreementDialog.dismiss();
                        finish();
                        break;
                    case 3:
                        CommonWebViewActivity.startWebView(this, "/userAgreement/privacyPolicy");
                        break;
                }
            });
            agreementDialog.setCancelable(false);
            agreementDialog.show();
        }

    }

    private UpdateBean updateInfo;
    /**
     * When permission is denied, the settings dialog uses request code 400. Returning from
     * settings re-shows the update dialog through onActivityResult, whether or not permission was
     * granted there.
     */
    private final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == 130) {
                showUpdateDialog(updateInfo);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 130) {
                AndPermission
                        .defaultSettingDialog(SplashActivity.this, 400)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置").setNegativeButton("取消", (dialog, which) -> {
                    SplashActivity.this.finish();
                }).show();
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after the permission-settings screen; it uses the updateInfo stored by
        // checkUpdate.
        if (requestCode == 400) {
            showUpdateDialog(updateInfo);
        }
    }

    private void showUpdateDialog(UpdateBean info) {
        // The activity may have finished while the permission or settings round trip was in
        // progress.
        if (isFinishing()) {
            return;
        }
        // Case 2 always continues. Cases 3 and 5 finish the activity when enforcement is "true".
        // Case 4 shows an alert, continues only for optional updates, and then drops into case 5,
        // so a forced update ends in finish().
        VersionCheckDialog.newInstance(info).setClickListener((dialog, which) -> {
            switch (which) {
                case 2:
                    checkAgreement();
                    break;
                case 3:
                    if ("true".equals(info.enforcement)) {
                        finish();
                    } else {
                        checkAgreement();
                    }
                    break;
                case 4:
                    AppMsgUtils.showAlert(this, "更新下载异常");
                    // 可选更新下载失败时照常启动；强制更新继续执行下面的处理
                    if (!"true".equals(info.enforcement)) {
                        checkAgreement();
                    }
                case 5:
                    if ("true".equals(info.enforcement)) {
                        finish();
                    }
                    break;
            }
        }).show(getSupportFragmentManager(), "VERSION_CHECK");
        // Clears the cache right after the dialog is shown, whichever option the user later picks.
        CacheUtils.clearCache(this);
    }
}
