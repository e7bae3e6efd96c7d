/*
 * Wires BuildDetailsActivity's views into its fields and sends clicks from nine of them to the
 * activity's single onViewClicked method, then reverses all of it in unbind. The constructor looks
 * up each id under a root view, sets thirteen target fields and keeps a private reference to every
 * clickable view. unbind clears those target fields, detaches each stored view's listener and
 * drops the references. Binding needs the layout to exist already, and unbind may run only once
 * per instance.
 */
package com.welronia.zhaofangbao.android.module.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.ScrollablePanel;

public class BuildDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BuildDetailsActivity target;

  /**
   * Clickable views are held here rather than read back from the target, because two of them have
   * no target field and unbind still has to detach their listeners.
   */
  private View houseScreenCloseView;

  private View houseDownPaymentView;

  private View houseRatiroLoansView;

  private View houseTermView;

  private View houseZeroView;

  private View screenLeftView;

  private View screenRightView;

  private View houseMonthCalculationView;

  private View houseScreenCommitView;

  @UiThread
  public BuildDetailsActivity_ViewBinding(BuildDetailsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDetailsActivity_ViewBinding(final BuildDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same view can be
    // cast for the field and kept for unbind.
    View view;
    // A required lookup: ButterKnife throws an IllegalStateException naming the quoted field when
    // the id is absent, and the cast fails the same way if the view is not a ScrollablePanel.
    target.scrollablePanel = Utils.findRequiredViewAsType(source, R.id.scrollable_panel, "field 'scrollablePanel'", ScrollablePanel.class);
    view = Utils.findRequiredView(source, R.id.house_screen_close, "field 'houseScreenClose' and method 'onViewClicked'");
    target.houseScreenClose = Utils.castView(view, R.id.house_screen_close, "field 'houseScreenClose'", TextView.class);
    houseScreenCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has finished handling the current one, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view, so the
        // activity has to branch on that view's id.
        target.onViewClicked(p0);
      }
    });
    target.houseScreen = Utils.findRequiredViewAsType(source, R.id.house_screen, "field 'houseScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.house_down_payment, "field 'houseDownPayment' and method 'onViewClicked'");
    target.houseDownPayment = Utils.castView(view, R.id.house_down_payment, "field 'houseDownPayment'", TextView.class);
    houseDownPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_ratiro_of_loans, "field 'houseRatiroLoans' and method 'onViewClicked'");
    target.houseRatiroLoans = Utils.castView(view, R.id.house_ratiro_of_loans, "field 'houseRatiroLoans'", TextView.class);
    houseRatiroLoansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseRatiroLoans2 = Utils.findRequiredViewAsType(source, R.id.house_ratiro_of_loans2, "field 'houseRatiroLoans2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_term, "field 'houseTerm' and method 'onViewClicked'");
    target.houseTerm = Utils.castView(view, R.id.house_term, "field 'houseTerm'", TextView.class);
    houseTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_zero, "field 'houseZero' and method 'onViewClicked'");
    target.houseZero = Utils.castView(view, R.id.house_zero, "field 'houseZero'", TextView.class);
    houseZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseLendingRate = Utils.findRequiredViewAsType(source, R.id.house_lending_rate, "field 'houseLendingRate'", EditText.class);
    target.houseLendingRate2 = Utils.findRequiredViewAsType(source, R.id.house_lending_rate2, "field 'houseLendingRate2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.screenLeft, "field 'screenLeft' and method 'onViewClicked'");
    target.screenLeft = Utils.castView(view, R.id.screenLeft, "field 'screenLeft'", TextView.class);
    screenLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenRight, "field 'screenRight' and method 'onViewClicked'");
    target.screenRight = Utils.castView(view, R.id.screenRight, "field 'screenRight'", TextView.class);
    screenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, with no target field, which is why unbind nulls no field for this
    // view or the commit button below.
    view = Utils.findRequiredView(source, R.id.house_month_calculation, "method 'onViewClicked'");
    houseMonthCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_screen_commit, "method 'onViewClicked'");
    houseScreenCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDetailsActivity target = this.target;
    // A second unbind call ends here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the teardown below works on the local copy.
    this.target = null;

    // Views without a listener, such as scrollablePanel, houseScreen and the two rate inputs, are
    // only nulled; the activity must not use any of these fields after unbind.
    target.scrollablePanel = null;
    target.houseScreenClose = null;
    target.houseScreen = null;
    target.houseDownPayment = null;
    target.houseRatiroLoans = null;
    target.houseRatiroLoans2 = null;
    target.houseTerm = null;
    target.buildingName = null;
    target.houseZero = null;
    target.houseLendingRate = null;
    target.houseLendingRate2 = null;
    target.screenLeft = null;
    target.screenRight = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    houseScreenCloseView.setOnClickListener(null);
    houseScreenCloseView = null;
    houseDownPaymentView.setOnClickListener(null);
    houseDownPaymentView = null;
    houseRatiroLoansView.setOnClickListener(null);
    houseRatiroLoansView = null;
    houseTermView.setOnClickListener(null);
    houseTermView = null;
    houseZeroView.setOnClickListener(null);
    houseZeroView = null;
    screenLeftView.setOnClickListener(null);
    screenLeftView = null;
    screenRightView.setOnClickListener(null);
    screenRightView = null;
    houseMonthCalculationView.setOnClickListener(null);
    houseMonthCalculationView = null;
    houseScreenCommitView.setOnClickListener(null);
    houseScreenCommitView = null;
  }
}
