/*
 * Binds the item_check_box layout. inflate builds the view tree, and bind finds its single
 * required TextView by id and casts the root to RelativeLayout. If that TextView is absent, a
 * NullPointerException is thrown carrying the string assigned to missingId.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemCheckBoxBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView multiListNameTv;

  /**
   * Private and called only by bind, after the TextView was found.
   */
  private ItemCheckBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView multiListNameTv) {
    this.rootView = rootView;
    this.multiListNameTv = multiListNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root rather than the parent. Attaching
    // happens only via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or the cast at construction throws a
   * ClassCastException.
   */
  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "itemMultiListNameTv";
      TextView multiListNameTv = rootView.findViewById(R.id.item_multi_list_name_tv);
      if (multiListNameTv == null) {
        break missingView;
      }

      return new ItemCheckBoxBinding((RelativeLayout) rootView, multiListNameTv);
    }
    // The message ends with the string last assigned to missingId, here "itemMultiListNameTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
