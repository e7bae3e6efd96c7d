/*
 * Feedback form screen with a problem text field, a character counter, a contact field and a
 * submit button. A text watcher on the problem field sets the canSubmit flag, swaps the button
 * background and updates the counter. Submitting needs that flag and a contact without Chinese
 * characters; it posts both texts, shows the server's info message and closes one second later.
 * The activity adds itself to the app's activity stack in onCreate and removes itself in
 * onDestroy, and it hides the keyboard whenever it finishes.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.FeedBackResponse;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserFeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText problemEdit;
    private TextView countText;


    private EditText contactEdit;

    private TextView submitText;
    /**
     * Set only by the text watcher: false until the problem field holds text, so tapping submit on
     * an empty form does nothing.
     */
    private boolean canSubmit = false;
    /**
     * Created in initViews; the null checks in the loading helpers cover calls made before that.
     */
    private LoadingDialogHelper loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getActivityStack().add(this);
        // A white status bar. The light status bar flag needs API 23 (M) and
        // turns the icons dark so they stay readable on white.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        setContentView(R.layout.activity_user_feed_back2);
        initViews();

        // Pan mode moves the window content instead of resizing it when the keyboard opens,
        // keeping the focused field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addInputWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
    }

    public static void start(Context context) {
        Intent i = new Intent(context, UserFeedBackActivity.class);
        context.startActivity(i);

    }

    private void initViews() {
        loadingDialog = new LoadingDialogHelper(this);
        ImageView ivBack = findViewById(R.id.iv_nav_back);
        ivBack.setOnClickListener(this);


        problemEdit = findViewById(R.id.et_problem);
        countText = findViewById(R.id.tv_count);


        contactEdit = findViewById(R.id.et_contact);
        submitText = findViewById(R.id.tv_submit);
        submitText.setOnClickListener(this);

    }

    /**
     * 显示加载dialog
     */
    private void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    private void showLoadingWithText(String text) {
        if (loadingDialog != null)
            loadingDialog.showWithMessage(text);
    }

    /**
     * 关闭加载dialog
     */
    private void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


    /**
     * 监听edittext输入控制发送按钮状态改变
     */
    private void addInputWatcher() {
        problemEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty problem text enables submission, e.g. one character sets canSubmit
                // and the active background; clearing the field reverts both.
                if (s.length() > 0) {
                    canSubmit = true;
                    submitText.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_8));
                } else {
                    canSubmit = false;
                    submitText.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_8_unselect));
                }
                // Counter is display only: 12 typed characters show "12/300", and the watcher
                // itself never caps the length.
                countText.setText(s.length() + "/300");
            }
        });


    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    /**
     * 关闭软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet, so the keyboard is hidden only
        // when a window token is available.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;

            case R.id.tv_submit:
                trySubmit();
                break;
        }
    }

    /**
     * 尝试发送，判断输入内容的格式
     */
    private void trySubmit() {
        if (canSubmit) {
            String contact = contactEdit.getText().toString();
            if (!containsChinese(contact)) {
                submitFeedback(contact);
            } else {
                AppMsgUtils.showInfo(UserFeedBackActivity.this, getResources().getString(R.string.input_error));

            }
        }
    }

    private void submitFeedback(String contact) {
        showLoading();
        ApiClient.getInstance()
                .addFeedback(problemEdit.getText().toString(), contact)
                .subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        dismissLoading();
                        // Generic response object is turned into FeedBackResponse by serializing
                        // it to JSON and parsing that JSON back.
                        FeedBackResponse feedBackResponse = new Gson().fromJson(new Gson().toJson(data), FeedBackResponse.class);
                        if (data != null) {

                            AppMsgUtils.showInfo(UserFeedBackActivity.this, feedBackResponse.getInfo());
                            // Waiting 1000 ms leaves the info message on screen before the
                            // activity finishes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);

                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {

                        // On failure the server message is shown and the screen stays open, so the
                        // user can submit again.
                        AppMsgUtils.showAlert(UserFeedBackActivity.this, ex.message);
                        dismissLoading();
                    }

                });
    }

    /**
     * 正则表达式判断是不是包含中文
     * <p>
     * 字符串是否包含中文
     *
     * @param str 待校验字符串
     */
    private static boolean containsChinese(String str) {
        // Range U+4E00 to U+9FA5 covers the common CJK ideographs; find() returns true on the
        // first match anywhere in the string, and an empty string returns false.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(str);
        return matcher.find();
    }
}
