/*
 * Binds a voice_row_received inflation, rooted at a LinearLayout, to nine child views held under
 * field names that differ from their IDs. inflate builds the root and hands it to bind, which
 * finds each child by ID in a set order. It stops at the first missing child with a
 * NullPointerException that names its camel-cased ID, and otherwise passes all of them to the
 * private constructor.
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

public final class VoiceRowReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView unreadIcon;

  /**
   * Bound to R.id.iv_userhead. The lookup's inferred type is XCRoundRectImageView, so a view of
   * another class at that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView avatar;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  /**
   * length, messageName and userId come from R.id.tv_length, R.id.tv_msg_name and R.id.tv_userid.
   */
  @NonNull
  public final TextView length;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView userId;

  /**
   * Private and filled only by bind, positionally; the four TextView parameters could be swapped
   * without a compile error.
   */
  private VoiceRowReceivedBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bubble,
      @NonNull ImageView unreadIcon, @NonNull XCRoundRectImageView avatar,
      @NonNull ImageView voiceIcon, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView length, @NonNull TextView messageName, @NonNull TextView userId) {
    this.root = root;
    this.bubble = bubble;
    this.unreadIcon = unreadIcon;
    this.avatar = avatar;
    this.voiceIcon = voiceIcon;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.length = length;
    this.messageName = messageName;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. Attaching is done by the addView branch, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.voice_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRowReceivedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The labeled block skips to the throw at the first null lookup. For example, a missing bubble
    // is reported at once and no other view is searched.
    missingId: {
      id = R.id.bubble;
      missingId = "bubble";
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      missingId = "ivUnreadVoice";
      ImageView ivUnreadVoice = rootView.findViewById(id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      // A missing iv_userhead is reported as ivUserhead, not avatar, because the message uses the
      // camel-cased ID.
      id = R.id.iv_userhead;
      missingId = "ivUserhead";
      XCRoundRectImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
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

      id = R.id.tv_length;
      missingId = "tvLength";
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      missingId = "tvMsgName";
      TextView tvMsgName = rootView.findViewById(id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      missingId = "tvUserid";
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise it throws ClassCastException
      // after all nine lookups have succeeded.
      return new VoiceRowReceivedBinding((LinearLayout) rootView, bubble, ivUnreadVoice, ivUserhead,
          ivVoice, progressBar, timestamp, tvLength, tvMsgName, tvUserid);
    }
    // missingId holds the name from the step whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
