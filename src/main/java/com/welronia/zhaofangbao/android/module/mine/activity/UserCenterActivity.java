/*
 * Shows the signed-in user's profile (name, masked phone, bio, avatar), taken from the user info
 * and strings held by GlobalSPUtils, and lets the user edit each item on another screen. Taps are
 * routed in onClick, which opens the editor screens, most of them for a result under one of the
 * request codes below. onActivityResult then writes returned values back into the views. A new
 * avatar image path from the photo chooser is uploaded as multipart form data. On success the
 * returned value is saved to storage and to the user info, an app-wide refresh event is posted,
 * and the image is reloaded.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description : 个人中心
 */
@SuppressLint("NonConstantResourceId")
public class UserCenterActivity extends BaseTitleBarActivity {
    /**
     * Request codes for screens started for a result; onActivityResult branches on them, and 1003
     * is also sent as the PAGE_TYPE extra to the sign-up screen and compared against the result
     * code.
     */
    public static final int requestCodeHead = 1001;
    public static final int requestCodeName = 1002;
    public static final int requestCodePassword = 1003;
    public static final int requestCodeContent = 1004;

    /**
     * Bound by ButterKnife through UserCenterActivity_ViewBinding, and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.user_center_name_tv)
    TextView userNameTV;
    @BindView(R.id.user_my_content)
    TextView userMyContent;
    @BindView(R.id.user_my_content_layout)
    LinearLayout userNyContentLayout;
    @BindView(R.id.user_center_phone_tv)
    TextView userPhoneTV;
    @BindView(R.id.user_center_pwd_tv)
    TextView userPwdTv;
    @BindView(R.id.user_head_layout)
    LinearLayout user_head_layout;
    @BindView(R.id.user_center_head_img)
    XCRoundRectImageView userHeadImg;

    @Override
    public int getLayoutId() {
        return R.layout.act_user_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.string_personal_info, -1, R.drawable.nav_back, -1);
        // A display name that is itself a phone number is shown masked; otherwise the stored user
        // name is shown instead.
        if (AppUtils.isPhoneNumber(AppUtils.getDisplayName())) {
            userNameTV.setText(DisplayUtil.maskPhoneNumber(AppUtils.getDisplayName()));
        } else {
            userNameTV.setText(GlobalSPUtils.getUserInfo().getName());
        }

        // With a stored mobile the number is only displayed, masked; with a blank one the view
        // gets the click listener that opens BindMobileActivity, since initViews never registers
        // it.
        if (!StringUtils.isBlank(GlobalSPUtils.getUserInfo().getMobile())) {
            userPhoneTV.setText(DisplayUtil.maskPhoneNumber(GlobalSPUtils.getUserInfo().getMobile()));
        } else {
            userPhoneTV.setOnClickListener(this);
        }

        // Bio text is read from the stored string under "field_user_content"; the same text is
        // passed on to UserMyContentActivity for editing.
        userMyContent.setText(GlobalSPUtils.getString("field_user_content"));

        //显示头像
        if (GlobalSPUtils.getUserInfo().getHeadImg() != null) {
            // The avatar loads only when a head image is stored; a failed load shows the default
            // head drawable.
            Glide.with(this).asBitmap().load(GlobalSPUtils.getUserInfo().getHeadImg()).apply(new RequestOptions()
                    .error(R.drawable.personal_image_head_de))
                    .into(userHeadImg);
        }
    }

    @Override
    public void initViews() {
        // Phone view is left out here, so it reacts to taps only in the no-mobile case set up in
        // initData.
        setOnRippleClickListener(userNameTV);
        setOnRippleClickListener(userPwdTv);
        setOnRippleClickListener(user_head_layout);
        setOnRippleClickListener(userMyContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returned data is applied only for RESULT_OK; the password check further down runs
        // regardless of this block.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only IMGPATH is used to upload the avatar; the upload result, not the local
                // file, later fills the image view.
                case requestCodeHead: {
                    if (data != null) {
                        String IMGPATH = data.getStringExtra("IMGPATH");
                        String TMP_IMAGE_FILE_NAME = data.getStringExtra("TMP_IMAGE_FILE_NAME");
                        // Upload starts only when an image path came back.
                        if(!StringUtils.isEmpty(IMGPATH)){
                            File f = new File(IMGPATH);
                            uploadHeadImg(f);
                        }
                    }
                }
                break;

                // NAME and CONTENT extras replace the shown text directly; nothing is written to
                // storage in these branches.
                case requestCodeName: {
                    if (data != null) {
                        userNameTV.setText(data.getStringExtra("NAME"));
                    }
                }
                break;
                case requestCodeContent: {
                    if (data != null) {
                        userMyContent.setText(data.getStringExtra("CONTENT"));
                    }
                }
                break;

                default:
                    break;
            }
        }

        // Closes this screen when the password screen started with code 1003 also returns 1003 as
        // its result code, rather than RESULT_OK.
        if (requestCode == requestCodePassword && resultCode == requestCodePassword) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left: { //返回键
                finish();
            }
            break;

            case R.id.user_head_layout: {  //头像
                // Photo chooser is started for a result so the picked path comes back under
                // requestCodeHead.
                startActivityForResult(new Intent(UserCenterActivity.this, UserPhotoChooseActivity.class), requestCodeHead);
            }
            break;

            case R.id.user_center_name_tv: { //名字
                // Name editing is refused for the listed staff roles; the passed text becomes the
                // tail of the shown message.
                if (checkUserTypeAllowed("无法修改昵称。")) {
                    UserModifyNameActivity.launchForName(this,userNameTV.getText().toString().trim());
                }
            }
            break;

            case R.id.user_my_content: { //我的个人简介
                UserMyContentActivity.launchForContent(this, userMyContent.getText().toString().trim());
            }
            break;

            case R.id.user_center_pwd_tv: { //修改密码
                // PAGE_TYPE 1003 is passed so the sign-up screen can act as the password change
                // page.
                Intent intent = new Intent(activity, UserSignUpActivity.class);
                intent.putExtra("PAGE_TYPE", requestCodePassword);
                startActivityForResult(intent, requestCodePassword);
            }
            break;

            case R.id.user_center_phone_tv: {  //手机号
                startActivity(new Intent(UserCenterActivity.this, BindMobileActivity.class));
            }
            break;

            default:
                break;
        }
    }

    /**
     * Returns false and shows a message naming the role when the stored "USERTYPE" matches one of
     * the thirteen listed values, and returns true for any other value. Example: with "analyst"
     * stored, tapping the name shows the analyst message followed by the action text, and the name
     * editor never opens.
     */
    private boolean checkUserTypeAllowed(String action) {
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是置业顾问，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("analyst")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是分析师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("houseTrader")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是房豹交易师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("financialServicer")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是金融师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("housekeeper")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是房东管家，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("packer")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是包装师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("warranter")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是权证师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfFinancialServicer")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房金融师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfWarranter")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房权证师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfMortgagor")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房抵押师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfAccountant")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房会计师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfContractSigninger")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房签约师，" + action);
            return false;
        }
        if (GlobalSPUtils.getString("USERTYPE").equals("cfNotary")) {
            AppMsgUtils.showInfo(activity, "您当前的身份是长房公证师，" + action);
            return false;
        }

        return true;
    }

    private void uploadHeadImg(File headImgFile) {
        showLoading();
        // File body is posted as form field "headPic" under the file's own name, and the loading
        // dialog stays up until one of the callbacks dismisses it.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headImgFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("headPic", headImgFile.getName(), requestFile);
        ApiClient.getInstance()
                .uploadHeadPic(body)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        // Returned string is stored under both "field_user_head_img" and "headImg"
                        // and set on the user info, so later reads of any of them see the new
                        // avatar.
                        GlobalSPUtils.setString("field_user_head_img", data);
                        GlobalSPUtils.setString("headImg", data);
                        GlobalSPUtils.getUserInfo().setHeadImg(data);
                        // Posting REFRESH_USER_LOGIN lets other subscribers of the event bus
                        // reload user data after the avatar change.
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));

                        Glide.with(UserCenterActivity.this).load(data).apply(new RequestOptions()
                                .error(R.drawable.personal_image_head_de))
                                .into(userHeadImg);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // Loading is dismissed before the server message is shown in an alert; the
                        // old avatar stays in place.
                        dismissLoading();
                        AppMsgUtils.showAlert(UserCenterActivity.this, ex.message);
                    }
                });
    }


}
