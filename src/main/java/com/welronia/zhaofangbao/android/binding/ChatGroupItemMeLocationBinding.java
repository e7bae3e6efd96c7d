/*
 * Holds typed references to the views of the chat_group_item_me_location layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds seven child views by ID,
 * stops at the first one that is absent, and passes them with the RelativeLayout root to the
 * private constructor. Every field is final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ChatGroupItemMeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ChatGroupItemMeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLocation, @NonNull ImageView locationImage, @NonNull ImageView photo,
      @NonNull TextView locationAddress, @NonNull TextView locationName, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cardLocation = cardLocation;
    this.locationImage = locationImage;
    this.photo = photo;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemMeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false means parent only supplies layout params.
    // Attaching is done by hand below, so bind receives the new root and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_group_item_me_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeLocationBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView and its descendants. The first absent ID ends binding with a
    // NullPointerException whose message holds the camel-cased ID (cvLocation), not the field name
    // (cardLocation).
    CardView cv_location = rootView.findViewById(R.id.cv_location);
    if (cv_location == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cvLocation"));
    }
    ImageView iv_location_img = rootView.findViewById(R.id.iv_location_img);
    if (iv_location_img == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivLocationImg"));
    }
    ImageView iv_photo = rootView.findViewById(R.id.iv_photo);
    if (iv_photo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivPhoto"));
    }
    TextView tv_location_address = rootView.findViewById(R.id.tv_location_address);
    if (tv_location_address == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLocationAddress"));
    }
    TextView tv_location_name = rootView.findViewById(R.id.tv_location_name);
    if (tv_location_name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLocationName"));
    }
    TextView tv_name = rootView.findViewById(R.id.tv_name);
    if (tv_name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }
    TextView tv_time = rootView.findViewById(R.id.tv_time);
    if (tv_time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTime"));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ChatGroupItemMeLocationBinding((RelativeLayout) rootView, cv_location, iv_location_img, iv_photo, tv_location_address, tv_location_name, tv_name, tv_time);
  }
}
