/*
 * Connects MatchBuildingActivity's views to its fields with ButterKnife and routes clicks on four
 * views to the activity's single onViewClicked, which must tell them apart by view id. The
 * constructor looks up each view under a root and throws if one is missing or has the wrong type.
 * Unbind later nulls those fields and detaches the four listeners. Between the two calls the
 * binder holds the activity and the four clicked views, and unbind may run only once.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MatchBuildingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private MatchBuildingActivity target;

  /**
   * The four clicked views are kept in these fields only so unbind can remove their listeners.
   */
  private View voiceLayoutView;

  private View phoneView;

  private View messageView;

  private View pictureLayoutView;

  @UiThread
  public MatchBuildingActivity_ViewBinding(MatchBuildingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchBuildingActivity_ViewBinding(final MatchBuildingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is absent from the layout or the view has another type, so a layout change shows
    // up at bind time rather than at first use.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.pictureTip = Utils.findRequiredViewAsType(source, R.id.pictureTip, "field 'pictureTip'", ImageView.class);
    target.pictureBackground = Utils.findRequiredViewAsType(source, R.id.pictureBackground, "field 'pictureBackground'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.voicePicture = Utils.findRequiredViewAsType(source, R.id.voicePicture, "field 'voicePicture'", ImageView.class);
    View view;
    // voiceLayout is both a field and a click target, so the view is fetched untyped, kept for
    // unbind and then cast; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.voiceLayout, "field 'voiceLayout' and method 'onViewClicked'");
    target.voiceLayout = Utils.castView(view, R.id.voiceLayout, "field 'voiceLayout'", LinearLayout.class);
    voiceLayoutView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // re-enables clicking, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.voiceNum = Utils.findRequiredViewAsType(source, R.id.voiceNum, "field 'voiceNum'", TextView.class);
    target.zeroLayout = Utils.findRequiredViewAsType(source, R.id.zeroLayout, "field 'zeroLayout'", LinearLayout.class);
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
    target.fiveTitle = Utils.findRequiredViewAsType(source, R.id.fiveTitle, "field 'fiveTitle'", TextView.class);
    target.fiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.fiveRecyclerView, "field 'fiveRecyclerView'", RecyclerView.class);
    target.fiveLayout = Utils.findRequiredViewAsType(source, R.id.fiveLayout, "field 'fiveLayout'", LinearLayout.class);
    target.sixTitle = Utils.findRequiredViewAsType(source, R.id.sixTitle, "field 'sixTitle'", TextView.class);
    target.sixRecyclerView = Utils.findRequiredViewAsType(source, R.id.sixRecyclerView, "field 'sixRecyclerView'", RecyclerView.class);
    target.sixLayout = Utils.findRequiredViewAsType(source, R.id.sixLayout, "field 'sixLayout'", LinearLayout.class);
    target.sevenTitle = Utils.findRequiredViewAsType(source, R.id.sevenTitle, "field 'sevenTitle'", TextView.class);
    target.sevenRecyclerView = Utils.findRequiredViewAsType(source, R.id.sevenRecyclerView, "field 'sevenRecyclerView'", RecyclerView.class);
    target.sevenLayout = Utils.findRequiredViewAsType(source, R.id.sevenLayout, "field 'sevenLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // message, phone and pictureLayuot have no field in the activity; they are only click targets,
    // so just the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id is spelled pictureLayuot, and renaming it in the layout must be matched
    // here.
    view = Utils.findRequiredView(source, R.id.pictureLayuot, "method 'onViewClicked'");
    pictureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so the fields can still be nulled after the
    // guard.
    MatchBuildingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the activity's view fields sees null.
    target.picture = null;
    target.pictureTip = null;
    target.pictureBackground = null;
    target.content = null;
    target.voicePicture = null;
    target.voiceLayout = null;
    target.head = null;
    target.voiceNum = null;
    target.zeroLayout = null;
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
    target.fiveTitle = null;
    target.fiveRecyclerView = null;
    target.fiveLayout = null;
    target.sixTitle = null;
    target.sixRecyclerView = null;
    target.sixLayout = null;
    target.sevenTitle = null;
    target.sevenRecyclerView = null;
    target.sevenLayout = null;
    target.scrollView = null;
    target.layout = null;

    // Listeners are detached before the views are dropped because each anonymous listener holds
    // the activity; otherwise a view that outlives the activity would keep it reachable.
    voiceLayoutView.setOnClickListener(null);
    voiceLayoutView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    pictureLayoutView.setOnClickListener(null);
    pictureLayoutView = null;
  }
}
