/*
 * Binds the my_camera layout, a FrameLayout root holding a SurfaceView and a ViewfinderView.
 * inflate produces the tree and bind resolves both children by id, throwing if either is absent,
 * so anyone holding a binding can use both fields directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * @see R.layout#my_camera
 * R.layout.my_camera
 */
public final class MyCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SurfaceView preview;

    @NonNull
    public final ViewfinderView viewfinder;

    private MyCameraBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView preview,
            @NonNull ViewfinderView viewfinder) {
        this.rootView = rootView;
        this.preview = preview;
        this.viewfinder = viewfinder;
    }

    @NonNull
    public static MyCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied and nothing is attached; the
        // caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here because attachToRoot is false. The explicit
        // addView below attaches the root and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.my_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCameraBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups run in the order preview_view, then viewfinder_view. If both are missing,
            // the message names previewView.
            missingId = "previewView";
            SurfaceView preview = rootView.findViewById(R.id.preview_view);
            if (preview == null) {
                break missingId;
            }

            missingId = "viewfinderView";
            ViewfinderView viewfinder = rootView.findViewById(R.id.viewfinder_view);
            if (viewfinder == null) {
                break missingId;
            }

            // The root must be a FrameLayout; binding a root of another type throws
            // ClassCastException here, after both children were found.
            return new MyCameraBinding((FrameLayout) rootView, preview, viewfinder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
