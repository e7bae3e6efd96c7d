/*
 * Binds a LinearLayout root and its single TextView to an immutable holder, created by inflate or
 * by bind on an existing tree.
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

import androidx.viewbinding.ViewBinding;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvRetry;

  /**
   * Only bind calls this, and only after finding tvRetry, so both fields are non-null.
   */
  private ErrorViewBinding(@NonNull LinearLayout root, @NonNull TextView tvRetry) {
    this.root = root;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "tvRetry";
      // With just one required view, the labeled block ends after this single check. A missing
      // tv_retry produces a message ending in tvRetry.
      TextView tvRetry = rootView.findViewById(R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, tvRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
