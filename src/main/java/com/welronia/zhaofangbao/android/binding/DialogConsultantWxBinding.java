/*
 * Binds the dialog_consultant_wx layout to a typed holder of its root LinearLayout and five child
 * views. inflate creates the tree and calls bind. bind finds close, copy, img, save and wx in that
 * order and throws NullPointerException naming the first ID that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogConsultantWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView wxText;

  /**
   * Private, so instances come only from bind, which passes every field non-null.
   */
  private DialogConsultantWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView copyButton, @NonNull ImageView qrImage,
      @NonNull TextView saveButton, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.qrImage = qrImage;
    this.saveButton = saveButton;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultantWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultantWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind receives the layout's own root and
    // not the parent. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_consultant_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultantWxBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    // The reported strings are the IDs, not the field names: a missing R.id.close is reported as
    // "close" even though the field is closeButton.
    missingId: {
      ImageView closeButton = rootView.findViewById(R.id.close);
      if (closeButton == null) {
        missingId = "close";
        break missingId;
      }

      TextView copyButton = rootView.findViewById(R.id.copy);
      if (copyButton == null) {
        missingId = "copy";
        break missingId;
      }

      ImageView qrImage = rootView.findViewById(R.id.img);
      if (qrImage == null) {
        missingId = "img";
        break missingId;
      }

      TextView saveButton = rootView.findViewById(R.id.save);
      if (saveButton == null) {
        missingId = "save";
        break missingId;
      }

      TextView wxText = rootView.findViewById(R.id.wx);
      if (wxText == null) {
        missingId = "wx";
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new DialogConsultantWxBinding((LinearLayout) rootView, closeButton, copyButton,
          qrImage, saveButton, wxText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
