/*
 * Looks up each widget of the agency second-hand house publishing screen inside a root view and
 * stores it in the matching field of the activity, then resolves one color from resources into an
 * int field. The one-argument constructor uses the window's decor view as the root, so it can only
 * find views once the activity's content view has been set. Construction and unbind are paired:
 * one binding instance serves one target and can be unbound once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class PublishSecondHouseByAgencyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private PublishSecondHouseByAgencyActivity target;

    @UiThread
    public PublishSecondHouseByAgencyActivity_ViewBinding(PublishSecondHouseByAgencyActivity target) {
        // Delegates with the decor view so every lookup searches the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishSecondHouseByAgencyActivity_ViewBinding(PublishSecondHouseByAgencyActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with this id of the given type in the source hierarchy, and
        // fails with an error naming the quoted field otherwise.
        target.communityEt = Utils.findRequiredViewAsType(source, R.id.agency_pub_community_name_et, "field 'communityEt'", EditText.class);
        target.priceEt = Utils.findRequiredViewAsType(source, R.id.agency_pub_price_et, "field 'priceEt'", EditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.agency_pub_user_name_et, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.agency_pub_user_mobile_et, "field 'phoneEt'", EditText.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.agency_pub_submit_btn, "field 'submitBtn'", Button.class);
        target.codeLl = Utils.findRequiredViewAsType(source, R.id.agency_pub_user_code_ll, "field 'codeLl'", LinearLayout.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.agency_pub_user_code_et, "field 'codeEt'", EditText.class);
        // The view behind this id must be a CountDownButton, or the typed lookup fails.
        target.codeBtn = Utils.findRequiredViewAsType(source, R.id.agency_pub_get_code_tv, "field 'codeBtn'", CountDownButton.class);
        target.buildingNoTv = Utils.findRequiredViewAsType(source, R.id.agency_pub_building_no_tv, "field 'buildingNoTv'", TextView.class);
        target.searchAreaRecycler = Utils.findRequiredViewAsType(source, R.id.agency_pub_search_area_recycler, "field 'searchAreaRecycler'", RecyclerView.class);
        target.buildEt1 = Utils.findRequiredViewAsType(source, R.id.pub_building1_et, "field 'buildEt1'", EditText.class);
        target.buildEt2 = Utils.findRequiredViewAsType(source, R.id.pub_building2_et, "field 'buildEt2'", EditText.class);
        target.buildEt3 = Utils.findRequiredViewAsType(source, R.id.pub_building3_et, "field 'buildEt3'", EditText.class);

        // The color is resolved through the source view's context and stored as a plain int.
        Context context = source.getContext();
        target.color_1a1a1a = ContextCompat.getColor(context, R.color.color_1a1a1a);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishSecondHouseByAgencyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        // Only view fields are nulled; color_1a1a1a keeps its int value.
        target.communityEt = null;
        target.priceEt = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.submitBtn = null;
        target.codeLl = null;
        target.codeEt = null;
        target.codeBtn = null;
        target.buildingNoTv = null;
        target.searchAreaRecycler = null;
        target.buildEt1 = null;
        target.buildEt2 = null;
        target.buildEt3 = null;
    }
}
