/*
 * Drives a registration form hosted by TradersFormActivity. bindListeners wires every clickable
 * view to this presenter and prefills the phone field, then loads any existing role record from
 * the server and copies its non-empty fields into the form. Image choices start other activities
 * with one request code per image slot. The public show methods display a returned URL and record
 * it in the matching field. submitForm checks the inputs in a fixed order, writes them into the
 * shared houseRole object and sends it with saveOrUpdateRole. A success code triggers an event and
 * a dialog that closes the activity.
 */
package com.welronia.zhaofangbao.android.module.mine.entry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.TradersFormActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserPhotoChooseActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.exploration.HouseKeeper;
import com.welronia.zhaofangbao.android.module.mine.dialog.RegisterHousekeeperDialog;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseClickHandler;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the click listener for every form control, so onClick dispatches on view id.
 */
public class TradersFormPresenter extends BaseClickHandler implements View.OnClickListener {

    private final TradersFormActivity activity;
    /**
     * Starts false, so the agreement box must be tapped once before submitForm will send anything.
     */
    private boolean agreed = false;
    /**
     * Begins as an empty object and is replaced by the server's record when one with an id exists.
     * submitForm mutates and sends whichever object is held, so fields of a loaded record that the
     * form does not touch are sent back unchanged.
     */
    private HouseKeeper houseRole = new HouseKeeper();
    /**
     * "" means no image chosen yet. submitForm rejects empty icon and ID-card URLs, but sends the
     * broker certificate URL even when it is empty.
     */
    private String iconUrl = "";
    private String idCardUpUrl = "";
    private String idCardDownUrl = "";
    private String brokerCertificateUrl = "";
    /**
     * Held in a field so the dialog's button lambda, created before the assignment completes, can
     * dismiss it.
     */
    private RegisterHousekeeperDialog submitDialog;
    /**
     * Non-null only while a countdown is running; onFinish resets it to null.
     */
    private CountDownTimer countDownTimer;

    public TradersFormPresenter(TradersFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends an empty parameter map; the server decides which record belongs to the current user.
     */
    private void loadHouseRole() {
        ApiClient.createApi(SecondHandApi.class).selectService(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HouseKeeper>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLayoutToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<HouseKeeper> response) {
                        // A missing record or one without an id leaves houseRole as the empty
                        // default and the form blank.
                        if (response.getData() == null || StringUtils.isEmpty(response.getData().getId())) {
                            return;
                        }
                        houseRole = response.getData();
                        fillForm();
                    }
                });
    }

    /**
     * Each non-empty server value is shown. The image helpers also store their URL, so a prefilled
     * record passes the image checks in submitForm without re-uploading. The ID-card number is not
     * prefilled, so it must always be typed again.
     */
    private void fillForm() {
        if (!StringUtils.isEmpty(houseRole.getIcon())) {
            showIcon(houseRole.getIcon());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardUp())) {
            showIdCardUp(houseRole.getIdCardUp());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardDown())) {
            showIdCardDown(houseRole.getIdCardDown());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardDown())) {
            showIdCardDown(houseRole.getIdCardDown());
        }
        if (!StringUtils.isEmpty(houseRole.getBrokerCertificate())) {
            showBrokerCertificate(houseRole.getBrokerCertificate());
        }
        if (!StringUtils.isEmpty(houseRole.getName())) {
            activity.getBinding().realNameInput.setText(houseRole.getName());
        }
        if (!StringUtils.isEmpty(houseRole.getPhone())) {
            // Setting the phone fires the watcher added in bindListeners, so a stored phone
            // different from the user's mobile makes the verification-code field visible.
            activity.getBinding().phoneNumInput.setText(houseRole.getPhone());
        }
        if (!StringUtils.isEmpty(houseRole.getDes())) {
            activity.getBinding().briefIntroduction.setText(houseRole.getDes());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // When isFastClick reports false, the click is dropped before any action runs.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // The chosen photo comes back to the activity under requestCodeFirst.
            case R.id.ll_upload_head_pic:
                // 选择头像
                activity.startActivityForResult(new Intent(activity, UserPhotoChooseActivity.class), activity.requestCodeFirst);
                break;
            // The button is made unclickable at once, and the null check stops a second timer from
            // starting while one is running. The timer runs 60 s with 1 s ticks.
            case R.id.tv_get_check_num:
                // 获取验证码按钮倒计时
                activity.getBinding().checkNumButton.setClickable(false);
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates; for example, 59500 ms remaining shows
                            // 59s.
                            String value = "重新获取(" + (millisUntilFinished / 1000) + "s)";
                            activity.getBinding().checkNumButton.setText(value);
                        }

                        @Override
                        public void onFinish() {
                            activity.getBinding().checkNumButton.setClickable(true);
                            activity.getBinding().checkNumButton.setText("获取验证码");
                            // Cleared so the next click builds a fresh timer.
                            countDownTimer = null;
                        }
                    }.start();
                }
                break;
            // Each image slot uses its own result code so the returned image can be routed to the
            // right show method.
            case R.id.cv_front_idCard:
                requestImagePicker(activity.requestCodeSecond);
                break;
            case R.id.cv_back_idCard:
                requestImagePicker(activity.requestCodeThird);
                break;
            case R.id.cv_agent_card:
                requestImagePicker(activity.requestCodeFourth);
                break;
            // The box and its label both toggle the flag. The background is set for the new state
            // before the flag flips: when it was agreed, the normal image is shown and the flag
            // becomes false.
            case R.id.v_check:
            case R.id.v_check_text:
                // 勾选
                if (agreed) {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_normal);
                } else {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_highlight);
                }
                agreed = !agreed;
                break;
            case R.id.tv_agreement:
                // Opens the agreement page by its relative path in the shared web view activity.
                CommonWebViewActivity.startWebView((Context) activity, "/my/settledAgreement");
                break;
            case R.id.tv_commit:
                submitForm();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order, and the first failure shows its message and returns without
     * sending a request.
     */
    private void submitForm() {
        if (iconUrl.isEmpty()) {
            ToastUtils.showLayoutToast("请上传头像");
            return;
        }
        if (activity.getBinding().realNameInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写真实姓名");
            return;
        }
        if (activity.getBinding().cardIdInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写身份证号");
            return;
        }
        // Requires exactly 11 digits: a leading 1, then 3 to 9, then nine more digits.
        // "13912345678" passes; "12912345678" and a 10-digit number fail.
        if (!activity.getBinding().phoneNumInput.getText().toString().trim()
                .matches("^[1]([3-9])[0-9]{9}$")) {
            ToastUtils.showLayoutToast("请填写正确的手机号码");
            return;
        }
        // A verification code is demanded only when the entered phone differs from the stored
        // mobile. This matches the watcher, which hides the code field when the two are equal.
        if (!activity.getBinding().phoneNumInput.getText().toString().trim()
                .equals(GlobalSPUtils.getUserInfo().getMobile())
                && activity.getBinding().checkNumInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写验证码");
            return;
        }
        if (activity.getBinding().briefIntroduction.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写个人简介");
            return;
        }
        if (idCardUpUrl.isEmpty()) {
            ToastUtils.showLayoutToast("请上传身份证正面照片");
            return;
        }
        if (idCardDownUrl.isEmpty()) {
            ToastUtils.showLayoutToast("请上传身份证反面照片");
            return;
        }
        if (!agreed) {
            ToastUtils.showLayoutToast("请您阅读并同意《安家宝交易师入驻协议》");
            return;
        }
        // The role is sent under the key "houseRoleDto" with type fixed at "3". The code is sent
        // even when empty, which happens when the phone is unchanged.
        HashMap<String, Object> params = new HashMap<>();
        houseRole.setIcon(iconUrl);
        houseRole.setType("3");
        houseRole.setName(activity.getBinding().realNameInput.getText().toString().trim());
        houseRole.setPhone(activity.getBinding().phoneNumInput.getText().toString().trim());
        houseRole.setDes(activity.getBinding().briefIntroduction.getText().toString().trim());
        houseRole.setCode(activity.getBinding().checkNumInput.getText().toString().trim());
        houseRole.setIdCardNum(activity.getBinding().cardIdInput.getText().toString().trim());
        houseRole.setIdCardUp(idCardUpUrl);
        houseRole.setIdCardDown(idCardDownUrl);
        houseRole.setBrokerCertificate(brokerCertificateUrl);
        params.put("houseRoleDto", houseRole);
        ApiClient.createApi(SecondHandApi.class).saveOrUpdateRole(params)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLayoutToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) {
                        // Only code 1 counts as success. The event is posted before the dialog
                        // appears, and the dialog's button both dismisses it and finishes the
                        // activity; any other code shows the server's info text.
                        if (response.getCode() == 1) {
                            EventBusProvider.getEventBus()
                                    .post(new AppEvent(AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH, true));
                            submitDialog = new RegisterHousekeeperDialog(activity, view -> {
                                submitDialog.dismiss();
                                activity.finish();
                            });
                            submitDialog.show();
                        } else {
                            ToastUtils.showLayoutToast(response.getInfo());
                        }
                    }
                });
    }

    /**
     * Call once, after the binding exists. The phone is prefilled before the watcher is attached,
     * so this first setText does not change the code field's visibility. The server load runs last
     * so its setText calls do pass through the watcher.
     */
    public void bindListeners() {
        activity.getBinding().uploadHeadPicLayout.setOnClickListener(this);
        activity.getBinding().checkNumButton.setOnClickListener(this);
        activity.getBinding().frontIdCard.setOnClickListener(this);
        activity.getBinding().backIdCard.setOnClickListener(this);
        activity.getBinding().agentCard.setOnClickListener(this);
        activity.getBinding().checkView.setOnClickListener(this);
        activity.getBinding().checkText.setOnClickListener(this);
        activity.getBinding().agreementText.setOnClickListener(this);
        activity.getBinding().commitText.setOnClickListener(this);
        activity.getBinding().phoneNumInput.setText(GlobalSPUtils.getUserInfo().getMobile());
        activity.getBinding().phoneNumInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GlobalSPUtils.getUserInfo().getMobile().equals(s.toString())) {
                    activity.getBinding().checkNumButton.setVisibility(View.INVISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.GONE);
                } else {
                    activity.getBinding().checkNumButton.setVisibility(View.VISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        loadHouseRole();
    }

    /**
     * Besides showing the image, this hides the upload hint and records the URL that submitForm
     * requires.
     */
    public void showIcon(String url) {
        AppUtils.loadImage(url, activity.getBinding().headPicImage);
        activity.getBinding().headPicHint.setVisibility(View.INVISIBLE);
        iconUrl = url;
    }

    /**
     * The permission request always uses code 130. The code argument is captured for the activity
     * result instead, so each slot keeps its own result code.
     */
    private void requestImagePicker(int code) {
        AndPermission.with(activity).requestCode(130)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> permissions) {
                if (requestCode == 130) {
                    // 去选择照片
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    // Opens the selector with the camera option and at most one image.
                    intent.putExtra("show_camera", true);
                    intent.putExtra("max_select_count", 1);
                    intent.putExtra("select_count_mode", 1);
                    activity.startActivityForResult(intent, code);
                }
            }

            @Override
            public void onFailed(int requestCode, List<String> permissions) {
                // Offers the system settings screen; choosing cancel finishes the activity and
                // abandons the form.
                if (requestCode == 130) {
                    AndPermission.defaultSettingDialog(activity, 400)
                            .setTitle("权限申请失败")
                            .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> {
                                activity.finish();
                            }).show();
                }
            }
        }).start();
    }

    /**
     * Optional image: its URL is recorded but never validated before submit.
     */
    public void showBrokerCertificate(String url) {
        AppUtils.loadBanner(url, activity.getBinding().agentCardImage);
        brokerCertificateUrl = url;
    }

    /**
     * Records the back-side URL that submitForm requires.
     */
    public void showIdCardDown(String url) {
        AppUtils.loadBanner(url, activity.getBinding().backIdCardImage);
        idCardDownUrl = url;
    }

    /**
     * Records the front-side URL that submitForm requires.
     */
    public void showIdCardUp(String url) {
        AppUtils.loadBanner(url, activity.getBinding().frontIdCardImage);
        idCardUpUrl = url;
    }
}
