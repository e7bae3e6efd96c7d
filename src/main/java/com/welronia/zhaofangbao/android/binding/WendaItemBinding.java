/*
 * Gives typed access to layout item_wenda: two TextViews, two ImageViews and two nested
 * LinearLayouts under a LinearLayout root. Both inflate overloads hand the new tree to bind, which
 * finds each child by ID. It throws a NullPointerException naming the first one missing, and
 * otherwise builds the binding with all fields final.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for use with the layout file {@code R.layout.item_wenda}. Use {@link #inflate} or
 * {@link #bind} to retrieve an instance.
 */
public final class WendaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Parameters carry the lookup names while fields use other names: itemAnswer goes to tvAnswer,
   * itemDel to ivDelete, layout1 to firstLayout and so on; keep this order in step with the call
   * in bind.
   */
  private WendaItemBinding(@NonNull LinearLayout root, @NonNull TextView itemAnswer,
      @NonNull TextView itemContent, @NonNull ImageView itemDel, @NonNull ImageView itemImg,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2) {
    this.root = root;
    this.tvAnswer = itemAnswer;
    this.tvContent = itemContent;
    this.ivDelete = itemDel;
    this.ivImage = itemImg;
    this.firstLayout = layout1;
    this.secondLayout = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must be
    // non-null because the root is added to it below.
    View root = inflater.inflate(R.layout.item_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WendaItemBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up; reported if it is missing.
    String missingId;
    missingId: {
      // Errors report these lookup names, not the field names: a missing item_del gives "Missing
      // required view with ID: itemDel" though callers know the view as ivDelete.
      missingId = "itemAnswer";
      TextView itemAnswer = rootView.findViewById(R.id.item_answer);
      if (itemAnswer == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemDel";
      ImageView itemDel = rootView.findViewById(R.id.item_del);
      if (itemDel == null) {
        break missingId;
      }

      missingId = "itemImg";
      ImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new WendaItemBinding((LinearLayout) rootView, itemAnswer, itemContent, itemDel,
          itemImg, layout1, layout2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
