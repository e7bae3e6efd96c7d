/*
 * Binds the address_popup_dialog layout to a LinearLayout root plus four TextView handles. Callers
 * either inflate the layout, which hands the new tree to bind, or call bind on a view they already
 * have. bind looks each child up by id once. The returned object then keeps those references in
 * final fields, so callers use the fields instead of repeating findViewById.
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

public final class AddressPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView baiduBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView gaodeBtn;

  @NonNull
  public final TextView tengxunBtn;

  private AddressPopupDialogBinding(@NonNull LinearLayout root, @NonNull TextView baiduBtn,
      @NonNull TextView cancelBtn, @NonNull TextView gaodeBtn, @NonNull TextView tengxunBtn) {
    this.root = root;
    this.baiduBtn = baiduBtn;
    this.cancelBtn = cancelBtn;
    this.gaodeBtn = gaodeBtn;
    this.tengxunBtn = tengxunBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, but attaching
    // stays false here so the addView step below does it, and only when asked.
    View root = inflater.inflate(R.layout.address_popup_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPopupDialogBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "baiduBtn";
      TextView baiduBtn = rootView.findViewById(R.id.baiduBtn);
      if (baiduBtn == null) {
        break missingId;
      }

      missingId = "cancel";
      // The view stored in cancelBtn is found under R.id.cancel and reported as "cancel", unlike
      // the other three, whose ids end in Btn.
      TextView cancelBtn = rootView.findViewById(R.id.cancel);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "gaodeBtn";
      TextView gaodeBtn = rootView.findViewById(R.id.gaodeBtn);
      if (gaodeBtn == null) {
        break missingId;
      }

      missingId = "tengxunBtn";
      TextView tengxunBtn = rootView.findViewById(R.id.tengxunBtn);
      if (tengxunBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout and throws ClassCastException for any other type.
      return new AddressPopupDialogBinding((LinearLayout) rootView, baiduBtn, cancelBtn, gaodeBtn,
          tengxunBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
