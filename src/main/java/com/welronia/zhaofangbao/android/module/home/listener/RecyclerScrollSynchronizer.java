/*
 * Keeps two RecyclerViews scrolling together. Each list gets a listener that, while that list is
 * not idle, replays the same dx and dy on its partner through scrollBy. Before replaying, the
 * partner's own listener is removed, and it is re-added afterwards, so the forced scroll is not
 * mirrored straight back into a loop. linkScrollingAndHideInfo does the same and also hides the
 * activity's pre_sale_info view on each mirrored step. The two methods use separate listener
 * fields, so both pairings can be set up on one instance.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.PreSaleDetailActivity;

/**
 * 给需要滑动同步的RecyclerView添加滑动事件
 *
 */
public class RecyclerScrollSynchronizer {

    /**
     * Listener pair used by linkScrollingAndHideInfo; each one refers to the other, so both must
     * be fields rather than locals.
     */
    private RecyclerView.OnScrollListener firstScrollListener;
    private RecyclerView.OnScrollListener secondScrollListener;

    /**
     * Listener pair used by linkScrolling, kept apart from the first pair.
     */
    private RecyclerView.OnScrollListener thirdScrollListener;
    private RecyclerView.OnScrollListener fourthScrollListener;

    /**
     * Used only to look up and hide the pre_sale_info view.
     */
    private PreSaleDetailActivity activity;

    public RecyclerScrollSynchronizer(PreSaleDetailActivity activity) {
        this.activity = activity;
    }

    public void linkScrolling(final RecyclerView view, final RecyclerView other) {

        thirdScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls made while this list is dragging or settling are mirrored;
                // idle-state scroll events are skipped.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Detach the partner's listener so the scrollBy below is not mirrored back
                    // onto this list, then re-attach it so user scrolls on the partner sync again.
                    other.removeOnScrollListener(fourthScrollListener);
                    other.scrollBy(dx, dy);
                    other.addOnScrollListener(fourthScrollListener);
                }
            }
        };

        fourthScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Same remove, scroll, re-add order as the other listener, in the opposite
                    // direction.
                    view.removeOnScrollListener(thirdScrollListener);
                    view.scrollBy(dx, dy);
                    view.addOnScrollListener(thirdScrollListener);
                }
            }
        };

        view.addOnScrollListener(thirdScrollListener);
        other.addOnScrollListener(fourthScrollListener);
    }

    public void linkScrollingAndHideInfo(final RecyclerView view, final RecyclerView other) {

        firstScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Same idle check as in linkScrolling: only active scrolling is mirrored.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    other.removeOnScrollListener(secondScrollListener);
                    other.scrollBy(dx, dy);
                    other.addOnScrollListener(secondScrollListener);
                    // Runs on every mirrored scroll step, not just the first one.
                    activity.findViewById(R.id.pre_sale_info).setVisibility(View.GONE);
                }
            }
        };

        secondScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    view.removeOnScrollListener(firstScrollListener);
                    view.scrollBy(dx, dy);
                    view.addOnScrollListener(firstScrollListener);
                    // Scrolling either list hides the info view.
                    activity.findViewById(R.id.pre_sale_info).setVisibility(View.GONE);
                }
            }
        };

        view.addOnScrollListener(firstScrollListener);
        other.addOnScrollListener(secondScrollListener);
    }
}
