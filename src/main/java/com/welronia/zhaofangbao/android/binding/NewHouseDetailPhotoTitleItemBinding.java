/*
 * Binds a small FrameLayout item made of a text and a plain View marker. inflate builds it and
 * bind resolves both children, throwing NullPointerException that names the first one missing.
 * getRoot returns the FrameLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailPhotoTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View selectedView;

  private NewHouseDetailPhotoTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemText, @NonNull View selectedView) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailPhotoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailPhotoTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is activity_new_house_detail_photo_title_item, a name that
    // differs from the class name.
    View root = inflater.inflate(R.layout.activity_new_house_detail_photo_title_item, parent, false);
    // A null parent with this flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailPhotoTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvItem";
      TextView itemText = rootView.findViewById(R.id.tv_item);
      if (itemText == null) {
        break missingId;
      }

      // selectedView is typed only as View, so any view type with id v_selected binds without a
      // cast failure.
      missingId = "vSelected";
      View selectedView = rootView.findViewById(R.id.v_selected);
      if (selectedView == null) {
        break missingId;
      }

      return new NewHouseDetailPhotoTitleItemBinding((FrameLayout) rootView, itemText, selectedView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
