/*
 * Binds the five profile views of UserCenterActivity by id and type, and nulls them on unbind so
 * the activity no longer holds them.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // The one-argument form uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error.
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.user_center_name_tv, "field 'userNameTV'", TextView.class);
    target.userPhoneTV = Utils.findRequiredViewAsType(source, R.id.user_center_phone_tv, "field 'userPhoneTV'", TextView.class);
    target.userPwdTv = Utils.findRequiredViewAsType(source, R.id.user_center_pwd_tv, "field 'userPwdTv'", TextView.class);
    target.userHeadTv = Utils.findRequiredViewAsType(source, R.id.user_center_head_tv, "field 'userHeadTv'", TextView.class);
    // The head image must be the custom rounded view class, not a plain ImageView.
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_center_head_img, "field 'userHeadImg'", XCRoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTV = null;
    target.userPhoneTV = null;
    target.userPwdTv = null;
    target.userHeadTv = null;
    target.userHeadImg = null;
  }
}
