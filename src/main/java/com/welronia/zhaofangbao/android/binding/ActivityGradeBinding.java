/*
 * Binds the activity_grade layout, turning its LinearLayout root, a RecyclerView and a
 * SwipeRefreshLayout into final fields set once. Both inflate overloads pass their result to bind,
 * and so does a caller with an existing view. bind looks up each child in a fixed order and then
 * returns the holder or throws, naming the first absent child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code activity_grade} layout.
 */
public final class ActivityGradeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityGradeBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated standalone and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGradeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the returned view as the inflated root rather than the parent;
        // attaching happens next, only on request, and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGradeBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            // Lookups run in this order, so when both children are missing the message names
            // recyclerView, not swipeRefreshLayout.
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise bind
            // fails with a ClassCastException.
            return new ActivityGradeBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
