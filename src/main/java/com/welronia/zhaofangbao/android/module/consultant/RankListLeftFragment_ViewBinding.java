/*
 * Wires a RankListLeftFragment to its inflated layout. The constructor looks up twenty-two views
 * by id and stores them in the fragment's fields. It then attaches click listeners to four more
 * views, all of which forward to the fragment's onViewClicked. Each lookup goes through Butter
 * Knife's Utils, so binding fails at once if a required id is absent or its view has another type.
 * unbind reverses all of this by nulling the fragment's fields and detaching the listeners, and it
 * may run only once per binding.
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

public class RankListLeftFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. unbind sets it to null, and that null is also how a second
     * unbind is detected.
     */
    private RankListLeftFragment target;

    /**
     * Views that received click listeners. They are kept here only so unbind can detach them and
     * are not stored in the fragment.
     */
    private View screenView;
    private View oneLayoutView;
    private View twoLayoutView;
    private View threeLayoutView;

    /**
     * Must run on the main thread. source is the root view to search. Every lookup below is
     * required, so a layout lacking any of these ids makes this constructor throw instead of
     * leaving a field null.
     */
    @UiThread
    public RankListLeftFragment_ViewBinding(final RankListLeftFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the member in the error raised when the id is missing or the view
        // is not a CoordinatorLayout. Each lookup below follows the same pattern.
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
        // The view only has to receive a click, so it is looked up as a plain View. The text names
        // the handler in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.screen, "method 'onViewClicked'");
        screenView = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the constructor parameter captured by this anonymous class, so the
                // listener keeps the fragment reachable for as long as the view holds it.
                target.onViewClicked(v);
            }
        });
        // oneLayout, twoLayout and threeLayout reuse the same handler as screen. The clicked view
        // passed in is the only thing that tells the four apart.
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
     * Call once when the fragment's views go away. Subclasses that override it must call super, as
     * CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        RankListLeftFragment target = this.target;
        // A second unbind lands here because the first one already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails fast even if a later step throws.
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

        // Detaching each listener breaks the reference from the view back to the fragment through
        // the captured target. The view is then dropped from this binding as well.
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
