/*
 * Shows a paged list of the user's 实勘挂牌 service orders and lets each row copy the order number,
 * call the customer, and open the exploration or house-publishing screens. loadOrders fetches ten
 * orders for the shared page counter. Pull-to-refresh and onResume reset the counter to 1 and
 * replace the list, while load-more increments it and appends. Each reply is checked against the
 * page it was requested for, so a reply that arrives after the counter has moved is dropped.
 * OrderAdapter reads the shared orders list, and setStatusStyle turns a numeric style code into
 * the label, colours and background of a row's action buttons.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.PackerServiceItemBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.exploration.PackerOrder;
import com.welronia.zhaofangbao.android.module.mine.exploration.ResPackerOrder;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 实勘挂牌服务订单列表
public class PackerServiceListActivity extends BaseActivity {
    /**
     * Backing list for OrderAdapter; it is replaced on page 1 and appended to on later pages, and
     * every change in loadOrders is followed by notifyDataSetChanged so the adapter sees it.
     */
    private final List<PackerOrder> orders = new ArrayList<>();
    private OrderAdapter adapter;
    private XRecyclerView recyclerView;
    /**
     * 1-based page of the latest request; onLoadMore and onRefresh change it before loading, and
     * the callbacks compare it with the page they asked for.
     */
    private int page = 1;

    // 复制
    private void copyToClipboard(String str) {
        // Puts the given text on the system clipboard as plain text, replacing what was there,
        // then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showLayoutToast("复制成功!");
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.color_FFCF00);
        setStatusBarDarkFont(true);
        setContentView(R.layout.activity_packer_service_list);
        findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        findViewById(R.id.base_title).setBackgroundColor(Color.parseColor("#FFCF00"));
        ((TextView) findViewById(R.id.tv_base_title)).setText("实勘挂牌服务订单");
        recyclerView = findViewById(R.id.rlv_content);
        // The footer that shows the load-more indicator is fixed at 40dp tall.
        ViewGroup.LayoutParams params = recyclerView.getFootView().getLayoutParams();
        params.height = AppUtils.dpToPx(40);
        recyclerView.getFootView().setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request; if that page fails, onError steps the counter back
                // so the next load-more asks for the same page again. E.g. page 3 fails, page
                // returns to 2, and the next scroll requests 3 again.
                page++;
                loadOrders();
            }

            @Override
            public void onRefresh() {
                // Besides restarting the list, this makes any pending load-more reply stale,
                // because its requestPage no longer matches.
                page = 1;
                loadOrders();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting before the call also marks any in-flight load-more reply as stale, so it
        // cannot append to the reloaded first page.
        page = 1;
        // Runs each time the screen comes back into view, so status changes made in the screens
        // opened from a row show up here. It reloads from the first page.
        loadOrders();
    }

    private void loadOrders() {
        // Snapshot of the page this request is for. E.g. a load-more asks for page 2, then the
        // user refreshes (page = 1); when the page-2 reply arrives, requestPage 2 differs from
        // page 1 and the reply is ignored.
        final int requestPage = page;
        HashMap<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("pageSize", 10);
        ApiClient.createApi(SecondHandApi.class).getServiceOrder(params)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<ResPackerOrder>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A stale failure must not change the counter or stop the indicators of
                        // the newer request.
                        if (requestPage != page) {
                            return;
                        }
                        // Undoes the increment from onLoadMore; the counter is never lowered below
                        // 1.
                        if (page > 1) page--;
                        // Both indicators are stopped because the same method serves refresh and
                        // load-more.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(ApiResponse<ResPackerOrder> response) {
                        if (requestPage != page) {
                            return;
                        }
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();

                        // A null list shows the empty view but leaves the current orders on
                        // screen.
                        if (response.getData().getDatas() == null) {
                            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                        } else if (response.getData().getDatas().size() == 0) {
                            // The guard above ensures page equals requestPage here.
                            if (page == 1) {
                                orders.clear();
                                adapter.notifyDataSetChanged();
                                findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                            } else {
                                // An empty later page means the end was reached; the list is kept
                                // and the footer switches to its no-more state.
                                recyclerView.setNoMore(true);
                            }
                        } else {
                            findViewById(R.id.ll_empty).setVisibility(View.INVISIBLE);
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) orders.clear();
                            orders.addAll(response.getData().getDatas());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PackerServiceListActivity.class);
        context.startActivity(starter);
    }

    private class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {
        @NonNull
        @Override
        public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PackerServiceItemBinding inflate = PackerServiceItemBinding.inflate((PackerServiceListActivity.this.getLayoutInflater()));
            // Each row is given MATCH_PARENT width and a fixed 420dp height, because inflating
            // without a parent leaves it no layout params.
            inflate.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(420)));
            return new OrderViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
            // Holders are recycled, so each branch below sets both a style and a click listener;
            // the empty lambdas replace a listener left by an earlier row, so a locked button does
            // nothing.
            PackerOrder item = orders.get(position);
            holder.binding.timeText.setText("下单时间  " + item.getPayTime());
            holder.binding.orderCopyText.setOnClickListener(v -> copyToClipboard(item.getOrderNo()));
            holder.binding.phoneCallText.setOnClickListener(v -> DeviceUtils.callPhone(PackerServiceListActivity.this, item.getCustomerPhone()));


            // Exploration button: it opens the finished form once exploration is done. Otherwise
            // it is locked while status is 4, 5 or 6 (refund states in the status comment below).
            // Otherwise it opens the form to fill in.
            if (item.isPracticalExploration()) {// 已实勘
                setStatusStyle(holder.binding.shikanText, 6);
                holder.binding.shikanText.setOnClickListener(v -> ExplorationActivity.start(PackerServiceListActivity.this, item.getId()));
            } else {
                if (item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6) {
                    setStatusStyle(holder.binding.shikanText, 4);
                    holder.binding.shikanText.setOnClickListener(v -> {
                    });
                } else {
                    setStatusStyle(holder.binding.shikanText, 5);
                    holder.binding.shikanText.setOnClickListener(v -> ExplorationFormActivity.start(PackerServiceListActivity.this, item.getId()));
                }
            }

            // A null publish status takes the default branch like any other unknown status.
            String publishStatus = StringUtils.nullToEmpty(item.getPublishStatus());
            // Publish button: an explicit audit state decides first. Otherwise the button is
            // locked for refund statuses and opens publishing only after exploration. E.g. status
            // 2, not explored, unknown publish status gives style 7 and no action; the same order
            // once explored gives style 3 and opens PublishSecondHouseActivity.
            switch (publishStatus) { // 发布状态
                case "AUDITING_REFUSED": // 审核失败，修改信息
                    setStatusStyle(holder.binding.publishText, 0);
                    // A refused listing reopens the publish screen with the order's house,
                    // customer, order id and publisher details so they can be corrected.
                    holder.binding.publishText.setOnClickListener(v -> PublishSecondHouseActivity.startForOrder(PackerServiceListActivity.this,
                            item.getSecondHandHouseId(), item.getCustomerId(), item.getId(), item.getPublishPhone(), item.getPublishName()));
                    break;
                case "FOR_AUDITING": // 房源审核中
                    setStatusStyle(holder.binding.publishText, 1);
                    holder.binding.publishText.setOnClickListener(v -> {
                    });
                    break;
                case "AUDITING_PASSED": // 房源已发布
                    setStatusStyle(holder.binding.publishText, 2);
                    holder.binding.publishText.setOnClickListener(v -> {
                    });
                    break;
                default:
                    if (item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6) {
                        setStatusStyle(holder.binding.publishText, 7);
                        holder.binding.publishText.setOnClickListener(v -> {
                        });

                    } else {
                        if (item.isPracticalExploration()) {
                            setStatusStyle(holder.binding.publishText, 3);
                            holder.binding.publishText.setOnClickListener(v -> PublishSecondHouseActivity.startForOrder(PackerServiceListActivity.this,
                                    item.getSecondHandHouseId(), item.getCustomerId(), item.getId(), item.getPublishPhone(), item.getPublishName()));
                        } else {
                            setStatusStyle(holder.binding.publishText, 7);
                            holder.binding.publishText.setOnClickListener(v -> {
                            });

                        }
                    }
            }
            // 0 未支付，1 支付成功，2 服务中，4/6 退款中，5 已退款，其余为已完成
            switch (item.getStatus()) {
                case 0:
                    holder.binding.statusText.setText("未支付");
                    holder.binding.statusText.setTextColor(Color.parseColor("#FF5B00"));
                    break;
                case 1:
                    holder.binding.statusText.setText("支付成功");
                    holder.binding.statusText.setTextColor(Color.parseColor("#FF5B00"));
                    break;
                case 2:
                    holder.binding.statusText.setText("服务中");
                    holder.binding.statusText.setTextColor(Color.parseColor("#FF5B00"));
                    break;
                case 4:
                case 6:
                    holder.binding.statusText.setText("退款中");
                    holder.binding.statusText.setTextColor(Color.parseColor("#FF5B00"));
                    break;
                case 5:
                    holder.binding.statusText.setText("已退款");
                    holder.binding.statusText.setTextColor(Color.parseColor("#FF5B00"));
                    break;
                default:
                    // Any status not listed, including 3, shows as completed in black; the listed
                    // ones use orange.
                    holder.binding.statusText.setText("已完成");
                    holder.binding.statusText.setTextColor(Color.parseColor("#000000"));
                    break;
            }
            holder.binding.orderNumText.setText(item.getId());
            holder.binding.nameText.setText(item.getCustomerName());
            holder.binding.phoneText.setText(item.getCustomerPhone());
            holder.binding.communityText.setText(item.getProductName());
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }

    /**
     * 0：审核失败，修改信息
     * 1：房源审核中
     * 2：房源已发布
     * 3：发布房源（可点击）
     * 4：填实勘单（不可点击）
     * 5：填实勘单
     * 6：查看实勘单
     * 7：发布房源（不可点击）
     */
    private void setStatusStyle(TextView text, int type) {
        // There is no default branch, so a code outside 0–7 leaves the view's earlier text, colour
        // and background unchanged.
        switch (type) {
            case 0:
                text.setBackgroundResource(R.drawable.bg_corner_e7624b_4);
                text.setTextColor(Color.WHITE);
                text.setText("审核失败，修改信息");
                break;
            case 1:
                text.setBackgroundResource(R.drawable.bg_corner_1ae7624b_4);
                text.setTextColor(Color.parseColor("#E7624B"));
                text.setText("房源审核中");
                break;
            case 2:
                text.setBackgroundResource(R.drawable.bg_corner_bcbcbc_4);
                text.setTextColor(Color.WHITE);
                text.setText("房源已发布");
                break;
            case 3:
                text.setBackgroundResource(R.drawable.bg_cornor_f9dd51_4);
                text.setTextColor(Color.BLACK);
                text.setText("发布房源");
                break;
            case 4:
                text.setBackgroundResource(R.drawable.bg_corner_bcbcbc_4);
                text.setTextColor(Color.WHITE);
                text.setText("填实勘单");
                break;
            case 5:
                text.setBackgroundResource(R.drawable.bg_corner_3e3d56_4);
                text.setTextColor(Color.WHITE);
                text.setText("填实勘单");
                break;
            case 6:
                text.setBackgroundResource(R.drawable.bg_corner_3e3d56_4);
                text.setTextColor(Color.WHITE);
                text.setText("查看实勘单");
                break;
            case 7:
                text.setBackgroundResource(R.drawable.bg_corner_bcbcbc_4);
                text.setTextColor(Color.WHITE);
                text.setText("发布房源");
                break;
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches its views without lookups.
     */
    private static class OrderViewHolder extends RecyclerView.ViewHolder {
        PackerServiceItemBinding binding;

        public OrderViewHolder(PackerServiceItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

}
