/*
 * Binds voice_row_sent to ten typed child views under a LinearLayout root: a bubble container, a
 * head image of type XCRoundRectImageView, two ImageViews, a ProgressBar and five TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves the ids in order and throws
 * at the first one missing. It constructs the binding only when all ten are found.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class VoiceRowSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubbleLayout;

  /**
   * Typed as XCRoundRectImageView from the consultant module, so the view under R.id.iv_userhead
   * must be that class.
   */
  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final ImageView statusImage;

  /**
   * Read from R.id.progress_bar as a framework ProgressBar; the id name and the error text are
   * both "progressBar".
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView ackText;

  @NonNull
  public final TextView deliveredText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView msgNameText;

  private VoiceRowSentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubbleLayout,
      @NonNull XCRoundRectImageView userHeadImage, @NonNull ImageView voiceImage,
      @NonNull ImageView statusImage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestampText, @NonNull TextView ackText, @NonNull TextView deliveredText,
      @NonNull TextView lengthText, @NonNull TextView msgNameText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.userHeadImage = userHeadImage;
    this.voiceImage = voiceImage;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
    this.timestampText = timestampText;
    this.ackText = ackText;
    this.deliveredText = deliveredText;
    this.lengthText = lengthText;
    this.msgNameText = msgNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView when requested; a true flag with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.voice_row_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRowSentBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message.
    int id;
    String missingId;
    // A null from any of the ten lookups breaks to the throw; the return inside the block is the
    // only success path.
    missingId: {
      id = R.id.bubble;
      missingId = "bubble";
      // The bubble is checked first: a row layout with no R.id.bubble fails with "bubble" whatever
      // else is missing.
      RelativeLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      missingId = "ivUserhead";
      // The generic lookup casts to XCRoundRectImageView, so a plain ImageView under this id
      // throws ClassCastException.
      XCRoundRectImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      missingId = "ivVoice";
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.msg_status;
      missingId = "msgStatus";
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // For R.id.timestamp the camel-cased name in the message and the id are the same word,
      // "timestamp".
      id = R.id.timestamp;
      missingId = "timestamp";
      TextView timestampText = rootView.findViewById(id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      missingId = "tvAck";
      TextView ackText = rootView.findViewById(id);
      if (ackText == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      missingId = "tvDelivered";
      TextView deliveredText = rootView.findViewById(id);
      if (deliveredText == null) {
        break missingId;
      }

      id = R.id.tv_length;
      missingId = "tvLength";
      TextView lengthText = rootView.findViewById(id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      missingId = "tvMsgName";
      TextView msgNameText = rootView.findViewById(id);
      if (msgNameText == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root must be a LinearLayout for this cast to
      // pass.
      return new VoiceRowSentBinding((LinearLayout) rootView, bubbleLayout, userHeadImage,
          voiceImage, statusImage, progressBar, timestampText, ackText, deliveredText, lengthText,
          msgNameText);
    }
    // The message carries the camel-cased id, e.g. "tvMsgName" for R.id.tv_msg_name, not the field
    // msgNameText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
