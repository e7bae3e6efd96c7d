/*
 * Binds the dialog_register_housekeeper layout, exposing its single tv_enter TextView on a
 * LinearLayout root; inflate builds the tree, and bind checks the view and wraps it.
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

public final class DialogRegisterHousekeeperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView enter;

    private DialogRegisterHousekeeperBinding(@NonNull LinearLayout rootView,
            @NonNull TextView enter) {
        this.rootView = rootView;
        this.enter = enter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegisterHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegisterHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the addView below attaches the root, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_register_housekeeper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegisterHousekeeperBinding bind(@NonNull View rootView) {
        // Only one view is required, so there is no labeled block; if tv_enter is missing, bind
        // throws at once with the name "tvEnter".
        TextView enter = rootView.findViewById(R.id.tv_enter);
        if (enter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvEnter"));
        }

        // The cast requires the layout's root to be a LinearLayout.
        return new DialogRegisterHousekeeperBinding((LinearLayout) rootView, enter);
    }
}
