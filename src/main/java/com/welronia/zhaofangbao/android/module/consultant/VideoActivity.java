/*
 * Shows one consultant's videos in up to four stacked sections, with a horizontal tab strip that
 * follows the scroll position. start passes the consultant's ACCOUNTID and a group name called
 * type. initData sets up the scroll listener, requests the consultant's details, builds all five
 * adapters and finally requests the video list. The response fills categories and the visible
 * sections, then after a delay scrolls to the group whose name equals type. The categories list
 * and its per-group flags are shared by the tab adapter, selectTab and the tab click handler,
 * while consultantInfo feeds the message and phone buttons.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.VideoGroup;
import com.welronia.zhaofangbao.android.entry.VideoGroup.VideoItem;
import com.welronia.zhaofangbao.android.entry.VideoListData;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.JsonUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class VideoActivity extends BaseTitleBarActivity2 {
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Groups built from the video response, in response order with empty groups skipped. Index i
     * is both tab i and section i+1 (oneLayout for 0, twoLayout for 1, and so on). Each group's
     * flag marks the highlighted tab.
     */
    private List<VideoGroup> categories = new ArrayList<>();
    @BindView(R.id.hRecyclerView)
    RecyclerView hRecyclerView;
    @BindView(R.id.oneLayout)
    LinearLayout oneLayout;
    @BindView(R.id.oneRecyclerView)
    RecyclerView oneRecyclerView;
    /**
     * Tab-strip adapter plus one grid adapter per section. The grid adapters are filled only by
     * loadVideos, in the same order as categories.
     */
    private BaseQuickAdapter<VideoGroup, BaseViewHolder> categoryAdapter;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> oneAdapter;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> twoAdapter;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> threeAdapter;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> fourAdapter;
    /**
     * Lets the first tab bind mark categories[0] as selected exactly once, so a tab is highlighted
     * before any scroll or click happens.
     */
    private boolean firstLoad = true;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.oneTitle)
    TextView oneTitle;
    @BindView(R.id.twoRecyclerView)
    RecyclerView twoRecyclerView;
    @BindView(R.id.twoTitle)
    TextView twoTitle;
    @BindView(R.id.twoLayout)
    LinearLayout twoLayout;
    @BindView(R.id.threeRecyclerView)
    RecyclerView threeRecyclerView;
    @BindView(R.id.threeTitle)
    TextView threeTitle;
    @BindView(R.id.threeLayout)
    LinearLayout threeLayout;
    @BindView(R.id.fourRecyclerView)
    RecyclerView fourRecyclerView;
    @BindView(R.id.fourTitle)
    TextView fourTitle;
    @BindView(R.id.fourLayout)
    LinearLayout fourLayout;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Starts as an empty profile, so the buttons work on it before the details request returns. It
     * is replaced by the response on success and set to null on error, which turns both buttons
     * into no-ops.
     */
    private UserProfile2 consultantInfo = new UserProfile2();


    /**
     * ACCOUNTID is used both to fetch the details and videos and, split on "_", as the
     * consultant's user id. type should equal one of the group names built in loadVideos for the
     * initial scroll to find it.
     */
    public static void start(Context context, String ACCOUNTID, String type) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("ACCOUNTID", ACCOUNTID);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The tag check keeps the dialog from being stacked each time the activity resumes while an
     * earlier instance is still attached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            showNickNameDialog();
        }
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which is why this method needs API
     * level M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_video, -1, R.drawable.nav_back, -1);
        // The bottom action layout is shown only when the full ACCOUNTID differs from the
        // logged-in user's id as a string. When viewing your own page it stays in its
        // layout-defined state.
        if (!getIntent().getStringExtra("ACCOUNTID").equals("" + GlobalSPUtils.getUserInfo().getId())) {
            layout.setVisibility(View.VISIBLE);
        }
        // The tab follows the scroll position, with each threshold being the summed height of the
        // sections above. For example, with section heights 600, 400 and 500, scrollY 1500 or more
        // selects tab 3, 1000–1499 selects tab 2 and 600–999 selects tab 1. Only exactly 0 selects
        // tab 0, so scrollY 1–599 leaves the current tab unchanged.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight()) {
                    selectTab(3);
                } else if (scrollY >= oneLayout.getHeight() + twoLayout.getHeight()) {
                    selectTab(2);
                } else if (scrollY >= oneLayout.getHeight()) {
                    selectTab(1);
                } else if (scrollY == 0) {
                    selectTab(0);
                }
            }
        });

        // Both requests start here without waiting for each other. initRecyclerViews must run
        // before the video response arrives, because that response writes into every adapter it
        // creates.
        loadConsultantInfo();
        initRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    /**
     * Both actions read consultantInfo. Before the details arrive they see the empty initial
     * profile, and after a failed load they do nothing.
     */
    @OnClick({R.id.message, R.id.phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message:
                if (consultantInfo != null) {
                    // Builds the card JSON by hand. Title, canton and features go through
                    // JSONObject.quote, which adds the quotes and escapes special characters,
                    // while cover, price and id are placed inside literal quotes unescaped. userId
                    // is the part of ACCOUNTID before the first underscore, so "123_abc" gives
                    // "123", and houseType is always an empty string.
                    String sendMessage = "{\"title\":" + JSONObject.quote(String.valueOf(consultantInfo.getBuilding().getName()))
                            + ",\"cover\":\"" + consultantInfo.getBuilding().getLogo_pic() + "\",\"canton\":" + JSONObject.quote(String.valueOf(consultantInfo
                            .getBuilding().getBulid_address())) +
                            ",\"features\":" + JSONObject.quote(String.valueOf(consultantInfo.getBuilding().getFeatures())) + ",\"price\":\"" + consultantInfo
                            .getBuilding().getPrice() +
                            "\",\"id\":\"" + consultantInfo.getBuilding()
                            .getId() + "\",\"userId\":\"" + getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString() + "\",\"houseType\":\"" +
                            "" + "\"}";
                    // When CityManager is not initialized, the login screen opens instead of a
                    // chat.
                    if (CityManager.getInstance().initialized) {
                        // The self-chat check compares only the id prefix before "_" with the
                        // logged-in user's id. For example, "123_abc" viewed by user 123 shows the
                        // alert instead of opening the chat.
                        if (!getIntent().getStringExtra("ACCOUNTID").isEmpty() && !getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString().equals("" + GlobalSPUtils.getUserInfo().getId())) {
                            ChatUserActivity.startWithSendJson(activity, consultantInfo.getChatAccount(), sendMessage);
                        } else {
                            AppMsgUtils.showAlert(activity, "不能跟自己聊天哦");
                        }
                    } else {
                        startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }
                break;
            // Passes the consultant's phone number straight to AppUtils.callPhone, so no dialing
            // happens here directly.
            case R.id.phone:
                if (consultantInfo != null) {
                    AppUtils.callPhone(activity, consultantInfo.getUserPhone());
                }
                break;
        }
    }

    /**
     * Sets the flag on exactly the group at posi and clears it on every other group, then redraws
     * the strip. A posi at or past categories.size(), such as 3 when only two groups exist, clears
     * every flag.
     */
    private void selectTab(int posi) {
        for (int i = 0; i < categories.size(); i++) {
            if (i == posi) {
                categories.get(i).setFlag(true);
            } else {
                categories.get(i).setFlag(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped in three cases: the stored user type is consultant, CityManager is not initialized,
     * or the nickname-updated marker is "2". Otherwise the dialog is shown under the same tag that
     * onResume checks.
     */
    private void showNickNameDialog() {
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        }
        if ("2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))) {
            return;//已经填写过
        }
        NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
    }

    /**
     * Called once, at the end of initRecyclerViews. Each non-empty group is appended to
     * categories, so the list is expected to start empty.
     */
    private void loadVideos() {
        ApiClient.getInstance().getConsultantVideos(getIntent().getStringExtra("ACCOUNTID"))
                .subscribe(new ApiCallback<VideoListData>() {
            @Override
            public void onSuccess(VideoListData listData) {
                // The four source arrays are checked in a fixed order, and an empty one gets no
                // tab and no section, so later groups move up. For example, with counts 0, 2, 5
                // and 3 the list holds three groups: the second array fills section one, the third
                // fills section two, the fourth fills section three, and section four stays
                // hidden. A title is the name followed by the count in full-width parentheses.
                if (listData.getQuweiArray().size() > 0) {
                    VideoGroup videoGroup = new VideoGroup();
                    videoGroup.setName("区位视频");
                    videoGroup.setTitle("区位视频（" + listData.getQuweiArray().size() + "）");
                    // Serializing the array with Gson and parsing it back through JsonUtils turns
                    // the response elements into a List of VideoItem.
                    videoGroup.setItemArray(JsonUtils.jsonToList(new Gson().toJson(listData.getQuweiArray()), VideoItem.class));
                    categories.add(videoGroup);
                }
                if (listData.getShapanArray().size() > 0) {
                    VideoGroup videoGroup = new VideoGroup();
                    videoGroup.setName("沙盘视频");
                    videoGroup.setTitle("沙盘视频（" + listData.getShapanArray().size() + "）");
                    videoGroup.setItemArray(JsonUtils.jsonToList(new Gson().toJson(listData.getShapanArray()), VideoItem.class));
                    categories.add(videoGroup);
                }
                if (listData.getYangbanjianArray().size() > 0) {
                    VideoGroup videoGroup = new VideoGroup();
                    videoGroup.setName("样板间视频");
                    videoGroup.setTitle("样板间视频（" + listData.getYangbanjianArray().size() + "）");
                    videoGroup.setItemArray(JsonUtils.jsonToList(new Gson().toJson(listData.getYangbanjianArray()), VideoItem.class));
                    categories.add(videoGroup);
                }
                if (listData.getPaopanArray().size() > 0) {
                    VideoGroup videoGroup = new VideoGroup();
                    videoGroup.setName("跑盘视频");
                    videoGroup.setTitle("跑盘视频（" + listData.getPaopanArray().size() + "）");
                    videoGroup.setItemArray(JsonUtils.jsonToList(new Gson().toJson(listData.getPaopanArray()), VideoItem.class));
                    categories.add(videoGroup);
                }
                // With no groups, the tab strip is never made visible and every section is left
                // alone.
                if (categories.size() > 0) {
                    hRecyclerView.setVisibility(View.VISIBLE);
                }
                // The tab adapter renders the same VideoGroup objects that selectTab and the click
                // handler change, so changing a flag and then calling notifyDataSetChanged is
                // enough to restyle the tabs.
                categoryAdapter.setNewData(categories);

                // Each branch shows and fills exactly the first categories.size() sections,
                // pairing section k with categories[k-1].
                if (categories.size() == 1) {
                    oneLayout.setVisibility(View.VISIBLE);

                    oneTitle.setText(categories.get(0).getTitle());

                    oneAdapter.replaceData(categories.get(0).getItemArray());
                } else if (categories.size() == 2) {
                    oneLayout.setVisibility(View.VISIBLE);
                    twoLayout.setVisibility(View.VISIBLE);

                    twoTitle.setText(categories.get(1).getTitle());
                    oneTitle.setText(categories.get(0).getTitle());

                    oneAdapter.replaceData(categories.get(0).getItemArray());
                    twoAdapter.replaceData(categories.get(1).getItemArray());

                } else if (categories.size() == 3) {

                    oneLayout.setVisibility(View.VISIBLE);
                    twoLayout.setVisibility(View.VISIBLE);
                    threeLayout.setVisibility(View.VISIBLE);

                    oneTitle.setText(categories.get(0).getTitle());
                    twoTitle.setText(categories.get(1).getTitle());
                    threeTitle.setText(categories.get(2).getTitle());

                    oneAdapter.replaceData(categories.get(0).getItemArray());
                    twoAdapter.replaceData(categories.get(1).getItemArray());
                    threeAdapter.replaceData(categories.get(2).getItemArray());
                } else if (categories.size() == 4) {
                    oneLayout.setVisibility(View.VISIBLE);
                    twoLayout.setVisibility(View.VISIBLE);
                    threeLayout.setVisibility(View.VISIBLE);
                    fourLayout.setVisibility(View.VISIBLE);

                    oneTitle.setText(categories.get(0).getTitle());
                    twoTitle.setText(categories.get(1).getTitle());
                    threeTitle.setText(categories.get(2).getTitle());
                    fourTitle.setText(categories.get(3).getTitle());

                    oneAdapter.replaceData(categories.get(0).getItemArray());
                    twoAdapter.replaceData(categories.get(1).getItemArray());
                    threeAdapter.replaceData(categories.get(2).getItemArray());
                    fourAdapter.replaceData(categories.get(3).getItemArray());
                }

                // Scroll to the category passed in as "type" once the layouts have been measured
                new Handler().postDelayed(new Runnable() {
                    // Section heights are only meaningful after the sections filled above have
                    // been laid out. The 300 ms delay gives that layout pass time to finish before
                    // any offset is computed.
                    @Override
                    public void run() {
                        // Every group before the match resets the view to the top and selects tab
                        // 0. Once type matches, the view scrolls to the summed height of the
                        // sections above it and the method returns. If nothing matches, the loop
                        // ends at the top with tab 0. A match at index 0 does not scroll in its
                        // own branch.
                        for (int i = 0; i < categories.size(); i++) {
                            if (!getIntent().getStringExtra("type").equals(categories.get(i).getName())) {
                                scrollView.scrollTo(0, 0);
                                selectTab(0);
                            } else {
                                // For example, with oneLayout 600 and twoLayout 400 tall, a match
                                // at index 2 scrolls to 1000. That equals the scroll listener's
                                // threshold for tab 2, so the listener's own selectTab call agrees
                                // with the one below.
                                if (i == 1) {
                                    scrollView.scrollTo(0, oneLayout.getHeight());
                                } else if (i == 2) {
                                    scrollView.scrollTo(0, oneLayout.getHeight() + twoLayout.getHeight());
                                } else if (i == 3) {
                                    scrollView.scrollTo(0, oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight());
                                }
                                selectTab(i);
                                return;
                            }
                        }
                    }
                }, 300);
            }

            // On failure nothing is added to categories, so the tab strip and sections keep their
            // current state and only a message is shown.
            @Override
            public void onError(ErrorHandler.ApiException error) {
                error.printStackTrace();
                AppMsgUtils.showInfo(activity, error.message);
            }
        });
    }

    /**
     * consultantInfo is written only from this callback.
     */
    private void loadConsultantInfo() {
        ApiClient.getInstance().getConsultantDetail(getIntent().getStringExtra("ACCOUNTID"))
                .subscribe(new ApiCallback<UserProfile2>() {
            @Override
            public void onSuccess(UserProfile2 userProfile2) {
                consultantInfo = userProfile2;
            }

            @Override
            public void onError(ErrorHandler.ApiException error) {
                error.printStackTrace();
                // Setting null here, rather than keeping the empty initial profile, is what makes
                // the message and phone buttons ignore taps after a failed load.
                consultantInfo = null;
                AppMsgUtils.showInfo(activity, error.message);
            }
        });
    }

    private void initRecyclerViews() {
        // convert styles each tab from its group's flag. Selected tabs get the dark color,
        // fake-bold text and the orange underline background. Unselected tabs get the light grey
        // color and the transparent background.
        categoryAdapter = new BaseQuickAdapter<VideoGroup, BaseViewHolder>(R.layout.item_broadcast_hlist) {
            @Override
            protected void convert(BaseViewHolder helper, VideoGroup item) {
                TextView nameTv = helper.getView(R.id.name);
                TextView line = helper.getView(R.id.line);
                // This runs on the first tab bind, which happens only after setNewData has
                // supplied at least one group, so index 0 exists at that point.
                if (firstLoad) {
                    categories.get(0).setFlag(true);
                    firstLoad = false;
                }
                nameTv.setTextSize(14);
                nameTv.setText(item.getName());
                nameTv.setTextColor(item.isFlag() ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_bcbcbc));
                nameTv.getPaint().setFakeBoldText(item.isFlag() ? true : false);
                line.setBackground(item.isFlag() ? getResources().getDrawable(R.drawable.bg_cornor_oranage2) : getResources().getDrawable(R.drawable.background_touming));
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tab position is read from helper.getLayoutPosition() at click time
                        // rather than captured at bind time. The scroll offsets below are the same
                        // sums of section heights that the scroll listener uses as thresholds.
                        if (!categories.get(helper.getLayoutPosition()).isFlag()) {
                            for (int i = 0; i < categories.size(); i++) {
                                if (i == helper.getLayoutPosition()) {
                                    categories.get(i).setFlag(true);
                                } else {
                                    categories.get(i).setFlag(false);
                                }
                            }
                        }
                        // Positions 0 to 3 map to the tops of sections one to four. For example,
                        // with heights 600, 400 and 500, tab 3 scrolls to 1500.
                        if (helper.getLayoutPosition() == 0) {
                            scrollView.scrollTo(0, 0);
                            selectTab(0);
                        } else if (helper.getLayoutPosition() == 1) {
                            scrollView.scrollTo(0, oneLayout.getHeight());
                            selectTab(1);
                        } else if (helper.getLayoutPosition() == 2) {
                            scrollView.scrollTo(0, oneLayout.getHeight() + twoLayout.getHeight());
                            selectTab(2);

                        } else if (helper.getLayoutPosition() == 3) {
                            scrollView.scrollTo(0, oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight());
                            selectTab(3);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // A horizontal LinearLayoutManager is used so the tabs sit in a single scrolling row.
        LinearLayoutManager llm2 = new LinearLayoutManager(activity);
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        hRecyclerView.setLayoutManager(llm2);
        hRecyclerView.setAdapter(categoryAdapter);

        // Passes the video URL to Glide as the image source for the thumbnail, center-cropped and
        // then given rounded corners with argument 8. Tapping a cell opens VideoPlayActivity with
        // that same URL.
        oneAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                // A new RequestOptions and transformation are built on every bind.
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));
                Glide.with(mContext).load(item.getVideoUrl()).apply(options).into(((ImageView) helper.getView(R.id.picture)));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity.start(activity, item.getVideoUrl());
                    }
                });
            }
        };

        // Three columns per row. Turning off nested scrolling lets the enclosing NestedScrollView
        // handle all vertical scrolling, so the page scrolls as one piece and the section heights
        // used for the offsets cover whole grids.
        GridLayoutManager llm3 = new GridLayoutManager(activity, 3);
        oneRecyclerView.setNestedScrollingEnabled(false);
        oneRecyclerView.setLayoutManager(llm3);
        // The offsets are raw pixels. With 10 on each side, neighbouring cells sit 20 px apart and
        // the outer edges get 10 px, while 20 px below each cell separates the rows.
        oneRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        oneRecyclerView.setAdapter(oneAdapter);


        // Uses the same binding and click behaviour as the first section's adapter, applied to the
        // second group's items.
        twoAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));
                Glide.with(mContext).load(item.getVideoUrl()).apply(options).into(((ImageView) helper.getView(R.id.picture)));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity.start(activity, item.getVideoUrl());
                    }
                });
            }
        };
        LinearLayoutManager llm4 = new LinearLayoutManager(activity);
        llm4.setOrientation(LinearLayoutManager.HORIZONTAL);

        GridLayoutManager llm0 = new GridLayoutManager(activity, 3);
        twoRecyclerView.setNestedScrollingEnabled(false);
        twoRecyclerView.setLayoutManager(llm0);
        twoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        twoRecyclerView.setAdapter(twoAdapter);

        // Uses the same binding and click behaviour as the first section's adapter, applied to the
        // third group's items.
        threeAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));
                Glide.with(mContext).load(item.getVideoUrl()).apply(options).into(((ImageView) helper.getView(R.id.picture)));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity.start(activity, item.getVideoUrl());
                    }
                });
            }
        };
        LinearLayoutManager llm5 = new LinearLayoutManager(activity);
        llm5.setOrientation(LinearLayoutManager.HORIZONTAL);

        GridLayoutManager llm6 = new GridLayoutManager(activity, 3);
        threeRecyclerView.setNestedScrollingEnabled(false);
        threeRecyclerView.setLayoutManager(llm6);
        threeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        threeRecyclerView.setAdapter(threeAdapter);


        // Uses the same binding and click behaviour as the first section's adapter, applied to the
        // fourth group's items.
        fourAdapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));
                Glide.with(mContext).load(item.getVideoUrl()).apply(options).into(((ImageView) helper.getView(R.id.picture)));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity.start(activity, item.getVideoUrl());
                    }
                });
            }
        };
        LinearLayoutManager llm7 = new LinearLayoutManager(activity);
        llm7.setOrientation(LinearLayoutManager.HORIZONTAL);

        GridLayoutManager llm8 = new GridLayoutManager(activity, 3);
        fourRecyclerView.setNestedScrollingEnabled(false);
        fourRecyclerView.setLayoutManager(llm8);
        fourRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        fourRecyclerView.setAdapter(fourAdapter);

        // This runs last so that all five adapters exist before the response callback calls
        // setNewData and replaceData on them.
        loadVideos();
    }
}
