/*
 * Binds the activity_select_sell_house layout: three RelativeLayouts and three ImageViews under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind null-checks each ID in a
 * fixed order and constructs the binding only when all six views are present.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class SelectSellHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final RelativeLayout entrustedGroup;

  @NonNull
  public final RelativeLayout packagingGroup;

  @NonNull
  public final RelativeLayout enterLayout;

  @NonNull
  public final ImageView entrustedIcon;

  @NonNull
  public final ImageView packagingIcon;

  private SelectSellHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView enterIcon,
      @NonNull RelativeLayout entrustedGroup, @NonNull RelativeLayout packagingGroup,
      @NonNull RelativeLayout enterLayout, @NonNull ImageView entrustedIcon,
      @NonNull ImageView packagingIcon) {
    this.rootView = rootView;
    this.enterIcon = enterIcon;
    this.entrustedGroup = entrustedGroup;
    this.packagingGroup = packagingGroup;
    this.enterLayout = enterLayout;
    this.entrustedIcon = entrustedIcon;
    this.packagingIcon = packagingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSellHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSellHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself for bind. Adding to parent afterwards requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_select_sell_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSellHouseBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // The first null lookup ends the search. For example, if rl_packaging is missing, the message
    // ends in rlPackaging and the three tv_ IDs are never searched.
    missingView: {
      ImageView enterIcon = (ImageView) rootView.findViewById(R.id.iv_enter);
      if (enterIcon == null) {
        missingId = "ivEnter";
        break missingView;
      }

      RelativeLayout entrustedGroup = (RelativeLayout) rootView.findViewById(R.id.rl_entrusted);
      if (entrustedGroup == null) {
        missingId = "rlEntrusted";
        break missingView;
      }

      RelativeLayout packagingGroup = (RelativeLayout) rootView.findViewById(R.id.rl_packaging);
      if (packagingGroup == null) {
        missingId = "rlPackaging";
        break missingView;
      }

      // The ID tv_enter is looked up as a RelativeLayout, and tv_entrusted and tv_packaging below
      // as ImageViews. The layout must declare those types, or the casts throw ClassCastException.
      RelativeLayout enterLayout = (RelativeLayout) rootView.findViewById(R.id.tv_enter);
      if (enterLayout == null) {
        missingId = "tvEnter";
        break missingView;
      }

      ImageView entrustedIcon = (ImageView) rootView.findViewById(R.id.tv_entrusted);
      if (entrustedIcon == null) {
        missingId = "tvEntrusted";
        break missingView;
      }

      ImageView packagingIcon = (ImageView) rootView.findViewById(R.id.tv_packaging);
      if (packagingIcon == null) {
        missingId = "tvPackaging";
        break missingView;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view's top element
      // is another type.
      return new SelectSellHouseBinding((LinearLayout) rootView, enterIcon, entrustedGroup,
          packagingGroup, enterLayout, entrustedIcon, packagingIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
