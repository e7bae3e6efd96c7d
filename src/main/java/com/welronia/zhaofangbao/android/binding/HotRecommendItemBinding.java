/*
 * Gives typed, direct access to the views of the item_hot_recommed layout so callers need not look
 * them up again. Both inflate methods build that layout detached, add it to a parent only when
 * asked, and pass the root to bind. bind resolves the fifteen child views in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing field. The constructor is private and only bind calls it, so every
 * instance holds a full set of non-null references fixed for its lifetime.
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

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public final class HotRecommendItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root handed to bind, where it is cast to RelativeLayout; kept private and exposed through
     * getRoot with that static type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemHotAddrss;

    @NonNull
    public final ImageView itemHotImg;

    @NonNull
    public final TextView itemHotLooknum;

    @NonNull
    public final TextView itemHotPrice;

    @NonNull
    public final TextView itemHotReadnum;

    @NonNull
    public final TextView itemHotTitle;

    /**
     * The four type fields are declared as CustomTextView, so bind casts each lookup to that type
     * and throws ClassCastException if the view found under that ID is of another class.
     */
    @NonNull
    public final CustomTextView itemHotType1;

    @NonNull
    public final CustomTextView itemHotType2;

    @NonNull
    public final CustomTextView itemHotType3;

    @NonNull
    public final CustomTextView itemHotType4;

    @NonNull
    public final ImageView ivHaveVideo;

    @NonNull
    public final LinearLayout rightRow1;

    @NonNull
    public final LinearLayout rightRow3;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final ImageView tvBuildListJiaobiao;

    /**
     * Only stores the references and checks nothing itself; every field is non-null because bind,
     * the sole caller, gives up on any missing view before reaching here.
     */
    private HotRecommendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHotAddrss,
            @NonNull ImageView itemHotImg, @NonNull TextView itemHotLooknum, @NonNull TextView itemHotPrice,
            @NonNull TextView itemHotReadnum, @NonNull TextView itemHotTitle,
            @NonNull CustomTextView itemHotType1, @NonNull CustomTextView itemHotType2,
            @NonNull CustomTextView itemHotType3, @NonNull CustomTextView itemHotType4,
            @NonNull ImageView ivHaveVideo, @NonNull LinearLayout rightRow1,
            @NonNull LinearLayout rightRow3, @NonNull RelativeLayout rlLayout,
            @NonNull ImageView tvBuildListJiaobiao) {
        this.rootView = rootView;
        this.itemHotAddrss = itemHotAddrss;
        this.itemHotImg = itemHotImg;
        this.itemHotLooknum = itemHotLooknum;
        this.itemHotPrice = itemHotPrice;
        this.itemHotReadnum = itemHotReadnum;
        this.itemHotTitle = itemHotTitle;
        this.itemHotType1 = itemHotType1;
        this.itemHotType2 = itemHotType2;
        this.itemHotType3 = itemHotType3;
        this.itemHotType4 = itemHotType4;
        this.ivHaveVideo = ivHaveVideo;
        this.rightRow1 = rightRow1;
        this.rightRow3 = rightRow3;
        this.rlLayout = rlLayout;
        this.tvBuildListJiaobiao = tvBuildListJiaobiao;
    }

    /**
     * Returns the same object bind received, so the binding and the caller's view tree share one
     * root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to generate layout params for
        // the root, and the result stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach: a given parent only supplies layout params for
        // the root, and adding the root to it is left to the addView below.
        View root = inflater.inflate(R.layout.item_hot_recommed, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotRecommendItemBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String id;
        // Any break jumps past the return to the throw below; the block can only end by return or
        // break, so the throw runs exactly when a lookup came back null.
        missingId: {
            // Order decides the message: if item_hot_img and item_hot_price are both absent, the
            // itemHotImg check breaks first, the price lookup never runs, and the message reads
            // Missing required view with ID: itemHotImg.
            id = "itemHotAddrss";
            TextView itemHotAddrss = (TextView) rootView.findViewById(R.id.item_hot_addrss);
            if (itemHotAddrss == null) {
                break missingId;
            }

            id = "itemHotImg";
            ImageView itemHotImg = (ImageView) rootView.findViewById(R.id.item_hot_img);
            if (itemHotImg == null) {
                break missingId;
            }

            id = "itemHotLooknum";
            TextView itemHotLooknum = (TextView) rootView.findViewById(R.id.item_hot_looknum);
            if (itemHotLooknum == null) {
                break missingId;
            }

            id = "itemHotPrice";
            TextView itemHotPrice = (TextView) rootView.findViewById(R.id.item_hot_price);
            if (itemHotPrice == null) {
                break missingId;
            }

            id = "itemHotReadnum";
            TextView itemHotReadnum = (TextView) rootView.findViewById(R.id.item_hot_readnum);
            if (itemHotReadnum == null) {
                break missingId;
            }

            id = "itemHotTitle";
            TextView itemHotTitle = (TextView) rootView.findViewById(R.id.item_hot_title);
            if (itemHotTitle == null) {
                break missingId;
            }

            id = "itemHotType1";
            CustomTextView itemHotType1 = (CustomTextView) rootView.findViewById(R.id.item_hot_type1);
            if (itemHotType1 == null) {
                break missingId;
            }

            id = "itemHotType2";
            CustomTextView itemHotType2 = (CustomTextView) rootView.findViewById(R.id.item_hot_type2);
            if (itemHotType2 == null) {
                break missingId;
            }

            id = "itemHotType3";
            CustomTextView itemHotType3 = (CustomTextView) rootView.findViewById(R.id.item_hot_type3);
            if (itemHotType3 == null) {
                break missingId;
            }

            id = "itemHotType4";
            CustomTextView itemHotType4 = (CustomTextView) rootView.findViewById(R.id.item_hot_type4);
            if (itemHotType4 == null) {
                break missingId;
            }

            id = "ivHaveVideo";
            ImageView ivHaveVideo = (ImageView) rootView.findViewById(R.id.iv_have_video);
            if (ivHaveVideo == null) {
                break missingId;
            }

            // The recorded name is the field name, not the resource name, so a missing right_row_1
            // is reported as rightRow1.
            id = "rightRow1";
            LinearLayout rightRow1 = (LinearLayout) rootView.findViewById(R.id.right_row_1);
            if (rightRow1 == null) {
                break missingId;
            }

            id = "rightRow3";
            LinearLayout rightRow3 = (LinearLayout) rootView.findViewById(R.id.right_row_3);
            if (rightRow3 == null) {
                break missingId;
            }

            id = "rlLayout";
            RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(R.id.rl_layout);
            if (rlLayout == null) {
                break missingId;
            }

            id = "tvBuildListJiaobiao";
            ImageView tvBuildListJiaobiao = (ImageView) rootView.findViewById(R.id.tv_build_list_jiaobiao);
            if (tvBuildListJiaobiao == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded; the root cast still throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new HotRecommendItemBinding((RelativeLayout) rootView, itemHotAddrss, itemHotImg,
                    itemHotLooknum, itemHotPrice, itemHotReadnum, itemHotTitle, itemHotType1,
                    itemHotType2, itemHotType3, itemHotType4, ivHaveVideo, rightRow1, rightRow3,
                    rlLayout, tvBuildListJiaobiao);
        }
        // id is always set by this point and holds the name assigned just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
