/*
 * Shows one forum question with its answers in pages of ten, and lets the user answer the
 * question, reply to an answer, like or dislike answers, report content and share the question.
 * initData wires up the list, header, refresh, load-more and keyboard listeners, then calls
 * loadQuestion. On success, loadQuestion fills the header and calls loadAnswers. The fields
 * pageNumber, answers, isReplyToQuestion and replyTargetId are shared state: the row handlers and
 * bottom buttons set the reply target, submitReply reads it, and a successful post resets to page
 * one and reloads the question. A view-count event is sent once the question loads, and onDestroy
 * reports how long the screen stayed open after that.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.CommentPage2;
import com.welronia.zhaofangbao.android.entry.ForumQuestion;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//问答详情
public class QuesAnswDetailsActivity extends BaseTitleBarActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.quesansw_commitLayout)
    LinearLayout quesanswCommitLayout;
    @BindView(R.id.quesansw_edittext_layout)
    LinearLayout quesanswEditTextLayout;
    @BindView(R.id.quesansw_edittext)
    EditText quesanswEditText;
    @BindView(R.id.quesansw_edittext_num)
    TextView quesanswEditTextNum;
    @BindView(R.id.quesansw_edittext_relalayout)
    RelativeLayout quesanswEditTextRelayout;
    @BindView(R.id.quesansw_edittext_name)
    TextView quesanswEditTextName;
    @BindView(R.id.quesansw_left)
    TextView quesanswLeft;


    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.emptydel)
    TextView emptydel;
    @BindView(R.id.noIsEmpty)
    LinearLayout noIsEmpty;
    /**
     * Answers backing the list. The first page replaces it, later pages append to it, and the like
     * and dislike callbacks index into it by adapter position minus the header.
     */
    private List<CommentPage2.Comment> answers = new ArrayList<>();
    /**
     * One-based page to fetch. Load-more increments it before fetching. Refresh and loadQuestion
     * reset it to 1, and a failed later page steps it back by one.
     */
    private int pageNumber = 1;
    private QuesAnswAdapter answerAdapter;
    /**
     * The empty and error views are inflated once in initData. The header view holds the question
     * and is added to the adapter as its only header.
     */
    private View headView, emptyView, errorView;
    private ImageView headImage, reportImage, hotImage, essenceImage, topImage;
    private TextView dateView, replyCountView, contentView, nameView, tag1View, tag2View
            , tag3View, tag4View, tag5View;
    private RelativeLayout replyLayout;
    /**
     * Intent extra keys written by launch. The question id extra is read back through getIntent on
     * every request rather than being cached in a field.
     */
    private static String questionIdKey = "questionId";
    private static String typeKey = "type";
    /**
     * Answer id that the composer replies to while isReplyToQuestion is false. It is set when an
     * answer row's message icon is tapped.
     */
    private String replyTargetId;
    /**
     * Chooses the endpoint in submitReply: true posts a new answer to the question, false posts a
     * reply to replyTargetId.
     */
    private boolean isReplyToQuestion = true;
    /**
     * Elapsed-realtime start of the visit. It stays 0 until the question has loaded, and onDestroy
     * sends no duration event while it is 0.
     */
    private long viewStartTime;
    private String questionTitle;
    /**
     * Composer label for answering the question. It is null until the question loads, and the
     * bottom reply button restores it after an answer reply has replaced it.
     */
    private String questionReplyName;

    /**
     * Title-bar handler. Back hides the soft keyboard for the focused view before finishing. Share
     * runs inside a try, so any exception while building the share is only logged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.layout_titlebar_base_right://分享
                try {
                    shareQuestion();
                } catch (Exception e) {
                    Logger.logError("-=-,分享问答:" + e.toString());
                }
                break;
        }
    }

    /**
     * Sends the stay-duration event with the title and the elapsed time formatted by
     * StayTimeTracker. The start time comes from recordViewCount, so if the question never loaded,
     * nothing is sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewStartTime == 0) {
            return;
        }
        String elapsedTime = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - viewStartTime);
        Map<String, String> attrs = new HashMap<>();
        attrs.put("title", questionTitle);
        attrs.put("stay_duration", elapsedTime);
        StayTimeTracker.sendEvent(activity, "QADetail_duration", attrs);
    }

    private String pendingDraft;

    /**
     * Runs the nickname check on every resume, so coming back from the login screen checks again
     * whether the prompt is needed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkNickName();
    }

    /**
     * Binds one answer per row. Each click listener captures that row's comment and holder, and
     * the vote handlers turn the holder's layout position into an index into answers.
     */
    private class QuesAnswAdapter extends BaseQuickAdapter<CommentPage2.Comment, BaseViewHolder> {

        BaseQuickAdapter.OnItemClickListener itemClickListener;

        QuesAnswAdapter(int ids) {
            super(ids);
            setOnItemClickListener(itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommentPage2.Comment register = getItem(position);
                    if (register == null) {
                        return;
                    }
                }
            });
        }

        /**
         * Called per row. Text, badges and vote icons are set here from the comment's current
         * fields, so the likeAnswer and dislikeAnswer callbacks only change the data and then
         * rebind.
         */
        @Override
        protected void convert(final BaseViewHolder holder, final CommentPage2.Comment comment) {

            // Loads the avatar circle-cropped, falling back to the default head drawable when
            // loading fails.
            Glide.with(mContext).load(comment.getHeadPic()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.personal_image_head_de)).into
                    ((ImageView) holder.getView(R.id.item_head));
            holder.setText(R.id.item_name, comment.getNickName());
            holder.setText(R.id.item_content, comment.getContent());
            holder.setText(R.id.item_date, comment.getTimes());
            final TextView zanTextView = (TextView) holder.getView(R.id.item_zan);
            holder.setText(R.id.item_cai, comment.getUnlikeNum() + "");
            zanTextView.setText(comment.getLikeNum() + "");
            // setGone shows the view when its second argument is true. Consultants and analysts
            // each get their own badge image, and any other user type hides the badge.
            if ("consultant".equals(comment.getUserType())) {
                holder.setImageResource(R.id.item_adviser, R.mipmap.label_wenda_xiangqing_zhiyeguwen);
                holder.setGone(R.id.item_adviser, true);
            } else if ("analyst".equals(comment.getUserType())) {
                holder.setImageResource(R.id.item_adviser, R.mipmap.lable_xinfang_zaiwen_fenxishi);
                holder.setGone(R.id.item_adviser, true);
            } else {
                holder.setGone(R.id.item_adviser, false);
            }
            // The quality mark shows only when getIsHighQuality returns exactly the string "true".
            holder.setGone(R.id.item_quality, comment.getIsHighQuality().equals("true") ? true : false);
            final ImageView fabulous_ImageView = (ImageView) holder.getView(R.id.item_fabulous_img);

            //底部的举报
            holder.getView(R.id.item_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the keyboard and composer before opening the picker. Type "1" marks
                    // the target as an answer, while the header's report icon uses "0" for the
                    // question.
                    hideKeyboard();
                    quesanswEditTextRelayout.setVisibility(View.GONE);
                    showReportDialog(new ArrayList<String>(Arrays.asList(reportReasons)), comment.getId(), "1");
                }
            });
            // The summary names one replier and the total, so a reply name plus a count of 3
            // becomes the name followed by "等 共3条回复". Rows with no replies hide the summary.
            if (comment.getReplyNum() > 0) {
                holder.setText(R.id.item_reply, comment.getReplyName() + "等 共" + comment.getReplyNum() + "条回复");
                holder.getView(R.id.item_reply).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.item_reply).setVisibility(View.GONE);
            }

            // A liked row shows the highlighted icon with a yellow count, otherwise the normal
            // icon with a grey count. The dislike icon below follows getIsUnlike the same way.
            if (comment.getIslike() == 1) {
                fabulous_ImageView.setImageResource(R.drawable.icon_like_highlight);
                zanTextView.setTextColor(getResources().getColor(R.color.color_yellow1));
            } else {
                fabulous_ImageView.setImageResource(R.mipmap.icon_wenda_dianzan_normal);
                zanTextView.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            }
            if (comment.getIsUnlike() == 1) {
                ((ImageView) holder.getView(R.id.caiyicai_iv)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_wenda_cai_highlight));
            } else {
                ((ImageView) holder.getView(R.id.caiyicai_iv)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_wenda_cai_normal));
            }

            //赞
            fabulous_ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is already liked or disliked ignores taps on both icons, so from
                    // this screen each answer takes at most one vote.
                    if (comment.getIslike() == 1 || comment.getIsUnlike() == 1)
                        return;
                    // Layout position 0 is the header, so subtracting 1 gives the answers index:
                    // the third answer sits at layout position 3 and maps to index 2. "1" is
                    // passed through as the like type.
                    likeAnswer(comment.getId(), "1", holder.getLayoutPosition() - 1);
                }
            });

            //踩
            holder.getView(R.id.caiyicai_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.getIsUnlike() == 1 || comment.getIslike() == 1) return;
                    // Uses the same header offset as the like handler.
                    dislikeAnswer(comment.getId(), holder.getLayoutPosition() - 1);

                }
            });

            //底部的评论
            holder.getView(R.id.iv_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the composer to reply to this answer: it labels the composer with
                    // the answerer's nickname, stores the answer id for submitReply and focuses
                    // the input.
                    isReplyToQuestion = false;
                    quesanswEditTextRelayout.setVisibility(View.VISIBLE);
                    quesanswEditTextName.setText("正在回复 " + comment.getNickName());
                    replyTargetId = comment.getId();
                    showKeyboard(quesanswEditText);
                }
            });

            holder.getView(R.id.item_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When CityManager is not initialized, the user goes to UserLoginActivity with
                    // type "talkDetails" instead of the reply thread. The same gate guards asking,
                    // answering and reporting.
                    if (!CityManager.getInstance().initialized) {
                        Intent intent = new Intent(activity, UserLoginActivity.class);
                        intent.putExtra("type", "talkDetails");
                        startActivity(intent);
                        return;
                    }
                    TalkDetailsReplyActivity.start(activity, comment.getId());

                }
            });
        }

    }

    /**
     * Report reasons in picker order. showReportDialog sends the chosen position, so reordering
     * this array changes the values the server receives.
     */
    private String[] reportReasons = new String[]{"内容不实", "低俗色情", "广告软文", "涉嫌违法犯罪", "侵权（抄袭、侵犯名誉等）"};

    /**
     * Handles taps on the bottom bar, the composer's send button and the mask behind the composer.
     */
    @OnClick({R.id.quesansw_left, R.id.quesansw_right, R.id.quesansw_send, R.id.quesansw_edittext_shelter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ask-question entry, hidden for consultants in initData. After the login check it
            // opens QuesAnswActivity.
            case R.id.quesansw_left:
                if (!CityManager.getInstance().initialized) {
                    Intent intent = new Intent(activity, UserLoginActivity.class);
                    intent.putExtra("type", "talkDetails");
                    startActivity(intent);
                    return;
                }
                QuesAnswActivity.start(activity);
                break;
            case R.id.quesansw_right://底部回复
                if (!CityManager.getInstance().initialized) {
                    Intent intent = new Intent(activity, UserLoginActivity.class);
                    intent.putExtra("type", "talkDetails");
                    startActivity(intent);
                    return;
                } else {
                    // Switches back to answering the question and restores the question's label,
                    // which an earlier answer reply may have replaced.
                    isReplyToQuestion = true;
                    if (questionReplyName != null) {
                        quesanswEditTextName.setText(questionReplyName);
                    }
                    showKeyboard(quesanswEditText);
                }
                break;
            // Tapping the mask closes the keyboard and the composer without sending, and keeps the
            // typed text.
            case R.id.quesansw_edittext_shelter://遮罩
                hideKeyboard();
                quesanswEditTextRelayout.setVisibility(View.GONE);
                break;
            case R.id.quesansw_send://发送
                // Send goes straight to submitReply, which validates the text and picks the
                // endpoint from isReplyToQuestion.
                submitReply();
                break;
        }
    }

    /**
     * Fetches the question by the id extra. A non-null body fills the header, sets the reply label
     * and records the view. A null body switches to the deleted state. In both cases the answers
     * then restart from page one. A failure shows the deleted state and loads no answers.
     */
    private void loadQuestion() {
        ApiClient.getInstance().getQuestionDetail(getIntent().getStringExtra(questionIdKey)).subscribe(new
                                                                                               ApiCallback<ForumQuestion>() {
                                                                                                   @Override
                                                                                                   public void onSuccess(ForumQuestion questions) {
                                                                                                       if (null != questions) {
                                                                                                           questionTitle = questions.getTitle();
                                                                                                           Glide.with(activity).load(questions.getHeadPicUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable
                                                                                                                   .personal_image_head_de)).into(headImage);
                                                                                                           nameView.setText(questions.getNickName() + "的提问");
                                                                                                           // Each badge flag is compared to the string "true".
                                                                                                           // The title gets a longer prefix of spaces the more
                                                                                                           // badges are visible.
                                                                                                           hotImage.setVisibility(questions.getIsHot().equals("true") ? View.VISIBLE : View.GONE);
                                                                                                           essenceImage.setVisibility(questions.getIsTheEssence
                                                                                                                   ().equals("true") ? View.VISIBLE : View.GONE);
                                                                                                           topImage.setVisibility(questions.getIsTop().equals
                                                                                                                   ("true") ? View.VISIBLE : View.GONE);
                                                                                                           // Three badges get the longest prefix, any two the
                                                                                                           // middle one, exactly one the shortest, and none get
                                                                                                           // no prefix. For example, hot and top set with
                                                                                                           // essence unset matches the second branch.
                                                                                                           if (questions.getIsHot().equals("true") && questions.getIsTheEssence().equals("true") &&
                                                                                                                   questions.getIsTop().equals("true")) {
                                                                                                               contentView.setText("                          " + questions.getTitle());
                                                                                                           } else if (questions.getIsHot().equals("true") && questions.getIsTheEssence().equals("true") || questions.getIsTop().equals("true") && questions.getIsHot().equals
                                                                                                                   ("true") || questions.getIsTop().equals("true") && questions.getIsTheEssence().equals("true")) {
                                                                                                               contentView.setText("                  " + questions.getTitle());
                                                                                                           } else if (questions.getIsHot().equals("true") || questions.getIsTheEssence().equals("true") || questions.getIsTop().equals
                                                                                                                   ("true")) {
                                                                                                               contentView.setText("          " + questions.getTitle());
                                                                                                           } else {
                                                                                                               contentView.setText(questions.getTitle());
                                                                                                           }
                                                                                                           dateView.setText(questions.getCreateTime());
                                                                                                           // The answer count is shown as text. submitReply
                                                                                                           // later parses this text back into an integer for
                                                                                                           // the list-screen event.
                                                                                                           replyCountView.setText(questions.getAnswerNumber());
                                                                                                           // Stored as well as shown, so the bottom reply
                                                                                                           // button can restore this label after an answer
                                                                                                           // reply replaced it.
                                                                                                           questionReplyName = "正在回复 " + questions
                                                                                                                   .getNickName();
                                                                                                           quesanswEditTextName.setText(questionReplyName);
                                                                                                           // The visit clock starts only once the question has
                                                                                                           // arrived, so the reported duration covers time
                                                                                                           // spent on a loaded question.
                                                                                                           recordViewCount();
                                                                                                       } else {
                                                                                                           // A null question is shown as deleted: the header
                                                                                                           // and reply bar are hidden and the deleted notice
                                                                                                           // appears. Refresh and load-more check that notice
                                                                                                           // and stop.
                                                                                                           noIsEmpty.setVisibility(View.GONE);
                                                                                                           headView.setVisibility(View.GONE);
                                                                                                           emptydel.setVisibility(View.VISIBLE);
                                                                                                           replyLayout.setVisibility(View.GONE);
                                                                                                       }
                                                                                                       // Reset before loading, so a reload after refreshing
                                                                                                       // or posting starts again from the first page.
                                                                                                       pageNumber = 1;
                                                                                                       loadAnswers();
                                                                                                   }

                                                                                                   @Override
                                                                                                   public void onFailure(ErrorHandler.ApiException e) {
                                                                                                       e.printStackTrace();
                                                                                                       // A failed question request uses the same deleted
                                                                                                       // state as a null body.
                                                                                                       noIsEmpty.setVisibility(View.GONE);
                                                                                                       headView.setVisibility(View.GONE);
                                                                                                       emptydel.setVisibility(View.VISIBLE);
                                                                                                       replyLayout.setVisibility(View.GONE);
                                                                                                       // Server messages that contain "The" are not shown
                                                                                                       // to the user; all other messages are shown.
                                                                                                       if (!e.message.contains("The")) {
                                                                                                           AppMsgUtils.showInfo(activity, e.message);
                                                                                                       }
                                                                                                   }
                                                                                               });
    }

    /**
     * Requests pageNumber with a page size of "10". The first page replaces the list, and later
     * pages append to it or end load-more.
     */
    private void loadAnswers() {
        // Captured so a response is dropped if pageNumber has moved since the request. If
        // load-more asked for page 3 and a refresh reset the page to 1 before it returned,
        // requestPage 3 differs from 1 and the old page is ignored.
        final int requestPage = pageNumber;
        ApiClient.getInstance().getAnswerList(getIntent().getStringExtra(questionIdKey), pageNumber + "",
                "10").subscribe(new ApiCallback<CommentPage2>() {
            @Override
            public void onSuccess(CommentPage2 answerPage) {
                if (requestPage != pageNumber) {
                    return;
                }
                // A first page with answers hides the empty notice and shows the reply bar. An
                // empty first page shows the empty notice, hides the reply bar and clears the
                // list.
                if (pageNumber == 1) {
                    if (answerPage != null && answerPage.getVal().size() > 0) {
                        empty.setVisibility(View.GONE);
                        replyLayout.setVisibility(View.VISIBLE);
                        answers = answerPage.getVal();
                        answerAdapter.setNewData(answers);
                    } else {
                        empty.setVisibility(View.VISIBLE);
                        replyLayout.setVisibility(View.GONE);
                        answers = null;
                        answerAdapter.setNewData(answers);
                    }
                } else {
                    // Later pages append to the list handed to the adapter on the first page and
                    // then notify. A non-empty page completes load-more and an empty one ends it.
                    if (answerPage != null && answerPage.getVal().size() > 0) {
                        replyLayout.setVisibility(View.VISIBLE);
                        answers.addAll(answerPage.getVal());
                        answerAdapter.notifyDataSetChanged();
                        answerAdapter.loadMoreComplete();
                    } else {
                        answerAdapter.loadMoreEnd();
                    }
                }
                // Re-enabled after every accepted response, including the case where load-more has
                // ended.
                answerAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                if (requestPage != pageNumber) {
                    return;
                }
                // A failed first page keeps the current answers and installs the retry view as the
                // empty view. The toast appears only when answers are still listed.
                if (pageNumber == 1) {
                    answerAdapter.setNewData(answers);
                    answerAdapter.setEmptyView(errorView);
                    if (answers != null && answers.size() > 0)
                        AppMsgUtils.showInfo(activity, getResources().getString(R.string
                                .http_error));
                } else {
                    // Steps back so the next load-more asks for the same page: page 2 fails,
                    // pageNumber returns to 1, and the next scroll increments it to 2 again.
                    pageNumber = pageNumber - 1;
                    answerAdapter.loadMoreFail();
                    AppMsgUtils.showInfo(activity, getResources().getString(R.string
                            .http_error));
                }
            }
        });
    }

    /**
     * Entry point. submitReply reads type back, and the values "release" and "list" decide which
     * sticky event is posted.
     */
    public static void launch(Context context, String id, String type) {
        Intent intent = new Intent(context, QuesAnswDetailsActivity.class);
        intent.putExtra(questionIdKey, id);
        intent.putExtra(typeKey, type);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_quesansw_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar with the question-answer title, the back icon and the share icon. Their taps
        // reach onClick above.
        setTitleBar(-1, R.string.find_quesansw, -1, R.drawable.nav_back,
                R.mipmap.icon_share_black);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is created and attached before the empty view, header and listeners are set,
        // because each of those calls acts on answerAdapter.
        answerAdapter = new QuesAnswAdapter(R.layout.item_quesansw_details);
        answerAdapter.openLoadAnimation(new ListItemAnimation());
        recyclerView.setAdapter(answerAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView
                .getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The retry button reloads the current pageNumber, which loadAnswers has already stepped
        // back after a failed later page.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView
                .getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(new View
                .OnClickListener() {

            @Override
            public void onClick(View v) {
                loadAnswers();
            }
        });

        // Inflated without a parent and kept in fields. loadQuestion fills these subviews later,
        // and the deleted state hides the whole header.
        headView = activity.getLayoutInflater().inflate(R.layout.activity_quesansw_details_head, null);
        replyLayout = (RelativeLayout) headView.findViewById(R.id.huidalayout);
        contentView = (TextView) headView.findViewById(R.id.quesansw_content);
        headImage = (ImageView) headView.findViewById(R.id.quesansw_head);
        nameView = (TextView) headView.findViewById(R.id.quesansw_name);
        hotImage = (ImageView) headView.findViewById(R.id.quesansw_hot);
        essenceImage = (ImageView) headView.findViewById(R.id.quesansw_jinghua);
        topImage = (ImageView) headView.findViewById(R.id.quesansw_zhiding);
        dateView = (TextView) headView.findViewById(R.id.quesansw_date);
        replyCountView = (TextView) headView.findViewById(R.id.quesansw_rednum);
        reportImage = (ImageView) headView.findViewById(R.id.quesansw_report);
        tag1View = (TextView) headView.findViewById(R.id.biaoqian1);
        tag2View = (TextView) headView.findViewById(R.id.biaoqian2);
        tag3View = (TextView) headView.findViewById(R.id.biaoqian3);
        tag4View = (TextView) headView.findViewById(R.id.biaoqian4);
        tag5View = (TextView) headView.findViewById(R.id.biaoqian5);

        // Reporting the question itself uses target type "0" with the question id extra.
        reportImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点报举项
                showReportDialog(new ArrayList<String>(Arrays.asList(reportReasons)), getIntent().getStringExtra(questionIdKey), "0");
            }
        });
        answerAdapter.addHeaderView(headView);
        // Keeps the question header visible while the empty or error view is showing.
        answerAdapter.setHeaderAndEmpty(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner stops at once. The page resets to 1 before the deleted-state check,
                // and a deleted question reloads nothing.
                swipeRefreshLayout.setRefreshing(false);
                pageNumber = 1;
                if (emptydel.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadAnswers();
            }
        });

        answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the deleted check, and loadAnswers fetches the
                // new page number.
                answerAdapter.setEnableLoadMore(true);
                pageNumber++;
                if (emptydel.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadAnswers();
            }

        }, recyclerView);
        // The composer's visibility follows the keyboard: it appears when the keyboard shows and
        // hides with it, and the bottom bar does the opposite.
        SoftKeyBoardWatcher.attachListener(this, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int height) {
                //隐藏软键盘后
                quesanswEditTextRelayout.setVisibility(View.GONE);
                quesanswCommitLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyBoardShown(int height) {
                //显示软件盘后
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quesanswEditTextLayout.getLayoutParams();
                // Composer height is the keyboard height plus 140 dp plus a third of the gap
                // between the real and the reported screen height. With an 800 px keyboard, 140 dp
                // at 420 px and a 126 px gap, this gives 800 + 420 + 42 = 1262 px.
                params.height = height + DisplayUtil.dpToPx(activity, 140.0F) + (DisplayUtil.getRealScreenHeight(activity) - DisplayUtil.getScreenHeight(activity)) / 3;
                quesanswEditTextLayout.setLayoutParams(params);

                quesanswEditTextRelayout.setVisibility(View.VISIBLE);
                quesanswCommitLayout.setVisibility(View.GONE);
            }
        });

        // Consultant users do not get the ask-question entry.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            quesanswLeft.setVisibility(View.GONE);
        }
        // Loading the question also triggers the first answer page. The text watcher only updates
        // the character counter.
        loadQuestion();
        addTextWatcher();

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
    }

    /**
     * Likes an answer by id. On success it marks the row liked, raises its like count in place (4
     * becomes 5) and rebinds the list.
     */
    public void likeAnswer(String id, String type, final int index) {
        ApiClient.getInstance().likeAnswer(id, type).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult r) {
                answers.get(index).setIslike(1);
                answers.get(index).setLikeNum(answers.get(index).getLikeNum() + 1);
                answerAdapter.setNewData(answers);
                answerAdapter.notifyDataSetChanged();
                // Only consultant users go on to send event "10002"; every other user stops after
                // the local update.
                if (!GlobalSPUtils.getString("USERTYPE").equals("consultant"))
                    return;
                sendMessage("10002");

            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
                // On failure the row is not changed, so the user can tap the icon again.
                AppMsgUtils.showInfo(activity, e.message);
            }
        });

    }

    /**
     * Sends an event code to the server. The result is ignored and failures are only logged.
     */
    public void sendMessage(String event) {
        ApiClient.getInstance().sendMessage(event).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult r) {

            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Mirror of likeAnswer: on success it marks the row disliked, adds one to its dislike count
     * and rebinds. A failure shows the server message.
     */
    public void dislikeAnswer(String id, final int index) {
        ApiClient.getInstance().dislikeAnswer(id).subscribe(new ApiCallback<Object>() {

            @Override
            public void onSuccess(Object r) {
                answers.get(index).setIsUnlike(1);
                answers.get(index).setUnlikeNum(answers.get(index).getUnlikeNum() + 1);
                answerAdapter.setNewData(answers);
                answerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }

    // 已登录的非顾问用户未修改过昵称时弹出昵称设置框
    private void checkNickName() {
        // Consultants and users without an initialized CityManager never see the prompt.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        }
        // The tag lookup stops repeated resumes from stacking a second dialog on top of one that
        // is already open.
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null)
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
    }

    /**
     * 分享问答
     */
    private void shareQuestion() {
        // Sharing requires login. Unlike the other gates, this one opens the login screen without
        // a type extra.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }

        // The loading indicator stays until the check returns, and onError also dismisses it.
        showLoading();
        ApiClient.getInstance().checkToShare("shareQA", getIntent().getStringExtra(questionIdKey), "")
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Map m) {
                        dismissLoading();
                        Logger.logError("-=-,checkToShare:" + m);
                        // When the check's "success" value is the string "true", the typed share
                        // is used, which also puts the user id in the mini-program path and passes
                        // the question id with "shareQA". Otherwise a cover share is used. Both
                        // shares use the same web URL with the current city code and the bitmap
                        // BitmapUtils.captureLayout returns for rl_main.
                        if ("true".equals(m.get("success"))) {
                            ShareUtils.shareWebPageTyped(activity, questionTitle, questionTitle,
                                    AppConstants.H5_BASE_URL + "/find/questionAndAnswer/" + getIntent().getStringExtra(questionIdKey) + "?cityCode=" + CityManager.getInstance().getCityCode(),
                                    "",
                                    "packageA/wendaDetail?id=" + getIntent().getStringExtra(questionIdKey) + "&userId=" + GlobalSPUtils.getString("user_id"),
                                    "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureLayout(rl_main), "", getIntent().getStringExtra(questionIdKey), "shareQA");

                        } else {
                            ShareUtils.shareWebWithCover(activity, questionTitle, questionTitle,
                                    AppConstants.H5_BASE_URL + "/find/questionAndAnswer/" + getIntent().getStringExtra(questionIdKey) + "?cityCode=" + CityManager.getInstance().getCityCode(),
                                    "",
                                    "packageA/wendaDetail?id=" + getIntent().getStringExtra(questionIdKey),
                                    "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureLayout(rl_main));
                        }
                    }
                });
    }

    //点报举项
    private void showReportDialog(final ArrayList<String> reasons, final String targetId, final String targetType) {

        // Same login gate as the other actions; it returns before the picker opens.
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            intent.putExtra("type", "talkDetails");
            startActivity(intent);
            return;
        }

        OptionPickerUtils.showOptionPicker(activity, reasons, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(String option) {
                // The server receives the reason's index as a string: choosing "广告软文" sends "2".
                // targetType is "0" for the question and "1" for an answer.
                ApiClient.getInstance().report(targetId, targetType, reasons.indexOf(option) + "").subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onSuccess(Object obj) {
                        // Success shows an alert, and nothing on screen changes after a report.
                        AppMsgUtils.showAlert(activity, "举报成功");
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
            }
        });
    }

    /**
     * Attached once from initData. Only afterTextChanged does any work.
     */
    private void addTextWatcher() {
        quesanswEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, so typing "hello" shows "5/500" and
                // clearing the text shows "0/500".
                if (!s.toString().isEmpty()) {
                    quesanswEditTextNum.setText(s.length() + "/500");
                } else {
                    quesanswEditTextNum.setText("0/500");
                }
            }
        });
    }


    /**
     * Sends the view-count event with the title and starts the visit clock. A successful post
     * reloads the question, so each post sends another count event and restarts the clock.
     */
    private void recordViewCount() {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("title", questionTitle);
        StayTimeTracker.sendEvent(activity, "QADetail_count", attrs);
        viewStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * 显示键盘
     *
     * @param edittext 需要获取焦点的输入框
     */
    public void showKeyboard(EditText edittext) {
        //设置可获得焦点
        edittext.requestFocus();
        //获取系统的InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // requestFocus must come first, because showSoftInput opens the keyboard for the view that
        // has focus. SHOW_IMPLICIT marks the request as implicit rather than one the user asked
        // for explicitly.
        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);

    }

    //回复问题或用户
    public void submitReply() {
        // Rejects text that is empty or made only of spaces and newlines, so "  \n " shows the
        // empty-content notice. Tabs are not stripped by this check.
        if (!quesanswEditText.getText().toString().isEmpty() && !quesanswEditText.getText().toString().replaceAll(" ", "").replaceAll("\n", "").isEmpty()) {
            showLoading();
            if (isReplyToQuestion) {
                // Before sending, newlines become spaces and every |, ^ and backslash is removed,
                // so "a|b\nc" is sent as "ab c".
                ApiClient.getInstance().answerQuestion(getIntent().getStringExtra(questionIdKey), quesanswEditText.getText().toString().replaceAll("\n", " ").replaceAll("\\|", "").replaceAll("\\^", "").replaceAll("\\\\", "")).subscribe(new
                                                                                                                                                                                                                                 ApiCallback<Object>() {
                                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                                     public void onSuccess(Object obj) {
                                                                                                                                                                                                                                         dismissLoading();
                                                                                                                                                                                                                                         AppMsgUtils.showAlert(activity, getResources().getString(R.string
                                                                                                                                                                                                                                                 .send_ok));
                                                                                                                                                                                                                                         // On success the input is cleared, the keyboard
                                                                                                                                                                                                                                         // hides and the question reloads, which updates the
                                                                                                                                                                                                                                         // header count and refetches answers from page one.
                                                                                                                                                                                                                                         pageNumber = 1;
                                                                                                                                                                                                                                         quesanswEditText.setText("");
                                                                                                                                                                                                                                         hideKeyboard();
                                                                                                                                                                                                                                         loadQuestion();
                                                                                                                                                                                                                                     }

                                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                                     public void onFailure(ErrorHandler.ApiException e) {
                                                                                                                                                                                                                                         e.printStackTrace();
                                                                                                                                                                                                                                         dismissLoading();
                                                                                                                                                                                                                                         AppMsgUtils.showInfo(activity, e.message);
                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                 });
            } else {
                // Replying to an answer sends the question id, the stored answer id and the same
                // cleaned text. Unlike answering, success shows no alert.
                ApiClient.getInstance().replyAnswer(getIntent().getStringExtra(questionIdKey), replyTargetId, quesanswEditText.getText().toString().replaceAll("\n", " ").replaceAll("\\|", "").replaceAll("\\^", "").replaceAll("\\\\", "")).subscribe(new
                                                                                                                                                                                                                                             ApiCallback<Object>() {
                                                                                                                                                                                                                                                 @Override
                                                                                                                                                                                                                                                 public void onSuccess(Object obj) {
                                                                                                                                                                                                                                                     dismissLoading();
                                                                                                                                                                                                                                                     pageNumber = 1;
                                                                                                                                                                                                                                                     quesanswEditText.setText("");
                                                                                                                                                                                                                                                     hideKeyboard();
                                                                                                                                                                                                                                                     loadQuestion();
                                                                                                                                                                                                                                                 }

                                                                                                                                                                                                                                                 @Override
                                                                                                                                                                                                                                                 public void onFailure(ErrorHandler.ApiException e) {
                                                                                                                                                                                                                                                     e.printStackTrace();
                                                                                                                                                                                                                                                     dismissLoading();
                                                                                                                                                                                                                                                     AppMsgUtils.showInfo(activity, e.message);
                                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                                             });
            }
            // These sticky events are posted when the request is issued, before its result
            // arrives. "release" posts QUESANSW with true; "list" posts QUESANSWNUM with the shown
            // count plus one, so "12" becomes "13". Any other type posts nothing.
            if (getIntent().getStringExtra(typeKey).equals("release")) {
                EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.QUESANSW, Boolean.TRUE));
            } else if (getIntent().getStringExtra(typeKey).equals("list")) {
                EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.QUESANSWNUM, String.valueOf
                        (Integer.parseInt(replyCountView.getText().toString()) + 1)));
            }
        } else {
            // Shown when the check above fails; no request is made and no event is posted.
            AppMsgUtils.showInfo(activity, "回答内容不能为空");
        }
    }
}
