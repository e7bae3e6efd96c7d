/*
 * Connects PublishSecondHouseActivity to its layout through ButterKnife. The constructor looks up
 * each required view under a source view and stores it into the activity's fields. It attaches a
 * debounced click listener to 21 of them, all forwarding to the single target.onTvClick, and it
 * resolves three colors. It keeps its own reference to each clickable view so unbind can later
 * detach those listeners. unbind must run once, after binding: it nulls the activity's fields and
 * this object's view references, and a second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

/**
 * Returned as an Unbinder; unbind releases every view reference the constructor set.
 */
public class PublishSecondHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and nulled first in unbind, which also makes it the guard
   * against unbinding twice.
   */
  private PublishSecondHouseActivity target;

  /**
   * Each of these fields keeps the exact view that received a click listener, so unbind can call
   * setOnClickListener(null) on it even after the activity's own field is cleared.
   */
  private View modelTvView;

  private View decorateTvView;

  private View towardTvView;

  private View elevatorTvView;

  private View carTvView;

  private View mortgageTvView;

  private View buildingTypeTvView;

  private View buildingTimeTvView;

  private View propertyTvView;

  private View zhenfangyuanView;

  private View tezhengView;

  private View dixiashiView;

  private View gongnuanView;

  private View buildingNoTvView;

  private View countDownButtonView;

  private View deleteBtnView;

  private View submitBtnView;

  private View selectImageView;

  private View loucengView;

  /**
   * This and the next field hold views that are bound only for clicks, with no matching field in
   * the activity.
   */
  private View titlebarLeftView;

  private View zengsongLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view has to be in place
   * before this runs or the required lookups fail.
   */
  @UiThread
  public PublishSecondHouseActivity_ViewBinding(PublishSecondHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for every id, which lets callers bind against any view
   * hierarchy, not only the decor view.
   */
  @UiThread
  public PublishSecondHouseActivity_ViewBinding(final PublishSecondHouseActivity target,
      View source) {
    this.target = target;

    // Views needed only as fields are fetched and cast in one step; the quoted string names the
    // field in the error thrown when the id is missing or has the wrong type.
    target.communityNameEt = Utils.findRequiredViewAsType(source, R.id.pub_community_name_et, "field 'communityNameEt'", EditText.class);
    target.houseTitleEt = Utils.findRequiredViewAsType(source, R.id.pub_source_title_et, "field 'houseTitleEt'", EditText.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.pub_price_et, "field 'priceEt'", EditText.class);
    target.areaEt = Utils.findRequiredViewAsType(source, R.id.pub_area_et, "field 'areaEt'", EditText.class);
    target.userMobileEt = Utils.findRequiredViewAsType(source, R.id.pub_user_mobile_et, "field 'userMobileEt'", EditText.class);
    target.userEt = Utils.findRequiredViewAsType(source, R.id.pub_user_et, "field 'userEt'", EditText.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.pub_user_code_et, "field 'codeET'", EditText.class);
    target.buildEt1 = Utils.findRequiredViewAsType(source, R.id.pub_building1_et, "field 'buildEt1'", EditText.class);
    target.buildEt2 = Utils.findRequiredViewAsType(source, R.id.pub_building2_et, "field 'buildEt2'", EditText.class);
    target.buildEt3 = Utils.findRequiredViewAsType(source, R.id.pub_building3_et, "field 'buildEt3'", EditText.class);
    // The remaining lookups reuse this one local: find the view, cast it into the target field,
    // remember it in the matching field above, then attach the listener.
    View view;
    // The description names both the field and onTvClick, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.pub_model_tv, "field 'modelTv' and method 'onTvClick'");
    target.modelTv = Utils.castView(view, R.id.pub_model_tv, "field 'modelTv'", TextView.class);
    modelTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the previous one, so a fast double tap reaches onTvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view, so
        // onTvClick can tell the sources apart only through that view.
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_decorate_tv, "field 'decorateTv' and method 'onTvClick'");
    target.decorateTv = Utils.castView(view, R.id.pub_decorate_tv, "field 'decorateTv'", TextView.class);
    decorateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_toward_tv, "field 'towardTv' and method 'onTvClick'");
    target.towardTv = Utils.castView(view, R.id.pub_toward_tv, "field 'towardTv'", TextView.class);
    towardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_dianti_tv, "field 'elevatorTv' and method 'onTvClick'");
    target.elevatorTv = Utils.castView(view, R.id.pub_dianti_tv, "field 'elevatorTv'", TextView.class);
    elevatorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_tingchechang_tv, "field 'carTv' and method 'onTvClick'");
    target.carTv = Utils.castView(view, R.id.pub_tingchechang_tv, "field 'carTv'", TextView.class);
    carTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_mortgage_tv, "field 'mortgageTv' and method 'onTvClick'");
    target.mortgageTv = Utils.castView(view, R.id.pub_mortgage_tv, "field 'mortgageTv'", TextView.class);
    mortgageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_building_type_tv, "field 'buildingTypeTv' and method 'onTvClick'");
    target.buildingTypeTv = Utils.castView(view, R.id.pub_building_type_tv, "field 'buildingTypeTv'", TextView.class);
    buildingTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_building_time_tv, "field 'buildingTimeTv' and method 'onTvClick'");
    target.buildingTimeTv = Utils.castView(view, R.id.pub_building_time_tv, "field 'buildingTimeTv'", TextView.class);
    buildingTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_property_tv, "field 'propertyTv' and method 'onTvClick'");
    target.propertyTv = Utils.castView(view, R.id.pub_property_tv, "field 'propertyTv'", TextView.class);
    propertyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // This text view is only read into a field and gets no click listener, unlike its neighbours.
    target.suozaidiqu = Utils.findRequiredViewAsType(source, R.id.pub_suozaidiqu_tv, "field 'suozaidiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pub_zhenfangyuan_tv, "field 'zhenfangyuan' and method 'onTvClick'");
    target.zhenfangyuan = Utils.castView(view, R.id.pub_zhenfangyuan_tv, "field 'zhenfangyuan'", TextView.class);
    zhenfangyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_biaoqiantezheng_tv, "field 'tezheng' and method 'onTvClick'");
    target.tezheng = Utils.castView(view, R.id.pub_biaoqiantezheng_tv, "field 'tezheng'", TextView.class);
    tezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_dixiashi_tv, "field 'dixiashi' and method 'onTvClick'");
    target.dixiashi = Utils.castView(view, R.id.pub_dixiashi_tv, "field 'dixiashi'", TextView.class);
    dixiashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_gongnuan_tv, "field 'gongnuan' and method 'onTvClick'");
    target.gongnuan = Utils.castView(view, R.id.pub_gongnuan_tv, "field 'gongnuan'", TextView.class);
    gongnuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_building_no_tv, "field 'buildingNoTv' and method 'onTvClick'");
    target.buildingNoTv = Utils.castView(view, R.id.pub_building_no_tv, "field 'buildingNoTv'", TextView.class);
    buildingNoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // This id must resolve to a CountDownButton; a layout that places another view type here fails
    // the cast when binding.
    view = Utils.findRequiredView(source, R.id.pub_get_code_tv, "field 'countDownButton' and method 'onTvClick'");
    target.countDownButton = Utils.castView(view, R.id.pub_get_code_tv, "field 'countDownButton'", CountDownButton.class);
    countDownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // Declared as an ImageButton, while its click still goes through the same onTvClick as the
    // text fields.
    view = Utils.findRequiredView(source, R.id.pub_user_delete_mobile_btn, "field 'deleteBtn' and method 'onTvClick'");
    target.deleteBtn = Utils.castView(view, R.id.pub_user_delete_mobile_btn, "field 'deleteBtn'", ImageButton.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // A layout container kept only as a field, with no click handling.
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.pub_user_code_ll, "field 'codeLl'", LinearLayout.class);
    // The submit button shares onTvClick as well, so it gets the same debounce as the other
    // sources.
    view = Utils.findRequiredView(source, R.id.pub_submit_btn, "field 'submitBtn' and method 'onTvClick'");
    target.submitBtn = Utils.castView(view, R.id.pub_submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // The RecyclerView is stored for the activity to configure; no adapter or listener is attached
    // here.
    target.searchAreaRecycler = Utils.findRequiredViewAsType(source, R.id.pub_search_area_recycler, "field 'searchAreaRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pub_select_image, "field 'mSelectImage' and method 'onTvClick'");
    target.mSelectImage = Utils.castView(view, R.id.pub_select_image, "field 'mSelectImage'", ImageView.class);
    selectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // These four views are field-only lookups; the layout at pub_zengsong_layout gets the click
    // instead.
    target.tuijainliyou = Utils.findRequiredViewAsType(source, R.id.pub_source_tuijianliyou_et, "field 'tuijainliyou'", EditText.class);
    target.zengsongMi = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_mi, "field 'zengsongMi'", TextView.class);
    target.zengsongTv = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_tv, "field 'zengsongTv'", TextView.class);
    target.zengsongTv2 = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_tv2, "field 'zengsongTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pub_louceng_tv, "field 'louceng' and method 'onTvClick'");
    target.louceng = Utils.castView(view, R.id.pub_louceng_tv, "field 'louceng'", TextView.class);
    loucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // Bound only for its click, so this view is kept solely in titlebarLeftView and the activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_titlebar_base_left, "method 'onTvClick'");
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_zengsong_layout, "method 'onTvClick'");
    zengsongLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClick(v);
      }
    });
    // Colors are resolved from the source view's context, so they follow that context's resources
    // and theme.
    Context context = source.getContext();
    // Stored as resolved ARGB ints, so unbind has nothing to clear for them.
    target.colorBlack = ContextCompat.getColor(context, R.color.color_676d76);
    target.colorGray = ContextCompat.getColor(context, R.color.color_babdc1);
    target.color_1a1a1a = ContextCompat.getColor(context, R.color.color_1a1a1a);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSecondHouseActivity target = this.target;
    // A second call, or any call after the reference was cleared, throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the inflated views; any use of these
    // fields after unbind sees null.
    target.communityNameEt = null;
    target.houseTitleEt = null;
    target.priceEt = null;
    target.areaEt = null;
    target.userMobileEt = null;
    target.userEt = null;
    target.codeET = null;
    target.buildEt1 = null;
    target.buildEt2 = null;
    target.buildEt3 = null;
    target.modelTv = null;
    target.decorateTv = null;
    target.towardTv = null;
    target.elevatorTv = null;
    target.carTv = null;
    target.mortgageTv = null;
    target.buildingTypeTv = null;
    target.buildingTimeTv = null;
    target.propertyTv = null;
    target.suozaidiqu = null;
    target.zhenfangyuan = null;
    target.tezheng = null;
    target.dixiashi = null;
    target.gongnuan = null;
    target.buildingNoTv = null;
    target.countDownButton = null;
    target.deleteBtn = null;
    target.codeLl = null;
    target.submitBtn = null;
    target.searchAreaRecycler = null;
    target.mSelectImage = null;
    target.tuijainliyou = null;
    target.zengsongMi = null;
    target.zengsongTv = null;
    target.zengsongTv2 = null;
    target.louceng = null;

    // Listeners are detached through the views kept here, so no anonymous listener or the target
    // it captures stays reachable from the view tree.
    modelTvView.setOnClickListener(null);
    modelTvView = null;
    decorateTvView.setOnClickListener(null);
    decorateTvView = null;
    towardTvView.setOnClickListener(null);
    towardTvView = null;
    elevatorTvView.setOnClickListener(null);
    elevatorTvView = null;
    carTvView.setOnClickListener(null);
    carTvView = null;
    mortgageTvView.setOnClickListener(null);
    mortgageTvView = null;
    buildingTypeTvView.setOnClickListener(null);
    buildingTypeTvView = null;
    buildingTimeTvView.setOnClickListener(null);
    buildingTimeTvView = null;
    propertyTvView.setOnClickListener(null);
    propertyTvView = null;
    zhenfangyuanView.setOnClickListener(null);
    zhenfangyuanView = null;
    tezhengView.setOnClickListener(null);
    tezhengView = null;
    dixiashiView.setOnClickListener(null);
    dixiashiView = null;
    gongnuanView.setOnClickListener(null);
    gongnuanView = null;
    buildingNoTvView.setOnClickListener(null);
    buildingNoTvView = null;
    countDownButtonView.setOnClickListener(null);
    countDownButtonView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    selectImageView.setOnClickListener(null);
    selectImageView = null;
    loucengView.setOnClickListener(null);
    loucengView = null;
    // The two click-only views are detached last, in the same way.
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    zengsongLayoutView.setOnClickListener(null);
    zengsongLayoutView = null;
  }
}
