/*
 * ButterKnife Unbinder for BanWebViewZhiBo: the constructor looks up webView and mFrameLayout in
 * the activity's window decor view and stores them on the target, and unbind clears both fields.
 */
package com.welronia.zhaofangbao.android.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

import butterknife.internal.Utils;

public class BanWebViewZhiBo_ViewBinding implements Unbinder {
  private BanWebViewZhiBo target;

  @UiThread
  public BanWebViewZhiBo_ViewBinding(BanWebViewZhiBo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanWebViewZhiBo_ViewBinding(BanWebViewZhiBo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ExtWebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanWebViewZhiBo target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mFrameLayout = null;
  }
}
