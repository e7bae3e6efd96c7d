/*
 * Holds typed references to the six children of the mine_my_house layout under a FrameLayout root,
 * including a ViewPager and this app's CirclePageIndicator widget. Both inflate overloads delegate
 * to bind, which looks each child up by ID in a fixed order. bind either builds the holder or
 * throws, naming the first absent ID.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

public final class MineHouseBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's root must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final LinearLayout addPropertyLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ViewPager propertyPager;

  private MineHouseBinding(@NonNull FrameLayout rootView, @NonNull CirclePageIndicator indicator,
      @NonNull RelativeLayout addLayout, @NonNull RelativeLayout showLayout,
      @NonNull LinearLayout addPropertyLayout, @NonNull TextView moreText,
      @NonNull ViewPager propertyPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.addLayout = addLayout;
    this.showLayout = showLayout;
    this.addPropertyLayout = addPropertyLayout;
    this.moreText = moreText;
    this.propertyPager = propertyPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView, so bind always gets the layout's own root.
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static MineHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseBinding bind(@NonNull View rootView) {
    // Looks up every required child; the name of the first missing one ends up in the exception.
    String missingId;
    // The six lookups run in order, and a null at any of them skips straight to the throw. For
    // example, a missing R.id.vp_property yields "Missing required view with ID: vpProperty" after
    // the first five succeed.
    missingId: {
      missingId = "indicator";
      CirclePageIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "rlMineHouseAdd";
      RelativeLayout addLayout = rootView.findViewById(R.id.rl_mine_house_add);
      if (addLayout == null) {
        break missingId;
      }

      missingId = "rlMineHouseShow";
      RelativeLayout showLayout = rootView.findViewById(R.id.rl_mine_house_show);
      if (showLayout == null) {
        break missingId;
      }

      missingId = "tvAddProperty";
      // The declared type, not the ID, decides this check. The layout must put tv_add_property on
      // a LinearLayout or a subclass, or this assignment throws ClassCastException.
      LinearLayout addPropertyLayout = rootView.findViewById(R.id.tv_add_property);
      if (addPropertyLayout == null) {
        break missingId;
      }

      missingId = "tvMineHouseMore";
      TextView moreText = rootView.findViewById(R.id.tv_mine_house_more);
      if (moreText == null) {
        break missingId;
      }

      missingId = "vpProperty";
      ViewPager propertyPager = rootView.findViewById(R.id.vp_property);
      if (propertyPager == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new MineHouseBinding((FrameLayout) rootView, indicator, addLayout, showLayout,
          addPropertyLayout, moreText, propertyPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
