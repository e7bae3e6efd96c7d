/*
 * Lets the user reorder channel names in a four-column grid by dragging, then returns the new
 * order. The names arrive in the "list" extra and ChannelAdapter reorders them in place, driven by
 * an ItemDragCallback attached with ItemTouchHelper. The commit button sends the same list back
 * under "list" with result code 3. The back icon finishes without setting a result.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;

public class InfoSortActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChannelAdapter channelAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).init();
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // A 200ms move animation shows items sliding during a drag, and removals appear instantly.
        itemAnimator.setMoveDuration(200);
        itemAnimator.setRemoveDuration(0);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        channelAdapter = new ChannelAdapter(activity, getIntent().getStringArrayListExtra("list"));
        recyclerView.setAdapter(channelAdapter);
        ItemDragCallback itemDragCallback = new ItemDragCallback(this, channelAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.info_sort_commit)
    public void onViewClicked() {
        channelAdapter.getChannels();
        Intent intent = new Intent(activity, MainActivity.class);
        // The adapter's list is the one the drags reordered, so it carries the final order back.
        intent.putStringArrayListExtra("list", channelAdapter.getChannels());
        setResult(3, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_sort;
    }
}
