/*
 * Shows one discussion reply as a header above a paged list of the replies under it, and lets the
 * user post a reply, like or dislike a reply, and report content. initData builds the adapter,
 * header and listeners, then calls loadQuestionDetail. That call fills the header and, on success,
 * resets page to 1 and calls loadReplies. loadReplies fetches 10 items per page, replacing the
 * list on page 1 and appending on later pages. The shared page field, the replies list and the
 * visibility of emptydel are read by the refresh, load-more, send and vote callbacks. emptydel
 * being visible means no header could be loaded, and it stops further paging.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.CommentPage;
import com.welronia.zhaofangbao.android.entry.QuestionReply;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TalkDetailsReplyActivity extends BaseTitleBarActivity {
    /**
     * Intent extra key. start stores the given id under it, and the id is read back as the parent
     * id for the detail, list, send and header-report requests.
     */
    private static String EXTRA_ID = "ID";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptydel)
    TextView emptydel;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.talk_edittext)
    EditText talkEditText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.talk_edittext_relalayout)
    RelativeLayout talkEditTextRelalayout;
    @BindView(R.id.talk_edittext_name)
    TextView talkEditTextName;
    @BindView(R.id.talk_edittext_num)
    TextView talkEditTextNum;
    @BindView(R.id.talk_edittext_layout)
    LinearLayout talkEditTextLayout;
    private View headView;
    private View emptyView;
    private View errorView;
    /**
     * Created in initData; every network callback uses it, so none may run before initData has
     * finished.
     */
    private ReplyAdapter replyAdapter;
    // thread回复列表
    private List<CommentPage.Comment> replies = new ArrayList<>();
    /**
     * One-based page number shared by all loaders. The load-more listener increments it before a
     * request, refresh resets it to 1, and a failed later page decrements it again.
     */
    private int page = 1;
    private ImageView headImage;
    private TextView nameView;
    private TextView contentView;
    private TextView dateView;
    /**
     * Id of the reply whose reply icon was tapped last. sendReply passes it as the target, and it
     * stays null until such a tap.
     */
    private String replyId;
    /**
     * Order matters: reportReply sends the index of the chosen entry, so picking the third reason
     * sends "2".
     */
    private String[] reportReasons = new String[]{"内容不实", "低俗色情", "广告软文", "涉嫌违法犯罪", "侵权（抄袭、侵犯名誉等）"};
    private ImageView adviserIcon;
    private ImageView qualityIcon;
    /**
     * Filled only from a successful header load; sendReply passes it as its first argument.
     */
    private String questionId;
    private ImageView reportView;


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a user who dismisses the nickname dialog sees it again on the
        // next return to this screen.
        showNickNameDialogIfNeeded();
    }

    @OnClick({R.id.talk_edittext_shelter, R.id.talk_edittext_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.talk_edittext_shelter:
                hideKeyboard();
                talkEditTextRelalayout.setVisibility(View.GONE);
                break;
            case R.id.talk_edittext_send:
                submitReply();
                break;
        }
    }


    /**
     * 提示用户填写昵称
     */
    private void showNickNameDialogIfNeeded() {
        // Users of type consultant are never prompted.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")){
            return;
        }
        // Uninitialized CityManager is the same state that makes submitReply and reportReply open
        // the login screen, so signed-out users are not prompted.
        if (!CityManager.getInstance().initialized){
            return;
        }
        // The tag lookup keeps repeated resumes from stacking a second dialog while one is still
        // attached.
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            NickNameSetDialogFgm.newInstance()
                    .show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    private void initEditTextWatcher() {
        talkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // Shows the typed length against 500, for example 37 characters gives
                    // "37/500". The empty branch yields the same "0/500" that s.length() would
                    // give.
                    talkEditTextNum.setText(s.length() + "/500");
                } else {
                    talkEditTextNum.setText("0" + "/500");
                }
            }
        });
    }

    private void loadQuestionDetail() {
        // The same id is later used for the reply list, so a failure here leaves the list
        // unloaded, because only onSuccess calls loadReplies.
        ApiClient.getInstance().getReplyDetail(getIntent().getStringExtra(EXTRA_ID))
                .subscribe(new ApiCallback<QuestionReply>() {
                    @Override
                    public void onSuccess(QuestionReply question) {
                        if (question != null) {
                            // A non-null result hides emptydel, which re-enables refresh and
                            // load-more paging.
                            emptydel.setVisibility(View.GONE);
                            Glide.with(activity).load(question.getHeadPic())
                                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                    .into(headImage);

                            nameView.setText(question.getNickName());
                            contentView.setText(question.getContent());
                            dateView.setText(question.getTimes());
                            // Must be set before a reply can be sent with a real question id.
                            questionId = question.getQuestionId();
                            if ("consultant".equals(question.getUserType())) {
                                adviserIcon.setImageResource(R.mipmap.label_wenda_xiangqing_zhiyeguwen);
                                adviserIcon.setVisibility(View.VISIBLE);
                            } else if ("analyst".equals(question.getUserType())) {
                                adviserIcon.setImageResource(R.mipmap.lable_xinfang_zaiwen_fenxishi);
                                adviserIcon.setVisibility(View.VISIBLE);
                            } else {
                                adviserIcon.setVisibility(View.GONE);
                            }
                            // The high-quality flag arrives as a string and is compared with
                            // "true".
                            qualityIcon.setVisibility(question.getIsHighQuality().equals("true") ? View.VISIBLE : View.GONE);
                            setTitleBarWithTitle(-1, "问答", -1, R.drawable.nav_back, -1);
                        } else {
                            // A null result is treated like a deleted item: the header is hidden,
                            // emptydel is shown, and the title changes.
                            emptydel.setVisibility(View.VISIBLE);
                            headView.setVisibility(View.GONE);
                            setTitleBarWithTitle(-1, "评论", -1, R.drawable.nav_back, -1);
                        }
                        // Both the null and non-null paths restart the list at page 1.
                        page = 1;
                        loadReplies();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        emptydel.setVisibility(View.VISIBLE);
                        headView.setVisibility(View.GONE);
                        setTitleBarWithTitle(-1, "评论", -1, R.drawable.nav_back, -1);
                        // Error messages containing "The" are logged but not shown to the user.
                        if (!e.message.contains("The")) {
                            AppMsgUtils.showInfo(activity, e.message);
                        }
                    }
                });
    }

    private void loadReplies() {
        // Captures the page this request is for. If refresh sets page back to 1 while a page 3
        // request is in flight, the late page 3 answer sees 3 != 1 and is dropped.
        final int requestPage = page;
        ApiClient.getInstance().getTalkReplyList(getIntent().getStringExtra(EXTRA_ID), "" + page, "10")
                .subscribe(new ApiCallback<CommentPage>() {
                    @Override
                    public void onSuccess(CommentPage commentPage) {
                        if (requestPage != page) {
                            return;
                        }
                        // Page 1 replaces the whole list, and later pages append to it.
                        if (page == 1) {
                            if (commentPage != null && commentPage.getVal().size() > 0) {
                                empty.setVisibility(View.GONE);
                                replies = commentPage.getVal();
                                replyAdapter.setNewData(replies);
                            } else {
                                empty.setVisibility(View.VISIBLE);
                                // An empty first page leaves replies null and shows the empty
                                // text.
                                replies = null;
                                replyAdapter.setNewData(replies);
                            }
                        } else {
                            if (commentPage != null &&
                                    commentPage.getVal().size() > 0) {
                                replies.addAll(commentPage.getVal());
                                // The appended items are redrawn by notifying the adapter, not by
                                // calling setNewData again.
                                replyAdapter.notifyDataSetChanged();
                                replyAdapter.loadMoreComplete();
                            } else {
                                // An empty later page tells the adapter there is nothing more to
                                // load.
                                replyAdapter.loadMoreEnd();
                            }
                        }
                        // Load-more is switched back on after every accepted response.
                        replyAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            // On a first-page failure the current list is kept and the error view
                            // with its retry button becomes the empty view. The toast is shown
                            // only when older replies are still listed, because otherwise the
                            // error view already says it.
                            replyAdapter.setNewData(replies);
                            replyAdapter.setEmptyView(errorView);
                            if (replies != null && replies.size() > 0) {
                                AppMsgUtils.showInfo(TalkDetailsReplyActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes the increment made by the load-more listener, so the next
                            // attempt asks for the same page again.
                            page--;
                            replyAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(TalkDetailsReplyActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    private void sendReply() {
        // Flattens newlines to spaces and strips '|', '^' and backslashes before sending. For
        // example, "a|b" then a newline then "c" becomes "ab c". The arguments are the question id
        // from the header, the extra id and the reply target.
        ApiClient.getInstance().sendTalkReply(questionId,getIntent().getStringExtra(EXTRA_ID),replyId, talkEditText.getText().toString().replaceAll("\n", " ").replaceAll("\\|", "").replaceAll("\\^", "").replaceAll("\\\\", "")
                ).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                // After a successful post the input is cleared and the header is reloaded, and
                // that reload fetches page 1 of the replies again, so the new reply appears.
                page = 1;
                talkEditText.setText("");
                hideKeyboard();
                dismissLoading();
                loadQuestionDetail();
                // Fire-and-forget call with a fixed code; only a failure is logged.
                markAsRead("10003");
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                e.printStackTrace();
                dismissLoading();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }

    public void markAsRead(String code) {
        // The result is ignored; a failure is only printed.
        ApiClient.getInstance().markAsRead(code)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult apiResult) {

                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    public void submitReply() {
        // Signed-out users are sent to the login screen instead of posting.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(activity, UserLoginActivity.class));
        } else if (talkEditText.getText().toString().isEmpty() ||
                talkEditText.getText().toString().replaceAll(" ", "").replaceAll("\n", "")
                        .isEmpty()) {
            AppMsgUtils.showInfo(activity, "请输入回复内容");
        } else {
            // The loading indicator is dismissed in both of sendReply's callbacks.
            showLoading();
            sendReply();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talkdetails_reply;
    }

    /**
     * Static entry point; the id given here becomes the EXTRA_ID extra that every request in this
     * screen reads.
     */
    public static void start(Context context, String questionId) {
        Intent intent = new Intent(context, TalkDetailsReplyActivity.class);
        intent.putExtra(EXTRA_ID, questionId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle state) {


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        replyAdapter = new ReplyAdapter(R.layout.item_talk_details_reply);
        replyAdapter.openLoadAnimation(new ListItemAnimation());
        recyclerView.setAdapter(replyAdapter);
        // Inflated with the list's parent for layout parameters but not attached. Its click
        // listener does nothing.
        emptyView = this.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The retry button reloads whatever page is current, which is 1 after a first-page
        // failure.
        errorView = this.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryButton = errorView.findViewById(R.id.tv_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReplies();
            }
        });
        // Holds the item's own avatar, name, badge, text, date, report and quality views. It is
        // filled by loadQuestionDetail.
        headView = activity.getLayoutInflater().inflate(R.layout.activity_talkdetails_reply_head, null);
        headImage = headView.findViewById(R.id.talkdetails_head);
        nameView = headView.findViewById(R.id.talkdetails_name);
        adviserIcon = headView.findViewById(R.id.talkdetails_adviser);
        contentView = headView.findViewById(R.id.talkdetails_content);
        dateView = headView.findViewById(R.id.talkdetails_date);
        reportView = headView.findViewById(R.id.talkdetails_report);
        qualityIcon = headView.findViewById(R.id.talkdetails_quality);


        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting the header item sends the extra id with type "1", the same type used
                // for list items.
                reportReply(new ArrayList<String>(Arrays.asList(reportReasons)), getIntent().getStringExtra(EXTRA_ID), "1");

            }
        });



        replyAdapter.addHeaderView(headView);
        // Keeps the header row visible while the empty or error view is shown.
        replyAdapter.setHeaderAndEmpty(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so it does not track the reload below.
                swipeRefreshLayout.setRefreshing(false);
                // page is reset even when the reload is skipped for a missing item.
                page = 1;
                //判断问题是否存在
                if (emptydel.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadReplies();
            }
        });

        replyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the checks, so with emptydel visible the counter
                // still advances while paging ends.
                replyAdapter.setEnableLoadMore(true);
                page++;
                if (emptydel == null) {
                    return;
                }
                //判断问题是否存在
                if (emptydel.getVisibility() == View.VISIBLE) {
                    // No list paging is allowed for a missing item; loadMoreEnd stops further
                    // requests.
                    replyAdapter.loadMoreEnd();
                    return;
                }
                loadReplies();
            }
        }, recyclerView);

        SoftKeyBoardWatcher.attachListener(this, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int softKeyboardHeight) {
                // Hiding the keyboard also hides the reply panel, so the panel is only open while
                // typing.
                talkEditTextRelalayout.setVisibility(View.GONE);
            }

            @Override
            public void onKeyBoardShown(int softKeyboardHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) talkEditTextLayout.getLayoutParams();
                // Panel height is the keyboard height plus 140 dp plus a third of the gap between
                // the real and usable screen heights. For example, a 800 px keyboard, 140 dp at
                // density 3 (420 px) and heights 2340 and 2208 give 800 + 420 + 132/3 = 1264 px,
                // using integer division.
                layoutParams.height = softKeyboardHeight + DisplayUtil.dpToPx(activity, 140.0F) + (DisplayUtil.getRealScreenHeight(activity) - DisplayUtil.getScreenHeight(activity)) / 3;
                talkEditTextLayout.setLayoutParams(layoutParams);
                talkEditTextRelalayout.setVisibility(View.VISIBLE);
            }
        });
        // The counter listener is attached before any text can be typed. loadQuestionDetail then
        // starts the header load, which in turn loads the list.
        initEditTextWatcher();
        loadQuestionDetail();


    }

    /**
     * Binds one reply per row and wires its reply, report and vote buttons back to the activity's
     * fields and request methods.
     */
    private class ReplyAdapter extends BaseQuickAdapter<CommentPage.Comment,BaseViewHolder>{

        ReplyAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CommentPage.Comment item) {
            Glide.with(activity).load(item.getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            helper.setText(R.id.item_name, item.getNickName());
            // A reply aimed at another user is shown as a prefix with that user's name in color,
            // then the content. Both parts are HTML-encoded, so characters such as '<' in user
            // text show as text and not as markup.
            if (item.getReplyName().isEmpty()) {
                helper.setText(R.id.item_content, item.getContent());
            } else {
                helper.setText(R.id.item_content, Html.fromHtml("回复" + "<font color='#FFAA00'>" + TextUtils.htmlEncode(item.getReplyName()) + "</font>" + " ：" + TextUtils.htmlEncode(item.getContent())));
            }

            if ("consultant".equals(item.getUserType())) {
                helper.setImageResource(R.id.item_adviser, R.mipmap.label_wenda_xiangqing_zhiyeguwen);
                // In this adapter library, setGone(id, true) makes the view visible and false
                // hides it.
                helper.setGone(R.id.item_adviser, true);
            } else if ("analyst".equals(item.getUserType())) {
                helper.setImageResource(R.id.item_adviser, R.mipmap.lable_xinfang_zaiwen_fenxishi);
                helper.setGone(R.id.item_adviser, true);
            } else {
                helper.setGone(R.id.item_adviser, false);
            }
            final TextView zan = (TextView) helper.getView(R.id.item_zan);
            final TextView cai = (TextView) helper.getView(R.id.item_cai);
            zan.setText("" + item.getLikeNum());
            cai.setText("" + item.getUnlikeNum());
            final ImageView zanIcon = (ImageView) helper.getView(R.id.item_fabulous_img);
            final ImageView caiIcon = (ImageView) helper.getView(R.id.item_fabulous_img_cai);
            helper.setText(R.id.item_date, item.getTimes());
            helper.setGone(R.id.item_quality, item.getIsHighQuality().equals("true"));

            // Tapping reply opens the input panel labeled with the author's name and stores this
            // reply's id as the target for sendReply.
            helper.getView(R.id.item_reply_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    talkEditTextRelalayout.setVisibility(View.VISIBLE);
                    talkEditTextName.setText("正在回复" + " " + item.getNickName());
                    replyId = item.getId();
                    showKeyboard(talkEditText);
                }
            });

            helper.getView(R.id.item_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The input panel is closed before the report picker opens.
                    hideKeyboard();
                    talkEditTextRelalayout.setVisibility(View.GONE);
                    reportReply(new ArrayList<String>(Arrays.asList(reportReasons)), item.getId(), "1");
                }
            });

            if (item.getIslike() == 1) {
                zanIcon.setImageResource(R.drawable.icon_like_highlight);
                zan.setTextColor(TalkDetailsReplyActivity.this.getResources().getColor(R.color.color_yellow1));
            } else {
                zanIcon.setImageResource(R.mipmap.icon_wenda_dianzan_normal);
                zan.setTextColor(TalkDetailsReplyActivity.this.getResources().getColor(R.color.color_bcbcbc));
            }
            zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A vote is only sent when the user has neither liked nor disliked this reply,
                    // so each user gets one vote per reply. The position passed is the layout
                    // position minus 1 for the header row.
                    if (item.getIslike() != 1 && item.getIsUnlike() != 1) {
                        // The reply is found again by its id when the answer arrives.
                        likeReply(item.getId(), "1", helper.getLayoutPosition()-1);
                    }
                }
            });
            if (item.getIsUnlike() == 1) {
                caiIcon.setImageResource(R.mipmap.icon_wenda_cai_highlight);
                cai.setTextColor(TalkDetailsReplyActivity.this.getResources().getColor(R.color.color_333333));
            } else {
                caiIcon.setImageResource(R.mipmap.icon_wenda_cai_normal);
                cai.setTextColor(TalkDetailsReplyActivity.this.getResources().getColor(R.color.color_bcbcbc));
            }
            caiIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same one-vote rule as the like button.
                    if (item.getIslike() != 1 && item.getIsUnlike() != 1) {
                        dislikeReply(item.getId(),helper.getLayoutPosition()-1);
                    }
                }
            });

            //到达底部移除分割线
            View line = helper.getView(R.id.line);
            // Adapter positions count the header as 0, so the last reply sits at replies.size().
            // With 3 replies the rows are 1 to 3, and the divider is hidden only on row 3.
            if (helper.getAdapterPosition() == replies.size()) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear search by id. It returns -1 when the list is null, the id is null, or no reply
     * matches, for example when a refresh replaced the list before a vote response came back.
     */
    private int indexOfReply(String id) {
        if (replies == null) {
            return -1;
        }
        for (int i = 0; i < replies.size(); i++) {
            if (id != null && id.equals(replies.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void likeReply(final String replyId,String status,final int  position){
        ApiClient.getInstance().likeReply(replyId, status)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult emptyResult) {
                        // The local item is updated in place instead of reloading the page, so
                        // the reply is looked up by id when the response arrives.
                        int current = indexOfReply(replyId);
                        if (current < 0) {
                            return;
                        }
                        // Marks the reply as liked and adds exactly one to its count locally,
                        // without re-fetching the server's total.
                        replies.get(current).setIslike(1);
                        replies.get(current).setLikeNum(replies.get(current).getLikeNum()+1);
                        // The same list is handed back to the adapter and then redrawn.
                        replyAdapter.setNewData(replies);
                        replyAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }

    public void  dislikeReply(final String replyId,final int position){
        ApiClient.getInstance().dislikeReply(replyId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Same in-place update as likeReply, looked up by id.
                        int current = indexOfReply(replyId);
                        if (current < 0) {
                            return;
                        }
                        // Marks the reply as disliked and adds one to its local dislike count.
                        replies.get(current).setIsUnlike(1);
                        replies.get(current).setUnlikeNum(replies.get(current).getUnlikeNum()+1);
                        replyAdapter.setNewData(replies);
                        replyAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }

    public void showKeyboard(EditText editText) {
        // Focus is requested first so that the soft input opens for this field. SHOW_IMPLICIT is a
        // request the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shared by the header and the list rows; type is passed through unchanged to the server.
     */
    private void reportReply(final ArrayList<String> reasons, final String replyId, final String type) {

        // Signed-out users are sent to login and no picker is shown.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(activity, UserLoginActivity.class));
            return;
        }



        OptionPickerUtils.showOptionPicker(activity, reasons

                , "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {

                    @Override

                    public void onOptionSelected(String selectedReason) {

                        // The reason is sent as its index in reasons, converted to a string. This
                        // relies on the picked string being found in the same list that was shown.
                        ApiClient.getInstance().reportContent(replyId, type

                                , reasons.indexOf(selectedReason) + "")

                                .subscribe(new ApiCallback<Object>() {

                                    @Override

                                    public void onSuccess(Object object) {

                                        // A success alert is the only feedback; nothing in the
                                        // list changes after a report.
                                        AppMsgUtils.showAlert(activity, "举报成功");


                                    }

                                    @Override

                                    public void onFailure(ErrorHandler.ApiException e) {
                                        e.printStackTrace();
                                        // The server's error message is shown as is.
                                        AppMsgUtils.showInfo(activity, e.message);
                                    }
                                });

                    }
                });
    }



}
