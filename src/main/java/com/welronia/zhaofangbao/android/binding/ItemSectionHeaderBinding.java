/*
 * Binds the item_section_header layout, whose root is itself a TextView, and exposes that view as
 * letter. bind looks up the one required id and throws a NullPointerException naming it when it is
 * absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letter;

  private ItemSectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // On a TextView, findViewById can match only the view itself, so when the root carries this
    // id, letter and rootView are the same object.
    TextView letter = rootView.findViewById(R.id.city_header_letter);
    if (letter == null) {
      // The reported name comes from the id, cityHeaderLetter, not from the field name letter.
      throw new NullPointerException("Missing required view with ID: ".concat("cityHeaderLetter"));
    }

    return new ItemSectionHeaderBinding((TextView) rootView, letter);
  }
}
