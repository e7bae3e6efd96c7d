/*
 * Wraps the item_building_no layout. inflate builds the RelativeLayout tree, and bind finds its
 * one TextView by ID, throwing with that view's name if absent, then builds the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemBuildingNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView contentTv;

  private ItemBuildingNoBinding(@NonNull RelativeLayout root, @NonNull TextView contentTv) {
    this.root = root;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBuildingNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_building_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingNoBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // A miss on content_tv breaks to the throw, so the message ends with contentTv. A found view
    // of another type throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.content_tv;
      idName = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemBuildingNoBinding((RelativeLayout) rootView, contentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
