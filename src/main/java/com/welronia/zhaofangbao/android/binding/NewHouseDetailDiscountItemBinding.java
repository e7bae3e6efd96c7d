/*
 * Binds the new_house_detail_discount_item layout: a FrameLayout root holding five TextViews. The
 * name suggests list-item use, but the code itself only inflates the layout and wraps the views.
 * inflate creates the tree and delegates to bind. bind resolves the five TextViews by ID in a
 * fixed order and throws on the first absent one, so each field of a returned binding is set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#new_house_detail_discount_item}.
 */
public final class NewHouseDetailDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.tv_activityLanguage.
   */
  @NonNull
  public final TextView activityLanguage;

  /**
   * Resolved from R.id.tv_activityTopic.
   */
  @NonNull
  public final TextView activityTopic;

  /**
   * Resolved from R.id.tv_button_name.
   */
  @NonNull
  public final TextView buttonName;

  /**
   * Resolved from R.id.tv_count.
   */
  @NonNull
  public final TextView count;

  /**
   * Resolved from R.id.tv_participatePromot; the field keeps that spelling.
   */
  @NonNull
  public final TextView participatePromot;

  private NewHouseDetailDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityLanguage, @NonNull TextView activityTopic,
      @NonNull TextView buttonName, @NonNull TextView count, @NonNull TextView participatePromot) {
    this.rootView = rootView;
    this.activityLanguage = activityLanguage;
    this.activityTopic = activityTopic;
    this.buttonName = buttonName;
    this.count = count;
    this.participatePromot = participatePromot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root takes layout parameters from it but is not yet
    // attached, so the return value stays the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.new_house_detail_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailDiscountItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // The reported names turn each resource ID into camel case: tv_activityLanguage becomes
    // "tvActivityLanguage" and tv_button_name becomes "tvButtonName". Lookups stop at the first
    // null.
    missing: {
      missingId = "tvActivityLanguage";
      TextView activityLanguage = rootView.findViewById(R.id.tv_activityLanguage);
      if (activityLanguage == null) {
        break missing;
      }

      missingId = "tvActivityTopic";
      TextView activityTopic = rootView.findViewById(R.id.tv_activityTopic);
      if (activityTopic == null) {
        break missing;
      }

      missingId = "tvButtonName";
      TextView buttonName = rootView.findViewById(R.id.tv_button_name);
      if (buttonName == null) {
        break missing;
      }

      missingId = "tvCount";
      TextView count = rootView.findViewById(R.id.tv_count);
      if (count == null) {
        break missing;
      }

      missingId = "tvParticipatePromot";
      TextView participatePromot = rootView.findViewById(R.id.tv_participatePromot);
      if (participatePromot == null) {
        break missing;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
      return new NewHouseDetailDiscountItemBinding((FrameLayout) rootView, activityLanguage,
          activityTopic, buttonName, count, participatePromot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
