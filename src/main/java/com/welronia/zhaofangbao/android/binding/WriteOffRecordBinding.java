/*
 * Binds the activity_write_off_record layout: a FrameLayout root holding two ImageViews, a
 * RecyclerView, an EditText, a SwipeRefreshLayout, a TextView and a plain View. The inflate
 * methods inflate the layout and hand the root to bind. bind resolves all seven views in field
 * order, so every field of a returned instance is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class WriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvWriteOffRecord;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout srlWriteOffRecord;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewShade;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private WriteOffRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvWriteOffRecord,
      @NonNull EditText searchEditText, @NonNull SwipeRefreshLayout srlWriteOffRecord,
      @NonNull TextView tvCancel, @NonNull View viewShade) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvWriteOffRecord = rvWriteOffRecord;
    this.searchEditText = searchEditText;
    this.srlWriteOffRecord = srlWriteOffRecord;
    this.tvCancel = tvCancel;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, and parent only supplies its layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteOffRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    // Seven sequential lookups share one exit. For example, a miss at srl_write_off_record after
    // four successes reports "srlWriteOffRecord", and tv_cancel and view_shade are never searched.
    missingId: {
      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_write_off_record;
      missingId = "rvWriteOffRecord";
      RecyclerView rvWriteOffRecord = rootView.findViewById(id);
      if (rvWriteOffRecord == null) {
        break missingId;
      }

      // search_editText is the same resource ID name used by SecondHouseNameBinding. Each binding
      // searches only under its own root, so the two do not clash.
      id = R.id.search_editText;
      missingId = "searchEditText";
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.srl_write_off_record;
      missingId = "srlWriteOffRecord";
      SwipeRefreshLayout srlWriteOffRecord = rootView.findViewById(id);
      if (srlWriteOffRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_shade;
      missingId = "viewShade";
      // The only lookup with no class requirement beyond View, so it fails only when the ID is
      // absent.
      View viewShade = rootView.findViewById(id);
      if (viewShade == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // class.
      return new WriteOffRecordBinding((FrameLayout) rootView, ivClear, ivSearch, rvWriteOffRecord,
          searchEditText, srlWriteOffRecord, tvCancel, viewShade);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
