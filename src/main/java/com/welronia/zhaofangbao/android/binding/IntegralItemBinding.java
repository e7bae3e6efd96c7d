/*
 * Holds the views of one item_integral row. inflate builds the row under a LinearLayout root and
 * hands it to bind, which finds five text views, including the one kept in the field line, and
 * stores them as final public fields. If a row lacks any of them, bind fails with a
 * NullPointerException that names the first missing view, so callers never get a half-filled
 * binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class IntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTaskcontent;

  @NonNull
  public final TextView tvTaskscore;

  @NonNull
  public final TextView line;

  private IntegralItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetails,
      @NonNull TextView tvJump, @NonNull TextView tvTaskcontent, @NonNull TextView tvTaskscore,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvJump = tvJump;
    this.tvTaskcontent = tvTaskcontent;
    this.tvTaskscore = tvTaskscore;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller later places getRoot
    // into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params while attachToRoot is false; the optional
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    // Lookups run in field order. A break from the labelled block skips the return and falls
    // through to the throw, so if item_taskscore is absent the message ends with itemTaskscore.
    missingId: {
      missingId = "itemDetails";
      TextView tvDetails = rootView.findViewById(R.id.item_details);
      if (tvDetails == null) {
        break missingId;
      }

      missingId = "itemJump";
      TextView tvJump = rootView.findViewById(R.id.item_jump);
      if (tvJump == null) {
        break missingId;
      }

      missingId = "itemTaskcontent";
      TextView tvTaskcontent = rootView.findViewById(R.id.item_taskcontent);
      if (tvTaskcontent == null) {
        break missingId;
      }

      missingId = "itemTaskscore";
      TextView tvTaskscore = rootView.findViewById(R.id.item_taskscore);
      if (tvTaskscore == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all five views are found; a root of another type
      // fails here with ClassCastException.
      return new IntegralItemBinding((LinearLayout) rootView, tvDetails, tvJump, tvTaskcontent,
          tvTaskscore, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
