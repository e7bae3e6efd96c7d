/*
 * Lets the user edit their personal profile text. The caller passes the current text in the
 * "CONTENT" extra, the field is pre-filled, and a counter shows the length out of 50. Commit sends
 * the trimmed text to the server and refuses blank input locally. On success the text is stored in
 * preferences and the cached user info, a refresh event is posted, and the text returns to the
 * caller with RESULT_OK.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

public class UserMyContentActivity extends BaseTitleBarActivity {
    @BindView(R.id.user_modify_name_et)
    EditText nameEt;
    @BindView(R.id.number)
    TextView number;

    /**
     * Request code 1004 must match in the caller's onActivityResult, and the result uses the same
     * "CONTENT" key.
     */
    public static void launchForContent(Activity activity, String content) {
        Intent intent = new Intent(activity, UserMyContentActivity.class);
        intent.putExtra("CONTENT", content);
        activity.startActivityForResult(intent, 1004);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_content;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.user_my_content_update, -1, R.drawable.nav_back, -1);
        if (getIntent().getStringExtra("CONTENT") != null) {
            nameEt.setText(getIntent().getStringExtra("CONTENT"));
            // For example, a 12-character extra shows "12/50". Without the extra, the counter
            // keeps the layout's text until the first edit.
            number.setText(nameEt.getText().toString().length() + "/50");
        }
        // The watcher is added after setText, so the counter for the initial text is set above.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed text, so trailing spaces count here even though
                // they are trimmed on commit.
                number.setText(s.toString().length() + "/50");
            }
        });
    }


    @OnClick(R.id.commit)
    public void onViewClicked() {
        final String content = nameEt.getText().toString().trim();
        if (StringUtils.isBlank(content)) {
            AppMsgUtils.showAlert(this, "请输入个人简介");
            return;
        }
        showLoading();
        ApiClient.getInstance().updateContent(content)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        dismissLoading();
                        AppMsgUtils.showAlert(UserMyContentActivity.this, exception.message);
                    }

                    @Override
                    public void onSuccess(Object model) {
                        dismissLoading();
                        AppMsgUtils.showAlert(UserMyContentActivity.this, "修改成功");
                        // The text is stored in the preference key and in the cached user object,
                        // so both kinds of reader see the new text.
                        GlobalSPUtils.setString("field_user_content", content);
                        GlobalSPUtils.getUserInfo().setContent(content);
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));

                        Intent intent = new Intent();
                        intent.putExtra("CONTENT", content);
                        setResult(RESULT_OK, intent);

                        finish();
                    }
                });
    }

}
