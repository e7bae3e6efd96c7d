/*
 * Holds typed references to the layout_house_price_building views: a LinearLayout root, a title
 * TextView, a RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate that layout and
 * hand its root to bind. bind resolves the three children in order and constructs the binding only
 * if none is missing. Otherwise it throws, naming the first absent one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 楼房表
 */
public final class HousePriceBuildingBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buildingTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private and reached only from bind, so no field is ever null in a built instance.
     */
    private HousePriceBuildingBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView buildingTitle, @NonNull RecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.buildingTitle = buildingTitle;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HousePriceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HousePriceBuildingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects. The parent,
        // when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_house_price_building, parent, false);
        // A true flag with a null parent throws a NullPointerException from parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The caller must pass the layout's LinearLayout root. The cast at construction throws a
     * ClassCastException otherwise.
     */
    @NonNull
    public static HousePriceBuildingBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up; a failed lookup breaks out to the throw.
        String missingId;
        missingView:
        {
            missingId = "buildingTitle";
            TextView buildingTitle = rootView.findViewById(R.id.building_title);
            if (buildingTitle == null) {
                break missingView;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingView;
            }

            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingView;
            }

            return new HousePriceBuildingBinding((LinearLayout) rootView, buildingTitle, recyclerView,
                    swipeRefreshLayout);
        }
        // Example: if only swipeRefreshLayout is absent, the first two lookups succeed and the
        // message ends with "swipeRefreshLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
