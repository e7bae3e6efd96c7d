/*
 * Binds the item_wiki layout, whose LinearLayout root holds four TextViews and one ImageView found
 * by id. Both inflate overloads route through bind, which can also wrap a row view that was
 * inflated elsewhere. Lookups run in the order content, date, head, people, title, and each step
 * overwrites missingId. For example, a row missing both date and title reports itemDate.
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
 * Each instance pins one inflated row. Its public fields are final and are never looked up again.
 */
public final class ItemWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView title;

  private ItemWikiBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull TextView date, @NonNull ImageView head, @NonNull TextView people,
      @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.date = date;
    this.head = head;
    this.people = people;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row's root gets no parent-generated layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself. A requested
    // attach happens through addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWikiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_content;
      missingId = "itemContent";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_date;
      missingId = "itemDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_head;
      missingId = "itemHead";
      // Declared as ImageView, so a view of another class under item_head throws
      // ClassCastException here instead of breaking out.
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.item_people;
      missingId = "itemPeople";
      TextView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.item_title;
      missingId = "itemTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row's root is a LinearLayout.
      return new ItemWikiBinding((LinearLayout) rootView, content, date, head, people, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
