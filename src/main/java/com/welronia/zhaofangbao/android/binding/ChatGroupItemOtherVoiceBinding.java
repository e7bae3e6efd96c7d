/*
 * Binds the chat_group_item_other_voice layout, a RelativeLayout row with two image views, a
 * LinearLayout, four text views and one plain view. inflate creates the views and passes the root
 * to bind. bind checks that all eight children exist before building the binding, so a returned
 * instance never has a null field. getRoot gives the row for the caller to display or attach.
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

import com.welronia.zhaofangbao.android.R;

/**
 * Only the static factories create instances, because the constructor is private.
 */
public final class ChatGroupItemOtherVoiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  /**
   * vVoiceRead is held as a plain View, so bind accepts an element of any widget type that carries
   * this ID.
   */
  @NonNull
  public final View vVoiceRead;

  private ChatGroupItemOtherVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivVoicePlay, @NonNull LinearLayout llBody,
      @NonNull TextView tvBody, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvTime, @NonNull View vVoiceRead) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivVoicePlay = ivVoicePlay;
    this.llBody = llBody;
    this.tvBody = tvBody;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.vVoiceRead = vVoiceRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemOtherVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when the caller asks to attach,
    // addView does it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_group_item_other_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemOtherVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_photo;
      missingId = "ivPhoto";
      // Lookups follow field order, so a missing iv_photo is reported before any other, even when
      // several views are absent.
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      missingId = "ivVoicePlay";
      ImageView ivVoicePlay = rootView.findViewById(id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_body;
      missingId = "llBody";
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_body;
      missingId = "tvBody";
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_voice_read;
      missingId = "vVoiceRead";
      View vVoiceRead = rootView.findViewById(id);
      if (vVoiceRead == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null; the cast then requires a
      // RelativeLayout root.
      return new ChatGroupItemOtherVoiceBinding((RelativeLayout) rootView, ivPhoto, ivVoicePlay,
          llBody, tvBody, tvName, tvRole, tvTime, vVoiceRead);
    }
    // For instance, a layout lacking tv_role fails on the sixth lookup, after five succeed, with a
    // message naming tvRole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
