/*
 * Runs the new-house detail screen for one building by binding the activity's views, filling them
 * from a BuildDetail and wiring taps to favorites, sign-up dialogs, web pages, calls, map
 * navigation and chat. The constructor reads the building id, looks up views, attaches the fixed
 * handlers and requests the sign-up status. bindBuildingInfo then fills the screen and starts the
 * nearby-building, house-type and discount requests. API callbacks update shared fields: the two
 * favorite flags, partner phone, sign-up status, current dialog and countdown. bindViews must run
 * before anything reads a view field.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DateUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.module.apartment.MapNavigationActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ActivityInfo;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingList;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.FavoriteResult;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.HouseType;
import com.welronia.zhaofangbao.android.module.home.feed.ChatAccountInfo;
import com.welronia.zhaofangbao.android.module.home.listener.ResultCallback;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.ParamUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.CommonDialogFgm;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the two booking rows, which bindBuildingInfo registers with this
 * instance; every other view gets its own anonymous or lambda listener.
 */
public class NewHouseDetailPresenter2 implements View.OnClickListener {

    private TextView titleView;
    private TextView scoreView;
    private TextView scoreCatView;
    private TextView textTitleView;
    private FlowLayout tagFlowLayout;
    private TextView averagePriceView;
    private TextView averagePrice2View;
    private TextView addressView;
    private TextView structureView;
    private TextView layoutView;
    private TextView areaView;
    private LinearLayout deliveryDateLayout;
    private TextView openDateView;
    private TextView decorationView;
    private TextView greeningRateView;
    private TextView propertyYearsView;
    private TextView plotRatioView;
    private TextView coverAreaView;
    private TextView currentPriceView;
    private TextView priorPriceView;
    private TextView buildingNameView;
    private LinearLayout aboutBuildingContainer;
    private LinearLayout houseTypeContainer;

    private CommonDialogFgm commonDialog;
    private View favoriteButton;
    private View addressGroup;


    /**
     * Selects the action on a favorite tap, where true cancels and false adds. bindBuildingInfo
     * also uses it to pick the button icon. It is set from the detail and changed by the add and
     * cancel responses.
     */
    private boolean favorite = false;
    /**
     * Filled from BuildDetail.isFavoriteState, and set to true by both the add and the cancel
     * response. loadFavoriteState picks the icon from it, and addFavorite reads it to decide
     * whether to call loadConsultant.
     */
    private boolean favoriteState = false;
    /**
     * Holds the raw partner phone string from the detail, commas included. It stays null until
     * bindBuildingInfo runs, and it is what the address-group tap dials.
     */
    private String partnerTel;

    private TextView phoneNumView;

    private LinearLayout discountContainer;

    private TextView moreHouseInfoView;
    private TextView seeHouseStateView;
    private TextView seeHouseStateView2;
    private RelativeLayout priceGroup;

    private NewHouseDetailActivity activity;
    /**
     * Read once from the launching intent's "buildingId" extra. Several handlers read the same
     * extra again instead of this field, so they get the same value.
     */
    private final String buildingId;
    //预约的报名情况
    private String signUpStatus;

    private TextView groupBuyButton;
    private View groupBuyLayout;
    private TextView groupBuyTimeView;
    private TextView groupBuyTipView;
    /**
     * The group-buy end time from the detail converted from seconds to milliseconds, used as the
     * countdown's total length.
     */
    private long groupBuyEndMillis;
    // Cancelled by cancelGroupBuyTimer when the screen is destroyed.
    private CountDownTimer groupBuyTimer;

    /**
     * Order matters here: bindViews fills the view fields that bindClickListeners then attaches
     * listeners to. Swapping the two calls would dereference null fields.
     */
    public NewHouseDetailPresenter2(NewHouseDetailActivity activity) {
        this.activity = activity;
        this.buildingId = activity.getIntent().getStringExtra("buildingId");
        bindViews();
        bindClickListeners();
        //加载报名的状态
        loadSignUpStatus();
    }

    /**
     * Handles both booking rows the same way. A signed-in user gets the type "4" sign-up dialog,
     * but only while signUpStatus is "0"; any other status, including null before loadSignUpStatus
     * answers, makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_yuyue_group://预约开盘提醒
            case R.id.rl_yuyue_kanfang:
                // CityManager's initialized flag serves as the signed-in check throughout this
                // class. When it is false, the user is sent to UserLoginActivity.
                if (CityManager.getInstance().initialized) {
                    if ("0".equals(signUpStatus))
                        showSignUpDialog("4", "", "", "");
                } else {
                    //没有登录
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                }

                break;
        }
    }

    /**
     * Submits task "10006" and discards the result. A failure only prints its stack trace, and
     * success has no effect on the screen.
     */
    private void loadConsultant() {
        ApiClient.getInstance().submitTask("10006").subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(ApiResult apiResult) {

            }
        });
    }

    /**
     * Removes this building from favorites. A user who is not signed in is sent to login with
     * request code 1005 instead, so no request is made.
     */
    private void cancelFavorite() {
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivityForResult(intent, 1005);
            return;
        }

        // Reads the building id from the intent extra again, which matches the buildingId field.
        ApiClient.getInstance().cancelFavorite(activity.getIntent().getStringExtra("buildingId"))
                .subscribe(new ApiCallback<FavoriteResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(FavoriteResult favoriteResult) {
                        // On success the flags become favorite false and favoriteState true, and
                        // the button goes back to the unselected icon. Errors leave both flags and
                        // the icon unchanged.
                        favoriteState = true;
                        favorite = false;
                        favoriteButton.setBackgroundResource(R.mipmap.house_detail_guanzhu_btn);
                    }
                });
    }

    /**
     * Wires the "more discounts" link to open consultant chat, or login when not signed in. It
     * then requests page "1" of up to "10" activities for this building and appends one row per
     * activity to discountContainer.
     */
    private void loadDiscounts() {
        activity.findViewById(R.id.tv_more_discounts_info).setOnClickListener(v -> {
            if (!CityManager.getInstance().initialized) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            } else {
                openChatWithConsultant();
            }
        });
        ApiClient.getInstance().getActivityList("1", "10", buildingId)
                .subscribe(new ApiCallback<List<ActivityInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(List<ActivityInfo> activityInfos) {
                        // With no activities, the discount block is collapsed instead of removed:
                        // margins go to zero and height to 1, and child 4 of the activity's
                        // indexLayout gets width 0. The method then returns without adding rows.
                        if (activityInfos.size() == 0) {

                            LinearLayout.LayoutParams ramPar = (LinearLayout.LayoutParams) activity.findViewById(R.id.ll_new_house_detail_discount_parent).getLayoutParams();
                            ramPar.setMargins(0, 0, 0, 0);
                            ramPar.height = 1;
                            activity.findViewById(R.id.ll_new_house_detail_discount_parent).setLayoutParams(ramPar);
                            //tableLayout的一个子控件
                            ViewGroup.LayoutParams p = activity.indexLayout.getChildAt(4).getLayoutParams();
                            p.width = 0;
                            //设置对应位置子控件的宽度
                            activity.indexLayout.getChildAt(4).setLayoutParams(p);
                            return;
                        }

                        // Each row's tap opens a type "3" sign-up dialog and passes the activity's
                        // id as the source, so the submitted reminder is tied to that activity.
                        // Rows are appended and never cleared.
                        for (ActivityInfo info : activityInfos) {
                            View view = View.inflate(activity, R.layout.new_house_detail_discount_item, null);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSignUpDialog("3", "", "", info.getId());
                                }
                            });

                            TextView activityTopic = (TextView) view.findViewById(R.id.tv_activityTopic);
                            TextView button_name = (TextView) view.findViewById(R.id.tv_button_name);
                            TextView participatePromot = (TextView) view.findViewById(R.id.tv_participatePromot);
                            TextView count = (TextView) view.findViewById(R.id.tv_count);
                            TextView activityLanguage = (TextView) view.findViewById(R.id.tv_activityLanguage);

                            //设置数据
                            activityTopic.setText(info.getActivityTopic());
                            button_name.setText(info.getButtonName());
                            participatePromot.setText(info.getParticipatePromot());
                            // Wraps the count in parentheses, so a count of 5 displays as "(5)".
                            count.setText("(" + info.getCount() + ")");
                            activityLanguage.setText(info.getActivityLanguage());


                            discountContainer.addView(view);
                        }

                    }
                });
    }


    /**
     * Fetches the consultant chat account and opens ChatUserActivity with it. A null result or an
     * error opens nothing.
     */
    private void openChatWithConsultant() {
        ApiClient.getInstance().getConsultantChatAccount().subscribe(new ApiCallback<ChatAccountInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ChatAccountInfo chatAccountInfo) {
                if (chatAccountInfo != null) {
                    ChatUserActivity.start(activity, chatAccountInfo.getChatAccount());
                }

            }
        });

    }




    /**
     * Mirrors cancelFavorite. Signed-out users go to login with code 1005; otherwise the add
     * request runs, and on success favorite becomes true and the selected icon is shown.
     */
    private void addFavorite() {
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            activity.startActivityForResult(intent, 1005);
            return;
        }
        ApiClient.getInstance().addFavorite(activity.getIntent().getStringExtra("buildingId"))
                .subscribe(new ApiCallback<FavoriteResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(FavoriteResult favoriteResult) {
                        favoriteState = true;
                        favorite = true;
                        favoriteButton.setBackgroundResource(R.mipmap.btn_xinfang_xiangqing_guanzhu_selected);
                    }
                });
        // Evaluated right after subscribing, from favoriteState as it stands in this method. When
        // it is false and the stored USERTYPE is "consultant", loadConsultant fires task "10006".
        if (!favoriteState) {
            if ("consultant".equals(GlobalSPUtils.getString("USERTYPE"))) {
                loadConsultant();
            }
        }
    }

    /**
     * Attaches the handlers that do not need a BuildDetail. Each web handler builds a site path
     * from the intent's building id and opens it in CommonWebViewActivity.
     */
    private void bindClickListeners() {
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current value of favorite decides the direction of the tap, so the icon and
                // the next action stay in step only through the success callbacks.
                if (favorite) {
                    cancelFavorite();
                } else {
                    addFavorite();
                }
            }
        });
        //更多楼盘信息
        activity.findViewById(R.id.tv_more_house_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startWebView((Context) activity, "/newHouse/buildingDetail/" + activity.getIntent().getStringExtra("buildingId"));
            }
        });
        //tv_all_house_price
        activity.findViewById(R.id.tv_all_house_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startWebView((Context) activity, "/mapSurround/priceMap/" + activity.getIntent().getStringExtra("buildingId"));
            }
        });

        //点击评分
        activity.findViewById(R.id.rl_loupanpignce_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bindBuildingInfo writes this exact literal into scoreView when the score is zero
                // or below. Matching it here keeps the evaluation page closed for buildings
                // without a score.
                if ("暂无评分".equals(scoreView.getText().toString())) {
                    return;
                }
                CommonWebViewActivity.startWebView((Context) activity, "/news/evaluate/" + activity.getIntent().getStringExtra("buildingId"));
            }
        });
        //咨询购房
        addressGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials partnerTel as stored, commas included, not the display text shown in
                // phoneNumView.
                DeviceUtils.callPhone(activity, partnerTel);
            }
        });
    }


    /**
     * Looks up every view the presenter writes to. Each cast assumes the layout's view type at
     * that id, so a layout change that alters a type fails here with ClassCastException.
     */
    private void bindViews() {
        titleView = (TextView) activity.findViewById(R.id.tv_new_house_detail_title);
        scoreView = (TextView) activity.findViewById(R.id.tv_test_score);
        scoreCatView = (TextView) activity.findViewById(R.id.tv_test_score_cat);
        textTitleView = (TextView) activity.findViewById(R.id.tv_house_detail_text_title);
        tagFlowLayout = (FlowLayout) activity.findViewById(R.id.new_house_detail_flow_view);
        averagePriceView = (TextView) activity.findViewById(R.id.tv_junjia);
        averagePrice2View = (TextView) activity.findViewById(R.id.tv_junjia2);
        addressView = (TextView) activity.findViewById(R.id.tv_basic_address);
        structureView = (TextView) activity.findViewById(R.id.tv_basic_jiegou);
        layoutView = (TextView) activity.findViewById(R.id.tv_basic_huxing);
        areaView = (TextView) activity.findViewById(R.id.tv_basic_area);
        openDateView = (TextView) activity.findViewById(R.id.tv_basic_open_date);
        decorationView = (TextView) activity.findViewById(R.id.tv_basic_zhuangxiu);
        deliveryDateLayout = (LinearLayout) activity.findViewById(R.id.tv_basic_jiaofang_date);
        greeningRateView = (TextView) activity.findViewById(R.id.tv_basic_lvhualv);
        propertyYearsView = (TextView) activity.findViewById(R.id.tv_basic_chanquan);
        plotRatioView = (TextView) activity.findViewById(R.id.tv_basic_rjl);
        coverAreaView = (TextView) activity.findViewById(R.id.tv_basic_zhandimianji);
        currentPriceView = (TextView) activity.findViewById(R.id.tv_dangqian_money);
        priorPriceView = (TextView) activity.findViewById(R.id.tv_shangqi_money);
        buildingNameView = (TextView) activity.findViewById(R.id.tv_pc_building_name);
        aboutBuildingContainer = (LinearLayout) activity.findViewById(R.id.ll_about_loupan_money_group);
        houseTypeContainer = (LinearLayout) activity.findViewById(R.id.ll_layout_group);
        favoriteButton = activity.findViewById(R.id.v_gaunzhu);
        addressGroup = activity.findViewById(R.id.rl_zhidian_group);
        phoneNumView = (TextView) activity.findViewById(R.id.tv_new_house_detail_phone_num);
        discountContainer = (LinearLayout) activity.findViewById(R.id.ll_new_house_detail_discount);
        moreHouseInfoView = (TextView) activity.findViewById(R.id.tv_more_house_info);
        seeHouseStateView = (TextView) activity.findViewById(R.id.tv_see_house_state);
        seeHouseStateView2 = (TextView) activity.findViewById(R.id.tv_see_house_state2);

        groupBuyButton = (TextView) activity.findViewById(R.id.tv_group_buy_btn);
        groupBuyLayout = activity.findViewById(R.id.rl_group_buy);
        groupBuyTimeView = (TextView) activity.findViewById(R.id.tv_group_buy_time);
        groupBuyTipView = (TextView) activity.findViewById(R.id.tv_group_buy_tip);
    }


    /**
     * Builds the tag row in order: a sales-status tag, a management-type tag, then one tag per
     * comma-separated feature. The result always has at least two views.
     */
    @NonNull
    private List<View> buildTagViews(BuildDetail buildDetail) {
        List<View> views = new ArrayList<>();


        // Picks the status tag background from the status text: the first literal gives yellow,
        // the second gives green, and any other value, null included, gives blue.
        int saleBgColor;
        if ("在售".equals(buildDetail.getSalesStatus())) {
            saleBgColor = R.drawable.search_bg_yellow2;
        } else if ("待售".equals(buildDetail.getSalesStatus())) {
            saleBgColor = R.drawable.search_bg_green2;
        } else {
            saleBgColor = R.drawable.search_bg_blue2;
        }

        TextView statusTag = createTagView(buildDetail.getSalesStatus(),
                R.color.white, saleBgColor);
        views.add(statusTag);


        TextView manageTypeSep = createTagView(buildDetail.getManagerTypeSep(),
                R.color.color_888888, R.drawable.bg_cornor_f5f5f5_2);

        views.add(manageTypeSep);


        String tagStr = buildDetail.getFeatures();

        // A null features string adds no feature tags. Otherwise "a,b" yields two tags. An empty
        // string yields one element from split, so one blank tag is added.
        if (tagStr != null) {
            String[] tags = tagStr.split(",");

            for (String tag : tags) {
                TextView tagView = createTagView(tag,
                        R.color.color_829BC8, R.drawable.bg_cornor_829bc8_2);
                views.add(tagView);
            }
        }
        return views;
    }

    /**
     * Stops the group-buy countdown; the activity calls it when it is destroyed.
     */
    public void cancelGroupBuyTimer() {
        // The timer is null when no group buy was bound, and the check covers that case.
        if (groupBuyTimer != null) {
            groupBuyTimer.cancel();
        }
    }

    /**
     * Asks the server for this building's sign-up status. It stores the status in signUpStatus and
     * sets both see-house labels to one of two texts, depending on whether the status equals "0".
     */
    public void loadSignUpStatus() {
        ApiClient.getInstance().getSignUpStatus(buildingId).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    // If the result is not a String, the cast throws. The empty catch then leaves
                    // signUpStatus and both labels as they were.
                    signUpStatus = (String) obj;
                    if (obj.equals("0")) {
                        seeHouseStateView.setText("报名看房");
                        seeHouseStateView2.setText("报名看房");
                    } else {
                        seeHouseStateView.setText("已报名");
                        seeHouseStateView2.setText("已报名");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Null and "" both become "--"; any other string, whitespace included, is returned unchanged.
     */
    private String textOrDefault(String str) {
        return str == null || str.length() == 0 ? "--" : str;
    }

    /**
     * Fills the screen from one detail and wires the handlers that capture it, then starts the
     * nearby-building, house-type and discount requests. Tags, launch dates, house types and
     * discounts are appended, not replaced, so a second call adds another set of each.
     */
    public void bindBuildingInfo(final BuildDetail buildingDetail) {

        // The group-buy branch needs a non-empty group-buy id and a positive end time. Otherwise
        // the booking group is shown and the buy group is hidden.
        if (!StringUtils.isEmpty(buildingDetail.getGroupBuyId()) && buildingDetail.getGroupBuyEndTime() > 0) {
            // Seconds to milliseconds, with a long multiplier to avoid int overflow. For example,
            // 3600 becomes 3,600,000.
            groupBuyEndMillis = buildingDetail.getGroupBuyEndTime() * 1000L;
            groupBuyTipView.setText(buildingDetail.getGroupBuyTip());
            // Ticks every 1000 ms with the remaining milliseconds, which DateUtils.formatDuration
            // formats. The timer is stored so cancelGroupBuyTimer can stop it.
            groupBuyTimer = new CountDownTimer(groupBuyEndMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    groupBuyTimeView.setText(DateUtils.formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    groupBuyTimeView.setText("已结束");
                    groupBuyTimeView.setCompoundDrawables(null, null, null, null);
                    groupBuyButton.setVisibility(View.INVISIBLE);
                    groupBuyLayout.setClickable(false);
                }
            }.start();
            activity.findViewById(R.id.rl_yuyue_group).setVisibility(View.GONE);
            activity.findViewById(R.id.rl_buy_group).setVisibility(View.VISIBLE);

            // Tracks where the user came from. When activity.source is set, it is passed on with
            // activity.sourceId; for example, source "feed" with sourceId "9" gives
            // "?source=feed&sourceId=9". Otherwise the source is "building" and the id is this
            // detail's id.
            groupBuyLayout.setOnClickListener(v -> {
                String params = "";
                if (activity.source != null && !"".equals(activity.source)) {
                    params = "?source=" + activity.source + "&sourceId=" + activity.sourceId;
                } else {
                    //来源于楼盘详情
                    params = "?source=building&sourceId=" + buildingDetail.getId();
                }

                CommonWebViewActivity.startWebView((Context) activity, "/pay/groupBuy/groupBuyDetail/" + buildingDetail.getGroupBuyId() + params);

            });
        } else {
            activity.findViewById(R.id.rl_yuyue_group).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.rl_buy_group).setVisibility(View.GONE);
        }

        // Reference-price views are only made visible here and never hidden again, so their
        // default visibility comes from the layout.
        if (buildingDetail.isReferencePriceStatus()) {
            activity.findViewById(R.id.tv_cankaozongjia_text).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.money_line).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.ll_tv_junjia2).setVisibility(View.VISIBLE);
        }

        activity.findViewById(R.id.iv_new_house_detail_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shareBuilding(buildingDetail);
            }
        });

        activity.findViewById(R.id.iv_detail_haibao_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shareBuilding(buildingDetail);
            }
        });

        activity.findViewById(R.id.v_haibao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showPosterView(buildingDetail);
            }
        });

        titleView.setText(buildingDetail.getName());
        textTitleView.setText(buildingDetail.getName());
        averagePriceView.setText(buildingDetail.getPrice());
        // Shows the range as min-max joined by a hyphen, for example "12000-15000". Null parts
        // appear as the text "null".
        averagePrice2View.setText(buildingDetail.getMinPrice() + "-" + buildingDetail.getMaxPrice());
        addressView.setText(buildingDetail.getBuildAddress());
        structureView.setText(textOrDefault(buildingDetail.getBuildingStructure()));
        layoutView.setText(textOrDefault(buildingDetail.getLayout()));
        areaView.setText(textOrDefault(buildingDetail.getReferenceArea()));


        // An empty launch-date list gets "--" added to the detail's own list, so one row always
        // shows. Each entry becomes a black 14 sp TextView in deliveryDateLayout.
        if (buildingDetail.getLaunchDateList().size() == 0) {
            buildingDetail.getLaunchDateList().add("--");
        }
        for (String time : buildingDetail.getLaunchDateList()) {
            TextView textView = new TextView(activity);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(14);
            textView.setText(time);
            deliveryDateLayout.addView(textView);

        }

        openDateView.setText(textOrDefault(buildingDetail.getOpenDate()));
        decorationView.setText(textOrDefault(buildingDetail.getDecorationTypes()));
        greeningRateView.setText(textOrDefault(buildingDetail.getAfforestationRate()));
        propertyYearsView.setText(textOrDefault(buildingDetail.getEquityYears()));
        plotRatioView.setText(textOrDefault(buildingDetail.getPlotRate()));
        coverAreaView.setText(textOrDefault(buildingDetail.getCoverArea()));
        currentPriceView.setText(buildingDetail.getPrice());
        //上期均价无数据时显示--
        if (buildingDetail.getPriorPrice() == null || buildingDetail.getPriorPrice().isEmpty()
                || "0.00".equals(buildingDetail.getPriorPrice())
                || "0".equals(buildingDetail.getPriorPrice())) {
            priorPriceView.setText("--");
        } else {
            priorPriceView.setText(buildingDetail.getPriorPrice());

        }

        buildingNameView.setText(buildingDetail.getName());

        // Both flags are taken from the detail here, and again a few lines below, before the
        // favorite icon is chosen.
        favoriteState = buildingDetail.isFavoriteState();
        favorite = buildingDetail.isFavorite();

        //评分不大于0时显示暂无评分
        if (Float.parseFloat(buildingDetail.getItemScoring()) <= 0) {
            buildingDetail.setItemScoring("暂无评分");
            scoreView.setTextSize(17);
            scoreCatView.setVisibility(View.INVISIBLE);
        }
        scoreView.setText(buildingDetail.getItemScoring());


        partnerTel = buildingDetail.getPartnerTel();
        // Commas in the phone become the extension character for display only; for example "12,34"
        // shows as "12转34". A null or empty phone shows the build_no_phone string.
        if (buildingDetail.getPartnerTel() != null && buildingDetail.getPartnerTel().length() > 0) {
            String tels = buildingDetail.getPartnerTel().replace(",", "转");
            phoneNumView.setText(tels);
        } else {
            phoneNumView.setText(activity.getResources().getString(R.string.build_no_phone));
        }
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only when ClickUtils.isValidClick returns true. It then asks for coarse and
                // fine location under request code 816.
                if (ClickUtils.isValidClick()) {
                    AndPermission.with(activity)
                            .requestCode(816)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // Both callbacks check for code 816. Success opens
                                    // MapNavigationActivity with the building id under
                                    // "mBuildingId".
                                    if (requestCode == 816) {
                                        Intent intent = new Intent(activity, MapNavigationActivity.class);
                                        intent.putExtra("mBuildingId", buildingId);
                                        activity.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (requestCode == 816) {
                                        // On denial it shows AndPermission's settings dialog with
                                        // code 400. The cancel button's handler does nothing.
                                        AndPermission.defaultSettingDialog(activity, 400)
                                                .setTitle("权限申请失败")
                                                .setMessage("使用该功能需要您授权定位权限，被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                                .setPositiveButton("好，去设置")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }).start();
                }

            }
        });


        // The favorite flag picks the icon here, while loadFavoriteState uses favoriteState.
        if (favorite) {
            favoriteButton.setBackgroundResource(R.mipmap.btn_xinfang_xiangqing_guanzhu_selected);
        } else {
            favoriteButton.setBackgroundResource(R.mipmap.house_detail_guanzhu_btn);
        }

        favorite = buildingDetail.isFavorite();
        favoriteState = buildingDetail.isFavoriteState();
        List<View> views = buildTagViews(buildingDetail);

        for (View v : views) {
            tagFlowLayout.addView(v);
        }

        // Fills the nearby-buildings list. An empty list adds a centered grey placeholder text
        // view instead of any rows.
        ApiClient.getInstance().getNearbyBuildings(buildingId).subscribe(new ApiCallback<BuildingList>() {
            @Override
            public void onNext(BuildingList buildingList) {

                if (buildingList.getList().size() == 0) {
                    TextView textView = new TextView(activity);
                    textView.setText("周边暂无新盘");
                    textView.setTextColor(activity.getResources().getColor(R.color.color_cccccc));
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    textView.setTextSize(15);
                    aboutBuildingContainer.addView(textView);
                }
                for (final BuildingList.BuildingItem item : buildingList.getList()) {
                    // Stops adding rows once the container holds more than one child. Starting
                    // empty it adds two rows and returns on the third item; after the placeholder,
                    // only one row fits.
                    if (aboutBuildingContainer.getChildCount() <= 1) {
                        View view = View.inflate(activity, R.layout.new_house_detail_about_building_item_layout, null);
                        view.setOnClickListener(v -> {
                            // Opens the tapped building's detail and finishes this activity, so
                            // the new screen replaces this one.
                            NewHouseDetailActivity.startDetail(activity, item.getBuildingId(), item.getHmfPosterPic());
                            activity.finish();
                        });

                        TextView buildingName = (TextView) view.findViewById(R.id.tv_building_name);
                        TextView buildingPice = (TextView) view.findViewById(R.id.tv_building_price);

                        buildingName.setText(item.getName());
                        buildingPice.setText(item.getPrice() + "元/㎡");
                        aboutBuildingContainer.addView(view);
                    } else {
                        return;
                    }

                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        //楼盘评测全部户型的点击事件
        activity.findViewById(R.id.tv_all_house_hxpc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startWebView((Context) activity, "/newHouse/huxingPhoto/" + buildingId + "?price=" + buildingDetail.getPrice());
            }
        });
        // House types are requested by merchant id and the building's price string. The price is
        // also appended to the "all house types" page link.
        ApiClient.getInstance().getHouseTypes(buildingDetail.getMerchantId(), buildingDetail.getPrice())
                .subscribe(new ApiCallback<List<HouseType>>() {
                    @Override
                    public void onNext(List<HouseType> houseTypes) {

                        // With no house types, the evaluation group is collapsed to height 1 and
                        // child 3 of indexLayout to width 0. activity.titleVisible is set to false
                        // before returning.
                        if (houseTypes.size() == 0) {
                            //如果户型为空则隐藏该图标
                            RelativeLayout.LayoutParams ramPar = (RelativeLayout.LayoutParams) activity.findViewById(R.id.tv_huxingpignce_group).getLayoutParams();
                            ramPar.setMargins(0, 0, 0, 0);
                            ramPar.height = 1;
                            //tableLayout的一个子控件
                            View v = activity.indexLayout.getChildAt(3);
                            ViewGroup.LayoutParams p = v.getLayoutParams();
                            p.width = 0;
                            //设置对应位置子控件的宽度
                            v.setLayoutParams(p);
                            activity.findViewById(R.id.tv_huxingpignce_group).setLayoutParams(ramPar);
                            activity.titleVisible = false;
                            return;
                        }

                        // For each house type, the picture opens its evaluation page. The status
                        // badge uses the same three-way status split as buildTagViews.
                        for (HouseType houseType : houseTypes) {
                            View view = View.inflate(activity, R.layout.new_house_detail_layout_item, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_pic);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonWebViewActivity.startWebView((Context) activity, "/news/evaluateHouseType/" + houseType.getId());
                                }
                            });
                            if ("在售".equals(houseType.getSalesStatus())) {
                                com.bumptech.glide.Glide.with(App.getInstance()).load("https://img.example/wxSmall/assets/icon/on_sale.png").into((ImageView) view.findViewById(R.id.iv_hxpc_tag));
                            } else if ("待售".equals(houseType.getSalesStatus())) {
                                com.bumptech.glide.Glide.with(App.getInstance()).load("https://img.example/wxSmall/assets/icon/wait_sale.png").into((ImageView) view.findViewById(R.id.iv_hxpc_tag));
                            } else {
                                com.bumptech.glide.Glide.with(App.getInstance()).load("https://img.example/wxSmall/assets/icon/shouqing.png").into((ImageView) view.findViewById(R.id.iv_hxpc_tag));
                            }
                            // The plan image is center-cropped, and bg_eee is shown if loading
                            // fails.
                            com.bumptech.glide.Glide.with(App.getInstance()).load(houseType.getPath())
                                    .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()
                                            .error(R.drawable.bg_eee))
                                    .into(imageView);

                            TextView name = (TextView) view.findViewById(R.id.tv_name);
                            name.setText(houseType.getName());

                            TextView area = (TextView) view.findViewById(R.id.tv_area);
                            // Shows the structure area with a fixed prefix and an "m²" suffix, for
                            // example "建面：89m²".
                            area.setText("建面：" + houseType.getStructureArea() + "m²");

                            TextView score = (TextView) view.findViewById(R.id.tv_score);
                            score.setText(houseType.getTotalScore());

                            houseTypeContainer.addView(view);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        //加载优惠活动
        loadDiscounts();

        // Routes both booking rows to this class's onClick, which applies the signUpStatus "0"
        // check.
        activity.findViewById(R.id.rl_yuyue_group).setOnClickListener(this);
        activity.findViewById(R.id.rl_yuyue_kanfang).setOnClickListener(this);

        // Unlike the booking rows, this link opens the type "4" dialog for any signed-in user,
        // whatever signUpStatus is.
        activity.findViewById(R.id.tv_dingyue_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CityManager.getInstance().initialized) {
                    showSignUpDialog("4", "", "", "");
                } else {
                    //没有登录
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                }
            }
        });


        // The price-drop reminder uses type "1" and the opening reminder uses type "2". Neither
        // checks sign-in before showing the dialog.
        activity.findViewById(R.id.tv_down_price_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignUpDialog("1", "", "", "");
            }
        });

        //点击开盘提醒
        activity.findViewById(R.id.tv_open_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignUpDialog("2", "", "", "");
            }
        });

    }

    /**
     * Re-fetches the full building detail only to refresh both favorite flags and the button icon.
     * The icon here follows favoriteState.
     */
    public void loadFavoriteState() {
        ApiClient.getInstance()
                .getBuildingDetail(activity.getIntent().getStringExtra("buildingId"))
                .subscribe(new ApiCallback<BuildDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BuildDetail buildDetail) {
                        favorite = buildDetail.isFavorite();
                        favoriteState = buildDetail.isFavoriteState();
                        if (favoriteState) {
                            favoriteButton.setBackgroundResource(R.mipmap.btn_xinfang_xiangqing_guanzhu_selected);
                        } else {
                            favoriteButton.setBackgroundResource(R.mipmap.house_detail_guanzhu_btn);
                        }
                    }
                });
    }

    /**
     * commonDialog always holds the most recent dialog, and a successful submit dismisses that
     * one. The type given here is kept for the request, separately from the verification code the
     * dialog hands back.
     */
    private void showSignUpDialog(String type, String name, String phone, String source) {
        commonDialog = CommonDialogFgm.newInstance(type, name, phone)
                .setListener(new ResultCallback() {
                    @Override
                    public void onResult(String enteredName, String enteredPhone, String checkCode) {
                        // The name, phone and verification code come from the dialog. The type and
                        // source come from this call.
                        submitSignUp(type, enteredName, enteredPhone, checkCode, source);
                    }
                });

        // Shown through the activity's support fragment manager under tag "cdf".
        commonDialog.show(activity.getSupportFragmentManager(), "cdf");
    }

    /**
     * Maps the type code to a description with ParamUtils.getRemindDesc and submits it with
     * channel "APP", this building and the dialog's inputs. The source is empty except for
     * discount rows, which pass an activity id.
     */
    private void submitSignUp(String type, String name, String phone, String checkCode, String source) {


        String appDesc = ParamUtils.getRemindDesc(type);
        ApiClient.getInstance().submitRemind(appDesc, "APP", buildingId, phone, checkCode, source, name)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Success first dismisses the dialog, then toasts the server result as a
                        // String. A failed cast skips the toast and the label update.
                        commonDialog.dismiss();
                        try {
                            ToastUtils.showDebouncedToast((String) o);
                            // Only type "4", the see-house sign-up, switches both labels to the
                            // signed-up text; reminder types leave them alone.
                            if (type.equals("4")) {
                                seeHouseStateView.setText("已报名");
                                seeHouseStateView2.setText("已报名");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error whose message contains the verification-code literal toasts
                        // just that literal. Any other error toasts its raw message.
                        if (e.getMessage() != null && e.getMessage().contains("验证码错误")) {
                            ToastUtils.showDebouncedToast("验证码错误");
                        } else {
                            ToastUtils.showDebouncedToast(e.getMessage());
                        }
                    }
                });
    }

    @NonNull
    private TextView createTagView(String text, @ColorRes int color, @DrawableRes int background) {
        TextView tagView = new TextView(activity);
        tagView.setPadding(10, 3, 10, 3);
        tagView.setTextSize(10);
        tagView.setTextColor(activity.getResources().getColor(color));
        tagView.setBackground(activity.getDrawable(background));
        tagView.setText(text);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(10);
        tagView.setLayoutParams(layoutParams);

        return tagView;
    }


}
