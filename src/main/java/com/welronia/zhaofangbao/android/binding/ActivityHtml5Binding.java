/*
 * Wraps the activity_html5 layout: inflate builds the view tree and passes the root to bind, which
 * looks up five views by ID and holds them with the root in a new instance. getRoot returns the
 * same view bind was given, typed as the layout's LinearLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityHtml5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * Private; bind is the only caller, and it calls this only after it has found every view.
   */
  private ActivityHtml5Binding(@NonNull LinearLayout rootView, @NonNull ImageView navBack,
      @NonNull ImageView share, @NonNull RelativeLayout titleBar, @NonNull TextView title,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.navBack = navBack;
    this.share = share;
    this.titleBar = titleBar;
    this.title = title;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned view is the layout's root and not parent; addView
   * does the attaching when asked, and it needs a non-null parent or it throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_html5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtml5Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A labeled block: a null lookup records the view's name and breaks to the throw, while
    // getting through all five lookups returns normally. Without iv_share the message ends with
    // ivShare.
    missingId: {
      id = R.id.iv_nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        missingId = "ivNavBack";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        missingId = "ivShare";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        missingId = "webLayout";
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityHtml5Binding((LinearLayout) rootView, navBack, share, titleBar, title,
          webLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
