/*
 * Footer for a listing's contact area: setData fills the owner's photo, name and badge and wires
 * the chat and call buttons, and a click either dials the landlord or opens a chat that sends a
 * JSON summary of the house. setData must run before any click, since onClick reads the stored
 * house info.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailFooterBinding;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouseDetail;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.CityManager;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class SecondHouseFooterNormalView extends FrameLayout implements View.OnClickListener {

    private SecondHouseDetailFooterBinding binding;
    private SecondHouseDetail.BaseHouseInfo houseInfo;
    private Activity activity;

    public SecondHouseFooterNormalView(@NonNull Activity context) {
        this(context, null);
    }

    private void initLayout() {
        // Inflated without a parent and added afterwards, so this frame holds the binding root as
        // its only child.
        binding = SecondHouseDetailFooterBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }

    private void initListeners() {
        findViewById(R.id.tv_call).setOnClickListener(this);
    }

    public SecondHouseFooterNormalView(@NonNull Activity context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondHouseFooterNormalView(@NonNull Activity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = context;
        initLayout();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_call:
                // Dials the landlord's number from the house info given to setData.
                DeviceUtils.callPhone(activity,houseInfo.getLandlordPhone());
                break;
            case R.id.tv_chat:
                // An uninitialized city manager sends the user to the login screen instead of
                // building a chat.
                if (!CityManager.getInstance().initialized) {
                    getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    // The payload is built by hand: title and canton go through JSONObject.quote,
                    // which adds quotes and escapes, while cover, price and userId are inserted
                    // raw between quotes; features, id and houseType are sent empty. A null name
                    // becomes the text "null".
                    StringBuilder content = new StringBuilder();
                    content.append("{");
                    content.append("\"title\":").append(JSONObject.quote(String.valueOf(houseInfo.getHouseName()))).append(",");
                    content.append("\"cover\":\"").append(houseInfo.getCoverImage()).append("\",");
                    String address = houseInfo.getAddress() == null ? "" : houseInfo.getAddress();
                    content.append("\"canton\":").append(JSONObject.quote(address)).append(",");
                    content.append("\"features\":\"").append("\",");
                    content.append("\"price\":\"").append(houseInfo.getHouseUnitPrice()).append("\",");
                    content.append("\"id\":\"").append("\",");
                    // userId carries the user type value, not an account.
                    content.append("\"userId\":\"").append(houseInfo.getUserType()).append("\",");
                    content.append("\"houseType\":\"").append("\"");
                    content.append("}");

                    // The chat target is the chat account; without one a toast is shown and no
                    // chat opens, even though the payload was already built.
                    String userId = houseInfo.getChatAccount();
                    if (userId == null) {
                        ToastUtils.showLayoutToast("暂不能咨询该用户！");
                        return;
                    }
                    ChatUserActivity.startWithSendJson(getContext(), houseInfo.getChatAccount(), content.toString());
                }
                break;
        }
    }

    public void setData(SecondHouseDetail.BaseHouseInfo houseInfo ) {
        this.houseInfo = houseInfo;
        AppUtils.loadImage(houseInfo.getHeadPic(), binding.headImage);
        binding.userNameText.setText(houseInfo.getLandlordName());
        // The chat listener is attached only here, after houseInfo is stored; the call button
        // already got one in initListeners.
        binding.chatText.setOnClickListener(this);
        binding.callText.setOnClickListener(this);
        // Comparing from the literal keeps a null user type in the else branch: housekeeper
        // accounts get a small white label on a coloured background, all others a larger grey
        // label on white.
        if ("housekeeper".equals(houseInfo.getUserType())) {
            binding.userTypeText.setText("房东管家");
            binding.userTypeText.setTextSize(10);
            binding.userTypeText.setTextColor(Color.WHITE);
            binding.userTypeText.setBackgroundResource(R.drawable.bg_4d4de2_2);
        } else {
            binding.userTypeText.setText("房东发布");
            binding.userTypeText.setTextSize(15);
            binding.userTypeText.setTextColor(Color.parseColor("#888888"));
            binding.userTypeText.setBackgroundResource(R.drawable.bg_white);
        }
    }
}
