/*
 * Wraps the item_select_tv layout, a LinearLayout root with one TextView. Both inflate overloads
 * funnel into bind, which finds item_select_dialog_tv and throws NullPointerException naming
 * itemSelectDialogTv if it is absent.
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

/**
 * @see R.layout#item_select_tv
 * R.layout.item_select_tv
 */
public final class SelectTvItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogText;

    private SelectTvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText) {
        this.rootView = rootView;
        this.dialogText = dialogText;
    }

    @NonNull
    public static SelectTvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params since attachToRoot is false. The addView below
        // attaches the root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_select_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTvItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "itemSelectDialogTv";
            TextView dialogText = rootView.findViewById(R.id.item_select_dialog_tv);
            if (dialogText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new SelectTvItemBinding((LinearLayout) rootView, dialogText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
