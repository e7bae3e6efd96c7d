/*
 * Wraps the item_second_house_menu layout, exposing its RelativeLayout root, a TextView tvFont and
 * a plain View vSelected. inflate builds the tree detached, adds it to a parent when asked, and
 * passes it to bind. bind requires both children, checks tvFont before vSelected, and throws
 * naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class SecondHouseMenuBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFont;

    /**
     * Declared as plain View, so bind takes whatever view sits under v_selected with no cast.
     */
    @NonNull
    public final View vSelected;

    private SecondHouseMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFont,
            @NonNull View vSelected) {
        this.rootView = rootView;
        this.tvFont = tvFont;
        this.vSelected = vSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondHouseMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondHouseMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root joins it solely through the addView below.
        View root = inflater.inflate(R.layout.item_second_house_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondHouseMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            id = "tvFont";
            TextView tvFont = (TextView) rootView.findViewById(R.id.tv_font);
            if (tvFont == null) {
                break missingId;
            }

            // Checked after tvFont, so when both are absent the message names tvFont.
            id = "vSelected";
            View vSelected = rootView.findViewById(R.id.v_selected);
            if (vSelected == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; a root of any other class throws
            // ClassCastException here.
            return new SecondHouseMenuBinding((RelativeLayout) rootView, tvFont, vSelected);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
