/*
 * Binds the views of the activity_conquest layout to typed fields, so callers reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands the new
 * tree to bind, or from bind called directly on a tree that is already inflated. bind looks up all
 * fifteen child views by resource ID and builds the instance only when every one is found. The
 * first view it cannot find stops the lookup with an exception that names it.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ConquestBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a layout with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biaoqian1;

  @NonNull
  public final TextView biaoqian2;

  @NonNull
  public final TextView biaoqian3;

  @NonNull
  public final TextView biaoqian4;

  @NonNull
  public final TextView biaoqian5;

  @NonNull
  public final TextView date;

  @NonNull
  public final XCRoundRectImageView head;

  @NonNull
  public final TextView huida;

  @NonNull
  public final RelativeLayout huidalayout;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final XCRoundRectImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private ConquestBinding(@NonNull LinearLayout rootView, @NonNull TextView biaoqian1,
      @NonNull TextView biaoqian2, @NonNull TextView biaoqian3, @NonNull TextView biaoqian4,
      @NonNull TextView biaoqian5, @NonNull TextView date, @NonNull XCRoundRectImageView head,
      @NonNull TextView huida, @NonNull RelativeLayout huidalayout, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull XCRoundRectImageView itemHead,
      @NonNull TextView itemName, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.biaoqian1 = biaoqian1;
    this.biaoqian2 = biaoqian2;
    this.biaoqian3 = biaoqian3;
    this.biaoqian4 = biaoqian4;
    this.biaoqian5 = biaoqian5;
    this.date = date;
    this.head = head;
    this.huida = huida;
    this.huidalayout = huidalayout;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.name = name;
    this.title = title;
  }

  @NonNull
  public static ConquestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment always false lets the inflater build the root's layout params
    // from parent, while bind still receives the new root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_conquest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConquestBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name just before each lookup, so a break leaves it naming the
    // first view not found. For example, if biaoqian1 through head resolve but huida does not, the
    // message ends with huida. It reports field names, not resource names, so R.id.item_content is
    // reported as itemContent.
    missingId: {
      missingId = "biaoqian1";
      // findViewById searches rootView and its descendants and casts its result to the local's
      // type. A view with the right ID but a different class throws ClassCastException here
      // instead of being reported through missingId.
      TextView biaoqian1 = rootView.findViewById(R.id.biaoqian1);
      if (biaoqian1 == null) {
        break missingId;
      }

      missingId = "biaoqian2";
      TextView biaoqian2 = rootView.findViewById(R.id.biaoqian2);
      if (biaoqian2 == null) {
        break missingId;
      }

      missingId = "biaoqian3";
      TextView biaoqian3 = rootView.findViewById(R.id.biaoqian3);
      if (biaoqian3 == null) {
        break missingId;
      }

      missingId = "biaoqian4";
      TextView biaoqian4 = rootView.findViewById(R.id.biaoqian4);
      if (biaoqian4 == null) {
        break missingId;
      }

      missingId = "biaoqian5";
      TextView biaoqian5 = rootView.findViewById(R.id.biaoqian5);
      if (biaoqian5 == null) {
        break missingId;
      }

      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "head";
      XCRoundRectImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "huida";
      TextView huida = rootView.findViewById(R.id.huida);
      if (huida == null) {
        break missingId;
      }

      missingId = "huidalayout";
      RelativeLayout huidalayout = rootView.findViewById(R.id.huidalayout);
      if (huidalayout == null) {
        break missingId;
      }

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

      missingId = "itemHead";
      XCRoundRectImageView itemHead = rootView.findViewById(R.id.item_head);
      if (itemHead == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the LinearLayout cast on rootView is the
      // last check.
      return new ConquestBinding((LinearLayout) rootView, biaoqian1, biaoqian2, biaoqian3, biaoqian4,
          biaoqian5, date, head, huida, huidalayout, itemContent, itemDate, itemHead, itemName,
          name, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
