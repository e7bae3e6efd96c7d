/*
 * Binds an item layout with a LinearLayout root, a nested RelativeLayout and eleven text views:
 * eight numbered fields, an item title, an order time and a son title. The inflate overloads
 * create the tree and pass it to bind, which also accepts a tree inflated elsewhere. bind runs
 * twelve lookups in a fixed order and aborts on the first miss, so all of them must resolve before
 * the constructor runs. The holder only stores references; filling the numbered fields with
 * content is left to its caller.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemExpandProfitBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up from the root like the others; sonTitleText is also searched from rootView, not from
   * inside this layout, so bind does not depend on how the two are nested.
   */
  @NonNull
  public final RelativeLayout sonLayout;

  /**
   * field1Text through field8Text map in order to R.id.tv_field_1 through R.id.tv_field_8. The
   * holder gives the numbers no meaning beyond that mapping.
   */
  @NonNull
  public final TextView field1Text;

  @NonNull
  public final TextView field2Text;

  @NonNull
  public final TextView field3Text;

  @NonNull
  public final TextView field4Text;

  @NonNull
  public final TextView field5Text;

  @NonNull
  public final TextView field6Text;

  @NonNull
  public final TextView field7Text;

  @NonNull
  public final TextView field8Text;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView sonTitleText;

  private ItemExpandProfitBinding(@NonNull LinearLayout root, @NonNull RelativeLayout sonLayout,
      @NonNull TextView field1Text, @NonNull TextView field2Text, @NonNull TextView field3Text,
      @NonNull TextView field4Text, @NonNull TextView field5Text, @NonNull TextView field6Text,
      @NonNull TextView field7Text, @NonNull TextView field8Text, @NonNull TextView itemTitleText,
      @NonNull TextView orderTimeText, @NonNull TextView sonTitleText) {
    this.root = root;
    this.sonLayout = sonLayout;
    this.field1Text = field1Text;
    this.field2Text = field2Text;
    this.field3Text = field3Text;
    this.field4Text = field4Text;
    this.field5Text = field5Text;
    this.field6Text = field6Text;
    this.field7Text = field7Text;
    this.field8Text = field8Text;
    this.itemTitleText = itemTitleText;
    this.orderTimeText = orderTimeText;
    this.sonTitleText = sonTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExpandProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the item itself. Attaching
    // happens through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandProfitBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_son;
      missingId = "rlSon";
      // The container is checked first. If it is missing, none of the eleven text lookups run and
      // the error names "rlSon".
      RelativeLayout sonLayout = rootView.findViewById(id);
      if (sonLayout == null) {
        break missingId;
      }

      id = R.id.tv_field_1;
      missingId = "tvField1";
      TextView field1Text = rootView.findViewById(id);
      if (field1Text == null) {
        break missingId;
      }

      id = R.id.tv_field_2;
      missingId = "tvField2";
      TextView field2Text = rootView.findViewById(id);
      if (field2Text == null) {
        break missingId;
      }

      id = R.id.tv_field_3;
      missingId = "tvField3";
      TextView field3Text = rootView.findViewById(id);
      if (field3Text == null) {
        break missingId;
      }

      id = R.id.tv_field_4;
      missingId = "tvField4";
      TextView field4Text = rootView.findViewById(id);
      if (field4Text == null) {
        break missingId;
      }

      id = R.id.tv_field_5;
      missingId = "tvField5";
      TextView field5Text = rootView.findViewById(id);
      if (field5Text == null) {
        break missingId;
      }

      id = R.id.tv_field_6;
      missingId = "tvField6";
      TextView field6Text = rootView.findViewById(id);
      if (field6Text == null) {
        break missingId;
      }

      id = R.id.tv_field_7;
      missingId = "tvField7";
      TextView field7Text = rootView.findViewById(id);
      if (field7Text == null) {
        break missingId;
      }

      id = R.id.tv_field_8;
      missingId = "tvField8";
      TextView field8Text = rootView.findViewById(id);
      if (field8Text == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      missingId = "tvItemTitle";
      TextView itemTitleText = rootView.findViewById(id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingId = "tvOrderTime";
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_son_title;
      missingId = "tvSonTitle";
      TextView sonTitleText = rootView.findViewById(id);
      if (sonTitleText == null) {
        break missingId;
      }

      // Twelve children plus the root, passed in lookup order. Eleven arguments share the TextView
      // type, so the compiler cannot catch a swap, e.g. field3Text placed where field4Text
      // belongs.
      return new ItemExpandProfitBinding((LinearLayout) rootView, sonLayout, field1Text, field2Text,
          field3Text, field4Text, field5Text, field6Text, field7Text, field8Text, itemTitleText,
          orderTimeText, sonTitleText);
    }
    // The message carries the camel-cased id, e.g. "tvField7" for R.id.tv_field_7; it does not
    // carry the field name field7Text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
