/*
 * Wraps a LinearLayout-rooted layout that contains one text view, found by id and held as a final
 * field. inflate creates the tree and ends in bind. bind checks that the view exists before
 * calling the private constructor, so tvLiveTime is never null on an instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LiveTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveTime;

  private LiveTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params because attachToRoot is false. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_live_time;
      missingId = "tvLiveTime";
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when tv_live_time was
      // found inside it.
      return new LiveTimeLayoutBinding((LinearLayout) rootView, tvLiveTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
