/*
 * Connects a fragment's layout to its view fields and click handler. The constructor looks up each
 * view by id in `source`, casts it to the field's type and assigns it to `target`. For three of
 * those views it also attaches debouncing click listeners that forward to `target.onViewClicked`.
 * `unbind` reverses all of this and may run only once per binding; a second call throws
 * `IllegalStateException`.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public class QuesAnswFragment_ViewBinding implements Unbinder {
  private QuesAnswFragment target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so that `unbind` can
   * detach their listeners after the target's fields have been nulled.
   */
  private View quesanswView;

  private View typeView;

  private View sortView;

  @UiThread
  public QuesAnswFragment_ViewBinding(final QuesAnswFragment target, View source) {
    this.target = target;

    View view;
    // The `findRequired*` lookups throw if the id is absent from `source` or the view has another
    // type, so the layout must contain every one of these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
        SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.quesansw, "field 'quesansw' and method 'onViewClicked'");
    target.quesansw = Utils.castView(view, R.id.quesansw, "field 'quesansw'", ImageView.class);
    quesanswView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // pending, so a rapid double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler and pass the clicked view as its
        // argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onViewClicked'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", FilterTextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", FilterTextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.view_shade = Utils.findRequiredView(source, R.id.view_shade, "field 'view_shade'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuesAnswFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before anything else makes a repeated `unbind` fail at the check above
    // rather than null the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.quesansw = null;
    target.sort = null;
    target.type = null;
    target.searchEditText = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.view_shade = null;

    // Each listener captures `target`, so removing them stops the views from keeping the fragment
    // reachable after unbinding.
    quesanswView.setOnClickListener(null);
    quesanswView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
