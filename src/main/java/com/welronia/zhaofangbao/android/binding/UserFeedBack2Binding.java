/*
 * Binds the activity_user_feed_back2 layout: a FrameLayout root with two EditTexts, a back image,
 * a title RelativeLayout and three text views. inflate creates the tree and hands it to bind. bind
 * looks up all seven children by ID and builds the object only if every one is found, otherwise it
 * throws naming the first missing view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class UserFeedBack2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText problem;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final RelativeLayout title;

  /**
   * Bound to R.id.tv_2, and reported as "tv2" when it is missing.
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView submit;

  private UserFeedBack2Binding(@NonNull FrameLayout root, @NonNull EditText contact,
      @NonNull EditText problem, @NonNull ImageView navBack, @NonNull RelativeLayout title,
      @NonNull TextView secondaryText, @NonNull TextView count, @NonNull TextView submit) {
    this.root = root;
    this.contact = contact;
    this.problem = problem;
    this.navBack = navBack;
    this.title = title;
    this.secondaryText = secondaryText;
    this.count = count;
    this.submit = submit;
  }

  @NonNull
  public static UserFeedBack2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are produced for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root itself. The parent only
    // contributes layout params, and attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.activity_user_feed_back2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserFeedBack2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so a break from any null check
    // reaches the throw with the correct name.
    missingId: {
      missingId = "etContact";
      EditText contact = rootView.findViewById(R.id.et_contact);
      if (contact == null) {
        break missingId;
      }

      missingId = "etProblem";
      EditText problem = rootView.findViewById(R.id.et_problem);
      if (problem == null) {
        break missingId;
      }

      missingId = "ivNavBack";
      ImageView navBack = rootView.findViewById(R.id.iv_nav_back);
      if (navBack == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout title = rootView.findViewById(R.id.rl_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView secondaryText = rootView.findViewById(R.id.tv_2);
      if (secondaryText == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView count = rootView.findViewById(R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView submit = rootView.findViewById(R.id.tv_submit);
      if (submit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UserFeedBack2Binding((FrameLayout) rootView, contact, problem, navBack, title,
          secondaryText, count, submit);
    }
    // Lookups start with the two EditTexts, so a layout missing R.id.et_contact reports
    // "etContact" regardless of the other five views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
