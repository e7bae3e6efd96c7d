/*
 * Binds the activity_search_house layout, a RelativeLayout root with eight descendant views
 * including an EditText, a RecyclerView and a nested RelativeLayout, to public final fields. The
 * inflate overloads create the tree under an optional parent and always end in bind. bind checks
 * all eight IDs in order and throws on the first gap, so a returned instance has every field set.
 * Callers keep the instance and reach views through its fields, using getRoot as the view to show.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SearchHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final RecyclerView houseRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Looked up by R.id.layout. It is the same object as root only if the root view itself carries
   * that ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView tvEmpty;

  private SearchHouseBinding(@NonNull RelativeLayout root, @NonNull EditText editSearch,
      @NonNull FrameLayout flHistory, @NonNull RecyclerView houseRecycler,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout layout,
      @NonNull TextView textSearch, @NonNull TextView tvEmpty) {
    this.root = root;
    this.editSearch = editSearch;
    this.flHistory = flHistory;
    this.houseRecycler = houseRecycler;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layout = layout;
    this.textSearch = textSearch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params from that parent.
    // addView then attaches it only on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_search_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    missingId: {
      missingId = "editSearch";
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      missingId = "flHistory";
      FrameLayout flHistory = rootView.findViewById(R.id.fl_history);
      if (flHistory == null) {
        break missingId;
      }

      missingId = "houseRecycler";
      // The view at house_recycler must be the imported support RecyclerView or a subclass;
      // otherwise the inferred cast throws ClassCastException instead of reaching the null check.
      RecyclerView houseRecycler = rootView.findViewById(R.id.house_recycler);
      if (houseRecycler == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "textSearch";
      TextView textSearch = rootView.findViewById(R.id.text_search);
      if (textSearch == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached once all eight views are found. The root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new SearchHouseBinding((RelativeLayout) rootView, editSearch, flHistory, houseRecycler,
          ivBack, ivClear, layout, textSearch, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
