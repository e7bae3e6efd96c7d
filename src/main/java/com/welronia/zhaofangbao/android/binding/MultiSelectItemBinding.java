/*
 * Binds the item_multi_select layout, a LinearLayout holding a CheckBox and a TextView, so callers
 * hold both child views as fields. inflate builds the layout and calls bind. bind finds both
 * children in order and constructs the binding, or throws naming the first missing id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class MultiSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  private MultiSelectItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater keeps its return value the item root, which bind
    // expects. Attaching, when requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "itemMultiListCheckBox";
      CheckBox checkBox = rootView.findViewById(R.id.item_multi_list_checkBox);
      if (checkBox == null) {
        break missingId;
      }
      missingId = "itemMultiListNameTv";
      TextView nameText = rootView.findViewById(R.id.item_multi_list_name_tv);
      if (nameText == null) {
        break missingId;
      }
      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new MultiSelectItemBinding((LinearLayout) rootView, checkBox, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
