/*
 * Binds the views under a layout root to fields of a UserFragment and sends clicks on sixteen of
 * them to the fragment's single onClick(View) method, then reverses this in unbind. Views needed
 * only as fields are fetched and cast in one findRequiredViewAsType call. Clickable ones are
 * fetched, cast, stored on the fragment and also held in a private view* field, so the listener
 * can be detached later. unbind may run once; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.welronia.zhaofangbao.android.widget.CustomViewPage;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared. The listeners do
   * not read this field, since they capture the constructor's final parameter.
   */
  private UserFragment target;

  /**
   * Each view* field keeps a view that got a click listener, so unbind can detach it;
   * viewTvAddProperty is the only handle for a view with no matching fragment field.
   */
  private View viewUserHeadImage;

  private View viewUserHeadTx;

  private View viewUserHeadSettings;

  private View viewMyPublish;

  private View viewMyAgent;

  private View viewMyEvaluationReport;

  private View viewUserMyNew;

  private View viewUserMySecond;

  private View viewUserMyRental;

  private View viewUserMyOrder;

  private View viewUserMySeeHouse;

  private View viewUserMyScanHistory;

  private View viewUserMyTools1;

  private View viewUserMyTools2;

  private View viewUserMyTools4;

  private View viewTvAddProperty;

  /**
   * Must run on the UI thread. Each lookup is required and throws IllegalStateException, naming
   * the quoted field or method, when the id is absent or the view has the wrong class. The steps
   * run in order, so the first failure leaves every later field unset.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_head_image, "field 'mUserHeadImage' and method 'onClick'");
    target.mUserHeadImage = Utils.castView(view, R.id.user_head_image, "field 'mUserHeadImage'", XCRoundRectImageView.class);
    viewUserHeadImage = view;
    // The debouncing base ignores a click that arrives before its re-enable task on the main
    // thread has run, a flag shared by all such listeners, so rapid taps yield one onClick. Every
    // listener calls the same target.onClick, which must branch on the id of v.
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
    view = Utils.findRequiredView(source, R.id.my_evaluation_report, "field 'mMyEvaluationReport' and method 'onClick'");
    target.mMyEvaluationReport = Utils.castView(view, R.id.my_evaluation_report, "field 'mMyEvaluationReport'", LinearLayout.class);
    viewMyEvaluationReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views and my_attention are field-only bindings with no listener and no view*
    // handle. my_attention must be a RelativeLayout in this layout, or the cast inside
    // findRequiredViewAsType throws at bind time.
    target.mMyPublishTx = Utils.findRequiredViewAsType(source, R.id.my_publish_tx, "field 'mMyPublishTx'", TextView.class);
    target.mMyAgentTx = Utils.findRequiredViewAsType(source, R.id.my_agent_tx, "field 'mMyAgentTx'", TextView.class);
    target.mMyEvaluationReportTx = Utils.findRequiredViewAsType(source, R.id.my_evaluation_report_tx, "field 'mMyEvaluationReportTx'", TextView.class);
    target.mMyAttention = Utils.findRequiredViewAsType(source, R.id.my_attention, "field 'mMyAttention'", RelativeLayout.class);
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
    // Here user_my_order and user_my_see_house are clickable themselves and get view* handles, so
    // unbind detaches their listeners as well as nulling the fields.
    view = Utils.findRequiredView(source, R.id.user_my_order, "field 'mUserMyOrder' and method 'onClick'");
    target.mUserMyOrder = Utils.castView(view, R.id.user_my_order, "field 'mUserMyOrder'", TextView.class);
    viewUserMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_see_house, "field 'mUserMySeeHouse' and method 'onClick'");
    target.mUserMySeeHouse = Utils.castView(view, R.id.user_my_see_house, "field 'mUserMySeeHouse'", TextView.class);
    viewUserMySeeHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_scan_history, "field 'mUserMyScanHistory' and method 'onClick'");
    // Cast to RelativeLayout, so the layout must use that class at user_my_scan_history or binding
    // fails on this line.
    target.mUserMyScanHistory = Utils.castView(view, R.id.user_my_scan_history, "field 'mUserMyScanHistory'", RelativeLayout.class);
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
    // The user_my_tools2 view lands in the fragment's mUserMyTools3 field, while its handle is
    // viewUserMyTools2; unbind clears both names, so a rename must change them together.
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
    // The pager must be a CustomViewPage and the indicator a CirclePageIndicator; both are only
    // handed to the fragment, and this binding does not connect them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_scan_history_view_pager, "field 'viewPager'", CustomViewPage.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.user_scan_history_indicator, "field 'indicator'", CirclePageIndicator.class);
    // Plain View with no cast, so any widget at status_bar_fix is accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    // Bound for clicks only: the fragment gets no field for tv_add_property, and the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_add_property, "method 'onClick'");
    viewTvAddProperty = view;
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
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserHeadImage = null;
    target.mUserHeadTx = null;
    target.mUserHeadSettings = null;
    target.mMyPublish = null;
    target.mMyAgent = null;
    target.mMyEvaluationReport = null;
    target.mMyPublishTx = null;
    target.mMyAgentTx = null;
    target.mMyEvaluationReportTx = null;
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
    target.viewPager = null;
    target.indicator = null;
    target.statusBarFix = null;

    // Detaching drops each view's reference to a listener that captures the fragment, so views
    // that outlive the binding stop keeping the fragment reachable and stop sending it clicks.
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
    viewMyEvaluationReport.setOnClickListener(null);
    viewMyEvaluationReport = null;
    viewUserMyNew.setOnClickListener(null);
    viewUserMyNew = null;
    viewUserMySecond.setOnClickListener(null);
    viewUserMySecond = null;
    viewUserMyRental.setOnClickListener(null);
    viewUserMyRental = null;
    viewUserMyOrder.setOnClickListener(null);
    viewUserMyOrder = null;
    viewUserMySeeHouse.setOnClickListener(null);
    viewUserMySeeHouse = null;
    viewUserMyScanHistory.setOnClickListener(null);
    viewUserMyScanHistory = null;
    viewUserMyTools1.setOnClickListener(null);
    viewUserMyTools1 = null;
    viewUserMyTools2.setOnClickListener(null);
    viewUserMyTools2 = null;
    viewUserMyTools4.setOnClickListener(null);
    viewUserMyTools4 = null;
    viewTvAddProperty.setOnClickListener(null);
    viewTvAddProperty = null;
  }
}
