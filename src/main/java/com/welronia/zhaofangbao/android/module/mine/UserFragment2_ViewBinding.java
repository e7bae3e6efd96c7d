/*
 * Binds the views under a layout root to fields of a UserFragment2 and sends clicks on twenty of
 * them to the fragment's single onClick(View) method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id, casts it to the type the field expects and stores
 * it on the fragment. Clickable views are also kept in private view* fields here, so their
 * listeners can be removed later. unbind can run only once: it drops the fragment reference, nulls
 * every field it filled on the fragment and detaches every listener this object installed.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public class UserFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks; non-null from construction until unbind, where
   * setting it to null marks the binding as cleared.
   */
  private UserFragment2 target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can detach that listener
   * even where the fragment's own field for the view is already nulled or, for the layout ids
   * bound near the end, never existed.
   */
  private View viewUserHeadImage;

  private View viewUserHeadTx;

  private View viewUserHeadSettings;

  private View viewMyPublish;

  private View viewMyAgent;

  private View viewMyAttention;

  private View viewUserMyNew;

  private View viewUserMySecond;

  private View viewUserMyRental;

  private View viewUserMyScanHistory;

  private View viewUserMyTools1;

  private View viewUserMyTools2;

  private View viewUserMyTools4;

  private View viewUserRuzhu;

  private View viewUserMyOrderLayout;

  private View viewUserMySeeHouseLayout;

  private View viewTvAddProperty;

  private View viewUserMyAskLayout;

  private View viewUserMyInfo;

  private View viewUserMyKefu;

  /**
   * Must run on the UI thread because it touches views. Every lookup is required: findRequiredView
   * throws IllegalStateException naming the quoted field or method when the id is missing from
   * source, and castView throws when the view has another class. A layout change that removes or
   * retypes one of these ids therefore fails here rather than leaving a null field. The steps run
   * in a fixed order, so the first missing view aborts binding and every later field stays unset.
   */
  @UiThread
  public UserFragment2_ViewBinding(final UserFragment2 target, View source) {
    this.target = target;

    // Scratch reference reused by each block: find the view, assign it to the fragment field and
    // the matching view* field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.user_head_image, "field 'mUserHeadImage' and method 'onClick'");
    target.mUserHeadImage = Utils.castView(view, R.id.user_head_image, "field 'mUserHeadImage'", XCRoundRectImageView.class);
    viewUserHeadImage = view;
    // The debouncing base drops a click that arrives before its re-enable task, posted to the main
    // thread, has run, so a fast double tap reaches onClick once. The flag is shared by all such
    // listeners, so taps on two different views in the same frame also yield one call. Every
    // listener here forwards to the same target.onClick, which must tell views apart by the id of
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_tx, "field 'mUserHeadTx' and method 'onClick'");
    target.mUserHeadTx = Utils.castView(view, R.id.user_head_tx, "field 'mUserHeadTx'", TextView.class);
    viewUserHeadTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_settings, "field 'mUserHeadSettings' and method 'onClick'");
    target.mUserHeadSettings = Utils.castView(view, R.id.user_head_settings, "field 'mUserHeadSettings'", ImageView.class);
    viewUserHeadSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_publish, "field 'mMyPublish' and method 'onClick'");
    target.mMyPublish = Utils.castView(view, R.id.my_publish, "field 'mMyPublish'", LinearLayout.class);
    viewMyPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_agent, "field 'mMyAgent' and method 'onClick'");
    target.mMyAgent = Utils.castView(view, R.id.my_agent, "field 'mMyAgent'", LinearLayout.class);
    viewMyAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A field-only binding with no listener, so this view has no view* handle and unbind leaves it
    // alone apart from nulling the fragment field; the same holds for each later
    // findRequiredViewAsType call.
    target.mMyAgentTx = Utils.findRequiredViewAsType(source, R.id.my_agent_tx, "field 'mMyAgentTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_attention, "field 'mMyAttention' and method 'onClick'");
    target.mMyAttention = Utils.castView(view, R.id.my_attention, "field 'mMyAttention'", LinearLayout.class);
    viewMyAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_new, "field 'mUserMyNew' and method 'onClick'");
    target.mUserMyNew = Utils.castView(view, R.id.user_my_new, "field 'mUserMyNew'", TextView.class);
    viewUserMyNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_second, "field 'mUserMySecond' and method 'onClick'");
    target.mUserMySecond = Utils.castView(view, R.id.user_my_second, "field 'mUserMySecond'", TextView.class);
    viewUserMySecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_rental, "field 'mUserMyRental' and method 'onClick'");
    target.mUserMyRental = Utils.castView(view, R.id.user_my_rental, "field 'mUserMyRental'", TextView.class);
    viewUserMyRental = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two text views are plain fields; clicks for those rows come instead through
    // user_my_order_layout and user_my_see_house_layout, registered near the end.
    target.mUserMyOrder = Utils.findRequiredViewAsType(source, R.id.user_my_order, "field 'mUserMyOrder'", TextView.class);
    target.mUserMySeeHouse = Utils.findRequiredViewAsType(source, R.id.user_my_see_house, "field 'mUserMySeeHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_my_scan_history, "field 'mUserMyScanHistory' and method 'onClick'");
    target.mUserMyScanHistory = Utils.castView(view, R.id.user_my_scan_history, "field 'mUserMyScanHistory'", LinearLayout.class);
    viewUserMyScanHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUserMyScanHistoryTx = Utils.findRequiredViewAsType(source, R.id.user_my_scan_history_tx, "field 'mUserMyScanHistoryTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_my_tools1, "field 'mUserMyTools1' and method 'onClick'");
    target.mUserMyTools1 = Utils.castView(view, R.id.user_my_tools1, "field 'mUserMyTools1'", TextView.class);
    viewUserMyTools1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The user_my_tools2 view is stored in the fragment's mUserMyTools3 field, while its listener
    // handle lives in viewUserMyTools2. unbind nulls mUserMyTools3 and detaches viewUserMyTools2,
    // so both names must be kept in step if either is renamed.
    view = Utils.findRequiredView(source, R.id.user_my_tools2, "field 'mUserMyTools3' and method 'onClick'");
    target.mUserMyTools3 = Utils.castView(view, R.id.user_my_tools2, "field 'mUserMyTools3'", TextView.class);
    viewUserMyTools2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_tools4, "field 'mUserMyTools4' and method 'onClick'");
    target.mUserMyTools4 = Utils.castView(view, R.id.user_my_tools4, "field 'mUserMyTools4'", TextView.class);
    viewUserMyTools4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMyHeadRL = Utils.findRequiredViewAsType(source, R.id.my_head_rl, "field 'mMyHeadRL'", RelativeLayout.class);
    target.userMyAsk = Utils.findRequiredViewAsType(source, R.id.user_my_ask, "field 'userMyAsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_ruzhu, "field 'ruzhu' and method 'onClick'");
    target.ruzhu = Utils.castView(view, R.id.user_ruzhu, "field 'ruzhu'", TextView.class);
    viewUserRuzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taken as a plain View with no cast, so any widget class at status_bar_fix satisfies it.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    // The pager and its indicator are handed to the fragment separately; this binding does not
    // connect the indicator to the pager.
    target.vpProperty = Utils.findRequiredViewAsType(source, R.id.vp_property, "field 'vpProperty'", ViewPager.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    target.homeTabLayout1 = Utils.findRequiredViewAsType(source, R.id.home_tab_layout1, "field 'homeTabLayout1'", LinearLayout.class);
    target.UserMyLayout = Utils.findRequiredViewAsType(source, R.id.user_my_layout, "field 'UserMyLayout'", LinearLayout.class);
    target.homeTabLayout2 = Utils.findRequiredViewAsType(source, R.id.home_tab_layout2, "field 'homeTabLayout2'", RelativeLayout.class);
    target.userHeadTxTip = Utils.findRequiredViewAsType(source, R.id.user_head_tx_tip, "field 'userHeadTxTip'", TextView.class);
    // From here on, ids are bound for clicks only: the description names just the method, the
    // fragment gets no field, and the view* field is the only reference to the view.
    view = Utils.findRequiredView(source, R.id.user_my_order_layout, "method 'onClick'");
    viewUserMyOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_see_house_layout, "method 'onClick'");
    viewUserMySeeHouseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_property, "method 'onClick'");
    viewTvAddProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_ask_layout, "method 'onClick'");
    viewUserMyAskLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_info, "method 'onClick'");
    viewUserMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_kefu, "method 'onClick'");
    viewUserMyKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With this field cleared, the listeners still hold the fragment through the captured
    // constructor parameter; setOnClickListener(null) below releases those listeners.
    this.target = null;

    target.mUserHeadImage = null;
    target.mUserHeadTx = null;
    target.mUserHeadSettings = null;
    target.mMyPublish = null;
    target.mMyAgent = null;
    target.mMyAgentTx = null;
    target.mMyAttention = null;
    target.mUserMyNew = null;
    target.mUserMySecond = null;
    target.mUserMyRental = null;
    target.mUserMyOrder = null;
    target.mUserMySeeHouse = null;
    target.mUserMyScanHistory = null;
    target.mUserMyScanHistoryTx = null;
    target.mUserMyTools1 = null;
    target.mUserMyTools3 = null;
    target.mUserMyTools4 = null;
    target.mMyHeadRL = null;
    target.userMyAsk = null;
    target.ruzhu = null;
    target.statusBarFix = null;
    target.vpProperty = null;
    target.mCirclePageIndicator = null;
    target.homeTabLayout1 = null;
    target.UserMyLayout = null;
    target.homeTabLayout2 = null;
    target.userHeadTxTip = null;

    // Detaching removes each view's reference to an anonymous listener that captures the fragment,
    // so a view outliving this binding neither keeps the fragment reachable nor delivers clicks to
    // it.
    viewUserHeadImage.setOnClickListener(null);
    viewUserHeadImage = null;
    viewUserHeadTx.setOnClickListener(null);
    viewUserHeadTx = null;
    viewUserHeadSettings.setOnClickListener(null);
    viewUserHeadSettings = null;
    viewMyPublish.setOnClickListener(null);
    viewMyPublish = null;
    viewMyAgent.setOnClickListener(null);
    viewMyAgent = null;
    viewMyAttention.setOnClickListener(null);
    viewMyAttention = null;
    viewUserMyNew.setOnClickListener(null);
    viewUserMyNew = null;
    viewUserMySecond.setOnClickListener(null);
    viewUserMySecond = null;
    viewUserMyRental.setOnClickListener(null);
    viewUserMyRental = null;
    viewUserMyScanHistory.setOnClickListener(null);
    viewUserMyScanHistory = null;
    viewUserMyTools1.setOnClickListener(null);
    viewUserMyTools1 = null;
    viewUserMyTools2.setOnClickListener(null);
    viewUserMyTools2 = null;
    viewUserMyTools4.setOnClickListener(null);
    viewUserMyTools4 = null;
    viewUserRuzhu.setOnClickListener(null);
    viewUserRuzhu = null;
    viewUserMyOrderLayout.setOnClickListener(null);
    viewUserMyOrderLayout = null;
    viewUserMySeeHouseLayout.setOnClickListener(null);
    viewUserMySeeHouseLayout = null;
    viewTvAddProperty.setOnClickListener(null);
    viewTvAddProperty = null;
    viewUserMyAskLayout.setOnClickListener(null);
    viewUserMyAskLayout = null;
    viewUserMyInfo.setOnClickListener(null);
    viewUserMyInfo = null;
    viewUserMyKefu.setOnClickListener(null);
    viewUserMyKefu = null;
  }
}
