/*
 * Drives a housekeeper registration form held in the activity's binding. initView wires the click
 * listeners, prefills the phone with the signed-in account's mobile and fetches any saved record,
 * which fillForm copies into the fields. Clicks go through onClick to image picking, sending a
 * verify code with a 60-second countdown, toggling the agreement, and submit. Loaded or picked
 * images are recorded in the four path fields, and submit checks those paths and copies them into
 * formData along with the text inputs. submit validates in a fixed order and stops at the first
 * failure; otherwise it posts formData to the save endpoint and shows a confirmation dialog that
 * closes the activity.
 */
package com.welronia.zhaofangbao.android.module.mine.entry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.HousekeeperFormBinding;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.HousekeeperFormActivity;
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
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as the click listener for every tappable view wired in initView, and as the only holder
 * of the form's state between the fetch and the submit.
 */
public class HousekeeperFormPresenter extends BaseClickHandler implements View.OnClickListener {

    private final HousekeeperFormActivity activity;
    /**
     * Flipped on each tap of the checkbox or its label; submit refuses to send while it is false.
     */
    private boolean agreementChecked = false;
    /**
     * Starts empty and is replaced by the fetched record only when that record has a non-empty id.
     * submit writes the inputs into this same object, so a fetched id goes back with the save
     * request.
     */
    private HouseKeeper formData = new HouseKeeper();
    /**
     * An empty string means no image has been set. submit treats an empty head, front or back path
     * as missing, but the broker certificate path is optional and is sent as it stands.
     */
    private String headImagePath = "";
    private String idCardFrontPath = "";
    private String idCardBackPath = "";
    private String brokerCertificatePath = "";
    /**
     * Non-null only while a countdown runs; onFinish resets it so the next tap can build a fresh
     * timer.
     */
    private CountDownTimer countDownTimer;

    public HousekeeperFormPresenter(HousekeeperFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests the saved record with an empty parameter map. A response with no data or an empty
     * id leaves the form as initView set it.
     */
    private void fetchFormData() {
        ApiClient.createApi(SecondHandApi.class)
                .selectService(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HouseKeeper>>() {
                    // Fetch failures are printed and shown as a toast; the form keeps its
                    // prefilled values.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLayoutToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<HouseKeeper> response) {
                        if (response.getData() != null && !StringUtils.isEmpty(response.getData().getId())) {
                            formData = response.getData();
                            fillForm();
                        }
                    }
                });
    }

    /**
     * Copies each non-empty field of formData into the view and leaves the defaults for empty
     * ones. The bank block and the Alipay block each switch the visible account section and set
     * the selector label that submit later reads. If a record has both, the Alipay block runs
     * second and wins, so the bank fields stay filled but hidden.
     */
    private void fillForm() {
        if (!StringUtils.isEmpty(formData.getIcon())) {
            showHeadImage(formData.getIcon());
        }
        if (!StringUtils.isEmpty(formData.getIdCardUp())) {
            showIdCardFront(formData.getIdCardUp());
        }
        if (!StringUtils.isEmpty(formData.getIdCardDown())) {
            showIdCardBack(formData.getIdCardDown());
        }
        if (!StringUtils.isEmpty(formData.getBrokerCertificate())) {
            showBrokerCertificate(formData.getBrokerCertificate());
        }
        if (!StringUtils.isEmpty(formData.getIdCardNum())) {
            activity.getBinding().cardIdInput.setText(formData.getIdCardNum());
        }
        if (!StringUtils.isEmpty(formData.getName())) {
            activity.getBinding().realNameInput.setText(formData.getName());
        }
        if (!StringUtils.isEmpty(formData.getPhone())) {
            activity.getBinding().phoneNumInput.setText(formData.getPhone());
        }
        if (!StringUtils.isEmpty(formData.getDes())) {
            activity.getBinding().briefIntroductionInput.setText(formData.getDes());
        }
        if (!StringUtils.isEmpty(formData.getBankCardNum())) {
            activity.getBinding().bankCardNumInput.setText(formData.getBankCardNum());
            activity.getBinding().bankNameInput.setText(formData.getBankName());
            activity.getBinding().bankNumLayout.setVisibility(View.VISIBLE);
            activity.getBinding().bankNameLayout.setVisibility(View.VISIBLE);
            activity.getBinding().alipayLayout.setVisibility(View.GONE);
            // The label text must match the string that submit compares against, or the account
            // choice will not be recognised.
            activity.getBinding().selectorAccountText.setTextColor(Color.parseColor("#333333"));
            activity.getBinding().selectorAccountText.setText("银行卡");
        }
        if (!StringUtils.isEmpty(formData.getAlipayAccount())) {
            activity.getBinding().zfbNumInput.setText(formData.getAlipayAccount());
            activity.getBinding().alipayLayout.setVisibility(View.VISIBLE);
            activity.getBinding().selectorAccountText.setTextColor(Color.parseColor("#333333"));
            activity.getBinding().selectorAccountText.setText("支付宝账户");
            activity.getBinding().bankNumLayout.setVisibility(View.GONE);
            activity.getBinding().bankNameLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Drops taps that arrive too soon after the previous one, so a double tap does not open
        // two pickers or send two requests.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_upload_head_pic:
                activity.startActivityForResult(new Intent(activity, UserPhotoChooseActivity.class),activity.requestCodeFirst);
                break;
            case R.id.tv_get_check_num:
                // Accepts 11 digits, starting with 1 and with a second digit from 3 to 9, for
                // example 13812345678. Anything else stops here, before a code is requested.
                if (!activity.getBinding().phoneNumInput.getText().toString().trim().matches("^[1]([3-9])[0-9]{9}$")) {
                    ToastUtils.showLayoutToast("请填写正确的手机号码");
                    return;
                }
                // The button stays unclickable until onFinish, which blocks repeat sends within
                // the 60 seconds.
                activity.getBinding().getCheckNumText.setClickable(false);
                sendVerifyCode(activity.getBinding().phoneNumInput.getText().toString());
                // The null check keeps a single timer even if this branch runs again while one is
                // counting.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division shows whole seconds left; for example, 59400 ms
                            // gives 59s.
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
            case R.id.cv_front_idCard:
                // Each card passes its own request code from the activity, so the returned image
                // can be matched to the right slot.
                pickImage(activity.requestCodeSecond);
                break;
            case R.id.cv_back_idCard:
                pickImage(activity.requestCodeThird);
                break;
            case R.id.cv_agent_card:
                pickImage(activity.requestCodeFourth);
                break;
            case R.id.v_check:
            case R.id.v_check_text:
                // The icon is chosen from the old value before the flip. Unchecked switches to the
                // highlight icon, and checked goes back to normal.
                if (agreementChecked) {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_normal);
                } else {
                    activity.getBinding().checkView.setBackgroundResource(R.mipmap.btn_ruzhu_gouxuan_highlight);
                }
                agreementChecked = !agreementChecked;
                break;
            case R.id.tv_agreement:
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
     * Checks run in a fixed order, and the first failure shows its toast and stops, so the user
     * fixes one field at a time. formData is filled from the inputs and sent only when every check
     * passes.
     */
    private void submit() {
        if (headImagePath.isEmpty()) {
            ToastUtils.showLayoutToast("请上传头像");
        } else if (activity.getBinding().realNameInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请填写真实姓名");
        } else {
            String idNumber = activity.getBinding().cardIdInput.getText().toString().trim();
            if (idNumber.isEmpty()) {
                ToastUtils.showLayoutToast("请填写身份证号");
                return;
            }
            // The first pattern matches 18 characters: a two-digit region prefix, four digits, a
            // year from 1800 to 2099, month, day, three digits and a final digit or X. The second
            // matches the 15-digit form, with a two-digit year and no final check character.
            if (!(idNumber.matches("^([1-6][1-9]|50)\\d{4}(18|19|20)\\d{2}((0[1-9])|10|11|12)(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$") ||
                    idNumber.matches("^([1-6][1-9]|50)\\d{4}\\d{2}((0[1-9])|10|11|12)(([0-2][1-9])|10|20|30|31)\\d{3}$"))) {
                ToastUtils.showLayoutToast("请填写正确身份证号");
                return;
            }
            if (!activity.getBinding().phoneNumInput.getText().toString().trim().matches("^[1]([3-9])[0-9]{9}$")) {
                ToastUtils.showLayoutToast("请填写正确的手机号码");
                return;
            }
            // A verify code is required only when the phone differs from the stored account
            // mobile. This matches the watcher in initView, which hides the code row for that
            // number.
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
            // The selector label, not a separate flag, records which account type was chosen; the
            // placeholder label means none was picked.
            if ("请选择".equals(activity.getBinding().selectorAccountText.getText().toString().trim())) {
                ToastUtils.showLayoutToast("请填写结算账户");
                return;
            }
            if ("银行卡".equals(activity.getBinding().selectorAccountText.getText().toString().trim())) {
                if (!AppUtils.isIdCardNumber(activity.getBinding().bankCardNumInput.getText().toString())) {
                    ToastUtils.showLayoutToast("请填写正确的银行卡号");
                    return;
                }
                if (StringUtils.isEmpty(activity.getBinding().bankNameInput.getText().toString())) {
                    ToastUtils.showLayoutToast("请填写开户银行名称");
                    return;
                }
            }
            if ("支付宝账户".equals(activity.getBinding().selectorAccountText.getText().toString().trim())) {
                if (!AppUtils.isPhoneOrEmail(activity.getBinding().zfbNumInput.getText().toString().trim())) {
                    ToastUtils.showLayoutToast("请填写正确的支付宝账号");
                    return;
                }
            }
            // The image checks come after all text checks; the broker certificate is not checked
            // at all.
            if (idCardFrontPath.isEmpty()) {
                ToastUtils.showLayoutToast("请上传身份证正面照片");
            } else if (idCardBackPath.isEmpty()) {
                ToastUtils.showLayoutToast("请上传身份证反面照片");
            } else if (!agreementChecked) {
                ToastUtils.showLayoutToast("请您阅读并同意《找房豹房东管家入驻协议》");
            } else {
                HashMap<String, Object> map = new HashMap<>();
                formData.setIcon(headImagePath);
                formData.setType("0");
                formData.setName(activity.getBinding().realNameInput.getText().toString().trim());
                formData.setPhone(activity.getBinding().phoneNumInput.getText().toString().trim());
                formData.setDes(activity.getBinding().briefIntroductionInput.getText().toString().trim());
                // The code is copied even when its row is hidden, so it is whatever the input
                // holds, possibly empty.
                formData.setCode(activity.getBinding().checkNumInput.getText().toString().trim());
                formData.setIdCardNum(activity.getBinding().cardIdInput.getText().toString().trim());
                formData.setIdCardUp(idCardFrontPath);
                formData.setIdCardDown(idCardBackPath);
                formData.setBrokerCertificate(brokerCertificatePath);
                // The unused account type is set to null, so a record switched between bank card
                // and Alipay does not keep both. Any label other than the bank-card one is treated
                // as Alipay here.
                if ("银行卡".equals(activity.getBinding().selectorAccountText.getText().toString().trim())) {
                    formData.setBankName(activity.getBinding().bankNameInput.getText().toString());
                    formData.setBankCardNum(activity.getBinding().bankCardNumInput.getText().toString());
                    formData.setAlipayAccount(null);
                } else {
                    formData.setBankName(null);
                    formData.setBankCardNum(null);
                    formData.setAlipayAccount(activity.getBinding().zfbNumInput.getText().toString().trim());
                }
                // The whole record is nested under a single key in the request map.
                map.put("houseRoleDto", formData);
                ApiClient.createApi(SecondHandApi.class)
                        .saveOrUpdateRole(map)
                        .compose(ApiClient.getInstance().applySchedulers())
                        .subscribe(new BaseObserver<ApiResponse<Object>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                ToastUtils.showLayoutToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(ApiResponse<Object> response) {
                                // Only code 1 counts as success; any other code shows the server's
                                // info text and keeps the form open.
                                if (response.getCode() == 1) {
                                    // The finish event is posted before the dialog opens, so
                                    // listeners react without waiting for the user to dismiss it.
                                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH,true));
                                    // The click handler reads the dialog field, which is why the
                                    // dialog is held in a field rather than a local variable.
                                    dialog = new RegisterHousekeeperDialog(activity, view -> {
                                        dialog.dismiss();
                                        activity.finish();
                                    });
                                    dialog.show();
                                } else {
                                    ToastUtils.showLayoutToast(response.getInfo());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Assigned on a successful submit and referenced from inside its own button callback.
     */
    private RegisterHousekeeperDialog dialog;

    /**
     * Must run once after the binding exists. It registers this presenter for all clickable views
     * and starts the fetch last, so fetched values overwrite the prefilled phone.
     */
    public void initView() {
        activity.getBinding().uploadHeadPicLayout.setOnClickListener(this);
        activity.getBinding().getCheckNumText.setOnClickListener(this);
        activity.getBinding().frontIdCard.setOnClickListener(this);
        activity.getBinding().backIdCard.setOnClickListener(this);
        activity.getBinding().agentCard.setOnClickListener(this);
        activity.getBinding().checkView.setOnClickListener(this);
        activity.getBinding().checkText.setOnClickListener(this);
        activity.getBinding().agreementText.setOnClickListener(this);
        activity.getBinding().commitText.setOnClickListener(this);
        // The watcher is added after this prefill, so setting the account's own number here does
        // not trigger it; any later change, including one from fillForm, does.
        activity.getBinding().phoneNumInput.setText(GlobalSPUtils.getUserInfo().getMobile());
        // A verify code is only needed when the phone differs from the account's own
        activity.getBinding().phoneNumInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GlobalSPUtils.getUserInfo().getMobile().equals(s.toString())) {
                    activity.getBinding().getCheckNumText.setVisibility(View.INVISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.GONE);
                } else {
                    activity.getBinding().getCheckNumText.setVisibility(View.VISIBLE);
                    activity.getBinding().checkNumLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        fetchFormData();
    }

    /**
     * Besides showing the image, each show method records the path that submit validates and
     * sends; the head image also hides its hint text.
     */
    public void showHeadImage(String imagePath) {
        AppUtils.loadImage(imagePath, activity.getBinding().headPicImage);
        activity.getBinding().headPicHintText.setVisibility(View.INVISIBLE);
        headImagePath = imagePath;
    }

    public void showIdCardBack(String imagePath) {
        AppUtils.loadBanner(imagePath, activity.getBinding().backIdCardImage);
        idCardBackPath = imagePath;
    }

    public void showIdCardFront(String imagePath) {
        AppUtils.loadBanner(imagePath, activity.getBinding().frontIdCardImage);
        idCardFrontPath = imagePath;
    }

    public void showBrokerCertificate(String imagePath) {
        AppUtils.loadBanner(imagePath, activity.getBinding().agentCardImage);
        brokerCertificatePath = imagePath;
    }

    /**
     * Requests camera and storage permissions under code 130. On grant it opens the selector for a
     * single image, with the camera option, and the result comes back under the given request
     * code. On denial the settings dialog is shown, and choosing cancel closes the whole activity.
     */
    private void pickImage(int imageRequestCode) {
        AndPermission.with(activity)
                .requestCode(130)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        if (requestCode == 130) {
                            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", true);
                            intent.putExtra("max_select_count", 1);
                            intent.putExtra("select_count_mode", 1);
                            activity.startActivityForResult(intent, imageRequestCode);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (requestCode == 130) {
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

    /** Also asks the code for the broker form (BrokerEntryPresenter). */
    static void sendVerifyCode(String phone) {
        // Signs the request with the MD5 of a fixed prefix followed by the phone. Success is
        // ignored and failures are only printed, so the user sees no message either way.
        api.ApiClient.getInstance().requestVerifyCode(phone, com.welronia.common.utils.AppUtils.md5("SIGN_SALT_PLACEHOLDER" + phone))
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult data) {
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        exception.printStackTrace();
                    }
                });
    }
}
