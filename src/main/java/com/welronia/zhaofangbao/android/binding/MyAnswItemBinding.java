/*
 * Holds one item_my_answ row whose root is a LeftSlideView. inflate builds the row, and bind finds
 * four item text views, a content LinearLayout, a LeftSlideView found by ID and a tvSet text view,
 * storing each in a final field. Any missing view stops bind with a NullPointerException that
 * names it.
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
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

public final class MyAnswItemBinding implements ViewBinding {
  @NonNull
  private final LeftSlideView rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final TextView tvSet;

  private MyAnswItemBinding(@NonNull LeftSlideView rootView, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull LinearLayout layoutContent, @NonNull LeftSlideView leftSlideView,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.layoutContent = layoutContent;
    this.leftSlideView = leftSlideView;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LeftSlideView getRoot() {
    // Returns the root typed as LeftSlideView, narrowing the ViewBinding return type so callers
    // can use it without a cast.
    return rootView;
  }

  @NonNull
  public static MyAnswItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAnswItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params; the inflater never attaches, and
    // addView below does so only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_answ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAnswItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemDate";
      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      // findViewById also tests rootView itself, so this lookup succeeds when either the root or a
      // descendant carries R.id.leftSlideView; in the first case the field is the same object as
      // the root.
      missingId = "leftSlideView";
      LeftSlideView leftSlideView = rootView.findViewById(R.id.leftSlideView);
      if (leftSlideView == null) {
        break missingId;
      }

      missingId = "tvSet";
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      // The cast to LeftSlideView runs only after all seven lookups succeed; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new MyAnswItemBinding((LeftSlideView) rootView, itemContent, itemDate, itemNum,
          itemTitle, layoutContent, leftSlideView, tvSet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
