/*
 * Binds the emoj_row_expression layout: inflate creates it, and bind finds its single ImageView,
 * iv_expression, wrapping it with the LinearLayout root or throwing if it is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class EmojRowExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expressionImage;

  private EmojRowExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expressionImage) {
    this.rootView = rootView;
    this.expressionImage = expressionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojRowExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The one-argument overload gives no parent,
    // so the root's layout_ attributes are not turned into layout params.
    View root = inflater.inflate(R.layout.emoj_row_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojRowExpressionBinding bind(@NonNull View rootView) {
    // A missing child view is reported by name.
    String missingId;
    // With one lookup, the labelled block either returns a binding or exits to the throw with
    // "ivExpression".
    missingId: {
      ImageView expressionImage = rootView.findViewById(R.id.iv_expression);
      if (expressionImage == null) {
        missingId = "ivExpression";
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root is another type.
      return new EmojRowExpressionBinding((LinearLayout) rootView, expressionImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
