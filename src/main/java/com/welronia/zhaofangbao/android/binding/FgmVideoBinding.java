/*
 * Binds the fgm_video layout, a LinearLayout root with one RecyclerView exposed as videoList.
 * inflate hands the new tree to bind, which throws a NullPointerException naming rvVideo if that
 * child is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FgmVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView videoList;

  private FgmVideoBinding(@NonNull LinearLayout root, @NonNull RecyclerView videoList) {
    this.root = root;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FgmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_video, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmVideoBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by its name.
    String missingId;
    missingId: {
      // The reported name rvVideo follows the ID rv_video, not the field videoList.
      missingId = "rvVideo";
      RecyclerView videoList = rootView.findViewById(R.id.rv_video);
      if (videoList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The RecyclerView is returned with no
      // adapter or layout manager set.
      return new FgmVideoBinding((LinearLayout) rootView, videoList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
