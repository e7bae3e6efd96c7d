/*
 * Wraps the layout_popupwindow_shaixuan2 layout, exposing its LinearLayout root, two TextViews,
 * five RecyclerViews and one plain View. inflate creates the tree without attaching it through the
 * inflater, adds it to a parent when requested, and passes the root to bind. bind resolves the
 * eight children in declaration order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException carrying the first missing field name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ShaixuanPopupBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popCheckClear;

    @NonNull
    public final TextView popCheckEnter;

    /**
     * recycler1 to recycler5 are separate, individually required lists; a layout lacking any one
     * of them fails bind.
     */
    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recycler3;

    @NonNull
    public final RecyclerView recycler4;

    @NonNull
    public final RecyclerView recycler5;

    /**
     * Typed as plain View, so bind stores whatever view carries this ID without a cast.
     */
    @NonNull
    public final View view;

    private ShaixuanPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popCheckClear,
            @NonNull TextView popCheckEnter, @NonNull RecyclerView recycler1,
            @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
            @NonNull RecyclerView recycler4, @NonNull RecyclerView recycler5, @NonNull View view) {
        this.rootView = rootView;
        this.popCheckClear = popCheckClear;
        this.popCheckEnter = popCheckEnter;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
        this.recycler4 = recycler4;
        this.recycler5 = recycler5;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShaixuanPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShaixuanPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_popupwindow_shaixuan2, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShaixuanPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        missingId: {
            // Lookup order fixes the reported name: with pop_check_enter and recycler3 both
            // absent, the popCheckEnter check breaks first and the message is Missing required
            // view with ID: popCheckEnter.
            id = "popCheckClear";
            TextView popCheckClear = (TextView) rootView.findViewById(R.id.pop_check_clear);
            if (popCheckClear == null) {
                break missingId;
            }

            id = "popCheckEnter";
            TextView popCheckEnter = (TextView) rootView.findViewById(R.id.pop_check_enter);
            if (popCheckEnter == null) {
                break missingId;
            }

            id = "recycler1";
            RecyclerView recycler1 = (RecyclerView) rootView.findViewById(R.id.recycler1);
            if (recycler1 == null) {
                break missingId;
            }

            id = "recycler2";
            RecyclerView recycler2 = (RecyclerView) rootView.findViewById(R.id.recycler2);
            if (recycler2 == null) {
                break missingId;
            }

            id = "recycler3";
            RecyclerView recycler3 = (RecyclerView) rootView.findViewById(R.id.recycler3);
            if (recycler3 == null) {
                break missingId;
            }

            id = "recycler4";
            RecyclerView recycler4 = (RecyclerView) rootView.findViewById(R.id.recycler4);
            if (recycler4 == null) {
                break missingId;
            }

            id = "recycler5";
            RecyclerView recycler5 = (RecyclerView) rootView.findViewById(R.id.recycler5);
            if (recycler5 == null) {
                break missingId;
            }

            id = "view";
            // The field and the resource are both named view, and no cast is applied.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the root must also be a LinearLayout
            // or the cast throws ClassCastException.
            return new ShaixuanPopupBinding((LinearLayout) rootView, popCheckClear, popCheckEnter,
                    recycler1, recycler2, recycler3, recycler4, recycler5, view);
        }
        // id holds the name set just before the failing lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
