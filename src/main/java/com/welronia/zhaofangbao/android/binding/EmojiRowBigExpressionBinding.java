/*
 * Wraps one inflated R.layout.emoj_row_big_expression tree, whose root is a LinearLayout, and
 * holds typed references to its ImageView and TextView. Both inflate overloads end in bind. bind
 * looks up each child by ID and throws if one is absent; otherwise it builds the holder through
 * the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class EmojiRowBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expression;

  @NonNull
  public final TextView name;

  private EmojiRowBigExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expression, @NonNull TextView name) {
    this.rootView = rootView;
    this.expression = expression;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own LinearLayout
    // rather than parent, and bind can cast it; parent still supplies layout params.
    View root = inflater.inflate(R.layout.emoj_row_big_expression, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRowBigExpressionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_expression;
      missingId = "ivExpression";
      ImageView expression = rootView.findViewById(id);
      if (expression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new EmojiRowBigExpressionBinding((LinearLayout) rootView, expression, name);
    }
    // Example: with iv_expression present but tv_name absent, the message ends in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
