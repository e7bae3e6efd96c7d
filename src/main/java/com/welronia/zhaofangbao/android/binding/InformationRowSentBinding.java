/*
 * Binds the information_row_sent layout: a LinearLayout root with ten required children, among
 * them a RelativeLayout bubble, an XCRoundRectImageView, an ImageView, a ProgressBar and six
 * TextViews. inflate creates the tree from the layout resource and always ends in bind. bind
 * resolves the ids one by one in declaration order and either builds the binding or throws. A
 * successful return therefore guarantees that all ten public fields are non-null; callers never
 * get a partly filled binding.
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

public final class InformationRowSentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as RelativeLayout here, while the received file row types its bubble as LinearLayout. A
   * view of another class under id bubble throws ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final XCRoundRectImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView ack;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView delivered;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView title;

  private InformationRowSentBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bubble,
      @NonNull XCRoundRectImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView ack,
      @NonNull TextView buildingName, @NonNull TextView delivered, @NonNull TextView msgName,
      @NonNull TextView title) {
    this.root = root;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.ack = ack;
    this.buildingName = buildingName;
    this.delivered = delivered;
    this.msgName = msgName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InformationRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // happens in the next step. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.information_row_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationRowSentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    // Holds the camel-cased id name of the failed lookup. It is set on every break path and read
    // only by the throw after the block.
    String missingId;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        missingId = "bubble";
        break missingId;
      }

      id = R.id.iv_userhead;
      XCRoundRectImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        missingId = "ivUserhead";
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        missingId = "msgStatus";
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        missingId = "timestamp";
        break missingId;
      }

      // Reported names keep the tv_ prefix of the ids, so a null tv_ack reports tvAck while the
      // field is ack. Match the message against ids, not fields.
      id = R.id.tv_ack;
      TextView ack = rootView.findViewById(id);
      if (ack == null) {
        missingId = "tvAck";
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        missingId = "tvBuildingName";
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView delivered = rootView.findViewById(id);
      if (delivered == null) {
        missingId = "tvDelivered";
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView msgName = rootView.findViewById(id);
      if (msgName == null) {
        missingId = "tvMsgName";
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new InformationRowSentBinding((LinearLayout) rootView, bubble, ivUserhead, msgStatus,
          progressBar, timestamp, ack, buildingName, delivered, msgName, title);
    }
    // The message names just the first absent view in lookup order; for example, with msg_status
    // and tv_title both absent it ends in msgStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
