/*
 * Shows a paged feed of posts in a pull-to-refresh RecyclerView, ten per request. From each post
 * the user can open the poster's profile, chat about the linked building, call, browse images or
 * report it. Every fetch goes through loadPosts. Swipe refresh, the FANGYOU event and the
 * city-change event first reset page to 1, while load-more increments it; the fields page,
 * loadGeneration and posts decide how each response changes the list. FangyouAdapter binds each
 * CirclePost and sizes its image views through the three layout helpers at the end. The fangyou
 * button is visible only when USERTYPE is "consultant", checked on resume and on login events.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.app.Activity;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.CirclePost;
import com.welronia.zhaofangbao.android.module.consultant.AdviserDetailsActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FangyouFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fangyou)
    ImageView fangyou;

    private FangyouAdapter adapter;

    /**
     * List shown by the adapter; set from the first page, and later pages are appended to it
     * before notifyDataSetChanged, which relies on the adapter holding this same list.
     */
    private List<CirclePost> posts;

    /**
     * Set as the adapter's empty view when the first page comes back null or empty.
     */
    private View emptyView;

    /**
     * Set as the adapter's empty view when a first-page request fails; its retry label calls
     * loadPosts again with the current page.
     */
    private View errorView;

    /**
     * 1-based page number sent to the server; load-more raises it before requesting and a failed
     * load-more lowers it again, so the next attempt asks for the same page.
     */
    private int page = 1;

    private long lastRequestTime;

    /**
     * Raised whenever a first-page load starts, so responses to requests made before it are
     * ignored.
     */
    private int loadGeneration;

    /**
     * True until the first invisible hint; only hides after that report stay time.
     */
    private boolean firstHide = true;

    /**
     * Picker labels; the index of the chosen label in this order is what reportItem sends, so
     * reordering changes the values sent.
     */
    private String[] reportReasons = {"内容不实", "低俗色情", "广告软文", "涉嫌违法犯罪", "侵权（抄袭、侵犯名誉等）"};

    public static FangyouFragment newInstance() {
        FangyouFragment fragment = new FangyouFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fangyou;
    }

    /**
     * Runs once per view creation, after binding. It sets up the list, the empty and error views
     * and the refresh and load-more listeners, then starts the first load.
     */
    private void initListViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FangyouAdapter(R.layout.item_fangyou);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation());

        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params but is not added there; the adapter places it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retry = (TextView) errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPosts();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is hidden at once; progress is not shown while the reload runs.
                swipeRefreshLayout.setRefreshing(false);
                // Resetting to 1 makes loadPosts start a new generation and replace the list
                // instead of appending.
                page = 1;
                loadPosts();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // Raised before the request; onError lowers it again on failure.
                page++;
                loadPosts();
            }
        }, recyclerView);

        loadPosts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after the layout is inflated and before initListViews, which uses the
        // bound views.
        unbinder = ButterKnife.bind(this, contentView);
        initListViews();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * When CityManager's initialized flag is false the login screen opens instead of the release
     * screen.
     */
    @OnClick(R.id.fangyou)
    public void onViewClicked() {
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(getContext(), UserLoginActivity.class));
        } else {
            FangyouReleaseActivity.start(getActivity());
        }
    }

    /**
     * Requests page size "10" and the current page, capturing both the page and the generation at
     * call time. A callback acts only if neither has changed since. Example: the user is loading
     * page 3 (generation 1) and then pulls to refresh; page becomes 1 and generation 2, so when
     * the page-3 response arrives it fails both checks and is dropped.
     */
    public void loadPosts() {
        final int requestPage = page;
        // Only first-page loads start a new generation; load-more responses are filtered by
        // requestPage instead.
        if (page == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        ApiClient.getInstance().getHouseCircleList("10", page + "").subscribe(new ApiCallback<List<CirclePost>>() {
            @Override
            public void onSuccess(List<CirclePost> positionInfo) {
                if (generation != loadGeneration || requestPage != page) {
                    return;
                }
                if (page == 1) {
                    // First page replaces the whole list; a null or empty result clears it and
                    // shows emptyView.
                    if (positionInfo != null && positionInfo.size() > 0) {
                        posts = positionInfo;
                        adapter.setNewData(posts);
                    } else {
                        posts = null;
                        adapter.setNewData(posts);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // Later pages append; an empty page calls loadMoreEnd so the adapter stops
                    // requesting more.
                    if (positionInfo != null && positionInfo.size() > 0) {
                        posts.addAll(positionInfo);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                if (generation != loadGeneration || requestPage != page) {
                    return;
                }
                // On a first-page failure the current posts are set again with errorView as the
                // empty view, and the toast appears only when old posts are still listed.
                if (page == 1) {
                    adapter.setNewData(posts);
                    adapter.setEmptyView(errorView);
                    if (posts != null && posts.size() > 0) {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // Rolls the page back so the next load-more's page++ requests this same page
                    // again.
                    page--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible records an entry time; hidden reports the duration, except on the first hide.
        if (isVisibleToUser) {
            StayTimeTracker.recordBuildingCircleEnter(getContext());
        } else {
            if (!firstHide) {
                StayTimeTracker.reportBuildingCircleDuration(getContext());
            }
            firstHide = false;
        }
    }

    @Subscribe
    public void onEventMainThread(final AppEvent<Object> event) {
        // FANGYOU with value TRUE reloads from page 1; REFRESH_USER_LOGIN re-checks the button
        // visibility; REFRESH_CHANGE_CITY reloads from page 1.
        if (event.type == AppEvent.EventType.FANGYOU && event.value == Boolean.TRUE) {
            page = 1;
            loadPosts();
        }

        if (event.type == AppEvent.EventType.REFRESH_USER_LOGIN) {
            // Only an exact "consultant" value shows the button; any other value hides it.
            if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
                fangyou.setVisibility(View.VISIBLE);
            } else {
                fangyou.setVisibility(View.GONE);
            }
        }

        if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            page = 1;
            loadPosts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the login-event check, so the button matches the stored user type whenever the
        // fragment resumes.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            fangyou.setVisibility(View.VISIBLE);
        } else {
            fangyou.setVisibility(View.GONE);
        }
    }

    /**
     * When CityManager's initialized flag is false, opens login and stops. Otherwise it shows the
     * picker and sends itemId, type and the chosen label's index as a string. Example: picking the
     * third label sends "2". Success shows an alert; an error only prints its stack trace.
     */
    private void reportItem(final ArrayList<String> items, final String itemId, final String type) {
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return;
        }
        OptionPickerUtils.showOptionPicker(getActivity(), items, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(String text) {
                ApiClient.getInstance().reportContent(itemId, type, "" + items.indexOf(text)).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object cityModelList) {
                        AppMsgUtils.showAlert(getActivity(), "举报成功");
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Binds each CirclePost to an item_fangyou row.
     */
    private class FangyouAdapter extends BaseQuickAdapter<CirclePost, BaseViewHolder> {
        FangyouAdapter(int id) {
            super(id);
        }

        /**
         * Called for every bind of a recycled row, so each image-count branch below sets the
         * visibility of all three image containers, and every listener is set again for the
         * current item.
         */
        @Override
        protected void convert(BaseViewHolder helper, final CirclePost item) {
            // 加载头像
            Glide.with(mContext).load(item.getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));

            helper.getView(R.id.item_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdviserDetailsActivity.launch(getActivity(), item.getAccountId());
                }
            });
            helper.setText(R.id.item_title, item.getNickName())
                    .setText(R.id.item_date, item.getPublishTime())
                    .setText(R.id.item_name, item.getName());

            // Builds a JSON card from the post's building fields and opens chat with it. userId is
            // the chat account up to its first underscore: "123_abc" gives "123". Chat is refused
            // when the account is empty or equals the stored CHATID.
            helper.setOnClickListener(R.id.message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.logInfo(GlobalSPUtils.getUserInfo().getId());
                    // quote() escapes each value for JSON
                    String json = "{\"title\":" + JSONObject.quote(String.valueOf(item.getBuilding().getName())) + "," + "\"cover\":" + JSONObject.quote(String.valueOf(item.getBuilding().getLogo_pic())) + "," + "\"canton\":" + JSONObject.quote(String.valueOf(item.getBuilding().getBulid_address())) + "," + "\"features\":" + JSONObject.quote(String.valueOf(item.getBuilding().getFeatures())) + "," + "\"price\":" + JSONObject.quote(String.valueOf(item.getBuilding().getPrice())) + "," + "\"id\":" + JSONObject.quote(String.valueOf(item.getBuilding().getId())) + "," + "\"userId\":" + JSONObject.quote(item.getChatAccount().split("_")[0].toString()) + "," + "\"houseType\":\"\"}";
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        return;
                    }
                    if (item.getChatAccount().isEmpty() || item.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                        AppMsgUtils.showAlert((Activity) mContext, "不能跟自己聊天哦");
                    } else
                        ChatUserActivity.startWithSendJson(mContext, item.getChatAccount(), json);
                }
            });
            helper.setOnClickListener(R.id.item_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewHouseDetailActivity.startDetail(mContext, item.getBuildingId(), item.getHmfPosterPic());
                }
            });
            helper.setOnClickListener(R.id.phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(item.getPhone());
                }
            });
            // The row's layout position is passed along with the text.
            final ExpandableTextView textView = (ExpandableTextView) helper.getView(R.id.etv);
            textView.setText(item.getContent(), helper.getLayoutPosition());
            textView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                    // On collapse the view goes back to three lines ending in an ellipsis.
                    if (!isExpanded) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setMaxLines(3);
                    }
                }
            });
            ImageView item_img1 = (ImageView) helper.getView(R.id.item_img1);
            ImageView item_img2_left = (ImageView) helper.getView(R.id.item_img2_left);
            ImageView item_img2_right = (ImageView) helper.getView(R.id.item_img2_right);
            ImageView item_img3_left = (ImageView) helper.getView(R.id.item_img3_left);
            ImageView item_img3_top = (ImageView) helper.getView(R.id.item_img3_top);
            ImageView item_img3_bottom = (ImageView) helper.getView(R.id.item_img3_bottom);
            RelativeLayout item_img3_num_Layout = (RelativeLayout) helper.getView(R.id.item_img3_num_Layout);
            TextView item_img3_num = (TextView) helper.getView(R.id.item_img3_num);
            LinearLayout item_layout_two = (LinearLayout) helper.getView(R.id.item_layout_two);
            LinearLayout item_layout_three = (LinearLayout) helper.getView(R.id.item_layout_three);
            // Center-crop plus rounded corners, shared by every image load in this row; each load
            // adds its own error drawable.
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(getContext()));
            // The layout depends on the image count. 0 hides all containers; 1 shows one wide
            // image; 2 shows two side by side; 3 or more shows a tall left image beside two
            // stacked ones, with a "+N张" overlay when there are more than three. Example: 5 images
            // show "+2张".
            if (item.getImgArray().size() == 0) {
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.GONE);
            } else if (item.getImgArray().size() == 1) {
                item_img1.setVisibility(View.VISIBLE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.GONE);
                setSingleImageLayout(item_img1);
                Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img1);
            } else if (item.getImgArray().size() == 2) {
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.VISIBLE);
                item_layout_three.setVisibility(View.GONE);
                setTwoImageLayout(item_img2_left, 0, 1.77);
                setTwoImageLayout(item_img2_right, 1, 1.77);
                Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img2_left);
                Glide.with(mContext).load(item.getImgArray().get(1)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img2_right);
            } else if (item.getImgArray().size() >= 3) {
                item_img1.setVisibility(View.GONE);
                item_layout_two.setVisibility(View.GONE);
                item_layout_three.setVisibility(View.VISIBLE);
                setTwoImageLayout(item_img3_left, 0, 0.84);
                setThreeImageLayout(item_img3_top, 0);
                setThreeImageLayout(item_img3_bottom, 1);
                Glide.with(mContext).load(item.getImgArray().get(0)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_left);
                Glide.with(mContext).load(item.getImgArray().get(1)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_top);
                Glide.with(mContext).load(item.getImgArray().get(2)).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(item_img3_bottom);
                if (item.getImgArray().size() > 3) {
                    item_img3_num_Layout.setVisibility(View.VISIBLE);
                    item_img3_num.setText("+" + (item.getImgArray().size() - 3) + "张");
                } else {
                    item_img3_num_Layout.setVisibility(View.GONE);
                }
            }
            // Listeners are set even on hidden views; each passes its image's index so the pager
            // opens at the tapped picture.
            item_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img2_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img2_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 1);
                }
            });
            item_img3_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 0);
                }
            });
            item_img3_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 1);
                }
            });
            item_img3_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerLauncher.showImagePager(getActivity(), item.getImgArray(), 2);
                }
            });
            helper.getView(R.id.item_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new ArrayList is built on each click, because reportItem takes an
                    // ArrayList.
                    ArrayList<String> reasons = new ArrayList<>(Arrays.asList(reportReasons));
                    reportItem(reasons, item.getHouseCircleId(), "4");
                }
            });
        }
    }

    /**
     * Width is the screen width minus 36dp, height is width/1.77. Example: on a 1080px screen
     * where 36dp is 108px, width is 972 and height is (int) 549.15 = 549.
     */
    private void setSingleImageLayout(ImageView view) {
        int width = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 36.0F)); // 单图宽度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (width / 1.77));
        view.setLayoutParams(lp);
    }

    /**
     * Each of two images gets half of the screen minus 46dp; height is width/p. Index 0 gets a 5dp
     * right margin, other indexes a 5dp left margin, giving a 10dp gap. Example: 1080px with 46dp
     * = 138px gives 471 wide; p 1.77 gives height 266, p 0.84 gives 560.
     */
    private void setTwoImageLayout(ImageView view, int num, double p) {
        int width = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 46.0F)) / 2; // 双图宽度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (width / p));
        if (num == 0) {
            lp.rightMargin = DisplayUtil.dpToPx(activity, 5.0F);
        } else {
            lp.leftMargin = DisplayUtil.dpToPx(activity, 5.0F);
        }
        view.setLayoutParams(lp);

    }

    /**
     * The two stacked images share the left image's height (width/0.84) minus the 10dp from their
     * two 5dp margins, split in half. Example: (560.7 - 30) / 2 gives 265. num 0 gets LinearLayout
     * params and any other num gets RelativeLayout params, so each must match that view's parent
     * container.
     */
    private void setThreeImageLayout(ImageView view, int num) {
        int width = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 46.0F)) / 2; // 双图宽度
        int height = (int) (((width / 0.84) - DisplayUtil.dpToPx(activity, 10.0F)) / 2.0);
        if (num == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.bottomMargin = DisplayUtil.dpToPx(activity, 5.0F);
            lp.leftMargin = DisplayUtil.dpToPx(activity, 5.0F);
            view.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
            lp.topMargin = DisplayUtil.dpToPx(activity, 5.0F);
            lp.leftMargin = DisplayUtil.dpToPx(activity, 5.0F);
            view.setLayoutParams(lp);
        }
    }
}
