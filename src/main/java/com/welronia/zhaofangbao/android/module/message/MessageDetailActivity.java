/*
 * Shows one notice's house details. initData reads the notice id and type from the launch intent,
 * hides the tag views and sets captions by type, then loadDetail fetches the house item and
 * bindDetail fills the views. Room, area, district and estate are joined into one summary line by
 * three helpers. Each helper returns an empty string for a missing or non-positive value, so that
 * part drops out together with its own separator. The request's Disposable is kept so onDestroy
 * can dispose it.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.SecondHouseItem;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 消息详情页面
 */
@SuppressLint("NonConstantResourceId")
public class MessageDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.look_time_tv)
    TextView lookTimeTv;//约看时间
    @BindView(R.id.look_company_tv)
    TextView lookCompanyTv;//约看公司
    @BindView(R.id.look_agent_tv)
    TextView lookAgentTv;//约看经纪人

    @BindView(R.id.new_rl_img)
    ImageView iv;//图片

    @BindView(R.id.new_rl_house_name)
    TextView houseTitleTv;//房源标题

    @BindView(R.id.rec_rl_attention)
    TextView houseConfigTv;//房屋总介

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.new_rl_state)
    CustomTextView tv1;
    @BindView(R.id.new_rl_house_type)
    CustomTextView tv2;

    @BindView(R.id.new_rl_room_price1)
    TextView housePriceTv1;//价格1
    @BindView(R.id.new_rl_room_price2)
    TextView housePriceTv2;//价格2

    /**
     * bindDetail fills these in order 0 to 3; features past the fourth have no view.
     */
    @BindViews({R.id.new_rl_room_type1, R.id.new_rl_room_type2, R.id.new_rl_room_type3, R.id.new_rl_room_type4})
    CustomTextView[] houseTagTvs;//标签数组

    /**
     * Taken from NOTICE_ID, and 0 when that extra is absent.
     */
    private int noticeId;
    /**
     * Taken from NOTICE_TYPE; it picks the captions and is sent with the request.
     */
    private String noticeType;
    /**
     * Set in onSubscribe, before any result arrives, so onDestroy can cancel a request still in
     * flight.
     */
    private Disposable detailDisposable;


    /**
     * noticeId is sent as text. On failure the error message is shown; a null body leaves the
     * views as laid out. The request is disposed in onDestroy, so no answer reaches a destroyed
     * screen.
     */
    private void loadDetail() {
        ApiClient.getInstance().getNoticeDetail(noticeId + "", noticeType)
                .subscribe(new ApiCallback<SecondHouseItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onSuccess(SecondHouseItem houseDetailBean) {
                        if (houseDetailBean != null) {
                            bindDetail(houseDetailBean);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        AppMsgUtils.showInfo(MessageDetailActivity.this, e.message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Still null if the screen is destroyed before the request subscribed.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's left view is handled; other clicks are ignored.
        if (view.getId() == R.id.layout_titlebar_base_left) {
            finish();
        }
    }

    /**
     * The extras use the keys NOTICE_ID and NOTICE_TYPE, the same keys initData reads.
     */
    public static void launch(Activity ctx, int noticeId, String noticeType) {
        Intent intent = new Intent(ctx, MessageDetailActivity.class);
        intent.putExtra("NOTICE_ID", noticeId);
        intent.putExtra("NOTICE_TYPE", noticeType);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.message_detail, -1, R.drawable.nav_back, -1);

        //隐藏标签
        for (CustomTextView tv : houseTagTvs) {
            // Tags start hidden so only those bindDetail fills become visible; tv1 and tv2 stay
            // hidden, as nothing here shows them.
            tv.setVisibility(View.GONE);
        }
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);

        if (getIntent() != null) {
            noticeId = getIntent().getIntExtra("NOTICE_ID", 0);
            noticeType = getIntent().getStringExtra("NOTICE_TYPE");
            if (noticeType != null) {
                // INVITE_OWNER and VISIT_OWNER get their own captions; any other type keeps the
                // layout's text.
                if ("INVITE_OWNER".equals(noticeType)) {
                    text1.setText("约看时间");
                    text2.setText("约看经纪人");
                } else if ("VISIT_OWNER".equals(noticeType)) {
                    text1.setText("带看时间");
                    text2.setText("带看经纪人");
                }
            }
        }

        // Called after noticeId and noticeType are set, because the request uses both.
        loadDetail();
    }

    /**
     * Time, agent, company and title are written as received; the summary and prices go through
     * the helpers.
     */
    private void bindDetail(SecondHouseItem item) {
        lookTimeTv.setText(item.LookAroundTime);
        lookAgentTv.setText(item.agentName);
        lookCompanyTv.setText(item.companyName);

        // Loads the house image as a bitmap, with the gray drawable shown while it loads.
        Glide.with(this)
                .asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                .load(item.houseImageUrl)
                .into(iv);

        houseTitleTv.setText(item.houseName);

        // Example: bedroom 3, hall 2, area 89, district A and estate B give 3室2厅/89㎡/A/B; with
        // area 0 the result is 3室2厅/A/B.
        String houseConfig = formatRoomText(item.bedroom, item.hall, "室", "厅")
                + formatWithUnit(item.houseArea, "㎡/")
                + appendSuffix(item.cantonName, "/")
                + appendSuffix(item.estateName, "");

        houseConfigTv.setText(houseConfig);

        // A non-positive price leaves its view empty.
        housePriceTv1.setText(formatWithUnit(item.salePrice, "万"));
        housePriceTv2.setText(formatWithUnit(item.houseUnitPrice, "元/㎡"));

        // 标签
        List<String> tags = item.features;
        if (tags != null && tags.size() > 0) {
            // Bounded by both the feature count and the four views: six features fill all four
            // views, and two features leave the last two hidden.
            for (int i = 0; i < item.features.size() && i < houseTagTvs.length; i++) {
                houseTagTvs[i].setVisibility(View.VISIBLE);
                houseTagTvs[i].setText(item.features.get(i));
                houseTagTvs[i].setBackgroundColor(ContextCompat.getColor(this, R.color.color_tag1_bg));
                houseTagTvs[i].setTextColor(ContextCompat.getColor(this, R.color.color_base));
            }
        }
    }


    /**
     * Each branch ends with a slash so the area can follow: 2 rooms and 0 halls give 2室/, 0 and 1
     * give 1厅/, and both zero give an empty string.
     */
    private String formatRoomText(int room, int hall, String roomUnit, String hallUnit) {
        if (room > 0) {
            if (hall > 0) {
                return room + roomUnit + hall + hallUnit + "/";
            }
            return room + roomUnit + "/";
        } else if (hall > 0) {
            return hall + hallUnit + "/";
        }
        return "";
    }


    /**
     * A zero or negative value gives an empty string, so an unknown number shows nothing rather
     * than 0.
     */
    private String formatWithUnit(int value, String unit) {
        if (value > 0) {
            return value + unit;
        }
        return "";
    }

    /**
     * Null or empty text gives an empty string, so the suffix is dropped along with it.
     */
    private String appendSuffix(String orig, String suffix) {
        if (TextUtils.isEmpty(orig)) {
            return "";
        }
        return orig + suffix;
    }
}
