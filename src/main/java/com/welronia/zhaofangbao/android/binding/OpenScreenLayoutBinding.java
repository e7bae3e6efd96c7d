/*
 * Exposes the child views of a layout whose root is a RelativeLayout: an indicator LinearLayout, a
 * close TextView, a plain View and a ViewPager. Both inflate overloads end in bind, which looks up
 * each child by resource ID in a fixed order. An instance exists only once all four views are
 * found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * ViewBinding for {@code open_screen_layout.xml}.
 */
public final class OpenScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final View curPosition;

  @NonNull
  public final ViewPager viewPager;

  private OpenScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicator, @NonNull TextView closeText, @NonNull View curPosition,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.closeText = closeText;
    this.curPosition = curPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching happens just below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.open_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llOpenScreenIndicator";
      LinearLayout indicator = rootView.findViewById(R.id.ll_open_screen_indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "openScreenClose";
      TextView closeText = rootView.findViewById(R.id.open_screen_close);
      if (closeText == null) {
        break missingId;
      }

      missingId = "vCurPosition";
      View curPosition = rootView.findViewById(R.id.v_cur_position);
      if (curPosition == null) {
        break missingId;
      }

      missingId = "vpOpenScreen";
      ViewPager viewPager = rootView.findViewById(R.id.vp_open_screen);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new OpenScreenLayoutBinding((RelativeLayout) rootView, indicator, closeText,
          curPosition, viewPager);
    }
    // Reached only through a break, so missingId names the first lookup that returned null. If
    // v_cur_position is absent, the message ends with vCurPosition and the ViewPager is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
