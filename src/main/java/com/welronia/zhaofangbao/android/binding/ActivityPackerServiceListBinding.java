/*
 * Gives typed references to the views of the activity_packer_service_list layout: an XRecyclerView
 * list and an empty-state group made of a LinearLayout, an ImageView and a TextView. Either
 * inflate overload loads the layout and hands its root to bind. bind finds the four views by id
 * and builds an instance only when all exist, so none of the fields is null. Which views are shown
 * or hidden is left entirely to callers.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class ActivityPackerServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView contentList;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Holds the empty-state views. It is looked up from the root like the others, so bind does not
   * check that emptyIcon and emptyText are inside it.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private ActivityPackerServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView contentList, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent. A caller
    // asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_packer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackerServiceListBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      // Lookups run in id order: iv_empty, ll_empty, rlv_content, tv_empty. When several views are
      // missing, only the first in that order is reported.
      missingId = "ivEmpty";
      ImageView emptyIcon = rootView.findViewById(R.id.iv_empty);
      if (emptyIcon == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout emptyLayout = rootView.findViewById(R.id.ll_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "rlvContent";
      XRecyclerView contentList = rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView emptyText = rootView.findViewById(R.id.tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      // Parameter order puts contentList first, unlike the lookup order. The cast requires a
      // ConstraintLayout root.
      return new ActivityPackerServiceListBinding((ConstraintLayout) rootView, contentList,
          emptyIcon, emptyLayout, emptyText);
    }
    // Reached only through a break; missingId holds the name set just before the failed lookup.
    // For example, a layout without tv_empty yields "Missing required view with ID: tvEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
