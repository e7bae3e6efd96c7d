/*
 * Binds the base title layout, a RelativeLayout root containing a nested RelativeLayout, two
 * ImageViews and a TextView. inflate builds it from include_activity_base_title and delegates to
 * bind. bind checks base_title, iv_base_back, iv_base_right and tv_base_title in that order and
 * throws on the first one absent.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView titleText;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView backButton, @NonNull ImageView rightButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      // View.findViewById also tests the view it is called on, so if the root itself carried id
      // base_title, titleLayout would be the root rather than a child.
      RelativeLayout titleLayout = rootView.findViewById(R.id.base_title);
      if (titleLayout == null) {
        missingId = "baseTitle";
        break missingId;
      }

      ImageView backButton = rootView.findViewById(R.id.iv_base_back);
      if (backButton == null) {
        missingId = "ivBaseBack";
        break missingId;
      }

      // Both ImageViews are required; a layout lacking iv_base_right fails here with Missing
      // required view with ID: ivBaseRight, even when the back button and title exist.
      ImageView rightButton = rootView.findViewById(R.id.iv_base_right);
      if (rightButton == null) {
        missingId = "ivBaseRight";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_base_title);
      if (titleText == null) {
        missingId = "tvBaseTitle";
        break missingId;
      }

      // The root cast and the typed findViewById assignments together require the layout to use
      // RelativeLayout, ImageView and TextView types, or subclasses of them, for these ids.
      return new TitleBarBinding((RelativeLayout) rootView, titleLayout, backButton, rightButton,
          titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
