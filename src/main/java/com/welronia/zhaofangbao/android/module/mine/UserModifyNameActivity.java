/*
 * Lets the user edit their nickname. start opens this screen for a result with the current name
 * prefilled, and the title bar's right action validates and sends the new name. On success the
 * trimmed name is written to UserManager storage and the cached user, REFRESH_USER_LOGIN is
 * posted, and the name goes back to the caller under "NAME" with RESULT_OK. On failure the screen
 * stays open with a fixed toast and nothing local changes.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.AppEvent.EventType;
import app.event.EventBusProvider;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApplyResult;

public class UserModifyNameActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_modify_name_et)
    EditText nameEt;

    /**
     * The caller gets the result in onActivityResult under request code 1002; a null name leaves
     * the field empty.
     */
    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, UserModifyNameActivity.class);
        intent.putExtra("NAME", name);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBarRes(-1, R.string.user_my_nick_name, R.string.action_save, R.drawable.nav_back, -1);


        if (getIntent().getStringExtra("NAME") != null){
            nameEt.setText(getIntent().getStringExtra("NAME"));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_name;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                // Expects UserManager.getUser() to return the logged-in user, whose id is sent
                // with the trimmed name; an empty or blank name stops with a toast before any
                // request.
                String name = nameEt.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showMessage(this, "请输入新的昵称");
                    return;
                }
                showLoading();
                ApiClient.getInstance().modifyName(UserManager.getUser().getId(), name)
                        .subscribe(new ResponseCallback<ApplyResult>() {
                            @Override
                            public void onSuccess(ApplyResult result) {
                                dismissLoading();
                                // The field is read again at completion, and this trimmed text is
                                // what is stored, set on the user and returned.
                                String nameString = nameEt.getText().toString().trim();
                                ToastUtils.showMessage(UserModifyNameActivity.this, "修改成功");
                                UserManager.save("field_user_name", nameString);
                                UserManager.getUser().setName(nameString);

                                EventBusProvider.getEventBus()
                                        .post(new AppEvent(EventType.REFRESH_USER_LOGIN,
                                                true));
                                Intent data = new Intent();
                                data.putExtra("NAME", nameString);
                                setResult(RESULT_OK, data);
                                finish();
                            }

                            @Override
                            public void onError(ApiError error) {
                                dismissLoading();
                                ToastUtils.showMessage(UserModifyNameActivity.this, "昵称未修改");
                            }
                        });
                break;
        }
    }
}
