/*
 * Binds the dialog_one_click_sale_bottom_sheet layout, exposing its LinearLayout root, an
 * ImageButton and a Button. inflate produces the tree, and bind resolves both children by ID,
 * returning a new instance or throwing if either is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class DialogOneClickSaleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final Button submitButton;

  private DialogOneClickSaleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backImage, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClickSaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClickSaleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_click_sale_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClickSaleBottomSheetBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      // The assignment also checks the type: a view with this ID that is not an ImageButton raises
      // ClassCastException instead of the missing-view error.
      ImageButton backImage = rootView.findViewById(R.id.one_click_back_img);
      if (backImage == null) {
        // The name is the camel-cased ID, so a missing one_click_back_img reads "Missing required
        // view with ID: oneClickBackImg", not backImage.
        missingId = "oneClickBackImg";
        break missingId;
      }

      // Looked up only after backImage is found, so if both are missing only oneClickBackImg is
      // reported.
      Button submitButton = rootView.findViewById(R.id.one_click_submit_btn);
      if (submitButton == null) {
        missingId = "oneClickSubmitBtn";
        break missingId;
      }

      return new DialogOneClickSaleBottomSheetBinding((LinearLayout) rootView, backImage,
          submitButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
