/*
 * A no-title dialog fragment that tells the user they cannot switch to offline right now. It sets
 * its title, message and button text in code, and the button dismisses it.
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
import com.welronia.zhaofangbao.android.binding.DialogFgmChangeOnOffBinding;

/**
 * 服务端不允许下线时的提示框，点“我知道了”关闭。
 */
public class ChangeOnOffDialogFgm extends DialogFragment {

    public static ChangeOnOffDialogFgm newInstance() {
        // Takes no arguments, since all the text is fixed in onCreateView.
        return new ChangeOnOffDialogFgm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested in onCreateView because DialogFragment sets the dialog's content only
        // afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFgmChangeOnOffBinding binding = DialogFgmChangeOnOffBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("提示");
        binding.tvContent.setText("当前暂时不能切换为下线状态");
        binding.tvOk.setText("我知道了");
        // The button only dismisses; no result is passed back to the caller.
        binding.tvOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
