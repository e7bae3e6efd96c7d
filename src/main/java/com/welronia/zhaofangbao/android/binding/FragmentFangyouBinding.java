/*
 * Binds a layout made of an image, a RecyclerView and a SwipeRefreshLayout under a RelativeLayout
 * root, so callers can set up the list and the refresh gesture through typed fields. Both inflate
 * overloads end in bind. bind finds the three children by id in the order image, list, refresh
 * container, and throws on the first one missing. A holder keeps references to a single view tree,
 * and inflating again yields a separate holder with new views.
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
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class FragmentFangyouBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView fangyouImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id from the root like the others; bind does not check how it is nested relative to
   * recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFangyouBinding(@NonNull RelativeLayout root, @NonNull ImageView fangyouImage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.fangyouImage = fangyouImage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFangyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFangyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. With attachToParent false, the caller is responsible for
    // adding getRoot() to a container. With true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_fangyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFangyouBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view breaks out and is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.fangyou;
      missingId = "fangyou";
      ImageView fangyouImage = rootView.findViewById(id);
      if (fangyouImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The three views have different
      // types, so a misplaced argument does not compile.
      return new FragmentFangyouBinding((RelativeLayout) rootView, fangyouImage, recyclerView,
          swipeRefreshLayout);
    }
    // If the root lacks R.id.recyclerView, missingId is "recyclerView" and the lookup for the
    // refresh container never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
