/*
 * Binds the item_image_label_selector layout to its LinearLayout root and four children: a nested
 * LinearLayout, a RecyclerView and two TextViews. inflate builds the tree and hands the root to
 * bind. bind resolves the four IDs in order and returns a holder or throws naming the first one
 * missing.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemImageLabelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view with ID item_hint must be one; anything else fails the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final RecyclerView imageLabelRecycler;

  @NonNull
  public final TextView imageLabelText;

  @NonNull
  public final TextView videoHintText;

  private ItemImageLabelSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hintLayout, @NonNull RecyclerView imageLabelRecycler,
      @NonNull TextView imageLabelText, @NonNull TextView videoHintText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.imageLabelRecycler = imageLabelRecycler;
    this.imageLabelText = imageLabelText;
    this.videoHintText = videoHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLabelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLabelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. A non-null parent is passed to the inflater
    // even when not attaching, so the root gets layout params from it.
    View root = inflater.inflate(R.layout.item_image_label_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLabelSelectorBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      LinearLayout hintLayout = rootView.findViewById(R.id.item_hint);
      if (hintLayout == null) {
        missingId = "itemHint";
        break missingId;
      }

      // Runs only once item_hint is found, so with both absent the message names only "itemHint".
      RecyclerView imageLabelRecycler = rootView.findViewById(R.id.item_image_label_recycler);
      if (imageLabelRecycler == null) {
        missingId = "itemImageLabelRecycler";
        break missingId;
      }

      TextView imageLabelText = rootView.findViewById(R.id.item_image_label_tv);
      if (imageLabelText == null) {
        missingId = "itemImageLabelTv";
        break missingId;
      }

      // This is the last lookup: a message ending "tvVideoHint" means the three views before it
      // were all found.
      TextView videoHintText = rootView.findViewById(R.id.tv_video_hint);
      if (videoHintText == null) {
        missingId = "tvVideoHint";
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImageLabelSelectorBinding((LinearLayout) rootView, hintLayout,
          imageLabelRecycler, imageLabelText, videoHintText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
