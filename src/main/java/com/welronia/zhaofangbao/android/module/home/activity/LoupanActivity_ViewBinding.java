/*
 * Wires LoupanActivity's view fields to views found by id and clears them again. The activity
 * constructor searches the window's decor view, while the two-argument constructor accepts any
 * root. Each lookup demands a view of the stated type and fails right away if it is missing or has
 * a different type. unbind nulls every field and may run only once.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welronia.zhaofangbao.android.R;

import butterknife.internal.Utils;

public class LoupanActivity_ViewBinding implements Unbinder {
  private LoupanActivity target;

  /**
   * Activity form: searches the whole window, so the content view must already be set.
   */
  @UiThread
  public LoupanActivity_ViewBinding(LoupanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoupanActivity_ViewBinding(LoupanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, naming the
    // field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle_duihuan = Utils.findRequiredViewAsType(source, R.id.recycle_duihuan, "field 'recycle_duihuan'", RecyclerView.class);
    target.recycle_zhekou = Utils.findRequiredViewAsType(source, R.id.recycle_zhekou, "field 'recycle_zhekou'", RecyclerView.class);
    target.llay_goufang = Utils.findRequiredViewAsType(source, R.id.llay_goufang, "field 'llay_goufang'", LinearLayout.class);
    target.llay_duihuan = Utils.findRequiredViewAsType(source, R.id.llay_duihuan, "field 'llay_duihuan'", LinearLayout.class);
    target.llay_zhekou = Utils.findRequiredViewAsType(source, R.id.llay_zhekou, "field 'llay_zhekou'", LinearLayout.class);
    target.llay_daijinjuan = Utils.findRequiredViewAsType(source, R.id.llay_daijinjuan, "field 'llay_daijinjuan'", LinearLayout.class);
    target.recycle_daijin = Utils.findRequiredViewAsType(source, R.id.recycle_daijin, "field 'recycle_daijin'", RecyclerView.class);
    target.tv_dj_more = Utils.findRequiredViewAsType(source, R.id.tv_dj_more, "field 'tv_dj_more'", TextView.class);
    target.tv_goufang_more = Utils.findRequiredViewAsType(source, R.id.tv_goufang_more, "field 'tv_goufang_more'", TextView.class);
    target.tv_dh_more = Utils.findRequiredViewAsType(source, R.id.tv_dh_more, "field 'tv_dh_more'", TextView.class);
    target.tv_zk_more = Utils.findRequiredViewAsType(source, R.id.tv_zk_more, "field 'tv_zk_more'", TextView.class);
    target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
    // The layout id tv_sincerity_price differs in spelling from the field tv_sincerityPrice;
    // renaming either side must keep this pairing.
    target.tv_sincerityPrice = Utils.findRequiredViewAsType(source, R.id.tv_sincerity_price, "field 'tv_sincerityPrice'", TextView.class);
    target.llay_tejiafangyuan = Utils.findRequiredViewAsType(source, R.id.llay_tejiafangyuan, "field 'llay_tejiafangyuan'", LinearLayout.class);
    target.recycle_fangyuan = Utils.findRequiredViewAsType(source, R.id.recycle_fangyuan, "field 'recycle_fangyuan'", RecyclerView.class);
    target.tv_tj_more = Utils.findRequiredViewAsType(source, R.id.tv_tj_more, "field 'tv_tj_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoupanActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields releases the views; the activity must not use them after unbind.
    target.tv_name = null;
    target.recycle = null;
    target.recycle_duihuan = null;
    target.recycle_zhekou = null;
    target.llay_goufang = null;
    target.llay_duihuan = null;
    target.llay_zhekou = null;
    target.llay_daijinjuan = null;
    target.recycle_daijin = null;
    target.tv_dj_more = null;
    target.tv_goufang_more = null;
    target.tv_dh_more = null;
    target.tv_zk_more = null;
    target.iv_log = null;
    target.tv_sincerityPrice = null;
    target.llay_tejiafangyuan = null;
    target.recycle_fangyuan = null;
    target.tv_tj_more = null;
  }
}
