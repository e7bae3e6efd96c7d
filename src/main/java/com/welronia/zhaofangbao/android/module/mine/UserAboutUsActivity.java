/*
 * Shows a static about screen: it sets a title bar with a back icon, shows the running app's
 * version name after a fixed prefix, and closes on the left title-bar button.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

/**
 * 关于我们
 */

public class UserAboutUsActivity extends BaseTitleBarActivity {


    @Override
    public int getLayoutId() {
        return R.layout.act_user_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("", "关于我们",
                "", getResources().getDrawable(R.drawable.nav_back), null);
        TextView versionText = (TextView) findViewById(R.id.version_text);
        // The version comes from AppUtils.getVersionName at runtime, so the text always matches
        // the installed build.
        versionText.setText("找房豹v" + app.util.AppUtils.getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
        }
    }

}
