/*
 * Shows a paged feed of posts fetched by getReleaseHistory for the current keyword, with
 * pull-to-refresh, load-more, delete and report. onCreateView binds the views and calls
 * setupViews; onResume and pull-to-refresh reset page to 1 and call loadData, and load-more
 * increments page first. loadData either replaces or extends the shared items list that the
 * adapter displays, and uses the page each request was sent with to drop replies that arrive late.
 * FangyouAdapter.convert draws each row and routes its delete and report taps to deleteItem and
 * reportItem. setKeyword should be called before rows are bound, since convert compares keyword
 * with the logged-in user's id.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.notice.AppMsgUtils;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ReleaseHistoryResult;
import com.welronia.zhaofangbao.android.module.find.ExpandableTextView;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row images are sized by the adjust helpers at the end of the class, which measure from the
 * screen width.
 */
public class FangyouFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView     recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in setupViews, so it is null until onCreateView has run.
     */
    private FangyouAdapter               adapter;
    /**
     * Replaced by the server's list when page 1 loads and appended to for later pages. deleteItem
     * removes from it by id.
     */
    private List<ReleaseHistoryResult.ReleaseHistoryItem> items = new ArrayList<>();
    /**
     * The 1-based page of the latest request. Refresh and onResume set it to 1, load-more adds 1
     * before sending, and a failed load-more takes the 1 back off.
     */
    private int                          page = 1;
    private View                         emptyView;
    private View                         errorView;
    /**
     * Serves as the feed's query filter, and convert compares it with the logged-in user's id to
     * choose between the delete and report buttons.
     */
    private String                       keyword;
    /**
     * Labels for the report picker. The server gets the position of the chosen label, so the third
     * label is sent as "2"; reordering this array changes what is sent.
     */
    private String[] reportReasons    = new String[]{"内容不实", "低俗色情", "广告软文", "涉嫌违法犯罪", "侵权（抄袭、侵犯名誉等）"};

    /**
     * Runs from onCreateView after ButterKnife binding, because it reads the bound recyclerView
     * and swipeRefreshLayout.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FangyouAdapter(R.layout.item_adviser_footer);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the pull starts, not when the response arrives.
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // The page is raised before loadData so that the request and the stale-reply check
                // both use the new value.
                page++;
                loadData();
            }
        }, recyclerView);

        // Inflated against the RecyclerView's parent with attach set to false, so it gets suitable
        // layout params without being added to that parent; the adapter places it.
        emptyView = (getLayoutInflater()).inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Retry reloads whatever page is current; after a page 1 failure that is page 1.
        errorView = (getLayoutInflater()).inflate(R.layout.error_view2, (ViewGroup) recyclerView.getParent(), false);
        errorView.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The empty view shows whenever the adapter has no rows. onError swaps errorView in its
        // place after a page 1 failure.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before setupViews, which dereferences the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerView and swipeRefreshLayout back to null through the binding class.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 and replaces the list, so posts deleted or
        // added elsewhere show up.
        page = 1;
        loadData();
    }

    public void loadData() {
        // requestPage holds the page this request was sent for. Example: page 2 is requested, then
        // a refresh sets page to 1 and requests it; when the page 2 reply arrives, 2 != 1, so it
        // is ignored.
        final int requestPage = page;
        // The page number and the page size of 10 are sent as strings.
        ApiClient.getInstance().getReleaseHistory("" + page, "10",keyword)
                .subscribe(new ApiCallback<ReleaseHistoryResult>() {
                    @Override
                    public void onSuccess(ReleaseHistoryResult result) {
                        // A response whose page no longer matches has been superseded by a newer
                        // request and is dropped.
                        if (requestPage != page) return;
                        // Page 1 replaces the whole list; a null or empty reply sets items to
                        // null, which clears the adapter and brings up the empty view.
                        if (page == 1) {
                            if (result != null && result.getVal().size() > 0) {
                                items = result.getVal();
                                adapter.setNewData(items);
                            } else {
                                items = null;
                                adapter.setNewData(items);
                            }
                        } else {
                            // Later pages are appended to items, the list the adapter already
                            // holds, so notifyDataSetChanged is enough to show them. An empty
                            // reply ends paging through loadMoreEnd.
                            if (result != null && result.getVal().size() > 0) {
                                items.addAll(result.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is re-enabled after every accepted reply, including one that
                        // hit loadMoreEnd.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != page) return;
                        // On a page 1 failure the current rows are kept and errorView becomes the
                        // empty view, so errorView only appears when there are no rows. The toast
                        // is shown only when rows are still on screen.
                        if (page == 1) {
                            adapter.setNewData(items);
                            adapter.setEmptyView(errorView);
                            if (items == null || items.size()<=0){

                            }else{
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));

                            }
                        } else {
                            // Takes the page back so that the next load-more asks for the same
                            // page again. Example: page 3 fails, page returns to 2, and the next
                            // load-more requests 3.
                            page--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Read by the next loadData call and by every row that convert binds.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The row is matched by id in items. The local list is only changed after the server reports
     * success.
     */
    public void deleteItem(String id,int index){
        ApiClient.getInstance().deleteHouseCircle(id).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                AppMsgUtils.showInfo(activity,"删除成功");
                // Stops at the first row whose house circle id matches, so at most one row is
                // removed.
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(id, items.get(i).getHouseCircleId())) {
                        items.remove(i);
                        break;
                    }
                }
                // setNewData is given the same items list after the removal so the adapter redraws
                // from it.
                adapter.setNewData(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity,e.message);
            }
        });
    }

    /**
     * reasons is searched by indexOf to find the chosen label's position, so it has to hold the
     * labels in the same order as reportReasons.
     */
    private void reportItem(final ArrayList<String> reasons, final String targetId,final String reportType){
        // When CityManager's initialized flag is false, the login screen opens and no picker is
        // shown.
        if (!CityManager.getInstance().initialized){
            startActivity(new Intent(activity, UserLoginActivity.class));
            return;
        }

        OptionPickerUtils.showOptionPicker(activity, reasons, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(String str) {
                // The reason is sent as the chosen label's position in reasons, turned into a
                // string.
                ApiClient.getInstance().report(targetId, reportType, reasons.indexOf(str)+"")
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // A successful report shows an alert; a failure shows the server's
                                // message as a toast.
                                AppMsgUtils.showAlert(activity, "举报成功");
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                e.printStackTrace();
                                AppMsgUtils.showInfo(activity, e.message);
                            }
                        });
            }
        });
    }

    /**
     * Each row is inflated from item_adviser_footer, and its views are looked up by id in convert.
     */
    private class FangyouAdapter extends BaseQuickAdapter<ReleaseHistoryResult.ReleaseHistoryItem, BaseViewHolder> {

        FangyouAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ReleaseHistoryResult.ReleaseHistoryItem item) {
            // Loads the author's head picture and falls back to the default head drawable if the
            // load fails.
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getHeadPic())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .error(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            helper.setText(R.id.item_title, item.getNickName());
            helper.setText(R.id.item_date, item.getPublishTime());
            helper.setText(R.id.item_name, "@" + item.getName());
            helper.setOnClickListener(R.id.img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the img view opens the detail page for the post's building, passing
                    // its poster picture.
                    NewHouseDetailActivity.startDetail(mContext, item.getBuildingId()+"", item.getHmfPosterPic());
                }
            });

            ExpandableTextView expandableTextView = (ExpandableTextView) helper.getView(R.id.etv);
            expandableTextView.setContent(item.getContent(), helper.getLayoutPosition());
            expandableTextView.setOnExpandStateChangeListener(
                    new ExpandableTextView.OnExpandStateChangeListener() {
                        @Override
                        public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                            // When the text collapses, it is limited again to three lines ending
                            // in an ellipsis.
                            if (!isExpanded) {
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setMaxLines(3);
                            }
                        }
                    });

            ImageView del = (ImageView) helper.getView(R.id.item_del);
            ImageView report = (ImageView) helper.getView(R.id.item_report);
            // 非本人发布的内容：隐藏删除，显示举报
            if (!keyword.equals(GlobalSPUtils.getUserInfo().getId()+"")){
                del.setVisibility(View.GONE);
                report.setVisibility(View.VISIBLE);
            }
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new list from reportReasons and passes the post id
                    // together with report type "4".
                    reportItem(new ArrayList<String>(Arrays.asList(reportReasons)), item.getHouseCircleId()+"", "4");
                }
            });
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ConfirmDialog dialog = new ConfirmDialog(mContext, "确定删除吗?");
                    dialog.setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onResult(String data) {
                            // deleteItem runs only when the dialog returns a non-empty result
                            // string.
                            if (!data.isEmpty()) {
                                // The row is found again by its house circle id, not by this
                                // layout position.
                                deleteItem(item.getHouseCircleId()+"", helper.getLayoutPosition());
                            }
                        }
                    });
                    dialog.show();
                }
            });

            ImageView item_img1 = (ImageView) helper.getView(R.id.item_img1);
            ImageView item_img2_left = (ImageView) helper.getView(R.id.item_img2_left);
            ImageView item_img2_right = (ImageView) helper.getView(R.id.item_img2_right);
            ImageView item_img3_left = (ImageView) helper.getView(R.id.item_img3_left);
            ImageView item_img3_top = (ImageView) helper.getView(R.id.item_img3_top);
            ImageView item_img3_bottom = (ImageView) helper.getView(R.id.item_img3_bottom);
            TextView item_img3_num = (TextView) helper.getView(R.id.item_img3_num);

            LinearLayout item_layout_two = (LinearLayout) helper.getView(R.id.item_layout_two);
            LinearLayout item_layout_three = (LinearLayout) helper.getView(R.id.item_layout_three);
            // Every image tile shares this center-crop, rounded-corner request; each load then
            // adds its own error drawable.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(mContext));

            // The image count picks the layout. No images hides all three layouts; 1 shows a
            // single wide image; 2 shows a side-by-side pair at ratio 1.77; 3 or more shows a tall
            // left image at ratio 0.84 beside two stacked images.
            if (item.getImgArray() == null || item.getImgArray().size() == 0){
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.GONE);
            }else if (item.getImgArray().size() == 1){
                item_img1.setVisibility(View.VISIBLE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.GONE);
                // The tile is resized before loading, so the image is cropped to the final size.
                adjustSingleImage(item_img1);
                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img1);
            }else if (item.getImgArray().size() == 2){
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.VISIBLE);
                item_layout_three.setVisibility(View.GONE);
                adjustTwoImage(item_img2_left, 0, 1.77);
                adjustTwoImage(item_img2_right, 1, 1.77);
                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img2_left);
                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(1)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img2_right);
            }else if (item.getImgArray().size() >= 3){
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.VISIBLE);

                adjustTwoImage(item_img3_left, 0, 0.84);
                adjustThreeImage(item_img3_top, 0);
                adjustThreeImage(item_img3_bottom, 1);

                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_left);
                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(1)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_top);
                com.bumptech.glide.Glide.with(mContext).load(item.getImgArray().get(2)).apply(options).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_bottom);
                // Only the first three images are drawn; the badge counts the rest, so five images
                // show "+2张".
                if (item.getImgArray().size() > 3) {
                    item_img3_num.setVisibility(View.VISIBLE);
                    item_img3_num.setText("+" + (item.getImgArray().size() - 3) + "张");
                } else {
                    item_img3_num.setVisibility(View.GONE);
                }
            }

            // Each tile opens the image pager at the index of the image it shows. Tiles hidden by
            // the current layout keep listeners that cannot be tapped.
            item_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img2_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img2_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 1);
                }
            });
            item_img3_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img3_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 1);
                }
            });
            item_img3_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View onclick) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 2);
                }
            });
        }
    }

    /**
     * Full width minus 15dp on each side, with height at ratio 1.77. Example: a 1080px screen at
     * density 3 has a margin of 90px, so the width is 990 and the height is 559.
     */
    private void adjustSingleImage(ImageView img) {
        //宽度=屏幕宽度-2*15，高度按宽度的（16：9）的比例算出
        int sreenWidth = DisplayUtil.getScreenWidth(activity);
        int margin  = DisplayUtil.dpToPx(activity, 15 * 2);
        int c_width = sreenWidth - margin;
        int c_height = (int) (c_width / 1.77);
        img.setLayoutParams(new LinearLayout.LayoutParams(c_width, c_height));
    }

    /**
     * Half the width left after 40dp of margins, with the height set by ratio. Example: a 1080px
     * screen at density 3 gives (1080-120)/2 = 480 wide; ratio 1.77 gives 271 high and ratio 0.84
     * gives 571.
     */
    private void adjustTwoImage(ImageView img, int index, double ratio) {
        //宽度=(屏幕宽度-4*10)/2，高度按传入的宽高比算出
        int sreenWidth = DisplayUtil.getScreenWidth(activity);
        int margin  = DisplayUtil.dpToPx(activity, 15 * 2 + 5 * 2);
        int c_width = (sreenWidth - margin) / 2;
        int c_height = (int) (c_width / ratio);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(c_width, c_height);
        // Index 0 gets a 5dp gap on its right and any other index gets one on its left, so the two
        // tiles end up 10dp apart.
        if (index == 0) {
            layoutParams.rightMargin = DisplayUtil.dpToPx(activity, 5);
        } else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(activity, 5);
        }

        img.setLayoutParams(layoutParams);
    }

    /**
     * Same width as adjustTwoImage, and height is half of (that width / 0.84 minus 10dp). Example:
     * a width of 480 at density 3 gives (571.4-30)/2 = 270, which makes the stacked pair plus its
     * gap as tall as the 0.84 left tile.
     */
    private void adjustThreeImage(ImageView img, int index) {
        //宽度=(屏幕宽度-4*10)/2，总高度=宽度/0.84，单个高度=(总高度-10)/2
        int sreenWidth = DisplayUtil.getScreenWidth(activity);
        int margin  = DisplayUtil.dpToPx(activity, 15 * 2 + 5 * 2);
        int c_width = (sreenWidth - margin) / 2;
        margin = DisplayUtil.dpToPx(activity, 10);
        int c_height = (int) ((c_width / 0.84 - margin) / 2.0);

        // Index 0 gets LinearLayout params and index 1 gets RelativeLayout params; the params
        // class must match the type of each view's parent in the row layout.
        if (index == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(c_width, c_height);
            layoutParams.bottomMargin = DisplayUtil.dpToPx(activity, 5);
            layoutParams.leftMargin = DisplayUtil.dpToPx(activity, 5);
            img.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(c_width, c_height);
            layoutParams.topMargin = DisplayUtil.dpToPx(activity, 5);
            layoutParams.leftMargin = DisplayUtil.dpToPx(activity, 5);
            img.setLayoutParams(layoutParams);
        }
    }
}
