/*
 * Binds the frag_main_msg layout, exposing a RecyclerView and an inner LinearLayout under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind resolves both
 * children in order and throws naming the first one missing. References are final, so the binding
 * always reflects the tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class FragMainMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout rootMsgLayout;

  private FragMainMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout rootMsgLayout) {
    this.rootView = rootView;
    this.msgRecyclerView = msgRecyclerView;
    this.rootMsgLayout = rootMsgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields matching layout params without attaching; the explicit
    // addView handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "fragMsgRecyclerView";
      RecyclerView msgRecyclerView = rootView.findViewById(R.id.frag_msg_recycler_view);
      if (msgRecyclerView == null) {
        break missingId;
      }

      missingId = "fragRootMsgLl";
      LinearLayout rootMsgLayout = rootView.findViewById(R.id.frag_root_msg_ll);
      if (rootMsgLayout == null) {
        break missingId;
      }

      // rootMsgLayout is whatever frag_root_msg_ll resolves to; since findViewById also checks the
      // view it is called on, it may be the root itself if the id sits there. The cast requires a
      // LinearLayout root.
      return new FragMainMsgBinding((LinearLayout) rootView, msgRecyclerView, rootMsgLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
