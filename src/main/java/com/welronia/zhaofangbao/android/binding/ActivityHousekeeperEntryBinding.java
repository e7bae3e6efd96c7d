/*
 * Binds the activity_housekeeper_entry layout: a RelativeLayout root holding one ImageView and one
 * TextView. inflate builds the tree and passes its root to bind. bind finds iv_content and
 * tv_enter, and throws if either is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_housekeeper_entry}.
 */
public final class ActivityHousekeeperEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_content.
   */
  @NonNull
  public final ImageView contentImage;

  /**
   * Resolved from R.id.tv_enter.
   */
  @NonNull
  public final TextView enterText;

  private ActivityHousekeeperEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView enterText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeeperEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeeperEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root rather than parent. Any
    // attachment is then done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_housekeeper_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeeperEntryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // With two required views there are two break points. iv_content is checked first, so when
    // both are absent the message names "ivContent".
    missing: {
      missingId = "ivContent";
      ImageView contentImage = rootView.findViewById(R.id.iv_content);
      if (contentImage == null) {
        break missing;
      }

      missingId = "tvEnter";
      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        break missing;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityHousekeeperEntryBinding((RelativeLayout) rootView, contentImage,
          enterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
