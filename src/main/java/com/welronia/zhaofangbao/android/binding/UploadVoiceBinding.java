/*
 * Binds the activity_upload_voice layout to typed references. Bind resolves eight required
 * children by ID under a LinearLayout root: a commit text, a content edit text, picture and voice
 * images, a delete layout, a play icon, a voice layout and a duration text. The inflate overloads
 * build the tree and delegate to bind. The private constructor is reached only after all eight
 * lookups succeed, so callers can read every field without null checks.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 上传语音
 */
public final class UploadVoiceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final LinearLayout voiceDeleteLayout;

  @NonNull
  public final ImageView voicePlayIcon;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceTimeText;

  private UploadVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView commitButton,
      @NonNull EditText contentEditText, @NonNull ImageView pictureImage,
      @NonNull ImageView voiceImage, @NonNull LinearLayout voiceDeleteLayout,
      @NonNull ImageView voicePlayIcon, @NonNull LinearLayout voiceLayout,
      @NonNull TextView voiceTimeText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contentEditText = contentEditText;
    this.pictureImage = pictureImage;
    this.voiceImage = voiceImage;
    this.voiceDeleteLayout = voiceDeleteLayout;
    this.voicePlayIcon = voicePlayIcon;
    this.voiceLayout = voiceLayout;
    this.voiceTimeText = voiceTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only shapes layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_upload_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadVoiceBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Each failed lookup sets missingId and breaks past the return. Every exit from the block
    // therefore carries a name to the throw, and the constructor runs only when all eight views
    // exist.
    missingId: {
      TextView commitButton = rootView.findViewById(R.id.commit);
      if (commitButton == null) {
        missingId = "commit";
        break missingId;
      }

      EditText contentEditText = rootView.findViewById(R.id.content);
      if (contentEditText == null) {
        missingId = "content";
        break missingId;
      }

      ImageView pictureImage = rootView.findViewById(R.id.picture);
      if (pictureImage == null) {
        missingId = "picture";
        break missingId;
      }

      ImageView voiceImage = rootView.findViewById(R.id.voice);
      if (voiceImage == null) {
        missingId = "voice";
        break missingId;
      }

      // The reported name follows the layout ID, so a missing voiceDel is reported as voiceDel,
      // not as the field name voiceDeleteLayout.
      LinearLayout voiceDeleteLayout = rootView.findViewById(R.id.voiceDel);
      if (voiceDeleteLayout == null) {
        missingId = "voiceDel";
        break missingId;
      }

      // Bound from the ID voiceImg into the field voicePlayIcon; the ID is what appears in the
      // error message.
      ImageView voicePlayIcon = rootView.findViewById(R.id.voiceImg);
      if (voicePlayIcon == null) {
        missingId = "voiceImg";
        break missingId;
      }

      LinearLayout voiceLayout = rootView.findViewById(R.id.voiceLayout);
      if (voiceLayout == null) {
        missingId = "voiceLayout";
        break missingId;
      }

      // Checked last, so voiceTime is reported only when the seven earlier IDs were all found.
      TextView voiceTimeText = rootView.findViewById(R.id.voiceTime);
      if (voiceTimeText == null) {
        missingId = "voiceTime";
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new UploadVoiceBinding((LinearLayout) rootView, commitButton, contentEditText,
          pictureImage, voiceImage, voiceDeleteLayout, voicePlayIcon, voiceLayout, voiceTimeText);
    }
    // The message carries only the first missing ID, so fixing it can reveal a later missing view
    // on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
