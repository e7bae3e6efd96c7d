/*
 * Connects LabelImageSelectorActivity's fields to the layout and resources, reading the recycler
 * view from the window's decor view unless another root is given. The recycler view must exist in
 * the layout. unbind may run only once; the second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class LabelImageSelectorActivity_ViewBinding implements Unbinder {

    private LabelImageSelectorActivity target;

    @UiThread
    public LabelImageSelectorActivity_ViewBinding(LabelImageSelectorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelImageSelectorActivity_ViewBinding(LabelImageSelectorActivity target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.act_label_image_recycler, "field 'recyclerView'", RecyclerView.class);
        // The color is resolved once from the view's context; unbind does not reset it.
        target.blackColor = ContextCompat.getColor(view.getContext(), R.color.color_yellow_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelImageSelectorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
