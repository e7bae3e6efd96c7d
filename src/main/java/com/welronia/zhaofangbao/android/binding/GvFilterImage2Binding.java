/*
 * Binds a cell layout holding four image views, four text views and an inner LinearLayout under a
 * RelativeLayout root. inflate creates the cell from its layout and passes it to bind, and bind
 * also accepts a view inflated elsewhere. The lookups run in a fixed order and stop at the first
 * absent child, so one missing id prevents any holder from being built even when the other eight
 * are present. Because the fields are final and filled from non-null lookups, code that uses the
 * holder can set images and text without null checks.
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

public final class GvFilterImage2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView delText;

  /**
   * Declared as TextView, so any TextView found under R.id.edit satisfies the lookup; an editable
   * view is not required.
   */
  @NonNull
  public final TextView editText;

  /**
   * Looked up under R.id.layout. The reported name in a failure is "layout", not contentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView pictureImage;

  /**
   * A separate ImageView from pictureImage, with its own id; the holder does not link the two.
   */
  @NonNull
  public final ImageView pictureBackgroundImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView voiceImage;

  private GvFilterImage2Binding(@NonNull RelativeLayout root, @NonNull ImageView addImage,
      @NonNull TextView contentText, @NonNull TextView delText, @NonNull TextView editText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView pictureImage,
      @NonNull ImageView pictureBackgroundImage, @NonNull TextView timeText,
      @NonNull ImageView voiceImage) {
    this.root = root;
    this.addImage = addImage;
    this.contentText = contentText;
    this.delText = delText;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.pictureImage = pictureImage;
    this.pictureBackgroundImage = pictureBackgroundImage;
    this.timeText = timeText;
    this.voiceImage = voiceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GvFilterImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The optional addView makes
    // attachToParent true with a null parent throw.
    View root = inflater.inflate(R.layout.gv_filter_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImage2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.add;
      missingId = "add";
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.del;
      missingId = "del";
      TextView delText = rootView.findViewById(id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.edit;
      missingId = "edit";
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      missingId = "picture";
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.pictureBackground;
      missingId = "pictureBackground";
      ImageView pictureBackgroundImage = rootView.findViewById(id);
      if (pictureBackgroundImage == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voice;
      missingId = "voice";
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several neighbours share a type,
      // such as contentText, delText and editText, so swapping them would still compile but would
      // bind views to the wrong fields.
      return new GvFilterImage2Binding((RelativeLayout) rootView, addImage, contentText, delText,
          editText, contentLayout, pictureImage, pictureBackgroundImage, timeText, voiceImage);
    }
    // The message carries the first missing id, e.g. "pictureBackground" when only that image is
    // absent; the lookups for "time" and "voice" are then skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
