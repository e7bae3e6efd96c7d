/*
 * Binds an UploadVoiceAddActivity to its layout. It assigns seventeen views to the activity's
 * fields, including the custom HvScrollView and DragView. It routes clicks on nine views to the
 * activity's single onViewClicked: cancel, commit, addlook, add, voice, complete, vioceLayout,
 * voiceDel and close. Eight of those nine are also fields, while close is a click target only. The
 * nine clicked views are kept here so unbind can detach their listeners and null every bound
 * field, and a second unbind call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.DragView;
import com.welronia.zhaofangbao.android.widget.HvScrollView;

public class UploadVoiceAddActivity_ViewBinding implements Unbinder {
  private UploadVoiceAddActivity target;

  /**
   * This field and the eight below it exist only so unbind can clear the listeners.
   * vioceLayoutView is spelled to match the layout id R.id.vioceLayout.
   */
  private View cancelView;

  private View commitView;

  private View addlookView;

  private View addView;

  private View voiceView;

  private View completeView;

  private View vioceLayoutView;

  private View voiceDelView;

  private View closeView;

  @UiThread
  public UploadVoiceAddActivity_ViewBinding(UploadVoiceAddActivity target) {
    // Binds against the decor view, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVoiceAddActivity_ViewBinding(final UploadVoiceAddActivity target, View source) {
    this.target = target;

    View view;
    // The type check also applies to the custom widgets: if the view at hvScrollView or drag is
    // not an HvScrollView or DragView, binding fails with a message naming the field.
    target.hvScrollView = Utils.findRequiredViewAsType(source, R.id.hvScrollView, "field 'hvScrollView'", HvScrollView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.drag = Utils.findRequiredViewAsType(source, R.id.drag, "field 'drag'", DragView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast
    // with castView, so one lookup serves both bindings.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Every listener calls the same onViewClicked, which has to tell the nine views apart by id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addlook, "field 'addlook' and method 'onViewClicked'");
    target.addlook = Utils.castView(view, R.id.addlook, "field 'addlook'", TextView.class);
    addlookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bgLayout and content are fields only; a tap on either is not forwarded to the activity.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field keep the vioceLayout spelling, and the layout must use that same id or
    // binding fails here.
    view = Utils.findRequiredView(source, R.id.vioceLayout, "field 'vioceLayout' and method 'onViewClicked'");
    target.vioceLayout = Utils.castView(view, R.id.vioceLayout, "field 'vioceLayout'", LinearLayout.class);
    vioceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceImg = Utils.findRequiredViewAsType(source, R.id.voiceImg, "field 'voiceImg'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voiceTime, "field 'voiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voiceDel, "field 'voiceDel' and method 'onViewClicked'");
    target.voiceDel = Utils.castView(view, R.id.voiceDel, "field 'voiceDel'", LinearLayout.class);
    voiceDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // voiceReLayout is bound for the activity's own use and gets no click handler.
    target.voiceReLayout = Utils.findRequiredViewAsType(source, R.id.voiceReLayout, "field 'voiceReLayout'", RelativeLayout.class);
    // close has no activity field, so only its listener is bound, and its View is kept in
    // closeView for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    UploadVoiceAddActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are nulled, so the activity holds no view references after
    // unbind.
    target.hvScrollView = null;
    target.picture = null;
    target.fragment = null;
    target.drag = null;
    target.cancel = null;
    target.commit = null;
    target.addlook = null;
    target.add = null;
    target.bgLayout = null;
    target.content = null;
    target.voice = null;
    target.complete = null;
    target.vioceLayout = null;
    target.voiceImg = null;
    target.voiceTime = null;
    target.voiceDel = null;
    target.voiceReLayout = null;

    // Each of the nine click listeners is removed before its View reference is dropped, because
    // the listeners capture target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    addlookView.setOnClickListener(null);
    addlookView = null;
    addView.setOnClickListener(null);
    addView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    vioceLayoutView.setOnClickListener(null);
    vioceLayoutView = null;
    voiceDelView.setOnClickListener(null);
    voiceDelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
