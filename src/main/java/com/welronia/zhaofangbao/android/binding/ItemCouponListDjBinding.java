/*
 * Binds an inflated R.layout.item_coupon_list_dj tree with a LinearLayout root to nine typed child
 * references: one RelativeLayout and eight TextViews. inflate creates the tree without letting the
 * inflater attach it, adds it to the parent itself if asked, and hands it to bind. bind looks up
 * each ID in a fixed order and stops at the first absent one, so every field of a returned
 * instance is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemCouponListDjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.rl_coupon_bg; several fields here have names that differ from their IDs, and
   * error messages always use the ID-based name.
   */
  @NonNull
  public final RelativeLayout couponBackground;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView djText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useRule;

  /**
   * Eight TextView parameters follow in a row; argument order is the only thing tying each one to
   * its ID.
   */
  private ItemCouponListDjBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couponBackground, @NonNull TextView button,
      @NonNull TextView djText, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView sum, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView useRule) {
    this.rootView = rootView;
    this.couponBackground = couponBackground;
    this.button = button;
    this.djText = djText;
    this.name = name;
    this.num = num;
    this.sum = sum;
    this.time = time;
    this.title = title;
    this.useRule = useRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent's layout params while returning
    // the item root itself.
    View root = inflater.inflate(R.layout.item_coupon_list_dj, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListDjBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups follow ID name order; with rl_coupon_bg present and tv_btn missing, the thrown
      // message is Missing required view with ID: tvBtn.
      id = R.id.rl_coupon_bg;
      missingId = "rlCouponBg";
      RelativeLayout couponBackground = rootView.findViewById(id);
      if (couponBackground == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      missingId = "tvDj";
      TextView djText = rootView.findViewById(id);
      if (djText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      missingId = "tvSum";
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      missingId = "tvUseRule";
      TextView useRule = rootView.findViewById(id);
      if (useRule == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is of another class, even when all nine
      // children were found.
      return new ItemCouponListDjBinding((LinearLayout) rootView, couponBackground, button, djText,
          name, num, sum, time, title, useRule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
