/*
 * Shows an already generated poster image file in a full-screen, frameless dialog. The file path
 * travels through the fragment arguments: newInstance stores it, onCreateView reads it back and
 * hands it to Glide, and onStart stretches the dialog window to fill the screen once the window
 * exists. The close image, the close layout and the cancel text share one listener that dismisses
 * the dialog.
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
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.CommonDialogMorningPostBinding;

import java.io.File;

/**
 * 早报海报预览：全屏显示已生成的海报图片文件，点关闭、取消或空白处关闭。
 */
public class MorningPostDialogFgm2 extends DialogFragment {

    /**
     * Keeping the path in the arguments bundle lets it come back when the system recreates the
     * fragment; a null path is stored as is and simply leaves the image empty.
     */
    public static MorningPostDialogFgm2 newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        MorningPostDialogFgm2 fragment = new MorningPostDialogFgm2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonDialogMorningPostBinding binding = CommonDialogMorningPostBinding.inflate(inflater, container, false);
        String path = getArguments() == null ? null : getArguments().getString("path");
        if (path != null) {
            Glide.with(this).load(new File(path)).into(binding.mpImage);
        }
        binding.cancelText.setText("取消");
        View.OnClickListener close = v -> dismiss();
        binding.closeImage.setOnClickListener(close);
        binding.closeLayout.setOnClickListener(close);
        binding.cancelText.setOnClickListener(close);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // This runs in onStart because the dialog window only exists after the dialog has been
            // created; without it the window keeps its default dialog size.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
