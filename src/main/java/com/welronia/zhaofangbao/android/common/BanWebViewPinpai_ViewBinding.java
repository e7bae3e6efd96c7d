/*
 * Binds the webView field of a BanWebViewPinpai from its layout and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and the lookup throws if R.id.webView
 * is missing or not a WebView. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.welronia.zhaofangbao.android.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.welronia.zhaofangbao.android.R;

import butterknife.internal.Utils;

public class BanWebViewPinpai_ViewBinding implements Unbinder {
  private BanWebViewPinpai target;

  @UiThread
  public BanWebViewPinpai_ViewBinding(BanWebViewPinpai target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanWebViewPinpai_ViewBinding(BanWebViewPinpai target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanWebViewPinpai target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
