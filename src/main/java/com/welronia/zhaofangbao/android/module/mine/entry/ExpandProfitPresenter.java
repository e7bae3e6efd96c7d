/*
 * Loads reward records from SecondHandApi.getTokerRewardList and shows them in the activity's
 * profitList, with the reward total and order count above it. loadFirstPage always requests page 1
 * and passes the response to bindData, which fills the totals, toggles the empty text and builds
 * the adapter only when rows exist. loadNextPage requests activity.pageNumber and passes the
 * result to appendData, which ends the refresh or load-more state and then either calls bindData
 * or adds rows to the shared orders list. Page numbering lives in the activity's pageNumber, which
 * this class reads but never changes.
 */
package com.welronia.zhaofangbao.android.module.mine.entry;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.mine.activity.ExpandProfitActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.exploration.ExpandProfit;
import com.welronia.zhaofangbao.android.binding.ItemExpandProfitBinding;
import com.welronia.zhaofangbao.android.binding.ExpandProfitHeaderViewBinding;
import app.error.ErrorHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  扩展赚钱 Presenter
 */
public class ExpandProfitPresenter {
    private final ExpandProfitActivity activity;

    public ExpandProfitPresenter(ExpandProfitActivity activity) {
        this.activity = activity;
    }

    public void loadFirstPage(){
        Map<String, Object> map = new HashMap();
        // Pages start at 1, and the page size of 10 must match the size-below-10 test in
        // appendData that ends paging.
        map.put("current", 1);
        map.put("pageSize", 10);
        ApiClient.createApi(SecondHandApi.class).getTokerRewardList(map)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<ExpandProfit>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExpandProfit> response) {
                        bindData(response.getData());
                    }

                    // Failures go to ApiCallback's default handling, so the totals and list keep
                    // whatever they showed before.
                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * The adapter reads this field directly, so appendData's changes show up only after
     * notifyDataSetChanged. While bindData has built no adapter, appendData binds its page through
     * bindData instead.
     */
    private List<ExpandProfit.DataDTO> orders;
    /**
     * Stays null while no response has had rows, because bindData returns before building it;
     * appendData uses that to choose between building and appending.
     */
    private RecyclerView.Adapter adapter;

    private void bindData(ExpandProfit data) {
        // Totals are set before the empty check so they show even when there are no rows.
        activity.getBinding().profitText.setText(data.getCountReward());
        activity.getBinding().orderNumText.setText(data.getCountOrderNum());
        orders = data.getData();
        // A null or empty list shows the empty text and returns early, so no header or adapter is
        // created.
        if (null == orders || orders.size() == 0) {
            activity.getBinding().emptyText.setVisibility(View.VISIBLE);
            return;
        } else {
            activity.getBinding().emptyText.setVisibility(View.GONE);
        }
        ExpandProfitHeaderViewBinding binding = ExpandProfitHeaderViewBinding.inflate(LayoutInflater.from(activity));
        // The header is added to the list before the adapter is set.
        activity.getBinding().profitList.addHeaderView(binding.getRoot());
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return orders.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final ExpandProfit.DataDTO data = orders.get(position);
                // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
                final ItemExpandProfitBinding binding = ((ItemViewHolder)holder).binding;
                binding.itemTitleText.setText(getOrderTypeName(data.getOrderType()));
                // The name and time are joined by plain concatenation, so a null value is shown as
                // the text "null".
                binding.orderTimeText.setText("客户："+ data.getCustomerName() + "丨" + data.getCreateTime());
                binding.field1Text.setText(data.getOrderPrice());
                binding.field2Text.setText(data.getRewardRatio());
                binding.field3Text.setText(data.getOrderStatus());
                binding.field4Text.setText(data.getOverResult());
                // The literal comes first in equals, so a null result simply gets the default
                // black colour instead of throwing.
                binding.field4Text.setTextColor("未结算".equals(data.getOverResult())?Color.parseColor("#FF5B00"):Color.parseColor("#000000"));
                // The sub-order block is hidden explicitly when absent, because a recycled holder
                // may still have it visible from an earlier row.
                if (null != data.getSon()) {
                    binding.sonLayout.setVisibility(View.VISIBLE);
                    binding.sonTitleText.setText("附属订单:实勘包装服务");
                    binding.field5Text.setText(data.getSon().getOrderPrice());
                    binding.field6Text.setText(data.getSon().getRewardRatio());
                    binding.field7Text.setText(data.getSon().getOrderStatus());
                    binding.field8Text.setText(data.getSon().getOverResult());
                    binding.field8Text.setTextColor("未结算".equals(data.getSon().getOverResult())?Color.parseColor("#FF5B00"):Color.parseColor("#000000"));
                } else {
                    binding.sonLayout.setVisibility(View.GONE);
                }

            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view is inflated against the parent for layout params but not attached,
                // since RecyclerView attaches it itself.
                ItemExpandProfitBinding binding = ItemExpandProfitBinding.inflate(LayoutInflater.from(activity), parent, false);
                return new ItemViewHolder(binding);
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {
                public final ItemExpandProfitBinding binding;

                public ItemViewHolder(@NonNull ItemExpandProfitBinding binding) {
                    super(binding.getRoot());
                    this.binding = binding;
                }
            }
        };
        activity.getBinding().profitList.setAdapter(adapter);
    }

    public void loadNextPage(){
        // The page number at request time is kept so that a response arriving after pageNumber has
        // changed is dropped at the check below.
        final int requestPage = activity.pageNumber;
        Map<String, Object> map = new HashMap();
        map.put("current", activity.pageNumber);
        map.put("pageSize", 10);
        ApiClient.createApi(SecondHandApi.class).getTokerRewardList(map)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<ExpandProfit>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExpandProfit> response) {
                        if (requestPage != activity.pageNumber) {
                            return;
                        }
                        appendData(response.getData());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        super.onError(error);
                    }
                });
    }

    private void appendData(ExpandProfit data) {
        // Page 1 means a refresh, so old rows are cleared and the refresh indicator is stopped;
        // any other page stops the load-more indicator.
        if (activity.pageNumber == 1) {
            if (null != orders) {
                orders.clear();
            }
            activity.getBinding().profitList.refreshComplete();
        } else {
            activity.getBinding().profitList.loadMoreComplete();
        }

        // With no adapter yet, the first page was empty, so this page is bound from scratch.
        if (null == adapter) {
            bindData(data);
            return;
        }

        // A null list is treated as an empty page.
        List<ExpandProfit.DataDTO> list = data.getData();
        if (null != list) {
            orders.addAll(list);
        }
        // A page with fewer than 10 rows is taken as the last one; for example, 7 rows on page 3
        // sets no-more, while exactly 10 rows leaves loading open.
        if (null == list || list.size() < 10) {
            activity.getBinding().profitList.setNoMore(true);
        }
        // The whole list is redrawn rather than just the inserted range, which also covers the
        // rows cleared on a refresh.
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps an order type code to its display name; unknown codes give an empty string.
     */
    private String getOrderTypeName(Integer orderType) {
        // Codes 1–7 and 11–16 have names; codes 8–10 and any others fall to the default.
        switch (orderType) {
            case 1 :
                return "房东管家订单";
            case 2:
                return "实勘包装服务";
            case 3:
                return "赎楼贷款订单";
            case 4:
                return "交易过户订单";
            case 5:
                return "普通贷款订单";
            case 6:
                return "公积金贷款订单";
            case 7:
                return "快易贷款订单";
            case 11:
                return "无忧卖房订单";
            case 12:
                return "全款买房交易过户订单";
            case 13:
                return "按揭贷款交易过户订单";
            case 14:
                return "公积金贷款交易过户订单";
            case 15:
                return "快易贷款交易过户订单";
            case 16:
                return "房东赎楼贷款订单";
            default:
                return "";
        }
    }
}
