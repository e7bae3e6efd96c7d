/*
 * Binds the activity_upload_four layout: a LinearLayout root with two TextViews and a
 * RecyclerView. inflate produces the tree, and bind resolves the three ids, returning an instance
 * with all fields set or throwing on the first missing id.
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
 * A view binding class for the layout {@code activity_upload_four.xml}.
 */
public final class UploadFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * nextButton and upButton are both TextViews, bound from the ids next and up. Because they share
   * a type, swapping them in bind's constructor call would still compile.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView upButton;

  private UploadFourBinding(@NonNull LinearLayout rootView, @NonNull TextView nextButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView upButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only shapes the root's layout params; the root is attached on the
    // next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_upload_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFourBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      // These ids contain no underscores, so the reported name matches the id as written, for
      // example next.
      missingId = "next";
      TextView nextButton = rootView.findViewById(R.id.next);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "up";
      TextView upButton = rootView.findViewById(R.id.up);
      if (upButton == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the LinearLayout cast of the root is the last
      // check.
      return new UploadFourBinding((LinearLayout) rootView, nextButton, recyclerView, upButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
