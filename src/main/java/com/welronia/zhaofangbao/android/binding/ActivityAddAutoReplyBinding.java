/*
 * Turns the activity_add_auto_reply layout into a view tree, or takes an existing one, and keeps
 * its RelativeLayout root and three children in final fields. Both inflate overloads end in bind.
 * bind finds each child by id and passes them to the private constructor, so an instance exists
 * only when all three were found.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ActivityAddAutoReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddReply;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDone;

  private ActivityAddAutoReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddReply, @NonNull RelativeLayout rlTop, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etAddReply = etAddReply;
    this.rlTop = rlTop;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done in the next step instead. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAutoReplyBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is not found
    String missingId;
    // Each lookup first stores its field name, so a break leaves missingId naming the first absent
    // view. For example, a tree with et_add_reply but no rl_top fails with "Missing required view
    // with ID: rlTop".
    missingId: {
      missingId = "etAddReply";
      EditText etAddReply = (EditText) rootView.findViewById(R.id.et_add_reply);
      if (etAddReply == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvDone";
      TextView tvDone = (TextView) rootView.findViewById(R.id.tv_done);
      if (tvDone == null) {
        break missingId;
      }

      // The top view of the tree must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddAutoReplyBinding((RelativeLayout) rootView, etAddReply, rlTop, tvDone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
