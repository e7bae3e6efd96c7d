/*
 * Binds the common_dialog_content layout, whose FrameLayout root holds two LinearLayout containers
 * and four text views for title, message and the two buttons. Both inflate overloads produce the
 * tree and pass it to bind. bind looks up the six children in a fixed order and builds the binding
 * only when every one exists, otherwise throwing with the first missing name. The references are
 * final, so a binding always describes the single tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class CommonDialogContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  private CommonDialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageText, @NonNull TextView negativeText,
      @NonNull TextView positiveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params because attachToRoot is false; attachment is
    // left to the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    // Six lookups in order; the first null jumps past the return to the throw, so a layout missing
    // only title still fails after five successful lookups.
    missingId: {
      missingId = "bottomButtonLayout";
      LinearLayout bottomButtonLayout = rootView.findViewById(R.id.bottom_button_layout);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      missingId = "content";
      // In this layout R.id.content is read as a LinearLayout; the upload binding reads the same
      // id as an EditText, which works because each binding searches only its own inflated tree.
      LinearLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "message";
      TextView messageText = rootView.findViewById(R.id.message);
      if (messageText == null) {
        break missingId;
      }

      missingId = "negativeTextView";
      TextView negativeText = rootView.findViewById(R.id.negativeTextView);
      if (negativeText == null) {
        break missingId;
      }

      missingId = "positiveTextView";
      TextView positiveText = rootView.findViewById(R.id.positiveTextView);
      if (positiveText == null) {
        break missingId;
      }

      missingId = "title";
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root class throws
      // ClassCastException here after all six children were found.
      return new CommonDialogContentBinding((FrameLayout) rootView, bottomButtonLayout,
          contentLayout, messageText, negativeText, positiveText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
