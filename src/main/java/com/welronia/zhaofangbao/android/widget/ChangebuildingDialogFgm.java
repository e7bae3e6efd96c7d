/*
 * Shows a title-less confirm dialog whose three tappable texts all go to one click handler. The ok
 * text runs the ActionCallback given to setListener and then dismisses; close and cancel only
 * dismiss. The listener is a plain field rather than a fragment argument, so a fragment recreated
 * from saved state has none, and ok then only dismisses.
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
import com.welronia.zhaofangbao.android.binding.DialogFgmChangeBuildingBinding;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;

/**
 * 置业顾问更换楼盘的确认框：确定时执行回调并关闭，取消或关闭只关闭。
 */
public class ChangebuildingDialogFgm extends DialogFragment implements View.OnClickListener {

    private ActionCallback listener;

    public static ChangebuildingDialogFgm newInstance() {
        return new ChangebuildingDialogFgm();
    }

    /**
     * Returns this so it can be chained after newInstance(). A null listener is allowed and makes
     * ok behave like cancel.
     */
    public ChangebuildingDialogFgm setListener(ActionCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so the layout and the given style
        // resource decide the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides the title bar. A window feature must be requested before content is added, so this
        // runs before the inflated root is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFgmChangeBuildingBinding binding = DialogFgmChangeBuildingBinding.inflate(inflater, container, false);
        binding.titleText.setText("更换楼盘");
        binding.cancelText.setText("取消");
        binding.okText.setText("确定");
        binding.closeText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.okText.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the ok view id runs the callback, and every click, including ok, falls through to
        // dismiss().
        if (v.getId() == R.id.tv_ok && listener != null) {
            listener.run();
        }
        dismiss();
    }
}
