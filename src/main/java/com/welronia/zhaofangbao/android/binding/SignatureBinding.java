/*
 * Binds the activity_signature layout: a RelativeLayout root, an ImageView at R.id.iv_back, the
 * app's SignatureView and two TextViews. Both inflate overloads end in bind, which finds the four
 * children by id in that order. It builds the binding only if all four exist and otherwise throws
 * a NullPointerException whose message carries the first missing id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.view.SignatureView;

/**
 * 签字界面
 */
public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as the custom SignatureView, so the view at R.id.signature_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView enterView;

  /**
   * Private; instances come only from bind, after all four children were found.
   */
  private SignatureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backView,
      @NonNull SignatureView signatureView, @NonNull TextView clearView,
      @NonNull TextView enterView) {
    this.rootView = rootView;
    this.backView = backView;
    this.signatureView = signatureView;
    this.clearView = clearView;
    this.enterView = enterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind needs; attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView backView = rootView.findViewById(R.id.iv_back);
      if (backView == null) {
        break missingId;
      }

      missingId = "signatureView";
      SignatureView signatureView = rootView.findViewById(R.id.signature_view);
      if (signatureView == null) {
        break missingId;
      }

      // Reported as "tvSignatureClear", the id-based name, although the field is called clearView.
      missingId = "tvSignatureClear";
      TextView clearView = rootView.findViewById(R.id.tv_signature_clear);
      if (clearView == null) {
        break missingId;
      }

      missingId = "tvSignatureEnter";
      TextView enterView = rootView.findViewById(R.id.tv_signature_enter);
      if (enterView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SignatureBinding((RelativeLayout) rootView, backView, signatureView, clearView,
          enterView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
