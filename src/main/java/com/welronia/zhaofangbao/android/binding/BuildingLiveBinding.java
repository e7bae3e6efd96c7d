/*
 * Inflates or wraps the layout_building_live view tree and exposes its single required child as a
 * typed field. Both inflate overloads end in bind, which looks up tv_build_tag, casts the root to
 * TextView and throws if the child is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * @see R.layout#layout_building_live
 * R.layout.layout_building_live
 */
public final class BuildingLiveBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView buildTag;

    private BuildingLiveBinding(@NonNull TextView rootView, @NonNull TextView buildTag) {
        this.rootView = rootView;
        this.buildTag = buildTag;
    }

    @NonNull
    public static BuildingLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and nothing is
        // attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuildingLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params while attachment is left to addView below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_building_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BuildingLiveBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "tvBuildTag";
            // If the root itself carries the id tv_build_tag, findViewById returns the root, so
            // buildTag and rootView would be the same object.
            TextView buildTag = rootView.findViewById(R.id.tv_build_tag);
            if (buildTag == null) {
                break missingId;
            }

            return new BuildingLiveBinding((TextView) rootView, buildTag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
