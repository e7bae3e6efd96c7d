/*
 * Wraps the mine_header_cf_warranter layout, a LinearLayout root, in an object with fifteen final
 * child-view fields: a card with a photo, a settings icon, two text labels and five pairs of a
 * layout with its number label. inflate creates the tree and hands it to bind. bind resolves each
 * child by id in declaration order and constructs the binding only when all fifteen are present,
 * so callers can read any field without null checks. The object keeps references only; it sets no
 * text, images or listeners.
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
 * @see R.layout#mine_header_cf_warranter
 * R.layout.mine_header_cf_warranter
 */
public final class MineHeaderCfWarranterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView photoCard;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView userLogin;

    @NonNull
    public final LinearLayout houseTypeLayout;

    @NonNull
    public final TextView houseTypeNum;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView infoNum;

    @NonNull
    public final LinearLayout newLayout;

    @NonNull
    public final TextView newNum;

    @NonNull
    public final LinearLayout rentalLayout;

    @NonNull
    public final TextView rentalNum;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondNum;

    private MineHeaderCfWarranterBinding(@NonNull LinearLayout rootView, @NonNull CardView photoCard,
            @NonNull ImageView photo, @NonNull ImageView setting, @NonNull TextView coin,
            @NonNull TextView userLogin, @NonNull LinearLayout houseTypeLayout,
            @NonNull TextView houseTypeNum, @NonNull LinearLayout infoLayout,
            @NonNull TextView infoNum, @NonNull LinearLayout newLayout, @NonNull TextView newNum,
            @NonNull LinearLayout rentalLayout, @NonNull TextView rentalNum,
            @NonNull LinearLayout secondLayout, @NonNull TextView secondNum) {
        this.rootView = rootView;
        this.photoCard = photoCard;
        this.photo = photo;
        this.setting = setting;
        this.coin = coin;
        this.userLogin = userLogin;
        this.houseTypeLayout = houseTypeLayout;
        this.houseTypeNum = houseTypeNum;
        this.infoLayout = infoLayout;
        this.infoNum = infoNum;
        this.newLayout = newLayout;
        this.newNum = newNum;
        this.rentalLayout = rentalLayout;
        this.rentalNum = rentalNum;
        this.secondLayout = secondLayout;
        this.secondNum = secondNum;
    }

    @NonNull
    public static MineHeaderCfWarranterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved here, so the returned root has no parent layout params and is
        // attached nowhere; the caller must place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHeaderCfWarranterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so the parent only supplies layout params;
        // addView then attaches the root, and that step needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mine_header_cf_warranter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHeaderCfWarranterBinding bind(@NonNull View rootView) {
        // missingId is declared outside the labeled block so the throw after the block can still
        // read it.
        String missingId;
        missingId: {
            // Each step first records the camelCase name of the view it is about to find, then
            // breaks out if the lookup returns null. If both iv_photo and iv_setting are absent,
            // the exception reads "Missing required view with ID: ivPhoto", because the scan stops
            // at the first miss.
            missingId = "cvPhoto";
            // findViewById searches the root and its descendants, and the assignment casts the
            // result, so a view with the right id but a different class fails here with
            // ClassCastException rather than a null.
            CardView photoCard = rootView.findViewById(R.id.cv_photo);
            if (photoCard == null) {
                break missingId;
            }

            missingId = "ivPhoto";
            ImageView photo = rootView.findViewById(R.id.iv_photo);
            if (photo == null) {
                break missingId;
            }

            missingId = "ivSetting";
            ImageView setting = rootView.findViewById(R.id.iv_setting);
            if (setting == null) {
                break missingId;
            }

            missingId = "tvMineCoin";
            TextView coin = rootView.findViewById(R.id.tv_mine_coin);
            if (coin == null) {
                break missingId;
            }

            missingId = "tvUserLogin";
            TextView userLogin = rootView.findViewById(R.id.tv_user_login);
            if (userLogin == null) {
                break missingId;
            }

            // Each layout is looked up before its number label. This order only decides which name
            // the exception reports when both are missing.
            missingId = "userMyHouseTypeLayout";
            LinearLayout houseTypeLayout = rootView.findViewById(R.id.user_my_house_type_layout);
            if (houseTypeLayout == null) {
                break missingId;
            }

            missingId = "userMyHouseTypeNum";
            TextView houseTypeNum = rootView.findViewById(R.id.user_my_house_type_num);
            if (houseTypeNum == null) {
                break missingId;
            }

            missingId = "userMyInfoLayout";
            LinearLayout infoLayout = rootView.findViewById(R.id.user_my_info_layout);
            if (infoLayout == null) {
                break missingId;
            }

            missingId = "userMyInfoNum";
            TextView infoNum = rootView.findViewById(R.id.user_my_info_num);
            if (infoNum == null) {
                break missingId;
            }

            missingId = "userMyNewLayout";
            LinearLayout newLayout = rootView.findViewById(R.id.user_my_new_layout);
            if (newLayout == null) {
                break missingId;
            }

            missingId = "userMyNewNum";
            TextView newNum = rootView.findViewById(R.id.user_my_new_num);
            if (newNum == null) {
                break missingId;
            }

            missingId = "userMyRentalLayout";
            LinearLayout rentalLayout = rootView.findViewById(R.id.user_my_rental_layout);
            if (rentalLayout == null) {
                break missingId;
            }

            missingId = "userMyRentalNum";
            TextView rentalNum = rootView.findViewById(R.id.user_my_rental_num);
            if (rentalNum == null) {
                break missingId;
            }

            missingId = "userMySecondLayout";
            LinearLayout secondLayout = rootView.findViewById(R.id.user_my_second_layout);
            if (secondLayout == null) {
                break missingId;
            }

            missingId = "userMySecondNum";
            TextView secondNum = rootView.findViewById(R.id.user_my_second_num);
            if (secondNum == null) {
                break missingId;
            }

            // Reaching this line means all fifteen lookups returned non-null. The root is then
            // cast to LinearLayout, which throws ClassCastException for any other root type.
            return new MineHeaderCfWarranterBinding((LinearLayout) rootView, photoCard, photo, setting, coin, userLogin, houseTypeLayout, houseTypeNum, infoLayout, infoNum, newLayout, newNum, rentalLayout, rentalNum, secondLayout, secondNum);
        }
        // This line is reached only through a break, and every break follows an assignment to
        // missingId, so the message always names a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
