/*
 * Exposes the activity_building_zero_header layout as a holder for its root LinearLayout and two
 * TextViews, so callers use typed fields instead of repeating lookups. Both inflate overloads end
 * in bind, which finds each child by ID once and then either builds the holder or throws, naming
 * the first view it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code activity_building_zero_header} layout.
 */
public final class ActivityBuildingZeroHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView houseImg;

    @NonNull
    public final TextView tvShowInfo;

    private ActivityBuildingZeroHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView houseImg,
            @NonNull TextView tvShowInfo
    ) {
        this.rootView = rootView;
        this.houseImg = houseImg;
        this.tvShowInfo = tvShowInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuildingZeroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuildingZeroHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the layout's own root, which bind needs, instead of
        // the parent; the parent still supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_building_zero_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuildingZeroHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            missingId = "houseImg";
            TextView houseImg = rootView.findViewById(R.id.house_img);
            if (houseImg == null) {
                break missingId;
            }

            missingId = "tvShowInfo";
            TextView tvShowInfo = rootView.findViewById(R.id.tv_show_info);
            if (tvShowInfo == null) {
                break missingId;
            }

            // Reached only when both lookups found a view; the cast requires the layout's root
            // element to be a LinearLayout.
            return new ActivityBuildingZeroHeaderBinding((LinearLayout) rootView, houseImg,
                    tvShowInfo);
        }
        // Only a break lands here, so missingId holds the failed lookup: a layout lacking
        // tv_show_info gives "Missing required view with ID: tvShowInfo".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
