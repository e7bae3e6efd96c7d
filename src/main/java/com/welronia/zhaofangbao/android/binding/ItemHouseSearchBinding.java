/*
 * Wraps the item_house_search layout, exposing its RelativeLayout root and one TextView. bind
 * finds that TextView by ID and throws with the view's name when it is absent.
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

public final class ItemHouseSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView textName;

  private ItemHouseSearchBinding(@NonNull RelativeLayout root, @NonNull TextView textName) {
    this.root = root;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSearchBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // text_name may sit anywhere under the root, since findViewById searches the whole subtree.
    // The root is cast to RelativeLayout once the view is found.
    missingId: {
      id = R.id.text_name;
      idName = "textName";
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemHouseSearchBinding((RelativeLayout) rootView, textName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
