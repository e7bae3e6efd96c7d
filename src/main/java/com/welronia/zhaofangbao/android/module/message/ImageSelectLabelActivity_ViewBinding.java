/*
 * Connects ImageSelectLabelActivity's annotated fields to views found by id and routes both
 * clickable views to its onBtnClick, which tells them apart by id. unbind reverses this once: it
 * nulls the fields, detaches the listeners and rejects a second call.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ImageSelectLabelActivity_ViewBinding implements Unbinder {
  private ImageSelectLabelActivity target;

  /**
   * Kept so unbind can remove the listener on the back view, which has no field of its own in the
   * activity.
   */
  private View titleLeftView;

  /**
   * The same view as target.nextTv, kept here so its listener can still be removed after that
   * field is nulled.
   */
  private View nextImageView;

  @UiThread
  public ImageSelectLabelActivity_ViewBinding(ImageSelectLabelActivity target) {
    // Looks views up in the activity window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectLabelActivity_ViewBinding(final ImageSelectLabelActivity target, View source) {
    this.target = target;

    View view;
    target.picImg = Utils.findRequiredViewAsType(source, R.id.show_pic_img, "field 'picImg'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.edit_num_tv, "field 'numTv'", TextView.class);
    // One lookup serves both the nextTv field and the click handler, hence the combined
    // description used in the error text.
    view = Utils.findRequiredView(source, R.id.next_image_tv, "field 'nextTv' and method 'onBtnClick'");
    target.nextTv = Utils.castView(view, R.id.next_image_tv, "field 'nextTv'", TextView.class);
    nextImageView = view;
    // The debouncing listener suppresses a click that arrives right after another, so a quick
    // double tap does not run onBtnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onBtnClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectLabelActivity target = this.target;
    // A second call fails at once, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImg = null;
    target.numTv = null;
    target.nextTv = null;
    target.labelRecycler = null;

    nextImageView.setOnClickListener(null);
    nextImageView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
