/*
 * Shows the user's followed houses as a paged list with pull-to-refresh and load-more. initView
 * sets up the adapter and its listeners: load-more advances pageNumber, while refresh and onResume
 * reset it to 1, and every path then calls loadHouses. loadHouses requests pageNumber and
 * pageSize, then either replaces or appends to houseList, which the adapter displays. A page
 * snapshot taken per request lets both callbacks drop results for a page that is no longer
 * current. ReportAdapter renders each row, and tapping a row's button opens that item's detail
 * page in a web view.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HouseListResponse2;
import com.welronia.zhaofangbao.android.entry.HouseListResponse2.HouseReportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:我的关注-房源
 */

public class AttentionHouseFragment extends BaseFragment {
    @BindView(R.id.assess_report_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.assess_report_srl)
    SwipeRefreshLayout mSRL;
    private ReportAdapter reportAdapter;
    private List<HouseReportItem> houseList;
    /**
     * pageNumber is a 1-based cursor shared by refresh, resume, load-more and the error rollback;
     * pageSize 20 goes with every request.
     */
    private int pageNumber = 1, pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.frag_delegate_house_report;
    }

    public static AttentionHouseFragment newInstance() {

        return new AttentionHouseFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // houseList has not been assigned yet here; the first successful page-1 load installs the
        // real list through setNewData.
        reportAdapter = new ReportAdapter(R.layout.item_report_list, houseList);
        mRecyclerView.setAdapter(reportAdapter);
        // Incrementing before the request makes loadHouses fetch the next page; onError decrements
        // it again if that page fails.
        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber++;
                loadHouses();
            }
        }, mRecyclerView);
        // The adapter shows this layout when its data has no items, for example after page 1 comes
        // back empty.
        reportAdapter.setEmptyView(R.layout.item_house_source_empty);
        mSRL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 reloads so a scroll cannot start a
                // next-page request at the same time; both callbacks switch it back on.
                reportAdapter.setEnableLoadMore(false);
                pageNumber = 1;
                loadHouses();
                // The swipe spinner is dismissed at once; progress during the request comes from
                // showLoading in loadHouses.
                mSRL.setRefreshing(false);
            }
        });
        reportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only item_report_btn is registered for child clicks in convert, so position
                // indexes the adapter's current data; the item's id is appended to the detail
                // path.
                String id = ((HouseReportItem) adapter.getData().get(position)).id;
                CommonWebViewActivity.start(getActivity(), "/appraiser/detail/" + id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, replacing the list.
        reportAdapter.setEnableLoadMore(false);
        pageNumber = 1;
        loadHouses();
    }

    private void loadHouses() {
        // If pageNumber changes while this request is in flight, the callbacks see a different
        // value and discard the result. For example, a refresh can reset it to 1 while page 3 is
        // loading.
        final int requestPage = pageNumber;
        showLoading();
        ApiClient.getInstance().getAttentionHouses(pageNumber,
                pageSize).subscribe(new ResponseCallback<HouseListResponse2>() {
            @Override
            public void onSuccess(HouseListResponse2 response) {
                if (requestPage != pageNumber) {
                    return;
                }
                hideLoading();
                // A null or empty page counts as the end of the list, and loadMoreEnd stops
                // further load-more requests. On page 1 it also empties the list.
                if (response != null && response.val != null && response
                        .val.size() > 0) {
                    // Page 1 makes the response list itself the shared list held by both houseList
                    // and the adapter; later pages append into that same object.
                    if (pageNumber == 1) {
                        houseList = response.val;
                        reportAdapter.setNewData(houseList);
                    } else {
                        houseList.addAll(response.val);
                        reportAdapter.notifyDataSetChanged();
                    }
                    // Ends this load-more round so scrolling to the end can request the next page.
                    reportAdapter.loadMoreComplete();
                } else {
                    if (pageNumber == 1) {
                        houseList = new ArrayList<>();
                        reportAdapter.setNewData(houseList);
                    }
                    reportAdapter.loadMoreEnd();
                }
                // Runs in both branches, undoing the disable done by refresh or resume.
                reportAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ApiError error) {
                if (requestPage != pageNumber) {
                    return;
                }
                hideLoading();
                // A failed later page rolls pageNumber back so the next scroll retries it. Page 3
                // fails, pageNumber goes back to 2, and the next load-more asks for 3 again. A
                // failed page 1 leaves the list unchanged.
                if (pageNumber > 1) {
                    pageNumber--;
                    reportAdapter.loadMoreFail();
                }
                reportAdapter.setEnableLoadMore(true);
                ToastUtils.showError(getActivity(), error.message);
            }
        });
    }

    /**
     * Binds one HouseReportItem into an item_report_list row.
     */
    class ReportAdapter extends BaseQuickAdapter<HouseReportItem, BaseViewHolder> {

        public ReportAdapter(int layoutResId, @Nullable List<HouseReportItem>
                data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseReportItem item) {
            ImageLoader.with(AttentionHouseFragment.this.getContext()).load(item.pic).placeholder(R.drawable
                    .home_house_default).centerCrop()
                    .into(((ImageView) helper.getView(R.id.item_report_image)));
            helper.setText(R.id.item_report_title, item.houseName);
            StringBuilder sb = new StringBuilder();
            // Builds "layout/area㎡/orientation/" and then the place part. With canton A and estate
            // B it gives ".../A/B", with only a canton ".../A", and with no canton the estate
            // alone.
            sb.append(item.layout).append("/").append(item.houseArea).append
                    ("㎡/").append(item.orientation).append("/");
            if (!StringUtils.isEmpty(item.cantonName)) {
                sb.append(item.cantonName)
                        .append(StringUtils.isEmpty(item.estateName) ? "" :
                                "/" + item.estateName);
            } else {
                sb.append(item.estateName);
            }
            helper.setText(R.id.item_report_area, sb.toString());
            sb.delete(0, sb.length());
            helper.setText(R.id.item_report_price, item.houseUnitPrice + "元/㎡");
            // A salePrice of zero or less shows 待定 instead of an amount.
            helper.setText(R.id.item_report_total_price, item.salePrice > 0 ? item
                    .salePrice + "万" : "待定");
            // Makes this button report to the onItemChildClick listener set in initView.
            helper.addOnClickListener(R.id.item_report_btn);
            TextView mLabel1 = ((TextView) helper.getView(R.id.item_report_label1));
            TextView mLabel2 = ((TextView) helper.getView(R.id.item_report_label2));
            TextView mLabel3 = ((TextView) helper.getView(R.id.item_report_label3));
            TextView[] labels = new TextView[]{mLabel1, mLabel2, mLabel3};
            // Rows are recycled, so every label's visibility is set on each bind. Two features
            // show labels 1 and 2 and hide label 3; five features fill all three and ignore the
            // rest.
            if (item.features != null && item.features.size() > 0) {
                List<String> list = item.features;
                for (int i = 0; i < list.size() && i < labels.length; i++) {
                    labels[i].setVisibility(View.VISIBLE);
                    labels[i].setText(list.get(i));
                }
                for (int i = list.size(); i < labels.length; i++) {
                    labels[i].setVisibility(View.GONE);
                }
            } else {
                for (int i = 0; i < 3; i++) {
                    labels[i].setVisibility(View.GONE);
                }
            }
        }

    }
}
