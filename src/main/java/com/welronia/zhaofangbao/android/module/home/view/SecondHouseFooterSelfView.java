/*
 * Footer with owner controls for a listing: setData fills the owner info, wires a button that asks
 * the server to put the listing online or take it offline, and a button that opens the edit screen
 * for this house id. The online flag in the stored house object changes only after the server call
 * succeeds, and the button label follows it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailFooterSelfBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouseDetail;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SecondHouseFooterSelfView extends FrameLayout {

    private SecondHouseDetailFooterSelfBinding binding;
    private SecondHouseDetail.BaseHouseInfo houseInfo ;

    public SecondHouseFooterSelfView(@NonNull Context context) {
        this(context, null);
    }

    public void setData(SecondHouseDetail.BaseHouseInfo houseInfo) {
        this.houseInfo = houseInfo;
        // Only the online case sets a label here; for an offline listing the text stays as
        // inflated from the layout.
        if(houseInfo.isOnline()) {
            binding.downText.setText("下架房源");
        }

        // The flag is read at click time, so after a successful toggle the next click asks for the
        // opposite state.
        findViewById(R.id.tv_down).setOnClickListener(v->
            updateOnlineStatus(!houseInfo.isOnline(),houseInfo.getSecondHouseId())
        );

        findViewById(R.id.tv_update_info).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PublishSecondHouseActivity.class);
            // The edit screen receives the house id under this extra key.
            intent.putExtra("SECOND_HOUSE_ID", houseInfo.getSecondHouseId());
            getContext().startActivity(intent);
        });

        // Loads through the application context, so the request is not tied to an activity's
        // lifecycle; a failed load shows the default photo.
        Glide.with(App.getInstance())
                .load(houseInfo.getHeadPic())
                .apply(new RequestOptions().error(R.mipmap.default_photo))
                .into(binding.headImage);
        binding.userName.setText(houseInfo.getLandlordName());
        if ("housekeeper".equals(houseInfo.getUserType())) {
            binding.userType.setText("房东管家");
            binding.userType.setTextSize(10);
            binding.userType.setTextColor(Color.WHITE);
            binding.userType.setBackgroundResource(R.drawable.bg_4d4de2_2);
        } else {
            binding.userType.setText("房东发布");
            binding.userType.setTextSize(15);
            binding.userType.setTextColor(Color.parseColor("#888888"));
            binding.userType.setBackgroundResource(R.drawable.bg_white);
        }
    }

    public SecondHouseFooterSelfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout() {
        // Inflated without a parent and added as the single child of this frame.
        binding = SecondHouseDetailFooterSelfBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }

    public SecondHouseFooterSelfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void hideStatusButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.downText.setVisibility(INVISIBLE);
    }


    private void updateOnlineStatus(boolean target, String secondHouseId) {
        // Only onSuccess is overridden here, so on failure this code leaves the flag and the label
        // unchanged.
        ApiClient.createApi(HouseApi.class).setOnlineStatus(target, secondHouseId)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse<Object> objectApiResponse) {
                        // The local flag is set from target, so it matches what the server was asked to store.
                        houseInfo.setOnline(target);
                        if (houseInfo.isOnline()) {
                            binding.downText.setText("下架房源");
                        } else {
                            binding.downText.setText("上架房源");

                        }
                    }
                });
    }
}
