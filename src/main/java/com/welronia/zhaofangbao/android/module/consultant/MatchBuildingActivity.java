/*
 * Shows a voice guide for one account. At the top is a card with a cover picture, a title and a
 * playable clip. Below it are up to seven sections, each a two-column grid of items with a
 * picture, a caption and a voice clip, and a horizontal tab strip follows the scroll position.
 * initData installs the scroll listener, then initRecyclerViews builds the tab adapter and seven
 * grid adapters and ends by calling loadPlanDetail, whose network callback fills the shared
 * sections list, the grids and the top card. loadBuildingInfo separately fetches the profile that
 * the message and phone buttons read. Index 0 of sections is the top card and index n feeds layout
 * n and adapter n; that index also drives tab flags, scroll offsets and the TYPE lookup. One
 * AudioRecorder and one voiceAnimation field serve every clip, and playback stops in onPause and
 * onDestroy.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.PageContent;
import com.welronia.zhaofangbao.android.entry.PageContent.PageItem;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.VoiceGuideData;
import com.welronia.zhaofangbao.android.module.find.BorderedRoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;
import com.welronia.zhaofangbao.android.utils.JsonUtils;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.welronia.zhaofangbao.android.widget.FullyStaggeredGridLayoutManager;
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

public class MatchBuildingActivity extends BaseTitleBarActivity2 {

    /**
     * Avatar slot, loaded from the HEAD extra once the guide request succeeds; on a failed load it
     * shows personal_image_head_de.
     */
    @BindView(R.id.head)
    ImageView head;
    /**
     * Cover of the top card; loadPlanDetail resizes it to full screen width with a 160:345 height
     * ratio.
     */
    @BindView(R.id.picture)
    ImageView picture;
    /**
     * Duration text of the top clip, shown as the raw voice time followed by the ″ mark.
     */
    @BindView(R.id.voiceNum)
    TextView voiceNum;
    /**
     * Horizontal tab strip; its items are the sections list itself, one tab per entry including
     * the top card at index 0.
     */
    @BindView(R.id.hRecyclerView)
    RecyclerView hRecyclerView;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.oneTitle)
    TextView oneTitle;
    @BindView(R.id.oneRecyclerView)
    RecyclerView oneRecyclerView;
    @BindView(R.id.twoTitle)
    TextView twoTitle;
    @BindView(R.id.twoRecyclerView)
    RecyclerView twoRecyclerView;
    @BindView(R.id.threeTitle)
    TextView threeTitle;
    @BindView(R.id.threeRecyclerView)
    RecyclerView threeRecyclerView;
    /**
     * Stays in its XML state unless ACCOUNTID differs from the signed-in user's id, in which case
     * initData makes it visible.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * The single vertical scroller for the whole page; the grids have nested scrolling turned off
     * so that only this view scrolls.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fourTitle)
    TextView fourTitle;
    @BindView(R.id.fourRecyclerView)
    RecyclerView fourRecyclerView;
    @BindView(R.id.fiveTitle)
    TextView fiveTitle;
    @BindView(R.id.fiveRecyclerView)
    RecyclerView fiveRecyclerView;
    @BindView(R.id.sixTitle)
    TextView sixTitle;
    @BindView(R.id.sixRecyclerView)
    RecyclerView sixRecyclerView;
    @BindView(R.id.sevenTitle)
    TextView sevenTitle;
    @BindView(R.id.sevenRecyclerView)
    RecyclerView sevenRecyclerView;
    /**
     * zeroLayout to sevenLayout are stacked in scroll order, with layout n holding section n.
     * Summing the heights of the layouts above a section gives its scroll offset, both for tab
     * clicks and for the scroll listener.
     */
    @BindView(R.id.zeroLayout)
    LinearLayout zeroLayout;
    @BindView(R.id.oneLayout)
    LinearLayout oneLayout;
    @BindView(R.id.twoLayout)
    LinearLayout twoLayout;
    @BindView(R.id.threeLayout)
    LinearLayout threeLayout;
    @BindView(R.id.fourLayout)
    LinearLayout fourLayout;
    @BindView(R.id.fiveLayout)
    LinearLayout fiveLayout;
    @BindView(R.id.sixLayout)
    LinearLayout sixLayout;
    @BindView(R.id.sevenLayout)
    LinearLayout sevenLayout;
    /**
     * Sized with the same params as picture and filled with bg_cornor_black8, so it lies exactly
     * behind the cover.
     */
    @BindView(R.id.pictureBackground)
    ImageView pictureBackground;
    /**
     * Badge image whose drawable depends on which guide branch loadPlanDetail takes.
     */
    @BindView(R.id.pictureTip)
    ImageView pictureTip;
    @BindView(R.id.voicePicture)
    ImageView voicePicture;
    /**
     * Click target for the top clip; for clips longer than 30 seconds loadPlanDetail widens it in
     * proportion to the length.
     */
    @BindView(R.id.voiceLayout)
    LinearLayout voiceLayout;
    /**
     * Ordered section list shared by the tab strip, the scroll logic and the grids. Entry 0 is the
     * top card with no item array, and entries 1 to 7 hold the non-empty groups in the fixed order
     * loadPlanDetail adds them. The isFlag of each entry marks the highlighted tab.
     */
    private List<PageContent> sections = new ArrayList<>();
    private BaseQuickAdapter<PageContent, BaseViewHolder> tabAdapter;
    /**
     * Adapters one to seven serve sections 1 to 7 respectively. All use item_matchbuilding and
     * differ only in the label prefixed to the clip tag.
     */
    private BaseQuickAdapter<PageItem, BaseViewHolder> oneAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> twoAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> threeAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> fourAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> fiveAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> sixAdapter;
    private BaseQuickAdapter<PageItem, BaseViewHolder> sevenAdapter;
    /**
     * One player for the top clip and every grid clip. Each play call installs a new listener, so
     * only the latest clip's animation reacts to start and end events.
     */
    private AudioRecorder voicePlayer = new AudioRecorder();
    /**
     * URL of the top clip. It stays null until the guide request succeeds, and is then handed to
     * playAudio when voiceLayout is clicked.
     */
    private String voiceUrl;
    /**
     * Lets the first tab bind mark section 0 as selected exactly once, so the strip opens with the
     * top card highlighted.
     */
    private boolean firstBind = true;
    /**
     * Starts as an empty profile, is replaced by the server result, and is set to null on a failed
     * request. The message and phone handlers do nothing while it is null.
     */
    private UserProfile2 buildingInfo = new UserProfile2();
    /**
     * Every grid icon that has started a clip is appended here, repeats included, so onPause can
     * reset all of them to the idle icon.
     */
    private List<ImageView> voiceImages = new ArrayList<>();


    /**
     * Stops any clip so audio does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        voicePlayer.stopPlaying();
    }

    /**
     * Stops playback and restores idle icons when the screen leaves the foreground. Grid icons are
     * reset only once some clip has set voiceAnimation; before any play there is nothing to reset.
     */
    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
        voicePicture.setImageResource(R.drawable.icon_lpjs_yuyin);
        if (null != voiceAnimation) {
            for (int i = 0; i < voiceImages.size(); i++) {
                voiceImages.get(i).setImageResource(R.drawable.icon_personal_yuyin_black);
            }
        }
    }

    /**
     * Frame animation of whichever icon started the latest clip. The listener callbacks read this
     * field rather than a captured copy, so a newer play call redirects them to the newer icon.
     */
    private AnimationDrawable voiceAnimation;

    /**
     * Launch helper. initData calls equals on ACCOUNTID and loadPlanDetail calls equals on TITLE,
     * so both must be non-null. A TITLE of 配套介绍 selects the surrounding guide and any other title
     * selects the sand table. TYPE is matched against section names to pick the starting section,
     * and HEAD is only passed to Glide for the avatar.
     */
    public static void start(Context context, String account_id, String title, String type, String url) {
        Intent intent = new Intent(context, MatchBuildingActivity.class);
        intent.putExtra("ACCOUNTID", account_id);
        intent.putExtra("TITLE", title);
        intent.putExtra("TYPE", type);
        intent.putExtra("HEAD", url);
        context.startActivity(intent);
    }

    /**
     * The tag check keeps a second nickname dialog from stacking on top of one still shown when
     * the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            checkNickName();
        }
    }

    /**
     * Entry point for setup. RequiresApi M is needed because View.setOnScrollChangeListener exists
     * only from API 23.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(Bundle savedInstanceState) {
        setTitleBarWithTitle(-1, getIntent().getStringExtra("TITLE"), -1, R.drawable.nav_back, -1);

        // The user id is turned into a string by concatenating it with an empty string, so the
        // comparison is string equality against the raw extra; for example ACCOUNTID "123" and id
        // 123 are equal.
        if (!getIntent().getStringExtra("ACCOUNTID").equals(GlobalSPUtils.getUserInfo().getId() + "")) {
            layout.setVisibility(View.VISIBLE);
        }
        // Highlight the tab of the section the scroll position has reached
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldx, int oldy) {
                // Tests the deepest threshold first so the first match wins. With heights
                // zero=400, one=600 and two=500, y=950 fails 1000 but passes 400 and gives tab 1,
                // while y=1000 gives tab 2. A layout with zero height makes its threshold equal
                // the previous one, so its tab is skipped.
                if (y >= zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight() + sixLayout.getHeight()) {
                    selectTab(7);
                } else if (y >= zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight()) {
                    selectTab(6);
                } else if (y >= zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight()) {
                    selectTab(5);
                } else if (y >= zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight()) {
                    selectTab(4);
                } else if (y >= zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight()) {
                    selectTab(3);
                } else if (y >= zeroLayout.getHeight() + oneLayout.getHeight()) {
                    selectTab(2);
                } else if (y >= zeroLayout.getHeight()) {
                    // Any position above the bottom of zeroLayout falls to the last branch, which
                    // re-selects tab 0.
                    selectTab(1);
                } else {
                    selectTab(0);
                }
            }
        });
        // initRecyclerViews ends by starting the guide request, so every adapter already exists
        // when that callback fills them; the profile request runs alongside it.
        initRecyclerViews();
        loadBuildingInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matchbuilding;
    }

    /**
     * Builds the tab adapter and the seven grid adapters with their layout managers, then starts
     * the guide request.
     */
    private void initRecyclerViews() {
        // Binds one tab per section. Selection state lives in the isFlag of each PageContent, so
        // the binding only reads flags and the click handler rewrites them.
        tabAdapter = new BaseQuickAdapter<PageContent, BaseViewHolder>(R.layout.item_broadcast_hlist) {
            @Override
            protected void convert(final BaseViewHolder helper, PageContent item) {
                final TextView name = helper.getView(R.id.name);
                TextView line = helper.getView(R.id.line);
                // Safe to index 0 here because the first bind happens only after setNewData
                // receives a list whose entry 0 is the top card.
                if (firstBind) {
                    sections.get(0).setFlag(true);
                    firstBind = false;
                }

                // Selected tabs get color_333333, fake bold text and the orange underline; the
                // others get color_bcbcbc and a background_touming underline.
                name.setTextSize(14);
                name.setText(item.getName());
                name.setTextColor(item.isFlag() ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_bcbcbc));
                name.getPaint().setFakeBoldText(item.isFlag() ? true : false);
                line.setBackground(item.isFlag() ? getResources().getDrawable(R.drawable.bg_cornor_oranage2) : getResources().getDrawable(R.drawable.background_touming));
                // A listener is attached on every bind, and it reads the holder's current layout
                // position at click time, so recycled holders still act on the right tab.
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clicking an already selected tab leaves the flags alone; otherwise only
                        // the clicked index is set.
                        if (!sections.get(helper.getLayoutPosition()).isFlag()) {
                            for (int i = 0; i < sections.size(); i++) {
                                if (i == helper.getLayoutPosition()) {
                                    sections.get(i).setFlag(true);
                                } else {
                                    sections.get(i).setFlag(false);
                                }
                            }
                        }

                        // Scrolls to the summed heights of the layouts above the clicked section,
                        // the same sums the scroll listener tests. scrollTo also fires that
                        // listener when the position changes, and the direct selectTab call fixes
                        // the tab even when it does not.
                        if (helper.getLayoutPosition() == 0) {
                            scrollView.scrollTo(0, 0);
                            selectTab(0);
                        } else if (helper.getLayoutPosition() == 1) {

                            scrollView.scrollTo(0, zeroLayout.getMeasuredHeight());
                            selectTab(1);
                        } else if (helper.getLayoutPosition() == 2) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight());
                            selectTab(2);
                        } else if (helper.getLayoutPosition() == 3) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight());
                            selectTab(3);
                        } else if (helper.getLayoutPosition() == 4) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight());
                            selectTab(4);
                        } else if (helper.getLayoutPosition() == 5) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight());
                            selectTab(5);
                        } else if (helper.getLayoutPosition() == 6) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight());
                            selectTab(6);
                        } else if (helper.getLayoutPosition() == 7) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight() + sixLayout.getHeight());
                            selectTab(7);
                        } else if (helper.getLayoutPosition() == 8) {
                            scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight() + sixLayout.getHeight() + sevenLayout.getHeight());
                            selectTab(8);
                        }

                        // Redraws the strip so the new flags show at once.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        // activity is the context supplied by the base class.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // The tabs scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hRecyclerView.setLayoutManager(manager);
        hRecyclerView.setAdapter(tabAdapter);

        // Grid for section 1. Each bind sizes the picture, loads the cover, fills the duration and
        // caption, sets up the collapsible caption, and wires clip and picture clicks.
        oneAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);
                final ImageView voiceImage = helper.getView(R.id.item_voice);
                // Two columns less 20 dp of spacing; on a 1080 px screen where dpToPx returns 60
                // for 20 dp, each picture becomes 480 x 480.
                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                // The picture is assumed to sit inside a RelativeLayout in item_matchbuilding,
                // since these params replace its own.
                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                // The second apply merges the error drawable into the crop and corner options, so
                // a failed load shows bg_cornor_noimg with no extra request.
                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                // The voice time is shown as given, so a value of 45 reads 45″.
                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);

                contentView.setText(item.getTitle());

                // Line count is known only once the text has been laid out, so the check waits for
                // the next draw. The listener removes itself first so it runs once per bind, and
                // returning false cancels that frame so the new height and line limit show on the
                // next one.
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Three or more lines shows the open toggle. Either way the caption is
                        // then clamped to 60 dp tall and 3 lines, the collapsed state.
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                // Max lines doubles as the toggle state. At 3 the caption expands to wrap its
                // content with up to 10 lines and the label becomes 收起; at any other value it
                // returns to 60 dp and 3 lines with the label 展开.
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                // The clip tag is the section label plus the adapter position, so position 2 in
                // this grid plays as 交通2.
                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "交通" + helper.getLayoutPosition());
                    }
                });
                // Opens the image pager on a one-element list holding this item's cover, with the
                // holder position as the second argument.
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };

        // Two-column vertical staggered grid. Nested scrolling is off so the outer
        // NestedScrollView moves the whole page, and auto-measure lets the grid take its full
        // content height inside that scroller. GAP_HANDLING_NONE stops the manager from
        // re-shuffling items to close gaps.
        final FullyStaggeredGridLayoutManager oneManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        oneManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        oneManager.setAutoMeasureEnabled(true);
        oneRecyclerView.setNestedScrollingEnabled(false);
        oneRecyclerView.setLayoutManager(oneManager);
        // Offsets are raw pixels, not dp: 10 px on each side and 20 px below each item.
        oneRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        oneRecyclerView.setItemAnimator(new DefaultItemAnimator());
        oneRecyclerView.setAdapter(oneAdapter);

        // Grid for section 2; same binding as section 1, with clips tagged 商城 plus position.
        twoAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag label for this grid's clips; the label only goes to playAudio and
                        // does not have to match the section name.
                        playVoice(voiceImage, item.getVoiceUrl(), "商城" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };
        // Same grid setup as section 1, so the layout heights used for scroll offsets are measured
        // the same way in every section.
        final FullyStaggeredGridLayoutManager twoManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        twoManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        twoManager.setAutoMeasureEnabled(true);
        twoRecyclerView.setNestedScrollingEnabled(false);
        twoRecyclerView.setLayoutManager(twoManager);
        twoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        twoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        twoRecyclerView.setAdapter(twoAdapter);

        // Grid for section 3; same binding, with clips tagged 学校 plus position.
        threeAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "学校" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };
        // Layout manager and spacing for section 3, identical to the other grids.
        final FullyStaggeredGridLayoutManager threeManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        threeManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        threeManager.setAutoMeasureEnabled(true);
        threeRecyclerView.setNestedScrollingEnabled(false);
        threeRecyclerView.setLayoutManager(threeManager);
        threeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        threeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        threeRecyclerView.setAdapter(threeAdapter);

        // Grid for section 4; same binding, with clips tagged 医院 plus position.
        fourAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "医院" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };
        // Layout manager and spacing for section 4, identical to the other grids.
        final FullyStaggeredGridLayoutManager fourManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fourManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        fourManager.setAutoMeasureEnabled(true);
        fourRecyclerView.setNestedScrollingEnabled(false);
        fourRecyclerView.setLayoutManager(fourManager);
        fourRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        fourRecyclerView.setItemAnimator(new DefaultItemAnimator());
        fourRecyclerView.setAdapter(fourAdapter);

        // Grid for section 5; same binding, with clips tagged 产业 plus position.
        fiveAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "产业" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };

        // Layout manager and spacing for section 5, identical to the other grids.
        final FullyStaggeredGridLayoutManager fiveManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fiveManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        fiveManager.setAutoMeasureEnabled(true);
        fiveRecyclerView.setNestedScrollingEnabled(false);
        fiveRecyclerView.setLayoutManager(fiveManager);
        fiveRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        fiveRecyclerView.setItemAnimator(new DefaultItemAnimator());
        fiveRecyclerView.setAdapter(fiveAdapter);

        // Grid for section 6; same binding, with clips tagged 共建 plus position.
        sixAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "共建" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };

        // Layout manager and spacing for section 6, identical to the other grids.
        final FullyStaggeredGridLayoutManager sixManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sixManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        sixManager.setAutoMeasureEnabled(true);
        sixRecyclerView.setNestedScrollingEnabled(false);
        sixRecyclerView.setLayoutManager(sixManager);
        sixRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        sixRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sixRecyclerView.setAdapter(sixAdapter);

        // Grid for section 7; same binding, with clips tagged 景观 plus position.
        sevenAdapter = new BaseQuickAdapter<PageItem, BaseViewHolder>(R.layout.item_matchbuilding) {
            @Override
            protected void convert(final BaseViewHolder helper, final PageItem item) {
                final ImageView pictureImage = helper.getView(R.id.item_picture);

                final ImageView voiceImage = helper.getView(R.id.item_voice);

                int width = DisplayUtil.getScreenWidth(activity) / 2 - DisplayUtil.dpToPx(activity, 20);

                pictureImage.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
                BorderedRoundedCornersTransformation transformation = new BorderedRoundedCornersTransformation(activity, 8);
                transformation.setCorners(false, false, true, true);

                RequestOptions options = new RequestOptions().centerCrop().transform(transformation);

                Glide.with(activity).load(item.getCoverUrl()).apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(pictureImage);

                helper.setText(R.id.item_yuyin, item.getVoiceTime() + "″");
                final TextView open = helper.getView(R.id.item_open);
                final TextView contentView = helper.getView(R.id.item_content);
                contentView.setText(item.getTitle());
                contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (contentView.getLineCount() >= 3) {
                            open.setVisibility(View.VISIBLE);
                        } else {
                            open.setVisibility(View.GONE);
                        }
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                        param.height = DisplayUtil.dpToPx(activity, 60);
                        contentView.setLayoutParams(param);
                        contentView.setMaxLines(3);
                        return false;
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentView.getMaxLines() == 3) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(10);
                            open.setText("收起");
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                            param.height = DisplayUtil.dpToPx(activity, 60);
                            contentView.setLayoutParams(param);
                            contentView.setMaxLines(3);
                            open.setText("展开");
                        }
                    }
                });

                voiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(voiceImage, item.getVoiceUrl(), "景观" + helper.getLayoutPosition());
                    }
                });
                pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(item.getCoverUrl());
                        ImagePagerLauncher.showImagePager(MatchBuildingActivity.this, strings, helper.getLayoutPosition());
                    }
                });
            }
        };
        // Layout manager and spacing for section 7, identical to the other grids.
        final FullyStaggeredGridLayoutManager sevenManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sevenManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        sevenManager.setAutoMeasureEnabled(true);
        sevenRecyclerView.setNestedScrollingEnabled(false);
        sevenRecyclerView.setLayoutManager(sevenManager);
        sevenRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 20;
            }
        });
        sevenRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sevenRecyclerView.setAdapter(sevenAdapter);

        // Called last so that all eight adapters are assigned before the response can reach them.
        loadPlanDetail();
    }

    /**
     * Chooses one of two guide requests by TITLE and, on success, builds sections, fills the
     * grids, shows the top card and then jumps to the section named by TYPE.
     */
    private void loadPlanDetail() {
        final int width = DisplayUtil.getScreenWidth(activity);
        // Keeps a 345:160 frame at full width; with integer division a 1080 px screen gives 1080 *
        // 160 / 345 = 500 px of height.
        int height = width * 160 / 345;

        // One params object is shared by picture and pictureBackground so the two always have the
        // same size.
        final RelativeLayout.LayoutParams pictureLayoutParams = new RelativeLayout.LayoutParams(width, height);


        if (getIntent().getStringExtra("TITLE").equals("配套介绍")) {

            pictureTip.setImageResource(R.drawable.btn_personal_quwei);

            // The ACCOUNTID extra and the fixed "0" are passed through to the request as they are.
            ApiClient.getInstance().getSurroundingVoiceGuide(getIntent().getStringExtra("ACCOUNTID"), "0").subscribe(new ApiCallback<VoiceGuideData>() {
                @Override
                public void onSuccess(VoiceGuideData voiceGuide) {
                    // The top card always becomes entry 0, so sections.size() minus one equals the
                    // number of non-empty groups that follow.
                    PageContent qu = new PageContent();
                    qu.setName("区位介绍");
                    qu.setTitle("区位介绍");
                    sections.add(qu);

                    // Each group is added only when non-empty, in the fixed order below, so later
                    // groups shift down when one is missing; the TYPE lookup matches by name and
                    // is unaffected. The Gson round trip turns the response items into PageItem
                    // objects. Each title carries the item count, so 4 items give 交通（4）.
                    if (voiceGuide.getJiaotongImageVoiceArray().size() > 0) {
                        PageContent jiao = new PageContent();
                        jiao.setName("交通");
                        jiao.setTitle("交通（" + voiceGuide.getJiaotongImageVoiceArray().size() + "）");
                        jiao.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getJiaotongImageVoiceArray()), PageItem.class));
                        sections.add(jiao);
                    }

                    if (voiceGuide.getShangchangImageVoiceArray().size() > 0) {
                        PageContent shang = new PageContent();
                        shang.setName("商场");
                        shang.setTitle("商场（" + voiceGuide.getShangchangImageVoiceArray().size() + "）");
                        shang.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getShangchangImageVoiceArray()), PageItem.class));
                        sections.add(shang);
                    }

                    if (voiceGuide.getXuexiaoImageVoiceArray().size() > 0) {
                        PageContent xue = new PageContent();
                        xue.setName("学校");
                        xue.setTitle("学校（" + voiceGuide.getXuexiaoImageVoiceArray().size() + "）");
                        xue.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getXuexiaoImageVoiceArray()), PageItem.class));
                        sections.add(xue);
                    }

                    if (voiceGuide.getYiyuanImageVoiceArray().size() > 0) {
                        PageContent yiyuan = new PageContent();
                        yiyuan.setName("医院");
                        yiyuan.setTitle("医院（" + voiceGuide.getYiyuanImageVoiceArray().size() + "）");
                        yiyuan.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getYiyuanImageVoiceArray()), PageItem.class));
                        sections.add(yiyuan);
                    }

                    if (voiceGuide.getChanyeImageVoiceArray().size() > 0) {
                        PageContent chan = new PageContent();
                        chan.setName("产业");
                        chan.setTitle("产业（" + voiceGuide.getChanyeImageVoiceArray().size() + "）");
                        chan.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getChanyeImageVoiceArray()), PageItem.class));
                        sections.add(chan);
                    }

                    if (voiceGuide.getZhengfugongjianImageVoiceArray().size() > 0) {
                        PageContent zheng = new PageContent();
                        zheng.setName("政府共建");
                        zheng.setTitle("政府共建（" + voiceGuide.getZhengfugongjianImageVoiceArray().size() + "）");
                        zheng.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getZhengfugongjianImageVoiceArray()), PageItem.class));
                        sections.add(zheng);
                    }

                    if (voiceGuide.getXiaoqujingguanImageVoiceArray().size() > 0) {
                        PageContent jing = new PageContent();
                        jing.setName("小区景观");
                        jing.setTitle("小区景观（" + voiceGuide.getXiaoqujingguanImageVoiceArray().size() + "）");
                        jing.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getXiaoqujingguanImageVoiceArray()), PageItem.class));
                        sections.add(jing);
                    }

                    // The list size decides how many layouts appear. Size n shows layouts 1 to
                    // n-1, sets their titles and gives each adapter its section's items. A size of
                    // 1, with no groups, reveals no grid.
                    if (sections.size() == 2) {
                        oneLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                    } else if (sections.size() == 3) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                    } else if (sections.size() == 4) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                    } else if (sections.size() == 5) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        fourLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        fourTitle.setText(sections.get(4).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                        fourAdapter.replaceData(sections.get(4).getItemArray());
                    } else if (sections.size() == 6) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        fourLayout.setVisibility(View.VISIBLE);
                        fiveLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        fourTitle.setText(sections.get(4).getTitle());
                        fiveTitle.setText(sections.get(5).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                        fourAdapter.replaceData(sections.get(4).getItemArray());
                        fiveAdapter.replaceData(sections.get(5).getItemArray());
                    } else if (sections.size() == 7) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        fourLayout.setVisibility(View.VISIBLE);
                        fiveLayout.setVisibility(View.VISIBLE);
                        sixLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        fourTitle.setText(sections.get(4).getTitle());
                        fiveTitle.setText(sections.get(5).getTitle());
                        sixTitle.setText(sections.get(6).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                        fourAdapter.replaceData(sections.get(4).getItemArray());
                        fiveAdapter.replaceData(sections.get(5).getItemArray());
                        sixAdapter.replaceData(sections.get(6).getItemArray());
                    } else if (sections.size() == 8) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        fourLayout.setVisibility(View.VISIBLE);
                        fiveLayout.setVisibility(View.VISIBLE);
                        sixLayout.setVisibility(View.VISIBLE);
                        sevenLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        fourTitle.setText(sections.get(4).getTitle());
                        fiveTitle.setText(sections.get(5).getTitle());
                        sixTitle.setText(sections.get(6).getTitle());
                        sevenTitle.setText(sections.get(7).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                        fourAdapter.replaceData(sections.get(4).getItemArray());
                        fiveAdapter.replaceData(sections.get(5).getItemArray());
                        sixAdapter.replaceData(sections.get(6).getItemArray());
                        sevenAdapter.replaceData(sections.get(7).getItemArray());
                    }
                    // Gives the tab strip the same list object that selectTab later changes.
                    tabAdapter.setNewData(sections);

                    // One options object gives both the cover and its backdrop the same crop and
                    // corner shape.
                    RequestOptions roundedCornersTransformation = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));

                    picture.setLayoutParams(pictureLayoutParams);
                    pictureBackground.setLayoutParams(pictureLayoutParams);

                    // QuweiTop supplies the top card: cover, title, duration and clip URL.
                    Glide.with(activity).load(voiceGuide.getQuweiTop().getCoverUrl()).apply(roundedCornersTransformation).into(picture);
                    Glide.with(activity).load(R.drawable.bg_cornor_black8).apply(roundedCornersTransformation).into(pictureBackground);
                    content.setText(voiceGuide.getQuweiTop().getTitle());
                    voiceNum.setText(voiceGuide.getQuweiTop().getVoiceTime() + "″");

                    // Stored for the voiceLayout click handler.
                    voiceUrl = voiceGuide.getQuweiTop().getVoiceUrl();

                    // An empty or non-integer voice time counts as 0 seconds, so the voice bar
                    // keeps its width and the steps below still run.
                    int voiceSeconds = 0;
                    try {
                        voiceSeconds = Integer.parseInt(voiceGuide.getQuweiTop().getVoiceTime());
                    } catch (NumberFormatException e) {
                        voiceSeconds = 0;
                    }

                    // Widen the voice bar for recordings longer than 30 seconds, capped at the screen width
                    if (voiceSeconds > 30) {
                        int size = 0;
                        if (width - (voiceLayout.getWidth() + (Integer.parseInt(voiceGuide.getQuweiTop().getVoiceTime()) - 30) * 3) <= 0) {
                            size = width;
                        } else {
                            size = voiceLayout.getWidth() + (Integer.parseInt(voiceGuide.getQuweiTop().getVoiceTime()) - 30) * 3;
                        }
                        // These LinearLayout params replace the view's own, so its parent must be
                        // a LinearLayout; the current height is kept.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, voiceLayout.getHeight());
                        voiceLayout.setLayoutParams(layoutParams);
                    }
                    // The avatar is loaded only after a successful request, so an error leaves the
                    // head view as it was.
                    Glide.with(activity).load(getIntent().getStringExtra("HEAD")).apply(new RequestOptions().error(R.drawable.personal_image_head_de)).into(head);

                    // Scroll to the section named by the TYPE extra once the layout has settled
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < sections.size(); i++) {
                                if (getIntent().getStringExtra("TYPE").equals(sections.get(i).getName())) {

                                    // Matches at indexes 1 to 7 move the scroll position. Offsets
                                    // are the summed heights of the layouts above the target, the
                                    // same sums the scroll listener uses.
                                    if (i == 1) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight());
                                    } else if (i == 2) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight());
                                    } else if (i == 3) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight());
                                    } else if (i == 4) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight());
                                    } else if (i == 5) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight());
                                    } else if (i == 6) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight());
                                    } else if (i == 7) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight() + fourLayout.getHeight() + fiveLayout.getHeight() + sixLayout.getHeight());
                                    }

                                    selectTab(i);
                                    break;
                                } else {
                                    scrollView.scrollTo(0, 0);
                                    selectTab(0);
                                }
                            }
                        }
                    }, 300);
                }

                // On failure only a message is shown; sections, grids and the top card stay empty.
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }
            });
        } else {

            // Sand-table branch: the same four response arrays feed differently named sections, so
            // this branch has at most four groups and five entries in all.
            pictureTip.setImageResource(R.drawable.btn_personal_shapan);

            ApiClient.getInstance().getSandTableVoiceGuide(getIntent().getStringExtra("ACCOUNTID"), "0").subscribe(new ApiCallback<VoiceGuideData>() {
                @Override
                public void onSuccess(VoiceGuideData voiceGuide) {

                    // Top-card entry, kept at index 0 just as in the other branch.
                    PageContent shap = new PageContent();
                    shap.setName("语音沙盘");
                    shap.setTitle("语音沙盘");
                    sections.add(shap);

                    // Each group is added only when non-empty, and its title carries the item
                    // count, as in the other branch.
                    if (voiceGuide.getJiaotongImageVoiceArray().size() > 0) {
                        PageContent lou = new PageContent();
                        lou.setName("楼栋坐落");
                        lou.setTitle("楼栋坐落（" + voiceGuide.getJiaotongImageVoiceArray().size() + "）");
                        lou.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getJiaotongImageVoiceArray()), PageItem.class));
                        sections.add(lou);
                    }

                    if (voiceGuide.getShangchangImageVoiceArray().size() > 0) {
                        PageContent xiao = new PageContent();
                        xiao.setName("效果图");
                        xiao.setTitle("效果图（" + voiceGuide.getShangchangImageVoiceArray().size() + "）");
                        xiao.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getShangchangImageVoiceArray()), PageItem.class));
                        sections.add(xiao);
                    }

                    if (voiceGuide.getXuexiaoImageVoiceArray().size() > 0) {
                        PageContent yang = new PageContent();
                        yang.setName("样板间");
                        yang.setTitle("样板间（" + voiceGuide.getXuexiaoImageVoiceArray().size() + "）");
                        yang.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getXuexiaoImageVoiceArray()), PageItem.class));
                        sections.add(yang);
                    }

                    if (voiceGuide.getYiyuanImageVoiceArray().size() > 0) {
                        PageContent xiao = new PageContent();
                        xiao.setName("小区设施");
                        xiao.setTitle("小区设施（" + voiceGuide.getYiyuanImageVoiceArray().size() + "）");
                        xiao.setItemArray(JsonUtils.parseList(new Gson().toJson(voiceGuide.getYiyuanImageVoiceArray()), PageItem.class));
                        sections.add(xiao);
                    }

                    // Sizes 2 to 5 map to layouts 1 to 4 as in the other branch; layouts 5 to 7
                    // stay in their XML state here.
                    if (sections.size() == 2) {
                        oneLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                    } else if (sections.size() == 3) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                    } else if (sections.size() == 4) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                    } else if (sections.size() == 5) {
                        oneLayout.setVisibility(View.VISIBLE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.VISIBLE);
                        fourLayout.setVisibility(View.VISIBLE);
                        oneTitle.setText(sections.get(1).getTitle());
                        twoTitle.setText(sections.get(2).getTitle());
                        threeTitle.setText(sections.get(3).getTitle());
                        fourTitle.setText(sections.get(4).getTitle());
                        oneAdapter.replaceData(sections.get(1).getItemArray());
                        twoAdapter.replaceData(sections.get(2).getItemArray());
                        threeAdapter.replaceData(sections.get(3).getItemArray());
                        fourAdapter.replaceData(sections.get(4).getItemArray());
                    }

                    // The tab strip shares this list with selectTab, as in the other branch.
                    tabAdapter.setNewData(sections);

                    RequestOptions roundedCornersTransformation = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(activity, 8));

                    // This branch applies no width change to voiceLayout, so the bar keeps its XML
                    // size whatever the clip length.
                    Glide.with(activity).load(voiceGuide.getQuweiTop().getCoverUrl()).apply(roundedCornersTransformation).into(picture);
                    Glide.with(activity).load(R.drawable.bg_cornor_black8).apply(roundedCornersTransformation).into(pictureBackground);

                    picture.setLayoutParams(pictureLayoutParams);
                    pictureBackground.setLayoutParams(pictureLayoutParams);
                    content.setText(voiceGuide.getQuweiTop().getTitle());
                    voiceNum.setText(voiceGuide.getQuweiTop().getVoiceTime() + "″");

                    voiceUrl = voiceGuide.getQuweiTop().getVoiceUrl();

                    Glide.with(activity).load(getIntent().getStringExtra("HEAD")).apply(new RequestOptions().error(R.drawable.personal_image_head_de)).into(head);

                    // Same delayed lookup as the other branch, but only indexes 1 to 4 can scroll
                    // because no later section exists here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < sections.size(); i++) {
                                if (getIntent().getStringExtra("TYPE").equals(sections.get(i).getName())) {

                                    if (i == 1) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight());
                                    } else if (i == 2) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight());
                                    } else if (i == 3) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight());
                                    } else if (i == 4) {
                                        scrollView.scrollTo(0, zeroLayout.getHeight() + oneLayout.getHeight() + twoLayout.getHeight() + threeLayout.getHeight());
                                    }

                                    selectTab(i);
                                    break;
                                } else {
                                    scrollView.scrollTo(0, 0);
                                    selectTab(0);
                                }
                            }
                        }
                    }, 300);
                }

                // Shows the error text and leaves the page empty.
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }
            });
        }
    }

    /**
     * Fetches the consultant profile used by the message and phone buttons. A success replaces
     * buildingInfo and an error clears it to null, which turns both buttons into no-ops.
     */
    private void loadBuildingInfo() {

        ApiClient.getInstance().getConsultantDetail(getIntent().getStringExtra("ACCOUNTID")).subscribe(new ApiCallback<UserProfile2>() {

            @Override
            public void onSuccess(UserProfile2 data) {
                buildingInfo = data;
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                buildingInfo = null;
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }

    /**
     * ButterKnife routes clicks from these four ids here; RequiresApi M matches initData.
     */
    @OnClick({R.id.voiceLayout, R.id.message, R.id.phone, R.id.pictureLayuot})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.pictureLayuot:
                // Opens LocationActivity with the same account and title extras this screen
                // received.
                LocationActivity.start(activity, getIntent().getStringExtra("ACCOUNTID"), getIntent().getStringExtra("TITLE"));

                break;
            case R.id.voiceLayout:
                // Plays the top clip with the tag "-1". voiceUrl is still null if the guide
                // request has not succeeded.
                voicePlayer.playAudio(activity, voiceUrl, "-1");
                voicePicture.setImageResource(R.drawable.write_voice);
                // The cast requires write_voice to be an animation-list drawable; the field now
                // points at the top card's animation for the callbacks.
                voiceAnimation = (AnimationDrawable) voicePicture.getDrawable();

                // Replaces whatever listener a grid clip set. On start it backs out and pauses the
                // live player when App.liveDetailActivity is set, without closing that screen, and
                // then animates the icon. On end it stops and returns to the first frame.
                voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
                    @Override
                    public void onPlayStart() {

                        if (null != App.liveDetailActivity) {
                            App.liveDetailActivity.playerView.appBacked();
                            App.liveDetailActivity.playerView.onPause();
                        }

                        voiceAnimation.start();
                    }

                    @Override
                    public void onPlayEnd() {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                });
                break;
            // Builds a JSON card for the chat. Name, address and features go through
            // JSONObject.quote, so quotes inside them are escaped. Cover, price and id are placed
            // raw inside quotes. userId is the part of ACCOUNTID before the first underscore, so
            // 123_abc gives 123.
            case R.id.message:
                if (null != buildingInfo) {
                    String json = "{\"title\":" + JSONObject.quote(String.valueOf(buildingInfo.getBuilding().getName())) + ",\"cover\":\"" + buildingInfo.getBuilding().getLogo_pic() + "\"," +
                            "\"canton\":" + JSONObject.quote(String.valueOf(buildingInfo.getBuilding().getBulid_address())) + ",\"features\":" + JSONObject.quote(String.valueOf(buildingInfo.getBuilding().getFeatures())) + "," +
                            "\"price\":\"" + buildingInfo.getBuilding().getPrice() + "\",\"id\":\"" + buildingInfo.getBuilding().getId() + "\",\"userId\":\"" +
                            getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString() + "\",\"houseType\":\"\"}";
                    // When CityManager reports it is not initialized, the login screen opens
                    // instead of the chat.
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(activity, UserLoginActivity.class));
                    } else {
                        // Refuses to chat when the account part before the underscore equals the
                        // signed-in user's id. The JSON card goes to the profile's chat account.
                        if (!getIntent().getStringExtra("ACCOUNTID").isEmpty() && !getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString().equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                            ChatUserActivity.startWithSendJson(activity, buildingInfo.getChatAccount(), json);
                        } else {
                            AppMsgUtils.showAlert(activity, "不能跟自己聊天哦");
                        }
                    }
                }
                break;
            case R.id.phone:
                if (null != buildingInfo) {
                    // Dials the phone number from the fetched profile; nothing happens until that
                    // profile exists.
                    AppUtils.callPhone(activity, buildingInfo.getUserPhone());
                }
                break;
        }
    }

    /**
     * Sets the flag only on the given index and clears all the others. An index outside the list
     * leaves every tab unselected. The strip is then redrawn.
     */
    private void selectTab(int position) {
        for (int i = 0; i < sections.size(); i++) {
            if (i == position) {
                sections.get(i).setFlag(true);
            } else {
                sections.get(i).setFlag(false);
            }
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for a nickname unless the user type is consultant, CityManager is not initialized, or
     * ISUPDATENIKENAME is "2"; the first check to hit returns early.
     */
    private void checkNickName() {

        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }

        if (!CityManager.getInstance().initialized) {
            return;
        }

        // The constant comes first in equals so a null stored value simply fails the test.
        if ("2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))) {
            return;
        } else {

            // Shown under the tag nick_name_set, which onResume checks so the dialog is not added
            // twice.
            NickNameSetDialogFgm nickNameSetDialogFgm = NickNameSetDialogFgm.newInstance();
            nickNameSetDialogFgm.show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    // Plays an item's voice clip, animating its icon and closing any open live view when playback starts
    private void playVoice(final ImageView voiceImage, String url, String title) {
        // Starts the clip on the shared player with the tag built by the grid's click handler.
        voicePlayer.playAudio(activity, url, title);
        // Recorded so onPause can later reset this icon; playing the same item twice adds it
        // twice.
        voiceImages.add(voiceImage);
        voiceImage.setImageResource(R.drawable.black_voice);
        // The cast requires black_voice to be an animation-list drawable. Storing it in the field
        // hands control of the animation to the listener below.
        voiceAnimation = (AnimationDrawable) voiceImage.getDrawable();
        // Replaces any earlier listener. On start this version also finishes the live screen after
        // pausing it, unlike the top-card handler, and then animates this icon. On end it stops
        // and rewinds to frame 0.
        voicePlayer.setPlayRecordListener(new AudioRecorder.PlayRecordListener() {
            @Override
            public void onPlayStart() {

                if (null != App.liveDetailActivity) {
                    App.liveDetailActivity.playerView.appBacked();
                    App.liveDetailActivity.playerView.onPause();
                    App.liveDetailActivity.finish();
                }
                voiceAnimation.start();
            }

            @Override
            public void onPlayEnd() {
                voiceAnimation.stop();
                voiceAnimation.selectDrawable(0);
            }
        });
    }
}
