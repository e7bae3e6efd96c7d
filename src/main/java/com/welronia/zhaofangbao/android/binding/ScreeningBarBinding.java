/*
 * Binds the layout_screening_bar2 layout, exposing its LinearLayout root, an inner LinearLayout
 * and five FilterTextView children as final fields. Both inflate overloads pass the inflated root
 * to bind. bind resolves the six children in a fixed order and then either constructs the holder
 * or throws a NullPointerException naming the first missing one. The layout this class depends on
 * is layout_screening_bar2, whose name differs from the class name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

/**
 * View binding for the {@code layout_screening_bar2} layout.
 */
public final class ScreeningBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout filterLl;

    /**
     * filterTv1 to filterTv5 map in order to filter_tv1 to filter_tv5; since all five share a
     * type, only these IDs keep them apart.
     */
    @NonNull
    public final FilterTextView filterTv1;

    @NonNull
    public final FilterTextView filterTv2;

    @NonNull
    public final FilterTextView filterTv3;

    @NonNull
    public final FilterTextView filterTv4;

    @NonNull
    public final FilterTextView filterTv5;

    /**
     * With five FilterTextView parameters in a row, this order must match bind's constructor call;
     * a transposition compiles and silently swaps fields.
     */
    private ScreeningBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout filterLl,
            @NonNull FilterTextView filterTv1,
            @NonNull FilterTextView filterTv2,
            @NonNull FilterTextView filterTv3,
            @NonNull FilterTextView filterTv4,
            @NonNull FilterTextView filterTv5
    ) {
        this.rootView = rootView;
        this.filterLl = filterLl;
        this.filterTv1 = filterTv1;
        this.filterTv2 = filterTv2;
        this.filterTv3 = filterTv3;
        this.filterTv4 = filterTv4;
        this.filterTv5 = filterTv5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreeningBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreeningBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the bar's own root, not the parent; the parent,
        // if given, supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_screening_bar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreeningBarBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            // filter_ll is checked first, so a layout missing it fails on filterLl before any
            // FilterTextView lookup runs.
            missingId = "filterLl";
            LinearLayout filterLl = rootView.findViewById(R.id.filter_ll);
            if (filterLl == null) {
                break missingId;
            }

            missingId = "filterTv1";
            FilterTextView filterTv1 = rootView.findViewById(R.id.filter_tv1);
            if (filterTv1 == null) {
                break missingId;
            }

            missingId = "filterTv2";
            FilterTextView filterTv2 = rootView.findViewById(R.id.filter_tv2);
            if (filterTv2 == null) {
                break missingId;
            }

            missingId = "filterTv3";
            FilterTextView filterTv3 = rootView.findViewById(R.id.filter_tv3);
            if (filterTv3 == null) {
                break missingId;
            }

            missingId = "filterTv4";
            FilterTextView filterTv4 = rootView.findViewById(R.id.filter_tv4);
            if (filterTv4 == null) {
                break missingId;
            }

            missingId = "filterTv5";
            FilterTextView filterTv5 = rootView.findViewById(R.id.filter_tv5);
            if (filterTv5 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the root element to
            // be a LinearLayout.
            return new ScreeningBarBinding((LinearLayout) rootView, filterLl, filterTv1, filterTv2, filterTv3, filterTv4, filterTv5);
        }
        // missingId names the failed lookup, for example "Missing required view with ID:
        // filterTv4" when filter_tv4 is absent but the four views checked before it exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
