/*
 * Binds the link_list_dialog layout, a RelativeLayout root holding a RecyclerView and a TextView,
 * into final fields. Inflation routes through bind, which resolves the two children in a fixed
 * order and either builds the binding or throws NullPointerException naming the first child not
 * found.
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
 * @see R.layout#link_list_dialog
 * R.layout.link_list_dialog
 */
public final class LinkListDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView linkMicList;

    @NonNull
    public final TextView linkMicListButton;

    private LinkListDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView linkMicList, @NonNull TextView linkMicListButton) {
        this.rootView = rootView;
        this.linkMicList = linkMicList;
        this.linkMicListButton = linkMicListButton;
    }

    @NonNull
    public static LinkListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout attributes on the root are not turned into layout params
        // until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so it can produce layout params; attachment happens in the
        // addView call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.link_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkListDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw; missingId is
        // reassigned before each lookup, so after a break it holds the name of the view that was
        // not found.
        missingId: {
            missingId = "rlvLinkMic";
            RecyclerView linkMicList = rootView.findViewById(R.id.rlv_link_mic);
            if (linkMicList == null) {
                break missingId;
            }

            missingId = "tvLinkMicListBtn";
            TextView linkMicListButton = rootView.findViewById(R.id.tv_link_mic_list_btn);
            if (linkMicListButton == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if bind is called on a
            // view of another type.
            return new LinkListDialogBinding((RelativeLayout) rootView, linkMicList, linkMicListButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
