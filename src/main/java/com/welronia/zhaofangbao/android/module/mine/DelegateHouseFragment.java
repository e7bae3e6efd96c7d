/*
 * Shows a paged list of houses with their assessment report state, fetched from ApiClient 20 rows
 * at a time into houses and drawn by HouseReportAdapter. pageNo is state shared by all loading
 * paths. onResume, pull-to-refresh and a successful assessment request reset it to 1 and reload,
 * while the adapter's load-more callback raises it before loading. The text on each row's action
 * button decides what a tap does: apply for an assessment, open payment, or open the report page.
 * Each row also holds a nested AgentAdapter list whose buttons open a chat with an agent or dial
 * them.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.entry.AssessReportResponse;
import com.welronia.zhaofangbao.android.module.message.UserChatRoomActivity;
import com.welronia.zhaofangbao.android.pay.PaySelectActivity;
import com.welronia.zhaofangbao.android.widget.StarRankView;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托房源及评估报告列表
 */
public class DelegateHouseFragment extends BaseFragment {

    /**
     * Filled in by DelegateHouseFragment_ViewBinding, which leaves either field null if the layout
     * lacks its id.
     */
    @BindView(R.id.assess_report_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.assess_report_srl)
    SwipeRefreshLayout mSRL;

    /**
     * Rows currently shown. On page 1 this field is replaced by the response list, or by a new
     * empty list, and handed to the adapter; later pages are appended to it.
     */
    private List<AssessReportResponse.AssessReportHouse> houses = new ArrayList<>();

    private HouseReportAdapter houseAdapter;

    private int pageSize = 20;
    /**
     * The page being requested. It starts at 1, is raised before each load-more and lowered again
     * if that load fails, so the next load-more asks for the same page.
     */
    private int pageNo = 1;

    /**
     * 实例化对象
     */
    public static DelegateHouseFragment newInstance() {
        return new DelegateHouseFragment();
    }

    /**
     * Reloads every time the fragment resumes, for example after coming back from the pay or
     * report screens. It starts again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        loadHouses();
    }

    /**
     * 加载房源
     */
    public void loadHouses() {

        // Requests page pageNo with pageSize rows. A null or empty response is not an error here.
        // It takes the else branch; on page 1 the list is cleared, otherwise houses is left as it is.
        final int requestPage = pageNo;
        showLoading();
        ApiClient.getInstance().getAssessReportList(pageNo, pageSize)
                .subscribe(new ResponseCallback<AssessReportResponse>() {
                    @Override
                    public void onSuccess(AssessReportResponse assessReportResponse) {
                        // requestPage holds pageNo as it was when this request was sent. If pageNo
                        // has moved since then, for example because a refresh reset it to 1 while
                        // page 3 was in flight, this reply belongs to an older request and is
                        // dropped, so it cannot append to or replace the new list.
                        if (requestPage != pageNo) {
                            return;
                        }
                        hideLoading();
                        if (assessReportResponse != null && assessReportResponse.val != null && assessReportResponse.val.size() > 0) {
                            if (pageNo == 1) {
                                houses = assessReportResponse.val;
                                houseAdapter.setNewData(houses);
                            } else {
                                houses.addAll(assessReportResponse.val);
                                houseAdapter.notifyDataSetChanged();
                            }
                            // A non-empty page ends with loadMoreComplete, so the adapter can ask
                            // for the next page when the list is scrolled to its end; an empty
                            // reply calls loadMoreEnd instead, marking the end of the data.
                            houseAdapter.loadMoreComplete();
                        } else {
                            if (pageNo == 1) {
                                houses = new ArrayList<>();
                                houseAdapter.setNewData(houses);
                            }
                            houseAdapter.loadMoreEnd();
                        }
                        // Turned back on after every handled reply, because refresh and
                        // applyAssessment switch load-more off before they reload page 1.
                        houseAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError apiError) {
                        if (requestPage != pageNo) {
                            return;
                        }
                        hideLoading();
                        // Example: a load-more for page 3 fails, pageNo drops back to 2, and
                        // loadMoreFail lets the user retry, which raises it to 3 again. A failed
                        // page 1 keeps the rows already shown and only shows the toast.
                        if (pageNo > 1) {
                            pageNo--;
                            houseAdapter.loadMoreFail();
                        }
                        houseAdapter.setEnableLoadMore(true);
                        ToastUtils.showError(getActivity(), apiError.message);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        houseAdapter = new HouseReportAdapter(R.layout.item_delegate_assess_report, this.houses);
        mRecyclerView.setAdapter(houseAdapter);
        // Runs when the list is scrolled to its end. pageNo is raised here rather than inside
        // loadHouses, so loadHouses always requests whatever pageNo currently holds.
        houseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                loadHouses();
            }
        }, mRecyclerView);
        houseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String status = ((AssessReportResponse.AssessReportHouse) adapter.getData().get(position)).buttonName;
                // The row id is turned into text by appending it to an empty builder.
                String houseId = new StringBuilder().append("").append(((AssessReportResponse.AssessReportHouse) adapter.getData().get(position)).id).toString();
                // The tap is routed by buttonName, the same text convert puts on the button. The
                // waiting label and any other text have no case here, so tapping them does
                // nothing.
                switch (status) {
                    case "申请评估":
                        applyAssessment(houseId);
                        break;
                    case "立即购买":
                        PaySelectActivity.start(getActivity(), houseId);
                        break;
                    case "查看评估":
                        CommonWebViewActivity.start(getActivity(), "/appraiser/detail/" + houseId);
                        break;
                }
            }
        });
        // Shown by the adapter while its data list is empty, including after page 1 returns no
        // rows.
        houseAdapter.setEmptyView(R.layout.item_house_source_empty);
        mSRL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so it cannot raise pageNo while page 1 reloads;
                // loadHouses switches it back on. The swipe spinner is hidden at once, and
                // progress is shown through showLoading instead.
                houseAdapter.setEnableLoadMore(false);
                pageNo = 1;
                loadHouses();
                mSRL.setRefreshing(false);
            }
        });
    }

    /**
     * 申请评估
     */
    private void applyAssessment(String houseId) {
        // On success, page 1 is reloaded so the row shows its new button state, and then the
        // server's info text is shown. A failure only shows the message and leaves the list and
        // paging untouched.
        ApiClient.getInstance().applyAssessment(houseId).subscribe(new ResponseCallback<ApplyResult>() {
            @Override
            public void onSuccess(ApplyResult applyResult) {
                houseAdapter.setEnableLoadMore(false);
                pageNo = 1;
                loadHouses();
                ToastUtils.show(getActivity(), applyResult.info);
            }

            @Override
            public void onError(ApiErrors.ApiError apiError) {
                ToastUtils.show(getActivity(), apiError.message);
            }
        });
    }

    /**
     * Binds one house row: title, status line, an action button styled by buttonName, the cover
     * image and a nested list of agents.
     */
    class HouseReportAdapter extends BaseQuickAdapter<AssessReportResponse.AssessReportHouse, BaseViewHolder> {

        public HouseReportAdapter(int layoutId, @Nullable List<AssessReportResponse.AssessReportHouse> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssessReportResponse.AssessReportHouse item) {
            helper.setText(R.id.item_assess_report_title, item.houseName);
            // The status value goes into a string resource template. The range passed to highlight
            // starts at index 3, so the first three characters of the formatted label fall outside
            // it whatever the status is.
            String statusStr = String.format(getResources().getString(R.string.string_assess_report_status), item.houseStatus);

            helper.setText(R.id.item_assess_report_status, DimenUtils.highlight(statusStr, "#1a1a1a", 3, statusStr.length()));
            helper.setText(R.id.item_assess_report_btn, item.buttonName);

            // The text colour is reset to white on every bind because row views are reused; only
            // the view-report case below changes it to the accent colour.
            helper.setTextColor(R.id.item_assess_report_btn, getResources().getColor(R.color.color_white_bg));

            // bgId stays 0 for any unlisted label, and in that case the button is hidden instead.
            int bgId = 0;
            switch (item.buttonName) {
                case "申请评估":
                    bgId = R.drawable.shape_green_corner;
                    break;
                case "立即购买":
                    bgId = R.drawable.shape_pink_corner_bg;
                    break;
                case "查看评估":
                    bgId = R.drawable.shape_white_corner_bg;
                    helper.setTextColor(R.id.item_assess_report_btn, getResources().getColor(R.color.colorAccent));
                    break;
                case "等待评估中":
                    bgId = R.drawable.shape_gray_corner_bg;
                    break;
                default:
                    helper.setGone(R.id.item_assess_report_btn, true);
                    break;
            }
            helper.setBackgroundRes(R.id.item_assess_report_btn, bgId);
            // Registers the button so that taps reach the fragment's OnItemChildClickListener with
            // this row's position.
            helper.addOnClickListener(R.id.item_assess_report_btn);

            ImageView houseImage = helper.getView(R.id.item_assess_report_image);
            ImageLoader.with(getContext())
                    .load(item.pic)
                    .error(R.drawable.home_house_default)
                    .centerCrop()
                    .into(houseImage);
            RecyclerView mAgentRV = helper.getView(R.id.assess_report_agent_recycler);
            // A new AgentAdapter and click listener are built on every bind. When there are
            // agents, the inner list is shown and assess_report_agent_tv is hidden; a null or
            // empty list does the opposite.
            if (item.agentList != null && item.agentList.size() > 0) {
                mAgentRV.setVisibility(View.VISIBLE);
                helper.setGone(R.id.assess_report_agent_tv, true);
                mAgentRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                AgentAdapter agentAdapter = new AgentAdapter(R.layout.item_delegate_agent, item.agentList);
                mAgentRV.setAdapter(agentAdapter);
                agentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        AssessReportResponse.AssessReportAgent agent = (AssessReportResponse.AssessReportAgent) adapter.getData().get(position);
                        // The chat branch needs a non-empty chatAccount and a tap on the chat
                        // button. If the chat client is not connected, it starts a login with the
                        // stored sessionId and asks the user to wait. Otherwise it opens a chat
                        // with the text before the first underscore, so "abc_01" opens "abc". The
                        // call branch needs a valid phone number and a tap on the call button.
                        if (!StringUtils.isEmpty(agent.chatAccount)
                                && view.getId() == R.id.item_delegate_agent_sms_btn) {
                            if (!EMClient.getInstance().isConnected()) {
                                ToastUtils.show(getActivity(), "正在登录聊天，请稍后");
                                String sesId = UserManager.getString("sessionId");
                                ChatLoginUtils.login(sesId);
                            } else {
                                String[] chatAcc = agent.chatAccount.split("_");
                                UserChatRoomActivity.start(getActivity(), chatAcc[0]);
                            }
                        } else if (PhoneUtils.isPhoneNumber(agent.mobile)
                                && view.getId() == com.welronia.zhaofangbao.android.R.id.item_delegate_agent_mobile_btn) {
                            PhoneUtils.call(getActivity(), agent.mobile);
                        }

                    }
                });
            } else {
                mAgentRV.setVisibility(View.GONE);
                helper.setGone(R.id.assess_report_agent_tv, false);
            }

        }
    }

    /**
     * Binds one agent row: star rating, name, company, avatar and the two action buttons, whose
     * taps go to the listener set in HouseReportAdapter.convert.
     */
    class AgentAdapter extends BaseQuickAdapter<AssessReportResponse.AssessReportAgent, BaseViewHolder> {

        public AgentAdapter(int layoutResId, @Nullable List<AssessReportResponse.AssessReportAgent> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssessReportResponse.AssessReportAgent item) {
            StarRankView mStartRankView = helper.getView(R.id.item_delegate_agent_star);
            mStartRankView.setStarMark(item.hmfStar);
            // The chat button always gets a listener; the click handler checks the chat account.
            // The call button's listener is added only when the mobile passes
            // PhoneUtils.isPhoneNumber. The click handler checks the same condition before placing
            // a call.
            helper.addOnClickListener(R.id.item_delegate_agent_sms_btn);
            if (PhoneUtils.isPhoneNumber(item.mobile)) {
                helper.addOnClickListener(R.id.item_delegate_agent_mobile_btn);
            }
            helper.setText(R.id.item_delegate_agent_name, item.agentName);
            helper.setText(R.id.item_delegate_agent_company, item.companyName);
            ImageView human = helper.getView(R.id.item_delegate_agent_head);
            ImageLoader.with(getContext()).load(item.headImg)
                    .placeholder(com.welronia.zhaofangbao.android.R.drawable.my_defaultimage)
                    .error(com.welronia.zhaofangbao.android.R.drawable.my_defaultimage)
                    .into(human);
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that holds assess_report_recycler and assess_report_srl.
        return R.layout.frag_delegate_house_report;
    }
}
