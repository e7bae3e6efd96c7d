/*
 * Binds the item_registration_record_detail layout to typed fields: a RelativeLayout root, an
 * XCRoundRectImageView, a nested RelativeLayout and three TextViews. inflate builds the tree and
 * calls bind. bind looks up the five children in order and constructs the binding only when all
 * are found; otherwise it throws, naming the first missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class RegistrationRecordDetailBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tv1234;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Three parameters are TextViews, so reordering tv1234, tvName and tvTime in bind's call
   * compiles but attaches them to the wrong fields.
   */
  private RegistrationRecordDetailBinding2(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView ivHead, @NonNull RelativeLayout rlItem,
      @NonNull TextView tv1234, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlItem = rlItem;
    this.tv1234 = tv1234;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRecordDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRecordDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_registration_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. The cast runs only after all five lookups
   * succeed.
   */
  @NonNull
  public static RegistrationRecordDetailBinding2 bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "ivHead";
      XCRoundRectImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingView;
      }

      missingId = "rlItem";
      // rlItem is a separate lookup by R.id.rl_item. If the root itself carried that id,
      // findViewById would return the root, and both fields would be the same view.
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingView;
      }

      missingId = "tv1234";
      TextView tv1234 = rootView.findViewById(R.id.tv_1234);
      if (tv1234 == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingView;
      }

      // Reached only when all five lookups returned non-null views.
      return new RegistrationRecordDetailBinding2((RelativeLayout) rootView, ivHead, rlItem, tv1234,
          tvName, tvTime);
    }
    // Example: if tv_name is absent, ivHead, rlItem and tv1234 are found first, and the message
    // ends with "tvName". tvTime is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
