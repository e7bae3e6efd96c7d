/*
 * Binds the analyst dialog layout to typed references for its inputs, buttons, label and close
 * image. Both inflate overloads end in bind, which looks up each view by id in a fixed order. It
 * builds the instance only once all seven are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class AnalystDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText analystNameInput;

  @NonNull
  public final Button codeButton;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView checkCodeText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText checkCodeInput;

  @NonNull
  public final ImageView closeImage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AnalystDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText analystNameInput, @NonNull Button codeButton, @NonNull Button commitButton,
      @NonNull TextView checkCodeText, @NonNull EditText phoneInput,
      @NonNull EditText checkCodeInput, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.analystNameInput = analystNameInput;
    this.codeButton = codeButton;
    this.commitButton = commitButton;
    this.checkCodeText = checkCodeText;
    this.phoneInput = phoneInput;
    this.checkCodeInput = checkCodeInput;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalystDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.analyst_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set before each lookup so a break carries the failed name. For example, if
    // R.id.btn_analyst_code is absent, the block exits holding "btnAnalystCode" and the later
    // lookups are skipped.
    missingId: {
      missingId = "analystDialogName";
      EditText analystNameInput = rootView.findViewById(R.id.analyst_dialog_name);
      if (analystNameInput == null) {
        break missingId;
      }

      missingId = "btnAnalystCode";
      Button codeButton = rootView.findViewById(R.id.btn_analyst_code);
      if (codeButton == null) {
        break missingId;
      }

      missingId = "btnAnalystCommit";
      Button commitButton = rootView.findViewById(R.id.btn_analyst_commit);
      if (commitButton == null) {
        break missingId;
      }

      missingId = "checkCodeText";
      TextView checkCodeText = rootView.findViewById(R.id.check_code_text);
      if (checkCodeText == null) {
        break missingId;
      }

      missingId = "etAnalystDialogPhone";
      EditText phoneInput = rootView.findViewById(R.id.et_analyst_dialog_phone);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "etCheckCode";
      EditText checkCodeInput = rootView.findViewById(R.id.et_check_code);
      if (checkCodeInput == null) {
        break missingId;
      }

      missingId = "ivAnalystDialogClose";
      ImageView closeImage = rootView.findViewById(R.id.iv_analyst_dialog_close);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // children were found.
      return new AnalystDialogBinding((RelativeLayout) rootView, analystNameInput, codeButton,
          commitButton, checkCodeText, phoneInput, checkCodeInput, closeImage);
    }
    // Reached only by a break. The message uses the camel-cased id, not the field name, e.g.
    // "etCheckCode" for checkCodeInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
