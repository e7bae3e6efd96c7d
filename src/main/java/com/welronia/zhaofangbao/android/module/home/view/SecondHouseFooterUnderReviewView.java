/*
 * Footer that only displays the owner's photo, name and user-type badge and offers no actions,
 * since initListeners sets none.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailFooterUnderReviewBinding;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouseDetail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SecondHouseFooterUnderReviewView extends FrameLayout {

    private SecondHouseDetailFooterUnderReviewBinding binding;

    public SecondHouseFooterUnderReviewView(@NonNull Context context) {
        this(context, null);
    }

    private void initLayout() {
        binding = SecondHouseDetailFooterUnderReviewBinding.inflate(LayoutInflater.from(getContext()));
        // The binding root is added as this frame's only child.
        addView(binding.getRoot());
    }

    private void initListeners() {
    }

    public SecondHouseFooterUnderReviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondHouseFooterUnderReviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initListeners();
    }

    /**
     * Unlike the other footers, no reference to the house info is kept; the view is filled once
     * from it.
     */
    public void setData(SecondHouseDetail.BaseHouseInfo houseInfo) {

        // Loads with the application context, so the request is not tied to any activity; a failed
        // load falls back to the default photo.
        Glide.with(App.getInstance())
                .load(houseInfo.getHeadPic())
                .apply(new RequestOptions().error(R.mipmap.default_photo))
                .into(binding.ivHead);
        binding.tvUserName.setText(houseInfo.getLandlordName());
        // A null user type falls to the else branch: housekeeper accounts get a small white label
        // on a coloured background, all others a larger grey label on white.
        if ("housekeeper".equals(houseInfo.getUserType())) {
            binding.tvUserType.setText("房东管家");
            binding.tvUserType.setTextColor(Color.WHITE);
            binding.tvUserType.setTextSize(10);
            binding.tvUserType.setBackgroundResource(R.drawable.bg_4d4de2_2);
        } else {
            binding.tvUserType.setText("房东发布");
            binding.tvUserType.setTextSize(15);
            binding.tvUserType.setTextColor(Color.parseColor("#888888"));
            binding.tvUserType.setBackgroundResource(R.drawable.bg_white);
        }
    }

}
