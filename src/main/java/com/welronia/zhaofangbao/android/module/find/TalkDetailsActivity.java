/*
 * Shows one discussion topic with its paged comment list and lets the user reply, like, and
 * report. initData builds the list and header and wires the refresh, load-more, keyboard and
 * text-count listeners, then calls loadTalkDetail. That method fills the header and always starts
 * page 1 of the comments through loadComments. Replies go through submitReply, which picks the
 * topic or comment endpoint from replyMode. The header view sits at adapter position 0, so every
 * layout position from a row handler is one more than its index in comments.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.CommentPage;
import com.welronia.zhaofangbao.android.entry.ArticleSummary;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen for a single topic, opened through launch with the topic id; every request reads that id
 * back from the launching intent.
 */
public class TalkDetailsActivity extends BaseTitleBarActivity {

    /**
     * Intent extra key shared by launch and each request that needs the topic id.
     */
    private static final String EXTRA_ID = "id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.talk_edittext)
    EditText talkEditText;

    @BindView(R.id.talk_edittext_layout)
    LinearLayout talkEditTextLayout;

    @BindView(R.id.talk_edittext_name)
    TextView talkEditTextName;

    @BindView(R.id.talk_edittext_relalayout)
    RelativeLayout talkEditTextRelalayout;

    @BindView(R.id.talk_edittext_num)
    TextView talkEditTextNum;

    @BindView(R.id.talk_partake)
    TextView talkPartake;

    @BindView(R.id.talk_partake_layout)
    LinearLayout talkPartakeLayout;

    @BindView(R.id.empty)
    TextView empty;

    @BindView(R.id.emptydel)
    TextView emptydel;

    /**
     * Header view added above the comments; it also holds the "reply" bar and the non-empty
     * section that are toggled by the load results.
     */
    private View headView;
    private TextView dateText,introText,titleText,readCountText;
    private ImageView headImage,hotIcon,essenceIcon,topIcon;
    private RelativeLayout replyLayout;
    /**
     * Selects the send endpoint in submitReply: 0 means replying to the topic, any other value
     * replies to the comment in replyCommentId. It starts at -1, so a send before either reply
     * button is tapped takes the comment path.
     */
    private int replyMode=-1;
    private String replyCommentId="";
    /**
     * Layout position of the comment being replied to, including the header offset, so the comment
     * index is replyPosition - 1.
     */
    private int replyPosition = 0;
    private LinearLayout noEmptyLayout;

    private TalkAdapter adapter;
    /**
     * Backing list handed to the adapter; page 1 replaces it, and later pages append to it in
     * place.
     */
    private List<CommentPage.Comment> comments = new ArrayList<>();
    /**
     * 1-based page number of the last comment page asked for; loadComments sends it and checks it
     * against stale responses.
     */
    private int pageIndex = 1;

    /**
     * Order matters: reportComment sends the index of the chosen reason as the reason code, so the
     * third entry is sent as "2".
     */
    private String[] reportReasons={"内容不实","低俗色情","广告软文","涉嫌违法犯罪","侵权（抄袭、侵犯名誉等）"};
    /**
     * Only entry point shown; the id is required because every API call here reads EXTRA_ID.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, TalkDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talkdetails;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The two -1 arguments leave those title-bar slots unset, keeping only the title text and
        // back icon.
        setTitleBar(-1, R.string.talk_title, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TalkAdapter(R.layout.item_talk_details);
        recyclerView.setAdapter(adapter);

        headView = activity.getLayoutInflater().inflate(R.layout.activity_talkdetails_head, null);

        replyLayout=(RelativeLayout)headView.findViewById(R.id.pinlunlayout);
        headImage=(ImageView) headView.findViewById(R.id.talk_head);
        hotIcon=(ImageView) headView.findViewById(R.id.talk_hot);
        essenceIcon=(ImageView) headView.findViewById(R.id.talk_jinghua);
        topIcon=(ImageView) headView.findViewById(R.id.talk_zhiding);
        titleText=(TextView)headView.findViewById(R.id.talk_title);
        readCountText=(TextView)headView.findViewById(R.id.talk_red);
        dateText=(TextView)headView.findViewById(R.id.talk_date);
        introText=(TextView)headView.findViewById(R.id.talk_content);
        noEmptyLayout=(LinearLayout) headView.findViewById(R.id.isNoEmpty);

        // Adding the header shifts all comment rows down by one position, which is why the like,
        // reply and divider code subtract or compare with an offset of one.
        adapter.addHeaderView(headView);

        // Keeps the header visible when the empty view is shown, so an empty comment list still
        // shows the topic.
        adapter.setHeaderAndEmpty(true);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once rather than when loading ends, so no request can
                // leave it stuck.
                swipeRefreshLayout.setRefreshing(false);
                pageIndex = 1;
                // emptydel is visible only after the topic failed to load or came back null; in
                // that state there is no topic to fetch comments for.
                if (emptydel.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadComments();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // The page number goes up before the request so loadComments asks for the next
                // page; onError in loadComments steps it back if that page fails.
                pageIndex++;
                if (emptydel.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadComments();
            }
        }, recyclerView);

        SoftKeyBoardWatcher.attachListener(TalkDetailsActivity.this, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int previousKeyboardHeight) {
                talkEditTextRelalayout.setVisibility(View.GONE);
                talkPartakeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyBoardShown(int keyboardHeight) {
                talkEditTextRelalayout.setVisibility(View.VISIBLE);
                talkPartakeLayout.setVisibility(View.GONE);
                // Difference between real and usable screen height, for example a 144px navigation
                // bar.
                int height = DisplayUtil
                        .getRealScreenHeight(TalkDetailsActivity.this.activity) - DisplayUtil
                        .getScreenHeight(TalkDetailsActivity.this.activity);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) talkEditTextLayout
                        .getLayoutParams();
                // Height is keyboard height plus 130dp plus a third of that bar. With an 800px
                // keyboard, density 3 (130dp = 390px) and a 144px bar, this gives 800 + 390 + 48 =
                // 1238px.
                lp.height = keyboardHeight + DisplayUtil
                        .dpToPx(TalkDetailsActivity.this.activity, 130.0F) + height / 3;
                talkEditTextLayout.setLayoutParams(lp);
            }
        });


        //评论输入回调
        addReplyWatcher();
        loadTalkDetail();
    }

    /**
     * Keeps the counter under the input in step with the text, as length over the 500 limit;
     * "hello" shows "5/500".
     */
    private void addReplyWatcher() {
        talkEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    talkEditTextNum.setText(s.length()+"/500");
                } else {
                    talkEditTextNum.setText("0/500");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs the nickname check on each return to the screen, so it also fires after coming back
        // from the login screen.
        super.onResume();

        //没有昵称提示弹窗
        checkNickName();
    }

    @OnClick({R.id.talk_edittext_shelter,R.id.talk_edittext_send,R.id.talk_partake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.talk_edittext_shelter:

                // The shelter is the dimmed area around the input; tapping it closes the keyboard
                // and the input panel together.
                hideKeyboard();
                talkEditTextRelalayout.setVisibility(View.GONE);
                break;

            case R.id.talk_partake:
                // Tapping "partake" always switches to a topic reply, clearing any comment chosen
                // before.
                replyMode=0;
                talkEditTextName.setText("正在回复");
                showKeyboard(talkEditText);
                break;
            case R.id.talk_edittext_send:
                // The send button and the other logged-in actions here all use this flag as the
                // login check, and open the login screen with type "talkDetails" when it is false.
                if (!CityManager.getInstance().initialized){
                    Intent loginIntent=new Intent(activity, UserLoginActivity.class);
                    loginIntent.putExtra("type","talkDetails");
                    startActivity(loginIntent);
                    return;
                }
                submitReply();
                break;

        }
    }




    /**
     * Called from initData and again after a topic reply succeeds. Either way it ends by
     * restarting comments at page 1, so the reply counts and the list are refreshed.
     */
    private void loadTalkDetail() {
        ApiClient.getInstance().getTalkDetail(getIntent().getStringExtra(EXTRA_ID)).subscribe(new ApiCallback<ArticleSummary>() {
            @Override
            public void onSuccess(ArticleSummary item) {

                if (item!=null) {
                    // Rounded 8px corners on the cover image, with a placeholder drawable when
                    // loading fails.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
                    Glide.with(activity).load(item.getShowPic())
                            .apply(options)
                            .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                            .into(headImage);
                    // The flags arrive as strings and only the exact text "true" counts as set.
                    hotIcon.setVisibility(item.getIsHot().equals("true") ?View.VISIBLE : View.GONE);
                    essenceIcon.setVisibility(item.getIsTheEssence().equals("true") ?View.VISIBLE : View.GONE);
                    topIcon.setVisibility(item.getIsTop().equals("true") ?View.VISIBLE : View.GONE);
                    // Leading spaces make room at the start of the title. A longer run is used
                    // when both hot and essence are set, a shorter one when only one of them is.
                    // The top flag does not change the padding.
                    if (item.getIsHot().equals("true")&&item.getIsTheEssence().equals("true")){
                        titleText.setText("                  #"+item.getTitle()+"#");
                    }else if (item.getIsHot().equals("true")){
                        titleText.setText("        #"+item.getTitle()+"#");
                    }else if (item.getIsTheEssence().equals("true")){
                        titleText.setText("        #"+item.getTitle()+"#");
                    }else{
                        titleText.setText("#"+item.getTitle()+"#");
                    }
                    dateText.setText(item.getTimes());
                    readCountText.setText(item.getReadNum()+"参与 · "+item.getViewNum()+"阅读");
                    introText.setText(item.getIntroduction());


                } else {
                    emptydel.setVisibility(View.VISIBLE);
                    headView.setVisibility(View.GONE);
                    noEmptyLayout.setVisibility(View.GONE);
                }
                // Comments for page 1 are requested even when the topic came back null.
                pageIndex = 1;
                loadComments();

            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                noEmptyLayout.setVisibility(View.GONE);
                headView.setVisibility(View.GONE);
                emptydel.setVisibility(View.VISIBLE);
                // Messages containing "The" are only logged; any other error text is shown to the
                // user.
                if (!exception.message.contains("The"))
                    AppMsgUtils.showInfo(TalkDetailsActivity.this.activity, exception.message);
            }
        });
    }


    /**
     * Fetches one page of 10 comments for the current pageIndex. Page 1 replaces the list and
     * toggles the empty view. Later pages append and tell the adapter whether more pages remain.
     */
    private void loadComments() {
        // Captures the page this request is for, so a response that arrives after pageIndex has
        // moved on is dropped instead of mixing pages.
        final int requestPage = pageIndex;
        ApiClient.getInstance().getTalkComments(getIntent().getStringExtra(EXTRA_ID), pageIndex + "", "10")
                .subscribe(new ApiCallback<CommentPage>() {
                    @Override
                    public void onSuccess(CommentPage data) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (pageIndex == 1) {
                            // An empty or missing first page hides the reply bar and shows the "no
                            // comments" text.
                            if (data != null && data.getVal().size() > 0) {
                                empty.setVisibility(View.GONE);
                                replyLayout.setVisibility(View.VISIBLE);
                                comments = data.getVal();
                                adapter.setNewData(comments);
                            } else {

                                replyLayout.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                                // The adapter is given null here rather than an empty list.
                                comments = null;
                                adapter.setNewData(comments);
                            }
                        } else {
                            replyLayout.setVisibility(View.VISIBLE);
                            if (data != null && data.getVal().size() > 0) {
                                // Appends to the same list object the adapter holds, so
                                // notifyDataSetChanged is enough to show the new rows.
                                comments.addAll(data.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                // An empty later page means the list is complete, and the adapter
                                // stops asking for more.
                                adapter.loadMoreEnd();
                            }
                        }
                        // Runs after every accepted response, so load-more stays enabled after
                        // page 1 loads.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        exception.printStackTrace();
                        // A failed later page steps the index back and marks load-more failed, so
                        // the next try asks for the same page again.
                        if (requestPage == pageIndex && pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
    //没有昵称时的昵称设置升级提示
    private void checkNickName() {

            // Consultants and logged-out users are never prompted.
            if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
                return;
            }

            if (!CityManager.getInstance().initialized) {
                return;
            }

            // Prompts unless the stored flag is exactly "2". The tag lookup stops a second dialog
            // from stacking when the screen resumes while one is still showing.
            if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                    && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
                NickNameSetDialogFgm.newInstance()
                        .show(getSupportFragmentManager(), "nick_name_set");
            }
    }

    //回复
    private void sendTalkReply() {

        // Posts a top-level reply. Before sending, newlines become spaces and "|", "^" and
        // backslashes are removed, so "a|b\nc" is sent as "ab c".
        ApiClient.getInstance().replyToTalk(getIntent().getStringExtra(EXTRA_ID), talkEditText.getText().toString().replaceAll("\n"," ").replaceAll("\\|","")
                .replaceAll("\\^","").replaceAll("\\\\","")).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult data) {
                talkEditText.setText("");
                pageIndex = 1;
                dismissLoading();
                // Reloading the topic refreshes the header counts and restarts the comment list at
                // page 1.
                loadTalkDetail();

            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                dismissLoading();
                AppMsgUtils.showInfo(TalkDetailsActivity.this.activity, exception.message);
            }
        });
    }
    //评论回复

    private void sendCommentReply() {

        // Same clean-up as a topic reply, but sent against the comment id chosen by the reply
        // icon.
        ApiClient.getInstance().replyToComment(getIntent().getStringExtra(EXTRA_ID),replyCommentId, talkEditText.getText().toString().replaceAll("\n"," ").replaceAll("\\|","")
                .replaceAll("\\^","").replaceAll("\\\\","")).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult data) {
                talkEditText.setText("");
                dismissLoading();
                // The list is updated locally instead of reloaded: the reply preview takes the
                // user's display name, and the count string is parsed and increased, so "3"
                // becomes "4". replyPosition - 1 removes the header offset.
                comments.get(replyPosition-1).setReplyName(AppUtils.getDisplayName());
                comments.get(replyPosition-1).setReplyNum(Integer.parseInt(comments.get(replyPosition-1).getReplyNum())+1+"");
                adapter.setNewData(comments);
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                dismissLoading();
                AppMsgUtils.showInfo(TalkDetailsActivity.this.activity, exception.message);
            }
        });
    }

    /**
     * Fire-and-forget analytics call; a failure is only logged and the success result is ignored.
     */
    public void recordEvent(String eventid) {
        ApiClient.getInstance().addEventRecord(eventid)
                .subscribe(new ApiCallback<ApiResult>() {

                    @Override
                    public void onError(ApiException exception) {
                        exception.printStackTrace();
                    }



                    @Override
                    public void onSuccess(ApiResult data) {

                    }
                });
    }

    /**
     * Entry for the send button after the login check. Text made only of spaces and newlines
     * counts as empty. The loading indicator shown here is dismissed in the success and error
     * callbacks of either reply request.
     */
    public void submitReply(){
        if (talkEditText.getText().toString().isEmpty()||talkEditText.getText().toString().replaceAll(" ","")
                .replaceAll("\n","").isEmpty()){
            AppMsgUtils.showInfo(activity,"请输入回复内容");

        }else{
            showLoading();
            if (replyMode==0){
                sendTalkReply();
            }else{
                sendCommentReply();
            }
            // The event is recorded as soon as a reply is sent, before the server answers.
            recordEvent("10003");
        }
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 1 is InputMethodManager.SHOW_IMPLICIT. Focus is requested first so the keyboard attaches
        // to this field.
        inputMethodManager.showSoftInput(editText, 1);
    }

    /**
     * listPosition is an index into comments, already corrected for the header. On success the
     * like is applied to the local item, not fetched again from the server.
     */
    public void likeComment(String ids,String type,final int listPosition){
        ApiClient.getInstance().addLike(ids,type).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult data) {
                comments.get(listPosition).setIslike(1);
                comments.get(listPosition).setLikeNum(comments.get(listPosition).getLikeNum()+1);
                adapter.setNewData(comments);
                adapter.notifyDataSetChanged();
                // The like event is recorded only for consultant users.
                if (GlobalSPUtils.getString("USERTYPE").equals("consultant")){
                    recordEvent("10002");
                }
            }

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                AppMsgUtils.showInfo(TalkDetailsActivity.this.activity, exception.message);
            }
        });
    }
    //举报
    private void reportComment(final ArrayList<String> reasons , final String id, final String type) {
        // Reporting needs login, so a logged-out user goes to the login screen and no picker is
        // shown.
        if (!CityManager.getInstance().initialized) {
            Intent loginIntent = new Intent(activity, UserLoginActivity.class);
            loginIntent.putExtra("type", "talkDetails");
            startActivity(loginIntent);
        }else {
                OptionPickerUtils.showPicker(TalkDetailsActivity.this.activity, reasons, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String option) {
                        // The reason code is the chosen string's index in the list passed in; type
                        // is passed through unchanged, and comments use "2".
                        ApiClient.getInstance().reportContent(id,type, reasons.indexOf(option)+ "")
                                .subscribe(new ApiCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        AppMsgUtils.showAlert(TalkDetailsActivity.this.activity, "举报成功");
                                    }

                                    @Override
                                    public void onError(ApiException exception) {
                                        exception.printStackTrace();
                                    }
                                });
                    }
                });

        }
    }
    //显示内容
    private class TalkAdapter extends BaseQuickAdapter<CommentPage.Comment, BaseViewHolder> {

        /**
         * The listener only looks up the item and does nothing else; row taps that matter are set
         * per view in convert.
         */
        BaseQuickAdapter.OnItemClickListener clickListener;


        TalkAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(clickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (getItem(position) == null) {
                    }
                }
            });
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CommentPage.Comment item) {
            Glide.with(activity).load(item.getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            helper.setText(R.id.item_name, item.getNickName());
            helper.setText(R.id.item_content,item.getReplyContent());
            helper.setText(R.id.item_date,item.getTimes());
            final TextView clickTextView=(TextView)helper.getView(R.id.item_zan);
            clickTextView.setText(item.getLikeNum()+"");//点赞数
            final ImageView clickImageView=(ImageView)helper.getView(R.id.item_fabulous_img); //1为点赞

            TextView relyTextView=(TextView)helper.getView(R.id.item_reply);
            relyTextView.setText(item.getReplyName()+"等 共"+item.getReplyNum()+"条回复 ");//回复

            // setGone shows the view when the condition holds: the adviser badge for consultant
            // authors, and the quality badge below for comments flagged "true".
            helper.setGone(R.id.item_adviser, item.getUserType().equals("consultant"));

            helper.setGone(R.id.item_quality, item.getIsHighQuality().equals("true"));



            helper.getView(R.id.item_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CityManager.getInstance().initialized){
                        Intent loginIntent=new Intent(activity, UserLoginActivity.class);
                        loginIntent.putExtra("type","talkDetails");
                        startActivity(loginIntent);
                        return;
                    }
                    // The full reply thread for a comment opens on its own screen, and only for
                    // logged-in users.
                    TalkDetailsReplyActivity.start(TalkDetailsActivity.this.activity,item.getId());
                }
            });
            helper.getView(R.id.item_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The input panel is closed so the picker is not covered by the keyboard.
                    hideKeyboard();
                    talkEditTextRelalayout.setVisibility(View.GONE);
                    reportComment(new ArrayList<String>(Arrays.asList(reportReasons)),item.getId(),"2");
                }
            });
            helper.getView(R.id.item_reply_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  replyCommentId=item.getId();
                    replyMode=1;
                    // Stores the layout position, header included; sendCommentReply subtracts one
                    // when it updates the list.
                    replyPosition=helper.getLayoutPosition();
                    talkEditTextName.setText("正在回复 "+item.getNickName());
                    showKeyboard(talkEditText);
                }
            });

            if (item.getIslike() == 1) {
                clickImageView.setImageResource(R.drawable.icon_like_highlight);
                clickTextView.setTextColor(getResources().getColor(R.color.color_yellow1));
            } else {
                clickImageView.setImageResource(R.drawable.icon_like_normal);
                clickTextView.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            }


            clickImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An already-liked comment ignores taps, so a user can like it at most once
                    // from this screen.
                    if (item.getIslike() == 1){
                       return;
                    }
                    // "0" is the type sent for a comment like. Subtracting one turns the layout
                    // position into an index in comments.
                    likeComment(item.getId(), "0", helper.getLayoutPosition()-1);
                }
            });

            final View line = helper.getView(R.id.line);
            // With the header at position 0, the last comment's adapter position equals
            // comments.size(), so only the final row hides its divider.
            if(helper.getAdapterPosition()==comments.size()){
                line.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
            }


        }
    }
}
