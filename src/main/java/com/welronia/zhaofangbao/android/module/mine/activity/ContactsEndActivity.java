/*
 * Opens a screen for one live session, identified by the liveId extra, that shows two tabs in a
 * ViewPager under a SmartTabLayout strip. Callers launch it through start, which puts the liveId
 * and title extras that initData reads back. initData then builds one CalledUserFgm with the
 * "linkMic" kind and one CalledUserRefusedFgm with "refuseLinkMic", both for the same liveId.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyTabFgmAdt;
import com.welronia.zhaofangbao.android.module.mine.fragment.CalledUserFgm;
import com.welronia.zhaofangbao.android.module.mine.fragment.CalledUserRefusedFgm;

import java.util.ArrayList;
import java.util.List;

public class ContactsEndActivity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String liveId;

    /**
     * The extra keys used here must match the keys that initData reads.
     */
    public static void start(Activity activity, String liveId, String title) {
        Intent intent = new Intent(activity, ContactsEndActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an intent, liveId stays null, both fragments receive null, and the title bar is
        // not set.
        if (getIntent() != null) {
            liveId = getIntent().getStringExtra("liveId");
            setTitleBarWithTitle(-1,getIntent().getStringExtra("title"),-1,R.drawable.nav_back,-1);
        }

        // Fragments and titles are parallel lists, so index 0 is the first tab and index 1 is the
        // second.
        List<Fragment> listFragment = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        listFragment.add(CalledUserFgm.newInstance(liveId, "linkMic"));
        listFragment.add(CalledUserRefusedFgm.newInstance(liveId, "refuseLinkMic"));
        listTitle.add("连麦用户");
        listTitle.add("拒绝用户");

        MyTabFgmAdt adapter = new MyTabFgmAdt(getSupportFragmentManager(), listFragment, listTitle);
        viewPager.setAdapter(adapter);
        // The strip is attached after the adapter is set, so its tabs are built from the adapter's
        // titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_end;
    }
}
