/*
 * Binds the views of AllNewHouseActivity3 into its fields with ButterKnife and clears them again
 * on unbind. The one-argument constructor looks the views up under the window's decor view, so the
 * content view must already be set. Each lookup is optional, so a missing id leaves its field null
 * instead of throwing. unbind nulls every field and throws IllegalStateException on a second call.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public class AllNewHouseActivity3_ViewBinding implements Unbinder {
    private AllNewHouseActivity3 target;

    @UiThread
    public AllNewHouseActivity3_ViewBinding(AllNewHouseActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllNewHouseActivity3_ViewBinding(AllNewHouseActivity3 target, View source) {
        this.target = target;

        target.houseSrl = Utils.findOptionalViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
        target.houseRecycler = Utils.findOptionalViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
        target.filterLl = Utils.findOptionalViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
        target.back = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // The array follows the ids filter_tv1 to filter_tv4 in order, and the activity addresses
        // the buttons by these indexes, so reordering changes which filter each index controls.
        target.filterTv = Utils.arrayOf(new FilterTextView[]{Utils.findOptionalViewAsType(source, R.id.filter_tv1, "field 'filterTv'", FilterTextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv2, "field 'filterTv'", FilterTextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv3, "field 'filterTv'", FilterTextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv4, "field 'filterTv'", FilterTextView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        AllNewHouseActivity3 target = this.target;
        // target serves as the bound flag and is cleared before the fields, so a repeated unbind
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseSrl = null;
        target.houseRecycler = null;
        target.filterLl = null;
        target.back = null;
        target.title = null;
        target.filterTv = null;
    }
}
