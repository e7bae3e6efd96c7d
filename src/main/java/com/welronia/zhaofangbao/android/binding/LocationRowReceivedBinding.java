/*
 * Binds a layout whose LinearLayout root holds a CardView, two image views (one of them an
 * XCRoundRectImageView) and five text views. inflate builds the tree from
 * R.layout.location_row_received and passes it to bind. bind resolves all eight children by id in
 * declaration order. It either returns a fully populated binding or throws, naming the first child
 * it could not find. getRoot returns the same root that bind received.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class LocationRowReceivedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bubble;

  @NonNull
  public final ImageView ivLocationImg;

  /**
   * Declared with the XCRoundRectImageView type, so the view under iv_userhead must be of that
   * class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvUserid;

  private LocationRowReceivedBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull ImageView ivLocationImg, @NonNull XCRoundRectImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvLocation, @NonNull TextView tvLocationName,
      @NonNull TextView tvMsgName, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivLocationImg = ivLocationImg;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvMsgName = tvMsgName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child. A null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.location_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRowReceivedBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, then breaks out of this block on null, so no later child
    // is searched once one is missing.
    missingId: {
      missingId = "bubble";
      CardView bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      missingId = "ivLocationImg";
      ImageView ivLocationImg = rootView.findViewById(R.id.iv_location_img);
      if (ivLocationImg == null) {
        break missingId;
      }

      missingId = "ivUserhead";
      XCRoundRectImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
      if (ivUserhead == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvLocationName";
      TextView tvLocationName = rootView.findViewById(R.id.tv_location_name);
      if (tvLocationName == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView tvMsgName = rootView.findViewById(R.id.tv_msg_name);
      if (tvMsgName == null) {
        break missingId;
      }

      missingId = "tvUserid";
      TextView tvUserid = rootView.findViewById(R.id.tv_userid);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A different root type throws
      // ClassCastException even with all eight children present.
      return new LocationRowReceivedBinding((LinearLayout) rootView, bubble, ivLocationImg,
          ivUserhead, timestamp, tvLocation, tvLocationName, tvMsgName, tvUserid);
    }
    // If bubble and iv_location_img resolve but iv_userhead does not, missingId holds "ivUserhead"
    // and the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
