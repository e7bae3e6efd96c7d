/*
 * Binds a layout with a LinearLayout root and fourteen child views, kept as final public fields:
 * three LinearLayouts, two RelativeLayouts, three TextViews and six plain Views. Both inflate
 * overloads lead to bind, which resolves the views by resource ID in a fixed order. It either
 * builds an instance with every field set or throws, so a constructed binding never holds a null
 * view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * ViewBinding for {@code view_navigation_bar.xml}.
 */
public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most field names differ from the name that bind reports when the view is missing. For example,
   * findLayout is reported as llFind, liveText as tvLive and msgView as vMsg, so search by the
   * reported name's resource ID.
   */
  @NonNull
  public final View homeLiveBtnBg;

  @NonNull
  public final LinearLayout findLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgNumText;

  @NonNull
  public final View findView;

  @NonNull
  public final View homeView;

  @NonNull
  public final View liveView;

  @NonNull
  public final View mineView;

  @NonNull
  public final View msgView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Several parameters
   * share a type, so swapping two of them here or in the call would still compile but would assign
   * the wrong views.
   */
  private ViewNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull View homeLiveBtnBg,
      @NonNull LinearLayout findLayout, @NonNull LinearLayout homeLayout,
      @NonNull LinearLayout mineLayout, @NonNull RelativeLayout liveLayout,
      @NonNull RelativeLayout msgLayout, @NonNull TextView liveText, @NonNull TextView msgText,
      @NonNull TextView msgNumText, @NonNull View findView, @NonNull View homeView,
      @NonNull View liveView, @NonNull View mineView, @NonNull View msgView) {
    this.rootView = rootView;
    this.homeLiveBtnBg = homeLiveBtnBg;
    this.findLayout = findLayout;
    this.homeLayout = homeLayout;
    this.mineLayout = mineLayout;
    this.liveLayout = liveLayout;
    this.msgLayout = msgLayout;
    this.liveText = liveText;
    this.msgText = msgText;
    this.msgNumText = msgNumText;
    this.findView = findView;
    this.homeView = homeView;
    this.liveView = liveView;
    this.mineView = mineView;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; the caller adds getRoot() to whatever hierarchy needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching is done below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, so a missing view can be reported.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the single throw after it. Leaving
    // the block any other way is impossible because its last statement returns.
    missingId: {
      missingId = "homeLiveBtnBg";
      View homeLiveBtnBg = rootView.findViewById(R.id.home_live_btn_bg);
      if (homeLiveBtnBg == null) {
        break missingId;
      }

      missingId = "llFind";
      LinearLayout findLayout = rootView.findViewById(R.id.ll_find);
      if (findLayout == null) {
        break missingId;
      }

      missingId = "llHome";
      LinearLayout homeLayout = rootView.findViewById(R.id.ll_home);
      if (homeLayout == null) {
        break missingId;
      }

      missingId = "llMine";
      LinearLayout mineLayout = rootView.findViewById(R.id.ll_mine);
      if (mineLayout == null) {
        break missingId;
      }

      missingId = "rlLive";
      RelativeLayout liveLayout = rootView.findViewById(R.id.rl_live);
      if (liveLayout == null) {
        break missingId;
      }

      missingId = "rlMsg";
      RelativeLayout msgLayout = rootView.findViewById(R.id.rl_msg);
      if (msgLayout == null) {
        break missingId;
      }

      missingId = "tvLive";
      TextView liveText = rootView.findViewById(R.id.tv_live);
      if (liveText == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView msgText = rootView.findViewById(R.id.tv_msg);
      if (msgText == null) {
        break missingId;
      }

      missingId = "tvMsgNum";
      TextView msgNumText = rootView.findViewById(R.id.tv_msg_num);
      if (msgNumText == null) {
        break missingId;
      }

      missingId = "vFind";
      View findView = rootView.findViewById(R.id.v_find);
      if (findView == null) {
        break missingId;
      }

      missingId = "vHome";
      View homeView = rootView.findViewById(R.id.v_home);
      if (homeView == null) {
        break missingId;
      }

      missingId = "vLive";
      View liveView = rootView.findViewById(R.id.v_live);
      if (liveView == null) {
        break missingId;
      }

      missingId = "vMine";
      View mineView = rootView.findViewById(R.id.v_mine);
      if (mineView == null) {
        break missingId;
      }

      missingId = "vMsg";
      View msgView = rootView.findViewById(R.id.v_msg);
      if (msgView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewNavigationBarBinding((LinearLayout) rootView, homeLiveBtnBg, findLayout,
          homeLayout, mineLayout, liveLayout, msgLayout, liveText, msgText, msgNumText, findView,
          homeView, liveView, mineView, msgView);
    }
    // If only tv_msg_num is absent, lookups stop there and the message ends with tvMsgNum. The
    // five plain View lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
