/*
 * Shows the profile page of an analyst's assistant or a group admin, with chat, call-back and
 * report actions. onCreate reads the system bar heights and the intent extras packed by start(),
 * then calls initViews, loadAnalystInfo and bindClickListeners in that order. initViews switches
 * on roleType and mineOrOtherType, so those extras must be read before it runs. Two network
 * requests fill userType and analystAccount asynchronously, and the contact button reads both
 * later. The activity adds itself to the App activity lists in onCreate and removes itself in
 * onDestroy.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.AnalystProfile;
import com.welronia.zhaofangbao.android.entry.HelperAnalystInfo;
import com.welronia.zhaofangbao.android.entry.UserProfile;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import api.ApiClient;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AssistantAndAdminActivity extends AppCompatActivity
        implements View.OnClickListener {
    private ImageView backIv;
    /**
     * When true, leaving this page first restarts the activity held in App.liveDetailActivity,
     * using that activity's own intent.
     */
    private boolean opener = false;
    private LoadingDialogHelper progressHelper;
    private TextView titleTv, nameTv, roleTv, belongTv, profileTv, contactTaTv, onlineConsultTv, appointmentCallBackTv;
    private ImageView headIv, shareIv;
    private ScrollView scrollView;

    /**
     * Filled from the intent extras in onCreate; roleType and mineOrOtherType are used as switch
     * keys, and a null String in a switch throws NullPointerException.
     */
    private String analystId, groupId, roleType, mineOrOtherType, chatAccount;
    /**
     * Role reported by the server, set in bindAnalystInfo; it stays null until the profile request
     * succeeds, and the contact click checks for that.
     */
    private String userType;
    /**
     * Analyst id taken from the chat-account lookup in loadAnalyst, then passed to openHelperChat;
     * it stays null if that lookup fails or has not finished.
     */
    private String analystAccount;
    private View titleBarView,jvbaoBtn;

    /**
     * Pixel fallback used when the platform status_bar_height dimension cannot be found; onCreate
     * overwrites it otherwise.
     */
    int statusBarHeight = 60;
    int navigationBarHeight = 0;

    /**
     * Styles the page for the role given in the intent and sizes the title bar, scroll view and
     * contact button around the system bars.
     */
    private void initViews() {
        progressHelper = new LoadingDialogHelper(this);
        CardView headCard = findViewById(R.id.cv_head);
        backIv = findViewById(R.id.iv_analyst_back);
        titleTv = findViewById(R.id.tv_titleText);
        headIv = findViewById(R.id.iv_head);
        nameTv = findViewById(R.id.tv_name);
        roleTv = findViewById(R.id.tv_role);
        belongTv = findViewById(R.id.tv_belong);
        profileTv = findViewById(R.id.tv_profile);
        contactTaTv = findViewById(R.id.tv_contact_ta);
        onlineConsultTv = findViewById(R.id.tv_online_consult);
        appointmentCallBackTv = findViewById(R.id.tv_appointment_call_back);
        shareIv = findViewById(R.id.iv_analyst_share);
        scrollView = findViewById(R.id.analyst_mine_scroll_view);
        titleBarView = findViewById(R.id.analyst_mine_title_view);
        jvbaoBtn = findViewById(R.id.iv_jvbao_btn);
        // The report button is only made visible while App.exiting is set.
        if (App.exiting) {
            jvbaoBtn.setVisibility(View.VISIBLE);
        }
        // After this, the title bar height is set to 50 dp (through AppUtils.dpToPx) plus
        // statusBarHeight, so the bar extends up behind the status bar.
        View bgView = findViewById(R.id.view_bg);
        ((RelativeLayout.LayoutParams) titleBarView.getLayoutParams()).height = AppUtils.dpToPx(50) + statusBarHeight;

        // "1" shows the contact button and "2" hides it; any other value leaves the layout's
        // default visibility.
        switch (mineOrOtherType) {
            case "1":
                contactTaTv.setVisibility(View.VISIBLE);
                break;
            case "2":
                contactTaTv.setVisibility(View.GONE);
                break;
        }

        // Sets the initial colours and role label from the intent's roleType; bindAnalystInfo
        // later rewrites the label from the server's userType.
        switch (roleType) {
            case "1"://分析师助理
                bgView.setBackground(getDrawable(R.drawable.bg_799788_to_b1c8b7));
                roleTv.setText("分析师助理");
                roleTv.setTextColor(getResources().getColor(R.color.color_799788));
                headCard.setCardBackgroundColor(getResources().getColor(R.color.color_B1C8B7));
                break;
            case "2"://群管理员
                bgView.setBackground(getDrawable(R.drawable.bg_d9a476_to_f0cdaf));
                roleTv.setText("群管理");
                roleTv.setTextColor(getResources().getColor(R.color.color_d9a476));
                headCard.setCardBackgroundColor(getResources().getColor(R.color.color_F0CDAF));
                break;
        }

        // Reserves 50 dp plus the navigation bar height at the bottom; navigationBarHeight is 0
        // when onCreate finds no navigation bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(50) + navigationBarHeight);

        ((RelativeLayout.LayoutParams) contactTaTv.getLayoutParams()).bottomMargin = AppUtils.dpToPx(5) + navigationBarHeight;

    }

    /**
     * Shares the page as a web link and mini-program path, both keyed by analystId, with the
     * current city code added to the path and a cropped screen capture as the cover.
     */
    private void shareAnalyst() {
        ShareUtils.shareWebWithCover(AssistantAndAdminActivity.this,
                nameTv.getText() + "的个人主页",
                nameTv.getText() + "的个人主页",
                AppConstants.H5_BASE_URL + "/consultant/fangbaoAnalyst/" + analystId, "",
                "packageB/fenxishiZhuye?cityCode=" + CityManager.getInstance().getCityCode() + "&id=" + analystId,
                "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureScreenCropped(AssistantAndAdminActivity.this));

    }

    /**
     * Each loading helper checks for null, so they do nothing if called before initViews creates
     * progressHelper.
     */
    private void showLoadingMessage(String message) {
        if (null != progressHelper) {
            progressHelper.showWithMessage(message);
        }
    }

    private void showLoading() {
        if (null != progressHelper) {
            progressHelper.show();
        }
    }

    private void hideLoading() {
        if (null != progressHelper) {
            progressHelper.dismiss();
        }
    }

    /**
     * Looks up the analyst profile for a chat account and keeps its analystId only when it is not
     * blank; errors are ignored, so analystAccount keeps its previous value.
     */
    private void loadAnalyst(String chatAccount) {
        ApiClient.getInstance().getAnalystProfile(chatAccount)
                .subscribe(new ApiCallback<AnalystProfile>() {
                    @Override
                    public void onSuccess(AnalystProfile result) {
                        if (!StringUtils.isBlank(result.getAnalystId())) {
                            analystAccount = result.getAnalystId();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });

    }


    /**
     * Starts two independent requests, the user profile and the chat-account lookup; their
     * responses may arrive in either order.
     */
    private void loadAnalystInfo() {
        ApiClient.getInstance().getUserProfile(analystId, groupId)
                .subscribe(new ApiCallback<UserProfile>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(UserProfile result) {
                        bindAnalystInfo(result);
                    }
                });
        loadAnalyst(chatAccount);
    }


    /**
     * A blank userType clears the role and hides the contact button. "helper" shows the affiliated
     * analyst, and "groupAdmin" hides that line. Any other non-blank value keeps the role text set
     * by initViews but still fills in the avatar, name and introduction.
     */
    private void bindAnalystInfo(UserProfile profile) {
        userType = profile.getUserType();
        if (StringUtils.isBlank(userType)) {
            roleTv.setText("");
            belongTv.setText("");
            contactTaTv.setVisibility(View.GONE);
        } else {
            switch (userType) {
                case "helper":
                    roleTv.setText("分析师助理");
                    belongTv.setVisibility(View.VISIBLE);
                    belongTv.setText("隶属分析师：" + profile.getAffiliatedAnalyst());
                    break;
                case "groupAdmin":
                    roleTv.setText("群管理");
                    belongTv.setVisibility(View.GONE);
                    belongTv.setText("");
                    break;
            }
            // The avatar is circle-cropped, and the default head drawable is shown if loading
            // fails.
            Glide.with(App.getInstance())
                    .load(profile.getHeadPic())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.personal_image_head_de))
                    .into(headIv);
            nameTv.setText(profile.getNickName());
            profileTv.setText(profile.getIntroduction());
        }

    }

    /**
     * Routes all six buttons to onClick; the scroll fade is only installed on API 23 and above,
     * where View.OnScrollChangeListener exists.
     */
    private void bindClickListeners() {
        onlineConsultTv.setOnClickListener(this);
        appointmentCallBackTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        contactTaTv.setOnClickListener(this);
        jvbaoBtn.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fade the title bar in and switch to dark icons as the page scrolls
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // Clamps scrollY to 0..255 so it is a valid alpha value: scrolling 400 px gives an
                // opaque white bar, and 50 px gives alpha 50.
                if (scrollY > 255) {
                    scrollY = 255;
                }

                if (scrollY < 0) {
                    scrollY = 0;
                }

                titleBarView.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                // Past 100 px the bar is mostly white, so the title and icons switch to dark
                // versions and the status bar is asked for dark text.
                if (scrollY > 100) {
                    titleTv.setTextColor(Color.BLACK);
                    backIv.setImageDrawable(getDrawable(R.drawable.nav_back));
                    shareIv.setImageDrawable(getDrawable(R.drawable.icon_share_black));
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
                } else {
                    titleTv.setTextColor(Color.WHITE);
                    backIv.setImageDrawable(getDrawable(R.drawable.back));
                    shareIv.setImageDrawable(getDrawable(R.drawable.icon_share_white));
                    // setSystemUiVisibility replaces every flag at once, so this also removes the
                    // light status bar flag set in the branch above.
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            });
        }
    }

    /**
     * Opens a chat with the chatAccount passed in the intent.
     */
    private void openChatUser() {
        ChatUserActivity.start(this, chatAccount);
    }

    /**
     * Asks the server whether the account belongs to a helper. For a helper, the reply is stored
     * as JSON under both the helper's chat account and name before opening the helper chat;
     * otherwise the analyst's chat opens. The loading dialog is hidden on both success and error.
     */
    private void openHelperChat(String chatAccount) {
        showLoading();
        ApiClient.getInstance().getHelperAnalystInfo(chatAccount)
                .subscribe(new ApiCallback<HelperAnalystInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        AppMsgUtils.showAlert(AssistantAndAdminActivity.this, t.getMessage());
                    }

                    @Override
                    public void onSuccess(HelperAnalystInfo result) {
                        if (result.isHelper()) {
                            GlobalSPUtils.setString(result.getHelperChatAccount(), new Gson().toJson(result));
                            GlobalSPUtils.setString(result.getHelperName(), new Gson().toJson(result));
                            ChatUserActivity.start(AssistantAndAdminActivity.this, result.getHelperChatAccount());
                        } else {
                            ChatUserActivity.start(AssistantAndAdminActivity.this, result.getAnalystChatAccount());
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * The system back key follows the same rule as the on-screen back button: when opener is set,
     * the live detail activity is restarted first.
     */
    @Override
    public void onBackPressed() {
        if (opener) {
            if (null != App.liveDetailActivity) {
                startActivity(App.liveDetailActivity.getIntent());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_analyst_back:
                if (opener) {
                    if (null != App.liveDetailActivity) {
                        startActivity(App.liveDetailActivity.getIntent());
                    }
                }
                finish();
                break;
            case R.id.iv_analyst_share:
                shareAnalyst();
                break;
            // Offers five report categories; any choice shows the same acknowledgement alert.
            case R.id.iv_jvbao_btn:
                ArrayList<String> options = new ArrayList<>();
                options.add("内容不适");
                options.add("低俗色情");
                options.add("广告软文");
                options.add("涉嫌违法犯罪");
                options.add("侵权（抄袭、侵犯名誉等）");
                OptionPickerUtils.showPicker(this, options, "", "选择举报类型",
                        new OptionPickerUtils.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(String result) {
                                AppMsgUtils.showAlert(AssistantAndAdminActivity.this, "您的举报已收到，我们会尽快处理!");
                            }
                        });
                break;
            case R.id.tv_contact_ta:
                // The role is only known once the profile has loaded
                if (ClickUtils.isValidClick() && userType != null) {
                    // A helper opens the chat through the helper lookup, a group admin opens the
                    // plain chat, and other roles do nothing.
                    switch (userType) {
                        case "helper":
                            openHelperChat(analystAccount);
                            break;
                        case "groupAdmin":
                            openChatUser();
                            break;
                    }
                }
                break;
            case R.id.tv_online_consult:
                // Sends the user to the login screen when CityManager is not initialized.
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(AssistantAndAdminActivity.this, UserLoginActivity.class));
                    return;
                }
                break;
            case R.id.tv_appointment_call_back:
                // The same login check guards the call-back dialog, which is created with
                // analystId.
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(AssistantAndAdminActivity.this, UserLoginActivity.class));
                    return;
                }
                new AnalystDialog(this, analystId).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_and_admin);
        App.getActivityStack().add(this);
        App.openActivities.add(this);

        // getIdentifier returns 0 when the platform lacks the named dimension, and the height
        // defaults are then kept.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int navigationBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (navigationBarId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(navigationBarId);
        }

        // Ignores the reported navigation bar height when AppUtils says the device has no
        // navigation bar.
        if (!AppUtils.hasNavigationBarLegacy(this)) {
            navigationBarHeight = 0;
        }

        opener = getIntent().getBooleanExtra("opener", false);
        analystId = getIntent().getStringExtra("id");
        groupId = getIntent().getStringExtra("groupId");
        roleType = getIntent().getStringExtra("roleType");
        mineOrOtherType = getIntent().getStringExtra("mineOrOtherType");
        chatAccount = getIntent().getStringExtra("chatAccount");
        // Extras must be read before initViews, and initViews must run before the load and click
        // setup, because those use the views it finds.
        initViews();
        loadAnalystInfo();
        bindClickListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
        App.openActivities.remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so the nickname prompt can appear after the user returns
        // from another screen.
        checkNickNameSetup();
    }

    /**
     * Skips consultants and users whose CityManager is not initialized. Otherwise, when the stored
     * flag is "1", it shows the nickname dialog, and the fragment tag check stops a second copy
     * when a resume happens while one is already showing.
     */
    private void checkNickNameSetup() {

        String userType = GlobalSPUtils.getString("USERTYPE");
        if (userType.equals("consultant")) {
            return;
        }

        if (!CityManager.getInstance().initialized) {
            return;
        }
        if ("1".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    /**
     * Packs the arguments into the extras that onCreate reads; chatId travels as "chatAccount".
     */
    public static void start(Activity activity, String id, boolean opener, String roleType, String mineOrOtherType,
                             String groupId, String chatId, String analystName) {
        Intent intent = new Intent(activity, AssistantAndAdminActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("opener", opener);
        intent.putExtra("roleType", roleType);
        intent.putExtra("mineOrOtherType", mineOrOtherType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("chatAccount", chatId);
        intent.putExtra("name", analystName);
        activity.startActivity(intent);
    }

}
