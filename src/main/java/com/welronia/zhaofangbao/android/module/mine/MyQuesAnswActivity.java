/*
 * A screen with two tabs that switch one FrameLayout between the user's question list
 * (MyQuestionFragment) and a TalkFragment. initView styles and adds the tabs, then attaches both
 * fragments once, reusing any that the fragment manager already holds under the tags "home" and
 * "upload". It shows the first fragment and hides the second. After that, tab selection only
 * toggles which fragment is visible, so neither is recreated while hidden.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.TalkFragment;

/**
 * 提问回答列表
 */

public class MyQuesAnswActivity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.framLayout)
    FrameLayout framLayout;

    private MyQuestionFragment myQuestionFragment;
    private TalkFragment talkFragment;

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQuesAnswActivity.class)

        );
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.rank_list, -1, R.drawable.nav_back, -1);

        // The TabLayout's first child holds the tab views; a middle divider draws a vertical line
        // between the two tabs, with 8 pixels of padding at its ends.
        LinearLayout ll = (LinearLayout) tabLayout.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.tablayout_divider_vertical));
        ll.setDividerPadding(8);
        tabLayout.addTab(tabLayout.newTab().setText("我的提问"));
        tabLayout.addTab(tabLayout.newTab().setText("我的回答"));


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation, fragments restored by the manager are found by tag and reused, so
        // duplicates are not added on top of them.
        myQuestionFragment = (MyQuestionFragment) getSupportFragmentManager().findFragmentByTag("home");
        talkFragment = (TalkFragment) getSupportFragmentManager().findFragmentByTag("upload");
        if (myQuestionFragment == null) {
            myQuestionFragment = new MyQuestionFragment();
            fragmentTransaction.add(R.id.framLayout, myQuestionFragment, "home");
        }
        if (talkFragment == null) {
            talkFragment = new TalkFragment();
            fragmentTransaction.add(R.id.framLayout, talkFragment, "upload");
        }
        // Whether the fragments are fresh or restored, the question list starts out visible, which
        // matches the first tab.
        fragmentTransaction.show(myQuestionFragment).hide(talkFragment);
        fragmentTransaction.commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in which the tabs were added above: 0 is the
                // questions tab and 1 the other.
                switch (tab.getPosition()) {
                    case 0:
                        getSupportFragmentManager().beginTransaction().show(myQuestionFragment).hide(talkFragment).commit();
                        break;
                    case 1:getSupportFragmentManager().beginTransaction().show(talkFragment).hide(myQuestionFragment).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_quesansw;
    }
}
