/*
 * Wraps the act_user_center layout, exposing its LinearLayout root and seven children: a
 * XCRoundRectImageView, four TextViews and two LinearLayouts. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks each child up by ID in field order, throws naming
 * the first one missing, and otherwise hands them all to the private constructor. The binding's
 * only state is its final fields, set once there.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class UserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared with the XCRoundRectImageView type, so the view with ID user_center_head_img must be
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView userCenterHeadImg;

  @NonNull
  public final TextView userCenterNameTv;

  @NonNull
  public final TextView userCenterPhoneTv;

  @NonNull
  public final TextView userCenterPwdTv;

  @NonNull
  public final LinearLayout userHeadLayout;

  @NonNull
  public final TextView userMyContent;

  @NonNull
  public final LinearLayout userMyContentLayout;

  private UserCenterBinding(@NonNull LinearLayout root,
      @NonNull XCRoundRectImageView userCenterHeadImg, @NonNull TextView userCenterNameTv,
      @NonNull TextView userCenterPhoneTv, @NonNull TextView userCenterPwdTv,
      @NonNull LinearLayout userHeadLayout, @NonNull TextView userMyContent,
      @NonNull LinearLayout userMyContentLayout) {
    this.root = root;
    this.userCenterHeadImg = userCenterHeadImg;
    this.userCenterNameTv = userCenterNameTv;
    this.userCenterPhoneTv = userCenterPhoneTv;
    this.userCenterPwdTv = userCenterPwdTv;
    this.userHeadLayout = userHeadLayout;
    this.userMyContent = userMyContent;
    this.userMyContentLayout = userMyContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is act_user_center, not one named after this class. Attach is false so
    // the parent only shapes layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.act_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // Seven lookups run in order. If the first four succeed but user_head_layout is missing, the
    // last two are skipped and the message ends with userHeadLayout.
    missingId: {
      id = R.id.user_center_head_img;
      idName = "userCenterHeadImg";
      XCRoundRectImageView userCenterHeadImg = rootView.findViewById(id);
      if (userCenterHeadImg == null) {
        break missingId;
      }

      id = R.id.user_center_name_tv;
      idName = "userCenterNameTv";
      TextView userCenterNameTv = rootView.findViewById(id);
      if (userCenterNameTv == null) {
        break missingId;
      }

      id = R.id.user_center_phone_tv;
      idName = "userCenterPhoneTv";
      TextView userCenterPhoneTv = rootView.findViewById(id);
      if (userCenterPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_center_pwd_tv;
      idName = "userCenterPwdTv";
      TextView userCenterPwdTv = rootView.findViewById(id);
      if (userCenterPwdTv == null) {
        break missingId;
      }

      id = R.id.user_head_layout;
      idName = "userHeadLayout";
      LinearLayout userHeadLayout = rootView.findViewById(id);
      if (userHeadLayout == null) {
        break missingId;
      }

      id = R.id.user_my_content;
      idName = "userMyContent";
      TextView userMyContent = rootView.findViewById(id);
      if (userMyContent == null) {
        break missingId;
      }

      id = R.id.user_my_content_layout;
      idName = "userMyContentLayout";
      // This is the last lookup; only past it are all seven fields known non-null.
      LinearLayout userMyContentLayout = rootView.findViewById(id);
      if (userMyContentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserCenterBinding((LinearLayout) rootView, userCenterHeadImg, userCenterNameTv,
          userCenterPhoneTv, userCenterPwdTv, userHeadLayout, userMyContent, userMyContentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
