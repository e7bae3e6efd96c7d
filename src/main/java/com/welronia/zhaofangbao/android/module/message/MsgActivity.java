/*
 * Shows a layout with a back button that closes the screen. It first makes the status bar
 * translucent, then sets the inherited immersionBar to a white status bar with dark text.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.utils.StatusBarUtil;
import com.welronia.zhaofangbao.android.R;

public class MsgActivity extends BaseActivity {


    @BindView(R.id.act_msg_back_img)
    ImageButton back;

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentStatusBar(this);

        // The cast assumes the button's parent is a LinearLayout; setMargins takes pixels, so the
        // 40 top margin is in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) back.getLayoutParams();
        params.setMargins(0, 40, 0, 0);
        back.setLayoutParams(params);

        // The back button is wired here rather than through a click binding.
        back.setOnClickListener(v -> finish());


        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_msg;
    }
}
