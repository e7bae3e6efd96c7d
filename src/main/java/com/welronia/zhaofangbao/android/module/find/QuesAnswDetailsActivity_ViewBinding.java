/*
 * Connects QuesAnswDetailsActivity's fields to the views of its layout and sends clicks from four
 * views to its onViewClicked. The constructor finds each view by id, casting it to the field's
 * type, and keeps a reference to each clickable view. unbind, allowed once, nulls the thirteen
 * fields and removes the four listeners.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class QuesAnswDetailsActivity_ViewBinding implements Unbinder {
    private QuesAnswDetailsActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove them; only the left one is also
     * stored in a field of the activity.
     */
    private View leftClickView;
    private View rightClickView;
    private View sendClickView;
    private View shelterClickView;

    @UiThread
    public QuesAnswDetailsActivity_ViewBinding(QuesAnswDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuesAnswDetailsActivity_ViewBinding(final QuesAnswDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is not in the layout
        // or the view is not of the given class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.quesanswEditText = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext, "field 'quesanswEditText'", EditText.class);
        target.quesanswEditTextName = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext_name, "field 'quesanswEditTextName'",
                TextView.class);
        target.quesanswEditTextNum = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext_num, "field 'quesanswEditTextNum'"
                , TextView.class);
        target.quesanswEditTextLayout = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext_layout, "field 'quesanswEditTextLayout'",
                LinearLayout.class);
        target.quesanswEditTextRelayout = Utils.findRequiredViewAsType(source, R.id.quesansw_edittext_relalayout, "field 'quesanswEditTextRelayout'",
                RelativeLayout.class);
        target.quesanswCommitLayout = Utils.findRequiredViewAsType(source, R.id.quesansw_commitLayout, "field 'quesanswCommitLayout'",
                LinearLayout.class);
        target.noIsEmpty = Utils.findRequiredViewAsType(source, R.id.noIsEmpty, "field 'noIsEmpty'", LinearLayout.class);

        // The left view is found once, then both assigned to quesanswLeft and given a listener;
        // its description names both uses.
        View viewLeftClickView = Utils.findRequiredView(source, R.id.quesansw_left, "field 'quesanswLeft' and method 'onViewClicked'");
        target.quesanswLeft = Utils.castView(viewLeftClickView, R.id.quesansw_left, "field 'quesanswLeft'", TextView.class);
        leftClickView = viewLeftClickView;
        viewLeftClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.emptydel = Utils.findRequiredViewAsType(source, R.id.emptydel, "field 'emptydel'", TextView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        // The right, send and shelter views serve only clicks, so they are found as plain views
        // and never cast or assigned to the activity. All four listeners call the same
        // onViewClicked, which must tell them apart by view id.
        rightClickView = Utils.findRequiredView(source, R.id.quesansw_right, "method 'onViewClicked'");
        rightClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        sendClickView = Utils.findRequiredView(source, R.id.quesansw_send, "method 'onViewClicked'");
        sendClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        shelterClickView = Utils.findRequiredView(source, R.id.quesansw_edittext_shelter, "method 'onViewClicked'");
        shelterClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuesAnswDetailsActivity target = this.target;
        // target is cleared on the first call, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.quesanswEditText = null;
        target.quesanswEditTextName = null;
        target.quesanswEditTextNum = null;
        target.quesanswEditTextLayout = null;
        target.quesanswEditTextRelayout = null;
        target.quesanswCommitLayout = null;
        target.noIsEmpty = null;
        target.quesanswLeft = null;
        target.emptydel = null;
        target.empty = null;
        target.rl_main = null;

        // With the listeners removed, no later click on these views can reach the activity whose
        // fields were just nulled.
        leftClickView.setOnClickListener(null);
        leftClickView = null;

        rightClickView.setOnClickListener(null);
        rightClickView = null;

        sendClickView.setOnClickListener(null);
        sendClickView = null;

        shelterClickView.setOnClickListener(null);
        shelterClickView = null;

    }
}
