/*
 * Runs the new-house detail screen for the building id carried by the launching intent. The
 * constructor looks up views and wires the join buttons. showBuilding then fills the header, map
 * and group card, and starts separate requests for dynamics, planning image, sand table and
 * consultants; each reply fills or collapses its own section. showBuilding also stores the group
 * ids, titles and joinMode that the join buttons read to pick groupId and groupTitle before
 * calling checkJoinGroup, which opens the chat, the owner-group application or joinGroupChat.
 * showVerifyDialog collects a code that submitVerifyCode sends.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.GroupInfo;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.module.apartment.SurroundFacilitiesActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.HousePlan;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.PathInfo;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.UserInfo;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.consultant.TipDialog;
import com.welronia.zhaofangbao.android.module.home.JoinOwnerGroupActivity2;
import com.welronia.zhaofangbao.android.module.home.listener.ResultCallback;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.dialog.CustomerServiceDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.ParamUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.CommonDialogFgm;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its outside entry points are the constructor and showBuilding. showVerifyDialog is
 * package-visible so the bar-code listeners can reach it through GroupListCallback.
 */
public class NewHouseDetailPresenter {

    /**
     * Read once from the intent extra "buildingId", so it is null if the extra is missing. It is
     * concatenated into the planning, sand-table and consultant web paths and passed to the
     * planning, sand-table, surroundings and verify requests.
     */
    private final String buildingId;
    /**
     * The owner, building and area group details are filled by type from the building's group list
     * in showBuilding. A type absent from the list leaves its fields null, and a repeated type
     * keeps the values of the last entry.
     */
    private String ownerGroupId;
    private String ownerGroupImg;
    private String ownerGroupTitle;
    private String ownerGroupIntroduce;

    private String buildingGroupId;
    private String buildingGroupImg;
    private String buildingGroupTitle;
    private String buildingGroupIntroduce;

    private String areaGroupId;
    private String areaGroupImg;
    private String areaGroupTitle;
    private String areaGroupIntroduce;
    // 1.只有一个群
    // 2.两个群，楼盘群+区域群
    // 3.两个群，楼盘群+业主群
    // 4.两个群，区域群+业主群
    // 5.三个群，业主群+楼盘群+区域群
    private int joinMode;

    private ImageView mapImage;
    private TextView nameText;
    private TextView dynamicTitle;
    private LinearLayout dynamicContainer;
    private LinearLayout consultantContainer;
    private View pointView;
    /**
     * The total dynamics count reported by the server, used only for the section title. The local
     * of the same name in setupDynamics counts views instead.
     */
    private int dynamicCount;
    /**
     * Package-visible so GroupListCallback can set their text, click listeners and visibility.
     */
    TextView groupNameText1;
    TextView groupNameText2;
    private RelativeLayout groupLayout;
    private ImageView groupPic;
    private TextView groupName;
    private TextView groupContent;
    private TextView joinButton;
    private ImageView mainGroupImage;
    private LinearLayout oneGroupLayout;
    private LinearLayout twoGroupLayout;
    private TextView oneGroupText;
    private TextView twoGroupText1;
    private TextView twoGroupText2;
    private String buildingName;
    private String buildingAddress;
    private String latitude;
    private String longitude;
    private NewHouseDetailActivity activity;
    /**
     * The verify dialog last shown, kept so that a successful submitVerifyCode can dismiss it.
     * Each showVerifyDialog call replaces it.
     */
    private CommonDialogFgm dialog;
    /**
     * The group targeted by the next join attempt. showBuilding sets it when there is a single
     * group, and the join buttons set it otherwise. checkJoinGroup and joinGroupChat read these
     * fields again inside their callbacks, so the values held when a reply arrives are the ones
     * used.
     */
    private String groupId;
    private String groupTitle;

    /**
     * findViews must run before bindClickListeners because the listeners are attached to the views
     * it looks up. In the other order, joinButton and the group texts would still be null.
     */
    public NewHouseDetailPresenter(NewHouseDetailActivity activity) {
        this.activity = activity;
        buildingId = activity.getIntent().getStringExtra("buildingId");
        findViews();
        bindClickListeners();
    }

    /**
     * Each of the four join listeners first passes ClickUtils.isClickAllowed, then requires
     * CityManager's initialized flag and otherwise opens the login screen. It then picks a group
     * by joinMode and calls checkJoinGroup.
     */
    private void bindClickListeners() {

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickAllowed()) {
                    // This initialized flag is the logged-in test used by all join listeners here,
                    // by the verify link and by the chat actions.
                    if (CityManager.getInstance().initialized) {

                        // The main card button targets the building group in modes 2, 3 and 5 and
                        // the area group in mode 4. In mode 1, or in mode 0 before showBuilding,
                        // groupId and groupTitle stay as they are; for a single group,
                        // showBuilding has already set them.
                        switch (joinMode) {
                            case 2:
                            case 3:
                            case 5:
                                groupId = buildingGroupId;
                                groupTitle = buildingGroupTitle;
                                break;

                            case 4:
                                groupId = areaGroupId;
                                groupTitle = areaGroupTitle;
                                break;

                            default:
                                break;

                        }

                        // Runs only after groupId and groupTitle hold the chosen group, because
                        // checkJoinGroup reads them from the fields.
                        checkJoinGroup();

                    } else {
                        //如果没有登陆，去登陆
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }

            }
        });

        oneGroupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickAllowed()) {
                    if (CityManager.getInstance().initialized) {
                        // The single extra-group text targets the area group in mode 2 (building
                        // plus area) and the owner group in modes 3 and 4, since case 3 falls
                        // through to case 4. Other modes keep the previous target.
                        switch (joinMode) {

                            case 2:
                                groupId = areaGroupId;
                                groupTitle = areaGroupTitle;
                                break;

                            case 3:

                            case 4:
                                groupId = ownerGroupId;
                                groupTitle = ownerGroupTitle;
                                break;

                            default:
                                break;

                        }
                        checkJoinGroup();
                    } else {
                        //如果没有登陆，去登陆
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }

            }
        });

        // showBuilding makes twoGroupLayout visible only in the three-group case, where this first
        // text is labelled as the owner group.
        twoGroupText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickAllowed()) {
                    if (CityManager.getInstance().initialized) {
                        groupId = ownerGroupId;
                        groupTitle = ownerGroupTitle;

                        checkJoinGroup();

                    } else {
                        //如果没有登陆，去登陆
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }

            }
        });

        twoGroupText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickAllowed()) {
                    if (CityManager.getInstance().initialized) {
                        // The second text of the three-group row, labelled as the area group.
                        groupId = areaGroupId;
                        groupTitle = areaGroupTitle;
                        checkJoinGroup();
                    } else {
                        //如果没有登陆，去登陆
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }

            }
        });

        activity.findViewById(R.id.cl_new_house_detail_zhoubianpeitao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClickAllowed()) {
                    Intent intent = new Intent(activity, SurroundFacilitiesActivity.class);
                    // The surroundings screen takes the building id under the key "mBuildingId",
                    // not "buildingId".
                    intent.putExtra("mBuildingId", buildingId);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks up every view the presenter keeps from the activity's current layout. pointView is
     * used at once, so its id must be present there.
     */
    private void findViews() {
        mapImage = activity.findViewById(R.id.iv_about_peitao);
        nameText = activity.findViewById(R.id.tv_marker_body);
        pointView = activity.findViewById(R.id.v_point_img);
        // setElevation takes pixels, so this is 12 px whatever the screen density.
        pointView.setElevation(12);
        dynamicTitle = activity.findViewById(R.id.tv_loupandongtai_title);
        dynamicContainer = activity.findViewById(R.id.ll_lpdt_item_group);
        consultantContainer = activity.findViewById(R.id.ll_shapantu_group);
        groupNameText1 = activity.findViewById(R.id.tv_more_house_info3);
        groupNameText2 = activity.findViewById(R.id.tv_more_house_info4);

        groupLayout = activity.findViewById(R.id.rl_group);
        groupPic = activity.findViewById(R.id.iv_group_pic);
        groupName = activity.findViewById(R.id.tv_group_name);
        groupContent = activity.findViewById(R.id.tv_group_content);
        joinButton = activity.findViewById(R.id.tv_join_now);
        mainGroupImage = activity.findViewById(R.id.iv_main_group);
        oneGroupLayout = activity.findViewById(R.id.ll_have_another_one_group);
        twoGroupLayout = activity.findViewById(R.id.ll_have_another_two_group);
        oneGroupText = activity.findViewById(R.id.tv_have_one_group);
        twoGroupText1 = activity.findViewById(R.id.tv_have_two_group_1);
        twoGroupText2 = activity.findViewById(R.id.tv_have_two_group_2);
    }

    /**
     * Loads the planning image for the building and wires both the image and the "all" link to the
     * same web path. With no image, the section is squeezed flat rather than set to GONE.
     */
    private void setupPlanningInfo() {
        ImageView giImage = activity.findViewById(R.id.iv_house_detail_gs_img);

        ApiClient.getInstance()
                .getPlanningInfo(buildingId)
                .subscribe(new ApiCallback<PathInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PathInfo pathInfo) {
                        // A null reply, a null path and an empty path all count as no image.
                        if (pathInfo == null || pathInfo.getPath() == null || pathInfo.getPath().length() == 0) {
                            // 没有图片时隐藏规划公示模块
                            ViewGroup.LayoutParams layoutParams = activity.indexLayout.getChildAt(7).getLayoutParams();
                            // Zero width removes the matching entry at index 7 of the activity's
                            // indexLayout.
                            layoutParams.width = 0;
                            activity.indexLayout.getChildAt(7).setLayoutParams(layoutParams);

                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) activity.findViewById(R.id.cl_ghxxgs_group).getLayoutParams();
                            layoutParams1.setMargins(0, 0, 0, 0);
                            // Height 1 with zero margins squeezes the section almost flat while it
                            // stays in the layout.
                            layoutParams1.height = 1;
                            activity.findViewById(R.id.cl_ghxxgs_group).setLayoutParams(layoutParams1);
                            // Also sets the activity's tabsVisible flag to false; in this class
                            // only this branch touches it.
                            activity.tabsVisible = false;
                        } else {
                            // The image gets 4 dp rounded corners and falls back to bg_eee on
                            // error.
                            Glide.with(App.getInstance())
                                    .load(pathInfo.getPath())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(4))).error(R.drawable.bg_eee))
                                    .into(giImage);
                        }

                    }
                });
        // The link and the image both open the planning web page for this building.
        activity.findViewById(R.id.tv_house_detail_gs_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/planningInformationPublicity/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);

            }
        });
        giImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/planningInformationPublicity/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);
            }
        });
    }

    /**
     * Sizes the sand-table image and its overlay frame to the screen, loads the image and places
     * one marker per hotspot on top of it. With no image, the section is collapsed instead.
     */
    private void setupSandTable() {
        ImageView imageView = activity.findViewById(R.id.iv_house_detail_shapantu);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_house_detail_shapantu);
        // getMetrics writes the default display's metrics into the DisplayMetrics object passed
        // in, before widthPixels is read.
        activity.getWindowManager().getDefaultDisplay().getMetrics(activity.getResources().getDisplayMetrics());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // The width is the screen minus 30 dp, and the height keeps a 345:200 ratio. With a 1080
        // px screen where dpToPx(30) is 90, TW = 990 and TH = (int)(990 / 345 * 200) = 573.
        int TW = screenWidth - AppUtils.dpToPx(30);
        int TH = (int) (TW * 1.0 / 345 * 200);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = TW;
        layoutParams.height = TH;
        imageView.setLayoutParams(layoutParams);
        // The frame gets the same LayoutParams instance as the image, so both are TW by TH. Marker
        // offsets computed from TW and TH therefore line up with the picture.
        frameLayout.setLayoutParams(layoutParams);
        ApiClient.getInstance()
                .getSandTable(buildingId)
                .subscribe(new ApiCallback<HousePlan>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(HousePlan housePlan) {
                        // Only a non-empty picture URL leads to markers; otherwise the else branch
                        // collapses the section.
                        if (housePlan!=null && housePlan.getBuildingHousePic() != null && housePlan.getBuildingHousePic().length() != 0) {
                            Glide.with(App.getInstance())
                                    .load(housePlan.getBuildingHousePic())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(4))).error(R.drawable.bg_eee))
                                    .into(imageView);

                            // 按坐标百分比在沙盘图上放置楼栋标记
                            for (HousePlan.HotspotPoint coordinateList : housePlan.getCoordinateList()) {

                                // Each marker is 80 dp wide and 22 dp tall, and shows the
                                // hotspot's name and sale-status text.
                                View sptFigure = View.inflate(activity, R.layout.sand_table_figure_item, null);

                                int imageWidth = AppUtils.dpToPx(80);

                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(22));

                                // The percent values are multiplied by TH and TW directly, so 0.5
                                // means the middle. The marker's top sits 20 dp above the point,
                                // so its bottom 2 dp overlap the point, and its left is moved back
                                // by half its width to centre it. With TW 990, TH 573, dpToPx(80)
                                // 240, dpToPx(20) 60 and both values 0.5: top = 286 - 60 = 226 and
                                // left = 495 - 120 = 375.
                                int top = (int) ((TH) * coordinateList.getyPercent()) - AppUtils.dpToPx(22 - 2);
                                int left = (int) ((TW) * coordinateList.getxPercent() - imageWidth / 2);

                                params.topMargin = top;
                                params.leftMargin = left;

                                TextView tvBuildingNum = sptFigure.findViewById(R.id.tv_building_num);
                                tvBuildingNum.setText(coordinateList.getName());
                                TextView tvBuildingState = sptFigure.findViewById(R.id.tv_building_state);
                                tvBuildingState.setText(coordinateList.getSaleStatusName());
                                // The status text picks the style. 待售 and 在售 each have their own
                                // background and colour, and any other value, null included, gets
                                // the bg_spt_sj style.
                                if ("待售".equals(coordinateList.getSaleStatusName())) {
                                    tvBuildingNum.setBackgroundResource(R.drawable.bg_spt_ds);
                                    tvBuildingState.setTextColor(activity.getResources().getColor(R.color.spt_ds));
                                } else if ("在售".equals(coordinateList.getSaleStatusName())) {
                                    tvBuildingNum.setBackgroundResource(R.drawable.bg_spt_zs);
                                    tvBuildingState.setTextColor(activity.getResources().getColor(R.color.spt_zs));
                                } else {
                                    tvBuildingNum.setBackgroundResource(R.drawable.bg_spt_sj);
                                    tvBuildingState.setTextColor(activity.getResources().getColor(R.color.spt_sj));
                                }

                                // Markers are laid over the image inside frameLayout at the
                                // margins computed above.
                                frameLayout.addView(sptFigure, params);
                            }
                        } else {// 没有沙盘图时隐藏该模块
                            // Same collapse as the planning section, here for the sand-table block
                            // and indexLayout child 8.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.findViewById(R.id.cl_shapantu_group).getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            layoutParams.height = 1;
                            activity.findViewById(R.id.cl_shapantu_group).setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams1 = activity.indexLayout.getChildAt(8).getLayoutParams();
                            layoutParams1.width = 0;
                            activity.indexLayout.getChildAt(8).setLayoutParams(layoutParams1);
                        }

                    }
                });
        //跳转到沙盘图页面
        activity.findViewById(R.id.tv_house_detail_shanpantu_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/sandTable/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);

            }
        });
        // The link and the image both open the sand-table web page for this building.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/sandTable/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);
            }
        });
    }

    /**
     * Asks the server to add the user to groupId with the source label 新房详情页. A loading indicator
     * is shown first and hidden by both onSuccess and onFailure.
     */
    private void joinGroupChat() {
        activity.showLoading();
        ApiClient.getInstance()
                .joinGroup("新房详情页", groupId)
                .subscribe(new ApiCallback<JoinResult>() {
                    @Override
                    public void onSuccess(JoinResult joinResult) {
                        activity.hideLoading();
                        // A null result ends quietly once the loading indicator is gone.
                        if (joinResult == null) {
                            return;
                        }
                        // Success is the string "true"; any other value counts as a refusal and
                        // its message is shown. A message containing 禁止加入群聊 opens the
                        // customer-service dialog instead.
                        if ("true".equals(joinResult.getJoinResult())) {
                            ChatGroupActivity.start(activity, groupId, groupTitle);
                        } else {
                            if (joinResult.getJoinMsg().contains("禁止加入群聊")) {
                                new CustomerServiceDialog(activity).show();
                            } else {
                                AppMsgUtils.showInfo(activity, joinResult.getJoinMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        activity.hideLoading();
                        // A failed request shows the ApiException's message as an info message.
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }

    /**
     * Fills the consultant row. When the intent carries a non-empty accountId, flag becomes 1: the
     * "all" link is hidden, the request is sent with "1" and only the consultant with that account
     * id is shown. Otherwise the request is sent with "0" and every returned consultant is added.
     */
    private void setupConsultants(BuildDetail buildDetail) {
        int flag = 0;
        if (activity.getIntent().getStringExtra("accountId") != null && !activity.getIntent().getStringExtra("accountId").isEmpty()) {
            activity.findViewById(R.id.tv_house_detail_consultant_all).setVisibility(View.GONE);
            flag = 1;
        }
        //跳转到置业顾问页面
        activity.findViewById(R.id.tv_house_detail_consultant_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/agent/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);
            }
        });
        // flag is reassigned above, so it is not effectively final; the anonymous callback needs
        // this final copy.
        int finalFlag = flag;
        ApiClient.getInstance()
                .getConsultants(activity.getIntent().getStringExtra("buildingId"), "" + flag)
                .subscribe(new ApiCallback<List<UserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> userInfoList) {
                        //顾问列表
                        if (finalFlag == 1) {
                            // Example: accountId "A" with a reply of consultants B then A adds
                            // only A. The early return skips the empty-list collapse, so an empty
                            // or non-matching reply leaves the row blank but still laid out.
                            for (UserInfo userInfo : userInfoList) {
                                if (userInfo.getAccountId().equals(activity.getIntent().getStringExtra("accountId"))) {
                                    addConsultantView(userInfo, buildDetail);
                                }
                            }
                            return;
                        } else if (userInfoList.size() == 0) {
                            // With flag 0 and no consultants, the section is flattened and
                            // indexLayout child 9 gets zero width; the loop below then adds
                            // nothing.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.findViewById(R.id.cl_zhiyeguwen_group).getLayoutParams();
                            layoutParams.height = 1;
                            layoutParams.setMargins(0, 0, 0, 0);
                            activity.findViewById(R.id.cl_zhiyeguwen_group).setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams1 = activity.indexLayout.getChildAt(9).getLayoutParams();
                            layoutParams1.width = 0;
                            activity.indexLayout.getChildAt(9).setLayoutParams(layoutParams1);
                        }
                        for (UserInfo userInfo : userInfoList) {
                            addConsultantView(userInfo, buildDetail);

                        }

                    }
                });

    }

    /**
     * Checks whether the user is already in groupId before joining, and opens the chat if so. For
     * an owner group, verifyType "0" means an application is pending, "2" opens the owner-group
     * application screen and any other value joins directly. All other group types join through
     * joinGroupChat.
     */
    private void checkJoinGroup() {

        ApiClient.getInstance()
                .getGroupJoinStatus(groupId)
                .subscribe(new ApiCallback<GroupInfo>() {
                    @Override
                    public void onNext(GroupInfo groupInfo) {
                        // Membership is compared as the string "true", so any other value, null
                        // included, counts as not joined.
                        if ("true".equals(groupInfo.getIsJoin())) {
                            // 已经成功加入过了
                            ChatGroupActivity.start(activity, groupId, groupTitle);
                        } else if ("owner".equals(groupInfo.getGroupType())) {
                            // 业主群的用户直接进加入申请页  已经申请过的弹框
                            switch (groupInfo.getVerifyType()) {
                                case "0":
                                    ToastUtils.showLayoutToast3("您已提交申请，请等待审核结果");
                                    break;
                                case "2":
                                    // The application screen gets ownerGroupTitle rather than
                                    // groupTitle.
                                    JoinOwnerGroupActivity2.start(activity, groupId, "新房详情页", ownerGroupTitle);
                                    break;
                                default:
                                    joinGroupChat();
                            }
                        } else {
                            // 其他群正常进入
                            joinGroupChat();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failure message containing 禁止加入群聊 opens the customer-service dialog,
                        // as in joinGroupChat; any other message goes to an alert.
                        if (e.message.contains("禁止加入群聊")) {
                            new CustomerServiceDialog(activity).show();
                        } else {
                            AppMsgUtils.showAlert(activity, e.message);
                        }
                    }
                });
    }

    /**
     * Fills the dynamics list: a count in the title, then either a placeholder or one inflated row
     * per item with call, message and adviser-profile actions. The divider is hidden on the last
     * row.
     */
    private void setupDynamics(BuildDetail buildDetail) {
        // This local shadows the buildingId field but reads the same intent extra.
        String buildingId = activity.getIntent().getStringExtra("buildingId");
        activity.findViewById(R.id.tv_building_dynamic_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "/newHouse/houseDynamic/" + buildingId;
                CommonWebViewActivity.startWebView((Context) activity, path);
            }
        });
        ApiClient.getInstance()
                .getBuildingDynamics(buildingId)
                .subscribe(new ApiCallback<CommentList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CommentList commentList) {
                        //楼盘动态的具体信息
                        dynamicCount = commentList.getTotalCount();
                        // The title uses the server's total, which can exceed the number of rows
                        // returned; at 0 the title keeps its layout text. Example: a total of 12
                        // shows 最新楼盘动态(12).
                        if (dynamicCount > 0) {
                            dynamicTitle.setText("最新楼盘动态(" + dynamicCount + ")");
                        }
                        // With no items, a centred 17 sp grey text, full width and 50 dp tall,
                        // becomes the only child and the "all" link is hidden. The loop below then
                        // adds nothing.
                        if (commentList.getVal().size() == 0) {
                            TextView textView = new TextView(activity);
                            textView.setTextColor(activity.getResources().getColor(R.color.color_A0A3A7));
                            textView.setText("暂无楼盘动态");
                            textView.setTextSize(17);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(50));
                            textView.setGravity(Gravity.CENTER);
                            textView.setLayoutParams(params);
                            activity.findViewById(R.id.tv_building_dynamic_all).setVisibility(View.GONE);
                            dynamicContainer.addView(textView);
                        }
                        for (CommentList.Comment comment : commentList.getVal()) {
                            // Rows are inflated with the application context rather than the
                            // activity.
                            View itemLayout = View.inflate(App.getInstance(), R.layout.building_dynamic_item1, null);
                            TextView bodyTitle = itemLayout.findViewById(R.id.tv_dynamic_title);
                            TextView body = itemLayout.findViewById(R.id.tv_dynamic_body);
                            TextView name = itemLayout.findViewById(R.id.tv_lpdt_name);
                            TextView time = itemLayout.findViewById(R.id.tv_evaluate_time);
                            itemLayout.findViewById(R.id.v_dynamic_phone).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceUtils.callPhone(activity, comment.getPhone());
                                }
                            });
                            itemLayout.findViewById(R.id.v_dynamic_msg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds the card sent into the private chat. title, canton
                                    // and features go through quoteJson, while cover, price, id
                                    // and userId are placed between literal quotes as they are,
                                    // and houseType is empty. The title is the dynamic's building
                                    // name, not the building detail's name.
                                    String json = "{" +
                                            "\"title\":" + quoteJson(comment.getBuildIngName()) + "," +
                                            "\"cover\":" + "\"" + buildDetail.getLogoPic() + "\"," +
                                            "\"canton\":" + quoteJson(buildDetail.getBuildAddress()) + "," +
                                            "\"features\":" + quoteJson(buildDetail.getFeatures()) + "," +
                                            "\"price\":" + "\"" + buildDetail.getPrice() + "\"," +
                                            "\"id\":" + "\"" + comment.getId() + "\"," +
                                            "\"userId\":" + "\"" + comment.getAccountId() + "\"," +
                                            "\"houseType\":" + "\"\"" +
                                            "}";
                                    // Login is checked first. A chat account equal to the stored
                                    // CHATID is then refused with an alert, so users cannot
                                    // message their own post.
                                    if (!CityManager.getInstance().initialized) {
                                        //如果没有登陆，去登陆
                                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                                    } else if (comment.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                                        AppMsgUtils.showAlert(activity, "不能跟自己聊天哦");
                                    } else {
                                        ChatUserActivity.startWithSendJson(activity, comment.getChatAccount(), json);

                                    }
                                }
                            });

                            View tagView = itemLayout.findViewById(R.id.v_dynamic_tag);//标签
                            View phoneView = itemLayout.findViewById(R.id.v_dynamic_phone);//电话
                            View msgView = itemLayout.findViewById(R.id.v_dynamic_msg);//信息
                            ImageView headImage = itemLayout.findViewById(R.id.iv_lpdt_img);//图像


                            // 没有图片时去掉正文的右边距
                            if (comment.getImgList().size() > 0 && ((CommentList.CommentImage) comment.getImgList().get(0)).getImgUrl() != null && !((CommentList.CommentImage) comment.getImgList().get(0)).getImgUrl().isEmpty()) {
                                // Only the first image in the list is shown, with 2 dp corners.
                                ImageView imageView = itemLayout.findViewById(R.id.iv_lpdt_pic);
                                Glide.with(App.getInstance())
                                        .load(((CommentList.CommentImage) comment.getImgList().get(0)).getImgUrl())
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2))).error(R.drawable.bg_eee))
                                        .into(imageView);
                            } else {
                                // Without an image, the body's end margin is set to 0 so the text
                                // takes the space the picture would use.
                                ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) body.getLayoutParams();
                                marginLayoutParams.setMarginEnd(0);
                                body.setLayoutParams(marginLayoutParams);
                            }

                            // Only userType "0" keeps the tag, phone and message views and gets a
                            // tappable avatar. For any other type those views are hidden, so the
                            // listeners set on them above cannot be reached.
                            if (!"0".equals(comment.getUserType())) {
                                tagView.setVisibility(View.GONE);
                                phoneView.setVisibility(View.GONE);
                                msgView.setVisibility(View.GONE);
                            } else {
                                headImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the avatar checks the adviser's status first.
                                        // The reply is turned back into JSON with Gson and its
                                        // "result" is read as text; only the exact string "1.0"
                                        // opens the adviser details, and any other value shows the
                                        // withdrawn dialog. A missing "result" throws
                                        // JSONException, which is only printed.
                                        ApiClient.getInstance().getAdviserStatus(comment.getAccountId()).subscribe(new ApiCallback<Object>() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                Logger.logInfo("footerList---" + new Gson().toJson(o));
                                                try {
                                                    JSONObject footerJson = new JSONObject(new Gson().toJson(o));
                                                    String result = footerJson.getString("result");
                                                    if (result.equals("1.0")) {
                                                        AdviserDetailsActivity.launch(activity, comment.getAccountId());
                                                    } else {
                                                        // setCancelable(false) stops back presses and
                                                        // outside taps from closing the dialog.
                                                        TipDialog tipDialog = new TipDialog(activity, "当前置业顾问已撤离", true);
                                                        tipDialog.setCancelable(false);
                                                        tipDialog.show();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {
                                                e.printStackTrace();
                                            }
                                        });
                                    }
                                });
                            }
                            bodyTitle.setText(comment.getTitle());
                            body.setText(comment.getContent());
                            name.setText(comment.getAgentName());
                            time.setText(comment.getAddTime());

                            // The avatar is circle-cropped and falls back to the default head
                            // image on error.
                            Glide.with(App.getInstance())
                                    .load(comment.getHeadPicUrl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.personal_image_head_de))
                                    .into(headImage);

                            dynamicContainer.addView(itemLayout);

                            //跳转到楼盘动态
                            itemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String path = "/newHouse/houseDynamic/" + buildingId;
                                    CommonWebViewActivity.startWebView((Context) activity, path);
                                }
                            });
                        }
                        // This local shadows the field and counts views, so it includes the
                        // placeholder. findViewById on that plain TextView returns null, which the
                        // check below handles; for real rows, the divider of the last row is
                        // hidden.
                        final int dynamicCount = dynamicContainer.getChildCount();
                        if (dynamicCount > 0) {
                            View view = dynamicContainer.getChildAt(dynamicCount - 1);
                            //设置分割线不见
                            View childAt = view.findViewById(R.id.loupandongtai_item_line);
                            if (childAt != null) {
                                childAt.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Entry point once the building details are known. It stores the name, address and
     * coordinates, draws the static map, starts the four section requests, wires the verify link
     * and builds the group card from the group list.
     */
    public void showBuilding(BuildDetail buildDetail) {
        nameText.setText(buildDetail.getName());

        buildingName = buildDetail.getName();
        buildingAddress = buildDetail.getBuildAddress();
        latitude = buildDetail.getLatitude();
        longitude = buildDetail.getLongitude();
        // 设置地图背景
        String location = buildDetail.getLongitude() + "," + buildDetail.getLatitude();
        // The static map request is centred on "longitude,latitude", longitude first, at zoom 16
        // with a requested size of 999 by 411.
        String imageUrl = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&" +
                "&width=999&height=411&center=" + location + "&zoom=16&copyright=1&dpiType=ph";
        // RoundedCorners(4) here means 4 raw pixels, unlike the dpToPx(4) corners on the other
        // images.
        Glide.with(App.getInstance())
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into(mapImage);
        // 设置动态
        setupDynamics(buildDetail);
        //设置规划公示信息
        setupPlanningInfo();
        //设置沙盘图信息
        setupSandTable();
        //设置置业顾问信息
        setupConsultants(buildDetail);


        // Opens the verify dialog with group type "5" and an empty logo, number and clicks text;
        // users who are not logged in are sent to the login screen.
        activity.findViewById(R.id.tv_more_house_info2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CityManager.getInstance().initialized) {
                    showVerifyDialog("5", "", "", "");
                } else {
                    //如果没有登陆，去登陆
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                }
            }
        });
        // 设置群列表
        List<BuildDetail.GroupItem> listGroup = buildDetail.getListGroup();
        // The first pass sorts the groups into the owner, building and area fields and skips any
        // other type. The second pass picks the layout by list size, which counts every entry,
        // skipped or repeated ones included. A size above 3 matches no case, so joinMode and the
        // extra-group rows stay untouched.
        if (listGroup != null && listGroup.size() > 0) {
            groupLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < listGroup.size(); i++) {
                switch (listGroup.get(i).getGroupType()) {

                    case "owner":
                        ownerGroupId = listGroup.get(i).getGroupId();
                        ownerGroupImg = listGroup.get(i).getGroupImg();
                        ownerGroupIntroduce = listGroup.get(i).getGroupIntroduce();
                        ownerGroupTitle = listGroup.get(i).getGroupTitle();
                        break;
                    case "building":
                        buildingGroupId = listGroup.get(i).getGroupId();
                        buildingGroupImg = listGroup.get(i).getGroupImg();
                        buildingGroupIntroduce = listGroup.get(i).getGroupIntroduce();
                        buildingGroupTitle = listGroup.get(i).getGroupTitle();
                        break;
                    case "area":
                        areaGroupId = listGroup.get(i).getGroupId();
                        areaGroupImg = listGroup.get(i).getGroupImg();
                        areaGroupIntroduce = listGroup.get(i).getGroupIntroduce();
                        areaGroupTitle = listGroup.get(i).getGroupTitle();
                        break;
                }
            }

            int size = listGroup.size();
            switch (size) {
                // With one group, it becomes the join target directly, because the main button's
                // default case leaves groupId alone. Its own picture and the label image for its
                // type are shown, and an unknown type loads neither.
                case 1:
                    joinMode = 1;
                    oneGroupLayout.setVisibility(View.GONE);
                    twoGroupLayout.setVisibility(View.GONE);
                    groupId = listGroup.get(0).getGroupId();
                    groupTitle = listGroup.get(0).getGroupTitle();
                    groupName.setText(listGroup.get(0).getGroupTitle());
                    groupContent.setText(listGroup.get(0).getGroupIntroduce());
                    switch (listGroup.get(0).getGroupType()) {
                        case "owner":
                            Glide.with(activity)
                                    .load(ownerGroupImg)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.app_icon)
                                            .error(R.drawable.app_icon))
                                    .into(groupPic);
                            Glide.with(activity)
                                    .load(R.mipmap.label_xinfang_qun_yezhuqun)
                                    .into(mainGroupImage);

                            break;
                        case "building":
                            Glide.with(activity)
                                    .load(buildingGroupImg)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.app_icon)
                                            .error(R.drawable.app_icon))
                                    .into(groupPic);
                            Glide.with(activity)
                                    .load(R.mipmap.label_xinfang_qun_loupanqun)
                                    .into(mainGroupImage);

                            break;
                        case "area":
                            Glide.with(activity)
                                    .load(areaGroupImg)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.app_icon)
                                            .error(R.drawable.app_icon))
                                    .into(groupPic);
                            Glide.with(activity)
                                    .load(R.mipmap.label_xinfang_qun_quyuqun)
                                    .into(mainGroupImage);

                            break;
                    }

                    break;
                // With two groups and a building group present, the building group is the main
                // card and the text offers the area group (mode 2) or the owner group (mode 3).
                // The owner check runs second, so it wins if both ids are set. Without a building
                // group, the pair is taken as area main plus owner (mode 4). Example: building and
                // area give mode 2 and the text 区域群.
                case 2:

                    oneGroupLayout.setVisibility(View.VISIBLE);
                    twoGroupLayout.setVisibility(View.GONE);
                    // Presence is tested with StringUtils.isBlank, so an empty or blank id counts
                    // as missing.
                    if (!StringUtils.isBlank(buildingGroupId)) {

                        Glide.with(activity)
                                .load(R.mipmap.label_xinfang_qun_loupanqun)
                                .into(mainGroupImage);

                        groupName.setText(buildingGroupTitle);
                        groupContent.setText(buildingGroupIntroduce);

                        Glide.with(activity)
                                .load(buildingGroupImg)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.app_icon)
                                        .error(R.drawable.app_icon))
                                .into(groupPic);

                        if (!StringUtils.isBlank(areaGroupId)) {
                            oneGroupText.setText("区域群");
                            joinMode = 2;
                        }
                        if (!StringUtils.isBlank(ownerGroupId)) {
                            oneGroupText.setText("业主群");
                            joinMode = 3;
                        }
                    } else {

                        Glide.with(activity)
                                .load(R.mipmap.label_xinfang_qun_quyuqun)
                                .into(mainGroupImage);

                        groupName.setText(areaGroupTitle);
                        groupContent.setText(areaGroupIntroduce);

                        Glide.with(activity)
                                .load(areaGroupImg)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.app_icon)
                                        .error(R.drawable.app_icon))
                                .into(groupPic);

                        oneGroupText.setText("业主群");

                        joinMode = 4;
                    }
                    break;
                // With three groups, the building group is the main card, the first extra text is
                // the owner group and the second is the area group, matching the twoGroupText1 and
                // twoGroupText2 listeners.
                case 3:

                    joinMode = 5;
                    oneGroupLayout.setVisibility(View.GONE);
                    twoGroupLayout.setVisibility(View.VISIBLE);

                    Glide.with(activity)
                            .load(R.mipmap.label_xinfang_qun_loupanqun)
                            .into(mainGroupImage);

                    groupName.setText(buildingGroupTitle);
                    groupContent.setText(buildingGroupIntroduce);

                    Glide.with(activity)
                            .load(buildingGroupImg)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.app_icon)
                                    .error(R.drawable.app_icon))
                            .into(groupPic);

                    twoGroupText1.setText("业主群");
                    twoGroupText2.setText("区域群");

                    break;
            }


        } else {
            // A null or empty group list hides the whole group card.
            groupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the value's text in JSON quotes and escapes quotes, backslashes and control
     * characters. String.valueOf turns null into the text null, so a null value becomes the quoted
     * string "null", not JSON null. Example: He said "hi" becomes "He said \"hi\"".
     */
    private static String quoteJson(Object value) {
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * Requests the group-code list and hands it to a GroupListCallback, which fills groupNameText1
     * or groupNameText2 depending on type.
     */
    private void loadGroupCodes(String type) {
        ApiClient.getInstance().getGroupCodes().subscribe(new GroupListCallback(this, type));
    }

    /**
     * Shows the verify dialog for a group type, logo and group number, and remembers it in dialog.
     * When the dialog reports a code, image and number, these are sent with the original group
     * type and clicks text to submitVerifyCode.
     */
    final void showVerifyDialog(String groupType, String logo, String groupNum, String groupClicks) {

        dialog = CommonDialogFgm.newInstance(groupType, logo, groupNum)
                .setListener(new ResultCallback() {
                    @Override
                    public void onResult(String code, String image, String number) {
                        // The server receives the image and number reported by the dialog, not the
                        // logo and groupNum passed in.
                        submitVerifyCode(groupType, code, image, number, groupClicks);
                    }
                });
        // Shown through the activity's support fragment manager under the tag "cdf".
        dialog.show(activity.getSupportFragmentManager(), "cdf");
    }

    /**
     * Submits the entered code with the group type passed through ParamUtils.encode, the fixed
     * channel "APP", the building id, the logo, the group number and the clicks text.
     */
    private void submitVerifyCode(String groupType, String clientCode, String logo, String groupNum, String groupClicks) {

        String encodedGroupType = ParamUtils.encode(groupType);
        ApiClient.getInstance()
                .submitGroupVerify(encodedGroupType, "APP", buildingId, logo, groupNum, groupClicks, clientCode)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Success dismisses the dialog last shown and toasts the reply. A reply
                        // that is not a String fails the cast and is dropped without a toast.
                        dialog.dismiss();
                        try {
                            ToastUtils.showDebouncedToast((String) o);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base ApiCallback handling happens
                        // before the toast.
                        super.onError(e);
                        // Any message containing 验证码错误 is shown as exactly that text; other
                        // messages are shown as they are.
                        if (e.getMessage() != null && e.getMessage().contains("验证码错误")) {
                            ToastUtils.showDebouncedToast("验证码错误");
                        } else {
                            ToastUtils.showDebouncedToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Adds one consultant row with a name, a circle-cropped avatar, a crown chosen by position,
     * and actions to message, call or open the adviser's details.
     */
    private void addConsultantView(UserInfo userInfo, BuildDetail buildDetail) {

        View itemLayout = View.inflate(activity, R.layout.new_house_detail_consultant_item, null);
        TextView name = itemLayout.findViewById(R.id.tv_item_name);
        ImageView headPic = itemLayout.findViewById(R.id.iv_head_pic);
        View mIvHeadPicW = itemLayout.findViewById(R.id.head_pic_w);
        name.setText(userInfo.getUsername());
        Glide.with(App.getInstance())
                .load(userInfo.getHeadPicUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.personal_image_head_de))
                .into(headPic);
        // The crown depends on how many rows exist before this one is appended. The first row gets
        // crown_j, the second crown_y and every later one crown_t; for example, the third
        // consultant sees 2 children and gets crown_t. Moving addView above this check would shift
        // every badge by one.
        if (consultantContainer.getChildCount() == 0) {
            mIvHeadPicW.setBackground(activity.getDrawable(R.mipmap.icon_xinfang_guwen_crown_j));
        } else if (consultantContainer.getChildCount() == 1) {
            mIvHeadPicW.setBackground(activity.getDrawable(R.mipmap.icon_xinfang_guwen_crown_y));
        } else {
            mIvHeadPicW.setBackground(activity.getDrawable(R.mipmap.icon_xinfang_guwen_crown_t));
        }
        //点击消息
        itemLayout.findViewById(R.id.v_item_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same chat card as the dynamics rows, but titled with the building name and with
                // id and houseType left empty.
                String json = "{" +
                        "\"title\":" + quoteJson(buildDetail.getName()) + "," +
                        "\"cover\":" + "\"" + buildDetail.getLogoPic() + "\"," +
                        "\"canton\":" + quoteJson(buildDetail.getBuildAddress()) + "," +
                        "\"features\":" + quoteJson(buildDetail.getFeatures()) + "," +
                        "\"price\":" + "\"" + buildDetail.getPrice() + "\"," +
                        "\"id\":" + "\"" + "" + "\"," +
                        "\"userId\":" + "\"" + userInfo.getAccountId() + "\"," +
                        "\"houseType\":" + "\"" + "" + "\"" +
                        "}";
                // Login is required, and chatting with the account stored as CHATID is refused.
                if (!CityManager.getInstance().initialized) {
                    //如果没有登陆，去登陆
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                } else if (userInfo.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                    AppMsgUtils.showAlert(activity, "不能跟自己聊天哦");
                } else {
                    ChatUserActivity.startWithSendJson(activity, userInfo.getChatAccount(), json);
                }
            }
        });
        itemLayout.findViewById(R.id.v_item_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = userInfo.getUserPhone();
                DeviceUtils.callPhone(activity, phone);
            }
        });
        consultantContainer.addView(itemLayout);
        // The row opens the adviser details directly, without the status check that the dynamics
        // avatars make.
        itemLayout.findViewById(R.id.rl_con_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdviserDetailsActivity.launch(activity, userInfo.getAccountId());

            }
        });

    }

}
