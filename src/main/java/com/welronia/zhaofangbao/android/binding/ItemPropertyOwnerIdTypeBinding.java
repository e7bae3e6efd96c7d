/*
 * Gives typed access to the item_property_owner_id_type layout, a FrameLayout root with a
 * RelativeLayout and a TextView inside. bind finds both by ID in order and returns them as one
 * holder, or throws a NullPointerException that names the first one missing; inflate builds the
 * tree first and calls bind on its root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class ItemPropertyOwnerIdTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView idType;

  private ItemPropertyOwnerIdTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout typeLayout, @NonNull TextView idType) {
    this.rootView = rootView;
    this.typeLayout = typeLayout;
    this.idType = idType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyOwnerIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyOwnerIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the FrameLayout root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_owner_id_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyOwnerIdTypeBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_type1;
      missingId = "rlType1";
      // The field is typeLayout but the ID is rl_type1, so an error for this view reads rlType1.
      RelativeLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      missingId = "tvIdType";
      TextView idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemPropertyOwnerIdTypeBinding((FrameLayout) rootView, typeLayout, idType);
    }
    // missingId is set before each lookup, so it names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
