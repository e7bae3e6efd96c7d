/*
 * Binds the views of PublishSecondHouseActivity's layout to that activity's fields, following the
 * Butter Knife pattern, and wires clicks on many of them to the activity's single onTvClick
 * handler. The constructor looks up each view by resource id inside the source view, casts it to
 * the field's type and assigns it to the target. Every clickable view gets its own debouncing
 * listener, and a private field here keeps a reference to that view so unbind() can detach the
 * listener later. Three colors are resolved from the source view's context as well. unbind()
 * clears the target's view fields and every listener, and it may run only once per binding.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class PublishSecondHouseActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity that unbind() clears; it is set to null there, which is how a second
     * unbind() call is detected.
     */
    private PublishSecondHouseActivity target;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's whole window
     * can be found. The content view must already be set when this runs, or the lookups below will
     * fail.
     */
    @UiThread
    public PublishSecondHouseActivity_ViewBinding(PublishSecondHouseActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }


    @UiThread
    public PublishSecondHouseActivity_ViewBinding(final PublishSecondHouseActivity target, View source) {
        // The description strings passed to each Utils call are used only in the exception Butter
        // Knife throws when a required id is missing or the found view has a different type.
        // Either case stops binding partway through.
        this.target = target;

        target.ll_property_test_true = Utils.findRequiredViewAsType(source, R.id.ll_property_test_true, "field 'll_property_test_true'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.pub_community_name_et, "field 'communityNameEt' and method 'onTvClick'");
        target.communityNameEt = Utils.castView(view, R.id.pub_community_name_et, "field 'communityNameEt'", TextView.class);
        // Kept here because the target only holds the cast field, and unbind() nulls that field
        // before it removes the listeners.
        communityNameView = view;
        // Every listener in this constructor forwards to the same onTvClick, so that method has to
        // tell the views apart by v.getId(). The debouncing base class drops repeat taps that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        target.houseTitleEt = Utils.findRequiredViewAsType(source, R.id.pub_source_title_et, "field 'houseTitleEt'", EditText.class);
        target.priceEt = Utils.findRequiredViewAsType(source, R.id.pub_price_et, "field 'priceEt'", EditText.class);
        target.areaEt = Utils.findRequiredViewAsType(source, R.id.pub_area_et, "field 'areaEt'", EditText.class);
        target.userMobileEt = Utils.findRequiredViewAsType(source, R.id.pub_user_mobile_et, "field 'userMobileEt'", EditText.class);
        target.userEt = Utils.findRequiredViewAsType(source, R.id.pub_user_et, "field 'userEt'", EditText.class);
        target.codeET = Utils.findRequiredViewAsType(source, R.id.pub_user_code_et, "field 'codeET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pub_model_tv, "field 'modelTv' and method 'onTvClick'");
        target.modelTv = Utils.castView(view, R.id.pub_model_tv, "field 'modelTv'", TextView.class);
        modelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_decorate_tv, "field 'decorateTv' and method 'onTvClick'");
        target.decorateTv = Utils.castView(view, R.id.pub_decorate_tv, "field 'decorateTv'", TextView.class);
        decorateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_toward_tv, "field 'towardTv' and method 'onTvClick'");
        target.towardTv = Utils.castView(view, R.id.pub_toward_tv, "field 'towardTv'", TextView.class);
        towardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_mortgage_tv, "field 'mortgageTv' and method 'onTvClick'");
        target.mortgageTv = Utils.castView(view, R.id.pub_mortgage_tv, "field 'mortgageTv'", TextView.class);
        mortgageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_building_type_tv, "field 'buildingTypeTv' and method 'onTvClick'");
        target.buildingTypeTv = Utils.castView(view, R.id.pub_building_type_tv, "field 'buildingTypeTv'",
                TextView.class);
        buildingTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_building_time_tv, "field 'buildingTimeTv' and method 'onTvClick'");
        target.buildingTimeTv = Utils.castView(view, R.id.pub_building_time_tv, "field 'buildingTimeTv'",
                TextView.class);
        buildingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_property_tv, "field 'propertyTv' and method 'onTvClick'");
        target.propertyTv = Utils.castView(view, R.id.pub_property_tv, "field 'propertyTv'", TextView.class);
        propertyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // Bound for display only. No click listener is attached, so taps on this view never reach
        // onTvClick.
        target.suozaidiqu = Utils.findRequiredViewAsType(source, R.id.pub_suozaidiqu_tv, "field 'suozaidiqu'", TextView.class);

        view = Utils.findRequiredView(source, R.id.pub_biaoqiantezheng_tv, "field 'tezheng' and method 'onTvClick'");
        target.tezheng = Utils.castView(view, R.id.pub_biaoqiantezheng_tv, "field 'tezheng'", TextView.class);
        tezhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // This is a different id from R.id.valuation further down. The layout is kept as a field,
        // and clicks are taken on the separate valuation view.
        target.valuationLayout = Utils.findRequiredViewAsType(source, R.id.valuationLayout, "field 'valuationLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.pub_building_no_tv, "field 'buildingNoTv' and method 'onTvClick'");
        target.buildingNoTv = Utils.castView(view, R.id.pub_building_no_tv, "field 'buildingNoTv'", TextView.class);
        buildingNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        // The view must be an instance of the project's CountDownButton in the layout; a plain
        // button here makes castView throw.
        view = Utils.findRequiredView(source, R.id.pub_get_code_tv, "field 'countDownButton' and method 'onTvClick'");
        target.countDownButton = Utils.castView(view, R.id.pub_get_code_tv, "field 'countDownButton'",
                CountDownButton.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        // The view is cast to ImageButton, so the layout must declare that widget type or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.pub_user_delete_mobile_btn, "field 'deleteBtn' and method 'onTvClick'");
        target.deleteBtn = Utils.castView(view, R.id.pub_user_delete_mobile_btn, "field 'deleteBtn'",
                ImageButton.class);
        deleteMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        target.codeLl = Utils.findRequiredViewAsType(source, R.id.pub_user_code_ll, "field 'codeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pub_submit_btn, "field 'submitBtn' and method 'onTvClick'");
        target.submitBtn = Utils.castView(view, R.id.pub_submit_btn, "field 'submitBtn'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_select_image, "field 'mSelectImage' and method 'onTvClick'");
        target.mSelectImage = Utils.castView(view, R.id.pub_select_image, "field 'mSelectImage'", TextView.class);
        selectImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_finish, "field 'mSelectedImage' and method 'onTvClick'");
        target.mSelectedImage = Utils.castView(view, R.id.tv_upload_finish, "field 'mSelectedImage'", TextView.class);
        uploadFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // Bound as a clickable TextView even though the id ends in _et. Taps go to onTvClick like
        // the other selector rows.
        view = Utils.findRequiredView(source, R.id.pub_source_tuijianliyou_et, "field 'tuijainliyou' and method 'onTvClick'");
        target.tuijainliyou = Utils.castView(view, R.id.pub_source_tuijianliyou_et, "field 'tuijainliyou'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // These three views are bound without listeners. The surrounding pub_zengsong_layout
        // receives the clicks instead.
        target.zengsongMi = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_mi, "field 'zengsongMi'", TextView.class);
        target.zengsongTv = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_tv, "field 'zengsongTv'", TextView.class);
        target.zengsongTv2 = Utils.findRequiredViewAsType(source, R.id.pub_zengsong_tv2, "field 'zengsongTv2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.pub_louceng_tv, "field 'louceng' and method 'onTvClick'");
        target.louceng = Utils.castView(view, R.id.pub_louceng_tv, "field 'louceng'", TextView.class);
        floorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // 这个事实上是titleBar中的左边按钮的id.
        view = Utils.findRequiredView(source, R.id.layout_titlebar_base_left, "method 'onTvClick'");
        // No target field is assigned for this view; only the listener reference is kept so
        // unbind() can remove it.
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // Taps on the container are handled rather than taps on its child text views, so any point
        // inside the row triggers onTvClick.
        view = Utils.findRequiredView(source, R.id.pub_zengsong_layout, "method 'onTvClick'");
        giftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.valuation, "method 'onTvClick'");
        valuationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClick(v);
            }
        });

        // Colors are read through the source view's context, which is the activity's own context
        // when the one-argument constructor is used. Because the fields are primitive ints,
        // unbind() leaves them unchanged.
        Context context = source.getContext();
        target.colorBlack = ContextCompat.getColor(context, R.color.color_676d76);
        target.colorGray = ContextCompat.getColor(context, R.color.color_babdc1);
        target.color_1a1a1a = ContextCompat.getColor(context, R.color.color_1a1a1a);


    }

    @Override
    @CallSuper
    public void unbind() {
        PublishSecondHouseActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer keeps the activity reachable, even
        // if a later step throws.
        this.target = null;

        target.ll_property_test_true = null;
        target.communityNameEt = null;
        target.houseTitleEt = null;
        target.priceEt = null;
        target.areaEt = null;
        target.userMobileEt = null;
        target.userEt = null;
        target.codeET = null;
        target.modelTv = null;
        target.decorateTv = null;
        target.towardTv = null;
        target.mortgageTv = null;
        target.buildingTypeTv = null;
        target.buildingTimeTv = null;
        target.propertyTv = null;
        target.suozaidiqu = null;
        target.tezheng = null;
        target.valuationLayout = null;
        target.buildingNoTv = null;
        target.countDownButton = null;
        target.deleteBtn = null;
        target.codeLl = null;
        target.submitBtn = null;
        target.mSelectImage = null;
        target.mSelectedImage = null;
        target.tuijainliyou = null;
        target.zengsongMi = null;
        target.zengsongTv = null;
        target.zengsongTv2 = null;
        target.louceng = null;

        // Removing each listener drops the anonymous listener's hidden reference to the target.
        // Nulling the stored view afterwards lets the view hierarchy be collected.
        communityNameView.setOnClickListener(null);
        communityNameView = null;
        modelView.setOnClickListener(null);
        modelView = null;
        decorateView.setOnClickListener(null);
        decorateView = null;
        towardView.setOnClickListener(null);
        towardView = null;
        mortgageView.setOnClickListener(null);
        mortgageView = null;
        buildingTypeView.setOnClickListener(null);
        buildingTypeView = null;
        buildingTimeView.setOnClickListener(null);
        buildingTimeView = null;
        propertyView.setOnClickListener(null);
        propertyView = null;
        tezhengView.setOnClickListener(null);
        tezhengView = null;
        buildingNoView.setOnClickListener(null);
        buildingNoView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        deleteMobileView.setOnClickListener(null);
        deleteMobileView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        selectImageView.setOnClickListener(null);
        selectImageView = null;
        uploadFinishView.setOnClickListener(null);
        uploadFinishView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        floorView.setOnClickListener(null);
        floorView = null;
        // These three views have no target field, so this is the only place their listeners are
        // removed.
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
        giftLayoutView.setOnClickListener(null);
        giftLayoutView = null;
        valuationView.setOnClickListener(null);
        valuationView = null;
    }

    /**
     * One field per view that received a listener in the constructor, all assigned there. unbind()
     * dereferences them without null checks, so the constructor must have completed.
     */
    private View communityNameView;
    private View modelView;
    private View decorateView;
    private View towardView;
    private View mortgageView;
    private View buildingTypeView;
    private View buildingTimeView;
    private View propertyView;
    private View tezhengView;
    private View buildingNoView;
    private View getCodeView;
    private View deleteMobileView;
    private View submitView;
    private View selectImageView;
    private View uploadFinishView;
    private View recommendView;
    private View floorView;

    /**
     * Views bound only for their click listener, with no matching field on the activity.
     */
    private View titleBarLeftView;
    private View giftLayoutView;
    private View valuationView;
}
