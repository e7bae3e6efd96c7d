/*
 * Binds a layout with a RelativeLayout root, an ImageView, a nested RelativeLayout and a TextView
 * into final fields. inflate builds the tree from R.layout.empty_view_exchange_mall and passes it
 * to bind, which checks all three ids in order before constructing.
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

public final class EmptyViewExchangeMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView coinNumberText;

  private EmptyViewExchangeMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView coinNumberText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.coinNumberText = coinNumberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is attached by addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.empty_view_exchange_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewExchangeMallBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    // A null from any of the three lookups skips the return and lands on the throw.
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      missingId = "rlEmpty";
      // findViewById also tests rootView itself, so this would return the root if the root carried
      // R.id.rl_empty; otherwise it is a descendant.
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_coin_number_empty;
      // The message uses the camel-cased id, "tvMyCoinNumberEmpty", not the field name
      // coinNumberText.
      missingId = "tvMyCoinNumberEmpty";
      TextView coinNumberText = rootView.findViewById(id);
      if (coinNumberText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new EmptyViewExchangeMallBinding((RelativeLayout) rootView, emptyImage, emptyLayout,
          coinNumberText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
