/*
 * Inflates the view_content_detail layout, or binds a view the caller supplies, and keeps its two
 * required text views with the RelativeLayout root. bind looks them up in order and throws a
 * NullPointerException naming the first one absent instead of returning a partial instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ViewContentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final TextView tvNum;

  private ViewContentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentDetail, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvContentDetail = tvContentDetail;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params but returns the layout root.
    // Adding it afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvContentDetail";
      TextView tvContentDetail = rootView.findViewById(R.id.tv_content_detail);
      if (tvContentDetail == null) {
        break missingId;
      }

      // For example, if tv_content_detail is present and tv_num is absent, missingId is "tvNum"
      // when the break runs.
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a RelativeLayout; another class throws
      // ClassCastException.
      return new ViewContentDetailBinding((RelativeLayout) rootView, tvContentDetail, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
