/*
 * Binds the activity_poster layout, exposing two image views, a nested LinearLayout and two text
 * views as fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up all five children by id, throws naming the first one that is absent, and otherwise wraps them
 * with the LinearLayout root.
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

/**
 * Source: activity_poster.xml
 */
public final class ActivityPosterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView code;

  /**
   * This is a child LinearLayout found by the id layout, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  /**
   * Private, so only bind creates instances, once all five views are non-null.
   */
  private ActivityPosterBinding(@NonNull LinearLayout root, @NonNull ImageView code,
      @NonNull LinearLayout layout, @NonNull ImageView pic, @NonNull TextView save,
      @NonNull TextView share) {
    this.root = root;
    this.code = code;
    this.layout = layout;
    this.pic = pic;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The five lookups run in field order: code, layout, pic, save, share. The first one that
    // returns null ends the block, and its name goes into the exception.
    missingId: {
      missingId = "code";
      ImageView code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "pic";
      ImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "share";
      TextView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPosterBinding((LinearLayout) rootView, code, layout, pic, save, share);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
