/*
 * Profile screen for the signed-in user: it shows the name, masked mobile and head image from
 * UserManager and sends each row to an editing screen. Results come back through onActivityResult.
 * A picked image path is uploaded as multipart, then stored in UserManager and broadcast as a
 * login-refresh event so subscribers such as UserFragment redraw their header. A returned name is
 * written into the name row, and a password flow that ends with its own code closes this screen
 * too.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.EventBusProvider;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.module.mine.activity.UserPhotoChooseActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_center_name_tv)
    TextView userNameTV;
    @BindView(R.id.user_center_phone_tv)
    TextView userPhoneTV;
    @BindView(R.id.user_center_pwd_tv)
    TextView userPwdTv;
    @BindView(R.id.user_center_head_tv)
    TextView userHeadTv;
    @BindView(R.id.user_center_head_img)
    XCRoundRectImageView userHeadImg;


    /**
     * Request codes. REQUEST_PASSWORD is also sent as the PAGE_TYPE extra and is expected back as
     * the result code.
     */
    public static final int REQUEST_HEAD_IMAGE = 1001;
    public static final int REQUEST_NAME = 1002;
    public static final int REQUEST_PASSWORD = 1003;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBarRes(-1, R.string.string_personal_info, -1, R.drawable.nav_back, -1);
        // A login phone that passes the mobile check is shown masked in place of the account name.
        if (PhoneUtils.isMobileNumber(PhoneUtils.getLoginPhone())) {
            userNameTV.setText(DimenUtils.maskPhoneNumber(PhoneUtils.getLoginPhone()));
        } else {
            userNameTV.setText(UserManager.getUser().getName());
        }
        // Only an account with no mobile gets a click listener on the phone row, so a tap opens
        // BindMobileActivity; a bound number is display-only.
        if (!StringUtils.isEmpty(UserManager.getUser().getMobile())) {
            userPhoneTV.setText(DimenUtils.maskPhoneNumber(UserManager.getUser().getMobile()));
        } else {
            userPhoneTV.setOnClickListener(this);
        }
        // With no head image URL, the image view keeps whatever the layout already shows.
        if (UserManager.getUser().getHeadImg() != null) {
            ImageLoader.with(this).asBitmap()
                    .load(UserManager.getUser().getHeadImg())
                    .placeholder(R.drawable.my_defaultimage)
                    .into(userHeadImg);
        }
    }

    @Override
    public void initViews() {
        // The phone row is not in this list; it becomes clickable only through the no-mobile
        // branch of initView.
        setOnRippleClickListener(userNameTV);
        setOnRippleClickListener(userPwdTv);
        setOnRippleClickListener(userHeadTv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.user_center_head_tv:
                startActivityForResult(new Intent(this, UserPhotoChooseActivity.class), REQUEST_HEAD_IMAGE);
                break;
            case R.id.user_center_name_tv:
                // The name editor gets the displayed text, trimmed; when the row is masked, that
                // is the masked login phone.
                UserModifyNameActivity.start(this, userNameTV.getText().toString().trim());
                break;
            case R.id.user_center_phone_tv://绑定手机号
                startActivity(new Intent(this, BindMobileActivity.class));
                break;
            case R.id.user_center_pwd_tv:
                Intent intent = new Intent(mContext, UserSignUpActivity.class);
                intent.putExtra("PAGE_TYPE", REQUEST_PASSWORD);
                startActivityForResult(intent, REQUEST_PASSWORD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The head image and name results are handled only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_HEAD_IMAGE:
                    if (data != null) {
                        String imgPath = data.getStringExtra("IMGPATH");
                        String imgFileName = data.getStringExtra("TMP_IMAGE_FILE_NAME");
                        // Only the image path is checked.
                        if (!StringUtils.isEmpty(imgPath)) {
                            File headImgFile = new File(imgPath);
                            uploadHeadImage(headImgFile);
                        }
                    }
                    break;
                case REQUEST_NAME:
                    if (data != null) {
                        final String withName = data.getStringExtra("NAME");
                        userNameTV.setText(withName);
                    }
                    break;
            }
        }
        // This check sits outside the RESULT_OK switch because it matches result code 1003, not
        // RESULT_OK (-1). Both the request code and the result code must equal 1003 for this
        // screen to close.
        if (requestCode == REQUEST_PASSWORD && resultCode == REQUEST_PASSWORD) {
            finish();
        }
    }

    private void uploadHeadImage(File file) {
        showLoading();
        // The file goes out as the headPic form part, named by its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("headPic", file.getName(), requestFile);
        ApiClient.getInstance().uploadHeadImage(body).subscribe(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                // The success body is the new image URL. It is saved under field_user_head_img and
                // set on the cached user before the event is posted, so subscribers that read
                // UserManager see the new value.
                UserManager.putString("field_user_head_img", data);
                UserManager.getUser().setHeadImg(data);

                //广播登录消息
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, Boolean.TRUE));

                ImageLoader.with(UserCenterActivity.this)
                        .load(data)
                        .placeholder(R.drawable.my_defaultimage)
                        .into(userHeadImg);
            }

            @Override
            public void onError(ApiErrors.ApiError apiError) {
                // Loading is hidden on both paths, so a failed upload does not leave the spinner
                // showing.
                hideLoading();
                ToastUtils.showToast(UserCenterActivity.this, apiError.message);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_user_center;
    }
}
