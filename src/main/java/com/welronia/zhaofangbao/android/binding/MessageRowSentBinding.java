/*
 * Gives typed access to the views of the message_row_sent layout under a LinearLayout root.
 * inflate builds the tree and forwards it to bind. bind resolves nine child views by ID in a fixed
 * order and calls the private constructor only after all of them are found, so a returned binding
 * has every field set. The avatar field uses the app's own XCRoundRectImageView type, so the view
 * with ID iv_userhead must be of that class.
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

public final class MessageRowSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubbleLayout;

  /**
   * Typed as XCRoundRectImageView rather than ImageView; findViewById's result is cast to this
   * type on assignment, so a different class under iv_userhead throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final XCRoundRectImageView userAvatar;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView msgNameText;

  private MessageRowSentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubbleLayout, @NonNull XCRoundRectImageView userAvatar,
      @NonNull ImageView statusImage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestampText, @NonNull TextView ackText, @NonNull TextView contentText,
      @NonNull TextView deliveredText, @NonNull TextView msgNameText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.userAvatar = userAvatar;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
    this.timestampText = timestampText;
    this.ackText = ackText;
    this.contentText = contentText;
    this.deliveredText = deliveredText;
    this.msgNameText = msgNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so the manual addView below runs only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.message_row_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRowSentBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // The reported name is the camel-case form of the ID, and one-word IDs stay unchanged. For
    // example, tv_chatcontent is reported as "tvChatcontent", while bubble and timestamp are
    // reported as they are. If tv_ack were absent, the five lookups before it would succeed and
    // the message would end in "tvAck".
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        missingId = "bubble";
        break missingId;
      }

      // A view with this ID that is not an XCRoundRectImageView fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.iv_userhead;
      XCRoundRectImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        missingId = "ivUserhead";
        break missingId;
      }

      id = R.id.msg_status;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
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
      TextView timestampText = rootView.findViewById(id);
      if (timestampText == null) {
        missingId = "timestamp";
        break missingId;
      }

      id = R.id.tv_ack;
      TextView ackText = rootView.findViewById(id);
      if (ackText == null) {
        missingId = "tvAck";
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        missingId = "tvChatcontent";
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView deliveredText = rootView.findViewById(id);
      if (deliveredText == null) {
        missingId = "tvDelivered";
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView msgNameText = rootView.findViewById(id);
      if (msgNameText == null) {
        missingId = "tvMsgName";
        break missingId;
      }

      // Only reachable after all nine checks pass; rootView must be a LinearLayout for this cast.
      return new MessageRowSentBinding((LinearLayout) rootView, bubbleLayout, userAvatar,
          statusImage, progressBar, timestampText, ackText, contentText, deliveredText,
          msgNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
