/*
 * Binds the second_house_detail_footer_self layout: a RelativeLayout root holding a CardView, an
 * ImageView and four TextViews. inflate builds the tree and hands its root to bind. bind resolves
 * the six views by ID, throwing on the first one not found, and stores them through the private
 * constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#second_house_detail_footer_self}.
 */
public final class SecondHouseDetailFooterSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.cv_head.
   */
  @NonNull
  public final CardView cardHead;

  /**
   * Resolved from R.id.iv_head. It is looked up from rootView rather than from cardHead, so it is
   * found wherever it sits in the tree.
   */
  @NonNull
  public final ImageView headImage;

  /**
   * Resolved from R.id.tv_down.
   */
  @NonNull
  public final TextView downText;

  /**
   * Resolved from R.id.tv_update_info.
   */
  @NonNull
  public final TextView updateInfo;

  /**
   * Resolved from R.id.tv_user_name.
   */
  @NonNull
  public final TextView userName;

  /**
   * Resolved from R.id.tv_user_type.
   */
  @NonNull
  public final TextView userType;

  private SecondHouseDetailFooterSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardHead, @NonNull ImageView headImage, @NonNull TextView downText,
      @NonNull TextView updateInfo, @NonNull TextView userName, @NonNull TextView userType) {
    this.rootView = rootView;
    this.cardHead = cardHead;
    this.headImage = headImage;
    this.downText = downText;
    this.updateInfo = updateInfo;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseDetailFooterSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseDetailFooterSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then attach only on request. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.second_house_detail_footer_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseDetailFooterSelfBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the error message.
    String missingId;
    // cv_head is checked before iv_head, so when both are absent the message names "cvHead". The
    // four TextViews follow in the order tv_down, tv_update_info, tv_user_name, tv_user_type.
    missing: {
      missingId = "cvHead";
      CardView cardHead = rootView.findViewById(R.id.cv_head);
      if (cardHead == null) {
        break missing;
      }

      missingId = "ivHead";
      ImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missing;
      }

      missingId = "tvDown";
      TextView downText = rootView.findViewById(R.id.tv_down);
      if (downText == null) {
        break missing;
      }

      missingId = "tvUpdateInfo";
      TextView updateInfo = rootView.findViewById(R.id.tv_update_info);
      if (updateInfo == null) {
        break missing;
      }

      missingId = "tvUserName";
      TextView userName = rootView.findViewById(R.id.tv_user_name);
      if (userName == null) {
        break missing;
      }

      missingId = "tvUserType";
      TextView userType = rootView.findViewById(R.id.tv_user_type);
      if (userType == null) {
        break missing;
      }

      // Reached only when all six lookups returned non-null. The root must be a RelativeLayout for
      // this cast.
      return new SecondHouseDetailFooterSelfBinding((RelativeLayout) rootView, cardHead, headImage,
          downText, updateInfo, userName, userType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
