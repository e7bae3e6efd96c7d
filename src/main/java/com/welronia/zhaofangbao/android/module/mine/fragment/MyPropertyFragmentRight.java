/*
 * Lists the listings that getMyPropertyList returns for type "rentalHouse", 20 per page, with
 * pull-to-refresh, load-more and a per-row delete sent through deleteRentalHouse. loadData asks
 * for the page in pageNum and replaces the list for page 1 or appends to it for later pages,
 * discarding replies for a page that is no longer current. Each trigger sets pageNum before
 * calling it. A tap on a row's content opens its detail page in CommonWebViewActivity.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Same paging flow and slide-to-delete rows as the second-hand list, but for rental listings,
 * opening details in a web view.
 */
public class MyPropertyFragmentRight extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyPropertyRightAdapter adapter;
    /**
     * Loaded rows. Page 1 swaps in the reply list, or null when it is empty, and later pages add
     * to it.
     */
    private List<MyPropertyBean.Val> propertyList = new ArrayList<>();
    private View emptyView;
    private View errorView;
    /**
     * Next page to ask for. Load-more increments it first and a failed load-more decrements it, so
     * after a failure it still names the last page received.
     */
    private int pageNum = 1;

    private void loadData() {
        // Captures the requested page. If a refresh resets pageNum to 1 while, say, page 2 is in
        // flight, the page-2 reply no longer matches and is dropped.
        final int requestPage = pageNum;
        ApiClient.getInstance()
                .getMyPropertyList(pageNum + "", "20", "rentalHouse")
                .subscribe(new ApiCallback<MyPropertyBean>() {
                    @Override
                    public void onSuccess(MyPropertyBean response) {
                        if (requestPage != pageNum) {
                            return;
                        }

                        // The first page replaces the rows; a null or empty reply leaves no rows
                        // and shows emptyView.
                        if (pageNum == 1) {
                            if (response == null || response.val.size() <= 0) {
                                propertyList = null;
                                adapter.setNewData(propertyList);
                                adapter.setEmptyView(emptyView);
                            } else {
                                propertyList = response.val;
                                adapter.setNewData( propertyList);
                            }
                        } else {
                            // An empty later page tells load-more there is nothing further; a
                            // non-empty one is appended and the list redrawn.
                            if (response == null || response.val.size() <= 0) {
                                adapter.loadMoreEnd();
                            } else {
                                propertyList.addAll(response.val);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        }
                        // Every successful path turns load-more back on, including page 1.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        // On a page-1 failure the current rows stay and errorView becomes the
                        // empty view; the toast is shown only if rows are still listed.
                        if (pageNum == 1) {
                            adapter.setNewData(propertyList);
                            adapter.setEmptyView(errorView);
                            if (propertyList != null && propertyList.size() > 0)
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        } else {
                            // Reverses the load-more increment so the same page is requested on
                            // the next scroll. For example, page 3 fails, pageNum returns to 2,
                            // and the next scroll asks for 3 again.
                            pageNum--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Sets up the adapter and the empty, error, refresh and load-more hooks; it uses the bound
     * views, so they must already be set.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyPropertyRightAdapter(R.layout.item_my_property_fragment1);
        recyclerView.setAdapter(adapter);

        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // when there are no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // An empty listener, which still makes the view clickable so taps end there.
        emptyView.setOnClickListener(view -> {
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        // Reloads pageNum as it stands, which is 1 whenever errorView is showing.
        tvRetry.setOnClickListener(v -> {
            loadData();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Stops the refresh spinner immediately, then starts again from page 1.
            swipeRefreshLayout.setRefreshing(false);
            pageNum = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Moves to the next page before requesting it; a failure moves pageNum back.
            adapter.setEnableLoadMore(true);
            pageNum++;
            loadData();
        }, recyclerView);
        // In place until the first reply.
        adapter.setEmptyView(emptyView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so recyclerView and swipeRefreshLayout are available.
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1, picking up changes made elsewhere.
        pageNum = 1;
        loadData();
    }


    @Override
    public int getLayoutId() {
        // Uses the same layout as the second-hand list.
        return R.layout.fragment_my_property3;
    }

    public void deleteProperty(String id) {
        // Shows loading while the delete runs. Success reloads page 1; failure only hides the
        // indicator and leaves the rows unchanged.
        showLoading();
        ApiClient.getInstance().deleteRentalHouse(id)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        pageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        hideLoading();

                    }
                });
    }

    /**
     * Rows slide to reveal a delete button, as in the second-hand list. openedSlideView holds the
     * single row whose menu is open, or null when none is.
     */
    private class MyPropertyRightAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> implements LeftSlideView.SlidingButtonListener {

        private LeftSlideView openedSlideView = null;

        MyPropertyRightAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        /**
         * Calls close on openedSlideView before clearing it, so a menu is expected to be open.
         */
        public void closeOpenedMenu() {
            openedSlideView.close();
            openedSlideView = null;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPropertyBean.Val item) {
            ImageView imageView = helper.getView(R.id.home_tab2_image);
            // Bitmap load with a gray placeholder shown until the image is ready.
            com.bumptech.glide.Glide.with(mContext)
                    .asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.imageUrl)
                    .into(imageView);
            helper.setText(R.id.home_tab2_name, item.houseName);
            // Joins the non-null, non-"0" room counts with their units. For example, bedroom "2",
            // hall "1", toilet "1" and area "60" give "2室1厅1卫 60m²".
            StringBuilder geju = new StringBuilder();
            if (item.bedroom != null && !item.bedroom.equals("0"))
                geju.append(item.bedroom).append("室");
            if (item.hall != null && !item.hall.equals("0"))
                geju.append(item.hall).append("厅");
            if (item.toilet != null && !item.toilet.equals("0"))
                geju.append(item.toilet).append("卫");

            helper.setText(R.id.home_tab2_geju, geju + " " + item.houseArea + "m²");
            helper.setVisible(R.id.verifyStatus, item.verifyStatus);

            TextView tvShenHe = helper.getView(R.id.home_tab2_num);
            TextView tvValue1 = helper.getView(R.id.new_rl_room_price1);
            TextView tvValue2 = helper.getView(R.id.new_rl_room_price2);
            // Visibility is reset on every bind because rows are recycled; unlike the second-hand
            // list, both price fields are shown here.
            tvShenHe.setVisibility(View.VISIBLE);
            tvValue1.setVisibility(View.VISIBLE);
            tvValue2.setVisibility(View.VISIBLE);

            tvShenHe.setText(getAuditStatus(item.auditingStatus, item.isOnline));
            // salePrice is shown as it comes, with no unit added.
            tvValue1.setText(item.salePrice);
            LeftSlideView slideView = helper.getView(R.id.leftSlideView);
            slideView.setSlidingButtonListener(this);
            // Gives the content the full screen width so it fills the visible part of the row.
            helper.getView(R.id.layout_content).getLayoutParams().width = com.ashokvarma.bottomnavigation.utils.Utils.getScreenWidth(mContext);
            helper.getView(R.id.layout_content).setOnClickListener(view -> {
                // While a menu is open, a tap only closes it. For example, id 42 opens
                // "/rentHouse/detail/42".
                if (openedSlideView != null) {
                    closeOpenedMenu();
                } else {
                    CommonWebViewActivity.startWebView(mContext, "/rentHouse/detail/" + item.id);
                }
            });
            helper.getView(R.id.tv_set).setOnClickListener(view -> {
                // Requests the delete, then closes the menu that held the button.
                deleteProperty(item.id + "");
                closeOpenedMenu();
            });

        }

        /**
         * "NO_AUDIT" and "WAIT_AUDIT" map to the same labels as the second-hand refused and
         * pending codes. Other codes use isOnline, where "1" gives "已发布" and any other value gives
         * "未发布".
         */
        private String getAuditStatus(String auditingStatus, String isOnline) {
            switch (auditingStatus) {
                case "NO_AUDIT":
                    return "未通过";
                case "WAIT_AUDIT":
                    return "审核中";
            }
            return "1".equals(isOnline) ? "已发布" : "未发布";
        }

        @Override
        public void onMenuOpened(View view) {
            // Stores the row whose menu has just opened.
            openedSlideView = (LeftSlideView) view;
        }

        @Override
        public void onSlideTouched(LeftSlideView slideView) {
            // Touching another row closes the open one, so at most one menu is open at a time.
            if (openedSlideView != null && openedSlideView != slideView) {
                closeOpenedMenu();
            }
        }
    }


}
