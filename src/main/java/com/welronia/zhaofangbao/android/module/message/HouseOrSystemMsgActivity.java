/*
 * Shows one of three paged message lists (system, building or interaction), chosen by the int
 * extra that start passes in, with pull-to-refresh, load-more and tap handling that depends on the
 * type. initData reads the type, sets the title and builds the list. onResume, a matching EventBus
 * event, a swipe, the retry button and a successful read mark each restart at page 1 through
 * loadMessages, which calls the loader for the current type. Each loader captures pageNum when it
 * sends the request and ignores any reply whose page no longer matches. A page-1 reply replaces
 * msgList and a later page appends to it. A tap opens a screen chosen from the message's fields
 * and then reports the message as read to the server.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.BuildingMsgResponse;
import com.welronia.zhaofangbao.android.entry.MessagePage;
import com.welronia.zhaofangbao.android.entry.MessagePageResult;
import com.welronia.zhaofangbao.android.entry.MessagePageResult.MessageItem;
import com.welronia.zhaofangbao.android.module.consultant.AppointmentUserActivity;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.TalkDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.TalkDetailsReplyActivity;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyProperty3Activity;
import com.welronia.zhaofangbao.android.module.mine.activity.PackerServiceListActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HouseOrSystemMsgActivity extends BaseTitleBarActivity {

    private static final String TYPE_EXTRA_KEY = "type";
    /**
     * Values of the type extra. The click handler and the adapter compare against the literals 1,
     * 2 and 3, which match these.
     */
    public static final int MSG_TYPE_SYSTEM = 1;
    public static final int MSG_TYPE_BUILDING = 2;
    public static final int MSG_TYPE_INTERACTION = 3;

    /**
     * Filled in by HouseOrSystemMsgActivity_ViewBinding, which looks up these ids and sets the
     * fields back to null in unbind.
     */
    @BindView(R.id.second_house_source_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.second_house_source_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initListViews. Every loader callback uses it, so it must exist before any reply
     * arrives.
     */
    private HouseMsgAdapter adapter;

    /**
     * Inflated once in initListViews and swapped in as the adapter's empty view. emptyView is used
     * for an empty page 1, and errorView, which holds the retry button, for a failed page 1.
     */
    private View emptyView;
    private View errorView;
    /**
     * The list the adapter shows. A page-1 result replaces it (with null when page 1 is empty),
     * and later pages append to it.
     */
    private List<MessageItem> msgList = new ArrayList<>();


    private int msgType;
    /**
     * 1-based page of the most recent request. Load-more raises it first and a failed later page
     * lowers it again.
     */
    private int pageNum = 1;
    /**
     * Sent as a string with every request, together with pageNum.
     */
    private final int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_source_msg;
    }

    @Override
    public boolean needsEventBus() {
        // Opts into EventBus so onEventMainThread receives AppEvent posts. onDestroy unregisters
        // this object.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the REFRESH_TAB_CHOSEN reloads once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        // Only a REFRESH_TAB_CHOSEN event whose value is Boolean.TRUE restarts paging. Any other
        // event is ignored.
        if (event.type == AppEvent.EventType.REFRESH_TAB_CHOSEN && event.value == Boolean.TRUE) {
            pageNum = 1;
            loadMessages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from a detail screen, drops the loaded pages and
        // fetches page 1 again.
        pageNum = 1;
        loadMessages();
    }

    /**
     * For a type other than 1, 2 or 3 nothing is requested and the list stays as it is.
     */
    private void loadMessages() {
        if (msgType == MSG_TYPE_SYSTEM){
            loadSystemMessages();
        }else if(msgType == MSG_TYPE_BUILDING){
            loadBuildingMessages();
        }else if(msgType == MSG_TYPE_INTERACTION) {
            loadInteractionMessages();
        }
    }

    private void loadBuildingMessages() {
        // Example: page 3 is in flight when a swipe sets pageNum to 1. The page-3 reply then sees
        // 3 != 1 and returns, so it can't append onto the fresh page-1 list.
        final int requestPage = pageNum;
        ApiClient.getInstance().getBuildingMessages(pageNum + "", pageSize + "").subscribe(new ApiCallback<BuildingMsgResponse>() {
            @Override
            public void onSuccess(BuildingMsgResponse t) {
                if (requestPage != pageNum) {
                    return;
                }
                if (pageNum == 1) {
                    // A null response, a null val or an empty val all count as an empty first
                    // page.
                    if (t != null && t.getVal() != null && t.getVal().size() > 0) {
                        List<MessagePageResult.MessageItem> messageItems = new ArrayList<>();
                        for (int i = 0; i < t.getVal().size(); i++) {
                            BuildingMsgResponse.BuildingMsgItem bmsg = t.getVal().get(i);
                            // Converts each building item into the shared MessageItem shape.
                            // buildingId becomes a string through + "".
                            MessageItem item = new MessageItem(bmsg.getContent(),bmsg.getNoticeId(),bmsg.getCreateTime(),bmsg.getTheme(),
                                    bmsg.isRead(),bmsg.getBuildingId() + "",bmsg.getType(),bmsg.getOrderType());
                            messageItems.add(item);
                        }
                        msgList = messageItems;
                        adapter.setNewData(msgList);
                        // Example: pageCount 3 with pageNum 1 enables load-more. pageCount 1 calls
                        // loadMoreEnd, which marks the list as complete.
                        if(t.getPageCount() > pageNum){
                            adapter.setEnableLoadMore(true);
                        }else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // msgList becomes null and emptyView is shown.
                        msgList = null;
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (t != null && t.getVal() != null && t.getVal().size() > 0) {
                        List<MessagePageResult.MessageItem> messageItems = new ArrayList<>();
                        for (int i = 0; i < t.getVal().size(); i++) {
                            BuildingMsgResponse.BuildingMsgItem bmsg = t.getVal().get(i);
                            MessageItem item = new MessageItem(bmsg.getContent(),bmsg.getNoticeId(),bmsg.getCreateTime(),bmsg.getTheme(),
                                    bmsg.isRead(),bmsg.getBuildingId() + "",bmsg.getType(),bmsg.getOrderType());
                            messageItems.add(item);
                        }
                        // Appends after the items already shown, keeping the server's order.
                        // loadMoreComplete then ends the load-more spinner.
                        msgList.addAll(messageItems);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Runs after every success that is not stale, whichever branch ran above.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ApiException t) {
                // Failures use the same stale-page guard as successes.
                if (requestPage != pageNum) {
                    return;
                }
                // not-logged-in and null-mapper errors show no message; on a later page they still
                // stop the load-more spinner.
                if (!t.toString().contains("用户未登录") && !t.toString().contains("The mapper function returned a null value")) {
                    // For a page-1 failure, errorView becomes the empty view. The toast appears
                    // only when earlier items are still listed, because otherwise the error view
                    // is what the user sees.
                    if (pageNum == 1) {
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(errorView);
                        if (msgList != null && msgList.size() > 0) {
                            AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                        }
                    } else {
                        // Example: a failure while loading page 3 moves pageNum back to 2, so the
                        // next load-more asks for page 3 again.
                        pageNum -= 1;
                        adapter.loadMoreFail();
                        AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                    }
                } else if (pageNum != 1) {
                    pageNum -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Follows the same page guard and page-1/later-page handling as loadBuildingMessages. The
     * reply's val is used directly with no conversion, and the page count is not checked.
     */
    private void loadInteractionMessages() {
        final int requestPage = pageNum;
        ApiClient.getInstance().getInteractionMessages(pageNum+"",pageSize+"").subscribe(new ApiCallback<MessagePageResult>() {
            @Override
            public void onSuccess(MessagePageResult h) {
                if (requestPage != pageNum) {
                    return;
                }
                if (pageNum == 1) {
                    if (h != null && h.val.size() > 0) {

                        // msgList and the response now share one list object, so later pages
                        // append into h.val itself.
                        msgList = h.val;
                        adapter.setNewData(msgList);
                    } else {
                        msgList = null;
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (h != null && h.val.size() > 0) {
                        msgList.addAll(h.val);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ApiException t) {
                if (requestPage != pageNum) {
                    return;
                }
                if (!t.toString().contains("用户未登录") && !t.toString().contains("The mapper function returned a null value")) {
                    if (pageNum == 1) {
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(errorView);
                        if (msgList != null && msgList.size() > 0) {
                            AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                        }
                    } else {
                        pageNum -= 1;
                        adapter.loadMoreFail();
                        AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                    }
                } else if (pageNum != 1) {
                    pageNum -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Also sends the current city code from CityManager. Otherwise it matches the other loaders,
     * with FilterUtils converting the reply's val into MessageItems.
     */
    private void loadSystemMessages() {
        final int requestPage = pageNum;
        ApiClient.getInstance().getSystemMessages(pageNum + "", pageSize + "", CityManager.getInstance().getCityCode()).subscribe(new ApiCallback<MessagePage>() {
            @Override
            public void onSuccess(MessagePage h) {
                if (requestPage != pageNum) {
                    return;
                }
                if (pageNum == 1) {
                    if (h != null && h.val != null && h.val.size() > 0) {
                        msgList = FilterUtils.toMessageItems(h.val);
                        adapter.setNewData(msgList);
                    } else {
                        msgList = null;
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (h != null && h.val != null && h.val.size() > 0) {
                        // The converted page goes after the items already in msgList.
                        msgList.addAll(FilterUtils.toMessageItems(h.val));
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ApiException t) {
                if (requestPage != pageNum) {
                    return;
                }
                if (!t.toString().contains("用户未登录") && !t.toString().contains("The mapper function returned a null value")) {
                    if (pageNum == 1) {
                        adapter.setNewData(msgList);
                        adapter.setEmptyView(errorView);
                        if (msgList != null && msgList.size() > 0) {
                            AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                        }
                    } else {
                        pageNum -= 1;
                        adapter.loadMoreFail();
                        AppMsgUtils.showMessage(HouseOrSystemMsgActivity.this, getResources().getString(R.string.http_error));
                    }
                } else if (pageNum != 1) {
                    pageNum -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Sets up the adapter, the empty and error views, tap handling, load-more and pull-to-refresh.
     * It has to run before the first loadMessages call because the callbacks use adapter.
     */
    private void initListViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the initial empty msgList. Later replacements reach it through
        // setNewData.
        adapter = new HouseMsgAdapter(R.layout.item_guest_source_msg, msgList);
        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        // Inflated against the RecyclerView's parent so it gets matching layout params, but not
        // attached (attachToRoot is false). The adapter shows it when it has no data.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView.setOnClickListener(view -> {
                }
        );
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(view -> {
                    // Retry reloads with the current pageNum. errorView is only set up after a
                    // page-1 failure, so in that case it asks for page 1 again.
                    loadMessages();
                }
        );
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is read from the adapter's current data at the tapped position and cast to
            // MessageItem.
            MessagePageResult.MessageItem bean = (MessagePageResult.MessageItem) adapter1.getData().get(position);
            if(1 == msgType){
                // For system messages the target depends on noticeType. Every branch, including
                // those that open nothing, then falls through to markReadAndReload.
                switch (bean.noticeType){
                    case "SYSTEM":
                    case "ANTECEDENT":
                    case "LEAVE_BUILDING":
                        SysMsgDetailActivity.launch(mContext, bean.id);
                        break;
                    case "CONSULTANT_PASS":
                        // The passed consultant is the stored user, whose own page opens next.
                        ApiClient.getInstance().getAccountInfo(GlobalSPUtils.getUserInfo().getId() + "").subscribe(new AdviserDetailsCallback(this));
                        break;
                    case "CONSULTANT_NO_PASS":
                        //对接顾问被打回   需要跳转到修改页面
                        CommonWebViewActivity.startWebView((Context) mContext,"/enter/counselor?type=edit");
                        break;
                    // Opens MyProperty3Activity with no extras.
                    case "AUDITING_REFUSED":
                        startActivity(new Intent(mContext, MyProperty3Activity.class));
                        break;
                    case "INVITE_OWNER":
                    case "VISIT_OWNER":
                        //跳转到消息详情页面
                        MessageDetailActivity.launch(mContext, bean.id,bean.noticeType);
                        break;
                    case "COMPLAIN_REJECT":
                        // This case and the following ones up to UN_LOANABLE only display the
                        // message content through MessageShowActivity.
                        MessageShowActivity.launch(mContext,bean.content);
                        break;
                    case "COMPLAIN_SURE":
                        MessageShowActivity.launch(mContext,bean.content);
                        break;
                    case "DOWNLINE_SECONDHAND_HOUSE":
                        MessageShowActivity.launch(mContext,bean.content);
                        break;
                    case "REPORT_TRUE":
                        MessageShowActivity.launch(mContext,bean.content);
                        break;
                    case "ownerVerifyCheckPass":
                        MessageShowActivity.launch(mContext, bean.content);
                        break;
                    case "ownerVerifyCheckNoPass":
                        MessageShowActivity.launch(mContext, bean.content);
                        break;
                    case "orderRefundCheckPass":
                        MessageShowActivity.launch(mContext, bean.content);
                        break;
                    case "FUND":
                        MessageShowActivity.launch(mContext, bean.content);
                        break;
                    case "UN_LOANABLE":
                        MessageShowActivity.launch(mContext, bean.content);
                        break;
                    case "orderRefundCheckNoPass":

                        // When relatId is null nothing opens, but the message is still marked read
                        // below.
                        if(bean.relatId!=null){
                            CommonWebViewActivity.startWebView((Context) mContext, "/pay/orderDetail/" + bean.relatId);
                        }
                        break;
                    case "RESERVATION_HOUSE":
                        AppointmentUserActivity.start(mContext);
                        break;
                    // This case and the five after it build the same web URL from relatId and the
                    // stored user_id. Example: orderType 5 opens
                    // /secondHandHouse/orderDetail?orderId=<relatId>&accountId=<user_id>, and
                    // orderType 11 or more opens /secondHandHouse/newOrderDetail with the same
                    // query.
                    case "trader_get_order_customer":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    case "packer_get_order_customer":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    case "house_manager_get_order":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    case "manager_get_order_customer":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    case "financial_servicer_get_order_c":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    case "FINAL_PROGRESS":
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/orderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/secondHandHouse/newOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                     case "packer_get_order":
                         // The packer list opens only when the stored USERTYPE is exactly
                         // "packer". Otherwise the tapped row's unread dot is hidden in place and
                         // a toast is shown instead.
                         if ("packer".equals(GlobalSPUtils.getString("USERTYPE"))) {
                             PackerServiceListActivity.start((Context) mContext);
                         }else {
                             View isUnreadView = view.findViewById(R.id.item_guest_is_unread);
                             if (isUnreadView != null) {
                                 isUnreadView.setVisibility(View.GONE);
                             }
                             ToastUtils.showLayoutToast("您的身份已变更，暂无查看权限");
                         }
                         break;
                    case "COMPLETE_ORDER":
                    case "financial_servicer_get_order":
                    case "manager_get_order":
                    case "trader_get_order":
                        // These four types use the same orderType split, but with the
                        // /my/serviceOrderDetail and /my/serviceNewOrderDetail pages.
                        if(bean.orderType<11){
                            CommonWebViewActivity.startWebView((Context) mContext,"/my/serviceOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }else{
                            CommonWebViewActivity.startWebView((Context) mContext,"/my/serviceNewOrderDetail?orderId="+bean.relatId+"&accountId="+GlobalSPUtils.getString("user_id"));
                        }
                        break;
                    default:
                        // Only groupBuyOrderRefundCheckNoPass gets a web page, the pay order page
                        // with orderType=groupbuy. Any other unlisted noticeType displays its
                        // content.
                        if ("groupBuyOrderRefundCheckNoPass".equals(bean.noticeType)) {
                        CommonWebViewActivity.startWebView((Context) mContext, "/pay/orderDetail/" + bean.relatId + "?orderType=groupbuy");
                        }else {
                            MessageShowActivity.launch(mContext,bean.content);
                        }
                        break;
                }
                // Runs after the screen has been launched. A successful mark resets the list to
                // page 1.
                markReadAndReload(bean);
            }else if(2 == msgType) {
                // Building taps open the building detail with buildId and the poster image. The
                // read call below triggers no reload here, so the list refreshes on the next
                // onResume.
                NewHouseDetailActivity.startDetail(this, bean.buildId, bean.hmfPosterPic);
                ApiClient.getInstance().readBuildingMessage(bean.id + "").subscribe(new NoOpBooleanCallback(this));
            } else if (3 == msgType) {
                // Interaction taps choose a target by relevanceType "0" to "4". Any other value
                // opens nothing but is still marked read below.
                switch (bean.relevanceType) {
                    case "0":
                        QuesAnswDetailsActivity.launch(mContext, bean.relevanceId, "release");
                        break;
                    case "1":
                        TalkDetailsActivity.launch(mContext, bean.relevanceId);
                        break;
                    case "2":
                    case "4":
                        TalkDetailsReplyActivity.start(mContext, bean.relevanceId);
                        break;
                    case "3":
                        ApiClient.getInstance().getAccountInfo(GlobalSPUtils.getUserInfo().getId() + "").subscribe(new NoOpObjectCallback(this));
                        break;

                }
                // Each interaction tap is reported as read, whatever relevanceType was.
                ApiClient.getInstance().readInteractionMessage(bean.id + "").subscribe(new AdviserContactCallback(HouseOrSystemMsgActivity.this));
            }
        });

        adapter.setOnLoadMoreListener(() -> {
            // Moves to the next page before loading. A failed request moves pageNum back.
            pageNum++;
            loadMessages();
        }, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(() -> {
            // Hides the swipe spinner straight away instead of waiting for the reply.
            mRefreshLayout.setRefreshing(false);
            pageNum = 1;
            loadMessages();
        });
    }
    /**
     * Marks a system message read by id and noticeType. Only a successful call reloads the list
     * from page 1, and a failure is only printed.
     */
    private void markReadAndReload(MessageItem item) {
        // The id is sent as a string together with its noticeType.
        ApiClient.getInstance().readSystemMessage(item.id + "", item.noticeType).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Reloading from page 1 drops any further pages loaded before the tap, because the
                // page-1 reply replaces msgList.
                pageNum = 1;
                loadMessages();
            }

            @Override
            public void onFailure(ApiException e) {
                e.printStackTrace();

            }
        });
    }
    /**
     * Binds one row. For type 3 the time comes from createTime and the body text from subhead. For
     * the other types they come from createDate and content.
     */
    class HouseMsgAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
        public HouseMsgAdapter(int layoutResId, @Nullable List<MessageItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageItem item) {
            helper.setText(R.id.item_guest_msg_title, item.title);
            helper.setText(R.id.item_guest_msg_content, item.content);
            if(3 == msgType){
                helper.setText(R.id.item_guest_msg_time, item.createTime);
            }else {
                helper.setText(R.id.item_guest_msg_time, item.createDate);
            }
            // Title and content are set a second time. These later calls decide what the row
            // shows, so for type 3 the content view ends up with subhead.
            helper.setText(R.id.item_guest_msg_title,item.title);
            if(3 == msgType){
                helper.setText(R.id.item_guest_msg_content,item.subhead);
            }else {
                helper.setText(R.id.item_guest_msg_content, item.content);
            }
            // Accepts two spellings of unread, "0" and "false". Any other value, such as "1" or
            // "true", hides the unread dot.
            boolean isShow =  item.isRead.equals("0");
            helper.setVisible(R.id.item_guest_is_unread, isShow | item.isRead.equals("false"));
        }
    }

    public static void start(Context context,int type){
        Intent intent = new Intent(context,HouseOrSystemMsgActivity.class);
        intent.putExtra(TYPE_EXTRA_KEY, type);
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing extra defaults to system messages. An unknown type sets no title and loads
        // nothing.
        msgType = getIntent().getIntExtra(TYPE_EXTRA_KEY, MSG_TYPE_SYSTEM);
        if(MSG_TYPE_SYSTEM == msgType){
            setTitleBarWithTitle(-1, "系统消息", -1, R.drawable.nav_back, -1);
        }else if (MSG_TYPE_BUILDING == msgType){
            setTitleBarWithTitle(-1, "楼盘动态消息", -1, R.drawable.nav_back, -1);
        }else if (MSG_TYPE_INTERACTION == msgType) {
            setTitleBarWithTitle(-1, "互动消息", -1, R.drawable.nav_back, -1);
        }
        initListViews();
    }
}
