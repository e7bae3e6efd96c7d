/*
 * Binds FangyouReleaseActivity's text box, counter and picture grid to its fields and routes taps
 * on the commit button to onViewClicked. unbind undoes both and may run only once.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class FangyouReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private FangyouReleaseActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View fangyouCommitView;

    @UiThread
    public FangyouReleaseActivity_ViewBinding(FangyouReleaseActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FangyouReleaseActivity_ViewBinding(final FangyouReleaseActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given type, so a layout change
        // shows up when the screen opens.
        target.fangyouEdittext = Utils.findRequiredViewAsType(source, R.id.fangyou_edittext, "field 'fangyouEdittext'", EditText.class);
        target.fangyouEdittextNum = Utils.findRequiredViewAsType(source, R.id.fangyou_edittext_num, "field 'fangyouEdittextNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fangyou_commit, "method 'onViewClicked'");
        fangyouCommitView = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run, which reduces duplicate submits from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FangyouReleaseActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fangyouEdittext = null;
        target.fangyouEdittextNum = null;
        target.recyclerView = null;

        // Detaches the listener so the button no longer holds a reference to the activity.
        fangyouCommitView.setOnClickListener(null);
        fangyouCommitView = null;
    }
}
