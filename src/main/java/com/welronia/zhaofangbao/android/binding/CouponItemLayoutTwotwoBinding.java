/*
 * Collects eleven child views of the coupon_item_layout_twotwo layout behind typed fields on a
 * ConstraintLayout root: a background image, two LinearLayouts, seven TextViews and one plain
 * View. inflate creates the tree and passes it to bind, and bind may also be used alone on a tree
 * that is already inflated. bind checks the eleven ids one after another and builds the holder
 * only if every one is present, so a tree missing any of them makes bind throw instead.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CouponItemLayoutTwotwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final LinearLayout item2;

    @NonNull
    public final LinearLayout item3;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView money3;

    @NonNull
    public final TextView restriction;

    /**
     * Typed only as View, so callers that need a subclass method must cast it themselves.
     */
    @NonNull
    public final View item1;

    /**
     * Private; its only caller is bind, after each argument has passed a null check.
     */
    private CouponItemLayoutTwotwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull LinearLayout item2,
            @NonNull LinearLayout item3, @NonNull TextView desc, @NonNull TextView time,
            @NonNull TextView title, @NonNull TextView status, @NonNull TextView money,
            @NonNull TextView money3, @NonNull TextView restriction, @NonNull View item1) {
        this.rootView = rootView;
        this.background = background;
        this.item2 = item2;
        this.item3 = item3;
        this.desc = desc;
        this.time = time;
        this.title = title;
        this.status = status;
        this.money = money;
        this.money3 = money3;
        this.restriction = restriction;
        this.item1 = item1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemLayoutTwotwoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemLayoutTwotwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; the addView below attaches the root,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.coupon_item_layout_twotwo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemLayoutTwotwoBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId is updated before each lookup, so when a lookup returns null and breaks out of
        // this block it names the view just searched for; for example, if the first ten lookups
        // succeed and R.id.v_item_1 is missing, the throw reports "vItem1".
        missingId: {
            id = R.id.iv_coupon_bg;
            missingId = "ivCouponBg";
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.ll_item_2;
            missingId = "llItem2";
            LinearLayout item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.ll_item_3;
            missingId = "llItem3";
            LinearLayout item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.tv_coupon_desc;
            missingId = "tvCouponDesc";
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_coupon_time;
            missingId = "tvCouponTime";
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            missingId = "tvCouponTitle";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_item_status;
            missingId = "tvItemStatus";
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_money;
            missingId = "tvMoney";
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.tv_money3;
            missingId = "tvMoney3";
            TextView money3 = rootView.findViewById(id);
            if (money3 == null) {
                break missingId;
            }

            id = R.id.tv_restriction;
            missingId = "tvRestriction";
            TextView restriction = rootView.findViewById(id);
            if (restriction == null) {
                break missingId;
            }

            id = R.id.v_item_1;
            missingId = "vItem1";
            View item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new CouponItemLayoutTwotwoBinding((ConstraintLayout) rootView, background, item2,
                    item3, desc, time, title, status, money, money3, restriction, item1);
        }
        // Reached only through a break; concat appends the name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
