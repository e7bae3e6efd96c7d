/*
 * Gives typed access to the view_scrollable_panel layout: a LinearLayout root holding a
 * FrameLayout and two RecyclerViews. inflate creates the tree and passes its root to bind. bind
 * resolves the three IDs in order, throws on the first one absent, and otherwise returns a binding
 * whose fields are all non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ScrollablePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout firstItem;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView headerList;

  private ScrollablePanelBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout firstItem,
      @NonNull RecyclerView contentList, @NonNull RecyclerView headerList) {
    this.rootLayout = rootLayout;
    this.firstItem = firstItem;
    this.contentList = contentList;
    this.headerList = headerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScrollablePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollablePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes the parent for layout params but does not attach, so it returns the inflated
    // root that bind needs. With attachToParent true, the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_scrollable_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollablePanelBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.first_item;
      FrameLayout firstItem = rootView.findViewById(id);
      if (firstItem == null) {
        missingId = "firstItem";
        break missingId;
      }

      // The IDs recycler_content_list and recycler_header_list feed the fields contentList and
      // headerList. The error text uses the ID form, such as "recyclerContentList".
      id = R.id.recycler_content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        missingId = "recyclerContentList";
        break missingId;
      }

      id = R.id.recycler_header_list;
      RecyclerView headerList = rootView.findViewById(id);
      if (headerList == null) {
        missingId = "recyclerHeaderList";
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws a ClassCastException here.
      return new ScrollablePanelBinding((LinearLayout) rootView, firstItem, contentList, headerList);
    }
    // Reached only by a break, so missingId is set, and it names just the first absent ID in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
