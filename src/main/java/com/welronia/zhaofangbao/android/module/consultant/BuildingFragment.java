/*
 * Shows a consultant's building content: a header with video, matching and building sections above
 * a two-column staggered list of voice items, with pull-to-refresh and paging. onCreateView binds
 * the views, reads the account id and builds the adapter, header and footer. loadData asks for
 * consultant info, and BuildingInfoCallback, BuildingDetailCallback and BuildingListCallback then
 * write straight into this fragment's package-private fields. The page field is shared with those
 * callbacks: resume and refresh reset it to 1, load-more raises it, and list replies are checked
 * against it. One AudioRecorder plays every voice clip and is stopped on pause and destroy.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.BuildingVoiceResult;
import com.welronia.zhaofangbao.android.module.find.BorderedRoundedCornersTransformation;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.welronia.zhaofangbao.android.widget.FullyStaggeredGridLayoutManager;

import api.ApiClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BuildingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private View emptyView;
    /**
     * Read from the host intent's ACCOUNTID extra and passed to every request and every started
     * activity. It is null if the extra is absent.
     */
    String accountId;
    BaseQuickAdapter<BuildingVoiceResult.VoiceItem, BaseViewHolder> buildingAdapter;

    /**
     * The 1-based page for the list request. BuildingListCallback captures it per request and
     * lowers it by one when a later page fails.
     */
    int page = 1;
    View errorView;

    Unbinder unbinder;
    /**
     * Shown in place of the three header layouts when BuildingInfoCallback decides the content
     * must not be displayed.
     */
    View emptyHeaderView;
    TextView huxingText;
    TextView huxingLine;

    RelativeLayout videoLayout;
    private TextView videoMore;
    ImageView videoPic;
    ImageView videoBackground;

    LinearLayout quweiLayout;
    LinearLayout shapanLayout;
    LinearLayout yangbanLayout;
    LinearLayout paopanLayout;
    ImageView quweiImg;
    ImageView shapanImg;
    ImageView yangbanImg;
    ImageView paopanImg;

    private RelativeLayout matchingLayout;
    private TextView matchingMore;
    private ImageView peitaoImg;

    ImageView matchingPic;
    ImageView matchingBackgroundImg;
    LinearLayout matchingVoiceLayout;
    ImageView matchingVoice;
    TextView matchingVoiceNum;
    XCRoundRectImageView matchingVoiceHead;
    TextView matchingVoiceContent;

    ImageView jiaotongImg;
    ImageView shangchangImg;
    ImageView schoolImg;
    ImageView yiyuanImg;

    LinearLayout jiaotongLayout;
    LinearLayout shangchangLayout;
    LinearLayout schoolLayout;
    LinearLayout yiyuanLayout;

    private RelativeLayout buildingLayout;
    private TextView buildingMore;
    private ImageView yuyinImg;

    ImageView buildingPic;
    ImageView buildingBackground;
    LinearLayout buildingVoiceLayout;
    ImageView buildingVoice;
    TextView buildingVoiceNum;
    XCRoundRectImageView buildingVoiceHead;
    TextView buildingVoiceContent;

    ImageView loudongImg;
    ImageView xiaoguoImg;
    ImageView yangbanImg2;
    ImageView xiaoquImg;

    LinearLayout loudongLayout;
    LinearLayout xiaoguoLayout;
    LinearLayout yangbanjianLayout;
    LinearLayout xiaoquLayout;

    LinearLayout headerLayout1;
    LinearLayout headerLayout2;
    LinearLayout headerLayout3;

    /**
     * Set by BuildingInfoCallback from the consultant reply and read by the voice bubbles and by
     * MatchBuildingActivity launches. It stays null until the first reply arrives.
     */
    String consultantHeadPic;

    /**
     * The adapter's backing list. BuildingListCallback replaces it on page 1, appends to it on
     * later pages, and sets it to null when page 1 is empty.
     */
    List<BuildingVoiceResult.VoiceItem> buildingList = new ArrayList<>();

    /**
     * A single player shared by the list items and the header bubbles, so every clip goes through
     * this one instance.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    /**
     * Listeners registered by playVoice read this field when they fire, so they act on the
     * animation of the latest bubble passed in.
     */
    private AnimationDrawable voiceAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the two annotated fields on the returned root. It must run before
        // setupRecyclerView, which uses both of them.
        unbinder = ButterKnife.bind(this, inflate);

        // Read before setupRecyclerView, because the loadData call at the end of initHeaderView
        // already sends accountId.
        accountId = activity.getIntent().getStringExtra("ACCOUNTID");

        setupRecyclerView();

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping on both pause and destroy keeps a clip from playing after the screen leaves the
        // foreground.
        voicePlayer.stopPlaying();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume restarts from page 1 and reloads. On first show this comes right after the
        // loadData issued by initHeaderView, so two consultant requests go out.
        page = 1;
        loadData();
    }

    private void initHeaderView() {
        // Inflated without a parent because the adapter adds it as a header view. Every header
        // field is assigned in this method, so the callbacks depend on it having run.
        View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_building_header, null);

        headerLayout1 = inflate.findViewById(R.id.layout1);
        headerLayout2 = inflate.findViewById(R.id.layout2);
        headerLayout3 = inflate.findViewById(R.id.layout3);
        emptyHeaderView = inflate.findViewById(R.id.empty);
        huxingText = inflate.findViewById(R.id.huxingText);
        huxingLine = inflate.findViewById(R.id.huxingLine);
        videoLayout = inflate.findViewById(R.id.videoLayout);
        videoMore = inflate.findViewById(R.id.videoMore);
        videoPic = inflate.findViewById(R.id.videoPic);
        videoBackground = inflate.findViewById(R.id.videoBackground);
        quweiLayout  = inflate.findViewById(R.id.quweiLayout);
        shapanLayout = inflate.findViewById(R.id.shapanLayout);
        yangbanLayout = inflate.findViewById(R.id.yangbanLayout);
        paopanLayout = inflate.findViewById(R.id.paopanLayout);
        quweiImg = inflate.findViewById(R.id.quweiImg);
        shapanImg = inflate.findViewById(R.id.shapanImg);
        yangbanImg = inflate.findViewById(R.id.yangbanImg);
        paopanImg = inflate.findViewById(R.id.paopanImg);
        videoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link opens VideoActivity with a fixed label string.
                VideoActivity.start(activity, accountId,"\u66f4\u591a");
            }
        });

        matchingLayout = inflate.findViewById(R.id.matchingLayuot);
        matchingMore = inflate.findViewById(R.id.matchingMore);
        peitaoImg = inflate.findViewById(R.id.peitaoImg);
        matchingPic = inflate.findViewById(R.id.matchingPic);
        matchingBackgroundImg = inflate.findViewById(R.id.matchingBackground);
        jiaotongImg = inflate.findViewById(R.id.jiaotongImg);
        shangchangImg = inflate.findViewById(R.id.shangchangImg);
        schoolImg = inflate.findViewById(R.id.schoolImg);
        yiyuanImg = inflate.findViewById(R.id.yiyuanImg);
        matchingVoiceLayout = inflate.findViewById(R.id.matchingVoiceLayout);
        matchingVoice = inflate.findViewById(R.id.matchingVoice);
        matchingVoiceNum = inflate.findViewById(R.id.matchingVoiceNum);
        matchingVoiceHead = inflate.findViewById(R.id.matchingVoiceHead);
        matchingVoiceContent = inflate.findViewById(R.id.matchingVoiceContent);

        jiaotongLayout = inflate.findViewById(R.id.jiaotongLayout);
        shangchangLayout = inflate.findViewById(R.id.shangchangLayout);
        schoolLayout = inflate.findViewById(R.id.schoolLayout);
        yiyuanLayout = inflate.findViewById(R.id.yiyuanLayout);

        // The more link and the whole matching layout both open MatchBuildingActivity with an
        // empty fourth argument. The tile listeners pass a sub-category string there instead.
        matchingMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchBuildingActivity.start(activity, accountId,"\u914d\u5957\u4ecb\u7ecd","",consultantHeadPic);
            }
        });

        matchingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchBuildingActivity.start(activity, accountId,"\u914d\u5957\u4ecb\u7ecd","",consultantHeadPic);
            }
        });

        peitaoImg.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The icon opens LocationActivity with the matching section's label instead of the
                // list screen.
                LocationActivity.start(activity,accountId,"\u914d\u5957\u4ecb\u7ecd");
            }
        });

        buildingLayout = inflate.findViewById(R.id.buildingLayout);
        buildingMore = inflate.findViewById(R.id.buildingMore);
        yuyinImg = inflate.findViewById(R.id.yuyinImg);
        buildingPic = inflate.findViewById(R.id.buildingPic);
        buildingBackground = inflate.findViewById(R.id.buildingBackground);
        loudongImg = inflate.findViewById(R.id.loudongImg);
        xiaoguoImg = inflate.findViewById(R.id.xiaoguoImg);
        yangbanImg2 = inflate.findViewById(R.id.yangbanImg2);
        xiaoquImg = inflate.findViewById(R.id.xiaoquImg);
        buildingVoiceLayout = inflate.findViewById(R.id.buildingVoiceLayout);
        buildingVoice = inflate.findViewById(R.id.buildingVoice);
        buildingVoiceNum = inflate.findViewById(R.id.buildingVoiceNum);
        buildingVoiceHead = inflate.findViewById(R.id.buildingVoiceHead);
        buildingVoiceContent = inflate.findViewById(R.id.buildingVoiceContent);

        loudongLayout = inflate.findViewById(R.id.loudongLayout);
        xiaoguoLayout = inflate.findViewById(R.id.xiaoguoLayout);
        yangbanjianLayout = inflate.findViewById(R.id.yangbanjianLayout);
        xiaoquLayout = inflate.findViewById(R.id.xiaoquLayout);

        // The building section mirrors the matching one: its more link and layout open
        // MatchBuildingActivity, and the yuyin icon opens LocationActivity, each with the building
        // label.
        buildingMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchBuildingActivity.start(activity, accountId,"\u697c\u76d8\u6982\u51b5","",consultantHeadPic);
            }
        });

        buildingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchBuildingActivity.start(activity, accountId,"\u697c\u76d8\u6982\u51b5","",consultantHeadPic);
            }
        });

        yuyinImg.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                LocationActivity.start(activity,accountId,"\u697c\u76d8\u6982\u51b5");
            }
        });

        // The header is added before the footer and before the first load, so replies always find
        // the header fields assigned.
        buildingAdapter.addHeaderView(inflate);

        View view = activity.getLayoutInflater().inflate(R.layout.activity_footer, null);
        buildingAdapter.addFooterView(view);

        loadData();
    }

    private void setupRecyclerView() {
        // Built once and shared by every item bind. setCorners(false, false, true, true) enables
        // only the last two corners in the transformation's order.
        BorderedRoundedCornersTransformation borderedRoundedCornersTransformation = new BorderedRoundedCornersTransformation(activity,8);
        borderedRoundedCornersTransformation.setCorners(false,false,true,true);

        buildingAdapter = new BaseQuickAdapter<BuildingVoiceResult.VoiceItem, BaseViewHolder>(R.layout.item_building) {
            @Override
            protected void convert(final BaseViewHolder helper, final BuildingVoiceResult.VoiceItem item) {
                // Binds one voice item: a square cover, a duration label, a collapsible caption, a
                // play button, and a tap-through to a web page.
                ImageView imgView = helper.getView(R.id.item_img);
                ImageView voiceView = helper.getView(R.id.item_voice);

                helper.setText(R.id.item_yuyin,item.getVoiceTime()+"\u2033");
                // Each square cover takes half the screen minus 20 dp. For example, on a 1080 px
                // screen where 20 dp is 60 px, that gives 540 - 60 = 480 px for both width and
                // height.
                int screenWidth = DisplayUtil.getScreenWidth(mContext);

                //设置item的宽高（1：1）
                int itemImgWidth = screenWidth/2 - DisplayUtil.dpToPx(mContext,20);//两列之间的间距
                imgView.setLayoutParams(new RelativeLayout.LayoutParams(itemImgWidth, itemImgWidth));

                RequestOptions centerCrop = new RequestOptions().centerCrop().transform(borderedRoundedCornersTransformation);
                Glide.with(mContext).load(item.getCoverUrl())
                        .apply(centerCrop)
                        .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                        .into(imgView);

                final TextView openButton = helper.getView(R.id.item_open);
                final TextView contentText = helper.getView(R.id.item_content);
                contentText.setText(item.getTitle());
                // The line count is only known after layout, so a one-shot pre-draw listener first
                // measures the full text. It removes itself so that it does not run on every
                // frame.
                contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                        // At three or more lines the expand button is shown; fewer lines hide it.
                        if (contentText.getLineCount()>=3)
                            openButton.setVisibility(View.VISIBLE);
                        else
                            openButton.setVisibility(View.GONE);
                        // Collapses the caption to a fixed 60 dp and 3 lines. Returning false
                        // cancels this draw pass, so the next pass uses the new size.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
                        layoutParams.height = DisplayUtil.dpToPx(mContext, 60);
                        contentText.setLayoutParams(layoutParams);
                        contentText.setMaxLines(3);
                        return false;
                    }
                });
                openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A max of 3 lines marks the collapsed state. Expanding switches to
                        // wrap-content height with up to 10 lines; collapsing restores 60 dp and 3
                        // lines. The button label swaps between two strings.
                        if (contentText.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
                            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            contentText.setLayoutParams(layoutParams);
                            contentText.setMaxLines(10);
                            openButton.setText("\u6536\u8d77");
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
                            layoutParams.height = DisplayUtil.dpToPx(mContext, 60);
                            contentText.setLayoutParams(layoutParams);
                            contentText.setMaxLines(3);
                            openButton.setText("\u5c55\u5f00");
                        }
                    }
                });

                voiceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap sets the black_voice drawable and casts it to
                        // AnimationDrawable, so that resource must be an animation list.
                        voiceView.setImageResource(R.drawable.black_voice);
                        final AnimationDrawable voiceAnim = (AnimationDrawable) voiceView.getDrawable();
                        // The item's adapter position, as a string, is the clip id passed to the
                        // shared player.
                        voicePlayer.playAudio(mContext,item.getVoiceUrl(),""+helper.getLayoutPosition());
                        // Registered after playback is requested. The end callback stops this
                        // item's animation and returns it to frame 0.
                        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                            @Override
                            public void onPlayStart() {
                                voiceAnim.start();
                            }

                            @Override
                            public void onPlayEnd() {
                                voiceAnim.stop();
                                voiceAnim.selectDrawable(0);
                            }
                        });
                    }
                });

                helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The relative path plus the item's buildingSellingId is handed to
                        // CommonWebViewActivity.
                        String url = "/news/evaluateHouseType/"+item.getBuildingSellingId();
                        CommonWebViewActivity.startWebView(mContext, url);
                    }
                });
            }
        };

        // Two vertical columns. GAP_HANDLING_NONE keeps the manager from moving items between
        // columns to fill gaps, and auto-measure lets the list size itself to its content.
        FullyStaggeredGridLayoutManager manager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        manager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Fixed pixel offsets: 10 px on each side, so 20 px between adjacent columns, and
                // 20 px below each item.
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(buildingAdapter);

        // Both state views are inflated with the list's parent only for layout params and are not
        // attached. BuildingListCallback later sets errorView as the adapter's empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击，不做处理
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view2, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads with the current page and does not reset it.
                loadData();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once rather than after the reply. Page goes back to
                // 1 so the list reply replaces the data.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadData();
            }
        });

        buildingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before loadData, which repeats the consultant request and then asks
                // for this page. BuildingListCallback lowers page again if that request fails.
                buildingAdapter.setEnableLoadMore(true);
                page++;
                loadData();
            }
        }, recyclerView);

        //初始化头
        initHeaderView();
    }

    public void loadData() {
        // Cover heights come from the screen width with fixed ratios and integer division. For
        // example, 1080 px gives 1080 * 130 / 345 = 406 px for video and 1080 * 160 / 345 = 500 px
        // for voice.
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        int videoCoverHeight = screenWidth*130/345;
        int voiceCoverHeight = screenWidth*160/345;

        final RelativeLayout.LayoutParams videoCoverParams = new RelativeLayout.LayoutParams(screenWidth, videoCoverHeight);
        final RelativeLayout.LayoutParams voiceCoverParams = new RelativeLayout.LayoutParams(screenWidth, voiceCoverHeight);

        // Only the consultant info is requested here. Its callback chains the media and list
        // requests, so page must already hold the wanted value.
        ApiClient.getInstance().getConsultantInfo(accountId).subscribe(new BuildingInfoCallback(this, videoCoverParams, voiceCoverParams, screenWidth));
    }

    /**
     * Plays a header clip and animates the given bubble icon. The quwei and shapan voice listeners
     * call it with ids 1 and 2.
     */
    void playVoice(final ImageView voice,String voiceUrl,String id) {
        voicePlayer.playAudio(activity, voiceUrl, id);
        // write_voice is set after playAudio and must be an AnimationDrawable for the cast below.
        voice.setImageResource(R.drawable.write_voice);
        voiceAnimation = (AnimationDrawable) voice.getDrawable();

        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
            @Override
            public void onPlayStart() {
                // When playback starts, the live player held in App.liveDetailActivity is paused
                // and the static reference is cleared, so each stored activity is paused at most
                // once.
                if (App.liveDetailActivity != null) {
                    App.liveDetailActivity.playerView.appBacked();
                    App.liveDetailActivity.playerView.onPause();
                    App.liveDetailActivity = null;
                }
                voiceAnimation.start();
            }

            @Override
            public void onPlayEnd() {
                // Stopping selects frame 0 so the icon shows its first frame again.
                voiceAnimation.stop();
                voiceAnimation.selectDrawable(0);
            }
        });
    }
}
