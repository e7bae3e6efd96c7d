/*
 * Binds the chat_group_item_other_location layout, exposing its RelativeLayout root plus a card,
 * three images and text views as final, non-null fields. inflate builds the view tree and hands it
 * to bind. bind resolves all eight children by ID before the private constructor runs, and the
 * constructor is called nowhere else, so a returned object is fully populated.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupItemOtherLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView locationCard;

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
  public final TextView role;

  @NonNull
  public final TextView time;

  private ChatGroupItemOtherLocationBinding(@NonNull RelativeLayout root,
      @NonNull CardView locationCard, @NonNull ImageView locationImage, @NonNull ImageView photo,
      @NonNull TextView locationAddress, @NonNull TextView locationName, @NonNull TextView name,
      @NonNull TextView role, @NonNull TextView time) {
    this.root = root;
    this.locationCard = locationCard;
    this.locationImage = locationImage;
    this.photo = photo;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.name = name;
    this.role = role;
    this.time = time;
  }

  @NonNull
  public static ChatGroupItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are dropped and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root rather than the parent. The addView below performs the
    // optional attach.
    View root = inflater.inflate(R.layout.chat_group_item_other_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Holds whatever view was passed to bind, which need not have come from the inflate methods.
    return root;
  }

  @NonNull
  public static ChatGroupItemOtherLocationBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block serves as a single exit for failures. Each break skips the constructor
    // call and lands on the throw, carrying the name assigned just before the failed lookup.
    missingId: {
      missingId = "cvLocation";
      CardView locationCard = rootView.findViewById(R.id.cv_location);
      if (locationCard == null) {
        break missingId;
      }

      missingId = "ivLocationImg";
      ImageView locationImage = rootView.findViewById(R.id.iv_location_img);
      if (locationImage == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView photo = rootView.findViewById(R.id.iv_photo);
      if (photo == null) {
        break missingId;
      }

      missingId = "tvLocationAddress";
      TextView locationAddress = rootView.findViewById(R.id.tv_location_address);
      if (locationAddress == null) {
        break missingId;
      }

      missingId = "tvLocationName";
      TextView locationName = rootView.findViewById(R.id.tv_location_name);
      if (locationName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView role = rootView.findViewById(R.id.tv_role);
      if (role == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with ClassCastException,
      // after all eight children were already found.
      return new ChatGroupItemOtherLocationBinding((RelativeLayout) rootView, locationCard,
          locationImage, photo, locationAddress, locationName, name, role, time);
    }
    // If only R.id.tv_time is absent, the seven earlier lookups pass and the message ends with
    // "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
