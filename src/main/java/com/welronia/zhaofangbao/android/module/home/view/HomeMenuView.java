/*
 * Draws a four-tab header and keeps one tab highlighted. The tabs are stored in a fixed order, so
 * a tab's index is its position in that list. A tap restyles every tab and reports the index to
 * OnIndexChangeListener. setSelectedTab applies the same styling from outside without reporting,
 * which lets a caller mirror another control's position without a callback loop.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.binding.FragmentHomeMenuBinding;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单
 */
public class HomeMenuView extends FrameLayout {
    private FragmentHomeMenuBinding binding;
    /**
     * This order fixes the indices reported to the listener: rlNews 0, rlSecond 1, rlHouse 2,
     * rlLease 3.
     */
    private List<View> tabs = new ArrayList<>();
    private OnIndexChangeListener changeListener;

    public HomeMenuView(@NonNull Context context) {
        this(context, null);
    }

    public HomeMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = FragmentHomeMenuBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams params = new LayoutParams(-1, AppUtils.dpToPx(44));
        params.topMargin = AppUtils.dpToPx(10);
        // Layout params go on this view itself, not on the inflated root: full width, 44dp high
        // and a 10dp top margin.
        setLayoutParams(params);
        addView(binding.getRoot());
        tabs.add(binding.rlNews);
        tabs.add(binding.rlSecond);
        tabs.add(binding.rlHouse);
        tabs.add(binding.rlLease);
        // Selects index 0 before any listener can be set, so this first selection is not reported.
        selectTab(binding.rlNews);
        binding.rlNews.setOnClickListener(v -> selectTab(v));
        binding.rlSecond.setOnClickListener(v -> selectTab(v));
        binding.rlHouse.setOnClickListener(v -> selectTab(v));
        binding.rlLease.setOnClickListener(v -> selectTab(v));
    }

    public void setChangeListener(OnIndexChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Each tab must be a RelativeLayout whose child 0 is the title TextView and child 1 the
     * indicator. The indicator becomes INVISIBLE rather than GONE, so it keeps its space and
     * titles do not shift. Tapping the tab that is already selected still reports its index.
     */
    private void selectTab(View view) {
        for (View tab : tabs) {
            RelativeLayout rl = (RelativeLayout) tab;
            TextView title = (TextView) rl.getChildAt(0);
            if (tab == view) {
                title.setTextColor(Color.BLACK);
                title.getPaint().setFakeBoldText(true);
                rl.getChildAt(1).setVisibility(VISIBLE);
            } else {
                title.setTextColor(Color.parseColor("#333333"));
                title.getPaint().setFakeBoldText(false);
                rl.getChildAt(1).setVisibility(INVISIBLE);
            }
        }
        if (changeListener != null) changeListener.onIndexChanged(tabs.indexOf(view));
    }

    /**
     * index must be 0 to 3, or tabs.get throws. No listener call is made.
     */
    public void setSelectedTab(int index) {
        for (View tab : tabs) {
            RelativeLayout rl = (RelativeLayout) tab;
            TextView title = (TextView) rl.getChildAt(0);
            if (tab == tabs.get(index)) {
                title.setTextColor(Color.BLACK);
                title.getPaint().setFakeBoldText(true);
                rl.getChildAt(1).setVisibility(VISIBLE);
            } else {
                title.setTextColor(Color.parseColor("#333333"));
                title.getPaint().setFakeBoldText(false);
                rl.getChildAt(1).setVisibility(INVISIBLE);
            }
        }
    }

    public interface OnIndexChangeListener {
        void onIndexChanged(int index);
    }
}
