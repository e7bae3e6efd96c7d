/*
 * Shows the user's questions and answers as two fragments in one container, switched by a two-tab
 * TabLayout. initData takes each fragment from the manager by the tags "home" and "upload" or adds
 * a new one. It shows the question fragment and hides the answer fragment in one committed
 * transaction. After that, each tab selection shows one fragment and hides the other. Both
 * fragments stay added, so their state survives tab switches.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.fragment.MyAnswFragment;
import com.welronia.zhaofangbao.android.module.mine.fragment.MyQuestionFragment;

public class MyQuesAnswActivity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private MyQuestionFragment questionFragment;
    private MyAnswFragment answerFragment;

    /**
     * Starts the screen with no extras, since initData reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyQuesAnswActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleBar(-1, R.string.my_quesansw, -1
                , R.drawable.nav_back, -1);
        tabLayout.addTab(tabLayout.newTab().setText("我的提问"));
        tabLayout.addTab(tabLayout.newTab().setText("我的回答"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // These tags must match the ones passed to add below, or a recreated activity would add a
        // second copy of each fragment.
        questionFragment = (MyQuestionFragment) fm.findFragmentByTag("home");
        answerFragment = (MyAnswFragment) fm.findFragmentByTag("upload");

        //添加fragment
        if (questionFragment == null) {
            questionFragment = new MyQuestionFragment();
            transaction.add(R.id.framLayout, questionFragment, "home");
        }
        transaction.show(questionFragment);
        if (answerFragment == null) {
            answerFragment = new MyAnswFragment();
            transaction.add(R.id.framLayout, answerFragment, "upload");
        }
        transaction.hide(answerFragment);
        //提交修改
        transaction.commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the questions tab and 1 is the answers tab, matching the order of
                // the addTab calls.
                switch (tab.getPosition()) {
                    case 0:
                        getSupportFragmentManager().beginTransaction().show(questionFragment).hide(answerFragment).commit();
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction().show(answerFragment).hide(questionFragment).commit();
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
