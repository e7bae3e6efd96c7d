/*
 * Lets the user change their nickname. The caller passes the current name in the "NAME" extra, the
 * field is pre-filled from it, and the commit button sends the trimmed text to the server. Blank
 * input and consultant accounts are refused before any request. On success the new name is stored,
 * a refresh event is posted, and the name goes back to the caller with RESULT_OK.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

public class UserModifyNameActivity extends BaseTitleBarActivity {
    @BindView(R.id.user_modify_name_et)
    EditText nameEt;

    /**
     * The caller's onActivityResult must match request code 1002, and the returned intent uses the
     * same "NAME" key.
     */
    public static void launchForName(Activity activity, String name) {
        Intent intent = new Intent(activity, UserModifyNameActivity.class);
        intent.putExtra("NAME", name);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.user_my_nick_name_update, -1, R.drawable.nav_back, -1);
        if (getIntent().getStringExtra("NAME") != null){
            nameEt.setText(getIntent().getStringExtra("NAME"));
        }
    }


    @OnClick(R.id.commit)
    public void onViewClicked() {
        // Trimming makes all-space input count as blank and keeps stray spaces out of the saved
        // name.
        final String name = nameEt.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.showLayoutToast3("请输入新的昵称");
            return;
        }
        // This check runs after the blank test, so a consultant with an empty field sees the
        // blank-name prompt instead.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")){
            ToastUtils.showLayoutToast3("您当前的身份是置业顾问，无法修改昵称");
            return;
        }
        showLoading();
        ApiClient.getInstance().updateName(GlobalSPUtils.getUserInfo().getId(), name)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        dismissLoading();
                        ToastUtils.showLayoutToast3(exception.message);
                    }

                    @Override
                    public void onSuccess(ApiResult model) {
                        dismissLoading();
                        ToastUtils.showLayoutToast3("修改成功");
                        // The name goes to two preference keys and to the cached user object, so a
                        // reader of any of them sees the new value.
                        GlobalSPUtils.setString("name", name);
                        GlobalSPUtils.setString("field_user_name", name);
                        GlobalSPUtils.getUserInfo().setName(name);
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));

                        Intent intent = new Intent();
                        intent.putExtra("NAME", name);
                        // Only the success path sets a result; on error the screen stays open and
                        // no result is set.
                        setResult(RESULT_OK, intent);

                        finish();
                    }
                });
    }
}
