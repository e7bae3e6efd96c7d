/*
 * Screen for writing or editing one auto-reply text. start puts an id and the existing content
 * into the intent. initData reads them back, prefills the editor and sets the done button's
 * enabled look, and from then on a text watcher keeps that state in step with what is typed.
 * Tapping done sends the id and the text to the server and closes the screen once the call
 * succeeds.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

@SuppressLint("NonConstantResourceId")
public class AddAutoReplyActivity extends BaseTitleBarActivity {

    /**
     * Taken from the launching intent and sent along with the text on submit; it is null if the
     * extra was absent.
     */
    private String replyId;

    public static void start(Activity activity, String replyId, String replyContent) {
        Intent starter = new Intent(activity, AddAutoReplyActivity.class);
        starter.putExtra("id", replyId);
        starter.putExtra("content", replyContent);
        activity.startActivity(starter);
    }

    @BindView(R.id.et_add_reply)
    EditText et_add_reply;

    @BindView(R.id.tv_done)
    TextView tv_done;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_auto_reply;
    }

    private void submitReply() {
        // Errors are handled by BaseObserver and only success calls finish, so after a failure the
        // screen stays open with the typed text intact.
        ApiClient.createApi(SecondHandApi.class)
                .setAutoContent(replyId, et_add_reply.getText().toString())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse<Object> o) {
                        finish();
                    }
                });
    }

    private void watchReplyText() {
        et_add_reply.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Here length alone decides, so text made only of spaces enables the button,
                // unlike the isBlank check in initData.
                if (s.length() > 0) {
                    tv_done.setEnabled(true);
                    tv_done.setBackground(getResources().getDrawable(R.drawable.bg_corner_829bc8_4));
                } else {
                    tv_done.setEnabled(false);
                    tv_done.setBackground(getResources().getDrawable(R.drawable.bg_corner_829bc8_4d_4));
                }
            }
        });

    }

    @OnClick(R.id.tv_done)
    public void onViewClicked(View view) {
        submitReply();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.add_auto_reply, -1,
                R.drawable.nav_back, -1);

        if (getIntent() != null) {
            replyId = getIntent().getStringExtra("id");
            String replyContent = getIntent().getStringExtra("content");
            et_add_reply.setText(replyContent);
        }

        // This initial state is set before the watcher is attached, so the prefilled setText above
        // never triggers the watcher.
        if (StringUtils.isBlank(et_add_reply.getText().toString())) {
            tv_done.setEnabled(false);
            tv_done.setBackground(getResources().getDrawable(R.drawable.bg_corner_829bc8_4d_4));
        } else {
            tv_done.setEnabled(true);
            tv_done.setBackground(getResources().getDrawable(R.drawable.bg_corner_829bc8_4));
        }

        watchReplyText();

    }
}
