/*
 * A full-screen dialog that offers up to three chat groups (building, owner, area) passed in as a
 * ListGroup argument. bindGroupList files each entry into per-type fields, picks a displayMode
 * from the entry count and types, and fills a main card plus one or two secondary labels. A click
 * maps the pressed view and displayMode to selectedGroupId and selectedGroupTitle, then
 * loadGroupStatus checks the group. If the user is already a member it opens the chat; an owner
 * group goes by its verify type; otherwise joinGroup sends the join request. Both requests add
 * their Disposable to requests, which onDestroyView clears.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.entry.GroupEntry;
import com.welronia.zhaofangbao.android.entry.GroupInfo;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.entry.ListGroup;
import com.welronia.zhaofangbao.android.module.home.JoinOwnerGroupActivity2;
import com.welronia.zhaofangbao.android.module.home.listener.CompleteListener;
import com.welronia.zhaofangbao.android.module.home.newhouse.dialog.CustomerServiceDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class JoinGroupDialogFgm2 extends DialogFragment implements View.OnClickListener {

    private LoadingDialogHelper loadingDialog;
    private ImageView groupImage, mainGroupImage;
    private TextView groupName, groupContent, oneGroupText, twoGroupText1, twoGroupText2;
    private LinearLayout anotherOneGroupLayout, anotherTwoGroupLayout;
    /**
     * Null when the fragment has no arguments, in which case bindGroupList binds nothing and
     * displayMode stays 0.
     */
    private ListGroup hasGroup;

    /**
     * The per-type fields are filled only by bindGroupList and stay null for any type missing from
     * the list.
     */
    private String buildingGroupTitle;
    private String buildingGroupId;
    private String buildingGroupImg;
    private String buildingGroupIntro;
    private String areaGroupTitle;
    private String areaGroupId;
    private String areaGroupImg;
    private String areaGroupIntro;
    private String ownerGroupTitle;
    private String ownerGroupId;
    private String ownerGroupImg;
    private String ownerGroupIntro;
    private String selectedGroupId;         //当前选择的群Id
    private String selectedGroupTitle;      //当前选择的群标题
    private int displayMode;                //显示模式，取值1到5，由群的数量和类型决定
    private String sourceFrom;
    /**
     * Shared by both requests; it is cleared in onDestroyView, so a late reply from a request
     * still tracked here does not reach a dialog whose view is gone.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    public JoinGroupDialogFgm2 withListener(CompleteListener completeListener) {
        return this;
    }

    /**
     * Reads selectedGroupId and selectedGroupTitle, so callers must set them first. No loading
     * indicator is shown for this request, unlike joinGroup.
     */
    private void loadGroupStatus() {
        //先调用验证群状态接口
        ApiClient.getInstance()
                .getGroupStatus(selectedGroupId)
                .subscribe(new ApiCallback<GroupInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onNext(GroupInfo groupInfo) {
                        // Any getIsJoin value other than the exact string "true", including null,
                        // counts as not joined.
                        if ("true".equals(groupInfo.getIsJoin())) {
                            //群里有自己
                            ChatGroupActivity.start(getActivity(), selectedGroupId, selectedGroupTitle);
                            dismiss();
                        } else {
                            if ("owner".equals(groupInfo.getGroupType())) {
                                //业主群，按审核状态处理
                                switch (groupInfo.getVerifyType()) {
                                    case "0":
                                        ToastUtils.showLayoutToast3("您已提交申请，请等待审核结果");
                                        break;

                                    case "2":
                                        JoinOwnerGroupActivity2.start(getActivity(), selectedGroupId, sourceFrom, ownerGroupTitle);
                                        dismiss();
                                        break;

                                    default:
                                        joinGroup();
                                        break;
                                }
                            } else {
                                //其他群
                                joinGroup();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error whose message contains the "banned from joining" phrase opens
                        // the customer-service dialog instead of an alert. The dialog is dismissed
                        // on any error.
                        if (e.message.contains("禁止加入群聊")) {
                            new CustomerServiceDialog(getActivity()).show();
                        } else {
                            AppMsgUtils.showAlert(getActivity(), e.message);
                        }
                        dismiss();
                    }
                });
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Unlike loadGroupStatus, this shows the loading dialog, and both callbacks hide it before
     * doing anything else.
     */
    private void joinGroup() {

        showLoading();
        ApiClient.getInstance()
                .requestJoinGroup(sourceFrom, selectedGroupId)
                .subscribe(new ApiCallback<JoinResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(JoinResult data) {

                        hideLoading();

                        // A null result only hides the loading dialog and leaves this dialog open.
                        if (data == null) {
                            return;
                        }

                        if ("true".equals(data.getJoinResult())) {
                            // Only an exact "true" join result opens the chat. Any other result
                            // shows getJoinMsg and keeps the dialog open so another group can be
                            // picked.
                            dismiss();
                            ChatGroupActivity.start(getActivity(), selectedGroupId, selectedGroupTitle);
                        } else {
                            // getJoinMsg is checked for the same "banned from joining" phrase as
                            // loadGroupStatus's error path, routing to the customer-service
                            // dialog.
                            if (data.getJoinMsg().contains("禁止加入群聊")) {
                                new CustomerServiceDialog(getActivity()).show();
                            } else {
                                AppMsgUtils.showInfo(getActivity(), data.getJoinMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        AppMsgUtils.showInfo(getActivity(), e.message);
                    }
                });
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Must run after onCreateView has found every view, since it writes to all of them. It does
     * nothing when hasGroup or its list is null or empty.
     */
    private void bindGroupList() {
        if (hasGroup != null) {
            List<GroupEntry> groupList = hasGroup.getListGroup();
            if (groupList != null && groupList.size() > 0) {

                for (int i = 0; i < groupList.size(); i++) {
                    // Entries are filed by type. An unknown type is skipped, and a repeated type
                    // keeps the later entry's values.
                    switch (groupList.get(i).getGroupType()) {
                        case "building":
                            buildingGroupId = groupList.get(i).getGroupId();
                            buildingGroupImg = groupList.get(i).getGroupImg();
                            buildingGroupIntro = groupList.get(i).getGroupIntroduce();
                            buildingGroupTitle = groupList.get(i).getGroupTitle();
                            break;
                        case "owner":
                            ownerGroupId = groupList.get(i).getGroupId();
                            ownerGroupImg = groupList.get(i).getGroupImg();
                            ownerGroupIntro = groupList.get(i).getGroupIntroduce();
                            ownerGroupTitle = groupList.get(i).getGroupTitle();
                            break;
                        case "area":
                            areaGroupId = groupList.get(i).getGroupId();
                            areaGroupImg = groupList.get(i).getGroupImg();
                            areaGroupIntro = groupList.get(i).getGroupIntroduce();
                            areaGroupTitle = groupList.get(i).getGroupTitle();
                            break;
                    }
                }

                // displayMode by case: 1 is a single group; 2 is building plus area; 3 is building
                // plus owner; 4 is area plus owner; 5 is all three. A list of more than three
                // entries matches no case, so nothing is shown and displayMode stays 0.
                switch (groupList.size()) {
                    case 1:
                        displayMode = 1;
                        anotherOneGroupLayout.setVisibility(View.GONE);
                        anotherTwoGroupLayout.setVisibility(View.GONE);

                        // Only mode 1 sets the selection here. The other modes set it at click
                        // time from displayMode.
                        selectedGroupId = groupList.get(0).getGroupId();
                        selectedGroupTitle = groupList.get(0).getGroupTitle();

                        groupName.setText(groupList.get(0).getGroupTitle());
                        groupContent.setText(groupList.get(0).getGroupIntroduce());
                        // The label image is chosen by the single entry's type; for an unknown
                        // type neither image is loaded.
                        switch (groupList.get(0).getGroupType()) {
                            case "building":
                                Glide
                                        .with(getActivity())
                                        .load(buildingGroupImg)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.app_icon)
                                                .error(R.drawable.app_icon))
                                        .into(groupImage);
                                Glide
                                        .with(getActivity())
                                        .load(R.mipmap.label_xinfang_qun_loupanqun)
                                        .into(mainGroupImage);
                                break;

                            case "owner":
                                Glide
                                        .with(getActivity())
                                        .load(ownerGroupImg)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.app_icon)
                                                .error(R.drawable.app_icon))
                                        .into(groupImage);
                                Glide
                                        .with(getActivity())
                                        .load(R.mipmap.label_xinfang_qun_yezhuqun)
                                        .into(mainGroupImage);
                                break;

                            case "area":
                                Glide
                                        .with(getActivity())
                                        .load(areaGroupImg)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.app_icon)
                                                .error(R.drawable.app_icon))
                                        .into(groupImage);
                                Glide
                                        .with(getActivity())
                                        .load(R.mipmap.label_xinfang_qun_quyuqun)
                                        .into(mainGroupImage);
                                break;
                        }
                        break;

                    case 2:
                        anotherOneGroupLayout.setVisibility(View.VISIBLE);
                        anotherTwoGroupLayout.setVisibility(View.GONE);

                        // With two entries and a building group, the building group takes the main
                        // card and the other group becomes the one secondary label. If both
                        // entries were building groups, neither inner check passes and displayMode
                        // keeps its previous value.
                        if (!StringUtils.isBlank(buildingGroupId)) {
                            Glide
                                    .with(getActivity())
                                    .load(R.mipmap.label_xinfang_qun_loupanqun)
                                    .into(mainGroupImage);
                            groupName.setText(buildingGroupTitle);
                            groupContent.setText(buildingGroupIntro);
                            Glide
                                    .with(getActivity())
                                    .load(buildingGroupImg)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.app_icon)
                                            .error(R.drawable.app_icon))
                                    .into(groupImage);

                            if (!StringUtils.isBlank(areaGroupId)) {
                                oneGroupText.setText("区域群");
                                displayMode = 2;
                            }

                            if (!StringUtils.isBlank(ownerGroupId)) {
                                oneGroupText.setText("业主群");
                                displayMode = 3;
                            }
                        } else {
                            Glide
                                    .with(getActivity())
                                    .load(R.mipmap.label_xinfang_qun_quyuqun)
                                    .into(mainGroupImage);
                            groupName.setText(areaGroupTitle);
                            groupContent.setText(areaGroupIntro);
                            Glide
                                    .with(getActivity())
                                    .load(areaGroupImg)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.app_icon)
                                            .error(R.drawable.app_icon))
                                    .into(groupImage);
                            oneGroupText.setText("业主群");
                            displayMode = 4;
                        }
                        break;

                    // With three entries, the building group takes the main card, and owner and
                    // area get the two secondary labels, which onClick maps to ownerGroupId and
                    // areaGroupId.
                    case 3:
                        displayMode = 5;
                        anotherOneGroupLayout.setVisibility(View.GONE);
                        anotherTwoGroupLayout.setVisibility(View.VISIBLE);

                        Glide
                                .with(getActivity())
                                .load(R.mipmap.label_xinfang_qun_loupanqun)
                                .into(mainGroupImage);
                        groupName.setText(buildingGroupTitle);
                        groupContent.setText(buildingGroupIntro);
                        Glide
                                .with(getActivity())
                                .load(buildingGroupImg)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.app_icon)
                                        .error(R.drawable.app_icon))
                                .into(groupImage);

                        twoGroupText1.setText("业主群");
                        twoGroupText2.setText("区域群");
                        break;
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_down:
            case R.id.rl_outside:
                dismiss();
                break;

            case R.id.tv_have_one_group:
                // The click proceeds only when ClickUtils.isFastClick returns true; otherwise it
                // is ignored.
                if (ClickUtils.isFastClick()) {

                    // When CityManager's initialized flag is false, the login screen is started
                    // instead and this dialog stays open.
                    if (!CityManager.getInstance().initialized) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        // The single secondary label means area in mode 2 and owner in modes 3 and
                        // 4. Other modes keep the current selection; for example, in mode 1 it is
                        // the group set by bindGroupList.
                        switch (displayMode) {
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

                        loadGroupStatus();
                    }
                }
                break;

            case R.id.tv_join_now:
                if (ClickUtils.isFastClick()) {

                    if (!CityManager.getInstance().initialized) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        // The main "join now" button targets the group on the main card: building
                        // in modes 2, 3 and 5, area in mode 4. Mode 1 keeps the selection from
                        // bindGroupList.
                        switch (displayMode) {
                            case 2:
                            case 3:
                                //选择楼盘群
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

                        loadGroupStatus();
                    }
                }
                break;

            // The two-label row only shows in mode 5, so these two cases pick owner and area
            // directly without checking displayMode.
            case R.id.tv_have_two_group_1:
                if (ClickUtils.isFastClick()) {

                    if (!CityManager.getInstance().initialized) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        //选择业主群
                        selectedGroupId = ownerGroupId;
                        selectedGroupTitle = ownerGroupTitle;

                        loadGroupStatus();
                    }
                }
                break;

            case R.id.tv_have_two_group_2:
                if (ClickUtils.isFastClick()) {

                    if (!CityManager.getInstance().initialized) {
                        getActivity().startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    } else {
                        //选择区域群
                        selectedGroupId = areaGroupId;
                        selectedGroupTitle = areaGroupTitle;

                        loadGroupStatus();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys must match the ones written in newInstance. A null source is passed on
            // unchanged to requestJoinGroup and JoinOwnerGroupActivity2.
            hasGroup = (ListGroup) getArguments().getSerializable("hasGroup");
            sourceFrom = getArguments().getString("source");
        }

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.common_dialog_join_group, container, false);
        // Created before bindGroupList, so the loading dialog exists before any click can start a
        // request.
        loadingDialog = new LoadingDialogHelper(getActivity());

        groupImage = view.findViewById(R.id.iv_group_pic);
        groupName = view.findViewById(R.id.tv_group_name);
        groupContent = view.findViewById(R.id.tv_group_content);
        RelativeLayout dismissDialog = view.findViewById(R.id.rl_down);
        TextView joinNow = view.findViewById(R.id.tv_join_now);
        RelativeLayout rlOutside = view.findViewById(R.id.rl_outside);

        mainGroupImage = view.findViewById(R.id.iv_main_group);
        anotherOneGroupLayout = view.findViewById(R.id.ll_have_another_one_group);
        anotherTwoGroupLayout = view.findViewById(R.id.ll_have_another_two_group);
        oneGroupText = view.findViewById(R.id.tv_have_one_group);
        twoGroupText1 = view.findViewById(R.id.tv_have_two_group_1);
        twoGroupText2 = view.findViewById(R.id.tv_have_two_group_2);

        dismissDialog.setOnClickListener(this);
        rlOutside.setOnClickListener(this);
        joinNow.setOnClickListener(this);
        oneGroupText.setOnClickListener(this);
        twoGroupText1.setOnClickListener(this);
        twoGroupText2.setOnClickListener(this);

        //绑定数据
        bindGroupList();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Once the dialog is closed, answers still on the way no longer reach it.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The window fills the whole screen; rl_outside and rl_down both dismiss the
                // dialog.
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * create new instance
     *
     * @param hasGroup ListGroup
     * @param sourceId 群来源标识
     * @return JoinGroupDialogFgm2
     */
    public static JoinGroupDialogFgm2 newInstance(ListGroup hasGroup, String sourceId) {

        // Arguments go into a Bundle rather than a constructor, so onCreate can read them back
        // through getArguments.
        Bundle args = new Bundle();
        args.putSerializable("hasGroup", hasGroup);
        args.putString("source", sourceId);

        JoinGroupDialogFgm2 fragment = new JoinGroupDialogFgm2();
        fragment.setArguments(args);

        return fragment;
    }
}
