/*
 * Turns R.layout.chat_group_item_me_voice into a holder of six typed child views under a
 * RelativeLayout root. inflate creates the view tree and delegates to bind. bind resolves and
 * null-checks each ID in declaration order before it calls the private constructor, so every
 * public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

public final class ChatGroupItemMeVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ChatGroupItemMeVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photo,
      @NonNull ImageView voicePlay, @NonNull LinearLayout bodyLayout, @NonNull TextView bodyText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photo = photo;
    this.voicePlay = voicePlay;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupItemMeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root, which bind needs. Attaching
    // is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_group_item_me_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeVoiceBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // Lookups stop at the first absent ID. For instance, if tv_body is missing the message ends in
    // tvBody, and tv_name and tv_time are never looked up.
    missingView: {
      ImageView photo = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (photo == null) {
        missingId = "ivPhoto";
        break missingView;
      }

      ImageView voicePlay = (ImageView) rootView.findViewById(R.id.iv_voice_play);
      if (voicePlay == null) {
        missingId = "ivVoicePlay";
        break missingView;
      }

      LinearLayout bodyLayout = (LinearLayout) rootView.findViewById(R.id.ll_body);
      if (bodyLayout == null) {
        missingId = "llBody";
        break missingView;
      }

      TextView bodyText = (TextView) rootView.findViewById(R.id.tv_body);
      if (bodyText == null) {
        missingId = "tvBody";
        break missingView;
      }

      TextView nameText = (TextView) rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        missingId = "tvName";
        break missingView;
      }

      TextView timeText = (TextView) rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingView;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound view's top
      // element has a different type.
      return new ChatGroupItemMeVoiceBinding((RelativeLayout) rootView, photo, voicePlay,
          bodyLayout, bodyText, nameText, timeText);
    }
    // The message uses the camel-cased resource ID, such as ivVoicePlay for the field voicePlay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
