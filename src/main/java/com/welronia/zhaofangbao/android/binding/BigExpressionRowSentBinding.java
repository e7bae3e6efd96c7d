/*
 * Wraps the sent big-expression chat row layout as a typed set of views. inflate builds the view
 * tree from R.layout.bigexpression_row_sent and hands it to bind. bind finds nine child views by
 * ID, null-checks them in a fixed order, and stores them with the LinearLayout root in final
 * fields. Callers either inflate a fresh row or bind a view that is already inflated, then read
 * the public fields instead of calling findViewById again.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class BigExpressionRowSentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView image;

  /**
   * Found under R.id.iv_userhead, so when it is missing the error names ivUserhead, not the field
   * name avatar.
   */
  @NonNull
  public final XCRoundRectImageView avatar;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  private BigExpressionRowSentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView image,
      @NonNull XCRoundRectImageView avatar, @NonNull LinearLayout loadingLayout,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView ackText, @NonNull TextView deliveredText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.avatar = avatar;
    this.loadingLayout = loadingLayout;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigExpressionRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout_ attributes into layout
    // params, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigExpressionRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value as the inflated row itself.
    // With a parent, the inflater still builds the root's layout params, and attaching here would
    // return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.bigexpression_row_sent, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigExpressionRowSentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // Each failed lookup jumps out of the labelled block straight to the throw, so only the first
    // missing view in this order is reported. For example, with bubble present but image absent,
    // the message ends in image and the later IDs are never searched.
    missingView: {
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        missingId = "bubble";
        break missingView;
      }

      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingView;
      }

      XCRoundRectImageView avatar = (XCRoundRectImageView) rootView.findViewById(R.id.iv_userhead);
      if (avatar == null) {
        missingId = "ivUserhead";
        break missingView;
      }

      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(R.id.ll_loading);
      if (loadingLayout == null) {
        missingId = "llLoading";
        break missingView;
      }

      ImageView msgStatus = (ImageView) rootView.findViewById(R.id.msg_status);
      if (msgStatus == null) {
        missingId = "msgStatus";
        break missingView;
      }

      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingView;
      }

      TextView timestamp = (TextView) rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        missingId = "timestamp";
        break missingView;
      }

      TextView ackText = (TextView) rootView.findViewById(R.id.tv_ack);
      if (ackText == null) {
        missingId = "tvAck";
        break missingView;
      }

      TextView deliveredText = (TextView) rootView.findViewById(R.id.tv_delivered);
      if (deliveredText == null) {
        missingId = "tvDelivered";
        break missingView;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // throws ClassCastException rather than the NullPointerException below.
      return new BigExpressionRowSentBinding((LinearLayout) rootView, bubble, image, avatar,
          loadingLayout, msgStatus, progressBar, timestamp, ackText, deliveredText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
