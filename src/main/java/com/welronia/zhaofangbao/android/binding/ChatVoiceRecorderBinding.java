/*
 * Binds the chat_voice_recorder layout to typed fields. Either inflate overload builds the tree,
 * optionally under a parent, and always funnels into bind. bind looks up the three children by ID
 * in a fixed order and fails on the first absent one. Callers keep the returned object and reach
 * the image and two text views through its public final fields, with getRoot giving the
 * RelativeLayout to place on screen.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ChatVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  @NonNull
  public final TextView tvTimer;

  private ChatVoiceRecorderBinding(@NonNull RelativeLayout root, @NonNull ImageView micImage,
      @NonNull TextView recordingHint, @NonNull TextView tvTimer) {
    this.root = root;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceRecorderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below, so only the first
    // missing view is named. With mic_image present but recording_hint absent, the message ends in
    // recordingHint.
    missingId: {
      missingId = "micImage";
      ImageView micImage = rootView.findViewById(R.id.mic_image);
      if (micImage == null) {
        break missingId;
      }

      missingId = "recordingHint";
      TextView recordingHint = rootView.findViewById(R.id.recording_hint);
      if (recordingHint == null) {
        break missingId;
      }

      missingId = "tvTimer";
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChatVoiceRecorderBinding((RelativeLayout) rootView, micImage, recordingHint,
          tvTimer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
