/*
 * Wraps the item_wenda_paixu layout, exposing its LinearLayout root and a single required TextView
 * held in the field name. inflate builds the tree detached, adds it to a parent only when
 * attachToParent is true, and passes it to bind, which throws a NullPointerException with the
 * field name name if that TextView is missing.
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

public final class WendaSortItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    private WendaSortItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WendaSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; with no parent, the inflater generates no layout params for
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WendaSortItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wenda_paixu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WendaSortItemBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            id = "name";
            TextView name = (TextView) rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            // Reached only when the TextView was found; the cast also requires a LinearLayout
            // root, else ClassCastException.
            return new WendaSortItemBinding((LinearLayout) rootView, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
