/*
 * Binds a dialog layout with cancel and commit texts and two text inputs under a LinearLayout
 * root. inflate builds the tree from dialog_house_price and hands it to bind. bind resolves the
 * four views by ID and returns a binding only when every one exists, otherwise it throws naming
 * the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogHousePriceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  /**
   * nameInput and phoneInput are EditTexts, so callers read what the user typed from them
   * directly.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  private DialogHousePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView commitText, @NonNull EditText nameInput, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached by the inflater. The explicit addView below does that, when
    // requested.
    View root = inflater.inflate(R.layout.dialog_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHousePriceBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // Views here are found by the plain IDs cancel, commit, name and phone. Another layout using
      // the same ID does not interfere, because the search is limited to rootView.
      id = R.id.cancel;
      // The reported name is the resource ID name, not the field name. A missing commit view
      // therefore produces a message ending in commit, not commitText.
      missingName = "cancel";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.commit;
      missingName = "commit";
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone;
      missingName = "phone";
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root must be a LinearLayout
      // for the cast to succeed.
      return new DialogHousePriceBinding((LinearLayout) rootView, cancelText, commitText, nameInput,
          phoneInput);
    }
    // Example: a layout missing only the phone input passes three lookups and throws with the
    // message Missing required view with ID: phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
