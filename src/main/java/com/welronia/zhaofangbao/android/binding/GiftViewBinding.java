/*
 * Holds typed references into the gift_view layout under a RelativeLayout root: a gift name
 * TextView, two ImageViews, a LinearLayout and a name TextView. inflate builds the tree and hands
 * it to bind, which may also be called alone on an existing tree. bind checks the five ids in
 * order and returns a holder only when all of them are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class GiftViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final ImageView gift;

    /**
     * Looked up from R.id.iv_gift_num and typed as an ImageView, not a TextView.
     */
    @NonNull
    public final ImageView giftNum;

    @NonNull
    public final LinearLayout nameLayout;

    /**
     * Comes from R.id.tv_name, a separate view from giftName, which comes from R.id.gift_name.
     */
    @NonNull
    public final TextView name;

    private GiftViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftName,
            @NonNull ImageView gift, @NonNull ImageView giftNum,
            @NonNull LinearLayout nameLayout, @NonNull TextView name) {
        this.rootView = rootView;
        this.giftName = giftName;
        this.gift = gift;
        this.giftNum = giftNum;
        this.nameLayout = nameLayout;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the addView below attaches the root, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gift_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in the order giftName, gift, giftNum, nameLayout, name; the first null
        // breaks to the throw, so a missing R.id.ll_name is reported as "llName" even if later
        // views also lack an id.
        missingId: {
            id = R.id.gift_name;
            missingId = "giftName";
            TextView giftName = rootView.findViewById(id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            missingId = "ivGift";
            ImageView gift = rootView.findViewById(id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.iv_gift_num;
            missingId = "ivGiftNum";
            ImageView giftNum = rootView.findViewById(id);
            if (giftNum == null) {
                break missingId;
            }

            id = R.id.ll_name;
            missingId = "llName";
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new GiftViewBinding((RelativeLayout) rootView, giftName, gift, giftNum,
                    nameLayout, name);
        }
        // Reached only through a break, so the message always names exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
