/*
 * Binds an item_repantuijian row, rooted at a LinearLayout, to eight required child views: three
 * images, four text views and a RelativeLayout. inflate builds the tree, attaches it only when
 * asked and then calls bind. bind walks the IDs in a fixed order and records the current one in
 * name. It throws on the first absent view instead of returning a partial binding. The instance
 * holds view references and no other state.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class RepanRecommendBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView viewButton;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView badge;

  /**
   * Private, because bind is the only caller and has already checked each argument for null.
   */
  private RepanRecommendBinding(@NonNull LinearLayout root, @NonNull ImageView videoIcon,
      @NonNull ImageView img, @NonNull TextView tx1, @NonNull TextView tx2,
      @NonNull TextView viewButton, @NonNull TextView comment, @NonNull RelativeLayout bottom,
      @NonNull ImageView badge) {
    this.root = root;
    this.videoIcon = videoIcon;
    this.img = img;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.viewButton = viewButton;
    this.comment = comment;
    this.bottom = bottom;
    this.badge = badge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself; the parent, if any, is used only
    // for its layout params.
    View root = inflater.inflate(R.layout.item_repantuijian, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepanRecommendBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      name = "ivHaveVideo";
      ImageView videoIcon = rootView.findViewById(R.id.iv_have_video);
      if (videoIcon == null) {
        break missingId;
      }

      name = "newRlImg";
      ImageView img = rootView.findViewById(R.id.new_rl_img);
      if (img == null) {
        break missingId;
      }

      name = "newRlTx1";
      TextView tx1 = rootView.findViewById(R.id.new_rl_tx1);
      if (tx1 == null) {
        break missingId;
      }

      name = "newRlTx2";
      TextView tx2 = rootView.findViewById(R.id.new_rl_tx2);
      if (tx2 == null) {
        break missingId;
      }

      name = "repanChakan";
      TextView viewButton = rootView.findViewById(R.id.repan_chakan);
      if (viewButton == null) {
        break missingId;
      }

      name = "repanPinglun";
      TextView comment = rootView.findViewById(R.id.repan_pinglun);
      if (comment == null) {
        break missingId;
      }

      name = "rlBottomView";
      RelativeLayout bottom = rootView.findViewById(R.id.rl_bottom_view);
      if (bottom == null) {
        break missingId;
      }

      // Example: if every earlier view exists but R.id.tv_build_list_jiaobiao does not, name ends
      // as "tvBuildListJiaobiao" and the message names that ID rather than the field badge.
      name = "tvBuildListJiaobiao";
      ImageView badge = rootView.findViewById(R.id.tv_build_list_jiaobiao);
      if (badge == null) {
        break missingId;
      }

      return new RepanRecommendBinding((LinearLayout) rootView, videoIcon, img, tx1, tx2, viewButton,
          comment, bottom, badge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
