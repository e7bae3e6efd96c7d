/*
 * Holds direct references to the views of the item_fangyou layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each of the eighteen
 * child views by resource id, in the order the fields are declared, and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing
 * view. Every view field is final and set once in the private constructor, so instances come only
 * from inflate or bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.module.find.ExpandableTextView;

public final class ItemFangyouBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id etv. Unlike the other fields, its failure message in bind uses
   * that id name rather than the field name.
   */
  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final TextView itemDate;

  /**
   * Typed as XCRoundRectImageView, so the view with id item_head must be of that class. Otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView itemHead;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2Left;

  @NonNull
  public final ImageView itemImg2Right;

  @NonNull
  public final ImageView itemImg3Bottom;

  @NonNull
  public final ImageView itemImg3Left;

  @NonNull
  public final TextView itemImg3Num;

  @NonNull
  public final RelativeLayout itemImg3NumLayout;

  @NonNull
  public final ImageView itemImg3Top;

  @NonNull
  public final LinearLayout itemLayoutThree;

  @NonNull
  public final LinearLayout itemLayoutTwo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemReport;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView phone;

  /**
   * Only stores the references and performs no checks, relying on bind to have found every view
   * first.
   */
  private ItemFangyouBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandableTextView, @NonNull TextView itemDate,
      @NonNull XCRoundRectImageView itemHead, @NonNull ImageView itemImg1,
      @NonNull ImageView itemImg2Left, @NonNull ImageView itemImg2Right,
      @NonNull ImageView itemImg3Bottom, @NonNull ImageView itemImg3Left,
      @NonNull TextView itemImg3Num, @NonNull RelativeLayout itemImg3NumLayout,
      @NonNull ImageView itemImg3Top, @NonNull LinearLayout itemLayoutThree,
      @NonNull LinearLayout itemLayoutTwo, @NonNull TextView itemName,
      @NonNull ImageView itemReport, @NonNull TextView itemTitle, @NonNull ImageView message,
      @NonNull ImageView phone) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
    this.itemDate = itemDate;
    this.itemHead = itemHead;
    this.itemImg1 = itemImg1;
    this.itemImg2Left = itemImg2Left;
    this.itemImg2Right = itemImg2Right;
    this.itemImg3Bottom = itemImg3Bottom;
    this.itemImg3Left = itemImg3Left;
    this.itemImg3Num = itemImg3Num;
    this.itemImg3NumLayout = itemImg3NumLayout;
    this.itemImg3Top = itemImg3Top;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemName = itemName;
    this.itemReport = itemReport;
    this.itemTitle = itemTitle;
    this.message = message;
    this.phone = phone;
  }

  /**
   * Returns the LinearLayout that bind was given, the view to place in a container; all the child
   * fields lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to create layout parameters from and
   * nothing is attached.
   */
  @NonNull
  public static ItemFangyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so a given parent only supplies layout
   * parameters. Attaching happens afterwards through addView, and only if attachToParent is true.
   * parent must therefore be non-null when attachToParent is true, or addView throws
   * NullPointerException. The new root goes to bind, so a layout missing any required id fails
   * here as well.
   */
  @NonNull
  public static ItemFangyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fangyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each id must occur somewhere under it.
   * Example: if both item_img1 and phone are absent, the checks stop at itemImg1 and the message
   * ends with itemImg1. Restoring that view can then reveal the next missing one.
   */
  @NonNull
  public static ItemFangyouBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    // Labeled block: any null result breaks out to the throw below and skips construction, so the
    // constructor only ever receives non-null views.
    missingId: {
      id = R.id.etv;
      missingName = "etv";
      ExpandableTextView expandableTextView = rootView.findViewById(id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.item_date;
      missingName = "itemDate";
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_head;
      missingName = "itemHead";
      XCRoundRectImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_img1;
      missingName = "itemImg1";
      ImageView itemImg1 = rootView.findViewById(id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img2_left;
      missingName = "itemImg2Left";
      ImageView itemImg2Left = rootView.findViewById(id);
      if (itemImg2Left == null) {
        break missingId;
      }

      id = R.id.item_img2_right;
      missingName = "itemImg2Right";
      ImageView itemImg2Right = rootView.findViewById(id);
      if (itemImg2Right == null) {
        break missingId;
      }

      id = R.id.item_img3_bottom;
      missingName = "itemImg3Bottom";
      ImageView itemImg3Bottom = rootView.findViewById(id);
      if (itemImg3Bottom == null) {
        break missingId;
      }

      id = R.id.item_img3_left;
      missingName = "itemImg3Left";
      ImageView itemImg3Left = rootView.findViewById(id);
      if (itemImg3Left == null) {
        break missingId;
      }

      id = R.id.item_img3_num;
      missingName = "itemImg3Num";
      TextView itemImg3Num = rootView.findViewById(id);
      if (itemImg3Num == null) {
        break missingId;
      }

      id = R.id.item_img3_num_Layout;
      missingName = "itemImg3NumLayout";
      RelativeLayout itemImg3NumLayout = rootView.findViewById(id);
      if (itemImg3NumLayout == null) {
        break missingId;
      }

      id = R.id.item_img3_top;
      missingName = "itemImg3Top";
      ImageView itemImg3Top = rootView.findViewById(id);
      if (itemImg3Top == null) {
        break missingId;
      }

      id = R.id.item_layout_three;
      missingName = "itemLayoutThree";
      LinearLayout itemLayoutThree = rootView.findViewById(id);
      if (itemLayoutThree == null) {
        break missingId;
      }

      id = R.id.item_layout_two;
      missingName = "itemLayoutTwo";
      LinearLayout itemLayoutTwo = rootView.findViewById(id);
      if (itemLayoutTwo == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingName = "itemName";
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_report;
      missingName = "itemReport";
      ImageView itemReport = rootView.findViewById(id);
      if (itemReport == null) {
        break missingId;
      }

      id = R.id.item_title;
      missingName = "itemTitle";
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.message;
      missingName = "message";
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phone;
      missingName = "phone";
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast comes last, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ItemFangyouBinding((LinearLayout) rootView, expandableTextView, itemDate,
          itemHead, itemImg1, itemImg2Left, itemImg2Right, itemImg3Bottom, itemImg3Left,
          itemImg3Num, itemImg3NumLayout, itemImg3Top, itemLayoutThree, itemLayoutTwo, itemName,
          itemReport, itemTitle, message, phone);
    }
    // Only reachable via break. missingName then holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
