/*
 * Wraps the view_traffic_bus_title layout, which exposes no child views, so the holder keeps only
 * its RelativeLayout root; inflate builds the tree, and bind checks and casts the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code view_traffic_bus_title} layout.
 */
public final class ViewTrafficBusTitleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ViewTrafficBusTitleBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTrafficBusTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTrafficBusTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false returns the title's own root for bind rather than the parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_traffic_bus_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTrafficBusTitleBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, and casting null
        // succeeds, so without this check a null root would be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root element to be a RelativeLayout.
        return new ViewTrafficBusTitleBinding((RelativeLayout) rootView);
    }
}
