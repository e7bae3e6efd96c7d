/*
 * Maps the sent-picture row layout to a holder with nine child views: a bubble container, an
 * image, a rounded user head image, a loading layout, a status icon, and four TextViews for
 * timestamp, ack, delivered and message name. A row is built either by inflate, which creates the
 * tree and passes it to bind, or by calling bind directly on an existing row view. bind looks the
 * children up one by one and fails with a NullPointerException naming the first ID it cannot find.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

/**
 * Based on file
 * layout/picture_row_sent.xml.
 */
public final class PictureRowSentBinding implements ViewBinding {
  
  /**
   * The row's outer LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final RelativeLayout bubble;
  
  @NonNull
  public final ImageView image;
  
  /**
   * findViewById is generic, so the cast to this type happens when bind assigns the result. A view
   * of another type under iv_userhead would throw ClassCastException there.
   */
  @NonNull
  public final XCRoundRectImageView userHead;
  
  @NonNull
  public final LinearLayout loadingLayout;
  
  @NonNull
  public final ImageView msgStatus;
  
  @NonNull
  public final TextView timestamp;
  
  @NonNull
  public final TextView ack;
  
  @NonNull
  public final TextView delivered;
  
  @NonNull
  public final TextView msgName;

  /**
   * Private. bind is its only caller and passes each view only after that view's null check.
   */
  private PictureRowSentBinding(
      @NonNull LinearLayout root,
      @NonNull RelativeLayout bubble,
      @NonNull ImageView image,
      @NonNull XCRoundRectImageView userHead,
      @NonNull LinearLayout loadingLayout,
      @NonNull ImageView msgStatus,
      @NonNull TextView timestamp,
      @NonNull TextView ack,
      @NonNull TextView delivered,
      @NonNull TextView msgName) {
    this.root = root;
    this.bubble = bubble;
    this.image = image;
    this.userHead = userHead;
    this.loadingLayout = loadingLayout;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.ack = ack;
    this.delivered = delivered;
    this.msgName = msgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching waits for the addView below, so the row is
    // never added twice.
    View root = inflater.inflate(R.layout.picture_row_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureRowSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // If the row has every view except tv_delivered, seven checks pass and the eighth breaks with
    // missingId "tvDelivered", so the exception message ends with that name.
    missingId: {
      missingId = "bubble";
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivUserhead";
      XCRoundRectImageView userHead = rootView.findViewById(R.id.iv_userhead);
      if (userHead == null) {
        break missingId;
      }

      missingId = "llLoading";
      LinearLayout loadingLayout = rootView.findViewById(R.id.ll_loading);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "msgStatus";
      ImageView msgStatus = rootView.findViewById(R.id.msg_status);
      if (msgStatus == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "tvAck";
      TextView ack = rootView.findViewById(R.id.tv_ack);
      if (ack == null) {
        break missingId;
      }

      missingId = "tvDelivered";
      TextView delivered = rootView.findViewById(R.id.tv_delivered);
      if (delivered == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView msgName = rootView.findViewById(R.id.tv_msg_name);
      if (msgName == null) {
        break missingId;
      }

      // All nine children were found. The root itself must be a LinearLayout for this cast to
      // succeed.
      return new PictureRowSentBinding((LinearLayout) rootView, bubble, image, userHead,
          loadingLayout, msgStatus, timestamp, ack, delivered, msgName);
    }
    // Reachable only through a break, because the success path returns inside the block. concat
    // appends the recorded name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
