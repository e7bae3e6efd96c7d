/*
 * Shows an analyst's profile page. On create it reads the analyst id and an "opener" flag from the
 * intent and measures the system bar heights. It then sizes the title bar and bottom margins,
 * fetches the analyst's details, and fills in the name, served count, texts, avatar and tag chips.
 * Scrolling fades a white title bar in over the first 255 pixels and switches to dark icons and
 * status-bar styling past 100. The buttons share the page, go back, open an appointment dialog, or
 * look up a chat account and open a chat; appointment and chat first send the user to login when
 * CityManager is not initialized. The activity adds itself to two app-wide collections on create
 * and removes itself on destroy.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.HelperAnalystInfo;
import com.welronia.zhaofangbao.android.module.home.feed.LiveRoom;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import app.util.AppConstants;
import api.ApiClient;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class AnalystDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView onlineConsultButton;
    private TextView callBackButton;
    private TextView nameText;
    private ImageView avatarImage;
    private LinearLayout tagContainer;
    private TextView servedNumText;
    private TextView introText;
    private TextView serviceText;
    /**
     * Replaced with a fresh dialog on every tap of the call-back button.
     */
    private AnalystDialog appointmentDialog;
    private ScrollView scrollView;
    private View titleView;
    private ImageView backButton;
    private TextView titleText;
    private ImageView shareButton;
    /**
     * Set from the "opener" extra. When true, leaving this screen restarts the activity held in
     * App.liveDetailActivity using that activity's intent.
     */
    private boolean opened = false;
    private LinearLayout bottomBar;
    /**
     * Fallback of 60 px, used when the system status-bar dimension cannot be found. navBarHeight
     * defaults to 0 and is also forced to 0 when AppUtils reports no navigation bar.
     */
    int statusBarHeight = 60;
    int navBarHeight = 0;
    private String result = "";
    private String analystId;
    /**
     * Created in initViews. The null checks in the show, hide and message wrappers cover any call
     * made before that.
     */
    private LoadingDialogHelper chatHelper;

    private void sendChatText(String msg) {
        if (chatHelper != null) {
            chatHelper.showWithMessage(msg);
        }
    }

    private void checkNickName() {
        // Consultant users and sessions where CityManager is not initialized never get the
        // nickname prompt.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        }
        String isupdatename = GlobalSPUtils.getString("ISUPDATENIKENAME");
        // The tag lookup stops repeated onResume calls from stacking a second dialog while one is
        // already attached.
        if ("1".equals(isupdatename) && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            NickNameSetDialogFgm
                    .newInstance()
                    .show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    private void hideChatLoading() {
        if (chatHelper != null) {
            chatHelper.dismiss();
        }
    }

    private void loadAnalyst() {
        // Errors only go to the base callback, so the profile views stay empty on failure.
        ApiClient.getInstance().getAnalystDetail(analystId).subscribe(new ApiCallback<LiveRoom>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(LiveRoom room) {
                bindAnalyst(room);
            }
        });
    }

    private void bindClicks() {
        onlineConsultButton.setOnClickListener(this);
        callBackButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The scroll listener API needs API 23. On older devices the title bar keeps its layout
        // styling while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fade the title bar in as the content scrolls up
                    if (scrollY > 255) {
                        scrollY = 255;
                    }
                    if (scrollY < 0) {
                        scrollY = 0;
                    }
                    titleView.setBackgroundColor(Color.argb(scrollY, 0xff, 0xff, 0xff));
                    if (scrollY > 100) {
                        titleText.setTextColor(Color.BLACK);
                        backButton.setImageDrawable(getDrawable(R.drawable.nav_back));
                        shareButton.setImageDrawable(getDrawable(R.drawable.icon_share_black));
                        // setSystemUiVisibility replaces the whole flag set, so the else branch's
                        // LAYOUT_STABLE also clears the light-status-bar flag and the status icons
                        // go light again over the image.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        titleText.setTextColor(Color.WHITE);
                        backButton.setImageDrawable(getDrawable(R.drawable.back));
                        shareButton.setImageDrawable(getDrawable(R.drawable.icon_share_white));
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            });
        }
    }

    /**
     * Needs statusBarHeight and navBarHeight already computed by onCreate. The layout params are
     * changed in place before the first layout pass. The casts require these views to sit directly
     * in a RelativeLayout, or they throw ClassCastException.
     */
    private void initViews() {
        chatHelper = new LoadingDialogHelper(this);
        onlineConsultButton = findViewById(R.id.tv_online_consult);
        callBackButton = findViewById(R.id.tv_appointment_call_back);
        nameText = findViewById(R.id.tv_mine_analyst_name);
        avatarImage = findViewById(R.id.iv_mine_analyst_icon);
        tagContainer = findViewById(R.id.ll_tag_view);
        servedNumText = findViewById(R.id.analyst_num);
        introText = findViewById(R.id.mine_info_body);
        serviceText = findViewById(R.id.tv_fu_wu_body);
        scrollView = findViewById(R.id.analyst_mine_scroll_view);
        titleView = findViewById(R.id.analyst_mine_title_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // The title bar is extended by the status-bar height so its 50 dp content sits below the
        // status bar. Example: a 72 px status bar with dpToPx(50) returning 150 gives 222 px.
        layoutParams.height = statusBarHeight + AppUtils.dpToPx(50);
        titleText = findViewById(R.id.analyst_mine_title_text);
        backButton = findViewById(R.id.iv_analyst_back);
        shareButton = findViewById(R.id.iv_analyst_share);
        RelativeLayout.LayoutParams scrollViewLayout = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        // The scroll view's bottom margin reserves 50 dp for the bottom bar plus the navigation
        // bar, so content is not hidden behind either.
        scrollViewLayout.setMargins(0, 0, 0, AppUtils.dpToPx(50) + navBarHeight);
        bottomBar = findViewById(R.id.ll_bottom);
        RelativeLayout.LayoutParams bottomBarLayout = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
        bottomBarLayout.bottomMargin = AppUtils.dpToPx(5) + navBarHeight;
    }

    private void shareAnalyst() {
        // The share title and description are both the displayed name plus a suffix. Both links
        // carry analystId, and the mini-program path also carries the current city code. The cover
        // bitmap is captured from the screen at the moment of sharing.
        ShareUtils.shareWebWithCover(this,
                nameText.getText() + "的个人主页",
                nameText.getText() + "的个人主页",
                AppConstants.H5_BASE_URL + "/consultant/fangbaoAnalyst/" + analystId,
                "",
                "packageB/fenxishiZhuye?cityCode=" + CityManager.getInstance().getCityCode() + "&id=" + analystId,
                "YOUR_MINI_PROGRAM_ID",
                BitmapUtils.captureScreenCropped(this)
        );
    }

    private void showChatLoading() {
        if (chatHelper != null) {
            chatHelper.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Same return-to-live-room step as the back button in onClick, so the hardware back key
        // and the on-screen back button behave alike.
        if (opened && App.liveDetailActivity != null) {
            startActivity(App.liveDetailActivity.getIntent());
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_analyst_back:
                if (opened && App.liveDetailActivity != null) {
                    startActivity(App.liveDetailActivity.getIntent());
                }
                finish();
                break;
            case R.id.iv_analyst_share:
                shareAnalyst();
                break;
            case R.id.tv_appointment_call_back:
                // Users in an uninitialized CityManager session are sent to login instead, and the
                // break skips the dialog.
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(this, UserLoginActivity.class));
                    break;
                }
                appointmentDialog = new AnalystDialog(this, analystId);
                appointmentDialog.show();
                break;
            case R.id.tv_online_consult:
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(this, UserLoginActivity.class));
                    break;
                }
                startOnlineChat(analystId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analyst_detail);
        App.getActivityStack().add(this);
        App.openActivities.add(this);
        // getIdentifier returns 0 when a dimension is not defined, which leaves the field defaults
        // in place.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int navBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        if (navBarHeightId > 0) {
            navBarHeight = getResources().getDimensionPixelSize(navBarHeightId);
        }
        // The navigation-bar height only counts when AppUtils detects a bar, even if the system
        // dimension exists.
        if (!AppUtils.hasNavigationBarLegacy(this)) {
            navBarHeight = 0;
        }
        opened = getIntent().getBooleanExtra("opener", false);
        analystId = getIntent().getStringExtra("id");
        result = getIntent().getStringExtra("result");
        // initViews has to come before loadAnalyst and bindClicks, because the callback and the
        // listeners both use the views it finds.
        initViews();
        loadAnalyst();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the two additions in onCreate, so the app-wide collections do not keep this
        // activity after it is destroyed.
        App.getActivityStack().remove(this);
        App.openActivities.remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the nickname prompt can appear after returning from login or
        // another screen.
        checkNickName();
    }

    /**
     * A loading dialog covers the request and is dismissed on both success and error. isHelper
     * decides whether the helper's or the analyst's own chat account is opened.
     */
    private void startOnlineChat(String analystId) {
        showChatLoading();
        ApiClient.getInstance().getChatHelper(analystId).subscribe(new ApiCallback<HelperAnalystInfo>() {
            @Override
            public void onError(Throwable e) {
                hideChatLoading();
                Logger.logDebug("-=-,getHelper,onError:" + e.getMessage());
            }

            @Override
            public void onSuccess(HelperAnalystInfo data) {
                Logger.logDebug("-=-,getHelper,onSuccess:" + new Gson().toJson(data));
                if (data.isHelper()) {
                    ChatUserActivity.start(AnalystDetailActivity.this, data.getHelperChatAccount());
                } else {
                    ChatUserActivity.start(AnalystDetailActivity.this, data.getAnalystChatAccount());
                }
                hideChatLoading();

            }
        });
    }

    /**
     * Tag chips are appended to tagContainer without clearing it first, so each call adds to any
     * chips already there.
     */
    private void bindAnalyst(LiveRoom room) {
        nameText.setText(room.getName());
        String servedText = "已服务" + room.getCustomerNumber() + "人";
        servedNumText.setText(servedText);
        introText.setText(room.getIntroduction());
        serviceText.setText(room.getServing());
        Glide.with(App.getInstance())
                .load(room.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.personal_image_head_de))
                .into(avatarImage);
        for (String tagName : room.getTagName()) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margin and padding are raw pixels, while setTextSize(float) reads 10 as scaled
            // pixels.
            itemParams.setMarginEnd(15);
            textView.setTextColor(getResources().getColor(R.color.analyst_mine_theme_color));
            textView.setBackgroundResource(R.drawable.bg_cornor2_fxs);
            textView.setLayoutParams(itemParams);
            textView.setPadding(6, 3, 6, 3);
            textView.setTextSize(10);
            textView.setText(tagName);
            tagContainer.addView(textView);
        }
    }
}
