/*
 * Binds a dialog layout to typed fields: an image, a cancel text, an enter text and a tip-content
 * text, under a LinearLayout root. The inflate overloads create the tree from
 * dialog_black_remove_tip_info and pass it to bind. bind checks each of the four views in turn and
 * throws on the first one missing, so a returned binding always has all four.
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

import com.welronia.zhaofangbao.android.R;

public final class DialogBlackRemoveTipInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the layout must declare iv_selector as an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvCancel and tvEnter are separate views with distinct IDs, so a listener on one does not reach
   * the other.
   */
  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTipContent;

  private DialogBlackRemoveTipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelector, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackRemoveTipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackRemoveTipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent, when given, only for layout parameters. Attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.dialog_black_remove_tip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackRemoveTipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    // All four lookups must succeed before the constructor runs. Any null jumps past it to the
    // throw.
    missingId: {
      id = R.id.iv_selector;
      missingName = "ivSelector";
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      missingName = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      // The last lookup. When it fails, the message names tvTipContent even if earlier views were
      // all present.
      id = R.id.tv_tip_content;
      missingName = "tvTipContent";
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding any other root view type throws
      // ClassCastException here.
      return new DialogBlackRemoveTipInfoBinding((LinearLayout) rootView, ivSelector, tvCancel,
          tvEnter, tvTipContent);
    }
    // Example: if tv_cancel is absent, the block exits after the second lookup and the message
    // ends in tvCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
