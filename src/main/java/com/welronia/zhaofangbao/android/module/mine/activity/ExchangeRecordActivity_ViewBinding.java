/*
 * Binds and clears the two view fields of ExchangeRecordActivity marked with @BindView. The
 * constructor looks each one up by id in the source view, which is the window's decor view when
 * only the activity is given, and fails if a view is missing or of the wrong type. unbind nulls
 * both fields. A second call to unbind throws IllegalStateException because the activity reference
 * is already cleared.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
    private ExchangeRecordActivity activity;

    @UiThread
    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity activity, View source) {
        this.activity = activity;
        activity.srl_exchange_record = Utils.findRequiredViewAsType(source, R.id.srl_exchange_record, "field 'srl_exchange_record'", SwipeRefreshLayout.class);
        activity.rv_exchange_record = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record, "field 'rv_exchange_record'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.srl_exchange_record = null;
            activity.rv_exchange_record = null;
        }
    }
}
