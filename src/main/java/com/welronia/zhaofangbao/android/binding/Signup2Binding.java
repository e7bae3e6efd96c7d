/*
 * Inflates the activity_signup2 layout and binds its root ConstraintLayout and eleven child views,
 * four of them EditText inputs, to final public fields. Both inflate overloads pass the new root
 * to bind. bind finds each child by id in a fixed order and throws at the first missing one. Only
 * a full set of views reaches the private constructor, so no field of a built instance is null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class Signup2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * code, idCard, name and phone are EditText, so getText() on them returns an Editable, not a
   * String.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView activityName;

  /**
   * Filled from R.id.tv_code_btn; it is a TextView, not a Button.
   */
  @NonNull
  public final TextView codeButton;

  @NonNull
  public final TextView commit;

  @NonNull
  public final View line;

  /**
   * Called only from bind after every lookup has passed its null check.
   */
  private Signup2Binding(@NonNull ConstraintLayout root, @NonNull EditText code,
      @NonNull EditText idCard, @NonNull EditText name, @NonNull EditText phone,
      @NonNull ImageView back, @NonNull LinearLayout idCardLayout,
      @NonNull RelativeLayout codeLayout, @NonNull TextView activityName,
      @NonNull TextView codeButton, @NonNull TextView commit, @NonNull View line) {
    this.root = root;
    this.code = code;
    this.idCard = idCard;
    this.name = name;
    this.phone = phone;
    this.back = back;
    this.idCardLayout = idCardLayout;
    this.codeLayout = codeLayout;
    this.activityName = activityName;
    this.codeButton = codeButton;
    this.commit = commit;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Signup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), returning a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Signup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root comes back rather than parent; parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.activity_signup2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Signup2Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks here with missingId naming the view. For example, if rl_code is
    // missing, the six lookups before it succeed and the message ends in rlCode.
    missingId: {
      missingId = "etCode";
      EditText code = rootView.findViewById(R.id.et_code);
      if (code == null) {
        break missingId;
      }

      missingId = "etIdCard";
      EditText idCard = rootView.findViewById(R.id.et_id_card);
      if (idCard == null) {
        break missingId;
      }

      missingId = "etName";
      EditText name = rootView.findViewById(R.id.et_name);
      if (name == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText phone = rootView.findViewById(R.id.et_phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "llIdcard";
      LinearLayout idCardLayout = rootView.findViewById(R.id.ll_idcard);
      if (idCardLayout == null) {
        break missingId;
      }

      missingId = "rlCode";
      RelativeLayout codeLayout = rootView.findViewById(R.id.rl_code);
      if (codeLayout == null) {
        break missingId;
      }

      missingId = "tvActivityName";
      TextView activityName = rootView.findViewById(R.id.tv_activity_name);
      if (activityName == null) {
        break missingId;
      }

      missingId = "tvCodeBtn";
      TextView codeButton = rootView.findViewById(R.id.tv_code_btn);
      if (codeButton == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView commit = rootView.findViewById(R.id.tv_commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "vLine";
      View line = rootView.findViewById(R.id.v_line);
      if (line == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Signup2Binding((ConstraintLayout) rootView, code, idCard, name, phone, back,
          idCardLayout, codeLayout, activityName, codeButton, commit, line);
    }
    // Because each break follows an assignment, missingId is always set by the time this line
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
