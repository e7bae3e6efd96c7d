/*
 * Wraps the item_language_set_tv layout, whose LinearLayout root holds one required TextView
 * exposed as itemTitle. The inflater never attaches the result; the root is added to a parent only
 * when attachToParent is true, and then bind looks up item_title and throws a NullPointerException
 * naming itemTitle if it is absent.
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

public final class LanguageSetItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    private LanguageSetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language_set_tv, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSetItemBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            id = "itemTitle";
            TextView itemTitle = (TextView) rootView.findViewById(R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only when item_title was found; the cast also requires the root itself to be
            // a LinearLayout, else ClassCastException.
            return new LanguageSetItemBinding((LinearLayout) rootView, itemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
