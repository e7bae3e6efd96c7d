/*
 * Connects VoiceAddAllActivity's recyclerView field to its layout and clears it on unbind(). A
 * second unbind() throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class VoiceAddAllActivity_ViewBinding implements Unbinder {
  private VoiceAddAllActivity target;

  @UiThread
  public VoiceAddAllActivity_ViewBinding(VoiceAddAllActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceAddAllActivity_ViewBinding(VoiceAddAllActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceAddAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
