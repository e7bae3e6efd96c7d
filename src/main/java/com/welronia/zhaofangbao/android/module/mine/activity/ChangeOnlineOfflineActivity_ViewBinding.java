/*
 * Connects ChangeOnlineOfflineActivity to its layout. The constructor looks up each bound view
 * under the given root, failing if a required one is missing or of the wrong type, and sends
 * clicks on the two add buttons and the confirm button to onViewClicked. It keeps the target and
 * the three clickable views so unbind can clear the activity's fields and remove those listeners.
 * Unbind works once; a second call finds target null and throws.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ChangeOnlineOfflineActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value is what makes a repeated unbind throw.
     */
    private ChangeOnlineOfflineActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View addContentView;

    private View addTimeView;

    private View confirmView;

    @UiThread
    public ChangeOnlineOfflineActivity_ViewBinding(ChangeOnlineOfflineActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeOnlineOfflineActivity_ViewBinding(ChangeOnlineOfflineActivity target, View source) {
        this.target = target;

        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.ll_auto_reply_content = Utils.findRequiredViewAsType(source, R.id.ll_auto_reply_content, "field 'll_auto_reply_content'", LinearLayout.class);
        // This id carries both a field and a click method, so the view is found once, then cast
        // into the field and given the listener.
        View view = Utils.findRequiredView(source, R.id.rl_add_auto_reply_content, "field 'rl_add_auto_reply_content' and method 'onViewClicked'");
        target.rl_add_auto_reply_content = Utils.castView(view, R.id.rl_add_auto_reply_content, "field 'rl_add_auto_reply_content'", RelativeLayout.class);
        addContentView = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a double
        // tap does not trigger the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_auto_reply_time = Utils.findRequiredViewAsType(source, R.id.ll_auto_reply_time, "field 'll_auto_reply_time'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_add_auto_reply_time, "field 'rl_add_auto_reply_time' and method 'onViewClicked'");
        target.rl_add_auto_reply_time = Utils.castView(view, R.id.rl_add_auto_reply_time, "field 'rl_add_auto_reply_time'", RelativeLayout.class);
        addTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeOnlineOfflineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_state = null;
        target.ll_auto_reply_content = null;
        target.rl_add_auto_reply_content = null;
        target.ll_auto_reply_time = null;
        target.rl_add_auto_reply_time = null;
        target.tv_ok = null;

        // Listeners are removed through the saved views, because the activity's fields were just
        // set to null.
        addContentView.setOnClickListener(null);
        addContentView = null;
        addTimeView.setOnClickListener(null);
        addTimeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
