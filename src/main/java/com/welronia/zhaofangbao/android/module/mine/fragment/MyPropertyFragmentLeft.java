/*
 * Shows the second-hand listings returned by getMyPropertyList as a paged list with
 * pull-to-refresh, load-more and a per-row delete action. Each load goes through loadData. It
 * requests the page held in pageNum, 20 rows of type "secondHandHouse", and either replaces the
 * list for page 1 or appends to it for later pages. Refresh, resume, retry, scroll-to-end and a
 * finished delete all set pageNum first and then call it. The adapter records the row whose slide
 * menu is open, so a tap elsewhere closes that menu before anything else happens.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.annotation.SuppressLint;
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
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MyPropertyFragmentLeft extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyPropertyLeftAdapter adapter;
    /**
     * Rows for the pages loaded so far. Page 1 replaces it with the response list, or with null
     * when that page is empty, and later pages append to it.
     */
    private List<MyPropertyBean.Val> propertyList = new ArrayList<>();
    private View emptyView;
    private View errorView;
    /**
     * Page to request next, starting at 1. Load-more raises it before the request and a failed
     * load-more lowers it again, so after a failure it names the last page that arrived.
     */
    private int pageNum = 1;

    private void loadData() {
        // Records which page this call asked for, so a reply is dropped once pageNum has moved on.
        // For example, load-more sends page 3, a pull-to-refresh resets pageNum to 1, and the late
        // page-3 reply is ignored instead of being appended to the fresh list.
        final int requestPage = pageNum;
        // Page number and page size are sent as strings, and the size is fixed at 20.
        ApiClient.getInstance()
                .getMyPropertyList(pageNum + "", "20", "secondHandHouse")
                .subscribe(new ApiCallback<MyPropertyBean>() {
                    @Override
                    public void onSuccess(MyPropertyBean response) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        // Page 1 replaces whatever was shown; a null or empty reply clears the
                        // list and shows emptyView.
                        if (pageNum == 1) {
                            if (response == null || response.val.size() <= 0) {
                                propertyList = null;
                                adapter.setNewData(propertyList);
                                adapter.setEmptyView(emptyView);
                            } else {
                                propertyList = response.val;
                                adapter.setNewData(propertyList);
                            }
                        } else {
                            // For later pages an empty reply means nothing more to load, so
                            // load-more is marked as ended; otherwise the rows are appended and
                            // the whole list is redrawn.
                            if (response == null || response.val.size() <= 0) {
                                adapter.loadMoreEnd();
                            } else {
                                propertyList.addAll(response.val);
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        }
                        // Runs after every successful branch, so load-more is switched back on
                        // after page 1 as well.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageNum) {
                            return;
                        }
                        // A failed page 1 keeps the rows already shown and sets errorView as the
                        // empty view; the toast appears only when rows remain on screen.
                        if (pageNum == 1) {
                            adapter.setNewData(propertyList);
                            adapter.setEmptyView(errorView);
                            if (propertyList != null && propertyList.size() > 0)
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        } else {
                            // Undoes the increment made by the load-more listener, so the next
                            // scroll to the end asks for the same page again. For example, page 2
                            // fails, pageNum drops back to 1, and the next load-more raises it to
                            // 2.
                            pageNum--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Wires the list, the adapter and the empty, error, refresh and load-more hooks; it reads the
     * bound views, so it needs them in place before it runs.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyPropertyLeftAdapter(R.layout.item_my_property_fragment1);
        recyclerView.setAdapter(adapter);

        // Inflated against the list's parent without attaching, so it takes layout params from
        // that parent; the adapter shows it while there are no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // The listener does nothing itself, but it makes the view clickable, so taps stop at it.
        emptyView.setOnClickListener(view -> {
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(v -> {
            // Retry reloads the current page, which is 1 whenever errorView has been set.
            loadData();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once instead of when the reply arrives, and the list then
            // restarts from page 1.
            swipeRefreshLayout.setRefreshing(false);
            pageNum = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Raises pageNum and requests the next page; onError lowers it again if that page
            // fails.
            adapter.setEnableLoadMore(true);
            pageNum++;
            loadData();
        }, recyclerView);
        // Shown until the first reply arrives.
        adapter.setEmptyView(emptyView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // initView dereferences recyclerView and swipeRefreshLayout, so it runs only after
        // super.onCreateView has built the root view.
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so the list reflects changes made
        // on other screens.
        pageNum = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        // Same layout as the rental list.
        return R.layout.fragment_my_property3;
    }

    public void deleteProperty(String id) {
        // The loading indicator covers the delete. On success the list reloads from page 1; on
        // failure the indicator is hidden and the list stays as it was.
        showLoading();
        ApiClient.getInstance().deleteSecondHandHouse(id)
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
     * Binds each listing to a slide-to-delete row and, as every row's sliding listener, tracks
     * which row has its menu open.
     */
    private class MyPropertyLeftAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> implements LeftSlideView.SlidingButtonListener {

        /**
         * Row whose menu is open, or null when no menu is open.
         */
        private LeftSlideView openedSlideView = null;

        MyPropertyLeftAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        /**
         * Expects a menu to be open, since it calls close on openedSlideView before clearing it.
         */
        public void closeOpenedMenu() {
            openedSlideView.close();
            openedSlideView = null;
        }

        public Boolean hasOpenedMenu() {
            return openedSlideView != null;
        }


        @Override
        protected void convert(BaseViewHolder helper, MyPropertyBean.Val item) {
            ImageView imageView = helper.getView(R.id.home_tab2_image);
            // Loads the image as a bitmap and shows a gray placeholder until it arrives.
            com.bumptech.glide.Glide.with(mContext)
                    .asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.imageUrl)
                    .into(imageView);
            helper.setText(R.id.home_tab2_name, item.houseName);
            // Builds the layout text from the bedroom, hall and toilet counts, skipping any that
            // are null or "0". For example, "3", "2", "0" with area "89" give "3室2厅 89m²".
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
            // Rows are recycled, so each visibility is set on every bind; this list shows one
            // price and hides the second price field.
            tvShenHe.setVisibility(View.VISIBLE);
            tvValue1.setVisibility(View.VISIBLE);
            tvValue2.setVisibility(View.GONE);

            tvShenHe.setText(getAuditStatus(item.auditingStatus, item.isOnline));
            // The price gets the 万 unit appended.
            tvValue1.setText(item.salePrice + "万");

            LeftSlideView slideView = helper.getView(R.id.leftSlideView);
            slideView.setSlidingButtonListener(this);
            // The content is sized to the full screen width, so it alone fills the visible row.
            helper.getView(R.id.layout_content).getLayoutParams().width = com.ashokvarma.bottomnavigation.utils.Utils.getScreenWidth(mContext);
            helper.getView(R.id.layout_content).setOnClickListener(view -> {
                // While any menu is open, a tap on the content only closes it; otherwise it opens
                // the detail screen with the id as a string.
                if (hasOpenedMenu()) {
                    closeOpenedMenu();
                } else {
                    SecondHouseDetailActivity.start(getContext(), item.id + "");
                }

            });
            helper.getView(R.id.tv_set).setOnClickListener(view -> {
                // Sends the delete request, then closes the menu whose button was tapped.
                deleteProperty(item.id + "");
                closeOpenedMenu();
            });

        }

        /**
         * Two audit codes have their own labels. Any other code falls through to the online flag,
         * where "1" gives "已发布" and anything else, null included, gives "未发布".
         */
        private String getAuditStatus(String auditingStatus, String isOnline) {
            switch (auditingStatus) {
                case "FOR_AUDITING":
                    return "审核中";
                case "AUDITING_REFUSED":
                    return "未通过";
            }
            return "1".equals(isOnline) ? "已发布" : "未发布";
        }


        @Override
        public void onMenuOpened(View view) {
            // Remembers the row whose menu just opened, cast to LeftSlideView.
            openedSlideView = (LeftSlideView) view;
        }

        @Override
        public void onSlideTouched(LeftSlideView slideView) {
            // A touch on a different row closes the open menu, so at most one menu stays open.
            if (hasOpenedMenu() && openedSlideView != slideView) {
                closeOpenedMenu();
            }
        }
    }
}
