/*
 * Wires the adviser details screen to its layout by looking up each view by id, storing it in the
 * activity's fields and sending every click to the activity's single onViewClicked method. The
 * constructor does all lookups and listener setup at once and fails at the first missing or
 * wrongly typed view. It keeps its own references to each clickable view so that unbind can later
 * detach the listeners and null the activity's fields. unbind must run only once, after the
 * constructor, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AdviserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AdviserDetailsActivity target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * remove those listeners; they are kept here because six of the clickable views have no matching
   * field on the activity.
   */
  private View releaseView;

  private View oneLayoutView;

  private View evacuateBuildingNameView;

  private View goodsView;

  private View releaseDelView;

  private View releaseEditView;

  private View appointmentUserView;

  private View copyView;

  private View wxCardView;

  private View buildingDetailsView;

  private View messageView;

  private View phoneView;

  private View edittextShelterView;

  private View edittextSendView;

  private View appointmentHouseView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so it
   * should be called only after the content view is set, or the lookups will not find the layout's
   * views.
   */
  @UiThread
  public AdviserDetailsActivity_ViewBinding(AdviserDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order, and each required lookup throws as soon as an id is absent,
   * so a layout lacking any one of these ids stops binding partway through.
   */
  @UiThread
  public AdviserDetailsActivity_ViewBinding(final AdviserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view without a type check first, because the same View is needed both for the
    // typed field and for the click listener; the description string only appears in the exception
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    // The cast checks the view against ImageView and throws if the layout uses another type, which
    // keeps the activity field from holding a wrongly typed view.
    target.release = Utils.castView(view, R.id.release, "field 'release'", ImageView.class);
    releaseView = view;
    // The listener captures the final target parameter rather than the field, so clearing the
    // field in unbind does not stop it; only removing the listener in unbind breaks that link. The
    // debouncing base class drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are found and type-checked in one call; the activity fields are
    // assigned directly, so they must not be private.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", XCRoundRectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameImg = Utils.findRequiredViewAsType(source, R.id.nameImg, "field 'nameImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.aimIntegral = Utils.findRequiredViewAsType(source, R.id.aimIntegral, "field 'aimIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oneLayout, "field 'oneLayout' and method 'onViewClicked'");
    target.oneLayout = Utils.castView(view, R.id.oneLayout, "field 'oneLayout'", LinearLayout.class);
    oneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aimCorn = Utils.findRequiredViewAsType(source, R.id.aimCorn, "field 'aimCorn'", TextView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.twoLayout, "field 'twoLayout'", LinearLayout.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.threeLayout = Utils.findRequiredViewAsType(source, R.id.threeLayout, "field 'threeLayout'", LinearLayout.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'pageView'", TextView.class);
    target.fourLayou = Utils.findRequiredViewAsType(source, R.id.fourLayou, "field 'fourLayou'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.fiveLayout = Utils.findRequiredView(source, R.id.fiveLayout, "field 'fiveLayout'");
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.hRecyclerView, "field 'hRecyclerView'", RecyclerView.class);
    // The field name and the layout id differ here, so renaming either one in isolation breaks the
    // lookup.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.adviserPhone = Utils.findRequiredViewAsType(source, R.id.adviserPhone, "field 'adviserPhone'", TextView.class);
    target.adviserWx = Utils.findRequiredViewAsType(source, R.id.adviserWx, "field 'adviserWx'", TextView.class);
    target.buildingPrice = Utils.findRequiredViewAsType(source, R.id.buildingPrice, "field 'buildingPrice'", TextView.class);
    target.buildingPriceCompany = Utils.findRequiredViewAsType(source, R.id.buildingPriceCompany, "field 'buildingPriceCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evacuateBuildingName, "field 'evacuateBuildingName' and method 'onViewClicked'");
    target.evacuateBuildingName = Utils.castView(view, R.id.evacuateBuildingName, "field 'evacuateBuildingName'", TextView.class);
    evacuateBuildingNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods, "field 'goods' and method 'onViewClicked'");
    target.goods = Utils.castView(view, R.id.goods, "field 'goods'", ImageView.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseDel, "field 'releaseDel' and method 'onViewClicked'");
    target.releaseDel = Utils.castView(view, R.id.releaseDel, "field 'releaseDel'", ImageView.class);
    releaseDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseEdit, "field 'releaseEdit' and method 'onViewClicked'");
    target.releaseEdit = Utils.castView(view, R.id.releaseEdit, "field 'releaseEdit'", ImageView.class);
    releaseEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buildingTip = Utils.findRequiredViewAsType(source, R.id.buildingTip, "field 'buildingTip'", TextView.class);
    // Layout id uses underscores while the field uses camel case; the description names the field,
    // not the id.
    view = Utils.findRequiredView(source, R.id.appointment_user, "field 'appointmentUser' and method 'onViewClicked'");
    target.appointmentUser = Utils.castView(view, R.id.appointment_user, "field 'appointmentUser'", ImageView.class);
    appointmentUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxCard, "field 'wxCard' and method 'onViewClicked'");
    target.wxCard = Utils.castView(view, R.id.wxCard, "field 'wxCard'", ImageView.class);
    wxCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editTextRelalayout = Utils.findRequiredViewAsType(source, R.id.edittext_relalayout, "field 'editTextRelalayout'", RelativeLayout.class);
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'editTextLayout'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.editTextNum = Utils.findRequiredViewAsType(source, R.id.edittext_num, "field 'editTextNum'", TextView.class);
    // From here on the views only get a click listener and are never stored on the activity, so
    // the private fields here are their only references.
    view = Utils.findRequiredView(source, R.id.buildingDetails, "method 'onViewClicked'");
    buildingDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_shelter, "method 'onViewClicked'");
    edittextShelterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_send, "method 'onViewClicked'");
    edittextSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_house, "method 'onViewClicked'");
    appointmentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every binding made by the constructor; subclasses overriding it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method still has
    // it while any later call sees null.
    AdviserDetailsActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned so the activity no longer holds views from this
    // layout; a field added to the constructor also needs a line here.
    target.release = null;
    target.layout = null;
    target.head = null;
    target.name = null;
    target.nameImg = null;
    target.content = null;
    target.aimIntegral = null;
    target.oneLayout = null;
    target.aimCorn = null;
    target.twoLayout = null;
    target.likeCount = null;
    target.threeLayout = null;
    target.pageView = null;
    target.fourLayou = null;
    target.fiveLayout = null;
    target.buildingName = null;
    target.hRecyclerView = null;
    target.barLayout = null;
    target.adviserPhone = null;
    target.adviserWx = null;
    target.buildingPrice = null;
    target.buildingPriceCompany = null;
    target.evacuateBuildingName = null;
    target.goods = null;
    target.releaseDel = null;
    target.releaseEdit = null;
    target.buildingTip = null;
    target.appointmentUser = null;
    target.copy = null;
    target.wxCard = null;
    target.editTextRelalayout = null;
    target.editTextLayout = null;
    target.editText = null;
    target.editTextNum = null;

    // Each click listener is removed before the reference is dropped, because the listener
    // captured the activity and would otherwise keep it reachable from the view.
    releaseView.setOnClickListener(null);
    releaseView = null;
    oneLayoutView.setOnClickListener(null);
    oneLayoutView = null;
    evacuateBuildingNameView.setOnClickListener(null);
    evacuateBuildingNameView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    releaseDelView.setOnClickListener(null);
    releaseDelView = null;
    releaseEditView.setOnClickListener(null);
    releaseEditView = null;
    appointmentUserView.setOnClickListener(null);
    appointmentUserView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    wxCardView.setOnClickListener(null);
    wxCardView = null;
    buildingDetailsView.setOnClickListener(null);
    buildingDetailsView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    edittextShelterView.setOnClickListener(null);
    edittextShelterView = null;
    edittextSendView.setOnClickListener(null);
    edittextSendView = null;
    // The final listener is cleared; all fifteen clickable views are covered, nine that also fill
    // an activity field and six that are click-only.
    appointmentHouseView.setOnClickListener(null);
    appointmentHouseView = null;
  }
}
