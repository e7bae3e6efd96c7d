/*
 * Binds one row of the item_ranking_people_current layout, a RelativeLayout root with fourteen
 * required children: six TextViews, an image, a RatingBar, a title layout, a type container and
 * four CustomTextView labels. inflate builds the tree and passes it to bind. bind resolves the
 * children one at a time in field order and returns a binding only when none is missing, so every
 * public field is non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

/**
 * @see R.layout#item_ranking_people_current
 * R.layout.item_ranking_people_current
 */
public final class RankingPeopleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView openShrink;

    @NonNull
    public final TextView pingce;

    @NonNull
    public final TextView ranking;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final LinearLayout type;

    @NonNull
    public final CustomTextView type1;

    @NonNull
    public final CustomTextView type2;

    @NonNull
    public final CustomTextView type3;

    @NonNull
    public final CustomTextView type4;

    /**
     * The constructor is private and is called only from bind once all fourteen views are found,
     * so no field is ever null.
     */
    private RankingPeopleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull TextView content, @NonNull ImageView img, @NonNull TextView openShrink,
            @NonNull TextView pingce, @NonNull TextView ranking, @NonNull RatingBar ratingBar,
            @NonNull TextView title, @NonNull LinearLayout titleLayout, @NonNull LinearLayout type,
            @NonNull CustomTextView type1, @NonNull CustomTextView type2,
            @NonNull CustomTextView type3, @NonNull CustomTextView type4) {
        this.rootView = rootView;
        this.address = address;
        this.content = content;
        this.img = img;
        this.openShrink = openShrink;
        this.pingce = pingce;
        this.ranking = ranking;
        this.ratingBar = ratingBar;
        this.title = title;
        this.titleLayout = titleLayout;
        this.type = type;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
    }

    @NonNull
    public static RankingPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can generate the root's layout params, but attachToRoot stays
        // false; attachment happens only through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ranking_people_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingPeopleItemBinding bind(@NonNull View rootView) {
        String missingId;
        // A break from any step jumps past the return to the throw. missingId was set just before
        // that step's lookup, so it names the view that was not found.
        missingId: {
            missingId = "itemPeopleAddress";
            TextView address = rootView.findViewById(R.id.item_people_address);
            if (address == null) {
                break missingId;
            }

            missingId = "itemPeopleContent";
            TextView content = rootView.findViewById(R.id.item_people_content);
            if (content == null) {
                break missingId;
            }

            missingId = "itemPeopleImg";
            ImageView img = rootView.findViewById(R.id.item_people_img);
            if (img == null) {
                break missingId;
            }

            // The id item_people_OpenShrink mixes letter cases, while the recorded name is
            // itemPeopleOpenShrink. The exception message uses the string, not the id.
            missingId = "itemPeopleOpenShrink";
            TextView openShrink = rootView.findViewById(R.id.item_people_OpenShrink);
            if (openShrink == null) {
                break missingId;
            }

            missingId = "itemPeoplePingce";
            TextView pingce = rootView.findViewById(R.id.item_people_pingce);
            if (pingce == null) {
                break missingId;
            }

            missingId = "itemPeopleRanking";
            TextView ranking = rootView.findViewById(R.id.item_people_ranking);
            if (ranking == null) {
                break missingId;
            }

            missingId = "itemPeopleRatingBar";
            RatingBar ratingBar = rootView.findViewById(R.id.item_people_ratingBar);
            if (ratingBar == null) {
                break missingId;
            }

            missingId = "itemPeopleTitle";
            TextView title = rootView.findViewById(R.id.item_people_title);
            if (title == null) {
                break missingId;
            }

            missingId = "itemPeopleTitleLayout";
            LinearLayout titleLayout = rootView.findViewById(R.id.item_people_title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            missingId = "itemPeopleType";
            LinearLayout type = rootView.findViewById(R.id.item_people_type);
            if (type == null) {
                break missingId;
            }

            // The four type labels are searched only after their container item_people_type. If
            // the container is missing, none of the four is searched and the message names
            // itemPeopleType even if the labels are also absent.
            missingId = "itemPeopleType1";
            // The view with this id must be a CustomTextView, or the cast made by the assignment
            // throws ClassCastException.
            CustomTextView type1 = rootView.findViewById(R.id.item_people_type1);
            if (type1 == null) {
                break missingId;
            }

            missingId = "itemPeopleType2";
            CustomTextView type2 = rootView.findViewById(R.id.item_people_type2);
            if (type2 == null) {
                break missingId;
            }

            missingId = "itemPeopleType3";
            CustomTextView type3 = rootView.findViewById(R.id.item_people_type3);
            if (type3 == null) {
                break missingId;
            }

            missingId = "itemPeopleType4";
            CustomTextView type4 = rootView.findViewById(R.id.item_people_type4);
            if (type4 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so rebinding a row whose root is another layout
            // type throws ClassCastException here.
            return new RankingPeopleItemBinding((RelativeLayout) rootView, address, content, img, openShrink, pingce, ranking, ratingBar, title, titleLayout, type, type1, type2, type3, type4);
        }
        // For example, when item_people_ranking is the first absent id, the message is "Missing
        // required view with ID: itemPeopleRanking".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
