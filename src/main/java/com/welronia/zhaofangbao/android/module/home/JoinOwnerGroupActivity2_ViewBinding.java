/*
 * Wires the JoinOwnerGroupActivity2 form views (the photo row, the three address inputs and the
 * join button) into the activity's package-visible fields by id, and clears them on unbind.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class JoinOwnerGroupActivity2_ViewBinding implements Unbinder {
    private JoinOwnerGroupActivity2 target;

    @UiThread
    public JoinOwnerGroupActivity2_ViewBinding(JoinOwnerGroupActivity2 target) {
        // Uses the activity's decor view as the lookup root, so this must run after the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinOwnerGroupActivity2_ViewBinding(JoinOwnerGroupActivity2 target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, before the
        // activity uses the fields.
        target.ll_add_photo = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'll_add_photo'", LinearLayout.class);
        target.et_building = Utils.findRequiredViewAsType(source, R.id.et_building, "field 'et_building'", EditText.class);
        target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
        target.et_house_num = Utils.findRequiredViewAsType(source, R.id.et_house_num, "field 'et_house_num'", EditText.class);
        target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinOwnerGroupActivity2 target = this.target;
        // This guard makes unbind single-use; the target reference is dropped first, so the
        // binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_add_photo = null;
        target.et_building = null;
        target.et_unit = null;
        target.et_house_num = null;
        target.tv_join = null;
    }
}
