/*
 * Binds the dialog_publish_second_house layout, which pairs a RecyclerView with cancel and enter
 * text views under a LinearLayout root. Both inflate overloads create the tree and delegate to
 * bind. bind resolves the three children in order, throwing with the first missing name, and
 * otherwise returns a binding whose references never change.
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

public final class DialogPublishSecondHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterText;

  private DialogPublishSecondHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull TextView cancelText,
      @NonNull TextView enterText) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.cancelText = cancelText;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent is used for layout params only; addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publish_second_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSecondHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "rlvContent";
      // Only the RecyclerView reference is captured; bind sets no adapter or layout manager,
      // leaving that to the caller.
      RecyclerView contentList = rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        break missingId;
      }

      // Lookup order decides the reported name: with rlv_content and tv_enter both missing, the
      // message names rlvContent. The cast requires a LinearLayout root.
      return new DialogPublishSecondHouseBinding((LinearLayout) rootView, contentList, cancelText,
          enterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
