/*
 * Binds the act_new_house_list3 layout: a LinearLayout root containing a RecyclerView and a
 * SwipeRefreshLayout, both required. The inflate overloads inflate the layout and hand it to bind.
 * bind looks up the two ids in order and either returns the binding or throws, naming the first
 * missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private NewHouseListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;

    this.recycler = recycler;

    this.refreshLayout = refreshLayout;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, only supplies layout parameters here. Attachment happens in the
    // addView below, which needs a non-null parent if attachToRoot is true.
    View view = inflater.inflate(R.layout.act_new_house_list3, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NewHouseListBinding bind(@NonNull View view) {
    String missingId;
    missingId: {
      RecyclerView recycler = view.findViewById(R.id.new_house_recycler);
      if (recycler == null) {
        missingId = "newHouseRecycler";
        break missingId;
      }
      // Checked after the recycler, so a layout lacking both ids reports only "newHouseRecycler".
      SwipeRefreshLayout refreshLayout = view.findViewById(R.id.new_house_srl);
      if (refreshLayout == null) {
        missingId = "newHouseSrl";
        break missingId;
      }
      // Both lookups succeeded; the cast requires the passed view to be a LinearLayout, otherwise
      // it throws ClassCastException.
      return new NewHouseListBinding((LinearLayout) view, recycler, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
