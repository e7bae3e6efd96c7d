/*
 * Binds a layout to typed fields: a RelativeLayout root, a header container, an ImageButton, three
 * TextViews, a RecyclerView and a project-specific LetterListView. Inflation and binding are
 * split: inflate builds the tree and optionally attaches it, bind checks it, and the private
 * constructor only stores what bind found. A caller that already holds the inflated view can call
 * bind directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LetterListView;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectCityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout headLl;

  @NonNull
  public final ImageButton selectCityCloseBtn;

  @NonNull
  public final TextView selectCityCurrentCityTv;

  /**
   * bind assigns the view it finds to this type, so a view of another class under the same id
   * throws ClassCastException.
   */
  @NonNull
  public final LetterListView selectCityLetterList;

  @NonNull
  public final TextView selectCityLetterTv;

  @NonNull
  public final RecyclerView selectCityRecyclerView;

  @NonNull
  public final TextView text1;

  private DialogSelectCityBottomSheetBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout headLl, @NonNull ImageButton selectCityCloseBtn,
      @NonNull TextView selectCityCurrentCityTv, @NonNull LetterListView selectCityLetterList,
      @NonNull TextView selectCityLetterTv, @NonNull RecyclerView selectCityRecyclerView,
      @NonNull TextView text1) {
    this.root = root;
    this.headLl = headLl;
    this.selectCityCloseBtn = selectCityCloseBtn;
    this.selectCityCurrentCityTv = selectCityCurrentCityTv;
    this.selectCityLetterList = selectCityLetterList;
    this.selectCityLetterTv = selectCityLetterTv;
    this.selectCityRecyclerView = selectCityRecyclerView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the attach branch in the three-argument overload is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false even when attaching makes inflate return the new root, not parent, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_city_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      // headLl is checked first, so a layout missing both headLl and text1 reports headLl.
      missingId = "headLl";
      RelativeLayout headLl = rootView.findViewById(R.id.head_ll);
      if (headLl == null) {
        break missingId;
      }

      missingId = "selectCityCloseBtn";
      ImageButton selectCityCloseBtn = rootView.findViewById(R.id.select_city_close_btn);
      if (selectCityCloseBtn == null) {
        break missingId;
      }

      missingId = "selectCityCurrentCityTv";
      TextView selectCityCurrentCityTv = rootView.findViewById(R.id.select_city_current_city_tv);
      if (selectCityCurrentCityTv == null) {
        break missingId;
      }

      missingId = "selectCityLetterList";
      LetterListView selectCityLetterList = rootView.findViewById(R.id.select_city_letter_list);
      if (selectCityLetterList == null) {
        break missingId;
      }

      missingId = "selectCityLetterTv";
      TextView selectCityLetterTv = rootView.findViewById(R.id.select_city_letter_tv);
      if (selectCityLetterTv == null) {
        break missingId;
      }

      missingId = "selectCityRecyclerView";
      // findViewById walks rootView and its descendants depth-first and returns the first view
      // with the id, so a duplicate id deeper in the tree is ignored.
      RecyclerView selectCityRecyclerView = rootView.findViewById(R.id.select_city_recycler_view);
      if (selectCityRecyclerView == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogSelectCityBottomSheetBinding((RelativeLayout) rootView, headLl,
          selectCityCloseBtn, selectCityCurrentCityTv, selectCityLetterList, selectCityLetterTv,
          selectCityRecyclerView, text1);
    }
    // Only reached through a break, after missingId was set to the name that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
