/*
 * Binds the item_unit_floor layout. inflate builds the tree and passes its root to bind. bind
 * finds the single required TextView by id and casts the root to LinearLayout, throwing a
 * NullPointerException if that TextView is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 单元楼布局
 */
public final class UnitFloorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFloor;

    /**
     * Private, so every instance comes from bind with a non-null tvFloor.
     */
    private UnitFloorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFloor) {
        this.rootView = rootView;
        this.tvFloor = tvFloor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnitFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitFloorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root for bind. addView attaches it only when requested
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_unit_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root. A different type fails with a
     * ClassCastException at construction.
     */
    @NonNull
    public static UnitFloorBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up; a failed lookup breaks out to the throw.
        String missingId;
        missingView:
        {
            missingId = "tvFloor";
            TextView tvFloor = rootView.findViewById(R.id.tv_floor);
            if (tvFloor == null) {
                break missingView;
            }

            return new UnitFloorBinding((LinearLayout) rootView, tvFloor);
        }
        // Example: with no tv_floor under rootView, the message ends with "tvFloor".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
