/*
 * Binds the activity_webview layout, whose root is a FrameLayout, to a FrameLayout field and an
 * ExtWebView field. Either inflate overload builds the tree and calls bind. bind looks up
 * mFrameLayout and then webView, and throws a NullPointerException naming the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

public final class WebViewBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID mFrameLayout from the root. findViewById also checks the root itself, so this
   * could be the same object as getRoot if the root carries that ID.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The view at R.id.webView must be an ExtWebView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExtWebView webView;

  private WebViewBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ExtWebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      // Reported names match the IDs here, such as "mFrameLayout", not the field name frameLayout.
      missingId = "mFrameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.mFrameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "webView";
      ExtWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new WebViewBinding2((FrameLayout) rootView, frameLayout, webView);
    }
    // Reached only through a break, naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
