/*
 * Binds the R.layout.item_house_label tree, exposing its LinearLayout root and the single
 * AppCompatRadioButton found under R.id.item_label_radio. The inflate overloads create the tree
 * and delegate to bind. bind is the only path to the private constructor and throws if the radio
 * button is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class HouseLabelItem implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatRadioButton labelRadio;

  private HouseLabelItem(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton labelRadio) {
    this.root = rootView;
    this.labelRadio = labelRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseLabelItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLabelItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Resolves layout attributes against parent but keeps the inflated item as the return value,
    // so bind receives the item and not the parent.
    View root = inflater.inflate(R.layout.item_house_label, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseLabelItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "itemLabelRadio";
      AppCompatRadioButton labelRadio = rootView.findViewById(R.id.item_label_radio);
      if (labelRadio == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new HouseLabelItem((LinearLayout) rootView, labelRadio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
