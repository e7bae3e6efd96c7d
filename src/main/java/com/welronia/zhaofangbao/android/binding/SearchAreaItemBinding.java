/*
 * Binds the item_search_area_tv layout: a LinearLayout root with one TextView, exposed as
 * areaText. inflate creates the views and calls bind, which checks that the TextView exists before
 * building the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class SearchAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaText;

  private SearchAreaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areaText) {
    this.rootView = rootView;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always gets the item root. With
    // attachToParent true, parent cannot be null.
    View root = inflater.inflate(R.layout.item_search_area_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAreaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "itemSearchAreaTv";
      TextView areaText = rootView.findViewById(R.id.item_search_area_tv);
      if (areaText == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; a binding built here always holds a non-null
      // areaText.
      return new SearchAreaItemBinding((LinearLayout) rootView, areaText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
