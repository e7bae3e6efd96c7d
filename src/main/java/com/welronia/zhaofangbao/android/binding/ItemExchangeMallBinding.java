/*
 * Holds references to the six child views of the item_exchange_mall layout and its RelativeLayout
 * root. The inflate overloads create the layout and hand its root to bind, which resolves each
 * view by ID and builds the instance; bind alone works on a view already inflated from that
 * layout. No state besides these final references is kept.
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

public final class ItemExchangeMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  /**
   * Resolved from R.id.rl_mar and typed RelativeLayout, so the view under that ID must be one.
   */
  @NonNull
  public final RelativeLayout marginLayout;

  @NonNull
  public final TextView haveExchange;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  private ItemExchangeMallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic,
      @NonNull RelativeLayout marginLayout, @NonNull TextView haveExchange, @NonNull TextView num,
      @NonNull TextView titleFirst, @NonNull TextView titleSecond) {
    this.rootView = rootView;
    this.pic = pic;
    this.marginLayout = marginLayout;
    this.haveExchange = haveExchange;
    this.num = num;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false so the inflater returns the item's own root for bind, while parent
   * still shapes its layout params; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_exchange_mall root, a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemExchangeMallBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.rl_mar;
      RelativeLayout marginLayout = rootView.findViewById(id);
      if (marginLayout == null) {
        missingId = "rlMar";
        break missingId;
      }

      // Field names drop the trailing 1 of the IDs, but the missing-view names keep it, e.g.
      // tvHaveExchange1.
      id = R.id.tv_have_exchange1;
      TextView haveExchange = rootView.findViewById(id);
      if (haveExchange == null) {
        missingId = "tvHaveExchange1";
        break missingId;
      }

      id = R.id.tv_num1;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "tvNum1";
        break missingId;
      }

      id = R.id.tv_title1;
      TextView titleFirst = rootView.findViewById(id);
      if (titleFirst == null) {
        missingId = "tvTitle1";
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        missingId = "tvTitle2";
        break missingId;
      }

      return new ItemExchangeMallBinding((RelativeLayout) rootView, pic, marginLayout, haveExchange,
          num, titleFirst, titleSecond);
    }
    // Only a break reaches here; e.g. a layout that has iv_pic but lacks rl_mar fails with
    // "Missing required view with ID: rlMar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
