/*
 * Wraps the max_tip_dialog layout, exposing its LinearLayout root and a single TextView, tvCancel.
 * Either inflate method builds the tree without letting the inflater attach it, adds it to a
 * parent on request, and hands it to bind, which succeeds only if tv_cancel is found somewhere
 * under the root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class MaxTipDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    private MaxTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaxTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaxTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root here; the root joins the parent
        // solely through the addView below.
        View root = inflater.inflate(R.layout.max_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaxTipDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            id = "tvCancel";
            // findViewById also searches nested descendants, so tv_cancel need not be a direct
            // child of the root.
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            return new MaxTipDialogBinding((LinearLayout) rootView, tvCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
