/*
 * Binds the activity_upload_hx layout: two TextViews, a RecyclerView and a SwipeRefreshLayout
 * under a LinearLayout root. inflate creates the tree and calls bind. bind checks the four IDs in
 * order and throws a NullPointerException naming the first one it cannot find.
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
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class UploadHxBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private UploadHxBinding2(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadHxBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHxBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root for bind. The manual addView below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHxBinding2 bind(@NonNull View rootView) {
    // Each missing child view breaks out with the name of the missing field.
    String missingId;
    // These IDs are already camel case, so failure messages match them exactly. A missing refresh
    // view reports swipeRefreshLayout rather than the field name refreshLayout.
    missingView: {
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        missingId = "cancel";
        break missingView;
      }

      TextView commit = (TextView) rootView.findViewById(R.id.commit);
      if (commit == null) {
        missingId = "commit";
        break missingView;
      }

      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UploadHxBinding2((LinearLayout) rootView, cancel, commit, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
