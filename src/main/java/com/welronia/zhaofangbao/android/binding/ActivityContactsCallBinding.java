/*
 * Binds the activity_contacts_call layout, with a LinearLayout root and five child views held in
 * public final fields. Each inflate overload builds the view tree and forwards its root to bind.
 * bind resolves the children by ID in order and throws an exception naming the first one that is
 * absent. A binding is returned only once all five children are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityContactsCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has come back non-null, so no field can hold null;
   * the arguments are stored unchanged.
   */
  private ActivityContactsCallBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back, @NonNull RecyclerView contactsList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView title) {
    this.root = root;
    this.actionBar = actionBar;
    this.back = back;
    this.contactsList = contactsList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContactsCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contacts_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsCallBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // Lookup order decides which name is reported when several views are missing: if both
    // rv_contacts_call and tv_title are absent, the message names "rvContactsCall", because the
    // break happens there and tv_title is never searched.
    missingId: {
      missingId = "homePageActionBar";
      RelativeLayout actionBar = rootView.findViewById(R.id.home_page_actionBar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "newHomeBack";
      ImageView back = rootView.findViewById(R.id.new_home_back);
      if (back == null) {
        break missingId;
      }

      missingId = "rvContactsCall";
      RecyclerView contactsList = rootView.findViewById(R.id.rv_contacts_call);
      if (contactsList == null) {
        break missingId;
      }

      missingId = "srlContactsCall";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_contacts_call);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the five lookups pass, so a wrong root type
      // shows up as a ClassCastException instead of the missing-view message.
      return new ActivityContactsCallBinding((LinearLayout) rootView, actionBar, back, contactsList,
          refreshLayout, title);
    }
    // Reached only by a break, with missingId holding the name of the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
