/*
 * Gives typed access to the activity_house_list layout: a RelativeLayout root plus an empty-state
 * container, a list and a text view. bind fetches the three children by ID and returns a binding
 * only when all three are present; otherwise it throws an exception naming the first absent one.
 * Both inflate overloads end in bind.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final XRecyclerView content;

  @NonNull
  public final TextView empty;

  private ActivityHouseListBinding(@NonNull RelativeLayout root, @NonNull LinearLayout emptyView,
      @NonNull XRecyclerView content, @NonNull TextView empty) {
    this.root = root;
    this.emptyView = emptyView;
    this.content = content;
    this.empty = empty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching happens below only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Records the expected view's name before each lookup so a missing view is reported by name.
    String missingId;
    // The lookups stop at the first null: with ll_empty_view found but rlv_content absent, the
    // break leaves missingId as "rlvContent" and tv_empty is never looked up.
    missingId: {
      missingId = "llEmptyView";
      LinearLayout emptyView = rootView.findViewById(R.id.ll_empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "rlvContent";
      XRecyclerView content = rootView.findViewById(R.id.rlv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView empty = rootView.findViewById(R.id.tv_empty);
      if (empty == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the three successful lookups, so a mismatched root
      // fails here with a ClassCastException.
      return new ActivityHouseListBinding((RelativeLayout) rootView, emptyView, content, empty);
    }
    // The exception message joins the fixed prefix with the name recorded just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
