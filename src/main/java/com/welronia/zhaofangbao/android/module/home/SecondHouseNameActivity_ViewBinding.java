/*
 * Butter Knife binding for SecondHouseNameActivity. The constructor looks up the four annotated
 * views by id, stores them in the activity's fields and routes dialog_visible clicks to
 * onViewClicked; unbind undoes all of this. Each lookup is required, so binding must run after the
 * layout holding those ids is set.
 */
package com.welronia.zhaofangbao.android.module.home;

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

public class SecondHouseNameActivity_ViewBinding implements Unbinder {
  private SecondHouseNameActivity target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View clickableView;

  @UiThread
  public SecondHouseNameActivity_ViewBinding(SecondHouseNameActivity target) {
    // Searches the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHouseNameActivity_ViewBinding(final SecondHouseNameActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_visible, "field 'dialogVisible' and method 'onViewClicked'");
    target.dialogVisible = Utils.castView(view, R.id.dialog_visible, "field 'dialogVisible'", TextView.class);
    clickableView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseNameActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.recyclerView = null;
    target.dialogVisible = null;
    target.empty = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
