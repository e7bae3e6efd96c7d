/*
 * A bottom-anchored dialog that shows one building, its chat groups and its house-type list, and
 * lets the user join a group. onCreate sizes the window, starts the building request through
 * initRecyclerView and registers on the event bus. The success callback fills the per-type group
 * fields, builds a header view, then calls loadBuildList to fill the rows beneath it. Group taps
 * set selectedGroupId and selectedGroupTitle from joinState and call checkGroupAndJoin, which may
 * go on to joinRoomGroup. The overridden dismiss unregisters from the event bus, pairing with the
 * register call in onCreate.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.entry.GroupInfo;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.module.home.JoinOwnerGroupActivity2;
import com.welronia.zhaofangbao.android.module.home.adapter.BuildListAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.BuildListEmptyAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.LiveGroupInfo;
import com.welronia.zhaofangbao.android.module.home.listener.SelectionListener;
import com.welronia.zhaofangbao.android.module.home.newhouse.dialog.CustomerServiceDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.notice.AppMsgUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The context should be an Activity, because checkGroupAndJoin casts it to Activity and
 * joinRoomGroup tries a LiveDetailActivity cast. The dialog is closed by its close button, a
 * header tap, a row tap, a completed join and several failure paths.
 */
public class BuildGroupDialog extends Dialog {

    /**
     * Holds the header built in loadBuildingInfo plus the house-type rows set by showBuildList; it
     * is bound in initRecyclerView.
     */
    private XRecyclerView recyclerView;
    /**
     * Only created when the house-type list is non-empty; an empty list gets a
     * BuildListEmptyAdapter instead.
     */
    private BuildListAdapter adapter;
    /**
     * Used only for the building-info request; the list request uses the building id returned by
     * the server.
     */
    private String buildingId;
    /**
     * Used to inflate the header and tag views and to build adapters, and cast to an Activity when
     * opening other screens.
     */
    private Context context;

    /**
     * Receives the tapped rl_top view, whose tag holds "buildingId,posterPic". The dialog closes
     * right after it runs.
     */
    private View.OnClickListener headerClickListener;
    /**
     * Called for each house-type row tap, after which the dialog closes.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Created in initRecyclerView, so it is null before onCreate; the show and hide helpers check
     * for that.
     */
    private LoadingDialogHelper loadingHelper;

    /**
     * Filled from the server group list by groupType "building", "owner" or "area". Each stays
     * null when its type is absent, and the two-group branch tests this with StringUtils.isEmpty.
     */
    private String buildingGroupId;
    private String ownerGroupId;
    private String areaGroupId;

    /**
     * Image, intro and title for each group type, filled in the same loop as the ids and shown on
     * the header's main group row.
     */
    private String buildingGroupImg;
    private String ownerGroupImg;
    private String areaGroupImg;
    private String buildingGroupIntro;
    private String ownerGroupIntro;
    private String areaGroupIntro;
    private String buildingGroupTitle;
    private String ownerGroupTitle;
    private String areaGroupTitle;

    // 1：只有一个群；2~4：两个群；5：三个群
    private int joinState;

    /**
     * Target of the next join request. It is set at load time when there is one group, or by a
     * group tap otherwise, and read by checkGroupAndJoin, joinRoomGroup and the joinListener call.
     */
    private String selectedGroupId;
    private String selectedGroupTitle;

    /**
     * Told the chosen group id and title once the user is a member, whether already joined or just
     * accepted.
     */
    private SelectionListener joinListener;
    /**
     * Assigned only when the building info reports speak == 1, so the event handler can toggle it
     * only in that case.
     */
    private ImageView speakImage;
    /**
     * Taken from the building info; a LIVE_SHOW_BUILDING event must carry this value to show
     * speakImage.
     */
    private String pushId;

    /**
     * Only stores its arguments; no view or network work happens until onCreate.
     */
    public BuildGroupDialog(@NonNull Context context, String buildingId) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.buildingId = buildingId;
    }

    /**
     * Every close path goes through here, so the bus registration made in onCreate is always
     * released when the dialog is dismissed.
     */
    @Override
    public void dismiss() {
        EventBusProvider.getEventBus().unregister(this);
        super.dismiss();
    }

    /**
     * A LIVE_SHOW_BUILDING event whose value equals pushId shows speakImage and loads the
     * img_jiangjiezhong image with 8px rounded corners. A STOP_TO_EXPLAIN event hides it whatever
     * its value. Before the header loads, speakImage is null and both events are ignored.
     */
    @Subscribe
    public void eventListener(AppEvent<String> appEvent) {
        if (appEvent.type == AppEvent.EventType.LIVE_SHOW_BUILDING && appEvent.value.equals(pushId)) {
            if (speakImage != null) {
                speakImage.setVisibility(View.VISIBLE);
                Glide.with(App.getInstance())
                        .load(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(speakImage);
            }
        }

        if (appEvent.type == AppEvent.EventType.STOP_TO_EXPLAIN) {
            if (speakImage != null) {
                speakImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order matters: the content view must exist before findViewById, and initRecyclerView both
     * binds the list and fires the building request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.build_list_dialog);

        // The window spans the full width, sits at the bottom, and has its decor padding cleared
        // so it reaches the screen edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus 350dp. For example, with a 2000px screen and
        // dpToPx(350) returning 1050, the dialog is 950px tall.
        int screenHeightPx = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        lp.height = screenHeightPx - AppUtils.dpToPx(350);
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // The close button goes through the overridden dismiss, so it also unregisters from the
        // bus.
        findViewById(R.id.iv_out_invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();

        // Registered last; dismiss unregisters it.
        EventBusProvider.getEventBus().register(this);

    }

    /**
     * Store the external listeners; they must be set before the user taps the header or a row to
     * take effect.
     */
    public void setOnClick(View.OnClickListener listener) {
        this.headerClickListener = listener;
    }

    public void setOnItemClick(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shows the loading dialog with a message; it does nothing until initRecyclerView has created
     * the helper.
     */
    private void showLoadingMessage(String msg) {
        if (loadingHelper != null) loadingHelper.showWithMessage(msg);
    }

    /**
     * Sends the join request for selectedGroupId with the fixed source label "直播间". On "true" it
     * reports the group to joinListener and closes. Otherwise it shows the server's joinMsg, or
     * opens a customer-service dialog when that message contains the ban phrase.
     */
    private void joinRoomGroup() {
        showLoading();
        ApiClient.getInstance().joinGroup("直播间", selectedGroupId)
                .subscribe(new ApiCallback<JoinResult>() {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        AppMsgUtils.showMessage(getOwnerActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(JoinResult result) {
                        hideLoading();
                        // A null result only hides the loading dialog; the user sees no message.
                        if (result == null) return;
                        if ("true".equals(result.getJoinResult())) {
                            if (joinListener != null) {
                                joinListener.onSelected(selectedGroupId, selectedGroupTitle);
                            }
                            dismiss();
                        } else {
                            // The ban phrase is matched as a substring of the server message.
                            if (result.getJoinMsg().contains("禁止加入群聊")) {
                                // The cast succeeds only when the dialog was opened from
                                // LiveDetailActivity; then the customer-service dialog opens and
                                // the method returns.
                                try {
                                    new CustomerServiceDialog((LiveDetailActivity) context).show();
                                    return;
                                } catch (Exception e) {
                                    AppMsgUtils.showMessage(getOwnerActivity(), "您已被禁止加入群聊，请联系客服解决！");
                                    e.printStackTrace();
                                }
                            }

                            AppMsgUtils.showMessage(getOwnerActivity(), result.getJoinMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the building by the constructor's id and builds the whole header in the success
     * callback. A response with a null building id closes the dialog with a toast instead. A
     * failure only prints the stack trace, leaving the dialog open with an empty list.
     */
    private void loadBuildingInfo() {
        ApiClient.getInstance().getLiveBuildingInfo(buildingId)
                .subscribe(new ApiCallback<LiveGroupInfo>() {
                    @Override
                    public void onSuccess(LiveGroupInfo buildingInfo) {
                        if (buildingInfo.getBuildingId() == null) {
                            dismiss();
                            Toast.makeText(App.getInstance(), "楼盘数据异常,暂时无法显示", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        View header = View.inflate(context, R.layout.build_list_item_header, null);
                        // The tag is "id,posterPic"; for example, building 42 with poster p.jpg
                        // gives "42,p.jpg".
                        header.setTag(buildingInfo.getBuildingId() + "," + buildingInfo.getHmfPosterPic());
                        TextView headerTitle = header.findViewById(R.id.tv_build_item_title);
                        headerTitle.setText("楼盘信息");

                        // Saved so later bus events can be matched to this building.
                        pushId = buildingInfo.getPushId();

                        // Only in this branch is speakImage assigned, so a building that starts
                        // with speak != 1 never shows it from events.
                        if (buildingInfo.getSpeak() == 1) {
                            speakImage = header.findViewById(R.id.iv_jiangjiezhong);
                            speakImage.setVisibility(View.VISIBLE);
                            // 加载本地的图片
                            Glide.with(App.getInstance())
                                    .load(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                                    .into(speakImage);
                        } else {
                            header.findViewById(R.id.iv_jiangjiezhong).setVisibility(View.GONE);
                        }

                        // The building logo uses 12px rounded corners, unlike the 8px used for
                        // speakImage.
                        Glide.with(App.getInstance())
                                .load(buildingInfo.getLogo_pic())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                                .into((ImageView) header.findViewById(R.id.iv_build_list_image));

                        TextView buildingName = header.findViewById(R.id.tv_build_name);
                        buildingName.setText(buildingInfo.getName());

                        TextView address = header.findViewById(R.id.tv_build_item_desc);
                        address.setText(buildingInfo.getBulid_address());

                        // One tag view per feature string, each with a 4dp end margin; a null
                        // feature list leaves the row empty.
                        LinearLayout tagLayout = header.findViewById(R.id.tv_build_tag);
                        if (buildingInfo.getFeatureArr() != null) {
                            for (String feature : buildingInfo.getFeatureArr()) {
                                TextView tagView = (TextView) View.inflate(context,
                                        R.layout.layout_building_live, null);
                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMarginEnd(AppUtils.dpToPx(4));
                                tagView.setText(feature);
                                tagView.setLayoutParams(params);
                                tagLayout.addView(tagView);
                            }
                        }

                        // This part of the shared header layout is always hidden in this dialog.
                        header.findViewById(R.id.build_item_core).setVisibility(View.GONE);

                        ImageView ivGroupPic = header.findViewById(R.id.iv_group_pic);
                        TextView tvGroupName = header.findViewById(R.id.tv_group_name);
                        TextView tvGroupContent = header.findViewById(R.id.tv_group_content);

                        RelativeLayout rlGroup = header.findViewById(R.id.rl_group);

                        ImageView ivMainGroup = header.findViewById(R.id.iv_main_group);

                        LinearLayout llHaveAnotherOne = header.findViewById(R.id.ll_have_another_one_group);
                        TextView tvHaveOneGroup = header.findViewById(R.id.tv_have_one_group);

                        LinearLayout llHaveAnotherTwo = header.findViewById(R.id.ll_have_another_two_group);
                        TextView tvHaveTwoGroupOne = header.findViewById(R.id.tv_have_two_group_1);
                        TextView tvHaveTwoGroupTwo = header.findViewById(R.id.tv_have_two_group_2);

                        // The list is read twice. The loop stores each entry in the fields for its
                        // type, then the switch on list size picks the layout and joinState.
                        final List<LiveGroupInfo.LiveGroupItem> liveGroupList = buildingInfo.getListGroup();
                        if (liveGroupList != null && liveGroupList.size() > 0) {
                            rlGroup.setVisibility(View.VISIBLE);

                            // A later entry of the same type overwrites an earlier one. An
                            // unrecognised type hides the group area even if other entries were
                            // recognised.
                            for (int i = 0; i < liveGroupList.size(); i++) {
                                String groupType = liveGroupList.get(i).getGroupType();
                                switch (groupType) {
                                    case "building":
                                        // 楼盘群
                                        buildingGroupId = liveGroupList.get(i).getGroupId();
                                        buildingGroupImg = liveGroupList.get(i).getGroupImg();
                                        buildingGroupIntro = liveGroupList.get(i).getGroupIntroduce();
                                        buildingGroupTitle = liveGroupList.get(i).getGroupTitle();
                                        break;
                                    case "owner":
                                        // 业主群
                                        ownerGroupId = liveGroupList.get(i).getGroupId();
                                        ownerGroupImg = liveGroupList.get(i).getGroupImg();
                                        ownerGroupIntro = liveGroupList.get(i).getGroupIntroduce();
                                        ownerGroupTitle = liveGroupList.get(i).getGroupTitle();
                                        break;
                                    case "area":
                                        // 区域群
                                        areaGroupId = liveGroupList.get(i).getGroupId();
                                        areaGroupImg = liveGroupList.get(i).getGroupImg();
                                        areaGroupIntro = liveGroupList.get(i).getGroupIntroduce();
                                        areaGroupTitle = liveGroupList.get(i).getGroupTitle();
                                        break;
                                    default:
                                        rlGroup.setVisibility(View.GONE);
                                        break;
                                }
                            }

                            // Sizes 1 to 3 are handled. For other sizes no case runs: joinState
                            // stays 0, and the group area is left visible with no content set.
                            switch (liveGroupList.size()) {
                                case 1:
                                    // With a single group the selection is fixed here. The
                                    // join-now handler has no case for joinState 1, so it keeps
                                    // this selection.
                                    joinState = 1;
                                    llHaveAnotherOne.setVisibility(View.GONE);
                                    llHaveAnotherTwo.setVisibility(View.GONE);
                                    selectedGroupId = liveGroupList.get(0).getGroupId();
                                    selectedGroupTitle = liveGroupList.get(0).getGroupTitle();
                                    tvGroupName.setText(liveGroupList.get(0).getGroupTitle());
                                    tvGroupContent.setText(liveGroupList.get(0).getGroupIntroduce());

                                    // Picks the group image and the label image by the group's own
                                    // type; the image shows app_icon while loading and on error.
                                    switch (liveGroupList.get(0).getGroupType()) {
                                        case "building":
                                            // 楼盘群
                                            Glide.with(App.getInstance())
                                                    .load(buildingGroupImg)
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.app_icon)
                                                            .error(R.drawable.app_icon))
                                                    .into(ivGroupPic);
                                            Glide.with(App.getInstance())
                                                    .load(Integer.valueOf(R.mipmap.label_xinfang_qun_loupanqun))
                                                    .into(ivMainGroup);
                                            break;
                                        case "owner":
                                            // 业主群
                                            Glide.with(App.getInstance())
                                                    .load(ownerGroupImg)
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.app_icon)
                                                            .error(R.drawable.app_icon))
                                                    .into(ivGroupPic);
                                            Glide.with(App.getInstance())
                                                    .load(Integer.valueOf(R.mipmap.label_xinfang_qun_yezhuqun))
                                                    .into(ivMainGroup);
                                            break;
                                        case "area":
                                            Glide.with(App.getInstance())
                                                    .load(areaGroupImg)
                                                    .apply(new RequestOptions()
                                                            .placeholder(R.drawable.app_icon)
                                                            .error(R.drawable.app_icon))
                                                    .into(ivGroupPic);
                                            Glide.with(App.getInstance())
                                                    .load(Integer.valueOf(R.mipmap.label_xinfang_qun_quyuqun))
                                                    .into(ivMainGroup);
                                            break;
                                    }
                                    break;
                                // Building present gives building as the main group and area or
                                // owner as the other. Without building, area is main and owner is
                                // assumed to be the other. For example, [building, owner] gives
                                // joinState 3, the building group on the main row and "业主群" on the
                                // secondary button.
                                case 2:
                                    llHaveAnotherOne.setVisibility(View.VISIBLE);
                                    llHaveAnotherTwo.setVisibility(View.GONE);
                                    if (!StringUtils.isEmpty(buildingGroupId)) {
                                        Glide.with(App.getInstance())
                                                .load(Integer.valueOf(R.mipmap.label_xinfang_qun_loupanqun))
                                                .into(ivMainGroup);
                                        tvGroupName.setText(buildingGroupTitle);
                                        tvGroupContent.setText(buildingGroupIntro);
                                        Glide.with(App.getInstance())
                                                .load(buildingGroupImg)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.app_icon)
                                                        .error(R.drawable.app_icon))
                                                .into(ivGroupPic);
                                        if (!StringUtils.isEmpty(areaGroupId)) {
                                            tvHaveOneGroup.setText("区域群");
                                            joinState = 2;
                                        }
                                        // Checked after the area test, so owner wins if both ids
                                        // happen to be set.
                                        if (!StringUtils.isEmpty(ownerGroupId)) {
                                            tvHaveOneGroup.setText("业主群");
                                            joinState = 3;
                                        }
                                    } else {
                                        Glide.with(App.getInstance())
                                                .load(Integer.valueOf(R.mipmap.label_xinfang_qun_quyuqun))
                                                .into(ivMainGroup);
                                        tvGroupName.setText(areaGroupTitle);
                                        tvGroupContent.setText(areaGroupIntro);
                                        Glide.with(App.getInstance())
                                                .load(areaGroupImg)
                                                .apply(new RequestOptions()
                                                        .placeholder(R.drawable.app_icon)
                                                        .error(R.drawable.app_icon))
                                                .into(ivGroupPic);
                                        tvHaveOneGroup.setText("业主群");
                                        joinState = 4;
                                    }
                                    break;
                                // Three groups are taken to be one of each type: building is the
                                // main row, and owner and area go on the two secondary buttons.
                                case 3:
                                    joinState = 5;
                                    llHaveAnotherOne.setVisibility(View.GONE);
                                    llHaveAnotherTwo.setVisibility(View.VISIBLE);
                                    Glide.with(App.getInstance())
                                            .load(Integer.valueOf(R.mipmap.label_xinfang_qun_loupanqun))
                                            .into(ivMainGroup);
                                    tvGroupName.setText(buildingGroupTitle);
                                    tvGroupContent.setText(buildingGroupIntro);
                                    Glide.with(App.getInstance())
                                            .load(buildingGroupImg)
                                            .apply(new RequestOptions()
                                                    .placeholder(R.drawable.app_icon)
                                                    .error(R.drawable.app_icon))
                                            .into(ivGroupPic);
                                    tvHaveTwoGroupOne.setText("业主群");
                                    tvHaveTwoGroupTwo.setText("区域群");
                                    break;
                            }
                        } else {
                            rlGroup.setVisibility(View.GONE);
                        }

                        // Each group button runs only when ClickUtils.canClick() allows it and
                        // CityManager is initialized; otherwise it shows the not-logged-in
                        // message.
                        TextView tvJoinNow = header.findViewById(R.id.tv_join_now);
                        tvJoinNow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.canClick()) {
                                    if (!CityManager.getInstance().initialized) {
                                        AppMsgUtils.showMessage(getOwnerActivity(), "用户未登录");
                                    } else {

                                        // Maps joinState to the group on the main row. States 2, 3
                                        // and 5 all use the building group and 4 uses the area
                                        // group; state 1 keeps the selection made at load time.
                                        switch (joinState) {
                                            case 2:
                                            case 3:
                                                selectedGroupId = buildingGroupId;
                                                selectedGroupTitle = buildingGroupTitle;
                                                break;
                                            case 4:
                                                selectedGroupId = areaGroupId;
                                                selectedGroupTitle = areaGroupTitle;
                                                break;
                                            case 5:
                                                selectedGroupId = buildingGroupId;
                                                selectedGroupTitle = buildingGroupTitle;
                                                break;
                                        }

                                        checkGroupAndJoin();

                                    }
                                }
                            }
                        });

                        // The single secondary button holds area in state 2 and owner in states 3
                        // and 4.
                        tvHaveOneGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.canClick()) {
                                    if (!CityManager.getInstance().initialized) {
                                        AppMsgUtils.showMessage(getOwnerActivity(), "用户未登录");
                                    } else {

                                        switch (joinState) {
                                            case 2:
                                                selectedGroupId = areaGroupId;
                                                selectedGroupTitle = areaGroupTitle;
                                                break;
                                            case 3:
                                            case 4:
                                                selectedGroupId = ownerGroupId;
                                                selectedGroupTitle = ownerGroupTitle;
                                                break;
                                        }

                                        checkGroupAndJoin();
                                    }
                                }
                            }
                        });

                        // In the three-group layout, the first secondary button always targets the
                        // owner group.
                        tvHaveTwoGroupOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.canClick()) {
                                    if (!CityManager.getInstance().initialized) {
                                        AppMsgUtils.showMessage(getOwnerActivity(), "用户未登录");
                                    } else {

                                        selectedGroupId = ownerGroupId;
                                        selectedGroupTitle = ownerGroupTitle;

                                        checkGroupAndJoin();

                                    }
                                }
                            }
                        });

                        // In the three-group layout, the second secondary button always targets
                        // the area group.
                        tvHaveTwoGroupTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (ClickUtils.canClick()) {
                                    if (!CityManager.getInstance().initialized) {
                                        AppMsgUtils.showMessage(getOwnerActivity(), "用户未登录");
                                    } else {

                                        selectedGroupId = areaGroupId;
                                        selectedGroupTitle = areaGroupTitle;

                                        checkGroupAndJoin();

                                    }
                                }
                            }
                        });

                        // Without explicit params the inflated header has none, so it is given
                        // full width and wrap-content height here.
                        ViewGroup.LayoutParams hp = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        header.setLayoutParams(hp);

                        // Given the same "id,posterPic" tag as the header, so headerClickListener
                        // can read it from the view it receives.
                        RelativeLayout headerRL = header.findViewById(R.id.rl_top);
                        headerRL.setTag(buildingInfo.getBuildingId() + ","
                                + buildingInfo.getHmfPosterPic());

                        headerRL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (headerClickListener != null) {
                                    headerClickListener.onClick(v);
                                }
                                dismiss();
                            }
                        });

                        // The header is added before the list request, so it appears above the
                        // rows whenever they arrive. The list uses the building id from this
                        // response.
                        recyclerView.addHeaderView(header);
                        loadBuildList(buildingInfo.getBuildingId());
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Runs from onCreate. Besides binding the list, it starts loadBuildingInfo, so the network
     * request begins as soon as the dialog is created.
     */
    private void initRecyclerView() {
        loadingHelper = new LoadingDialogHelper(context);
        recyclerView = findViewById(R.id.build_recyclerview);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        loadBuildingInfo();
    }

    private void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.show();
        }
    }

    private void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public BuildGroupDialog setJoinListener(SelectionListener listener) {
        this.joinListener = listener;
        return this;
    }

    /**
     * Asks the server about selectedGroupId before joining. A member ("true") is reported to
     * joinListener and the dialog closes. For an owner group, verifyType "0" shows a
     * pending-review toast, "2" opens JoinOwnerGroupActivity2, and any other value joins directly.
     * Every other group type goes straight to joinRoomGroup.
     */
    private void checkGroupAndJoin() {
        ApiClient.getInstance().hasGroup(selectedGroupId)
                .subscribe(new ApiCallback<GroupInfo>() {
                    @Override
                    public void onNext(GroupInfo info) {
                        Logger.logDebug("-=-,hasGroup,onSuccess:" + new Gson().toJson(info));
                        if (info.getIsJoin().equals("true")) {
                            if (joinListener != null) {
                                joinListener.onSelected(selectedGroupId, selectedGroupTitle);
                            }
                            dismiss();
                        } else {
                            if ("owner".equals(info.getGroupType())) {
                                switch (info.getVerifyType()) {
                                    case "0":
                                        ToastUtils.showToast("您已提交申请，请等待审核结果");
                                        break;
                                    case "2":
                                        // Passes ownerGroupTitle rather than selectedGroupTitle,
                                        // but this branch only runs for an owner group, so the two
                                        // come from the same entry when the list holds one owner
                                        // group.
                                        JoinOwnerGroupActivity2.startAsOpener((Activity) context,
                                                selectedGroupId, "直播间", ownerGroupTitle);
                                        break;
                                    default:
                                        joinRoomGroup();
                                        break;
                                }
                            } else {
                                joinRoomGroup();
                            }
                        }
                    }

                    // On failure the dialog closes in both branches, after showing either the
                    // customer-service dialog for the ban phrase or the error message.
                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {

                        if (error.message.contains("禁止加入群聊")) {
                            new CustomerServiceDialog((Activity) context).show();
                        } else {
                            AppMsgUtils.showError((Activity) context, error.message);
                        }
                        dismiss();

                    }
                });
    }

    /**
     * The second argument is sent as the fixed "1". A failure is ignored, so only the header stays
     * visible.
     */
    private void loadBuildList(String buildingId) {
        ApiClient.getInstance().getHouseTypeEvaluations(buildingId, "1")
                .subscribe(new ApiCallback<List<BuildingInfo2>>() {
                    @Override
                    public void onSuccess(List<BuildingInfo2> data) {
                        showBuildList(data);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                    }
                });
    }

    /**
     * An empty list swaps in the empty adapter and leaves pull-refresh and load-more unchanged. A
     * non-empty list gets a BuildListAdapter with both disabled, since every row arrives in this
     * single request.
     */
    private void showBuildList(List<BuildingInfo2> data) {
        if (data.size() == 0) {
            recyclerView.setAdapter(new BuildListEmptyAdapter(context,
                    R.layout.live_house_dialog_layout_item));
            return;
        }
        adapter = new BuildListAdapter(context, R.layout.build_list_item, data);
        // A row tap forwards the row view to itemClickListener, then closes the dialog.
        adapter.onItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickListener.onClick(v);
                dismiss();
            }
        });
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter);
    }
}
