/*
 * Assigns MessageDetailActivity's view fields by looking up each id in a source view, and clears
 * them all on unbind. The four tag views are gathered into one array, and its order decides where
 * each tag goes. No listeners are attached, so unbind only has fields to null.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails as soon as the screen binds.
    target.lookTimeTv = Utils.findRequiredViewAsType(source, R.id.look_time_tv, "field 'lookTimeTv'", TextView.class);
    target.lookCompanyTv = Utils.findRequiredViewAsType(source, R.id.look_company_tv, "field 'lookCompanyTv'", TextView.class);
    target.lookAgentTv = Utils.findRequiredViewAsType(source, R.id.look_agent_tv, "field 'lookAgentTv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.new_rl_img, "field 'iv'", ImageView.class);
    target.houseTitleTv = Utils.findRequiredViewAsType(source, R.id.new_rl_house_name, "field 'houseTitleTv'", TextView.class);
    target.houseConfigTv = Utils.findRequiredViewAsType(source, R.id.rec_rl_attention, "field 'houseConfigTv'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // tv1 and tv2 are bound as CustomTextView, so the layout views with these ids must be of that
    // class.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.new_rl_state, "field 'tv1'", CustomTextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.new_rl_house_type, "field 'tv2'", CustomTextView.class);
    target.housePriceTv1 = Utils.findRequiredViewAsType(source, R.id.new_rl_room_price1, "field 'housePriceTv1'", TextView.class);
    target.housePriceTv2 = Utils.findRequiredViewAsType(source, R.id.new_rl_room_price2, "field 'housePriceTv2'", TextView.class);
    // Order type1 to type4 becomes indices 0 to 3, the order in which bindDetail fills tags.
    target.houseTagTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.new_rl_room_type1, "field 'houseTagTvs'", CustomTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_rl_room_type2, "field 'houseTagTvs'", CustomTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_rl_room_type3, "field 'houseTagTvs'", CustomTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_rl_room_type4, "field 'houseTagTvs'", CustomTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, dropping the activity's references to the bound
    // views.
    target.lookTimeTv = null;
    target.lookCompanyTv = null;
    target.lookAgentTv = null;
    target.iv = null;
    target.houseTitleTv = null;
    target.houseConfigTv = null;
    target.text1 = null;
    target.text2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.housePriceTv1 = null;
    target.housePriceTv2 = null;
    target.houseTagTvs = null;
  }
}
