/*
 * Connects VideoActivity's view fields and click handlers to views in its layout, and later
 * disconnects them. The constructor looks up each id under the given root and assigns sixteen
 * fields. Clicks on the message and phone views both go to the same onViewClicked(View), which
 * tells the two apart by the view it receives. unbind() sets the activity's fields back to null
 * and detaches both listeners. It may run only once per binding.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null here means the bindings were already cleared.
   */
  private VideoActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener.
   */
  private View messageView;

  private View phoneView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted description names the
    // field in that error message.
    target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.hRecyclerView, "field 'hRecyclerView'", RecyclerView.class);
    target.oneTitle = Utils.findRequiredViewAsType(source, R.id.oneTitle, "field 'oneTitle'", TextView.class);
    target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneRecyclerView, "field 'oneRecyclerView'", RecyclerView.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.oneLayout, "field 'oneLayout'", LinearLayout.class);
    target.twoTitle = Utils.findRequiredViewAsType(source, R.id.twoTitle, "field 'twoTitle'", TextView.class);
    target.twoRecyclerView = Utils.findRequiredViewAsType(source, R.id.twoRecyclerView, "field 'twoRecyclerView'", RecyclerView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.twoLayout, "field 'twoLayout'", LinearLayout.class);
    target.threeTitle = Utils.findRequiredViewAsType(source, R.id.threeTitle, "field 'threeTitle'", TextView.class);
    target.threeRecyclerView = Utils.findRequiredViewAsType(source, R.id.threeRecyclerView, "field 'threeRecyclerView'", RecyclerView.class);
    target.threeLayout = Utils.findRequiredViewAsType(source, R.id.threeLayout, "field 'threeLayout'", LinearLayout.class);
    target.fourTitle = Utils.findRequiredViewAsType(source, R.id.fourTitle, "field 'fourTitle'", TextView.class);
    target.fourRecyclerView = Utils.findRequiredViewAsType(source, R.id.fourRecyclerView, "field 'fourRecyclerView'", RecyclerView.class);
    target.fourLayout = Utils.findRequiredViewAsType(source, R.id.fourLayout, "field 'fourLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    phoneView = view;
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
    VideoActivity target = this.target;
    // A second unbind() fails loudly here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to its views after unbinding.
    target.hRecyclerView = null;
    target.oneTitle = null;
    target.oneRecyclerView = null;
    target.oneLayout = null;
    target.twoTitle = null;
    target.twoRecyclerView = null;
    target.twoLayout = null;
    target.threeTitle = null;
    target.threeRecyclerView = null;
    target.threeLayout = null;
    target.fourTitle = null;
    target.fourRecyclerView = null;
    target.fourLayout = null;
    target.scrollView = null;
    target.layout = null;
    target.empty = null;

    // The listeners capture target, so they are detached to stop the views from keeping the
    // activity reachable.
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
