/*
 * ButterKnife binding for UserCenterActivity: the constructors look up each annotated view by id
 * and assign it to the matching field. unbind then clears the fields and the target so that views
 * are not held after teardown.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // One-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.user_center_name_tv, "field 'userNameTV'", TextView.class);
    target.userMyContent = Utils.findRequiredViewAsType(source, R.id.user_my_content, "field 'userMyContent'", TextView.class);
    target.userNyContentLayout = Utils.findRequiredViewAsType(source, R.id.user_my_content_layout, "field 'userNyContentLayout'", LinearLayout.class);
    target.userPhoneTV = Utils.findRequiredViewAsType(source, R.id.user_center_phone_tv, "field 'userPhoneTV'", TextView.class);
    target.userPwdTv = Utils.findRequiredViewAsType(source, R.id.user_center_pwd_tv, "field 'userPwdTv'", TextView.class);
    target.user_head_layout = Utils.findRequiredViewAsType(source, R.id.user_head_layout, "field 'user_head_layout'", LinearLayout.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_center_head_img, "field 'userHeadImg'", XCRoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTV = null;
    target.userMyContent = null;
    target.userNyContentLayout = null;
    target.userPhoneTV = null;
    target.userPwdTv = null;
    target.user_head_layout = null;
    target.userHeadImg = null;
  }
}
