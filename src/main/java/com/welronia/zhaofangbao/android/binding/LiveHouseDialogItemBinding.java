/*
 * Wraps the live_house_dialog_layout_item layout and exposes only its LinearLayout root. inflate
 * hands the inflated root to bind, which rejects null and casts without looking up any child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

public final class LiveHouseDialogItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private LiveHouseDialogItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveHouseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveHouseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Attachment is done by addView
        // only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_house_dialog_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveHouseDialogItemBinding bind(@NonNull View rootView) {
        // Needed because casting null to LinearLayout succeeds, so without this check a null root
        // would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws a ClassCastException here.
        return new LiveHouseDialogItemBinding((LinearLayout) rootView);
    }
}
