/*
 * Butter Knife binding for WikiFragment: the constructor looks up each annotated view in the given
 * root by id and stores it in the matching fragment field, and unbind sets those same fields back
 * to null. The instance keeps its target only until unbind runs, and each binding can be released
 * once.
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
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class WikiFragment_ViewBinding implements Unbinder {
  private WikiFragment target;

  @UiThread
  public WikiFragment_ViewBinding(WikiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // view_shade is a plain View, so no type check is done.
    target.view_shade = Utils.findRequiredView(source, R.id.view_shade, "field 'view_shade'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WikiFragment target = this.target;
    // A second unbind call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes the check above fail on any
    // later call.
    this.target = null;

    // After this, WikiFragment methods that test searchEditText for null treat the fragment as
    // unbound and return early.
    target.searchEditText = null;
    target.searchRecyclerView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.view_shade = null;
  }
}
