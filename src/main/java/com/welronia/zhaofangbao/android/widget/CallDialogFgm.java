/*
 * A dialog fragment for an incoming call. It shows the caller's avatar and nickname from its
 * arguments, shows a connecting tip, and on onCallConnected switches to a timer counting from
 * zero. The binding is kept in a field so onCallConnected can update the views after onCreateView
 * has built them. The hang-up button only runs the ActionCallback, so closing the dialog is left
 * to the host.
 */
package com.welronia.zhaofangbao.android.widget;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.DialogFgmCallBinding;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;

/**
 * 连麦接听中的弹窗：显示对方头像和昵称，先提示“正在接通”，onCallConnected 后开始计时。
 * 返回键和外部点击都不能关闭；挂断只交给回调，弹窗由页面在退出会议后关闭。
 */
public class CallDialogFgm extends DialogFragment {

    /**
     * Null until onCreateView runs, which onCallConnected checks.
     */
    private DialogFgmCallBinding binding;
    private ActionCallback listener;

    public static CallDialogFgm newInstance(String headPic, String nickName) {
        Bundle args = new Bundle();
        args.putString("headPic", headPic);
        args.putString("nickName", nickName);
        CallDialogFgm fragment = new CallDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    /**
     * 对方已接通：切换提示并开始通话计时
     */
    public void onCallConnected() {
        // A call made before the view exists is dropped, not saved for later.
        if (binding == null) {
            return;
        }
        binding.tip.setText("通话中");
        binding.linkingAnim1.setVisibility(View.GONE);
        binding.linkingAnim2.setVisibility(View.GONE);
        binding.timer.setVisibility(View.VISIBLE);
        // The base is set to now so the timer shows 00:00 when the call connects.
        binding.timer.setBase(SystemClock.elapsedRealtime());
        binding.timer.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for every back event consumes both the press and the release, so back
        // never reaches the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        binding = DialogFgmCallBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Glide is bound to this fragment, so the image request follows the fragment's
            // lifecycle.
            Glide.with(this).load(args.getString("headPic")).into(binding.head);
            binding.name.setText(args.getString("nickName"));
        }
        binding.tip.setText("正在接通…");
        binding.timer.setVisibility(View.GONE);
        binding.hangUp.setOnClickListener(v -> {
            if (listener != null) {
                // A null listener makes hang-up do nothing, and the dialog stays open either way.
                listener.run();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer's ticking once its view is gone.
        binding.timer.stop();
    }
}
