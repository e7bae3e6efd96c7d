/*
 * Binds a FrameLayout root and four TextViews to typed fields. bind looks up tvNo, tvOk, tvT and
 * tvUserContent by id and returns a binding only if all four exist.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFgmRefuseCallConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvUserContent;

  private DialogFgmRefuseCallConfirmBinding(@NonNull FrameLayout root, @NonNull TextView tvNo,
      @NonNull TextView tvOk, @NonNull TextView tvT, @NonNull TextView tvUserContent) {
    this.root = root;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvT = tvT;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the binding was built on, which is the same object bind received.
    return root;
  }

  @NonNull
  public static DialogFgmRefuseCallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFgmRefuseCallConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind gets the inflated root because attachToRoot is false; any attaching is done below with
    // addView.
    View root = inflater.inflate(R.layout.dialog_fgm_refuse_call_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFgmRefuseCallConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "tvNo";
      // If this lookup fails, the next three are skipped and the message names tvNo.
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "tvT";
      TextView tvT = rootView.findViewById(R.id.tv_t);
      if (tvT == null) {
        break missingId;
      }

      missingId = "tvUserContent";
      TextView tvUserContent = rootView.findViewById(R.id.tv_user_content);
      if (tvUserContent == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views, which matches the non-null
      // annotations on the fields.
      return new DialogFgmRefuseCallConfirmBinding((FrameLayout) rootView, tvNo, tvOk, tvT,
          tvUserContent);
    }
    // NullPointerException is unchecked, so callers see a layout mismatch as a runtime error and
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
