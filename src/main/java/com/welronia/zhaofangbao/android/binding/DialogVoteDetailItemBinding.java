/*
 * Binds the dialog_vote_detail_item layout, whose root is a support-library ConstraintLayout, to a
 * selector container, a selector image and a name text. Either inflate overload builds the tree
 * and calls bind. bind looks up fl_selector, iv_selector and tv_name in that order, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogVoteDetailItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * selectorLayout and selectorImage are looked up separately from the root, so bind does not
   * require one to sit inside the other.
   */
  @NonNull
  public final FrameLayout selectorLayout;

  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private DialogVoteDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout selectorLayout, @NonNull ImageView selectorImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.selectorLayout = selectorLayout;
    this.selectorImage = selectorImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Whether to attach is decided below.
    View root = inflater.inflate(R.layout.dialog_vote_detail_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteDetailItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // A failed lookup breaks to the throw, and missingId names the ID tried. A missing iv_selector
    // gives "ivSelector".
    missingId: {
      missingId = "flSelector";
      FrameLayout selectorLayout = rootView.findViewById(R.id.fl_selector);
      if (selectorLayout == null) {
        break missingId;
      }

      missingId = "ivSelector";
      ImageView selectorImage = rootView.findViewById(R.id.iv_selector);
      if (selectorImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogVoteDetailItemBinding((ConstraintLayout) rootView, selectorLayout,
          selectorImage, nameText);
    }
    // Reached only through a break, with missingId naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
