/*
 * Binds the item_my_answ2 layout to four TextViews and two LinearLayouts under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the six children in declaration order and
 * builds the binding only when every lookup succeeds. The first child not found stops the search,
 * and its field name goes into the NullPointerException message.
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

public final class ItemMyAnsw2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  /**
   * The two LinearLayout fields are found by ID like the TextViews; their casts fail with
   * ClassCastException if those IDs belong to other view types.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout leftSlideView;

  private ItemMyAnsw2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout leftSlideView) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.layoutContent = layoutContent;
    this.leftSlideView = leftSlideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAnsw2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAnsw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself rather than the parent, and
    // bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.item_my_answ2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAnsw2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so breaking out carries the name of the view that
    // came back null.
    missingId: {
      missingId = "itemContent";
      TextView itemContent = (TextView) rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemDate";
      TextView itemDate = (TextView) rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = (TextView) rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = (TextView) rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "leftSlideView";
      LinearLayout leftSlideView = (LinearLayout) rootView.findViewById(R.id.leftSlideView);
      if (leftSlideView == null) {
        break missingId;
      }

      // This runs only when all six views were found.
      return new ItemMyAnsw2Binding((LinearLayout) rootView, itemContent, itemDate, itemNum,
          itemTitle, layoutContent, leftSlideView);
    }
    // If itemDate and itemTitle are both absent, the message names itemDate, since it is searched
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
