/*
 * Binds the common_dialog_illegal_nickname layout, whose FrameLayout root holds one EditText and
 * three TextViews. inflate creates the tree and passes it to bind. bind fails with a
 * NullPointerException naming the first ID it cannot find, so any instance has all four views set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogIllegalNicknameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private CommonDialogIllegalNicknameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText nickNameInput, @NonNull TextView cancelText, @NonNull TextView okText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nickNameInput = nickNameInput;
    this.cancelText = cancelText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogIllegalNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogIllegalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog root rather than the parent.
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_illegal_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogIllegalNicknameBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    missingView: {
      // Field names differ from the IDs here: cancelText comes from tv_c and titleText from tv_t.
      // Failures report the ID form, for example tvC.
      EditText nickNameInput = (EditText) rootView.findViewById(R.id.et_nick_name);
      if (nickNameInput == null) {
        missingId = "etNickName";
        break missingView;
      }

      TextView cancelText = (TextView) rootView.findViewById(R.id.tv_c);
      if (cancelText == null) {
        missingId = "tvC";
        break missingView;
      }

      TextView okText = (TextView) rootView.findViewById(R.id.tv_ok);
      if (okText == null) {
        missingId = "tvOk";
        break missingView;
      }

      TextView titleText = (TextView) rootView.findViewById(R.id.tv_t);
      if (titleText == null) {
        missingId = "tvT";
        break missingView;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonDialogIllegalNicknameBinding((FrameLayout) rootView, nickNameInput,
          cancelText, okText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
