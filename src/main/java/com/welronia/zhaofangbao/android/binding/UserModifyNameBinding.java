/*
 * Binds the activity_user_modify_name screen, exposing its commit text view and an EditText.
 * inflate creates the tree and hands it to bind, which finds both views by id and throws, naming
 * the first one missing, rather than build a partial binding.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class UserModifyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText nameInput;

  private UserModifyNameBinding(@NonNull LinearLayout root, @NonNull TextView commitButton,
      @NonNull EditText nameInput) {
    this.root = root;
    this.commitButton = commitButton;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A true attachToParent attaches
    // it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyNameBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If R.id.commit is absent, the message ends with commit and the EditText is never looked up.
    // If only user_modify_name_et is absent, it ends with userModifyNameEt.
    missingId: {
      missingId = "commit";
      TextView commitButton = rootView.findViewById(R.id.commit);
      if (commitButton == null) {
        break missingId;
      }

      missingId = "userModifyNameEt";
      EditText nameInput = rootView.findViewById(R.id.user_modify_name_et);
      if (nameInput == null) {
        break missingId;
      }

      // Reached only with both views found; the root is cast to LinearLayout.
      return new UserModifyNameBinding((LinearLayout) rootView, commitButton, nameInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
