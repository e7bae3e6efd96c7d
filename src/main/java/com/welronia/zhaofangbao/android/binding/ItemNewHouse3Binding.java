/*
 * Wraps the item_new_house3 layout, whose LinearLayout root holds one AdViewPager; inflate builds
 * the tree and bind looks the pager up by ID.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.welronia.common.view.AdViewPager;
import com.welronia.zhaofangbao.android.R;

public final class ItemNewHouse3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdViewPager pager;

  private ItemNewHouse3Binding(@NonNull LinearLayout rootView, @NonNull AdViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the item root that bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_house3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouse3Binding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; a null result throws at once with
    // the camel-cased ID advpHouse3, not the field name pager.
    AdViewPager pager = rootView.findViewById(R.id.advp_house3);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("advpHouse3"));
    }
    return new ItemNewHouse3Binding((LinearLayout) rootView, pager);
  }
}
