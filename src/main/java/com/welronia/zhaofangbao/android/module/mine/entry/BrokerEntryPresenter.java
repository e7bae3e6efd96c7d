/*
 * Drives a registration form shown by FinanceFormActivity. It wires the form's click targets to
 * itself, pre-fills the phone with the logged-in user's mobile, and fetches any existing role
 * record to fill the fields. Image slots (avatar, ID card front and back, certificate) are chosen
 * in other activities started for a result. Their URLs are recorded by the public load methods,
 * which both show the image and store the URL. Submit checks those stored URLs and the text inputs
 * in a fixed order, copies everything into the shared houseRole object and posts it. initView has
 * to run first, since it registers the listeners and starts the load.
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
import com.welronia.zhaofangbao.android.module.mine.activity.FinanceFormActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserPhotoChooseActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.dialog.RegisterHousekeeperDialog;
import com.welronia.zhaofangbao.android.module.mine.exploration.HouseKeeper;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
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
 * Handles every click on the form itself; the activity supplies the view binding and the request
 * codes that tag each picked image.
 */
public class BrokerEntryPresenter extends BaseClickHandler implements View.OnClickListener {
    /**
     * Agreement checkbox state, flipped by the check view or its text; submit refuses to send
     * while it is false.
     */
    private boolean agreed = false;
    /**
     * The record being edited. It starts blank, is replaced by the server copy when one with an id
     * exists, and is changed in place by submit, so a loaded record is sent back with its own
     * fields plus the form's.
     */
    private HouseKeeper houseRole = new HouseKeeper();
    /**
     * Each image URL stays empty until its load method sets it; submit rejects an empty avatar or
     * ID card image but does not check the certificate.
     */
    private String icon = "";
    private String idCardFront = "";
    private String idCardBack = "";
    private String brokerCertificate = "";
    private final FinanceFormActivity activity;
    /**
     * Kept in a field so the dialog's button listener can dismiss the same instance it was created
     * with.
     */
    private RegisterHousekeeperDialog successDialog;
    /**
     * Non-null only while a countdown runs; onFinish clears it, which lets the next code request
     * start a fresh timer.
     */
    private CountDownTimer countDownTimer;


    public BrokerEntryPresenter(FinanceFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the user's existing role with an empty parameter map. A response with no data or an
     * empty id leaves houseRole blank and the form untouched; errors are only printed and shown as
     * a toast.
     */
    private void loadRoleInfo() {
        SecondHandApi requestApi = ApiClient.createApi(SecondHandApi.class);
        requestApi.selectService(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HouseKeeper>>() {
                    @Override
                    public void onError(Throwable th) {
                        th.printStackTrace();
                        ToastUtils.showLayoutToast(th.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<HouseKeeper> userInfoApiResponse) {
                        if (userInfoApiResponse.getData() != null && !StringUtils.isEmpty(userInfoApiResponse.getData().getId())) {
                            houseRole = userInfoApiResponse.getData();
                            fillForm();
                        }
                    }
                });
    }

    /**
     * Copies only the non-empty fields of houseRole into the form, so fields the server left empty
     * keep what the user typed. Images go through the load methods, so their URL fields are set
     * too and submit's image checks pass without a new upload.
     */
    private void fillForm() {
        if (!StringUtils.isEmpty(houseRole.getIcon())) {
            loadIcon(houseRole.getIcon());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardUp())) {
            loadIdCardFront(houseRole.getIdCardUp());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardDown())) {
            loadIdCardBack(houseRole.getIdCardDown());
        }
        if (!StringUtils.isEmpty(houseRole.getIdCardDown())) {
            loadIdCardBack(houseRole.getIdCardDown());
        }
        if (!StringUtils.isEmpty(houseRole.getBrokerCertificate())) {
            loadBrokerCertificate(houseRole.getBrokerCertificate());
        }
        if (!StringUtils.isEmpty(houseRole.getName())) {
            activity.getBinding().realNameInput.setText(houseRole.getName());
        }
        if (!StringUtils.isEmpty(houseRole.getPhone())) {
            activity.getBinding().phoneNumInput.setText(houseRole.getPhone());
        }
        if (!StringUtils.isEmpty(houseRole.getDes())) {
            activity.getBinding().briefIntroductionInput.setText(houseRole.getDes());
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Clicks that ClickUtils rejects are dropped before any branch runs.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (view.getId()) {
            // The avatar uses its own chooser activity, without the permission request that the
            // three card slots go through.
            case R.id.ll_upload_head_pic:
                activity.startActivityForResult(new Intent(activity, UserPhotoChooseActivity.class), activity.requestCodeFirst);
                break;
            case R.id.cv_front_idCard:
                pickImage(activity.requestCodeSecond);
                break;
            case R.id.cv_back_idCard:
                pickImage(activity.requestCodeThird);
                break;
            case R.id.cv_agent_card:
                pickImage(activity.requestCodeFourth);
                break;
            case R.id.tv_get_check_num:
                // Disabling the button before sending blocks repeat requests until the timer's
                // onFinish enables it again.
                activity.getBinding().getCheckNumText.setClickable(false);
                // The code goes to the phone in the form, which submit then sends it with.
                HousekeeperFormPresenter.sendVerifyCode(activity.getBinding().phoneNumInput.getText().toString().trim());
                // A timer that is still running is not restarted; with the button unclickable,
                // this branch normally sees null.
                if (countDownTimer == null) {
                    // Sixty seconds with one tick per second; onTick divides the remaining
                    // milliseconds by 1000, so 59400 ms shows 59 and the label counts down in
                    // whole seconds.
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String text = "重新获取(" + millisUntilFinished / 1000 + "s)";
                            activity.getBinding().getCheckNumText.setText(text);
                        }

                        @Override
                        public void onFinish() {
                            activity.getBinding().getCheckNumText.setClickable(true);
                            activity.getBinding().getCheckNumText.setText("获取验证码");
                            countDownTimer = null;
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case R.id.v_check:
            case R.id.v_check_text:
                // The background is chosen from the old value and then flipped: from false, the
                // highlighted image is set and agreed becomes true.
                if (agreed) {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_normal);
                } else {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_highlight);
                }
                agreed = !agreed;
                break;
            case R.id.tv_agreement:
                // Opens the agreement page by its path through the shared web view activity.
                CommonWebViewActivity.startWebView((Context) activity, "/my/settledAgreement");
                break;
            case R.id.tv_commit:
                submit();
                break;
            default:
                break;

        }

    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so the user
     * sees one message at a time. The order is avatar, name, ID number, phone format, code when
     * needed, introduction, both ID card images, then agreement.
     */
    private void submit() {
        if (icon.isEmpty()) {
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
        // Accepts exactly eleven digits, a 1 followed by 3 to 9: 13812345678 passes, while
        // 12812345678 and 1381234567 fail.
        if (!activity.getBinding().phoneNumInput.getText().toString().trim().matches("^[1]([3-9])[0-9]{9}$")) {
            ToastUtils.showLayoutToast("请填写正确的手机号码");
            return;
        }
        // The verification code is only required when the phone differs from the logged-in user's
        if (!activity.getBinding().phoneNumInput.getText().toString().trim().equals(GlobalSPUtils.getUserInfo().getMobile())) {
            if (activity.getBinding().checkNumInput.getText().toString().trim().isEmpty()) {
                ToastUtils.showLayoutToast("请填写验证码");
                return;
            }
        }
        if (activity.getBinding().briefIntroductionInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写个人简介");
            return;
        }
        if (idCardFront.isEmpty()) {
            ToastUtils.showLayoutToast("请上传身份证正面照片");
            return;
        }
        if (idCardBack.isEmpty()) {
            ToastUtils.showLayoutToast("请上传身份证反面照片");
            return;
        }
        if (!agreed) {
            ToastUtils.showLayoutToast("请您阅读并同意《安居通金融师入驻协议》");
            return;
        }
        // Reached only when every check passed. The code input is copied even when hidden, where
        // it may be empty, and type is set to the fixed value "4" on every submission.
        HashMap<String, Object> param = new HashMap<>();
        houseRole.setIcon(icon);
        houseRole.setType("4");
        houseRole.setName(activity.getBinding().realNameInput.getText().toString().trim());
        houseRole.setPhone(activity.getBinding().phoneNumInput.getText().toString().trim());
        houseRole.setDes(activity.getBinding().briefIntroductionInput.getText().toString().trim());
        houseRole.setCode(activity.getBinding().checkNumInput.getText().toString().trim());
        houseRole.setIdCardNum(activity.getBinding().cardIdInput.getText().toString().trim());
        houseRole.setIdCardUp(idCardFront);
        houseRole.setIdCardDown(idCardBack);
        houseRole.setBrokerCertificate(brokerCertificate);
        // The whole role object is sent under one key rather than as separate fields.
        param.put("houseRoleDto", houseRole);
        SecondHandApi requestApi = ApiClient.createApi(SecondHandApi.class);
        requestApi.saveOrUpdateRole(param)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onError(Throwable th) {
                        th.printStackTrace();
                        ToastUtils.showLayoutToast(th.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> objectApiResponse) {
                        // Only code 1 counts as success; any other code shows the server's info
                        // text and leaves the form open for another try.
                        if (objectApiResponse.getCode() == 1) {
                            // Posted before the dialog appears, so listeners for this event hear
                            // of the success while this screen is still up.
                            EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH, Boolean.TRUE));
                            successDialog = new RegisterHousekeeperDialog(activity, view -> {
                                successDialog.dismiss();
                                activity.finish();
                            });
                            successDialog.show();
                        } else {
                            ToastUtils.showLayoutToast(objectApiResponse.getInfo());
                        }
                    }
                });


    }

    /**
     * Registers this presenter on nine click targets, so onClick needs a case for each id they
     * carry.
     */
    public void initView() {
        activity.getBinding().uploadHeadPicLayout.setOnClickListener(this);
        activity.getBinding().getCheckNumText.setOnClickListener(this);
        activity.getBinding().frontIdCardView.setOnClickListener(this);
        activity.getBinding().backIdCardView.setOnClickListener(this);
        activity.getBinding().agentCardView.setOnClickListener(this);
        activity.getBinding().checkView.setOnClickListener(this);
        activity.getBinding().checkText.setOnClickListener(this);
        activity.getBinding().agreementText.setOnClickListener(this);
        activity.getBinding().commitText.setOnClickListener(this);

        // The phone is filled before the watcher is added, so this first fill does not toggle the
        // code views; later edits, including a phone set by fillForm, do.
        activity.getBinding().phoneNumInput.setText(GlobalSPUtils.getUserInfo().getMobile());
        activity.getBinding().phoneNumInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing back the account's own number hides the code button and input, matching
                // submit, which skips the code check for that number.
                if (GlobalSPUtils.getUserInfo().getMobile().equals(s.toString())) {
                    activity.getBinding().getCheckNumText.setVisibility(View.INVISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.GONE);
                } else {
                    activity.getBinding().getCheckNumText.setVisibility(View.VISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Loading comes last, so server values arrive after the default phone and can replace it.
        loadRoleInfo();
    }

    /**
     * Shows the image, hides the placeholder hint and stores the URL that submit requires; a later
     * call replaces the earlier URL.
     */
    public void loadIcon(String url) {
        AppUtils.loadImage(url, activity.getBinding().headPicImage);
        activity.getBinding().headPicHintText.setVisibility(View.INVISIBLE);
        icon = url;
    }

    /**
     * Asks for camera and storage permissions, then opens the image selector for a single picture.
     * The caller's request code is passed through unchanged, so it alone tells which card slot the
     * picked result is for.
     */
    private void pickImage(int requestCode) {
        AndPermission.with(activity)
                .requestCode(130)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int permissionCode, List<String> grantedPermissions) {
                        // Both callbacks check the fixed request code 130 set above and ignore any
                        // other.
                        if (permissionCode == 130) {
                            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", true);
                            intent.putExtra("max_select_count", 1);
                            intent.putExtra("select_count_mode", 1);
                            activity.startActivityForResult(intent, requestCode);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (requestCode == 130) {
                            // A denial shows a dialog pointing to the system settings; its cancel
                            // button finishes the whole activity.
                            AndPermission.defaultSettingDialog(activity, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setPositiveButton("好，去设置")
                                    .setNegativeButton("取消", (dialog, which) -> activity.finish())
                                    .show();
                        }

                    }
                })
                .start();
    }

    /**
     * The certificate and both ID card sides load the same way: loadBanner into the matching image
     * view, then the URL stored for submit. Unlike loadIcon, none of them hides a hint.
     */
    public void loadBrokerCertificate(String url) {
        AppUtils.loadBanner(url, activity.getBinding().agentCardImage);
        brokerCertificate = url;
    }

    public void loadIdCardBack(String url) {
        AppUtils.loadBanner(url, activity.getBinding().backIdCardImage);
        idCardBack = url;
    }

    public void loadIdCardFront(String url) {
        AppUtils.loadBanner(url, activity.getBinding().frontIdCardImage);
        idCardFront = url;
    }
}
