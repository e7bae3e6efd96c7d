/*
 * Binds the activity_sacn_code view tree. inflate builds the tree and passes it to bind, which
 * resolves three child IDs in order. bind then either returns a binding with the top FrameLayout
 * as root, or throws a NullPointerException naming the first absent ID.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout res/layout/activity_sacn_code.xml.
 */
public final class ScanCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Held as myContainer but found under fl_my_container. If that view is missing, the error
     * names flMyContainer, not the field name.
     */
    @NonNull
    public final FrameLayout myContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivScanPhoto;

    private ScanCodeBinding(@NonNull FrameLayout root, @NonNull FrameLayout myContainer,
            @NonNull ImageView ivBack, @NonNull ImageView ivScanPhoto) {
        this.root = root;
        this.myContainer = myContainer;
        this.ivBack = ivBack;
        this.ivScanPhoto = ivScanPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only so the inflater can build layout parameters for the top view.
     * attachToParent true needs a non-null parent, or addView throws before bind runs.
     */
    @NonNull
    public static ScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_sacn_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanCodeBinding bind(@NonNull View rootView) {
        String missingId;
        final FrameLayout myContainer = rootView.findViewById(R.id.fl_my_container);
        if (myContainer != null) {
            final ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                final ImageView ivScanPhoto = rootView.findViewById(R.id.iv_scan_photo);
                if (ivScanPhoto != null) {
                    // The top view must be a FrameLayout. The cast runs only after all three
                    // lookups succeed, so a different top-level type fails with
                    // ClassCastException, not with the missing-view message.
                    return new ScanCodeBinding((FrameLayout) rootView, myContainer, ivBack, ivScanPhoto);
                }
                missingId = "ivScanPhoto";
            } else {
                missingId = "ivBack";
            }
        } else {
            missingId = "flMyContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
