/*
 * Wraps the activity_label_image_selector layout, whose root is a RelativeLayout, with typed
 * fields for its RecyclerView and its tv_enter TextView. Inflating and binding an existing view
 * both go through bind. bind finds each child once, in order, and then either returns the final
 * holder or throws a NullPointerException naming the missing field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code activity_label_image_selector} layout.
 */
public final class ActivityLabelImageSelectorBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView actLabelImageRecycler;

    @NonNull
    public final TextView tvEnter;

    private ActivityLabelImageSelectorBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView actLabelImageRecycler,
            @NonNull TextView tvEnter
    ) {
        this.rootView = rootView;
        this.actLabelImageRecycler = actLabelImageRecycler;
        this.tvEnter = tvEnter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, typed as RelativeLayout; this is the same view inflate
        // may already have added to its parent.
        return rootView;
    }

    @NonNull
    public static ActivityLabelImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabelImageSelectorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the RelativeLayout itself for bind; the
        // optional addView below then attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_label_image_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabelImageSelectorBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            missingId = "actLabelImageRecycler";
            RecyclerView actLabelImageRecycler = rootView.findViewById(R.id.act_label_image_recycler);
            if (actLabelImageRecycler == null) {
                break missingId;
            }

            missingId = "tvEnter";
            // Reached only if act_label_image_recycler was found; a missing RecyclerView ends the
            // block before tv_enter is searched.
            TextView tvEnter = rootView.findViewById(R.id.tv_enter);
            if (tvEnter == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout.
            return new ActivityLabelImageSelectorBinding((RelativeLayout) rootView,
                    actLabelImageRecycler, tvEnter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
