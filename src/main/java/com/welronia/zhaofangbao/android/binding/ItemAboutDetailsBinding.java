/*
 * Binds item_about_details, a LinearLayout root with one RecyclerView under
 * item_aboutDetails_list. bind is the single path to an instance: it resolves that ID and throws
 * NullPointerException naming itemAboutDetailsList if it is absent. Otherwise bind wraps the root
 * and the list.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemAboutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemAboutDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams, since no container is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the layout's LinearLayout; the parent only
    // shapes LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.item_about_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "itemAboutDetailsList";
      RecyclerView recyclerView = rootView.findViewById(R.id.item_aboutDetails_list);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after the list lookup succeeded.
      return new ItemAboutDetailsBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
