/*
 * Binds a single-text layout: bind finds tv_num under the given root and wraps it with the root
 * LinearLayout, throwing a NullPointerException that names tvNum if it is absent, and inflate
 * builds item_pre_sale_column before calling bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class PreSaleColumnBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  private PreSaleColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView num) {
    this.rootView = rootView;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSaleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSaleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_sale_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSaleColumnBinding bind(@NonNull View rootView) {
    // With only one lookup, missingId can only ever be tvNum when the throw is reached.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "tvNum";
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new PreSaleColumnBinding((LinearLayout) rootView, num);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
