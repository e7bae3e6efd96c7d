/*
 * Binds an UploadVoiceActivity to its layout. It stores eight views in the activity's fields and
 * routes clicks on four of them (voice, commit, voiceLayout, voiceDel) to onViewClicked. Those
 * four views are kept here so unbind can clear their listeners, and unbind may be called only
 * once.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UploadVoiceActivity_ViewBinding implements Unbinder {
  private UploadVoiceActivity target;

  /**
   * This field and the next three are kept only so unbind can detach the click listeners.
   */
  private View voiceView;

  private View commitView;

  private View voiceDelView;

  private View voiceLayoutView;

  @UiThread
  public UploadVoiceActivity_ViewBinding(UploadVoiceActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVoiceActivity_ViewBinding(final UploadVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // These views are both fields and click targets. Each is found once as a plain View, then
    // cast, so a missing id or a wrong type fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", ImageView.class);
    voiceView = view;
    // All four listeners feed the activity's single onViewClicked, which switches on the view id;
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
    view = Utils.findRequiredView(source, R.id.voiceLayout, "field 'voiceLayout' and method 'onViewClicked'");
    target.voiceLayout = Utils.castView(view, R.id.voiceLayout, "field 'voiceLayout'", LinearLayout.class);
    voiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // voiceImg and voiceTime are fields only, with no click handling.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVoiceActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.content = null;
    target.voice = null;
    target.commit = null;
    target.voiceLayout = null;
    target.voiceImg = null;
    target.voiceTime = null;
    target.voiceDel = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    voiceView.setOnClickListener(null);
    voiceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    voiceLayoutView.setOnClickListener(null);
    voiceLayoutView = null;
    voiceDelView.setOnClickListener(null);
    voiceDelView = null;
  }
}
