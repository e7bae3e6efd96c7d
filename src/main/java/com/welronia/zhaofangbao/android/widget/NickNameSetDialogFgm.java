/*
 * A non-cancellable dialog that lets the user set a new nickname and sends it to the server.
 * onCreateView blocks every cancel path, inflates the layout and finds the input and OK button,
 * then attaches a text watcher that toggles canSubmit and the button background. Tapping OK, when
 * allowed, trims the text and rejects blanks and users whose stored type is consultant. It then
 * calls the update API behind a loading indicator. On success it stores the new name in
 * preferences and the cached user, posts a login-refresh event and dismisses itself.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

public class NickNameSetDialogFgm extends DialogFragment implements View.OnClickListener {

    private LoadingDialogHelper loadingHelper;

    private void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.show();
        }
    }

    private void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    private EditText nickNameEdit;

    /**
     * Set only by the text watcher: true while the field holds at least one character. A tap on OK
     * does nothing while it is false.
     */
    private boolean canSubmit = false;

    private TextView okButton;

    private void bindTextWatcher() {
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts untrimmed text, so a field of only spaces enables OK; onClick
                // catches that case with its trimmed blank check.
                if (s.length() > 0) {
                    canSubmit = true;
                    okButton.setBackground(getResources().getDrawable(R.drawable.bg_cornor_oranage4));
                } else {
                    canSubmit = false;
                    okButton.setBackground(getResources().getDrawable(R.drawable.bg_cornor_fead20_unselect));
                }
            }
        });
    }

    public static NickNameSetDialogFgm newInstance() {
        NickNameSetDialogFgm dialogFgm = new NickNameSetDialogFgm();
        Bundle args = new Bundle();
        dialogFgm.setArguments(args);
        return dialogFgm;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it. Together with the two calls above, the
        // dialog can only close through dismiss(), which this class calls only after a successful
        // update.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        View rootView = inflater.inflate(R.layout.dialog_fgm_nick_name_set, container, false);
        initViews(rootView);
        // Must run after initViews, because the watcher uses both nickNameEdit and okButton.
        bindTextWatcher();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, once the dialog window exists, and is reapplied on every
        // start.
        adjustDialogSize();
    }

    private void adjustDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Height is 18/32 of the screen; for example, 1920 px tall gives 1920 * 18 / 32 = 1080
            // px. Multiplying before dividing keeps integer division from losing precision.
            params.height = DisplayUtil.getScreenHeight(getContext()) * 18 / 32;
            params.width = DisplayUtil.getScreenWidth(getContext());
            if (window != null) {
                window.setLayout(params.width, params.height);
            }
        }
    }

    private void initViews(View rootView) {
        // Created with the hosting activity; showLoading and hideLoading do nothing while this is
        // still null.
        loadingHelper = new LoadingDialogHelper(getActivity());
        nickNameEdit = (EditText) rootView.findViewById(R.id.et_nick_name_set);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (canSubmit) {
                    String nickName = nickNameEdit.getText().toString().trim();
                    if (StringUtils.isBlank(nickName)) {
                        ToastUtils.showLayoutToast3("请输入新的昵称");
                        return;
                    }
                    // Users whose stored USERTYPE is consultant are refused here, before any
                    // request is sent.
                    if (GlobalSPUtils.getString("USERTYPE").equals("consultant")){
                        ToastUtils.showLayoutToast3("您当前的身份是置业顾问，无法修改昵称");
                        return;
                    }
                    showLoading();
                    // nickName is effectively final, so the callback captures the trimmed value
                    // sent to the server.
                    ApiClient.getInstance().updateNickName(GlobalSPUtils.getUserInfo().getId(), nickName).subscribe(new ApiCallback<ApiResult>() {
                        @Override
                        public void onSuccess(ApiResult model) {
                            hideLoading();
                            ToastUtils.showLayoutToast3("修改成功");
                            // The name goes into two preference keys and the in-memory user
                            // object. A REFRESH_USER_LOGIN event is then posted on the event bus,
                            // and the ISUPDATENIKENAME and change_nickname flags are set before
                            // closing.
                            GlobalSPUtils.setString("field_user_name", nickName);
                            GlobalSPUtils.setString("name", nickName);
                            GlobalSPUtils.getUserInfo().setName(nickName);
                            EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));
                            GlobalSPUtils.setString("ISUPDATENIKENAME", "2");
                            GlobalSPUtils.setBoolean("change_nickname", true);
                            dismiss();
                        }

                        @Override
                        public void onFailure(ErrorHandler.ApiException error) {
                            // Loading is hidden and the error message toasted, but the dialog
                            // stays open and OK stays tappable.
                            hideLoading();
                            try {
                                ToastUtils.showLayoutToast3(error.message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame; the look comes from
        // CommonMiddleDialogStyle.
        setStyle(STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }
}
