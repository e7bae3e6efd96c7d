/*
 * Binds the activity_info_sort layout's back ImageView, commit TextView and RecyclerView to final
 * fields. inflate feeds bind, and bind throws a NullPointerException naming the first missing
 * view, in the same pattern as the other bindings.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for the XML layout file {@code activity_info_sort.xml}. */
public final class InfoSortBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backView;

  @NonNull public final TextView infoSortCommit;

  @NonNull public final RecyclerView recyclerView;

  private InfoSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView infoSortCommit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.infoSortCommit = infoSortCommit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static InfoSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSortBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the name of the missing view and leaves the block.
    String missingId;
    missingId: {
      // On a miss the recorded name is "back", which matches R.id.back rather than the field name
      // backView.
      ImageView backView = rootView.findViewById(R.id.back);
      if (backView == null) {
        missingId = "back";
        break missingId;
      }

      TextView infoSortCommit = rootView.findViewById(R.id.info_sort_commit);
      if (infoSortCommit == null) {
        missingId = "infoSortCommit";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // Cast after all three lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException.
      return new InfoSortBinding((LinearLayout) rootView, backView, infoSortCommit, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
