/*
 * Fills the lower sections of a new-house detail screen: user reviews, questions with answers,
 * related articles and a recommendation list, all drawn into views the host activity already
 * holds. The constructor reads the building id from the launching intent and caches three
 * containers, so it must run after the activity's content view is set. bindAll calls four binders;
 * three of them start independent network requests whose callbacks build rows into their section
 * and may finish in any order. The review and question callbacks write their totals back into the
 * activity's commentCount and questionCount fields. Each section's "see all" and "add" buttons
 * open web pages whose paths end in the building id, and the add buttons send a user to login
 * while CityManager is not initialized.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.UrlUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.CommentList2;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsSummary;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.QuestionList;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.LoadMoreLinearLayout;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.TitleTagHelper;
import com.welronia.zhaofangbao.android.module.find.ExpandableTextView;
import com.welronia.zhaofangbao.android.module.home.activity.MoreArticleActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import api.ApiClient;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailSectionBinder {

    /**
     * Host screen; the binder reads its views and intent, writes its questionCount and
     * commentCount fields, and reaches into its indexLayout by child position.
     */
    private NewHouseDetailActivity activity;

    /**
     * Read once from the intent extra "buildingId"; getStringExtra yields null when the extra is
     * absent, and the value is then concatenated into every request and web path.
     */
    private final String buildingId;

    /**
     * Review rows; the bindRemark callback clears it before adding rows, so a second bind replaces
     * rather than duplicates them.
     */
    private LinearLayout remarkGroup;

    /**
     * Receives the article rows built by bindArticle; that callback adds rows here without
     * clearing it first.
     */
    private LinearLayout commentGroup;

    /**
     * Recommendation list; this binder only hands it its inputs through loadLikeList and forwards
     * paging through loadMoreLike.
     */
    private LoadMoreLinearLayout likeLayout;

    /**
     * Needs the activity's layout already inflated, because initViews looks the containers up
     * immediately and findViewById returns null before that.
     */
    public HouseDetailSectionBinder(NewHouseDetailActivity activity) {
        this.activity = activity;
        buildingId = activity.getIntent().getStringExtra("buildingId");
        initViews();
    }

    /**
     * Caches the containers the callbacks keep using; other views are looked up again each time
     * they are needed.
     */
    private void initViews() {
        remarkGroup = activity.findViewById(R.id.ll_remark_group);
        commentGroup = activity.findViewById(R.id.ll_comment);
        likeLayout = activity.findViewById(R.id.ll_like);
    }

    /**
     * Passes the building id, the canton id, the price turned into a string by concatenation, the
     * title and "more" views, and the child at index 13 of the activity's indexLayout, so it
     * relies on that layout's fixed child order.
     */
    private void bindLike(BuildDetail buildDetail) {
        //调用猜你喜欢
        likeLayout.loadLikeList(buildingId
                , buildDetail.getCantonId()
                , buildDetail.getPrice() + ""
                , activity.findViewById(R.id.tv_like_title)
                , activity.indexLayout.getChildAt(13), activity.findViewById(R.id.tv_like_more));
    }


    /**
     * Wires the two question buttons, then asks for the question list with the arguments "2" and
     * "1" and rebuilds the ask section from the answer.
     */
    public void bindAsk(BuildDetail detail) {
        //查看全部提问
        activity.findViewById(R.id.tv_house_detail_weAsk_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startWebView((Context) activity, "/newHouse/questionsAndAnswers/" + buildingId);
            }
        });
        //我要提问
        activity.findViewById(R.id.tv_house_detail_weAsk_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While CityManager is not initialized the ask page is never opened and the login
                // screen starts instead; the building name comes from the detail captured when the
                // listener was set.
                if (!CityManager.getInstance().initialized) {
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                } else {
                    //用户提问
                    CommonWebViewActivity.startWebView((Context) activity, "/newHouse/questionsAndAnswersAdd/" + buildingId + "?buildName=" + UrlUtils.unicodeEncode(detail.getName()));
                }
            }
        });

        // Network result arrives later on the callback; nothing is drawn until onSuccess runs.
        ApiClient.getInstance().getQuestionList(buildingId, "2", "1")
                .subscribe(new ApiCallback<QuestionList>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(QuestionList data) {
                        // Stored first, so the activity gets the total even when this page of
                        // results turns out to be empty.
                        activity.questionCount = data.getList().getTotalCount();

                        LinearLayout askGroup = activity.findViewById(R.id.ll_ask_group);
                        // Clears old rows so that binding twice shows each question once.
                        askGroup.removeAllViews();
                        TextView askTitle=activity.findViewById(R.id.tv_dajiadouzaiwen_title);
                        // With a total of zero the title keeps the text from the layout; otherwise
                        // it shows the count, for example 7 questions give "大家都在问(7)".
                        if (data.getList().getTotalCount()>0){
                            askTitle.setText("大家都在问" + "(" + data.getList().getTotalCount() + ")");
                        }
                        // Emptiness is judged by the returned page, not by the total; the
                        // placeholder is a 50dp centered grey line, "see all" is hidden, and the
                        // early return skips the divider step below.
                        if (data.getList().getVal().size() == 0) {
                            TextView emptyTv = new TextView(activity);
                            emptyTv.setTextColor(activity.getResources().getColor(R.color.color_A0A3A7));
                            emptyTv.setText("暂无用户提问");
                            emptyTv.setTextSize(17);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(50));
                            emptyTv.setGravity(Gravity.CENTER);
                            emptyTv.setLayoutParams(layoutParams);
                            activity.findViewById(R.id.tv_house_detail_weAsk_all).setVisibility(View.GONE);
                            askGroup.addView(emptyTv);
                            return;
                        }

                        for (QuestionList.Question question : data.getList().getVal()) {
                            // One inflated row per question, filled with question text, nickname,
                            // answer and answer time.
                            View askItem = View.inflate(activity, R.layout.new_house_detail_ask_item, null);
                            TextView questionText = askItem.findViewById(R.id.tv_ask_item_text);
                            questionText.setText(question.getQuestion());
                            ImageView headImg = askItem.findViewById(R.id.iv_ask_item_img);
                            TextView name = askItem.findViewById(R.id.tv_ask_item_name);
                            name.setText(question.getNickName());
                            ImageView tag = askItem.findViewById(R.id.iv_ask_item_tag); //分析师标签
                            TextView comment = askItem.findViewById(R.id.tv_ask_item_content);  //回答的问题
                            comment.setText(question.getAnswer());
                            TextView time = askItem.findViewById(R.id.tv_ask_item_time);    //回答问题的时间
                            time.setText(question.getAnswerTime());
                            // An empty answer time marks an unanswered question: the avatar, the
                            // analyst tag and the answer group are then left as the layout has
                            // them; getAnswerTime must not return null here.
                            if (!question.getAnswerTime().isEmpty()) {
                                // Avatar is cropped to a circle and falls back to the default head
                                // drawable when loading fails.
                                Glide.with(App.getInstance()).load(question.getHeadPicUrl())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                                .error(R.drawable.personal_image_head_de))
                                        .into(headImg);
                                // The analyst tag stays visible only when userType is exactly
                                // "analyst".
                                if (!"analyst".equals(question.getUserType())) {
                                    tag.setVisibility(View.GONE);
                                }
                                askItem.findViewById(R.id.cl_answer_group).setVisibility(View.VISIBLE);
                            }
                            askGroup.addView(askItem);
                        }

                        // The first row's divider is hidden so no line sits above the list; every
                        // row layout must therefore contain a view with id v_line.
                        if (askGroup.getChildCount() > 0) {
                            askGroup.getChildAt(0).findViewById(R.id.v_line).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Runs reviews, questions and articles, then the recommendation list; the three requests run
     * in parallel, so no section may rely on another's response being in.
     */
    public void bindAll(BuildDetail detail) {
        bindRemark(detail);
        bindAsk(detail);
        bindArticle();
        bindLike(detail);
    }

    /**
     * Wires the review buttons, then asks for reviews with the arguments "3" and "1" and builds
     * one row per review, with stars, score, expandable text and up to three thumbnails.
     */
    public void bindRemark(BuildDetail detail) {
        //查看全部备注按钮
        activity.findViewById(R.id.tv_house_detail_remark_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startWebView((Context) activity, "/newHouse/userComment/" + buildingId);
            }
        });
        //新增评论按钮
        activity.findViewById(R.id.tv_house_detail_remark_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the question button: without an initialized CityManager the
                // login screen opens instead of the review form.
                if (!CityManager.getInstance().initialized) {
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                } else {
                    //用户评论
                    CommonWebViewActivity.startWebView((Context) activity, "/newHouse/userAddComment/" + buildingId+"?buildName="+UrlUtils.unicodeEncode(detail.getName()));
                }
            }
        });


        // Request result is handled only in onSuccess; errors go to the base callback and leave
        // the section unchanged.
        ApiClient.getInstance().getCommentList(buildingId, "3", "1")
                .subscribe(new ApiCallback<CommentList2>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CommentList2 data) {

                        List<CommentList2.Comment> comments = data.getList().getVal();
                        remarkGroup.removeAllViews();
                        // The total drives both the title, for example 12 gives "用户评论(12)", and
                        // the activity's commentCount.
                        int totalCount = data.getList().getTotalCount();
                        TextView titleComment=activity.findViewById(R.id.tv_lpdp_title);
                        if (totalCount>0){
                            titleComment.setText("用户评论" + "(" + totalCount + ")");
                        }
                        //备注数目
                        activity.commentCount = data.getList().getTotalCount();
                        // An empty page shows the 50dp placeholder, hides "see all" and returns
                        // before any row or divider work.
                        if (comments.size() == 0) {
                            TextView emptyTv = new TextView(activity);
                            emptyTv.setTextColor(activity.getResources().getColor(R.color.color_A0A3A7));
                            emptyTv.setText("暂无用户评论");
                            emptyTv.setTextSize(17);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(50));
                            emptyTv.setGravity(Gravity.CENTER);
                            emptyTv.setLayoutParams(layoutParams);
                            activity.findViewById(R.id.tv_house_detail_remark_all).setVisibility(View.GONE);
                            remarkGroup.addView(emptyTv);
                            return;
                        }

                        for (int i = 0; i < comments.size(); i++) {
                            View remarkItem = View.inflate(activity, R.layout.new_house_detail_remark_item, null);

                            ImageView headImg = remarkItem.findViewById(R.id.iv_remark_item_img);
                            View ivAnal = remarkItem.findViewById(R.id.iv_anal_view);
                            TextView name = remarkItem.findViewById(R.id.iv_remark_item_name);
                            name.setText(comments.get(i).getNickName());
                            // Reviews with the nickname "匿名" always get the default head drawable
                            // and skip the analyst check entirely.
                            if ("匿名".equals(comments.get(i).getNickName())) {
                                Glide.with(App.getInstance()).load(R.drawable.personal_image_head_de)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(headImg);

                            } else {
                                Glide.with(App.getInstance()).load(comments.get(i).getHeadPicUrl())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                                .error(R.drawable.personal_image_head_de))
                                        .into(headImg);
                                // Analysts get the badge, and the name is narrowed to 80dp to
                                // leave room for it next to the name.
                                if ("analyst".equals(comments.get(i).getUserType())) {
                                    ivAnal.setVisibility(View.VISIBLE);
                                    //修改现在名字部分控件的属性
                                    ViewGroup.LayoutParams layoutParams = name.getLayoutParams();
                                    layoutParams.width = AppUtils.dpToPx(80);
                                    name.setLayoutParams(layoutParams);

                                }
                            }
                            TextView whereText = remarkItem.findViewById(R.id.tv_remark_item_tag); //预览楼栋的显示内容
                            whereText.setText(comments.get(i).getIsSee());
                            TextView publicTime = remarkItem.findViewById(R.id.tv_remark_item_time);
                            publicTime.setText(comments.get(i).getCreateTime());
                            View ratingView = remarkItem.findViewById(R.id.rb_remark_item_rating_bar);
                            // Five star images in fixed order; index k is star k+1.
                            ImageView[] ratingBars = {ratingView.findViewById(R.id.rb_remark_item_rating_bar1),
                                    ratingView.findViewById(R.id.rb_remark_item_rating_bar2),
                                    ratingView.findViewById(R.id.rb_remark_item_rating_bar3),
                                    ratingView.findViewById(R.id.rb_remark_item_rating_bar4),
                                    ratingView.findViewById(R.id.rb_remark_item_rating_bar5)};
                            // Ends as the count of full stars, which is also the index of the star
                            // that shows the fraction.
                            int t = 0;
                            // Fills whole stars while j does not pass the score; a score of 3.5
                            // fills stars 0 to 2 and leaves t at 3, and a score of 0.5 fills none
                            // and leaves t at 0.
                            for (int j = 1; j <= comments.get(i).getScore(); j++) {
                                ratingBars[j - 1].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_dianping_xing_10));
                                t = j;
                            }
                            // 设置评论分数小数部分
                            float c = comments.get(i).getScore() % 1;
                            // Only a nonzero fraction changes star t, so the score must stay at or
                            // below 5 or index t would pass the array; a score of 5 leaves t at 5
                            // but c at 0, so nothing is read.
                            if (c > 0) {
                                // A fraction below 0.1 keeps the full icon; each later band of 0.1
                                // picks the matching partial icon, so 3.5 puts
                                // icon_dianping_xing_5 on the fourth star. Stars past t keep the
                                // layout's own drawable.
                                int iconImg = R.mipmap.icon_dianping_xing_10;
                                if (c >= 0.1 && c < 0.2) {
                                    iconImg = R.mipmap.icon_dianping_xing_1;
                                }
                                if (c >= 0.2 && c < 0.3) {
                                    iconImg = R.mipmap.icon_dianping_xing_2;
                                }
                                if (c >= 0.3 && c < 0.4) {
                                    iconImg = R.mipmap.icon_dianping_xing_3;
                                }
                                if (c >= 0.4 && c < 0.5) {
                                    iconImg = R.mipmap.icon_dianping_xing_4;
                                }
                                if (c >= 0.5 && c < 0.6) {
                                    iconImg = R.mipmap.icon_dianping_xing_5;
                                }
                                if (c >= 0.6 && c < 0.7) {
                                    iconImg = R.mipmap.icon_dianping_xing_6;
                                }
                                if (c >= 0.7 && c < 0.8) {
                                    iconImg = R.mipmap.icon_dianping_xing_7;
                                }
                                if (c >= 0.8 && c < 0.9) {
                                    iconImg = R.mipmap.icon_dianping_xing_8;
                                }
                                if (c >= 0.9) {
                                    iconImg = R.mipmap.icon_dianping_xing_9;
                                }
                                ratingBars[t].setImageDrawable(activity.getResources().getDrawable(iconImg));
                            }
                            // A score of 0 hides the stars but keeps their space; the numeric
                            // score view is then left as the layout has it.
                            if (comments.get(i).getScore() == 0) {
                                ratingView.setVisibility(View.INVISIBLE);
                            } else {
                                TextView rating = remarkItem.findViewById(R.id.tv_remark_item_score);
                                // Score is printed by string concatenation, so a score of 4.5
                                // appears as "4.5".
                                rating.setText(comments.get(i).getScore() + "");

                            }
                            ExpandableTextView detailDesc = remarkItem.findViewById(R.id.etv_remark_item_body);
                            // The row position is handed to the expandable view together with the
                            // text.
                            detailDesc.setContent(comments.get(i).getContent(), i);
                            detailDesc.setOnExpandStateChangeListener(new ExpandableTextView.ExpandStateChangeListener() {
                                @Override
                                public void onExpandStateChange(TextView textView, boolean isExpanded) {
                                    // On collapse the text goes back to two lines ending in an
                                    // ellipsis.
                                    if (!isExpanded) {
                                        textView.setEllipsize(TextUtils.TruncateAt.END);
                                        textView.setMaxLines(2);
                                    }
                                }
                            });
                            /*评论图片部分*/
                            List<CommentList2.Comment.CommentImage> commentImageList = comments.get(i).getCommentPic();
                            RelativeLayout rl_photo = remarkItem.findViewById(R.id.rl_photo);
                            ImageView iv_photo1 = remarkItem.findViewById(R.id.iv_photo1);
                            ImageView iv_photo2 = remarkItem.findViewById(R.id.iv_photo2);
                            ImageView iv_photo3 = remarkItem.findViewById(R.id.iv_photo3);
                            TextView tv_num = remarkItem.findViewById(R.id.tv_photo_num);
                            // Holds every image URL, not only the three shown, so the pager can
                            // page through all of them.
                            ArrayList<String> imageUlrList = new ArrayList<>();
                            if (commentImageList != null && commentImageList.size() > 0) {
                                for (int j = 0; j < commentImageList.size(); j++) {
                                    imageUlrList.add(commentImageList.get(j).getImage());
                                }
                                rl_photo.setVisibility(View.VISIBLE);
                                // One to three images fill that many slots and hide the rest; four
                                // or more fill all three and show a count, for example 5 images
                                // give "共5张".
                                switch (commentImageList.size()) {
                                    case 1:
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(0).getImage())
                                                .into(iv_photo1);
                                        iv_photo2.setVisibility(View.INVISIBLE);
                                        iv_photo3.setVisibility(View.INVISIBLE);
                                        tv_num.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(0).getImage()).into(iv_photo1);
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(1).getImage())
                                                .into(iv_photo2);
                                        iv_photo3.setVisibility(View.INVISIBLE);
                                        tv_num.setVisibility(View.GONE);
                                        break;
                                    case 3:

                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(0).getImage())
                                                .into(iv_photo1);
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(1).getImage())
                                                .into(iv_photo2);
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(2).getImage())
                                                .into(iv_photo3);
                                        tv_num.setVisibility(View.GONE);
                                        break;
                                    default:
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(0).getImage())
                                                .into(iv_photo1);
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(1).getImage())
                                                .into(iv_photo2);
                                        Glide.with(App.getInstance())
                                                .load(commentImageList.get(2).getImage())
                                                .into(iv_photo3);
                                        tv_num.setVisibility(View.VISIBLE);
                                        tv_num.setText("共" + commentImageList.size() + "张");
                                        break;
                                }

                            } else {
                                // With no images, or a null image list, the whole photo block is
                                // removed from layout.
                                rl_photo.setVisibility(View.GONE);
                            }

                            // 点击图片开启浏览界面
                            iv_photo1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImagePagerLauncher.showImagePager(App.getInstance(), imageUlrList, 0);
                                }
                            });
                            iv_photo2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImagePagerLauncher.showImagePager(App.getInstance(), imageUlrList, 1);
                                }
                            });

                            iv_photo3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImagePagerLauncher.showImagePager(App.getInstance(), imageUlrList, 2);
                                }
                            });

                            remarkGroup.addView(remarkItem);
                        }
                        // Hides the first review's divider the same way as in the ask section.
                        if (remarkGroup.getChildCount() > 0) {
                            remarkGroup.getChildAt(0)
                                    .findViewById(R.id.v_line)
                                    .setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Forwards the next page request to the recommendation list.
     */
    public void loadMoreLike() {
        likeLayout.loadMore();
    }

    /**
     * 楼盘文章
     */
    private void bindArticle() {
        // "See all" opens the article list screen for this building id.
        activity.findViewById(R.id.tv_house_detail_article_all).setOnClickListener(view ->{
            MoreArticleActivity.start(activity,buildingId);
        });

        // Requests article summaries with the arguments "2" and "1"; rows are built only in
        // onSuccess.
        ApiClient.getInstance().getBuildingNewsSummary(buildingId, "2", "1")
                .subscribe(new ApiCallback<List<NewsSummary>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(List<NewsSummary> data) {

                        List<NewsSummary> newsSummaries = data;

                        // With no articles the section is squeezed to zero margins and 1px height,
                        // and the child at index 12 of indexLayout gets zero width; both rely on
                        // that layout's fixed structure, and the return skips row and divider
                        // work.
                        if (newsSummaries.size() == 0) {
                            /* 修改控件的间距来隐藏控件 */
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.findViewById(R.id.cl_loupanwenzhang_group).getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            layoutParams.height = 1;
                            activity.findViewById(R.id.cl_loupanwenzhang_group).setLayoutParams(layoutParams);

                            ViewGroup.LayoutParams layoutParams2 = activity.indexLayout.getChildAt(12).getLayoutParams();
                            layoutParams2.width = 0;
                            activity.indexLayout.getChildAt(12).setLayoutParams(layoutParams2);
                            return;
                        }
                        for (NewsSummary summary : newsSummaries) {
                            View commentItem;
                            // Video articles use the fourth row layout with its extra image shown;
                            // otherwise coverMapType 0 picks layout 1, 1 picks layout 3, and any
                            // other value picks layout 2.
                            if (summary.isContainsVideo()) {
                                commentItem = View.inflate(activity, R.layout.new_house_detail_comment_item_4, null);
                                commentItem.findViewById(R.id.iv_lpwz_item_img4).setVisibility(View.VISIBLE);

                            } else {
                                switch (summary.getCoverMapType()) {
                                    case 0:
                                        commentItem = View.inflate(activity, R.layout.new_house_detail_comment_item_1, null);
                                        break;
                                    case 1:
                                        commentItem = View.inflate(activity, R.layout.new_house_detail_comment_item_3, null);
                                        break;
                                    default:
                                        commentItem = View.inflate(activity, R.layout.new_house_detail_comment_item_2, null);
                                        break;
                                }
                            }
                            TextView title = commentItem.findViewById(R.id.tv_article_title);
                            // Three image slots; a row layout without one of these ids yields null
                            // in that slot.
                            ImageView[] imgs = {
                                    commentItem.findViewById(R.id.iv_lpwz_item_img1),
                                    commentItem.findViewById(R.id.iv_lpwz_item_img2),
                                    commentItem.findViewById(R.id.iv_lpwz_item_img3)
                            };
                            TextView time = commentItem.findViewById(R.id.tv_time);
                            if (summary.isContainsVideo()) {
                                // Tag name is padded with a space on each side before the helper
                                // draws it ahead of the title; video articles use the helper's
                                // video variant.
                                TitleTagHelper.setVideoTagTitle(activity, title, " " + summary.getTagName() + " ", summary.getTitle(), 10, 15, 8);
                            } else {
                                TitleTagHelper.setTagTitle(activity, title, " " + summary.getTagName() + " ", summary.getTitle(), 10, 15, 8);
                            }
                            // Loads one URL per slot with 2dp rounded corners, so each summary
                            // must carry no more URLs than its chosen layout has image views, at
                            // most three.
                            for (int i = 0; i < summary.getSummaryImageUrlList().size(); i++) {
                                Glide.with(App.getInstance()).load(summary.getSummaryImageUrlList().get(i))
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2))).error(R.drawable.bg_eee))
                                        .into(imgs[i]);
                            }
                            time.setText(summary.getPublishTime());
                            commentGroup.addView(commentItem);
                            // Tapping a row opens the web page "/news/detail/" plus the article's
                            // news id.
                            commentItem.setOnClickListener(view1 -> CommonWebViewActivity.startWebView((Context) activity, "/news/detail/" + summary.getNewsId()));
                        }
                        // First article row loses its divider, so every article row layout needs a
                        // v_line view.
                        if (commentGroup.getChildCount() > 0) {
                            commentGroup.getChildAt(0).findViewById(R.id.v_line).setVisibility(View.GONE);
                        }
                    }
                });
    }

}
