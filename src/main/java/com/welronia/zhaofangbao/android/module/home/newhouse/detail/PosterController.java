/*
 * Shows a full-screen poster over a new-house detail page and handles its buttons and drag
 * gesture. The constructor binds views, click listeners and the touch listener. bindBuilding then
 * fills the title, sales tag, type, price, open date and address with colours taken from a
 * BuildDetail, and keeps the partner phone for the call button. loadBackground shows the poster
 * and, once the image arrives, sets it and adds a blur view. Dragging upward moves the poster with
 * the finger, and on release it either slides off by its own height or snaps back.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.BlurringView;
import com.welronia.zhaofangbao.android.module.home.activity.NewHousePhotoListActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;

import api.ApiClient;
import app.prefs.CityManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Acts as the click listener for the back, pk, photo and call buttons, dispatching on view id.
 */
public class PosterController implements View.OnClickListener {


    private FrameLayout blurContainer;
    private View posterRoot;
    private TextView titleView;
    private TextView tagView;
    private TextView typeView;
    private TextView priceView;
    private TextView timeView;
    private TextView addressView;
    private TextView priceEndView;
    private View phoneView;
    private NewHouseDetailActivity activity;

    /**
     * Written only by bindBuilding, so a call tapped before that gets null.
     */
    private String phoneNumber;
    private final String buildingId;
    private ImageView moreIcon, posterImage;

    public PosterController(NewHouseDetailActivity act) {
        activity = act;
        buildingId = act.getIntent().getStringExtra("buildingId");
        bindViews();
        bindClicks();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_haibao_back:
                // When fromOpener is set, the live detail activity is started again from its
                // own intent before this one finishes. If App.liveDetailActivity is null, this
                // only finishes.
                if (activity.fromOpener) {
                    if (App.liveDetailActivity != null) {
                        activity.startActivity(App.liveDetailActivity.getIntent());
                    }
                }
                activity.finish();
                break;
            case R.id.iv_detail_haibao_photo:
                // Reads the buildingId extra from the intent again instead of using the field, so
                // it gets the same value.
                NewHousePhotoListActivity.start(activity, activity.getIntent().getStringExtra("buildingId"), 0);
                break;
            case R.id.iv_detail_haibao_phone:
                DeviceUtils.callPhone(activity, phoneNumber);
                break;
            case R.id.iv_detail_haibao_pk:
                // While CityManager is not initialized, this opens the login screen instead and
                // sends no pk request.
                if (!CityManager.getInstance().initialized) {
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    return;
                }
                // Once the server accepts the building, opens the pk list web page with this
                // building's id as the query value. On error, only the base callback's handling
                // runs and no page opens.
                ApiClient.getInstance().addPkBuilding(buildingId).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonWebViewActivity.startWebView((Context) activity, "/pk/list?pkNowBuildingId0=" + buildingId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

                break;
        }
    }

    private void bindViews() {
        blurContainer = activity.findViewById(R.id.v_maoboli);
        posterRoot = activity.findViewById(R.id.i_detail_haibao);
        posterImage = activity.findViewById(R.id.cl_hmfPosterPic);
        titleView = activity.findViewById(R.id.tv_detail_haibao_title);
        tagView = activity.findViewById(R.id.tv_detail_haibao_tag);
        typeView = activity.findViewById(R.id.tv_detail_haibao_type);
        priceView = activity.findViewById(R.id.tv_detail_haibao_price);
        timeView = activity.findViewById(R.id.tv_detail_haibao_time);
        addressView = activity.findViewById(R.id.tv_detail_haibao_address);
        phoneView = activity.findViewById(R.id.iv_detail_haibao_phone);
        moreIcon = activity.findViewById(R.id.iv_more);
        priceEndView = activity.findViewById(R.id.tv_detail_haibao_price_end);
    }

    private void setupTouchListener() {
        final View touchView = activity.findViewById(R.id.i_detail_haibao);
        // The listener returns true, consuming every event it gets. downY is the press point, and
        // lastX/lastY hold the previous event's point; they live in this anonymous instance across
        // events.
        touchView.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0, downY = 0, lastX = 0, lastY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = System.currentTimeMillis();
                        downY = currentY;
                        Log.e("-=-", "ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("-=-", "ACTION_MOVE");
                        float addX = currentX - lastX;
                        float addY = currentY - lastY;
                        // Only mostly vertical moves change the poster. Direction compares this
                        // event with the previous one, not with the press point.
                        if (Math.abs(addY) > Math.abs(addX)) {
                            // Translation is the distance from the press point, clamped at 0 so
                            // the poster only moves up. A press at 900 with the finger now at 700
                            // gives -200.
                            float offset = currentY - downY;
                            if (offset > 0) {
                                offset = 0;
                            }
                            touchView.setTranslationY(offset);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        //快速轻点且未上拉时，海报直接上移隐藏
                        if (System.currentTimeMillis() - lastTouchTime < 500 && Math.abs(downY - lastY) < 30 && touchView.getTranslationY() >= 0) {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(touchView, "translationY", touchView.getTranslationY(), -touchView.getHeight());
                            objectAnimator.setDuration(throwDuration);
                            objectAnimator.start();
                        } else {
                            Log.e("-=-", "haibao" + touchView.getTranslationY());
                            ObjectAnimator objectAnimator;
                            // Released at -320, it animates back to 0. At -620, it slides to minus
                            // its height. Exactly -500 counts as thrown.
                            if (touchView.getTranslationY() > -throwBorder) {
                                objectAnimator = ObjectAnimator.ofFloat(touchView, "translationY", touchView.getTranslationY(), 0);
                            } else {
                                objectAnimator = ObjectAnimator.ofFloat(touchView, "translationY", touchView.getTranslationY(), -touchView.getHeight());
                            }
                            objectAnimator.setDuration(throwDuration);
                            objectAnimator.start();
                        }
                        break;
                }
                lastX = currentX;
                lastY = currentY;
                return true;
            }
        });
    }

    private void bindClicks() {
        activity.findViewById(R.id.iv_detail_haibao_back).setOnClickListener(this);
        activity.findViewById(R.id.iv_detail_haibao_pk).setOnClickListener(this);
        activity.findViewById(R.id.iv_detail_haibao_photo).setOnClickListener(this);
        activity.findViewById(R.id.iv_detail_haibao_phone).setOnClickListener(this);
        activity.findViewById(R.id.iv_detail_haibao_pk).setOnClickListener(this);
        setupTouchListener();
    }

    /**
     * Set on every ACTION_DOWN. The release compares it with the current time, so a press under
     * 500 ms can count as a tap.
     */
    private long lastTouchTime = 0;
    /**
     * Duration in milliseconds of each slide animation, for both the hide and the snap-back.
     */
    private int throwDuration = 500;
    private int throwBorder = 500;//松手时上拉超过此距离则移出，否则复位

    public void loadBackground(String url) {
        // Glide is given the application context, so the load is not bound to the activity's
        // lifecycle. The blur view is added only when the image arrives, and each successful load
        // adds one more BlurringView to the container.
        Glide.with(App.getInstance()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                posterImage.setBackground(resource);
                blurContainer.addView(new BlurringView(activity, posterImage));
            }
        });
        // Made visible at once, before the image has finished loading.
        posterRoot.setVisibility(View.VISIBLE);
    }

    public void bindBuilding(BuildDetail buildDetail) {
        // Every colour string must be in a form Color.parseColor accepts. Otherwise it throws
        // IllegalArgumentException, which stops the rest of this binding.
        titleView.setTextColor(Color.parseColor(buildDetail.getBuildingNameColor()));
        titleView.setText(buildDetail.getName());
        // "在售" picks the yellow background, "待售" the green, and any other value, null included,
        // the blue. equals is called on the literal, so a null status does not throw here.
        int res = "在售".equals(buildDetail.getSalesStatus()) ? R.drawable.search_bg_yellow2 : "待售".equals(buildDetail.getSalesStatus()) ? R.drawable.search_bg_green2 : R.drawable.search_bg_blue2;
        tagView.setBackgroundResource(res);
        tagView.setText(buildDetail.getSalesStatus());
        // Keeps at most three "-"-separated parts: "a-b-c-d" becomes "a-b-c", and "a-b" is shown
        // whole.
        String[] simpleType = buildDetail.getManagerTypeSep().split("-");
        if (simpleType.length > 3) {
            String s = simpleType[0] + "-" + simpleType[1] + "-" + simpleType[2];
            typeView.setText(s);
        } else {
            typeView.setText(buildDetail.getManagerTypeSep());
        }
        priceView.setTextColor(Color.parseColor(buildDetail.getPriceColor()));
        // Appending "" turns the price into text for setText.
        priceView.setText(buildDetail.getPrice() + "");
        if (buildDetail.getOpenDate() == null || buildDetail.getOpenDate().isEmpty()) {
            // Writes "--" back into the BuildDetail object itself, so later readers of that same
            // object see it instead of a null or empty date.
            buildDetail.setOpenDate("--");
        }
        timeView.setTextColor(Color.parseColor(buildDetail.getMsgColor()));
        addressView.setTextColor(Color.parseColor(buildDetail.getMsgColor()));
        priceEndView.setTextColor(Color.parseColor(buildDetail.getPriceColor()));
        timeView.setText("开盘时间:" + buildDetail.getOpenDate());
        addressView.setText("楼盘地址:" + buildDetail.getBuildAddress());
        // The number is stored both as the phone view's tag and in phoneNumber, which onClick
        // dials.
        phoneView.setTag(buildDetail.getPartnerTel());
        moreIcon.setColorFilter(Color.parseColor(buildDetail.getSwipeColor()));
        phoneNumber = buildDetail.getPartnerTel();
    }
}
