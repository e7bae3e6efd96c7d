/*
 * Binds the location_row_sent layout to a LinearLayout root and eleven child views, among them a
 * CardView, a ProgressBar and an XCRoundRectImageView, held as final public fields. Both inflate
 * overloads build the view tree and pass it to bind, which can also wrap a tree that already
 * exists. bind finds the children by id in a fixed order and constructs the binding only after all
 * eleven are found. A missing child ends the lookups early with a NullPointerException naming that
 * id.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class LocationRowSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bubbleView;

  @NonNull
  public final ImageView locationImage;

  /**
   * Filled from iv_userhead and typed as XCRoundRectImageView, so the view at that id must be of
   * that class or a subclass; a plain ImageView there fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final XCRoundRectImageView userHeadImage;

  /**
   * Filled from the view with id msg_status; the field name differs from the id, which is what the
   * exception message uses.
   */
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the view with id timestamp.
   */
  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final TextView msgNameText;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private LocationRowSentBinding(@NonNull LinearLayout rootView, @NonNull CardView bubbleView,
      @NonNull ImageView locationImage, @NonNull XCRoundRectImageView userHeadImage,
      @NonNull ImageView statusImage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestampText, @NonNull TextView ackText, @NonNull TextView deliveredText,
      @NonNull TextView locationText, @NonNull TextView locationNameText,
      @NonNull TextView msgNameText) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.locationImage = locationImage;
    this.userHeadImage = userHeadImage;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
    this.timestampText = timestampText;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
    this.locationText = locationText;
    this.locationNameText = locationNameText;
    this.msgNameText = msgNameText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so layout attributes
    // on the root element are lost until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.location_row_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRowSentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run from bubble through tv_msg_name and stop at the first miss, so with both
    // msg_status and tv_ack absent the message names only msgStatus.
    missingId: {
      id = R.id.bubble;
      missingId = "bubble";
      CardView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_location_img;
      missingId = "ivLocationImg";
      ImageView ivLocationImg = rootView.findViewById(id);
      if (ivLocationImg == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      missingId = "ivUserhead";
      // The assignment checks the runtime type, so a view of another class at this id throws
      // ClassCastException here before the null check runs.
      XCRoundRectImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      missingId = "msgStatus";
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      missingId = "tvAck";
      TextView tvAck = rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      missingId = "tvDelivered";
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      missingId = "tvLocationName";
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      missingId = "tvMsgName";
      TextView tvMsgName = rootView.findViewById(id);
      if (tvMsgName == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, otherwise this cast throws
      // ClassCastException even though all eleven children were found.
      return new LocationRowSentBinding((LinearLayout) rootView, bubble, ivLocationImg,
              ivUserhead, msgStatus, progressBar, timestamp, tvAck, tvDelivered, tvLocation,
              tvLocationName, tvMsgName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
