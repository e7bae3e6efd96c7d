/*
 * A no-title dialog fragment that shows an account freeze message from its arguments, with a
 * single button that dismisses it. The message is stored in arguments by newInstance and read back
 * when the view is built.
 */
package com.welronia.zhaofangbao.android.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.CommonDialogAccountFreezingBinding;

/**
 * 账号冻结提示：显示服务端返回的冻结说明，只有“我知道了”能关闭。
 */
public class AccountFreezingDialogFgm extends DialogFragment {

    public static AccountFreezingDialogFgm newInstance(String message) {
        Bundle args = new Bundle();
        // The message goes into the fragment's arguments, so it is still there when the framework
        // recreates the fragment.
        args.putString("message", message);
        AccountFreezingDialogFgm fragment = new AccountFreezingDialogFgm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared centered dialog style, with no frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment sets the dialog's content only after onCreateView, so the title feature
        // can still be requested here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only taps outside are blocked; this line does not change how back is handled.
        getDialog().setCanceledOnTouchOutside(false);
        CommonDialogAccountFreezingBinding binding = CommonDialogAccountFreezingBinding.inflate(inflater, container, false);
        // Missing arguments show empty text instead of throwing.
        binding.contentTv.setText(getArguments() == null ? "" : getArguments().getString("message"));
        binding.okTv.setText("我知道了");
        binding.okTv.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
