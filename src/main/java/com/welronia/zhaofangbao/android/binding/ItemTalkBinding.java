/*
 * Wraps the item_talk layout: a LinearLayout root with four TextViews and four ImageViews. inflate
 * produces the view tree and bind resolves the eight children in a fixed order, from itemAnswer
 * through itemZhiding. The private constructor runs only after every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the earliest missing child. All fields are final, so
 * the binding always refers to the views found when it was made.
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

public final class ItemTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemDate;

  /**
   * An ImageView here, so an item_head view of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final ImageView itemHot;

  @NonNull
  public final ImageView itemJinghua;

  @NonNull
  public final TextView itemRed;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemZhiding;

  private ItemTalkBinding(@NonNull LinearLayout root, @NonNull TextView itemAnswer,
      @NonNull TextView itemDate, @NonNull ImageView itemHead, @NonNull ImageView itemHot,
      @NonNull ImageView itemJinghua, @NonNull TextView itemRed, @NonNull TextView itemTitle,
      @NonNull ImageView itemZhiding) {
    this.root = root;
    this.itemAnswer = itemAnswer;
    this.itemDate = itemDate;
    this.itemHead = itemHead;
    this.itemHot = itemHot;
    this.itemJinghua = itemJinghua;
    this.itemRed = itemRed;
    this.itemTitle = itemTitle;
    this.itemZhiding = itemZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root ignores its layout_ attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item_talk root that bind expects; a supplied
    // parent only contributes LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // The first check is on item_answer. If item_hot and item_zhiding are both missing, the
      // message names itemHot, since it comes first.
      id = R.id.item_answer;
      TextView itemAnswer = rootView.findViewById(id);
      if (itemAnswer == null) {
        missingName = "itemAnswer";
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        missingName = "itemDate";
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        missingName = "itemHead";
        break missingId;
      }

      id = R.id.item_hot;
      // A view with id item_hot that is not an ImageView fails here with ClassCastException rather
      // than yielding null.
      ImageView itemHot = rootView.findViewById(id);
      if (itemHot == null) {
        missingName = "itemHot";
        break missingId;
      }

      id = R.id.item_jinghua;
      ImageView itemJinghua = rootView.findViewById(id);
      if (itemJinghua == null) {
        missingName = "itemJinghua";
        break missingId;
      }

      id = R.id.item_red;
      TextView itemRed = rootView.findViewById(id);
      if (itemRed == null) {
        missingName = "itemRed";
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        missingName = "itemTitle";
        break missingId;
      }

      id = R.id.item_zhiding;
      ImageView itemZhiding = rootView.findViewById(id);
      if (itemZhiding == null) {
        missingName = "itemZhiding";
        break missingId;
      }

      // Runs only when all eight lookups found views; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemTalkBinding((LinearLayout) rootView, itemAnswer, itemDate, itemHead, itemHot,
          itemJinghua, itemRed, itemTitle, itemZhiding);
    }
    // Only a break leads here, so missingName is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
