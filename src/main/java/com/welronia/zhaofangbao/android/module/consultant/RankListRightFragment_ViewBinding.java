/*
 * Connects a RankListRightFragment to its layout. The constructor copies twenty-two views found by
 * id into the fragment's fields. It then gives four more views debounced click listeners that all
 * call the fragment's onViewClicked. Butter Knife's Utils performs every lookup and throws during
 * binding when an id is missing or the view type does not match. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RankListRightFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views. unbind nulls it, which lets a repeated unbind be detected.
     */
    private RankListRightFragment target;

    /**
     * Clickable views held only so unbind can remove their listeners. They are not assigned to the
     * fragment.
     */
    private View screenView;
    private View oneLayoutView;
    private View twoLayoutView;
    private View threeLayoutView;

    /**
     * Main-thread only. Every id below is required, so binding against a layout that lacks one
     * throws here instead of leaving a field null.
     */
    @UiThread
    public RankListRightFragment_ViewBinding(final RankListRightFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description appears in the exception when the id is missing or the found view
        // is not a CoordinatorLayout. The following lookups work the same way.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout2, "field 'swipeRefreshLayout2'", SwipeRefreshLayout.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.headTwo = Utils.findRequiredViewAsType(source, R.id.headTwo, "field 'headTwo'", ImageView.class);
        target.nameTwo = Utils.findRequiredViewAsType(source, R.id.nameTwo, "field 'nameTwo'", TextView.class);
        target.sumIntegralTwo = Utils.findRequiredViewAsType(source, R.id.sumIntegralTwo, "field 'sumIntegralTwo'", TextView.class);
        target.buildingNameTwo = Utils.findRequiredViewAsType(source, R.id.buildingNameTwo, "field 'buildingNameTwo'", TextView.class);
        target.headThree = Utils.findRequiredViewAsType(source, R.id.headThree, "field 'headThree'", ImageView.class);
        target.nameThree = Utils.findRequiredViewAsType(source, R.id.nameThree, "field 'nameThree'", TextView.class);
        target.sumIntegralThree = Utils.findRequiredViewAsType(source, R.id.sumIntegralThree, "field 'sumIntegralThree'", TextView.class);
        target.buildingNameThree = Utils.findRequiredViewAsType(source, R.id.buildingNameThree, "field 'buildingNameThree'", TextView.class);
        target.headOne = Utils.findRequiredViewAsType(source, R.id.headOne, "field 'headOne'", ImageView.class);
        target.nameOne = Utils.findRequiredViewAsType(source, R.id.nameOne, "field 'nameOne'", TextView.class);
        target.sumIntegralOne = Utils.findRequiredViewAsType(source, R.id.sumIntegralOne, "field 'sumIntegralOne'", TextView.class);
        target.buildingNameOne = Utils.findRequiredViewAsType(source, R.id.buildingNameOne, "field 'buildingNameOne'", TextView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.recyclerLayout, "field 'recyclerLayout'", RelativeLayout.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
        // A plain View is enough because it is used only as a click source. The description names
        // the handler in the error message.
        view = Utils.findRequiredView(source, R.id.screen, "method 'onViewClicked'");
        screenView = view;
        // The debouncing listener ignores a click that comes before clicks are re-enabled after
        // the previous one, so one rapid double tap reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, so the view keeps
                // the fragment reachable until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        // The three layouts share the screen view's handler. Only the View argument identifies
        // which one was tapped.
        view = Utils.findRequiredView(source, R.id.oneLayout, "method 'onViewClicked'");
        oneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.twoLayout, "method 'onViewClicked'");
        twoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.threeLayout, "method 'onViewClicked'");
        threeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Meant to run once, when the fragment's views are torn down. Overrides must call super
     * because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        RankListRightFragment target = this.target;
        // Reached on a second unbind, since the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated call fails immediately even if a
        // later step throws.
        this.target = null;

        target.coordinatorLayout = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout2 = null;
        target.recyclerView2 = null;
        target.headTwo = null;
        target.nameTwo = null;
        target.sumIntegralTwo = null;
        target.buildingNameTwo = null;
        target.headThree = null;
        target.nameThree = null;
        target.sumIntegralThree = null;
        target.buildingNameThree = null;
        target.headOne = null;
        target.nameOne = null;
        target.sumIntegralOne = null;
        target.buildingNameOne = null;
        target.searchText = null;
        target.header = null;
        target.appBarLayout = null;
        target.recyclerLayout = null;
        target.error = null;

        // Removing the listeners cuts the path from each view to the fragment through the captured
        // target. The views are then released from this binding.
        screenView.setOnClickListener(null);
        screenView = null;
        oneLayoutView.setOnClickListener(null);
        oneLayoutView = null;
        twoLayoutView.setOnClickListener(null);
        twoLayoutView = null;
        threeLayoutView.setOnClickListener(null);
        threeLayoutView = null;

    }
}
