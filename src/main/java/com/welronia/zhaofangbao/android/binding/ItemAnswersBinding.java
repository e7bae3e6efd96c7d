/*
 * Holds references to the fourteen child views of the item_answers layout and its LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind, the one place views
 * are resolved; bind can also be called alone on a view already inflated from that layout. Since
 * the constructor is private and reached only from bind, every instance has all fields non-null.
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
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView date;

  /**
   * Resolved from R.id.item_head; the view there must be an XCRoundRectImageView, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView head;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView essence;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Resolved from R.id.item_zhiding; if that view is absent, it is reported as itemZhiding.
   */
  @NonNull
  public final ImageView pinned;

  @NonNull
  public final LinearLayout layout;

  private ItemAnswersBinding(@NonNull LinearLayout rootView, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull TextView tag5, @NonNull TextView date, @NonNull XCRoundRectImageView head,
      @NonNull ImageView hot, @NonNull ImageView essence, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView title, @NonNull ImageView pinned,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.date = date;
    this.head = head;
    this.hot = hot;
    this.essence = essence;
    this.name = name;
    this.num = num;
    this.title = title;
    this.pinned = pinned;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false so the inflater returns the item's own root, which bind
   * casts, while parent still supplies layout params; a true attachToParent needs a non-null
   * parent for addView.
   */
  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an item_answers layout, a LinearLayout, or the cast at the return
   * throws ClassCastException.
   */
  @NonNull
  public static ItemAnswersBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    // Java's definite-assignment rule is met because the throw after the block is reached only by
    // a break, and each break sets this first.
    String missingId;
    missingId: {
      id = R.id.biaoqian1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        missingId = "biaoqian1";
        break missingId;
      }

      id = R.id.biaoqian2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        missingId = "biaoqian2";
        break missingId;
      }

      id = R.id.biaoqian3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        missingId = "biaoqian3";
        break missingId;
      }

      id = R.id.biaoqian4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        missingId = "biaoqian4";
        break missingId;
      }

      id = R.id.biaoqian5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        missingId = "biaoqian5";
        break missingId;
      }

      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        // The reported name is the camelCase form of the ID, so a layout that has all five tag
        // views but lacks item_date fails with "Missing required view with ID: itemDate".
        missingId = "itemDate";
        break missingId;
      }

      id = R.id.item_head;
      XCRoundRectImageView head = rootView.findViewById(id);
      if (head == null) {
        missingId = "itemHead";
        break missingId;
      }

      id = R.id.item_hot;
      ImageView hot = rootView.findViewById(id);
      if (hot == null) {
        missingId = "itemHot";
        break missingId;
      }

      id = R.id.item_jinghua;
      ImageView essence = rootView.findViewById(id);
      if (essence == null) {
        missingId = "itemJinghua";
        break missingId;
      }

      id = R.id.item_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.item_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "itemNum";
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "itemTitle";
        break missingId;
      }

      id = R.id.item_zhiding;
      ImageView pinned = rootView.findViewById(id);
      if (pinned == null) {
        missingId = "itemZhiding";
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new ItemAnswersBinding((LinearLayout) rootView, tag1, tag2, tag3, tag4, tag5, date,
          head, hot, essence, name, num, title, pinned, layout);
    }
    // Only a break reaches here, so missingId names the first absent view in lookup order;
    // throwing instead of returning null keeps the @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
