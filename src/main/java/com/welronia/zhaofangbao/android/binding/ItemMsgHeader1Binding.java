/*
 * Binds the item_msg_header1 layout to typed fields: a RelativeLayout root, four TextViews, an
 * XCRoundRectImageView from the consultant module, and a nested RelativeLayout. inflate builds the
 * tree and defers to bind. bind resolves the six children in declaration order and throws on the
 * first id it cannot find, so a built binding holds no null views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemMsgHeader1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMsgContent1;

  @NonNull
  public final TextView itemMsgDate1;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast. A view with this
   * id but a different class fails with a ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView itemMsgHeaderImg;

  @NonNull
  public final TextView itemMsgUnread1;

  /**
   * Looked up by R.id.msg_header_1 independently of rootView. Since findViewById also checks the
   * view it is called on, both fields would refer to the same view if the root carried that id.
   */
  @NonNull
  public final RelativeLayout msgHeader1;

  @NonNull
  public final TextView tv1;

  /**
   * Five of the parameters are TextView or RelativeLayout, so swapping their order in bind's call
   * still compiles but assigns views to the wrong fields.
   */
  private ItemMsgHeader1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMsgContent1, @NonNull TextView itemMsgDate1,
      @NonNull XCRoundRectImageView itemMsgHeaderImg, @NonNull TextView itemMsgUnread1,
      @NonNull RelativeLayout msgHeader1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.itemMsgContent1 = itemMsgContent1;
    this.itemMsgDate1 = itemMsgDate1;
    this.itemMsgHeaderImg = itemMsgHeaderImg;
    this.itemMsgUnread1 = itemMsgUnread1;
    this.msgHeader1 = msgHeader1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_msg_header1, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. The cast below runs only after all children
   * are found.
   */
  @NonNull
  public static ItemMsgHeader1Binding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "itemMsgContent1";
      TextView itemMsgContent1 = rootView.findViewById(R.id.item_msg_content1);
      if (itemMsgContent1 == null) {
        break missingView;
      }

      missingId = "itemMsgDate1";
      TextView itemMsgDate1 = rootView.findViewById(R.id.item_msg_date1);
      if (itemMsgDate1 == null) {
        break missingView;
      }

      missingId = "itemMsgHeaderImg";
      XCRoundRectImageView itemMsgHeaderImg = rootView.findViewById(R.id.item_msg_header_img);
      if (itemMsgHeaderImg == null) {
        break missingView;
      }

      missingId = "itemMsgUnread1";
      TextView itemMsgUnread1 = rootView.findViewById(R.id.item_msg_unread1);
      if (itemMsgUnread1 == null) {
        break missingView;
      }

      missingId = "msgHeader1";
      RelativeLayout msgHeader1 = rootView.findViewById(R.id.msg_header_1);
      if (msgHeader1 == null) {
        break missingView;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingView;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemMsgHeader1Binding((RelativeLayout) rootView, itemMsgContent1, itemMsgDate1,
          itemMsgHeaderImg, itemMsgUnread1, msgHeader1, tv1);
    }
    // Example: if item_msg_unread1 is absent, the first three lookups succeed and the message ends
    // with "itemMsgUnread1". msgHeader1 and tv1 are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
