/*
 * Builds a typed holder for a dialog layout that holds one text input and four text views, so
 * callers get its children as fields instead of looking them up by id. Both inflate overloads
 * create the tree and pass it to bind, and bind can also take a tree inflated elsewhere. bind
 * looks up the five children in a fixed order and fails on the first one absent. The returned
 * holder keeps the root and children in final fields, so it stays tied to that one view tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogNickNameSetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final TextView cText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tText;

  @NonNull
  public final TextView tipText;

  private DialogNickNameSetBinding(@NonNull RelativeLayout root, @NonNull EditText nickNameEdit,
      @NonNull TextView cText, @NonNull TextView okText, @NonNull TextView tText,
      @NonNull TextView tipText) {
    this.root = root;
    this.nickNameEdit = nickNameEdit;
    this.cText = cText;
    this.okText = okText;
    this.tText = tText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNickNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the inflater has no container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params that
    // suit parent, and attaching stays under this method's control. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_fgm_nick_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNickNameSetBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_nick_name_set;
      missingId = "etNickNameSet";
      EditText nickNameEdit = rootView.findViewById(id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_c;
      missingId = "tvC";
      TextView cText = rootView.findViewById(id);
      if (cText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_t;
      missingId = "tvT";
      TextView tText = rootView.findViewById(id);
      if (tText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogNickNameSetBinding((RelativeLayout) rootView, nickNameEdit, cText, okText,
          tText, tipText);
    }
    // Reached only through a break, so missingId holds the camel-cased id of the failed lookup
    // rather than the field name: a layout without R.id.tv_ok reports "tvOk", not okText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
