/*
 * Binds the dialog_qr_code layout. Its ConstraintLayout root holds an image for the code,
 * TextViews for group name and group type, a save-picture TextView, and a RelativeLayout
 * background. bind fetches the five children by ID and stops at the first absent one. The binding
 * keeps them in final public fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final TextView savePicButton;

  /**
   * Bound from v_bg but typed RelativeLayout. If the layout used another view class for v_bg, the
   * assignment in bind would fail at run time with ClassCastException.
   */
  @NonNull
  public final RelativeLayout background;

  private DialogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrCodeImage,
      @NonNull TextView groupName, @NonNull TextView groupType, @NonNull TextView savePicButton,
      @NonNull RelativeLayout background) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.groupName = groupName;
    this.groupType = groupType;
    this.savePicButton = savePicButton;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned binding wraps the inflated root.
    // Attachment happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // IDs map to fields as iv_qr_code to qrCodeImage and tv_save_pic to savePicButton. A missing
    // view is reported by its camel-cased ID.
    ImageView iv_qr_code = rootView.findViewById(R.id.iv_qr_code);
    if (iv_qr_code == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivQrCode"));
    }
    TextView tv_group_name = rootView.findViewById(R.id.tv_group_name);
    if (tv_group_name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGroupName"));
    }
    TextView tv_group_type = rootView.findViewById(R.id.tv_group_type);
    if (tv_group_type == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGroupType"));
    }
    TextView tv_save_pic = rootView.findViewById(R.id.tv_save_pic);
    if (tv_save_pic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSavePic"));
    }
    RelativeLayout v_bg = rootView.findViewById(R.id.v_bg);
    if (v_bg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vBg"));
    }

    // The cast assumes the layout's root is a ConstraintLayout.
    return new DialogQrCodeBinding((ConstraintLayout) rootView, iv_qr_code, tv_group_name, tv_group_type, tv_save_pic, v_bg);
  }
}
