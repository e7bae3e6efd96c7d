/*
 * Binds the item_anchor_connect layout. Its RelativeLayout root holds a RelativeLayout, three
 * ImageViews, four TextViews and a plain View. bind looks these up by ID in a fixed order and
 * stops at the first one missing. The private constructor stores all nine in final public fields.
 * Several field names differ from the IDs behind them, so a maintainer tracing a view from the
 * layout must go through bind.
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

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from ID item_layout; getRoot instead returns the view that was passed to bind.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Named priceImage but bound from item_price. Likewise, titleText comes from item_title.
   */
  @NonNull
  public final ImageView priceImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView livingImage;

  @NonNull
  public final ImageView livingImage2;

  /**
   * Bound from tv_live_type. The nearby livingText2 comes from tv_living2 and overText from
   * tv_over.
   */
  @NonNull
  public final TextView liveTypeText;

  @NonNull
  public final TextView livingText2;

  @NonNull
  public final TextView overText;

  /**
   * Typed as plain View and bound from view_shade.
   */
  @NonNull
  public final View shadeView;

  /**
   * Three ImageViews and four TextViews appear in this argument list. The order must match the
   * call at the end of bind, or views would land in the wrong fields with no compile error.
   */
  private ItemAnchorConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView priceImage,
      @NonNull TextView titleText, @NonNull ImageView livingImage,
      @NonNull ImageView livingImage2, @NonNull TextView liveTypeText,
      @NonNull TextView livingText2, @NonNull TextView overText, @NonNull View shadeView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.priceImage = priceImage;
    this.titleText = titleText;
    this.livingImage = livingImage;
    this.livingImage2 = livingImage2;
    this.liveTypeText = liveTypeText;
    this.livingText2 = livingText2;
    this.overText = overText;
    this.shadeView = shadeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when requested. This keeps bind
    // working on the new root, but it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_anchor_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorConnectBinding bind(@NonNull View rootView) {
    // Each missing ID throws immediately with its camel-cased name, such as itemLayout, so later
    // views are not checked.
    RelativeLayout item_layout = rootView.findViewById(R.id.item_layout);
    if (item_layout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemLayout"));
    }
    ImageView item_price = rootView.findViewById(R.id.item_price);
    if (item_price == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemPrice"));
    }
    TextView item_title = rootView.findViewById(R.id.item_title);
    if (item_title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemTitle"));
    }
    ImageView iv_living = rootView.findViewById(R.id.iv_living);
    if (iv_living == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivLiving"));
    }
    ImageView iv_living2 = rootView.findViewById(R.id.iv_living2);
    if (iv_living2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivLiving2"));
    }
    TextView tv_live_type = rootView.findViewById(R.id.tv_live_type);
    if (tv_live_type == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLiveType"));
    }
    TextView tv_living2 = rootView.findViewById(R.id.tv_living2);
    if (tv_living2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLiving2"));
    }
    TextView tv_over = rootView.findViewById(R.id.tv_over);
    if (tv_over == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvOver"));
    }
    View view_shade = rootView.findViewById(R.id.view_shade);
    if (view_shade == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewShade"));
    }

    // Casts the root to RelativeLayout; any other root class throws ClassCastException.
    return new ItemAnchorConnectBinding((RelativeLayout) rootView, item_layout, item_price, item_title, iv_living, iv_living2, tv_live_type, tv_living2, tv_over, view_shade);
  }
}
