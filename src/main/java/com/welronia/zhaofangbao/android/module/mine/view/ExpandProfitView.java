/*
 * Builds a fixed-size tile of a stored layout, inset 15dp from the left and top and as wide as the
 * screen minus 30dp, so it is centred when the parent starts at the screen edge. Its LayoutParams
 * are LinearLayout ones, so it is meant to sit in a LinearLayout. Tapping it shows a fixed toast.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.binding.MineExpandProfitBinding;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

public class ExpandProfitView extends RelativeLayout {


    public ExpandProfitView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // For example, if 30dp converts to 90px on a 1080px-wide screen, the tile is 990px wide,
        // leaving 15dp on each side.
        int width = DisplayUtil.getScreenWidth(getContext()) - AppUtils.dp2px(30);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, AppUtils.dp2px(64));
        layoutParams.topMargin = AppUtils.dp2px(15);
        layoutParams.leftMargin = AppUtils.dp2px(15);
        setLayoutParams(layoutParams);

        MineExpandProfitBinding binding = MineExpandProfitBinding.inflate(LayoutInflater.from(getContext()));
        // The inflated content fills the tile's width and matches its 64dp height.
        binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(64)));
        addView(binding.getRoot());

        setOnClickListener(v -> {
            ToastUtils.showToast("拓客收益页面");
        });

    }
}
