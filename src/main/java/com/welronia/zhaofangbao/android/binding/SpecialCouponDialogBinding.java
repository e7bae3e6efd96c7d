/*
 * Gives typed access to the special_coupon_dialog layout: its ConstraintLayout root, a
 * LinearLayout, a plain View and an XRecyclerView. Callers use an inflate overload or pass an
 * inflated view to bind. bind finds the three children in a fixed order and either returns a
 * holder with final fields or throws, naming the first absent child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code special_coupon_dialog} layout.
 */
public final class SpecialCouponDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Typed as plain View, so v_cancel may be any view class in the layout without breaking bind.
     */
    @NonNull
    public final View vCancel;

    @NonNull
    public final XRecyclerView xrvSpecialCoupon;

    private SpecialCouponDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llEmpty,
            @NonNull View vCancel,
            @NonNull XRecyclerView xrvSpecialCoupon
    ) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.vCancel = vCancel;
        this.xrvSpecialCoupon = xrvSpecialCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: no parent supplies layout params and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialCouponDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflated ConstraintLayout as the returned view for bind;
        // attaching follows separately and requires parent to be non-null.
        View root = inflater.inflate(R.layout.special_coupon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialCouponDialogBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            missingId = "llEmpty";
            LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
            if (llEmpty == null) {
                break missingId;
            }

            // Runs only if ll_empty was found; a missing ll_empty ends the block before v_cancel
            // or xrv_special_coupon is searched.
            missingId = "vCancel";
            View vCancel = rootView.findViewById(R.id.v_cancel);
            if (vCancel == null) {
                break missingId;
            }

            missingId = "xrvSpecialCoupon";
            XRecyclerView xrvSpecialCoupon = rootView.findViewById(R.id.xrv_special_coupon);
            if (xrvSpecialCoupon == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new SpecialCouponDialogBinding((ConstraintLayout) rootView, llEmpty, vCancel,
                    xrvSpecialCoupon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
