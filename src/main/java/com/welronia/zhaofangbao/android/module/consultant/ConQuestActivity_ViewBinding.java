/*
 * Connects each @BindView field of ConQuestActivity to its view by resource id, and clears those
 * fields again on unbind. The one-argument constructor uses the activity window's decor view as
 * the search root and delegates to the two-argument one. That constructor looks up every id and
 * assigns it into the target's fields. unbind releases the target and nulls every field, and a
 * second unbind throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ConQuestActivity_ViewBinding implements Unbinder {
  private ConQuestActivity target;

  @UiThread
  public ConQuestActivity_ViewBinding(ConQuestActivity target) {
    // The decor view is the root of the whole window, so any id placed by setContentView can be
    // found from it. It must therefore be called after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConQuestActivity_ViewBinding(ConQuestActivity target, View source) {
    // Storing the target lets unbind reach the same fields and also marks this binding as active.
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class. The
    // quoted field name identifies the culprit in that failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.biaoqian1 = Utils.findRequiredViewAsType(source, R.id.biaoqian1, "field 'biaoqian1'", TextView.class);
    target.biaoqian2 = Utils.findRequiredViewAsType(source, R.id.biaoqian2, "field 'biaoqian2'", TextView.class);
    target.biaoqian3 = Utils.findRequiredViewAsType(source, R.id.biaoqian3, "field 'biaoqian3'", TextView.class);
    target.biaoqian4 = Utils.findRequiredViewAsType(source, R.id.biaoqian4, "field 'biaoqian4'", TextView.class);
    target.biaoqian5 = Utils.findRequiredViewAsType(source, R.id.biaoqian5, "field 'biaoqian5'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", XCRoundRectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.huida = Utils.findRequiredViewAsType(source, R.id.huida, "field 'huida'", TextView.class);
    target.huidalayout = Utils.findRequiredViewAsType(source, R.id.huidalayout, "field 'huidalayout'", RelativeLayout.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", XCRoundRectImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConQuestActivity target = this.target;
    // A null target means unbind already ran, so repeated calls are rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, so the activity is no longer held even though its
    // fields are cleared afterwards.
    this.target = null;

    // Nulling every field lets the views be reclaimed while the activity object itself may still
    // be referenced.
    target.title = null;
    target.biaoqian1 = null;
    target.biaoqian2 = null;
    target.biaoqian3 = null;
    target.biaoqian4 = null;
    target.biaoqian5 = null;
    target.head = null;
    target.name = null;
    target.date = null;
    target.huida = null;
    target.huidalayout = null;
    target.itemHead = null;
    target.itemName = null;
    target.itemContent = null;
    target.itemDate = null;
  }
}
