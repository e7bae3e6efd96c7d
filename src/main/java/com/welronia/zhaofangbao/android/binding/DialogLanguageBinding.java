/*
 * Binds the dialog_language layout: a RelativeLayout root holding the TextViews cancelText and
 * queryText and an EditText. inflate creates the tree and forwards it to bind. bind looks up the
 * three children in order and either returns a filled instance or throws for the first id it
 * cannot find.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView queryText;

  private DialogLanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
      @NonNull EditText editText, @NonNull TextView queryText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.editText = editText;
    this.queryText = queryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Inflating with attach true would return the
    // parent, which bind would then cast to RelativeLayout and search.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "dialogCancel";
      TextView cancelText = rootView.findViewById(R.id.dialog_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "dialogEdittext";
      EditText editText = rootView.findViewById(R.id.dialog_edittext);
      if (editText == null) {
        break missingId;
      }

      missingId = "dialogQuery";
      TextView queryText = rootView.findViewById(R.id.dialog_query);
      if (queryText == null) {
        break missingId;
      }

      return new DialogLanguageBinding((RelativeLayout) rootView, cancelText, editText, queryText);
    }
    // If, say, only dialog_query is absent, the first two checks pass and the message names
    // "dialogQuery".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
