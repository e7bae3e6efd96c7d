/*
 * Screen for picking how to sell, with an intermediary option and a self-sale option; the layout
 * and title come from the base title-bar activity, and the two option views are bound through the
 * matching ButterKnife binding class.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

public class ChooseSaleModeActivity extends BaseTitleBarActivity {

    /**
     * Filled by ChooseSaleModeActivity_ViewBinding when the activity is bound.
     */
    @BindView(R.id.rl_intermediary)
    RelativeLayout rl_intermediary;

    @BindView(R.id.rl_self)
    RelativeLayout rl_self;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1,R.string.choose_sale_mode,-1,R.drawable.nav_back,-1);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_choose_sale_mode;
    }

    /**
     * Opens this screen without extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ChooseSaleModeActivity.class);
        activity.startActivity(intent);
    }
}
