/*
 * Binds the item_personal_space_dynamic layout. inflate builds the tree and passes its root to
 * bind. bind finds the one required ImageView by id and casts the root to RelativeLayout, throwing
 * if the ImageView is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class PersonalSpaceDynamicBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Private and called only from bind after ivPic was found, so ivPic is non-null in any instance.
   */
  private PersonalSpaceDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_space_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, or the cast at construction throws a
   * ClassCastException.
   */
  @NonNull
  public static PersonalSpaceDynamicBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingView;
      }

      return new PersonalSpaceDynamicBinding((RelativeLayout) rootView, ivPic);
    }
    // Example: with no iv_pic under rootView, the message ends with "ivPic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
