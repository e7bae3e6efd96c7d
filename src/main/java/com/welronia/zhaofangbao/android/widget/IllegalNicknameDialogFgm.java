/*
 * A nickname-change dialog that the user cannot leave with the back key or by tapping outside, so
 * it closes only after a successful rename. onCreateView locks the dialog, inflates the layout,
 * then binds views and the text watcher, and onStart sizes the window. The watcher enables the OK
 * button only while the field holds text. A click re-checks the trimmed text and the stored user
 * type before calling ApiClient.updateNickname. On success the new name is written to several
 * preference keys and to the cached user info, a REFRESH_USER_LOGIN event is posted, and the
 * dialog dismisses.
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

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;

public class IllegalNicknameDialogFgm extends DialogFragment implements View.OnClickListener {


    private EditText nicknameInput;
    private TextView okButton;
    /**
     * Created in initViews, so it is null until onCreateView runs; showLoading and hideLoading
     * check for that.
     */
    private LoadingDialogHelper loadingDialog;

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void addNicknameWatcher() {
        nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts spaces, so input of "  " (length 2) enables the button; onClick
                // then trims it to an empty string and rejects it with a toast.
                if (s.length() > 0) {
                    okButton.setEnabled(true);
                    // getResources needs the fragment to be attached, which holds while its view
                    // is receiving edits.
                    okButton.setBackground(getResources().getDrawable(R.drawable.bg_cornor_oranage4));
                } else {
                    okButton.setEnabled(false);
                    okButton.setBackground(getResources().getDrawable(R.drawable.bg_cornor_fead20_unselect));

                }
            }
        });
    }

    private void adjustDialogSize() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();

            // Height takes 14/32 of the screen, multiplying before the integer division: a 1920 px
            // screen gives 1920 * 14 = 26880, and 26880 / 32 = 840 px. Width takes the full screen
            // width.
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

            //设置弹窗的高度
            lp.height = DisplayUtil.getScreenHeight(getContext()) * 14 / 32;
            lp.width = DisplayUtil.getScreenWidth(getContext());

            if (dialogWindow != null) {
                // The computed values take effect only through setLayout; changing lp alone does
                // not resize the window.
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }


    /**
     * The arguments bundle is empty, and onCreate reads nothing from it.
     */
    public static IllegalNicknameDialogFgm newInstance() {

        Bundle args = new Bundle();

        IllegalNicknameDialogFgm fragment = new IllegalNicknameDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            String nickname = nicknameInput.getText().toString().trim();
            // Blank is checked on the trimmed text, so whitespace-only input stops here even
            // though the watcher enabled the button.
            if (StringUtils.isBlank(nickname)) {
                ToastUtils.showLayoutToast3("请输入新的昵称");
                return;
            }

            String userType = GlobalSPUtils.getString("USERTYPE");
            // A stored user type of "consultant" blocks the request before any network call.
            if (userType.equals("consultant")) {
                ToastUtils.showLayoutToast3("您当前的身份是置业顾问，无法修改昵称");
                return;
            }

            // Loading is shown before the request, and both onSuccess and onError hide it.
            showLoading();
            ApiClient.getInstance()
                    .updateNickname(GlobalSPUtils.getUserInfo().getId(), nickname)
                    .subscribe(new ApiCallback<ApiResult>() {

                        @Override
                        public void onSuccess(ApiResult apiResult) {
                            hideLoading();
                            ToastUtils.showLayoutToast3("修改成功");
                            // The same name is stored under "field_user_name" and "name" and set
                            // on the in-memory user info, so readers of any of the three see the
                            // new value.
                            GlobalSPUtils.setString("field_user_name", nickname);

                            GlobalSPUtils.setString("name",nickname);
                            GlobalSPUtils.getUserInfo().setName(nickname);

                            //EventBus
                            EventBusProvider.getEventBus().post(
                                    new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));

                            // These flags are written only after a successful update and are read
                            // elsewhere.
                            GlobalSPUtils.setString("ISUPDATENIKENAME", "2");
                            GlobalSPUtils.setBoolean("change_nickname", true);

                            GlobalSPUtils.setString("nickNameValidity", "true");

                            // The dialog dismisses only here. On error it stays open so the user
                            // can edit and retry, since back and outside taps are blocked.
                            dismiss();
                        }

                        @Override
                        public void onError(ApiException exception) {
                            hideLoading();
                            // The toast call is wrapped so that a failure to show the server
                            // message is only logged and does not crash the callback.
                            try {
                                ToastUtils.showLayoutToast3(exception.message);
                            } catch (Exception exception1) {
                                exception1.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested here, before the inflated view becomes the dialog's content, because a window
        // feature must be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consuming the back key keeps the dialog up even when a key reaches the dialog directly.
        // Returning false for every other key leaves it to normal handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

        View view = inflater.inflate(R.layout.common_dialog_illegal_nickname, container, false);
        // initViews must run first, because the watcher added next writes to okButton.
        initViews(view);
        addNicknameWatcher();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens in onStart because the dialog and its window exist by then, which is not
        // yet true in onCreate.
        adjustDialogSize();
    }

    private void initViews(View view) {
        loadingDialog = new LoadingDialogHelper(getActivity());

        nicknameInput = view.findViewById(R.id.et_nick_name);
        okButton = view.findViewById(R.id.tv_ok);

        okButton.setOnClickListener(this);

        // The button starts disabled. Only the watcher's afterTextChanged enables it and swaps its
        // background, so until the first edit the layout's own background shows.
        okButton.setEnabled(false);
    }
}
