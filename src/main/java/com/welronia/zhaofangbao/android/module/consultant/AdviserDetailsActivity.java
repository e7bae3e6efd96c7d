/*
 * Shows the profile page of the account whose id arrives in the ACCOUNTID intent extra. Each
 * onResume fetches that account's detail, the integral config and the page stats, and fills the
 * header views from them. initData builds four tabs, each backed by one of four fragments that are
 * shown and hidden inside one container. updateTabState sets which publish, edit and delete
 * buttons appear, based on the selected tab, the content check status and whether ACCOUNTID equals
 * the logged-in user's id. One click handler dispatches every bound button, and a reply box that
 * follows the soft keyboard sends text to the questions fragment.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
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
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.HomeData;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.PageStats;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.module.find.FangyouReleaseActivity;
import com.welronia.zhaofangbao.android.module.find.QuesAnswActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ActivityStack;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * 置业顾问详情
 */
public class AdviserDetailsActivity extends BaseTitleBarActivity2 {


    @BindView(R.id.head)
    XCRoundRectImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.pageView)
    TextView pageView;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.buildingName)
    TextView buildingName;
    @BindView(R.id.goods)
    ImageView goods;
    @BindView(R.id.hRecyclerView)
    RecyclerView hRecyclerView;
    @BindView(R.id.aimIntegral)
    TextView aimIntegral;
    @BindView(R.id.aimCorn)
    TextView aimCorn;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.nameImg)
    ImageView nameImg;

    @BindView(R.id.wxCard)
    ImageView wxCard;
    @BindView(R.id.adviserPhone)
    TextView adviserPhone;
    @BindView(R.id.adviserWx)
    TextView adviserWx;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.buildingPrice)
    TextView buildingPrice;
    @BindView(R.id.buildingPriceCompany)
    TextView buildingPriceCompany;
    @BindView(R.id.release)
    ImageView release;
    @BindView(R.id.releaseEdit)
    ImageView releaseEdit;
    @BindView(R.id.threeLayout)
    LinearLayout threeLayout;

    @BindView(R.id.buildingTip)
    TextView buildingTip;
    @BindView(R.id.fourLayou)
    LinearLayout fourLayou;
    @BindView(R.id.oneLayout)
    LinearLayout oneLayout;
    @BindView(R.id.twoLayout)
    LinearLayout twoLayout;
    @BindView(R.id.fiveLayout)
    View fiveLayout;
    @BindView(R.id.evacuateBuildingName)
    TextView evacuateBuildingName;
    @BindView(R.id.releaseDel)
    ImageView releaseDel;

    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;

    /**
     * phoneNumber, wechat, wechatImg and hmfPosterPic are filled only in the detail response of
     * loadDetails, so they stay null until the first response arrives.
     */
    private String phoneNumber;
    private String wechat;
    private String wechatImg;
    private String hmfPosterPic;
    /**
     * Latest detail response; the message case reads its chat account, so it must be set by a
     * successful loadDetails first.
     */
    private UserProfile2 consultant;

    /**
     * Single handler for every id listed in the annotation, dispatched on the clicked view's id;
     * ids not matched by a case fall through to default and do nothing.
     */
    @OnClick({R.id.appointment_house, R.id.copy, R.id.message, R.id.phone, R.id.buildingDetails, R.id.wxCard,
            R.id.evacuateBuildingName, R.id.release, R.id.releaseEdit,R.id.releaseDel,R.id.goods,R.id.edittext_shelter
            ,R.id.edittext_send,R.id.oneLayout,R.id.appointment_user
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_house:
                AppointmentHousActivity.start(activity, getIntent().getStringExtra("ACCOUNTID"));
                break;
            case R.id.oneLayout:
                IntegralActivity.start(activity);
                break;
            case R.id.edittext_send:
                // CityManager's initialized flag is the login gate used in several cases here:
                // when it is false the login screen is opened and the case returns without doing
                // its work.
                if(!CityManager.getInstance().initialized){
                    Intent intent=new Intent(activity, UserLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Text counts only if something remains after removing spaces and newlines, so "
                // \n " shows the prompt; the text that is sent is the unstripped original.
                if(!editText.getText().toString().isEmpty()&&!editText.getText().toString().replaceAll(" ","").replaceAll("\n","").isEmpty()){
                    editTextRelalayout.setVisibility(View.GONE);
                    // questionsFragment is created in initData, so this depends on initData having
                    // run; the box is hidden and cleared before the keyboard is closed.
                    questionsFragment.submitAnswer(editText.getText().toString());
                    editText.setText("");
                    hideKeyboard();
                }else{
                    AppMsgUtils.showInfo(activity,"请输入回复内容");
                }
                break;
            case R.id.edittext_shelter:
                hideKeyboard();
                editTextRelalayout.setVisibility(View.GONE);
                break;
            case R.id.goods:
                if(!CityManager.getInstance().initialized){
                    Intent intent=new Intent(activity, UserLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The toggle is applied at once: icon and consultantLike flip before the request
                // returns, and updateLike's callbacks never change them back.
                if(consultantLike==1){
                    updateLike(false);
                    goods.setImageResource(R.drawable.personnal_btn_like_positive);
                    consultantLike=0;
                }else{
                    updateLike(true);
                    goods.setImageResource(R.drawable.personnal_btn_like_disabled);
                    consultantLike=1;
                }
                break;
            case R.id.appointment_user:
                AppointmentUserActivity.startAsNewTask(activity);
                break;
            case R.id.buildingDetails:
                // buildingId and hmfPosterPic come from the last detail response; buildingId is ""
                // until then.
                NewHouseDetailActivity.startWithAccount(activity, buildingId, getIntent().getStringExtra("ACCOUNTID"), hmfPosterPic);
                break;
            case R.id.copy:
                try {
                    // Any exception from the clipboard is caught and ignored, so no message is
                    // shown in that case.
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", wechat));
                    AppMsgUtils.showAlert(activity, "复制成功");
                } catch (Exception e) {
                }
                break;
            case R.id.message:
                // buildings is replaced and refilled by loadDetails; the chat card is built only
                // from its first entry, and nothing happens while the list is empty.
                if(buildings.size() > 0){
                    // The card JSON is built by concatenation: name, address and features go
                    // through JSONObject.quote, which escapes them and adds the quotes, while
                    // cover, price and id are placed raw between quotes. userId is the part of
                    // ACCOUNTID before the first underscore, e.g. "123_ab" gives "123", and
                    // houseType is always "".
                    String mssage = "" +
                            "{\"title\":" + JSONObject.quote(String.valueOf(buildings.get(0).getName())) + "," +
                            "\"cover\":\"" + buildings.get(0).getLogo_pic() + "\"," +
                            "\"canton\":" + JSONObject.quote(String.valueOf(buildings.get(0).getBulid_address())) + "," +
                            "\"features\":" + JSONObject.quote(String.valueOf(buildings.get(0).getFeatures())) + "," +
                            "\"price\":\"" + buildings.get(0).getPrice() + "\"," +
                            "\"id\":\"" + buildings.get(0).getId() + "\"," +
                            "\"userId\":\"" + getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString() + "\"," +
                            "\"houseType\":\"" + "" + "\"}";
                    if(!CityManager.getInstance().initialized){
                        Intent intent=new Intent(activity, UserLoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Chatting is refused when ACCOUNTID is empty or its id part equals the
                    // logged-in user's id.
                    if(getIntent().getStringExtra("ACCOUNTID").isEmpty()||getIntent().getStringExtra("ACCOUNTID").split("_")[0].toString().equals(GlobalSPUtils.getUserInfo().getId()+"")){
                        AppMsgUtils.showAlert(activity, "不能跟自己聊天哦");
                    }else{
                        ChatUserActivity.startWithSendJson(activity, consultant.getChatAccount(), mssage);
                    }
                }

                break;
            case R.id.wxCard:
                // A new dialog is built on each click from the current wechat image and id, which
                // may still be null before the detail response.
                WechatDialog wechatDialog = new WechatDialog(activity, wechatImg, wechat);
                wechatDialog.show();
                break;
            case R.id.phone:
                AppUtils.callPhone(activity, phoneNumber);
                break;

            case R.id.evacuateBuildingName:
                // The request runs only when the dialog reports a non-empty result; LogoutCallback
                // receives this activity to handle the response.
                ConfirmDialog evacuateDialog = new ConfirmDialog(activity, "撤离楼盘后需要重新登录，确定撤离？");
                evacuateDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(String result) {
                        if (!result.isEmpty()) {
                            ApiClient.getInstance().evacuateBuilding()
                                    .subscribe(new LogoutCallback(AdviserDetailsActivity.this));
                        }
                    }
                });
                evacuateDialog.show();
                break;
            // The target depends on currentTab: 0 opens the upload screen in "release" mode, 1 the
            // post screen, 2 a web page and 3 the question screen after the login gate; other
            // values do nothing.
            case R.id.release://发布
                if(currentTab==0){
                    UploadOneActivity.start(activity,"release");
                }else if(currentTab==1){
                    FangyouReleaseActivity.start(activity);
                }else if(currentTab==2){
                    // Path built from buildingId plus the URL-encoded building name, e.g. id "42"
                    // and name "A B" give "/enter/publishDynamic/42?buildingName=A%20B".
                    CommonWebViewActivity.startWebView((Context) activity, "/enter/publishDynamic/"+buildingId+"?buildingName="+Uri.encode(buildingName.getText().toString()));
                }else if(currentTab==3){
                    if(!CityManager.getInstance().initialized){
                        Intent intent=new Intent(activity, UserLoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    QuesAnswActivity.startWithAccountId(activity,getIntent().getStringExtra("ACCOUNTID"));
                }
                break;
            case R.id.releaseEdit:
                UploadOneActivity.start(activity,"edit");
                break;
            case R.id.releaseDel:
                // Deletes the building introduction after confirmation; the success and error
                // callbacks do the same refresh.
                ConfirmDialog deleteDialog = new ConfirmDialog(activity, "确定要删除楼盘介绍吗？");
                deleteDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(String result) {
                        if (!result.isEmpty()) {
                            ApiClient.getInstance().deleteBuildingIntro()
                                    .subscribe(new ApiCallback<Object>() {
                                // Even on error the page reloads, the stored UPLOADBEAN is reset
                                // to the JSON of an empty ProjectVoiceConfig and the building
                                // fragment reloads, so the screen follows the server either way.
                                @Override
                                public void onError(ErrorHandler.ApiException e) {
                                    e.printStackTrace();
                                    loadDetails();
                                    GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(new ProjectVoiceConfig()));
                                    buildingFragment.loadData();

                                }

                                @Override
                                public void onSuccess(Object result) {
                                    loadDetails();
                                    GlobalSPUtils.setString("UPLOADBEAN", new Gson().toJson(new ProjectVoiceConfig()));
                                    buildingFragment.loadData();
                                }
                            });

                        }
                    }
                });
                deleteDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Requests the status of ACCOUNTID; both callbacks only dismiss the loading indicator and the
     * result itself is not read.
     */
    private void loadAdviserStatus(){
        hideLoading();
        ApiClient.getInstance().getAdviserStatus(getIntent().getStringExtra("ACCOUNTID"))
                .subscribe(new ApiCallback<Object>() {
            @Override
            public void onError(ErrorHandler.ApiException e) {
                dismissLoading();
                e.printStackTrace();
            }

            @Override
            public void onSuccess(Object result) {
                dismissLoading();
            }
        });
    }


    /**
     * The nickname dialog opens only for a user whose type is not "consultant", who passes the
     * login gate, and whose ISUPDATENIKENAME value is not "2".
     */
    private void showNickNameDialog() {
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if(!CityManager.getInstance().initialized){
            return;
        }
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))) {
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }


    /**
     * Tab order matters: index 0 to 3 matches adapter position, currentTab, selectedTab and the
     * fragment tags "0" to "3".
     */
    private List<HomeData.AssortItem> tabs = new ArrayList<>();
    /**
     * Lets the first convert call mark tab 0 as selected once; later binds keep the flags set by
     * clicks.
     */
    private boolean firstBind = true;
    private BaseQuickAdapter<HomeData.AssortItem, BaseViewHolder> tabAdapter;
    /**
     * Both currentTab and selectedTab are set on each tab click; currentTab drives the release
     * button, selectedTab is reused by loadDetails to redraw the buttons.
     */
    private int currentTab = 0;
    private BuildingFragment buildingFragment;
    private FangyouFragment fangyouFragment;
    private DynamicFragment dynamicFragment;
    private QuestionsFragment questionsFragment;
    @BindView(R.id.edittext_relalayout)
    RelativeLayout editTextRelalayout;

    @BindView(R.id.appointment_user)
    ImageView appointmentUser;
    @BindView(R.id.edittext)
    EditText editText;
    @BindView(R.id.edittext_num)
    TextView editTextNum;
    @BindView(R.id.edittext_layout)
    LinearLayout editTextLayout;
    private List<UserProfile2.BuildingInfo> buildings;
    /**
     * Stays -1 until the first detail response; tab clicks before then pass -1, which matches none
     * of the owner status branches.
     */
    private int checkStatus = -1;//内容审核状态 0-审核中 1-审核失败 2-审核成功 3-未录入
    private int selectedTab = 0;

    /**
     * Keeps the counter in step with the input, e.g. "hello" shows "5/200"; this watcher does not
     * cap the length itself.
     */
    private void bindEditTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {//创建TextWatcher对象
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()){
                    editTextNum.setText(s.length()+"/200");
                }else{
                    editTextNum.setText("0/200");
                }

            }
        });
    }


    /**
     * Set from the detail response as a string, so a numeric id 42 becomes "42".
     */
    private String buildingId = "";

    /**
     * Starts three independent requests whose callbacks may finish in any order, each filling its
     * own views. buildings is replaced with an empty list at once, before the detail response
     * arrives.
     */
    public void loadDetails() {

        buildings = new ArrayList<>();
        ApiClient.getInstance().getConsultantDetail(getIntent().getStringExtra("ACCOUNTID"))
                .subscribe(new ApiCallback<UserProfile2>() {
            @Override
            public void onError(final ErrorHandler.ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }

            @Override
            public void onSuccess(UserProfile2 result) {

                consultant = result;

                // For users whose type is not "consultant" the contact views are hidden, though
                // their text is still set below.
                if (!GlobalSPUtils.getString("USERTYPE").equals("consultant")){
                    adviserPhone.setVisibility(View.GONE);
                    adviserWx.setVisibility(View.GONE);
                    copy.setVisibility(View.GONE);
                    wxCard.setVisibility(View.GONE);
                }
                adviserPhone.setText("电话： " + result.getUserPhoneShow());
                adviserWx.setText("微信： " + result.getWechat());

                phoneNumber = result.getUserPhone();
                wechat = result.getWechat();
                wechatImg = result.getWechatImg();
                // Each load adds exactly one building, so the list holds at most the current
                // consultant's building.
                buildings.add(result.getBuilding());
                buildingPrice.setText(result.getBuilding().getPrice());

                com.bumptech.glide.Glide.with(activity).load(result.getHeadPic()).apply(
                        new com.bumptech.glide.request.RequestOptions().error(R.drawable.personal_image_head_de)).into(head);
                // Names longer than five chars are cut, e.g. "ABCDEFG" shows "ABCDE...", while
                // "ABCDE" shows whole; the length is counted in Java chars.
                if(result.getUserName().length()>5){
                    name.setText(result.getUserName().substring(0,5)+"...");
                }else{
                    name.setText(result.getUserName());
                }
                content.setText("个人简介:" + result.getIntroduce());
                buildingName.setText(result.getBuildingName());
                buildingId =result.getBuildingId()+"";
                hmfPosterPic = result.getHmfPosterPic();


                // Levels "1", "2" and "3" each pick their own badge; any other value gets the
                // default badge.
                if (result.getMemberLevel().equals("1")) {
                    nameImg.setImageResource(R.drawable.icon_kongjian_lable_tongpai);
                } else if (result.getMemberLevel().equals("2")) {
                    nameImg.setImageResource(R.drawable.icon_kongjian_lable_yinpai);
                } else if (result.getMemberLevel().equals("3")) {
                    nameImg.setImageResource(R.drawable.icon_kongjian_lable_jinpai);
                } else {
                    nameImg.setImageResource(R.drawable.icon_kongjian_lable_zhiye);
                }

                // Viewing someone else's page hides edit and delete here, on top of what
                // updateTabState sets.
                if(!getIntent().getStringExtra("ACCOUNTID").equals(GlobalSPUtils.getUserInfo().getId()+"")){
                    releaseDel.setVisibility(View.GONE);
                    releaseEdit.setVisibility(View.GONE);
                }


                checkStatus = result.getCheckStatus();
                consultantLike=result.getConsultantLike();
                goods.setImageResource(result.getConsultantLike()==1?R.drawable.personnal_btn_like_disabled:R.drawable.personnal_btn_like_positive);
                // Passing selectedTab keeps the buttons of the open tab after each reload, now
                // with the fresh check status.
                updateTabState(selectedTab,result.getCheckStatus());
            }
        });

        ApiClient.getInstance().getIntegralConfig().subscribe(new ApiCallback<IntegralConfig>() {
            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(IntegralConfig result) {
                aimIntegral.setText(result.getAimIntegral());
                aimCorn.setText(result.getAimCorn());
            }
        });

        ApiClient.getInstance().getPageStats(getIntent().getStringExtra("ACCOUNTID"))
                .subscribe(new ApiCallback<PageStats>() {
            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }

            @Override
            public void onSuccess(PageStats result) {
                likeCount.setText(result.getLikeCount());
                pageView.setText(result.getPageView());
            }
        });

    }

    /**
     * onDestroy unregisters logoutReceiver only when this flag is true, as unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    private boolean receiverRegistered = false;
    /**
     * When a broadcast arrives, pops the activity stack until it reaches MainActivity.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ActivityStack.getInstance().popUntilClass(MainActivity.class);
        }
    };

    /**
     * The left title button finishes the screen; the right one shares the page, titled with the
     * shown name plus a suffix. Its web URL and mini program path carry the same city code,
     * logged-in id and ACCOUNTID query, and a cropped screenshot serves as the cover.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                ShareUtils.shareWebWithCover(activity,name.getText().toString()+"的个人空间","个人空间",AppConstants.H5_BASE_URL+"/consultant/personalSpace?cityCode="
                        +CityManager.getInstance().getCityCode()+"&loginAccountId="+GlobalSPUtils.getUserInfo().getId()+"&accountId="+getIntent().getStringExtra("ACCOUNTID"),"","packageA/wodezhuye?cityCode="
                        +CityManager.getInstance().getCityCode()+"&loginAccountId="+GlobalSPUtils.getUserInfo().getId()+"&accountId="+getIntent().getStringExtra("ACCOUNTID"),"YOUR_MINI_PROGRAM_ID",BitmapUtils.captureScreenCropped(activity));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(logoutReceiver);
        }
        super.onDestroy();
    }

    /**
     * Reloads on every return to the front, so changes made in the screens opened from here show
     * up without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAdviserStatus();
       loadDetails();
    }


    /**
     * Puts accountId into ACCOUNTID, which almost every method here reads from the intent.
     */
    public static void launch(Context context, String accountId) {
        Intent intent = new Intent(context, AdviserDetailsActivity.class);
        intent.putExtra("ACCOUNTID", accountId);
        context.startActivity(intent);
    }

    /**
     * Builds the four tabs and the owner or visitor layout, then the tab bar, the fragments, the
     * keyboard listener and the counter watcher.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


        HomeData.AssortItem tab2 = new HomeData.AssortItem();
        tab2.setName("楼盘介绍");
        tabs.add(tab2);

        HomeData.AssortItem tab3 = new HomeData.AssortItem();
        tab3.setName("房友圈");
        tabs.add(tab3);

        HomeData.AssortItem tab4 = new HomeData.AssortItem();
        tab4.setName("动态");
        tabs.add(tab4);

        HomeData.AssortItem tab5 = new HomeData.AssortItem();
        tab5.setName("向我提问");


        // Visitor branch: the owner-only panels and the evacuate entry are hidden, the like and
        // price views are shown, the fourth tab is renamed and the visitor title is used.
        if (!getIntent().getStringExtra("ACCOUNTID").equals(GlobalSPUtils.getUserInfo().getId()+"")) {
            oneLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.GONE);
            threeLayout.setVisibility(View.VISIBLE);
            fourLayou.setVisibility(View.VISIBLE);
            fiveLayout.setVisibility(View.VISIBLE);
            goods.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            buildingPrice.setVisibility(View.VISIBLE);
            buildingPriceCompany.setVisibility(View.VISIBLE);
            evacuateBuildingName.setVisibility(View.GONE);
            tab5.setName("TA的回答");
            appointmentUser.setVisibility(View.GONE);
            setTitleBar(-1, R.string.consultant_adviser2, -1, R.drawable.nav_back, R.drawable.icon_share);
        } else {
            setTitleBar(-1, R.string.consultant_adviser, -1, R.drawable.nav_back, R.drawable.icon_share);
        }

        tabs.add(tab5);

        // The tab bar is laid out horizontally, one item per entry in tabs.
        hRecyclerView = (RecyclerView) findViewById(R.id.hRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hRecyclerView.setLayoutManager(layoutManager);

        tabAdapter = new BaseQuickAdapter<HomeData.AssortItem, BaseViewHolder>(R.layout.item_broadcast_hlist) {
            @Override
            protected void convert(BaseViewHolder helper, HomeData.AssortItem item) {
                TextView name = helper.getView(R.id.name);
                TextView line = helper.getView(R.id.line);
                // Runs only on the first bind of any item, so tab 0 is selected before its style
                // is applied.
                if (firstBind) {
                    tabs.get(0).setFlag(true);
                    firstBind = false;
                }
                // A selected tab gets 17sp bold dark text and the orange underline; the others get
                // 15sp grey text and a white line.
                name.setTextSize(item.isFlag() ? 17 : 15);
                name.setText(item.getName());
                name.setTextColor(item.isFlag() ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_bcbcbc));
                name.getPaint().setFakeBoldText(item.isFlag());
                line.setBackground(item.isFlag() ? getResources().getDrawable(R.drawable.bg_cornor_oranage2) : getResources().getDrawable(R.drawable.white_background));
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the tapped position keeps its flag set; tapping the selected tab
                        // leaves the flags unchanged but still redoes the transaction below.
                        if (!tabs.get(helper.getLayoutPosition()).isFlag()) {
                            for (int i = 0; i < tabs.size(); i++) {
                                if (i == helper.getLayoutPosition()) {
                                    tabs.get(i).setFlag(true);
                                } else {
                                    tabs.get(i).setFlag(false);
                                }
                            }
                        }
                        currentTab=helper.getLayoutPosition();
                        // Each branch shows one fragment and hides the other three, then redraws
                        // the buttons for that tab with the last known check status.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        if(currentTab==0){
                            transaction.show(buildingFragment).hide(fangyouFragment).hide(dynamicFragment).hide(questionsFragment).commit();
                            selectedTab = 0;
                            updateTabState(selectedTab,checkStatus);
                        }else if(currentTab==1){
                            transaction.show(fangyouFragment).hide(buildingFragment).hide(dynamicFragment).hide(questionsFragment).commit();
                            selectedTab = 1;
                            updateTabState(selectedTab,checkStatus);
                        }else if(currentTab==2){
                            transaction.show(dynamicFragment).hide(buildingFragment).hide(fangyouFragment).hide(questionsFragment).commit();
                            selectedTab = 2;
                            updateTabState(selectedTab,checkStatus);
                        }else if(currentTab==3){
                            transaction.show(questionsFragment).hide(buildingFragment).hide(dynamicFragment).hide(fangyouFragment).commit();
                            selectedTab = 3;
                            updateTabState(selectedTab,checkStatus);
                        }
                        // Rebinds every item so the new flags restyle all tabs.
                        notifyDataSetChanged();
                    }
                });

            }
        };
        hRecyclerView.setAdapter(tabAdapter);
        tabAdapter.replaceData(tabs);

        // Fragments are looked up by tag first, so fragments restored after recreation are reused
        // and only missing ones are added, which avoids duplicate fragments in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        buildingFragment=(BuildingFragment) getSupportFragmentManager().findFragmentByTag("0");
        fangyouFragment=(FangyouFragment) getSupportFragmentManager().findFragmentByTag("1");
        dynamicFragment=(DynamicFragment) getSupportFragmentManager().findFragmentByTag("2");
        questionsFragment=(QuestionsFragment) getSupportFragmentManager().findFragmentByTag("3");

        if (buildingFragment == null) transaction.add(R.id.framLayout, buildingFragment = new BuildingFragment(), "0");
        if (fangyouFragment == null) transaction.add(R.id.framLayout, fangyouFragment = new FangyouFragment(), "1");
        if (dynamicFragment == null) transaction.add(R.id.framLayout, dynamicFragment = new DynamicFragment(), "2");
        if (questionsFragment == null) transaction.add(R.id.framLayout, questionsFragment = new QuestionsFragment(), "3");
        // Starts on the building fragment, matching tab 0 being marked selected on first bind.
        transaction.show(buildingFragment).hide(fangyouFragment).hide(dynamicFragment).hide(questionsFragment);
        transaction.commit();
        // Passes ACCOUNTID to the post and dynamic fragments so they load content for this
        // account.
        fangyouFragment.setKeyword(getIntent().getStringExtra("ACCOUNTID"));
        dynamicFragment.setAuthorId(getIntent().getStringExtra("ACCOUNTID"));

        // The reply box follows the keyboard: hidden when the keyboard closes, shown when it
        // opens.
        SoftKeyBoardWatcher.attachListener(this, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int i) {
                editTextRelalayout.setVisibility(View.GONE);
            }
            @Override
            public void onKeyBoardShown(int i) {
                editTextRelalayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editTextLayout.getLayoutParams();
                // Height = keyboard height + 130dp in px + a third of real minus display height;
                // e.g. 800 + 390 (130dp at density 3) + (2340 - 2200) / 3 = 800 + 390 + 46 = 1236
                // with integer division.
                layoutParams.height=i+ DisplayUtil.dpToPx(activity,130)+(DisplayUtil.getRealScreenHeight(activity)-DisplayUtil.getDisplayHeight(activity))/3;
                editTextLayout.setLayoutParams(layoutParams);
            }
        });

        bindEditTextWatcher();
    }


    /**
     * position -1 means use selectedTab. When ACCOUNTID is the logged-in user, the buttons follow
     * the tab and, on tab 0, the check status; otherwise delete and edit are hidden.
     */
    public void updateTabState(int position,int status){
        if(position==-1){
            position=selectedTab;
        }
        if(getIntent().getStringExtra("ACCOUNTID").equals(GlobalSPUtils.getUserInfo().getId()+"")){
            if(position==0){
                release.setVisibility(View.GONE);
                // On tab 0, status 0 shows an orange pending tip with delete only, 1 shows a red
                // failure tip with edit and delete, 2 shows edit and delete with no tip, 3 shows
                // only the release button; other values change nothing beyond hiding release.
                if(status==0){//内容审核中
                    releaseDel.setVisibility(View.VISIBLE);
                    releaseEdit.setVisibility(View.GONE);
                    buildingTip.setVisibility(View.VISIBLE);
                    buildingTip.setText("内容审核中，请耐心等待");
                    buildingTip.setTextColor(content.getResources().getColor(R.color.color_F17100));
                    buildingTip.setBackgroundColor(content.getResources().getColor(R.color.color_FFF8EC));
                }else if(status==1){//内容审核失败
                    releaseDel.setVisibility(View.VISIBLE);
                    releaseEdit.setVisibility(View.VISIBLE);
                    buildingTip.setVisibility(View.VISIBLE);
                    buildingTip.setText("内容审核审核失败，请编辑修改");
                    buildingTip.setTextColor(content.getResources().getColor(R.color.white));
                    buildingTip.setBackgroundColor(content.getResources().getColor(R.color.color_FF5F5F));
                }else if(status==2){//内容审核成功
                    releaseDel.setVisibility(View.VISIBLE);
                    releaseEdit.setVisibility(View.VISIBLE);
                    buildingTip.setVisibility(View.GONE);
                }else if(status==3){//未录入
                    releaseDel.setVisibility(View.GONE);
                    releaseEdit.setVisibility(View.GONE);
                    buildingTip.setVisibility(View.GONE);
                    release.setVisibility(View.VISIBLE);
                    release.setImageResource(R.drawable.btn_issue);
                }
            }else if(position==1||position==2){
                release.setImageResource(R.drawable.btn_issue);
                release.setVisibility(View.VISIBLE);
                releaseDel.setVisibility(View.GONE);
                releaseEdit.setVisibility(View.GONE);
                buildingTip.setVisibility(View.GONE);
            }else if(position==3){
                // On tab 3 the owner gets no button here; the image is set but release stays
                // hidden.
                release.setImageResource(R.drawable.btn_shenhe_bianji);
                release.setVisibility(View.GONE);
                releaseDel.setVisibility(View.GONE);
                releaseEdit.setVisibility(View.GONE);
                buildingTip.setVisibility(View.GONE);
            }
        }else{
            // For visitors, release shows only on tab 3, and only when the current user's type is
            // not "consultant".
            if(position==3){
                if(GlobalSPUtils.getString("USERTYPE").equals("consultant")){
                    release.setVisibility(View.GONE);
                }else{
                    release.setVisibility(View.VISIBLE);
                }
            }else{
                release.setVisibility(View.GONE);
            }
            release.setImageResource(R.drawable.btn_shenhe_bianji);
            releaseDel.setVisibility(View.GONE);
            releaseEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Focuses the input, asks the input method for the keyboard and shows the box at once rather
     * than waiting for the keyboard watcher.
     */
    public void showInputBox(){
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editTextRelalayout.setVisibility(View.VISIBLE);
    }

    /**
     * Set from the detail response and flipped on each like click; only the value 1 counts as
     * liked in the toggle.
     */
    private int consultantLike=0;//1点赞   0未点赞

    /**
     * true sends a like for ACCOUNTID and false an unlike; success does nothing, failure only
     * shows the error message.
     */
    public void updateLike(boolean b){
        if(b){
            ApiClient.getInstance().likeConsultant(getIntent().getStringExtra("ACCOUNTID"))
                    .subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }

                @Override
                public void onSuccess(ApiResult result) {
                }
            });
        }else{
            ApiClient.getInstance().unlikeConsultant(getIntent().getStringExtra("ACCOUNTID"))
                    .subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }

                @Override
                public void onSuccess(ApiResult result) {
                }
            });
        }

    }

    /**
     * Layout inflated for this screen; the bound views above must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_adviser_details;
    }

}
