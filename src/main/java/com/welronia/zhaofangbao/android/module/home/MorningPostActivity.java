/*
 * Shows one daily morning post and lets the user share it or turn it into a poster.
 * loadNewsIdFromIntent picks the id from the intent, and loadPost fetches the post. bindData then
 * builds three sections of clickable rows from the post's project, dynamic and letter lists,
 * recording the views that generatePoster later hides or restyles for its screenshot.
 * generatePoster hands the screenshot path and the date to DrawLongPictureUtil2, whose callbacks
 * show the result on the UI thread. A count event is sent after each bind, and onDestroy sends the
 * time since the last bind once a post has loaded.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ContentWithImages;
import com.welronia.zhaofangbao.android.module.home.feed.HomeInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.DrawLongPictureUtil2;
import com.welronia.zhaofangbao.android.utils.ScreenCapture;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.MorningPostDialogFgm2;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorningPostActivity extends BaseActivity {
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.ll_today_pre_sale) LinearLayout ll_today_pre_sale;
    @BindView(R.id.ll_today_trend) LinearLayout ll_today_trend;
    @BindView(R.id.ll_today_newsletters) LinearLayout ll_today_newsletters;
    @BindView(R.id.tv_no_today_pre_sale) TextView tv_no_today_pre_sale;
    @BindView(R.id.tv_no_today_trend) TextView tv_no_today_trend;
    @BindView(R.id.tv_no_today_newsletter) TextView tv_no_today_newsletter;
    @BindView(R.id.view_1) View view_1;
    @BindView(R.id.view_2) View view_2;
    @BindView(R.id.rl_more) RelativeLayout rl_more;
    @BindView(R.id.iv_make_post) ImageView iv_make_post;
    @BindView(R.id.sv_content) ScrollView sv_content;
    /**
     * Replaced with a new instance on each generatePoster call.
     */
    private DrawLongPictureUtil2 drawer;
    /**
     * Cleared on each poster run and refilled with the single screenshot path.
     */
    private List<String> imageList= new ArrayList<>();
    private String emptyText ="";
    /**
     * Starts as the intent's id and is replaced by the loaded post's id in bindData; used for the
     * share links and by the poster drawer.
     */
    private String newsId;
    /**
     * Non-null only after a successful load; onDestroy uses it to decide whether to send the
     * duration event.
     */
    private HomeInfo post;
    /**
     * The next three lists are refilled in bindData. generatePoster hides or restyles these views
     * while the screenshot is taken.
     */
    private List<View> seeViews = new ArrayList<>();
    private List<View> goIcons = new ArrayList<>();
    private List<View> letterTitles = new ArrayList<>();
    /**
     * Elapsed-realtime milliseconds taken in reportExposure, used as the start point of the stay
     * duration.
     */
    private long startTime;


    /**
     * A null response leaves the current content and post unchanged; an error shows the server
     * message in an alert.
     */
    private void loadPost(String id){
        hideLoading();
        ApiClient.getInstance().getMorningPost(id).subscribe(new ApiCallback<HomeInfo>() {
            @Override
            public void onSuccess(final HomeInfo buildings) {
                dismissLoading();
                if (buildings!=null){
                    post = buildings;
                    bindData(buildings);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                AppMsgUtils.showAlert(MorningPostActivity.this,exception.message);
                dismissLoading();
            }
        });
    }
    private void loadNewsIdFromIntent(){
        if (getIntent()!=null){
            newsId = getIntent().getStringExtra("id");
            // The id "-1" loads the post with an empty id and shows the more entry that leads to
            // the post list; any other id loads that post and hides the entry.
            if (newsId.equals("-1")){
                loadPost("");
                rl_more.setVisibility(View.VISIBLE);
            }else {
                loadPost(newsId);
                rl_more.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 生成海报
     */
    @SuppressLint("SetTextI18n")
    private void generatePoster(){
        hideLoading();
        if (imageList!=null&&imageList.size()>0){
            imageList.clear();
        }
        // Tap hints and arrow icons are hidden with INVISIBLE rather than GONE, so the rows keep
        // their layout in the screenshot.
        for (View view:seeViews){
            view.setVisibility(View.INVISIBLE);
        }
        for (View go:goIcons){
            go.setVisibility(View.INVISIBLE);
        }
        for (final View view:letterTitles){
            TextView tv = (TextView) view ;
            String text = tv.getText().toString();
            // Strips the first and last character, turning "#Title#" from bindData back into
            // "Title", shown in black for the poster. This relies on bindData having added both
            // '#' marks.
            tv.setText(text.substring(1,text.length()-1));
            tv.setTextColor(getResources().getColor(R.color.black));
        }

        // The scroll view is captured while the hiding above is in effect, under a name taken from
        // the current time in milliseconds. The three loops that follow restore the on-screen
        // state.
        final String path = ScreenCapture.saveScrollScreenshotAs(sv_content,""+System.currentTimeMillis());
        imageList.add(path);
        for (View view:seeViews){
            view.setVisibility(View.VISIBLE);
        }
        for (View go:goIcons){
            go.setVisibility(View.VISIBLE);
        }
        for (View view:letterTitles){
            TextView tv = (TextView) view ;
            // Adds the '#' marks back and restores the link colour, undoing the edit made before
            // the capture.
            tv.setText("#"+tv.getText().toString()+"#");
            tv.setTextColor(getResources().getColor(R.color.color_829BC8));
        }
        drawer = new DrawLongPictureUtil2(this);
        drawer.setListener(new DrawLongPictureUtil2.DrawResultListener() {
            @Override
            public void onFailure() {
                // Both callbacks post to the UI thread, so the dialog and button changes run there
                // whichever thread the drawer calls back on.
                MorningPostActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        iv_make_post.setEnabled(true);
                        Toast.makeText(getApplicationContext(),"海报生成失败",Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onSuccess(final String path) {
                MorningPostActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        iv_make_post.setEnabled(true);
                        // The dialog receives the path that the drawer reports on success, not the
                        // raw screenshot.
                        MorningPostDialogFgm2 dialog = MorningPostDialogFgm2.newInstance(path);
                        dialog.show(getSupportFragmentManager(),"mp");
                    }
                });
            }
        });
        // The poster data is the date text plus the one-item screenshot list; load then starts
        // drawing with the current post id.
        ContentWithImages images = new ContentWithImages();
        images.setContent(tv_date.getText().toString());
        images.setImageList(imageList);
        drawer.setData(images);
        drawer.load(newsId);
    }

    /**
     * 上报曝光量
     */
    private void reportExposure(){
        //曝光量上报
        Map<String,String> params = new HashMap<>();
        // Only called from bindData after post has been set, so post is non-null here.
        params.put("morning_post_date",post.getNewsDate());
        StayTimeTracker.sendEvent(activity,"MorningNews_count",params);

        //记录进入页面的时间
        startTime = SystemClock.elapsedRealtime();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 数据未加载成功时没有可上报的日期
        if (post == null) {
            return;
        }

        // 记录页面停留时长
        long endTime = SystemClock.elapsedRealtime();
        // Example: a post bound at 10000 ms elapsed realtime and an activity destroyed at 70000 ms
        // give 60000 ms, which formatDuration turns into the stay_duration text.
        long duration  = endTime - startTime;
        String durationStr = StayTimeTracker. formatDuration(duration);
        Map<String,String> params = new HashMap<>();
        params.put("morning_post_date",post.getNewsDate());
        params.put("stay_duration",durationStr);
        StayTimeTracker.sendEvent(activity,"MorningNews_duration",params);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without setIntent, getIntent would still return the first intent and the old id would be
        // reloaded.
        setIntent(intent);

        // bindData clears the previous rows first, so the new post replaces the old one on screen.
        loadNewsIdFromIntent();

    }

    @OnClick({R.id.iv_make_post , R.id.iv_share_friend , R.id.rl_more,R.id.new_home_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_make_post:
                generatePoster();
                break;
            case R.id.rl_more:
                MorningPostListActivity.start(this);
                break;
            //分享给好友
            case R.id.iv_share_friend:
                // The web link and the mini-program path both carry the current newsId, the path
                // also carries the city code, and the thumbnail is a capture of the current
                // screen.
                ShareUtils.shareWebWithCover(activity,"今日早报","今日早报",
                        AppConstants.H5_BASE_URL + "/news/propertyMarketMorningNews?id=" + newsId,
                        "",
                        "packageB/floatMorningPost?cityCode=" + CityManager.getInstance().getCityCode()+"&id="+newsId,
                        "YOUR_MINIPROGRAM_ID",
                        BitmapUtils.captureScreenCropped(activity));
                break;
            case R.id.new_home_back:
                // Falls through to default, which does nothing more.
                finish();
            default:
                break;
        }
    }

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, MorningPostActivity.class);
        intent.putExtra("id",id);
        // 推送接收器的 context 不是 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up a transparent status bar before loading the post.
        immersionBar.fitsSystemWindows(true).transparentBar().statusBarDarkFont(false, 0.5f).init();
        loadNewsIdFromIntent();
    }

    @SuppressLint("SetTextI18n")
    private void bindData(HomeInfo post){
        // Any exception stops binding at that point with no message, and reportExposure is then
        // not reached.
        try {
            tv_date.setText(post.getNewsDate());
            // A post loaded again through onNewIntent replaces the rows, views and empty-section
            // states of the one shown before.
            ll_today_pre_sale.removeAllViews();
            ll_today_trend.removeAllViews();
            ll_today_newsletters.removeAllViews();
            seeViews.clear();
            goIcons.clear();
            letterTitles.clear();
            tv_no_today_pre_sale.setVisibility(View.GONE);
            ll_today_trend.setVisibility(View.VISIBLE);
            ll_today_newsletters.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            // For a "-1" launch this turns newsId into the real id, so sharing and poster drawing
            // use it.
            newsId = String.valueOf(post.getId());
            final List<HomeInfo.ProjectItem> projects = post.getProjectList();
            final List<HomeInfo.DynamicItem> dynamicList = post.getDynamicList();
            final List<HomeInfo.NewsItem> letterList = post.getLetterList();
            if (projects!=null&&projects.size()>0){
                for (int i=0;i<projects.size();i++){
                    View view = View.inflate(this,R.layout.view_content,null);
                    // The index is copied into a final local so each row's listener opens its own
                    // project.
                    final int projectNumber = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens the pre-sale form for the project's building with its
                                // poster image and name; a failure here is ignored and the tap
                                // does nothing.
                                ListingFormMultiPreSaleActivity.startWithLogo(MorningPostActivity.this,String.valueOf(projects.get(projectNumber).getBuilding_id()),2,projects.get(projectNumber).getHmfPosterPic(),projects.get(projectNumber).getName());
                            }catch (Exception e){

                            }
                        }
                    });
                    ((TextView)view.findViewById(R.id.tv_content_title)).setText(projects.get(i).getName());
                    TextView tv_see = view.findViewById(R.id.tv_see);
                    // Collected so that generatePoster can hide this hint while capturing.
                    seeViews.add(tv_see);
                    LinearLayout ll_content_detail = view.findViewById(R.id.ll_content_detail);
                    // Adds one detail line per pre-sale license under the project; for example, a
                    // total of 120 shows "预售120套".
                    for (int j=0;j<projects.get(i).getProjectNumBerList().size();j++){
                        View contentDetail = View.inflate(this,R.layout.view_content_detail,null);
                        TextView content = contentDetail.findViewById(R.id.tv_content_detail);
                        TextView num = contentDetail.findViewById(R.id.tv_num);
                        content.setText(projects.get(i).getProjectNumBerList().get(j).getPresale_license_number());
                        num.setText("预售"+projects.get(i).getProjectNumBerList().get(j).getTotal_number()+"套");
                        ll_content_detail.addView(contentDetail);
                    }
                    ll_today_pre_sale.addView(view);
                }
            }else {
                // With no projects, a placeholder text is shown in place of the section.
                tv_no_today_pre_sale.setVisibility(View.VISIBLE);
            }
            if (dynamicList!=null&&dynamicList.size()>0){
                for (int i=0;i<dynamicList.size();i++){
                    View view = View.inflate(this,R.layout.view_content_detail2,null);
                    final int position = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens the new-house detail for this dynamic's building; failures
                                // are ignored.
                                NewHouseDetailActivity.startDetail(MorningPostActivity.this,dynamicList.get(position).getBuildingId(),dynamicList.get(position).getHmfPosterPic());
                            }catch (Exception e){

                            }
                        }
                    });
                    TextView content = view.findViewById(R.id.tv_trend_content_detail);
                    TextView title = view.findViewById(R.id.tv_title);
                    content.setText(dynamicList.get(i).getName());
                    title.setText(dynamicList.get(i).getTitle());
                    goIcons.add((ImageView)view.findViewById(R.id.iv_go));
                    ll_today_trend.addView(view);
                }
            }else {
                // view_2 stays visible only when both the dynamic and letter lists have items,
                // since either empty list hides it.
                ll_today_trend.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
            }
            if (letterList!=null&&letterList.size()>0){
                for (int i=0;i<letterList.size();i++){
                    final int position = i;
                    View view = View.inflate(this,R.layout.view_content_letter,null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the news item in the common web view by its news id.
                            CommonWebViewActivity.startWebView(activity, "/news/detail/" + letterList.get(position).getHmfNewsId());
                        }
                    });
                    TextView letter = view.findViewById(R.id.tv_title_letter);
                    // The '#' marks added here are what generatePoster strips and then adds back.
                    letter.setText("#"+letterList.get(i).getTitle()+"#");
                    letterTitles.add(letter);
                    ll_today_newsletters.addView(view);
                }
            }else {
                ll_today_newsletters.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
            }
            // Sent on every successful bind, including reloads through onNewIntent, and restarts
            // the stay timer each time.
            reportExposure();
        }catch (Exception e){

        }
    }
    @Override public int getLayoutId() {
        return R.layout.activity_morning_post2;
    }
}
