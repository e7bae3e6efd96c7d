/*
 * Gives typed access to a LinearLayout-rooted item layout holding nine child views: text views,
 * image views and a nested LinearLayout. inflate creates the tree and forwards its root to bind,
 * which may also be used on a tree built elsewhere. bind looks up each child by id and stops at
 * the first one not found; otherwise it passes all of them to the private constructor. That
 * constructor has no other caller, so every public field of an instance is non-null once it
 * exists.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemUploadTwovoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureAddVoice;

  @NonNull
  public final ImageView pictureBackground;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView voice;

  /**
   * Arguments follow the same order as the lookups in bind. All views must already have been
   * null-checked there, because nothing is validated here.
   */
  private ItemUploadTwovoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView del, @NonNull TextView edit, @NonNull LinearLayout layout,
      @NonNull ImageView picture, @NonNull ImageView pictureAddVoice,
      @NonNull ImageView pictureBackground, @NonNull TextView time, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.content = content;
    this.del = del;
    this.edit = edit;
    this.layout = layout;
    this.picture = picture;
    this.pictureAddVoice = pictureAddVoice;
    this.pictureBackground = pictureBackground;
    this.time = time;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadTwovoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadTwovoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row parent-based layout params and
    // leaves the attach decision to the flag below. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_upload_twovoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadTwovoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent the
      // exception names the earliest one; a layout missing both del and voice reports del.
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      missingId = "del";
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      missingId = "edit";
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      // The generic findViewById casts to the local's type on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture;
      missingId = "picture";
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureAddVoice;
      missingId = "pictureAddVoice";
      ImageView pictureAddVoice = rootView.findViewById(id);
      if (pictureAddVoice == null) {
        break missingId;
      }

      id = R.id.pictureBackground;
      missingId = "pictureBackground";
      ImageView pictureBackground = rootView.findViewById(id);
      if (pictureBackground == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.voice;
      missingId = "voice";
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      return new ItemUploadTwovoiceBinding((LinearLayout) rootView, content, del, edit, layout,
          picture, pictureAddVoice, pictureBackground, time, voice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
