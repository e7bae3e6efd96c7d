/*
 * Binds the headview_house_coin_taskl layout, a RelativeLayout root with one required ImageView.
 * Both inflate overloads end in bind, which returns the binding when iv_head_view is found and
 * throws a NullPointerException naming ivHeadView when it is not.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HeadviewHouseCoinTasklBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a layout whose top element is of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadView;

  private HeadviewHouseCoinTasklBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadView) {
    this.rootView = rootView;
    this.ivHeadView = ivHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHouseCoinTasklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHouseCoinTasklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. Attaching is done
    // below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.headview_house_coin_taskl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHouseCoinTasklBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only failure message this block can produce ends in ivHeadView.
    missingId: {
      missingId = "ivHeadView";
      ImageView ivHeadView = rootView.findViewById(R.id.iv_head_view);
      if (ivHeadView == null) {
        break missingId;
      }

      return new HeadviewHouseCoinTasklBinding((RelativeLayout) rootView, ivHeadView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
