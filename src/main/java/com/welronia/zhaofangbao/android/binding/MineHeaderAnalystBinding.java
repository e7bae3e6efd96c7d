/*
 * Holds the mine_header_analyst layout's root LinearLayout and fifteen child views as final
 * fields: a CardView, two ImageViews, five LinearLayouts and seven TextViews. Callers get an
 * instance through either inflate overload or by passing an already inflated view to bind. bind
 * resolves the children one by one in a fixed order and stops at the first missing ID, throwing
 * with that field's name. Only when all fifteen are found does it call the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * View binding for the {@code mine_header_analyst} layout.
 */
public final class MineHeaderAnalystBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is filled by findViewById in bind and assigned to a typed local, so if the layout
     * element for an ID changes type, bind fails there with a ClassCastException rather than at a
     * later use.
     */
    @NonNull
    public final CardView cvPhoto;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TextView tvMineCoin;

    @NonNull
    public final TextView tvUserLogin;

    @NonNull
    public final LinearLayout userMyHouseTypeLayout;

    @NonNull
    public final TextView userMyHouseTypeNum;

    @NonNull
    public final LinearLayout userMyInfoLayout;

    @NonNull
    public final TextView userMyInfoNum;

    @NonNull
    public final LinearLayout userMyNewLayout;

    @NonNull
    public final TextView userMyNewNum;

    @NonNull
    public final LinearLayout userMyRentalLayout;

    @NonNull
    public final TextView userMyRentalNum;

    @NonNull
    public final LinearLayout userMySecondLayout;

    @NonNull
    public final TextView userMySecondNum;

    /**
     * Several parameters share a type, so the order here must match the call at the end of bind; a
     * swap would still compile but store the wrong view in a field.
     */
    private MineHeaderAnalystBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cvPhoto,
            @NonNull ImageView ivPhoto,
            @NonNull ImageView ivSetting,
            @NonNull TextView tvMineCoin,
            @NonNull TextView tvUserLogin,
            @NonNull LinearLayout userMyHouseTypeLayout,
            @NonNull TextView userMyHouseTypeNum,
            @NonNull LinearLayout userMyInfoLayout,
            @NonNull TextView userMyInfoNum,
            @NonNull LinearLayout userMyNewLayout,
            @NonNull TextView userMyNewNum,
            @NonNull LinearLayout userMyRentalLayout,
            @NonNull TextView userMyRentalNum,
            @NonNull LinearLayout userMySecondLayout,
            @NonNull TextView userMySecondNum
    ) {
        // Only references are stored; no view is modified, so binding has no visible effect on the
        // header.
        this.rootView = rootView;
        this.cvPhoto = cvPhoto;
        this.ivPhoto = ivPhoto;
        this.ivSetting = ivSetting;
        this.tvMineCoin = tvMineCoin;
        this.tvUserLogin = tvUserLogin;
        this.userMyHouseTypeLayout = userMyHouseTypeLayout;
        this.userMyHouseTypeNum = userMyHouseTypeNum;
        this.userMyInfoLayout = userMyInfoLayout;
        this.userMyInfoNum = userMyInfoNum;
        this.userMyNewLayout = userMyNewLayout;
        this.userMyNewNum = userMyNewNum;
        this.userMyRentalLayout = userMyRentalLayout;
        this.userMyRentalNum = userMyRentalNum;
        this.userMySecondLayout = userMySecondLayout;
        this.userMySecondNum = userMySecondNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHeaderAnalystBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes have no container to
        // resolve against, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHeaderAnalystBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate hands back the header root for bind instead of the
        // parent; the parent, when given, still supplies layout params, and the separate attach
        // needs it to be non-null.
        View root = inflater.inflate(R.layout.mine_header_analyst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHeaderAnalystBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, so a missing one can be reported.
        String missingId;
        missingId:
        {
            // The order of these checks decides the message: with both cv_photo and tv_user_login
            // absent, the throw names cvPhoto because the block exits at the first failure.
            missingId = "cvPhoto";
            CardView cvPhoto = rootView.findViewById(R.id.cv_photo);
            if (cvPhoto == null) {
                break missingId;
            }

            missingId = "ivPhoto";
            ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                break missingId;
            }

            missingId = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missingId = "tvMineCoin";
            TextView tvMineCoin = rootView.findViewById(R.id.tv_mine_coin);
            if (tvMineCoin == null) {
                break missingId;
            }

            missingId = "tvUserLogin";
            TextView tvUserLogin = rootView.findViewById(R.id.tv_user_login);
            if (tvUserLogin == null) {
                break missingId;
            }

            missingId = "userMyHouseTypeLayout";
            // findViewById searches the whole subtree under the root, so these layouts and
            // counters may sit at any depth in the header.
            LinearLayout userMyHouseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
            if (userMyHouseTypeLayout == null) {
                break missingId;
            }

            missingId = "userMyHouseTypeNum";
            TextView userMyHouseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
            if (userMyHouseTypeNum == null) {
                break missingId;
            }

            missingId = "userMyInfoLayout";
            LinearLayout userMyInfoLayout = rootView.findViewById(R.id.user_my_info_layout);
            if (userMyInfoLayout == null) {
                break missingId;
            }

            missingId = "userMyInfoNum";
            TextView userMyInfoNum = rootView.findViewById(R.id.user_my_info_num);
            if (userMyInfoNum == null) {
                break missingId;
            }

            missingId = "userMyNewLayout";
            LinearLayout userMyNewLayout = rootView.findViewById(R.id.user_my_new_layout);
            if (userMyNewLayout == null) {
                break missingId;
            }

            missingId = "userMyNewNum";
            TextView userMyNewNum = rootView.findViewById(R.id.user_my_new_num);
            if (userMyNewNum == null) {
                break missingId;
            }

            missingId = "userMyRentalLayout";
            LinearLayout userMyRentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
            if (userMyRentalLayout == null) {
                break missingId;
            }

            missingId = "userMyRentalNum";
            TextView userMyRentalNum = rootView.findViewById(R.id.user_my_rental_num);
            if (userMyRentalNum == null) {
                break missingId;
            }

            missingId = "userMySecondLayout";
            LinearLayout userMySecondLayout = rootView.findViewById(R.id.user_my_second_layout);
            if (userMySecondLayout == null) {
                break missingId;
            }

            missingId = "userMySecondNum";
            TextView userMySecondNum = rootView.findViewById(R.id.user_my_second_num);
            if (userMySecondNum == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded; the cast requires the layout's
            // root element to be a LinearLayout.
            return new MineHeaderAnalystBinding((LinearLayout) rootView, cvPhoto, ivPhoto,
                    ivSetting, tvMineCoin, tvUserLogin, userMyHouseTypeLayout, userMyHouseTypeNum,
                    userMyInfoLayout, userMyInfoNum, userMyNewLayout, userMyNewNum,
                    userMyRentalLayout, userMyRentalNum, userMySecondLayout, userMySecondNum);
        }
        // missingId holds the name set just before the failed lookup, for example "Missing
        // required view with ID: userMyRentalNum" when only user_my_rental_num is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
