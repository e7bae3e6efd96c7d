/*
 * Binds the information_row_received layout: a LinearLayout root with a RelativeLayout, an
 * XCRoundRectImageView and five TextViews. inflate creates the tree and hands it to bind, which
 * resolves the seven children in order and passes them, with the root, to the private constructor.
 * Several IDs, such as bubble, iv_userhead, timestamp and tv_msg_name, are the same ones
 * card_row_sent uses. Here they fill differently named fields, for example userHead and msgName.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class InformationRowReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Typed as XCRoundRectImageView; because findViewById is generic, a different view class at
   * iv_userhead makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView userHead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView msgName;

  @NonNull
  public final TextView title;

  /**
   * Found at tv_userid and reported as tvUserid when absent.
   */
  @NonNull
  public final TextView userId;

  private InformationRowReceivedBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bubble,
      @NonNull XCRoundRectImageView userHead, @NonNull TextView timestamp,
      @NonNull TextView buildingName, @NonNull TextView msgName, @NonNull TextView title,
      @NonNull TextView userId) {
    this.root = root;
    this.bubble = bubble;
    this.userHead = userHead;
    this.timestamp = timestamp;
    this.buildingName = buildingName;
    this.msgName = msgName;
    this.title = title;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InformationRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When present, parent only supplies layout parameters. Attaching is left to the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.information_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationRowReceivedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "bubble";
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      // Reported names follow the IDs, so a missing iv_userhead is reported as ivUserhead although
      // the field is userHead.
      missingId = "ivUserhead";
      XCRoundRectImageView userHead = rootView.findViewById(R.id.iv_userhead);
      if (userHead == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "tvBuildingName";
      TextView buildingName = rootView.findViewById(R.id.tv_building_name);
      if (buildingName == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView msgName = rootView.findViewById(R.id.tv_msg_name);
      if (msgName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvUserid";
      TextView userId = rootView.findViewById(R.id.tv_userid);
      if (userId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires a LinearLayout,
      // or it throws ClassCastException.
      return new InformationRowReceivedBinding((LinearLayout) rootView, bubble, userHead, timestamp,
          buildingName, msgName, title, userId);
    }
    // For example, with bubble and iv_userhead present but no timestamp, the block is left at the
    // third check and the message reads Missing required view with ID: timestamp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
