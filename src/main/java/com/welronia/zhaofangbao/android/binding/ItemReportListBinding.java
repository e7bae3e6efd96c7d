/*
 * Binds the item_report_list layout: a LinearLayout root with eleven referenced views, including a
 * nested RecyclerView and a plain View. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by ID in declaration order and builds the binding only if all
 * eleven are present; the first absent one aborts with a NullPointerException naming it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ItemReportListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemReportArea;

  @NonNull
  public final Button itemReportBtn;

  @NonNull
  public final ImageView itemReportImage;

  @NonNull
  public final TextView itemReportLabel1;

  @NonNull
  public final TextView itemReportLabel2;

  @NonNull
  public final TextView itemReportLabel3;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind, and callers get only View
   * methods.
   */
  @NonNull
  public final View itemReportLine;

  @NonNull
  public final TextView itemReportPrice;

  /**
   * Only the reference is held; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView itemReportRecycler;

  @NonNull
  public final TextView itemReportTitle;

  @NonNull
  public final TextView itemReportTotalPrice;

  private ItemReportListBinding(@NonNull LinearLayout root, @NonNull TextView itemReportArea,
      @NonNull Button itemReportBtn, @NonNull ImageView itemReportImage,
      @NonNull TextView itemReportLabel1, @NonNull TextView itemReportLabel2,
      @NonNull TextView itemReportLabel3, @NonNull View itemReportLine,
      @NonNull TextView itemReportPrice, @NonNull RecyclerView itemReportRecycler,
      @NonNull TextView itemReportTitle, @NonNull TextView itemReportTotalPrice) {
    this.root = root;
    this.itemReportArea = itemReportArea;
    this.itemReportBtn = itemReportBtn;
    this.itemReportImage = itemReportImage;
    this.itemReportLabel1 = itemReportLabel1;
    this.itemReportLabel2 = itemReportLabel2;
    this.itemReportLabel3 = itemReportLabel3;
    this.itemReportLine = itemReportLine;
    this.itemReportPrice = itemReportPrice;
    this.itemReportRecycler = itemReportRecycler;
    this.itemReportTitle = itemReportTitle;
    this.itemReportTotalPrice = itemReportTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so no container shapes the root's LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout rather than parent, while
    // still using parent for LayoutParams; the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Lookups run in field order, and each records its name first. Example: item_report_label2 is
    // missing, so label1 was already found, missingId ends as itemReportLabel2, and
    // item_report_line and the later IDs are never searched.
    missingId: {
      missingId = "itemReportArea";
      TextView itemReportArea = rootView.findViewById(R.id.item_report_area);
      if (itemReportArea == null) {
        break missingId;
      }

      missingId = "itemReportBtn";
      Button itemReportBtn = rootView.findViewById(R.id.item_report_btn);
      if (itemReportBtn == null) {
        break missingId;
      }

      missingId = "itemReportImage";
      ImageView itemReportImage = rootView.findViewById(R.id.item_report_image);
      if (itemReportImage == null) {
        break missingId;
      }

      missingId = "itemReportLabel1";
      TextView itemReportLabel1 = rootView.findViewById(R.id.item_report_label1);
      if (itemReportLabel1 == null) {
        break missingId;
      }

      missingId = "itemReportLabel2";
      TextView itemReportLabel2 = rootView.findViewById(R.id.item_report_label2);
      if (itemReportLabel2 == null) {
        break missingId;
      }

      missingId = "itemReportLabel3";
      TextView itemReportLabel3 = rootView.findViewById(R.id.item_report_label3);
      if (itemReportLabel3 == null) {
        break missingId;
      }

      missingId = "itemReportLine";
      View itemReportLine = rootView.findViewById(R.id.item_report_line);
      if (itemReportLine == null) {
        break missingId;
      }

      missingId = "itemReportPrice";
      TextView itemReportPrice = rootView.findViewById(R.id.item_report_price);
      if (itemReportPrice == null) {
        break missingId;
      }

      missingId = "itemReportRecycler";
      RecyclerView itemReportRecycler = rootView.findViewById(R.id.item_report_recycler);
      if (itemReportRecycler == null) {
        break missingId;
      }

      missingId = "itemReportTitle";
      TextView itemReportTitle = rootView.findViewById(R.id.item_report_title);
      if (itemReportTitle == null) {
        break missingId;
      }

      missingId = "itemReportTotalPrice";
      TextView itemReportTotalPrice = rootView.findViewById(R.id.item_report_total_price);
      if (itemReportTotalPrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // every child was found.
      return new ItemReportListBinding((LinearLayout) rootView, itemReportArea, itemReportBtn,
          itemReportImage, itemReportLabel1, itemReportLabel2, itemReportLabel3, itemReportLine,
          itemReportPrice, itemReportRecycler, itemReportTitle, itemReportTotalPrice);
    }
    // Only a break reaches here, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
