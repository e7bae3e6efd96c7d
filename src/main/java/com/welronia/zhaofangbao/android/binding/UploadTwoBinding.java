/*
 * Binds the activity_upload_two layout, rooted at a LinearLayout, to ten required views: two
 * TextViews and eight RecyclerViews. from and inflate build the tree and hand it to bind, which
 * searches each id in a fixed order and constructs the holder only when all ten are present. The
 * eight RecyclerView fields are separate views found by separate ids; nothing in this class ties
 * them together or sets adapters.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A {@link ViewBinding} for {@link R.layout#activity_upload_two}.
 */
public final class UploadTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView next;

  /**
   * recyclerView carries no number and is looked up by the id recyclerView, distinct from
   * recyclerView1 through recyclerView7.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final TextView up;

  private UploadTwoBinding(@NonNull LinearLayout root, @NonNull TextView next,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull RecyclerView recyclerView6, @NonNull RecyclerView recyclerView7,
      @NonNull TextView up) {
    this.root = root;
    this.next = next;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.up = up;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the rootView passed to bind, typed as LinearLayout.
    return root;
  }

  @NonNull
  public static UploadTwoBinding from(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params, and the flag below
    // decides attaching, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_upload_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // next is checked first and up last; if recyclerView4 is the only missing view, the walk has
      // already found five views, stops there and throws with Missing required view with ID:
      // recyclerView4.
      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        missingId = "next";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      RecyclerView recyclerView1 = rootView.findViewById(R.id.recyclerView1);
      if (recyclerView1 == null) {
        missingId = "recyclerView1";
        break missingId;
      }
      RecyclerView recyclerView2 = rootView.findViewById(R.id.recyclerView2);
      if (recyclerView2 == null) {
        missingId = "recyclerView2";
        break missingId;
      }
      RecyclerView recyclerView3 = rootView.findViewById(R.id.recyclerView3);
      if (recyclerView3 == null) {
        missingId = "recyclerView3";
        break missingId;
      }
      RecyclerView recyclerView4 = rootView.findViewById(R.id.recyclerView4);
      if (recyclerView4 == null) {
        missingId = "recyclerView4";
        break missingId;
      }
      RecyclerView recyclerView5 = rootView.findViewById(R.id.recyclerView5);
      if (recyclerView5 == null) {
        missingId = "recyclerView5";
        break missingId;
      }
      RecyclerView recyclerView6 = rootView.findViewById(R.id.recyclerView6);
      if (recyclerView6 == null) {
        missingId = "recyclerView6";
        break missingId;
      }
      RecyclerView recyclerView7 = rootView.findViewById(R.id.recyclerView7);
      if (recyclerView7 == null) {
        missingId = "recyclerView7";
        break missingId;
      }
      TextView up = rootView.findViewById(R.id.up);
      if (up == null) {
        missingId = "up";
        break missingId;
      }
      // rootView must be a LinearLayout; a root of another type throws ClassCastException here
      // even after all ten lookups succeed.
      return new UploadTwoBinding((LinearLayout) rootView, next, recyclerView, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7,
          up);
    }
    // Control arrives here only by break, with missingId already set to a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
