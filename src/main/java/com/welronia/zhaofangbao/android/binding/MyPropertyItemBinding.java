/*
 * Wraps the item_my_property layout, giving typed access to its RelativeLayout root and ten child
 * views: a FrameLayout, an ImageView, a RelativeLayout and seven TextViews. inflate builds the
 * tree detached, attaches it to a parent only when asked, and passes the root to bind. bind looks
 * the ten views up in a fixed order and constructs the binding only if all are present; the first
 * absent one ends the search, and its field name goes into the thrown NullPointerException.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class MyPropertyItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Held with its RelativeLayout type because bind casts the root to it before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flProperty;

    @NonNull
    public final TextView propertyConfig;

    @NonNull
    public final ImageView propertyImg;

    @NonNull
    public final TextView propertyNameTv;

    @NonNull
    public final TextView propertyNewDynamicTv;

    @NonNull
    public final TextView propertyPriceTv;

    @NonNull
    public final TextView propertyStatusTv;

    @NonNull
    public final TextView propertyTimeTv;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvPropertyState;

    /**
     * Stores the references without checking them; it is private, so bind's lookups are the only
     * way in and every field is non-null.
     */
    private MyPropertyItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flProperty,
            @NonNull TextView propertyConfig, @NonNull ImageView propertyImg,
            @NonNull TextView propertyNameTv, @NonNull TextView propertyNewDynamicTv,
            @NonNull TextView propertyPriceTv, @NonNull TextView propertyStatusTv,
            @NonNull TextView propertyTimeTv, @NonNull RelativeLayout rl1,
            @NonNull TextView tvPropertyState) {
        this.rootView = rootView;
        this.flProperty = flProperty;
        this.propertyConfig = propertyConfig;
        this.propertyImg = propertyImg;
        this.propertyNameTv = propertyNameTv;
        this.propertyNewDynamicTv = propertyNewDynamicTv;
        this.propertyPriceTv = propertyPriceTv;
        this.propertyStatusTv = propertyStatusTv;
        this.propertyTimeTv = propertyTimeTv;
        this.rl1 = rl1;
        this.tvPropertyState = tvPropertyState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root bind received, not a newly found view.
        return rootView;
    }

    @NonNull
    public static MyPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_property, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly; the inflater itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyPropertyItemBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        // Every break lands on the throw after this block; only the final return leaves it
        // normally.
        missingId: {
            id = "flProperty";
            FrameLayout flProperty = (FrameLayout) rootView.findViewById(R.id.fl_property);
            if (flProperty == null) {
                break missingId;
            }

            id = "propertyConfig";
            TextView propertyConfig = (TextView) rootView.findViewById(R.id.property_config);
            if (propertyConfig == null) {
                break missingId;
            }

            id = "propertyImg";
            ImageView propertyImg = (ImageView) rootView.findViewById(R.id.property_img);
            if (propertyImg == null) {
                break missingId;
            }

            id = "propertyNameTv";
            TextView propertyNameTv = (TextView) rootView.findViewById(R.id.property_name_tv);
            if (propertyNameTv == null) {
                break missingId;
            }

            // Field and resource names differ in form: a missing property_new_dynamic_tv is
            // reported as propertyNewDynamicTv. If property_price_tv were also missing it would go
            // unreported, because the search stops at the first gap.
            id = "propertyNewDynamicTv";
            TextView propertyNewDynamicTv = (TextView) rootView.findViewById(R.id.property_new_dynamic_tv);
            if (propertyNewDynamicTv == null) {
                break missingId;
            }

            id = "propertyPriceTv";
            TextView propertyPriceTv = (TextView) rootView.findViewById(R.id.property_price_tv);
            if (propertyPriceTv == null) {
                break missingId;
            }

            id = "propertyStatusTv";
            TextView propertyStatusTv = (TextView) rootView.findViewById(R.id.property_status_tv);
            if (propertyStatusTv == null) {
                break missingId;
            }

            id = "propertyTimeTv";
            TextView propertyTimeTv = (TextView) rootView.findViewById(R.id.property_time_tv);
            if (propertyTimeTv == null) {
                break missingId;
            }

            // Here the field and the resource share the name rl1, so the message reads Missing
            // required view with ID: rl1.
            id = "rl1";
            RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(R.id.rl1);
            if (rl1 == null) {
                break missingId;
            }

            id = "tvPropertyState";
            TextView tvPropertyState = (TextView) rootView.findViewById(R.id.tv_property_state);
            if (tvPropertyState == null) {
                break missingId;
            }

            // Runs only once all ten lookups succeeded; the root must also be a RelativeLayout or
            // the cast throws ClassCastException.
            return new MyPropertyItemBinding((RelativeLayout) rootView, flProperty, propertyConfig,
                    propertyImg, propertyNameTv, propertyNewDynamicTv, propertyPriceTv,
                    propertyStatusTv, propertyTimeTv, rl1, tvPropertyState);
        }
        // id always holds a name here, since each lookup sets it before the check that can break.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
