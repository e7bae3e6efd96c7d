/*
 * Collects a second-hand house listing through pickers and text inputs and posts it with
 * ApiClient.publishSecondHouse, either as a new listing or, when opened with a house id, as an
 * edit of that listing. Each picker writes both its TextView and a backing String field, and
 * submitHouse reads those fields, validates them in form order and builds one flat string map for
 * the request. Preset values come from intent extras, from the house detail loaded in edit mode,
 * and from UPDATE_BUILDING_NO events, which can trigger loadBuildingInfo to prefill unit data. The
 * verify radio group decides whether property certificate fields or area and mortgage fields are
 * required and sent. EventBus registration in onCreate is paired with unregistration in onDestroy,
 * which also disposes the community search subscription.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import top.zibin.luban.Luban;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welronia.common.base.BaseTitleBarActivity;
import app.event.EventBusProvider;
import app.event.AppEvent;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.CertificateType;
import com.welronia.common.utils.Decoration;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.ChangchunDistrict;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.Orientation;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.PickerDialogUtil;
import com.welronia.common.utils.DecimalInputWatcher;
import com.welronia.common.utils.CertificateType2;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.AddressData;
import com.welronia.zhaofangbao.android.entry.AreaEntity;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.entry.HouseUnit;
import com.welronia.zhaofangbao.android.entry.ConstructTypeHolder;
import com.welronia.zhaofangbao.android.entry.HouseFeature;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.entry.KeyValue;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.module.mine.LabelImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.MyProperty3Activity;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.welronia.zhaofangbao.android.widget.DatePickerDialog;
import com.welronia.zhaofangbao.android.widget.zview.ZViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布二手房，提交到后台
 */
public class PublishSecondHouseActivity extends BaseTitleBarActivity implements DatePickerDialog.DateSelectListener {
    /**
     * Extra key for the listing id; when the value is non-empty, initViews loads that listing's
     * detail and submitHouse adds it to the request as "id", so the same screen works as an
     * editor.
     */
    public static final String EXTRA_SECONDHOUSE_ID = "SECOND_HOUSE_ID";
    /**
     * Extra key for a property id; submitHouse forwards it as "propertyId" only when the extra is
     * present and non-empty.
     */
    public static final String EXTRA_PROPERTY_ID = "propertyId";
    /**
     * Shared by every instance and created when the class is loaded, so it uses the looper of that
     * thread; success handling posts the delayed finish through it.
     */
    private static Handler handler = new Handler();
    @BindView(R.id.pub_select_image)
    ImageView mSelectImage;
    @BindView(R.id.pub_toward_tv)
    TextView towardTv;
    @BindView(R.id.pub_source_title_et)
    EditText houseTitleEt;
    @BindView(R.id.pub_submit_btn)
    Button submitBtn;
    @BindView(R.id.pub_search_area_recycler)
    RecyclerView searchAreaRecycler;
    @BindView(R.id.pub_get_code_tv)
    CountDownButton countDownButton;
    @BindView(R.id.pub_user_et)
    EditText userEt;
    @BindView(R.id.pub_user_mobile_et)
    EditText userMobileEt;
    @BindView(R.id.pub_decorate_tv)
    TextView decorateTv;
    @BindView(R.id.pub_community_name_et)
    EditText communityNameEt;
    @BindView(R.id.pub_tingchechang_tv)
    TextView carTv;
    @BindView(R.id.pub_building_time_tv)
    TextView buildingTimeTv;
    @BindView(R.id.pub_property_tv)
    TextView propertyTv;
    @BindView(R.id.pub_price_et)
    EditText priceEt;
    @BindView(R.id.pub_area_et)
    EditText areaEt;
    @BindView(R.id.pub_building_no_tv)
    TextView buildingNoTv;
    @BindView(R.id.pub_dianti_tv)
    TextView elevatorTv;
    @BindView(R.id.pub_model_tv)
    TextView modelTv;
    @BindView(R.id.pub_user_code_et)
    EditText codeET;
    /**
     * Row holding the verification code input; the mobile watcher hides it while the entered
     * number equals the logged-in user's mobile, and clearMobileInput shows it again.
     */
    @BindView(R.id.pub_user_code_ll)
    LinearLayout codeLl;
    @BindView(R.id.pub_user_delete_mobile_btn)
    ImageButton deleteBtn;
    @BindView(R.id.pub_mortgage_tv)
    TextView mortgageTv;
    @BindView(R.id.pub_building1_et)
    EditText buildEt1;
    @BindView(R.id.pub_building2_et)
    EditText buildEt2;
    @BindView(R.id.pub_building3_et)
    EditText buildEt3;
    @BindView(R.id.pub_louceng_tv)
    TextView louceng;
    @BindColor(R.color.color_babdc1)
    int colorGray;
    /**
     * Applied to every field as soon as it holds a real value, whether picked, loaded from detail
     * or filled from unit data.
     */
    @BindColor(R.color.color_1a1a1a)
    int color_1a1a1a;
    @BindColor(R.color.color_676d76)
    int colorBlack;
    @BindView(R.id.pub_building_type_tv)
    TextView buildingTypeTv;
    @BindView(R.id.pub_biaoqiantezheng_tv)
    TextView tezheng;
    @BindView(R.id.pub_zhenfangyuan_tv)
    TextView zhenfangyuan;
    @BindView(R.id.pub_source_tuijianliyou_et)
    EditText tuijainliyou;
    @BindView(R.id.pub_dixiashi_tv)
    TextView dixiashi;
    @BindView(R.id.pub_gongnuan_tv)
    TextView gongnuan;
    @BindView(R.id.pub_zengsong_tv)
    TextView zengsongTv;
    @BindView(R.id.pub_zengsong_tv2)
    TextView zengsongTv2;
    @BindView(R.id.pub_zengsong_mi)
    TextView zengsongMi;
    @BindView(R.id.pub_suozaidiqu_tv)
    TextView suozaidiqu;

    /**
     * Checking a button here flips verifyMode and swaps verifyLayout with buildInfoLayout; code
     * elsewhere changes mode by calling check() so the listener keeps both in step.
     */
    private RadioGroup verifyRadioGroup;
    private RadioButton verifyYesRadio;
    private RadioButton verifyNoRadio;
    private LinearLayout verifyLayout;
    private LinearLayout buildInfoLayout;
    private LinearLayout districtLayout; //行政区划 select layout
    private TextView districtTv; //行政区划TextView

    private LinearLayout propertyNoLayout; //产权证编号 layout
    private LinearLayout propertyTypeLayout; //产权证类型 select layout
    private TextView propertyTypeTv; //产权证类型 select text
    private EditText propertyNoEt; //产权证编号
    private EditText propertyNoEt2; //产权证编号2
    private TextView houseCertTv; //房屋所有权证时显示
    private LinearLayout realEstateLayout; //其他产权证类型时显示

    private LinearLayout cardTypeLayout; //证件类型 select layout
    private TextView cardTypeTv; //证件类型 select text
    private EditText ownerIdEt; //证件号码
    private EditText ownerNameEt;  //产权人姓名
    private EditText giftAreaEt;  //赠送面积
    /**
     * Pickers that use these options store "true"/"false" (or a guaranty code) by comparing the
     * pick with the "有" entry; any other option counts as no.
     */
    String[] yesNoOptions = new String[]{"有", "无"};
    /**
     * The trailing "年" is removed before sending, so "70年" is submitted as "70"; fillHouseDetail
     * appends it again when loading.
     */
    String[] propertyYearOptions = new String[]{"40年", "50年", "70年"};


    /**
     * Starts empty and is replaced only when getConstructionInfo returns a non-empty list;
     * buildStructureTypes marks entries of it as checked by position.
     */
    List<KeyValue> constructTypes = new ArrayList<>();


    /**
     * Holds the four fixed tags from loadOptions until an edited listing supplies its own tag list
     * with checked flags.
     */
    List<KeyValue> realHouseTags = new ArrayList<>();

    /**
     * Filled from getHouseFeatures as id/name pairs; fillHouseDetail rebuilds it with the
     * listing's checked flags.
     */
    List<KeyValue> houseFeatures = new ArrayList<>();


    /**
     * Picture groups returned by LabelImageSelectorActivity; the first image of the first
     * non-empty group is the cover and satisfies the at-least-one-picture rule.
     */
    private ArrayList<LabelImageBean> labelImages = new ArrayList<>();
    /**
     * Pictures of the listing being edited; they also satisfy the picture rule until the selector
     * returns, which clears this list.
     */
    private ArrayList<HousePicBean> housePics = new ArrayList<>();
    private String secondHouseId;
    /**
     * The community search ignores text equal to this value, so setting the field from a picked
     * suggestion or from loaded detail does not reopen the suggestion list.
     */
    private String selectedCommunityName;
    private List<AreaEntity> searchAreaItems = new ArrayList<>();
    SearchAreaAdapter searchAreaAdapter;
    /**
     * Captured in onSubscribe of the community search and disposed in onDestroy.
     */
    Disposable searchDisposable;

    /**
     * Building, unit and door numbers are all required for submit; they are set from intent
     * extras, building-number events or loaded detail, never from typing.
     */
    private String buildingNo = "";
    private String unitNo = "";
    private String doorNo = "";
    /**
     * Room counts kept as strings; a value of "" means not chosen, and only bedroomCount is
     * checked before submit.
     */
    private String bedroomCount = "";
    private String hallCount = "";
    private String toiletCount = "";
    private String kitchenCount = "";
    private String balconyCount = "";
    /**
     * Holds the display name; submitHouse converts it with Decoration.getCode, and orientation
     * likewise goes through Orientation.getCode.
     */
    private String decorationType = "";
    private String orientation = "";
    /**
     * "true", "false" or "" when never chosen; sent as-is without a required check.
     */
    private String hasElevator = "";
    private String hasParking = "";
    /**
     * "HAS_GUARANTY" or "NONE_GUARANTY"; required and sent only when verifyMode is false.
     */
    private String guarantyType = "";
    private String propertyYears = "";
    /**
     * A year string from the date picker, loaded detail or unit data; sent as "" when null.
     */
    private String constructionTime = "";
    /**
     * "#"-joined keys of the chosen construction types, e.g. keys "1" and "3" give "1#3".
     */
    private String constructType = "";
    /**
     * "#"-joined tag keys from the tag picker or from loaded detail; required before submit.
     */
    private String realTypeList = "";
    private String featureList = "";
    /**
     * Code from CertificateType2; the value "01" makes submitHouse send the number field alone,
     * any other code builds the composite certificate number.
     */
    private String propertyCertType = "";
    /**
     * Code from CertificateType for the owner's ID document; required in verify mode.
     */
    private String ownerIdType = "";
    /**
     * true requires certificate type, number, owner ID type, ID number and name and sends them as
     * cqz* fields; false requires and sends area and mortgage instead.
     */
    private boolean verifyMode = true;  // 默认房屋验证

    /**
     * Level-one and level-two region codes from the address picker or loaded detail; submitted
     * together as "code#sub", or just "code" when the sub code is empty.
     */
    private String addressCode = "";
    private String addressSubCode = "";
    private String hasBasement = "";
    private String hasHeating = "";
    private String currentFloor = "";
    private String totalFloor = "";
    /**
     * null until the gift-area choice is made, then "1" or "0"; submitHouse checks it for
     * emptiness before calling equals on it.
     */
    private String giftFlag;
    /**
     * Set from the intent, a picked suggestion or loaded detail, and reset to 0 when the community
     * text is searched again; a value above 0 is sent and lets a building-number event fetch unit
     * data.
     */
    private int buildingId;
    /**
     * A value above 0 lets the building-number picker open without a typed community name; it is
     * sent as "nameId" only when non-zero.
     */
    private int communityNameId = 0;


    /**
     * Opaque string returned by the image selector under "maplist"; sent unchanged as
     * "housePicPaths2".
     */
    private String housePicPaths = "";
    /**
     * Stays null until loadAddressTree succeeds; the click listener on the region field is
     * attached at the same moment, so no click can reach a null picker.
     */
    private app.picker.PickerPopup addressPicker;
    /**
     * Only the year is kept, so onDateSelected receives a string without separators.
     */
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Ids of removed server pictures as returned by the selector; sent only when non-empty.
     */
    private String delHousePicIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("进入发布二手房页面");
        // Needed so onEventMainThread receives building-number updates; onDestroy unregisters, and
        // without that the bus would keep a reference to the finished activity.
        EventBusProvider.getEventBus().register(this);
        // The region picker is built only after this request succeeds; until then tapping the
        // region field does nothing.
        loadAddressTree();
    }


    /**
     * Opens the form for publishing or, with a non-empty secondHouseId, for editing; propertyId
     * may be null.
     */
    public static void start(Context context, String secondHouseId, String propertyId) {
        Intent intent = new Intent(context, PublishSecondHouseActivity.class);
        intent.putExtra(EXTRA_SECONDHOUSE_ID, secondHouseId);
        intent.putExtra(EXTRA_PROPERTY_ID, propertyId);
        context.startActivity(intent);
    }

    /**
     * Opens the form preset with a community and unit; "buildingName" triggers a nameId lookup,
     * "doorNum" gates copying all three numbers, and type "home" makes a successful submit just
     * close the screen instead of opening MyProperty3Activity.
     */
    public static void startWithBuildingInfo(Activity activity, String communityName, String buildNum, String unitNum, String doorNum, String bedroomCount, String hallCount, String toiletCount, String area, String type, String propertyId, int buildingId) {
        Intent intent = new Intent(activity, PublishSecondHouseActivity.class);
        intent.putExtra("buildingName", communityName);
        intent.putExtra("buildNum", buildNum);
        intent.putExtra("unitNum", unitNum);
        intent.putExtra("doorNum", doorNum);
        intent.putExtra("hall", hallCount);
        intent.putExtra("toilet", toiletCount);
        intent.putExtra("houseArea", area);
        intent.putExtra("bedroom", bedroomCount);
        intent.putExtra("from", type);
        intent.putExtra(EXTRA_PROPERTY_ID, propertyId);
        intent.putExtra("buildingId", buildingId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.pub_biaoqiantezheng_tv, R.id.pub_decorate_tv, R.id.pub_tingchechang_tv, R.id.pub_get_code_tv, R.id.pub_mortgage_tv, R.id.pub_property_tv, R.id.pub_select_image, R.id.pub_toward_tv, R.id.pub_dixiashi_tv, R.id.pub_gongnuan_tv, R.id.pub_model_tv, R.id.pub_louceng_tv, R.id.pub_building_time_tv, R.id.pub_dianti_tv, R.id.pub_submit_btn, R.id.pub_zhenfangyuan_tv, R.id.pub_building_type_tv, R.id.pub_user_delete_mobile_btn, R.id.pub_zengsong_layout, R.id.pub_building_no_tv, R.id.layout_titlebar_base_left})
    void onTvClick(View view) {
        // Each case opens a picker whose callback updates both the shown text and the backing
        // field read by submitHouse; simple yes/no and list choices go through showOptionPicker
        // with a numeric type.
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.pub_biaoqiantezheng_tv:
                PickerDialogUtil.showTagPicker(PublishSecondHouseActivity.this, "房源特征", houseFeatures, new PickerDialogUtil.OnTagSelectListener() {
                    @Override
                    public void onTagSelected(String id, String name) {
                        tezheng.setText(name);
                        tezheng.setTextColor(color_1a1a1a);
                        featureList = id;
                    }
                });
                break;
            case R.id.pub_building_no_tv:
                // With a known nameId the picker opens directly; otherwise a typed community name
                // is required. Ids are passed as text, so an unknown buildingId goes as "0". The
                // chosen numbers come back as an UPDATE_BUILDING_NO event.
                if (communityNameId > 0) {
                    new ZViewUtils().show(this, buildingId + "", communityNameId + "");
                } else {
                    if (StringUtils.isEmpty(communityNameEt.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入小区名称");
                    } else {
                        new ZViewUtils().show(this, buildingId + "", communityNameId + "");
                    }
                }
                break;
            case R.id.pub_building_time_tv:
                // This activity is the DateSelectListener; onDateSelected keeps only the year and
                // reacts to tag 1.
                new DatePickerDialog(this, this, false, false, true).toggle();
                break;
            case R.id.pub_building_type_tv:
                PickerDialogUtil.showTagPicker(PublishSecondHouseActivity.this, "选择建筑类型", constructTypes, new PickerDialogUtil.OnTagSelectListener() {
                    @Override
                    public void onTagSelected(String id, String name) {
                        buildingTypeTv.setText(name);
                        buildingTypeTv.setTextColor(color_1a1a1a);
                        constructType = id;
                    }
                });
                break;
            case R.id.pub_decorate_tv:
                // The last argument selects the branch in applyOptionValue: 1 decoration, 2
                // orientation, 3 elevator, 4 parking, 5 mortgage, 8 property years, 11 and 12
                // certificate codes, 14 gift area, 15 basement, 16 heating.
                showOptionPicker(Decoration.getNames(), decorateTv, "选择装修类型", 1);
                break;
            case R.id.pub_dianti_tv:
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), elevatorTv, "选择有无电梯", 3);
                break;
            case R.id.pub_dixiashi_tv:
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), dixiashi, "选择有无地下室", 15);
                break;
            case R.id.pub_get_code_tv:
                sendVerifyCode();
                break;
            case R.id.pub_gongnuan_tv:
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), gongnuan, "选择有无供暖", 16);
                break;
            case R.id.pub_louceng_tv:
                // The picker opens on the current floors; the callback may hand back nulls, in
                // which case the label is cleared while the fields take the nulls.
                PickerDialogUtil.showFloorPicker(this, currentFloor, totalFloor, new PickerDialogUtil.OnFloorSelectListener() {
                    @Override
                    public void onFloorSelected(String pickedCurrentFloor, String pickedTotalFloor) {
                        currentFloor = pickedCurrentFloor;
                        totalFloor = pickedTotalFloor;
                        if (currentFloor != null && totalFloor != null) {
                            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
                        } else {
                            louceng.setText("");
                        }
                        louceng.setTextColor(color_1a1a1a);
                    }
                });
                break;
            case R.id.pub_model_tv:
                PickerDialogUtil.showModelPicker(this, modelTv.getText().toString(), new PickerDialogUtil.OnModelSelectListener() {
                    @Override
                    public void onModelSelected(String bedroom, String hall, String toilet, String kitchen, String balcony) {
                        // Builds the label from the five picked counts, e.g. 3, 2, 1, 1, 1 gives
                        // "3室2厅1卫1厨1阳台"; the counts are stored separately for the request.
                        modelTv.setText(String.format("%s室%s厅%s卫%s厨%s阳台", bedroom, hall, toilet, kitchen, balcony));
                        modelTv.setTextColor(color_1a1a1a);
                        LogUtils.d("BottomDialogUtil---" + bedroom);
                        bedroomCount = bedroom;
                        hallCount = hall;
                        toiletCount = toilet;
                        kitchenCount = kitchen;
                        balconyCount = balcony;
                    }
                });
                break;
            case R.id.pub_mortgage_tv:
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), mortgageTv, "选择有无抵押", 5);
                break;
            case R.id.pub_property_tv:
                showOptionPicker(new ArrayList<>(Arrays.asList(propertyYearOptions)), propertyTv, "选择产权年限", 8);
                break;
            case R.id.pub_select_image://选择房源图片，先选房源标签，再选标签图片
                // Passes both current lists so the selector can show existing pictures; its result
                // is handled in onActivityResult.
                LabelImageSelectorActivity.start(PublishSecondHouseActivity.this, labelImages, housePics, "HMF_SECOND_HAND_HOUSE");
                break;
            case R.id.pub_submit_btn://点发布按钮，提交到后台
                LogUtils.d("editPicData---" + new Gson().toJson(housePics));
                LogUtils.d("picData---" + new Gson().toJson(labelImages));
                LogUtils.d("sub---" + housePicPaths);
                // submitHouse runs only when ClickUtils.isValidClick() returns true, which gates
                // repeated taps on the publish button.
                if(ClickUtils.isValidClick()){
                    submitHouse();
                }

                break;
            case R.id.pub_tingchechang_tv: //有无停车场
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), carTv, "选择有无停车场", 4);
                break;
            case R.id.pub_toward_tv: //选择朝向
                showOptionPicker(Orientation.getNames(), towardTv, "选择朝向", 2);
                break;
            case R.id.pub_user_delete_mobile_btn: //用户删除手机号
                clearMobileInput();
                break;
            case R.id.pub_zengsong_layout: //选择赠送面积
                showOptionPicker(new ArrayList<>(Arrays.asList(yesNoOptions)), zengsongTv, "选择有无赠送面积", 14);
                break;
            case R.id.pub_zhenfangyuan_tv:
                PickerDialogUtil.showTagPicker(PublishSecondHouseActivity.this, "真房源标签", realHouseTags, new PickerDialogUtil.OnTagSelectListener() {
                    @Override
                    public void onTagSelected(String id, String name) {
                        zhenfangyuan.setText(name);
                        zhenfangyuan.setTextColor(color_1a1a1a);
                        realTypeList = id;
                    }
                });
                break;
        }
    }

    /**
     * @param options    选项
     * @param tv         选项对应的文本 TextView
     * @param title      弹窗标题
     * @param optionType 选项类型
     */
    private void showOptionPicker(ArrayList<String> options, final TextView tv, final String title, final int optionType) {
        // The picker starts on the option matching the current text. Behaviour past storing the
        // value is chosen by the title text, so renaming a title passed by a caller changes which
        // extra visibility rules run.
        PickerDialogUtil.showSinglePicker(this, options, tv.getText().toString(), title, new PickerDialogUtil.OnPickListener() {
            @Override
            public void onSelected(final String option) {
                tv.setText(option);
                tv.setTextColor(color_1a1a1a);
                applyOptionValue(optionType, option);
                // Any certificate type reveals the number row; "房屋所有权证" needs a single number,
                // other types show the two-part layout that submitHouse combines into one string.
                if (title.equals("选择产权证类型")) {
                    propertyNoLayout.setVisibility(View.VISIBLE);
                    if (option.equals("房屋所有权证")) {
                        houseCertTv.setVisibility(View.VISIBLE);
                        realEstateLayout.setVisibility(View.GONE);
                    } else {
                        houseCertTv.setVisibility(View.GONE);
                        realEstateLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Choosing "无" swaps in a read-only label; applyOptionValue has already cleared
                // and hidden the area input.
                if (title.equals("选择有无赠送面积")) {
                    if (option.equals("无")) {
                        zengsongTv2.setText("无");
                        zengsongTv2.setVisibility(View.VISIBLE);
                        zengsongTv.setVisibility(View.GONE);
                    } else {
                        zengsongTv2.setVisibility(View.GONE);
                        zengsongTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void applyOptionValue(int optionType, String option) {
        // Types without a case, such as 13 from the district picker, change only the TextView and
        // leave no value for the request.
        switch (optionType) {
            case 1:
                decorationType = option;
                break;
            case 2:
                orientation = option;
                break;
            case 3:
                // "有" becomes "true"; every other option, here only "无", becomes "false".
                hasElevator = option.equals("有") ? "true" : "false";
                break;
            case 4:
                hasParking = option.equals("有") ? "true" : "false";
                break;
            case 5:
                guarantyType = option.equals("有") ? "HAS_GUARANTY" : "NONE_GUARANTY";
                break;
            case 8:
                propertyYears = option;
                break;
            case 11:
                // The display name is turned into a code; submitHouse compares that code with "01"
                // to choose the certificate number format.
                propertyCertType = CertificateType2.getCode(option);
                break;
            case 12:
                ownerIdType = CertificateType.getCode(option);
                break;
            case 14:
                // "有" shows the area input and unit label; "无" clears the input so no old area is
                // sent, and submitHouse then sends "0" as givenArea.
                if (option.equals("有")) {
                    giftAreaEt.setVisibility(View.VISIBLE);
                    giftFlag = "1";
                    zengsongMi.setVisibility(View.VISIBLE);
                } else {
                    giftAreaEt.setText("");
                    giftFlag = "0";
                    giftAreaEt.setVisibility(View.GONE);
                    zengsongMi.setVisibility(View.GONE);
                }
                break;
            case 15:
                hasBasement = option.equals("有") ? "true" : "false";
                break;
            case 16:
                hasHeating = option.equals("有") ? "true" : "false";
                break;
        }

    }

    /**
     * 获取第一个标签的第一张图片
     *
     * @return 第一张图片地址，没有图片时为空串
     */
    private String getFirstImageUrl() {
        // Scans the groups in order and returns the first image of the first non-empty group, e.g.
        // groups [[], [a, b]] give a; "" when every group is empty or the list is empty.
        for (LabelImageBean labelImage : labelImages) {
            if (labelImage.imageList.size() > 0) {
                return labelImage.imageList.get(0).imageUrl;
            }
        }
        return "";
    }

    /**
     * 压缩新选的房源图片
     */
    private void uploadHousePics() {
        // Same picture rule as submitHouse: either a selected image or a loaded server picture is
        // enough.
        if (StringUtils.isEmpty(getFirstImageUrl()) && housePics.size() == 0) {
            ToastUtils.showHint(this, "请至少选择一张房源图片");
            return;
        }
        showLoading("图片压缩中");
        final List<Map<String, String>> mapList = new ArrayList<>();
        // Flattens the group list into single pictures, compresses the new ones and collects one
        // map per picture in mapList; the loading dialog is closed in onComplete.
        Observable.fromArray(labelImages).
                observeOn(Schedulers.io()).
                flatMap(new Function<ArrayList<LabelImageBean>, ObservableSource<LabelImageBean>>() {
                    @Override
                    public ObservableSource<LabelImageBean> apply(ArrayList<LabelImageBean> labelImageBeans) throws Exception {
                        return Observable.fromIterable(labelImageBeans);
                    }
                }).
                flatMap(new Function<LabelImageBean, ObservableSource<HousePicBean>>() {
                    @Override
                    public ObservableSource<HousePicBean> apply(LabelImageBean labelImageBean) throws Exception {
                        return Observable.fromIterable(labelImageBean.imageList);
                    }
                }).
                filter(new Predicate<HousePicBean>() {
                    @Override
                    public boolean test(HousePicBean housePicBean) throws Exception {
                        // Only pictures whose id is -1 go on to compression; pictures carrying a
                        // server id are skipped.
                        return housePicBean.id == -1;
                    }
                }).
                map(new Function<HousePicBean, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(HousePicBean housePicBean) throws Exception {
                        Map<String, String> map = new HashMap<>();
                        // Luban compresses synchronously here, which is why the chain switches to
                        // the io scheduler first; ignoreBy(100) tells Luban to leave images under
                        // 100 KB uncompressed.
                        File compressedImage = Luban.with(PublishSecondHouseActivity.this).
                                load(housePicBean.imageUrl).
                                ignoreBy(100).
                                get(housePicBean.imageUrl);
                        // Keyed by the picture's sortType, the value being the compressed file
                        // encoded by DimenUtils.encodeFile.
                        map.put(housePicBean.sortType + "",
                                DimenUtils.encodeFile(compressedImage.getAbsolutePath()));
                        return map;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Map<String, String> value) {
                        mapList.add(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void clearMobileInput() {
        // An empty number can never equal the logged-in mobile, so the code row is shown again.
        deleteBtn.setVisibility(View.GONE);
        userMobileEt.setText("");
        codeLl.setVisibility(View.VISIBLE);
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The number must be non-empty and pass PhoneUtils.isMobile before any code request.
        String phone = userMobileEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showHint(this, "请输入手机号");
            return;
        }
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.showHint(this, "请输入正确的手机号");
            return;
        }
        // A tap while the countdown is running does nothing, so at most one request is active per
        // countdown; errors reported by the button are shown as toasts.
        if (countDownButton.isCountFinished()) {
            countDownButton.startCount(phone, new CountDownButton.CountDownCallback() {
                @Override
                public void onError(String errorMsg) {
                    ToastUtils.show(PublishSecondHouseActivity.this, errorMsg);
                }
            });
        }
    }

    /**
     * 校验表单后提交到后台，成功后广播刷新
     */
    private void submitHouse() {
        final String communityName = communityNameEt.getText().toString().trim();
        final String houseTitle = houseTitleEt.getText().toString().trim();
        final String price = priceEt.getText().toString().trim();
        final String area = areaEt.getText().toString().trim();
        final String mobile = userMobileEt.getText().toString().trim();
        final String verifyCode = codeET.getText().toString().trim();
        final String name = userEt.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so the user sees one message per
        // tap.
        if (StringUtils.isEmpty(getFirstImageUrl()) && housePics.size() == 0) {
            ToastUtils.showHint(this, "请至少选择一张房源图片");
            return;
        }
        if (checkRequiredField(communityName, "小区名称", false)) return;
        // These three are filled only by the building-number flow or presets, so typing cannot
        // satisfy them.
        if (checkRequiredField(buildingNo, "楼栋号", false)) return;
        if (checkRequiredField(unitNo, "单元号", false)) return;
        if (checkRequiredField(doorNo, "门牌号", false)) return;
        if (checkRequiredField(price, "售价", false)) return;
        if (checkRequiredField(houseTitle, "房源标题", false)) return;
        if (checkRequiredField(realTypeList, "真房源标签", true)) return;
        if (checkRequiredField(featureList, "房源特征", true)) return;
        if (checkRequiredField(bedroomCount, "户型", true)) return;
        // Checked before giftFlag.equals below, which would otherwise meet a null when no choice
        // was made.
        if (checkRequiredField(giftFlag, "赠送面积", true)) return;
        // With "有" chosen the area input must also be filled; the same label text is used for both
        // messages.
        if (giftFlag.equals("1") && checkRequiredField(giftAreaEt.getText().toString(), "赠送面积", false)) return;

        if (checkRequiredField(orientation, "朝向", true)) return;
        if (checkRequiredField(currentFloor, "当前楼层", false)) return;
        if (checkRequiredField(totalFloor, "总楼层", false)) return;
        // Both floors are compared as integers, e.g. current 12 and total 6 stops with a toast,
        // current 6 of 12 passes.
        if (Integer.parseInt(currentFloor) > Integer.parseInt(totalFloor)) {
            ToastUtils.showHint(this, "当前楼层大于总楼层");
            return;
        }
        if (checkRequiredField(decorationType, "装修类型", true)) return;
        if (checkRequiredField(propertyYears, "产权年限", true)) return;
        if (checkRequiredField(name, "联系人", false)) return;
        if (checkRequiredField(mobile, "房东电话", false)) return;
        //填写的手机号与登录的手机号不一致时校验验证码
        if (!mobile.equals(UserManager.getUserInfo().getMobile())) {
            if (checkRequiredField(verifyCode, "验证码", false)) return;
        }
        // The radio group sets verifyMode, so only one of the two branches below is enforced.
        if (verifyMode) {
            // "房屋所有权证" needs only the single number field; every other type needs both parts,
            // which are joined into one certificate string later.
            if (CertificateType2.getName(propertyCertType).equals("房屋所有权证")) {
                if (propertyNoEt.getText().toString() == null || propertyNoEt.getText().toString().length() == 0) {
                    Toast.makeText(PublishSecondHouseActivity.this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (propertyNoEt.getText().toString() == null || propertyNoEt.getText().toString().length() == 0) {
                    Toast.makeText(PublishSecondHouseActivity.this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (propertyNoEt2.getText().toString() == null || propertyNoEt2.getText().toString().length() == 0) {
                    Toast.makeText(PublishSecondHouseActivity.this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (ownerIdEt.getText().toString() == null || ownerIdEt.getText().toString().length() == 0) {
                Toast.makeText(PublishSecondHouseActivity.this, "请填写产权人证件号", Toast.LENGTH_SHORT).show();
                return;
            }
            // An owner ID number must be 15 digits, or 17 digits followed by a digit or X/x, for
            // example "12345678901234567X".
            if (isInvalidIdCard(ownerIdEt.getText().toString())) {
                Toast.makeText(PublishSecondHouseActivity.this, "请填写正确产权人证件号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ownerNameEt.getText().toString() == null || ownerNameEt.getText().toString().length() == 0) {
                Toast.makeText(PublishSecondHouseActivity.this, "请填写产权人姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            // The certificate type is checked after its number fields; until a type is picked the
            // else branch above is used.
            if (propertyCertType == null || propertyCertType.length() == 0) {
                Toast.makeText(PublishSecondHouseActivity.this, "请选择产权证类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ownerIdType == null || ownerIdType.length() == 0) {
                Toast.makeText(PublishSecondHouseActivity.this, "请选择产权人证件类型", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Without verification the building area and the mortgage choice take the place of the
            // certificate data.
            if (checkRequiredField(area, "建筑面积", false)) return;
            if (checkRequiredField(guarantyType, "有无抵押", true)) return;
        }

        // Both callbacks of the request close this dialog.
        showLoading("正在发布房源");
        Map<String, String> map = new HashMap<>();
        // Only a present, non-empty extra is sent.
        if (getIntent().getStringExtra(EXTRA_PROPERTY_ID) != null && getIntent().getStringExtra(EXTRA_PROPERTY_ID).length() > 0) {
            map.put("propertyId", getIntent().getStringExtra(EXTRA_PROPERTY_ID));
        }
        map.put("estateName", communityName);//小区名
        map.put("houseName", houseTitle); //房源标题
        map.put("realTypeListJson", realTypeList);
        map.put("features", featureList);
        // The selling point is optional and omitted when empty.
        if (tuijainliyou.getText().toString().length()> 0){
            map.put("coreSellingPoint", tuijainliyou.getText().toString());
        }
        // hasHeating and hasBasement may still be "" here because neither is required.
        map.put("Heating", hasHeating);
        map.put("hasBasement", hasBasement);
        map.put("landlordName", name);
        if (communityNameId != 0) {
            map.put("nameId", communityNameId + "");
        }
        // Joins the region codes, e.g. "A1" and "B2" give "A1#B2", or just "A1" when the sub code
        // is empty; fillHouseDetail splits on the same "#".
        if (addressCode != null && addressCode.length() > 0) {
            if (addressSubCode != null && addressSubCode.length() > 0) {
                map.put("belongstoadress", addressCode + "#" + addressSubCode);
            } else {
                map.put("belongstoadress", addressCode);
            }
        }
        if (buildingId > 0) {
            map.put("buildingId", buildingId + "");
        }
        map.put("buildingNo", buildingNo);
        map.put("unit", unitNo);
        map.put("doorNo", doorNo);
        map.put("salePrice", price);
        // Display names picked or loaded are turned back into codes here.
        map.put("decoration", Decoration.getCode(decorationType));
        map.put("hasElevator", hasElevator);
        map.put("hasParkingLot", hasParking);
        if (constructionTime != null) {
            map.put("constructionTimeStr", constructionTime);
        }else {
            map.put("constructionTimeStr", "");
        }
        // Strips the trailing "年", e.g. "70年" becomes "70"; the required check above guarantees at
        // least one character.
        map.put("equityYears", propertyYears.substring(0, propertyYears.length() - 1));
        map.put("landlordPhone", mobile);
        map.put("constructTypeStr", constructType);
        map.put("housePicPaths2", housePicPaths); //房屋图片
        // Sent even when not required, in which case it may be empty.
        map.put("verifyCode", verifyCode);
        map.put("pushAgent", "false");
        map.put("houseSource", "SELF_SELLING_HOUSE");
        map.put("bedroom", bedroomCount);
        map.put("hall", hallCount);
        map.put("toilet", toiletCount);
        map.put("kitchen", kitchenCount);
        map.put("balcony", balconyCount);
        map.put("currentFloor", currentFloor);
        map.put("totalFloor", totalFloor);
        map.put("orientation", Orientation.getCode(orientation));
        // An empty input, including after choosing "无", is sent as "0".
        if (giftAreaEt.getText().toString().length() > 0) {
            map.put("givenArea", giftAreaEt.getText().toString());
        } else {
            map.put("givenArea", "0");
        }
        // Only one set of fields matching verifyMode is put in the request.
        if (verifyMode) {
            map.put("cqzlx", propertyCertType);
            // For other types the parts are wrapped in fixed text, e.g. prefix "X1" and number
            // "456" give "吉X1长春不动产权第456号"; loadHouseDetail splits that shape back into the two
            // inputs.
            if (propertyCertType.equals("01")) {
                map.put("cqzbh", propertyNoEt.getText().toString());
            } else {
                map.put("cqzbh", "吉" + propertyNoEt2.getText().toString() + "长春不动产权第" + propertyNoEt.getText().toString() + "号");
            }
            map.put("cqrzjlx", ownerIdType);
            map.put("cqrzjhm", ownerIdEt.getText().toString());
            map.put("cqrxm", ownerNameEt.getText().toString());
        } else {
            map.put("houseArea", area);
            map.put("guarantyType", guarantyType);
        }
        // Present only in edit mode, so the same call covers publish and update.
        if (!StringUtils.isEmpty(secondHouseId)) {
            map.put("id", secondHouseId);
        }
        if (!StringUtils.isEmpty(delHousePicIds)) {
            map.put("delHousePicIds", delHousePicIds);
        }

        LogUtils.d("map--->" + map);
        // Request and response types are fixed by ApiClient; callbacks run where ResponseCallback
        // delivers them and touch views directly.
        ApiClient.getInstance().publishSecondHouse(map).subscribe(new ResponseCallback<ApplyResult>() {
            @Override
            public void onSuccess(ApplyResult applyResult) {
                dismissLoading();
                ToastUtils.show(PublishSecondHouseActivity.this, "发布成功");
                // Lets other screens listening on the bus refresh; the event carries no value.
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
                // Opened with from "home", the form just closes after 1500 ms; otherwise
                // MyProperty3Activity is opened first and then the form closes after the same
                // delay.
                if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("home")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1500);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(PublishSecondHouseActivity.this, MyProperty3Activity.class));
                            finish();
                        }
                    }, 1500);
                }

            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                dismissLoading();
                // A certificate check failure opens a dialog; "放弃验真" checks the no-verify button,
                // whose listener turns verifyMode off and shows the area and mortgage fields so
                // the user can resubmit without certificate data.
                if (error.message.contains("产权验真失败")) {
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(error.message).setPositiveButton("放弃验真", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            verifyRadioGroup.check(verifyNoRadio.getId());
                            dialog.dismiss();
                        }
                    }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.show();
                    // The buttons can be looked up only after show(), hence the order.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.color_yellow1));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                } else {
                    ToastUtils.show(PublishSecondHouseActivity.this, error.message);
                }
            }
        });
    }

    /**
     * Returns true when the value is empty and shows a prompt; select picks the wording, e.g. ("",
     * "售价", false) shows "请填写售价" and ("", "朝向", true) shows "请选择朝向". Callers return on true.
     */
    private boolean checkRequiredField(String field, String label, boolean select) {
        if (StringUtils.isEmpty(field)) {
            ToastUtils.showHint(this, (select ? "请选择" : "请填写") + label);
            return true;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registration in onCreate.
        EventBusProvider.getEventBus().unregister(this);
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // The button may already be gone or idle, so the countdown is stopped only when it is
        // still running.
        if (countDownButton != null && !countDownButton.isCountFinished()) {
            countDownButton.stopCount();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These views are looked up by hand rather than bound; they must exist before the
        // listeners below are attached and before loadHouseDetail or submitHouse read them.
        verifyRadioGroup = (RadioGroup) findViewById(R.id.second_radio_group);
        verifyYesRadio = (RadioButton) findViewById(R.id.second_radio_true);
        verifyNoRadio = (RadioButton) findViewById(R.id.second_radio_false);
        verifyLayout = (LinearLayout) findViewById(R.id.second_linear_yanzhen);
        buildInfoLayout = (LinearLayout) findViewById(R.id.build_info);
        districtLayout = (LinearLayout) findViewById(R.id.second_xzqh_type_layout);
        districtTv = (TextView) findViewById(R.id.second_xzqh_type_text);
        propertyNoLayout = (LinearLayout) findViewById(R.id.chanquanzhengbianhao_layout);
        propertyTypeLayout = (LinearLayout) findViewById(R.id.second_chanquan_type_layout);
        propertyTypeTv = (TextView) findViewById(R.id.second_chanquan_type_text);
        propertyNoEt = (EditText) findViewById(R.id.second_chanquan_num_et);
        propertyNoEt2 = (EditText) findViewById(R.id.second_chanquan_num_et2);
        houseCertTv = (TextView) findViewById(R.id.fangwu);
        realEstateLayout = (LinearLayout) findViewById(R.id.budongchan);
        cardTypeLayout = (LinearLayout) findViewById(R.id.second_chanquan_cardType_layout);
        cardTypeTv = (TextView) findViewById(R.id.second_chanquan_cardType_text);
        ownerIdEt = (EditText) findViewById(R.id.second_chanquan_CardNum_et);
        ownerNameEt = (EditText) findViewById(R.id.second_chanquan_name_et);
        giftAreaEt = (EditText) findViewById(R.id.pub_zengsong_et);
        districtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 13 has no case in applyOptionValue, so the district choice only changes the
                // shown text.
                showOptionPicker(ChangchunDistrict.getNames(), districtTv, "选择行政区划", 13);
            }
        });

        propertyTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionPicker(CertificateType2.getNames(), propertyTypeTv, "选择产权证类型", 11);
            }
        });

        cardTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionPicker(CertificateType.getNames(), cardTypeTv, "选择证件类型", 12);
            }
        });
        // Drives verifyMode; loadHouseDetail and the failure dialog switch modes by calling
        // check(), which runs this listener.
        verifyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (R.id.second_radio_true == checkedId) {
                    verifyMode = true;
                    verifyLayout.setVisibility(View.VISIBLE);
                    buildInfoLayout.setVisibility(View.GONE);
                } else {
                    verifyLayout.setVisibility(View.GONE);
                    buildInfoLayout.setVisibility(View.VISIBLE);
                    verifyMode = false;
                }
            }
        });
        initTitleBar(-1, R.string.publish_second_house, -1, R.drawable.nav_back, -1);
        // initSearch also pre-fills the mobile with the logged-in user's number; loaded detail
        // replaces it later because loadHouseDetail answers asynchronously.
        initSearch();
        // The fixed tags are set here; construction types and features arrive later, and if a
        // request fails the matching picker shows an empty list.
        loadOptions();
        // A non-empty id switches the screen into edit mode once the detail arrives.
        secondHouseId = getIntent().getStringExtra(EXTRA_SECONDHOUSE_ID);
        if (!StringUtils.isEmpty(secondHouseId)) {
            loadHouseDetail(secondHouseId);
        }
        // A preset community name is shown and looked up; the first search result supplies nameId.
        // The search observer ignores all typing whenever this extra is present.
        if (getIntent().getStringExtra("buildingName") != null && getIntent().getStringExtra("buildingName").length() > 0) {
            communityNameEt.setText(getIntent().getStringExtra("buildingName"));
            communityNameEt.setTextColor(color_1a1a1a);
            ApiClient.getInstance().searchArea(getIntent().getStringExtra("buildingName")).subscribe(new ResponseCallback<List<AreaEntity>>() {
                @Override
                public void onSuccess(List<AreaEntity> houses) {
                    if (houses != null && houses.size() > 0) {
                        LogUtils.d("HouseSSSS---" + new Gson().toJson(houses));
                        communityNameId = houses.get(0).nameId;
                    }
                }

                @Override
                public void onFailure(ApiErrors.ApiError error) {
                    LogUtils.e(error.getMessage());
                }
            });
        }
        // A zero extra leaves buildingId at its default.
        if (getIntent().getIntExtra("buildingId", 0) != 0) {
            buildingId = getIntent().getIntExtra("buildingId", 0);
        }
        // The three numbers are copied only when doorNum is present, and the combined label reads
        // like "5-2-301".
        if (getIntent().getStringExtra("doorNum") != null && getIntent().getStringExtra("doorNum").length() > 0) {
            buildingNo = getIntent().getStringExtra("buildNum");
            unitNo = getIntent().getStringExtra("unitNum");
            doorNo = getIntent().getStringExtra("doorNum");
            buildEt1.setText(getIntent().getStringExtra("buildNum"));
            buildEt2.setText(getIntent().getStringExtra("unitNum"));
            buildEt3.setText(getIntent().getStringExtra("doorNum"));
            buildingNoTv.setText(String.format("%s-%s-%s", buildingNo, unitNo, doorNo));
            buildingNoTv.setTextColor(color_1a1a1a);
        }
        // Preset counts are stored one by one; the label is built only when toilet is present,
        // e.g. 3, 2, 1 gives "3室2厅1卫", and kitchen and balcony stay "".
        if (getIntent().getStringExtra("bedroom") != null && getIntent().getStringExtra("bedroom").length() > 0) {
            bedroomCount = getIntent().getStringExtra("bedroom");
        }
        if (getIntent().getStringExtra("hall") != null && getIntent().getStringExtra("hall").length() > 0) {
            hallCount = getIntent().getStringExtra("hall");
        }
        if (getIntent().getStringExtra("toilet") != null && getIntent().getStringExtra("toilet").length() > 0) {
            toiletCount = getIntent().getStringExtra("toilet");
            modelTv.setText(bedroomCount + "室" + hallCount + "厅" + toiletCount + "卫");
            modelTv.setTextColor(color_1a1a1a);
        }
        // Fills the area input, which is read only in no-verify mode.
        if (getIntent().getStringExtra("houseArea") != null && getIntent().getStringExtra("houseArea").length() > 0) {
            areaEt.setText(getIntent().getStringExtra("houseArea"));
        }
        // DecimalInputWatcher is attached to the price input.
        priceEt.addTextChangedListener(new DecimalInputWatcher(priceEt));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_second_house;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 with RESULT_OK change the pictures; the selector's
        // list replaces labelImages and server pictures in housePics are dropped.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            labelImages.clear();
            ArrayList<LabelImageBean> returnedImages = data.getParcelableArrayListExtra("label_image_data");
            delHousePicIds = data.getStringExtra("delete_pic_id");
            labelImages.addAll(returnedImages);
            housePics.clear();
            housePicPaths = data.getStringExtra("maplist");
            LogUtils.d("succ-map----" + housePicPaths);
            // Remote covers go through ImageLoader with a placeholder, local paths are shown from
            // a file Uri with center crop, and an empty selection restores the default prompt
            // image.
            String path = getFirstImageUrl();
            if (!StringUtils.isEmpty(path)) {
                if (path.startsWith("http")) {
                    ImageLoader.with(this).request().placeholder(R.drawable.home_house_default).applyDefaultOptions().load(path).into(mSelectImage);
                } else {
                    mSelectImage.setImageURI(Uri.fromFile(new File(path)));
                    mSelectImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } else {
                mSelectImage.setImageResource(R.drawable.select_label_image);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void initSearch() {
        // The adapter shares searchAreaItems, so clearing or adding to the list followed by
        // notifyDataSetChanged refreshes the rows.
        searchAreaRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAreaAdapter = new SearchAreaAdapter(R.layout.item_search_area_tv, searchAreaItems);
        searchAreaRecycler.setAdapter(searchAreaAdapter);
        searchAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedCommunityName is set before the text so the search observer treats the
                // new text as already chosen and hides the list instead of searching again.
                AreaEntity area = (AreaEntity) adapter.getData().get(position);
                selectedCommunityName = area.name;
                communityNameEt.setText(area.name);
                buildingId = area.id;
                communityNameId = area.nameId;
                searchAreaRecycler.setVisibility(View.GONE);
                LogUtils.d("HouseSSSS222---" + area.nameId);
            }
        });
        // The mobile watcher below sees this value and hides the code row, since it equals the
        // logged-in number.
        userMobileEt.setText(UserManager.getUserInfo().getMobile());
        // Community search drops the initial value and waits until typing pauses for 1 s. It runs
        // only when the screen was not opened with a preset "buildingName".
        RxTextView.textChanges(communityNameEt).skip(1).
                debounce(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the debounced search.
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        if(getIntent().getStringExtra("buildingName") == null){
                            // Empty text or the already-chosen name hides the list; any other text
                            // clears old rows, resets buildingId to 0 so a previous building is
                            // not sent, and starts a search.
                            if (!StringUtils.isEmpty(value.toString()) && !value.toString().equals(selectedCommunityName)) {
                                searchAreaRecycler.setVisibility(View.VISIBLE);
                                searchAreaItems.clear();
                                buildingId = 0;
                                final String query = value.toString();
                                ApiClient.getInstance().searchArea(query).subscribe(new ResponseCallback<List<AreaEntity>>() {
                                    @Override
                                    public void onSuccess(List<AreaEntity> houses) {
                                        // A response for a query that no longer matches the input
                                        // is ignored.
                                        if (communityNameEt == null || !query.equals(communityNameEt.getText().toString())) {
                                            return;
                                        }
                                        // Rows are cleared again because several searches may
                                        // answer in order; only the answer for the current text is
                                        // shown.
                                        searchAreaItems.clear();
                                        if (houses != null && houses.size() > 0) {
                                            searchAreaItems.addAll(houses);
                                        } else {
                                            searchAreaItems.clear();
                                        }
                                        searchAreaAdapter.notifyDataSetChanged();
                                    }
                                    @Override
                                    public void onFailure(ApiErrors.ApiError error) {
                                        LogUtils.e(error.getMessage());
                                    }
                                });
                            } else {
                                searchAreaItems.clear();
                                searchAreaAdapter.notifyDataSetChanged();
                                searchAreaRecycler.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the text stream hides the list; the stream then ends, so no
                        // further searches run.
                        searchAreaItems.clear();
                        searchAreaAdapter.notifyDataSetChanged();
                        searchAreaRecycler.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // textChanges emits the current text at once, so the buttons are set right away; a
        // non-empty number shows the delete button and the code row, unless it is the logged-in
        // number.
        RxTextView.textChanges(userMobileEt).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence mobile) throws Exception {
                if (!StringUtils.isEmpty(mobile.toString())) {
                    deleteBtn.setVisibility(View.VISIBLE);
                    codeLl.setVisibility(View.VISIBLE);
                    if (mobile.toString().equals(UserManager.getUserInfo().getMobile())) {
                        codeLl.setVisibility(View.GONE);
                    }
                } else {
                    deleteBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadOptions() {
        // Four fixed tags; fillHouseDetail may replace them with the listing's own list and
        // checked flags.
        realHouseTags = new ArrayList<>();
        KeyValue existTag = new KeyValue("RT_EXIST", "真实存在");
        KeyValue saleTag = new KeyValue("RT_SALE", "真实在售");
        KeyValue priceTag = new KeyValue("RT_PRICE", "真实价格");
        KeyValue picTag = new KeyValue("RT_PIC", "真实图片");
        realHouseTags.add(existTag);
        realHouseTags.add(saleTag);
        realHouseTags.add(priceTag);
        realHouseTags.add(picTag);

        ApiClient.getInstance().getConstructionInfo().subscribe(new ResponseCallback<ConstructTypeHolder>() {
            @Override
            public void onSuccess(ConstructTypeHolder constructionInfo) {
                // A null or empty answer leaves constructTypes as it was, so buildStructureTypes
                // may find fewer entries than positions.
                if (constructionInfo != null) {
                    if (constructionInfo.constructTypeList != null && constructionInfo.constructTypeList.size() > 0) {
                        constructTypes = constructionInfo.constructTypeList;
                    }
                }
            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                LogUtils.e(error.message);
            }
        });

        ApiClient.getInstance().getHouseFeatures().subscribe(new ResponseCallback<List<HouseFeature>>() {
            @Override
            public void onSuccess(List<HouseFeature> features) {
                // Each feature becomes a KeyValue of its id and text; an empty answer keeps the
                // current list.
                if (features != null && features.size() > 0) {
                    houseFeatures = new ArrayList<KeyValue>();
                    for (int i = 0; i < features.size(); i++) {
                        KeyValue nLabelItem = new KeyValue(features.get(i).getId(), features.get(i).getFeature());
                        houseFeatures.add(nLabelItem);
                    }
                }
            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                LogUtils.e(error.message);
            }
        });


    }


    /**
     * 填充房源信息
     *
     * @param houseId
     */
    private void loadHouseDetail(String houseId) {
        // The detail fills the form, then sets nameId and picks the verify mode, which through the
        // radio listener shows the matching section.
        ApiClient.getInstance().getSecondHouseDetail(houseId).subscribe(new ResponseCallback<HouseDetail2>() {
            @Override
            public void onSuccess(HouseDetail2 detail) {
                if (detail != null) {
                    fillHouseDetail(detail);
                    // nameId arrives as text and is parsed only when non-empty.
                    if (detail.baseHouseInfo.nameId != null && !detail.baseHouseInfo.nameId.isEmpty()) {
                        communityNameId = Integer.parseInt(detail.baseHouseInfo.nameId);
                    }
                    // Unverified listings restore area and mortgage, which are the fields required
                    // without verification.
                    if (!detail.baseHouseInfo.isVerifyStatus()) {
                        areaEt.setText(String.format("%s", detail.baseHouseInfo.houseArea));
                        mortgageTv.setText(detail.baseHouseInfo.guarantyTypeName);
                        mortgageTv.setTextColor(color_1a1a1a);
                        guarantyType = detail.baseHouseInfo.guarantyType;
                        verifyRadioGroup.check(verifyNoRadio.getId());
                    } else {
                        verifyRadioGroup.check(verifyYesRadio.getId());
                    }

                    // Restores certificate data; the type codes are shown through their display
                    // names.
                    if (detail.verifyContent != null) {
                        propertyCertType = detail.verifyContent.getCqzlx();
                        ownerIdType = detail.verifyContent.getCqrzjlx();
                        propertyTypeTv.setText(CertificateType2.getName(propertyCertType));
                        propertyTypeTv.setTextColor(color_1a1a1a);
                        if (propertyCertType != null && !propertyCertType.equals("")) {
                            propertyNoLayout.setVisibility(View.VISIBLE);
                            if (CertificateType2.getName(propertyCertType).equals("房屋所有权证")) {
                                propertyNoEt.setText(detail.verifyContent.getCqzbh());
                                houseCertTv.setVisibility(View.VISIBLE);
                                realEstateLayout.setVisibility(View.GONE);
                            } else {
                                houseCertTv.setVisibility(View.GONE);
                                realEstateLayout.setVisibility(View.VISIBLE);

                                String cqzbhStr = detail.verifyContent.getCqzbh();
                                // Splits the composite number, e.g. "吉X1长春不动产权第456号": text before
                                // "长" is "吉X1", dropping its first character gives "X1"; text
                                // before "第" has length 9, so the number runs from index 10 to the
                                // last-but-one character, giving "456".
                                String columnStr = cqzbhStr.substring(0, cqzbhStr.indexOf("长"));
                                String section = cqzbhStr.substring(1, columnStr.length());
                                propertyNoEt2.setText(section);

                                String sectionStr = cqzbhStr.substring(0, cqzbhStr.indexOf("第"));
                                String num = cqzbhStr.substring(sectionStr.length() + 1, cqzbhStr.length() - 1);
                                propertyNoEt.setText(num);
                            }
                        }

                        cardTypeTv.setText(CertificateType.getName(ownerIdType));
                        cardTypeTv.setTextColor(color_1a1a1a);
                        ownerIdEt.setText(detail.verifyContent.getCqrzjhm());
                        ownerNameEt.setText(detail.verifyContent.getCqrxm());
                    }
                }
            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                LogUtils.e(error.message);
            }
        });
    }

    private void fillHouseDetail(HouseDetail2 detail) {
        // Edit mode is marked by the title and button text.
        setTitleText("编辑二手房");
        submitBtn.setText("完成");
        // The stored name keeps region parts joined by "#", which is dropped for display, e.g.
        // "X#Y" shows as "XY".
        if (detail.baseHouseInfo.getAdressName() != null) {
            if (detail.baseHouseInfo.getAdressName() != null && detail.baseHouseInfo.getAdressName().contains("#")) {
                suozaidiqu.setText(detail.baseHouseInfo.getAdressName().replace("#", ""));
            } else {
                suozaidiqu.setText(detail.baseHouseInfo.getAdressName());
            }
            suozaidiqu.setTextColor(color_1a1a1a);
        }
        if (detail.baseHouseInfo.getAdressCode() != null && detail.baseHouseInfo.getAdressCode().length() > 0) {

            // "A1#B2" sets both codes; a value without "#" sets only addressCode and leaves the
            // sub code as it was.
            String[] code = detail.baseHouseInfo.getAdressCode().split("#");
            if (code != null && code.length > 1) {
                addressCode = code[0];
                addressSubCode = code[1];
            } else {
                addressCode = detail.baseHouseInfo.getAdressCode();
            }

        }

        // The literal text "null" is treated like a missing value.
        if (detail.baseHouseInfo.getCoreSellingPoint() != null && !detail.baseHouseInfo.getCoreSellingPoint().equals("null")) {
            tuijainliyou.setText(detail.baseHouseInfo.getCoreSellingPoint());
            tuijainliyou.setTextColor(color_1a1a1a);
        }


        // Rebuilds the tag picker list with checked flags and joins the checked keys and names
        // with "#", e.g. checked RT_EXIST and RT_PIC give "RT_EXIST#RT_PIC"; the last "#" is
        // removed, and no checked tags leave both strings empty.
        StringBuffer realTagKeys = new StringBuffer();
        StringBuffer realTagNames = new StringBuffer();
        if (detail.baseHouseInfo.getRealHouseTag() != null && detail.baseHouseInfo.getRealHouseTag().size() > 0) {
            realHouseTags.clear();
            for (int i = 0; i < detail.baseHouseInfo.getRealHouseTag().size(); i++) {
                KeyValue nLabelItem = new KeyValue(detail.baseHouseInfo.getRealHouseTag().get(i).getKey(), detail.baseHouseInfo.getRealHouseTag().get(i).getValue());
                nLabelItem.checkd = detail.baseHouseInfo.getRealHouseTag().get(i).isChecked();
                realHouseTags.add(nLabelItem);
                if (detail.baseHouseInfo.getRealHouseTag().get(i).isChecked()) {
                    realTagKeys.append(detail.baseHouseInfo.getRealHouseTag().get(i).getKey());
                    realTagNames.append(detail.baseHouseInfo.getRealHouseTag().get(i).getValue());
                    realTagKeys.append("#");
                    realTagNames.append("#");
                }
            }
            if (!StringUtils.isEmpty(realTagKeys.toString())) {
                realTagKeys.deleteCharAt(realTagKeys.length() - 1);
            }
            if (!StringUtils.isEmpty(realTagNames.toString())) {
                realTagNames.deleteCharAt(realTagNames.length() - 1);
            }
        }
        zhenfangyuan.setText(realTagNames.toString());
        zhenfangyuan.setTextColor(color_1a1a1a);
        realTypeList = realTagKeys.toString();


        // Same joining as for the tags, e.g. checked ids 3 and 7 give "3#7"; the strings stay
        // empty when the listing has no features.
        StringBuffer featureIds = new StringBuffer();
        StringBuffer featureNames = new StringBuffer();
        if (detail.baseHouseInfo.getFeatures() != null && detail.baseHouseInfo.getFeatures().size() > 0) {
            houseFeatures.clear();
            for (int i = 0; i < detail.baseHouseInfo.getFeatures().size(); i++) {
                KeyValue nLabelItem = new KeyValue(detail.baseHouseInfo.getFeatures().get(i).id + "", detail.baseHouseInfo.getFeatures().get(i).feature);
                nLabelItem.checkd = detail.baseHouseInfo.getFeatures().get(i).checked;
                houseFeatures.add(nLabelItem);
                if (detail.baseHouseInfo.getFeatures().get(i).checked) {
                    featureIds.append(detail.baseHouseInfo.getFeatures().get(i).id);
                    featureNames.append(detail.baseHouseInfo.getFeatures().get(i).feature);
                    featureIds.append("#");
                    featureNames.append("#");
                }
            }
            if (!StringUtils.isEmpty(featureIds.toString())) {
                featureIds.deleteCharAt(featureIds.length() - 1);
            }
            if (!StringUtils.isEmpty(featureNames.toString())) {
                featureNames.deleteCharAt(featureNames.length() - 1);
            }
        }
        tezheng.setText(featureNames.toString());
        tezheng.setTextColor(color_1a1a1a);
        featureList = featureIds.toString();

        // A missing given area counts as 0; any positive number selects "有" and fills the input,
        // otherwise giftFlag is "0" and the read-only "无" label is shown.
        if (Double.parseDouble(detail.baseHouseInfo.givenArea == null ? "0" : detail.baseHouseInfo.givenArea) > 0) {
            giftFlag = "1";
            giftAreaEt.setVisibility(View.VISIBLE);
            zengsongMi.setVisibility(View.VISIBLE);
            giftAreaEt.setText(detail.baseHouseInfo.givenArea);
            zengsongTv.setText("有");
        } else {
            giftFlag = "0";
            zengsongTv.setText("无");
            zengsongTv2.setText("无");
            zengsongTv.setVisibility(View.GONE);
            zengsongTv2.setVisibility(View.VISIBLE);
        }
        // A "--" value leaves the picker and field untouched; "有" maps to "true" and any other
        // text to "false".
        if (!detail.baseHouseInfo.getHasBasement().equals("--")) {
            dixiashi.setText(detail.baseHouseInfo.getHasBasement());
            dixiashi.setTextColor(color_1a1a1a);
            hasBasement = detail.baseHouseInfo.getHasBasement().equals("有") ? "true" : "false";
        }
        if (!detail.baseHouseInfo.getHeating().equals("--")) {
            gongnuan.setText(detail.baseHouseInfo.getHeating());
            gongnuan.setTextColor(color_1a1a1a);
            hasHeating = detail.baseHouseInfo.getHeating().equals("有") ? "true" : "false";
        }
        userEt.setText(detail.baseHouseInfo.landlordName);
        userEt.setTextColor(color_1a1a1a);
        // Counts come from numbers and become strings, and the label uses all five, e.g.
        // "3室2厅1卫1厨1阳台".
        bedroomCount = detail.baseHouseInfo.bedroom + "";
        hallCount = detail.baseHouseInfo.hall + "";
        toiletCount = detail.baseHouseInfo.toilet + "";
        kitchenCount = detail.baseHouseInfo.getKitchen() + "";
        balconyCount = detail.baseHouseInfo.getBalcony() + "";
        modelTv.setText(String.format("%s室%s厅%s卫%s厨%s阳台",
                bedroomCount, hallCount, toiletCount, kitchenCount, balconyCount));
        modelTv.setTextColor(color_1a1a1a);
        currentFloor = String.format("%s", detail.baseHouseInfo.currentFloor);
        totalFloor = String.format("%s", detail.baseHouseInfo.totalFloor);
        if (currentFloor != null && totalFloor != null) {
            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
        } else {
            louceng.setText("");
        }
        louceng.setTextColor(color_1a1a1a);
        orientation = detail.baseHouseInfo.orientationName;
        towardTv.setText(orientation);

        // Set before the text so the search observer does not open suggestions for the loaded
        // name; the list is also hidden below.
        selectedCommunityName = detail.baseHouseInfo.estateName;
        communityNameEt.setText(detail.baseHouseInfo.estateName);
        // A null building id becomes 0, so no building data is fetched or sent.
        buildingId = detail.baseHouseInfo.buildingId == null ? 0 : Integer.parseInt(detail.baseHouseInfo.buildingId);
        houseTitleEt.setText(detail.baseHouseInfo.houseName);
        priceEt.setText(String.format("%s", detail.baseHouseInfo.salePrice));
        userMobileEt.setText(detail.baseHouseInfo.landlordPhone);
        searchAreaRecycler.setVisibility(View.GONE);
        decorationType = detail.baseHouseInfo.decorationName;
        decorateTv.setText(decorationType);
        decorateTv.setTextColor(color_1a1a1a);
        towardTv.setTextColor(color_1a1a1a);
        if (!detail.baseHouseInfo.hasElevator.equals("--")) {
            hasElevator = detail.baseHouseInfo.hasElevator.equals("有") ? "true" : "false";
            elevatorTv.setText(detail.baseHouseInfo.hasElevator);
            elevatorTv.setTextColor(color_1a1a1a);
        }
        if (!detail.baseHouseInfo.hasParkingLot.equals("--")) {
            hasParking = detail.baseHouseInfo.hasParkingLot.equals("有") ? "true" : "false";
            carTv.setText(detail.baseHouseInfo.hasParkingLot);
            carTv.setTextColor(color_1a1a1a);
        }
        // buildStructureTypes also sets constructType and marks matching picker entries, so the
        // label and the request field match.
        buildingTypeTv.setText(buildStructureTypes(detail.baseHouseInfo.structureTypeList));
        buildingTypeTv.setTextColor(color_1a1a1a);
        constructionTime = detail.baseHouseInfo.constructionTime;
        buildingTimeTv.setText(constructionTime);
        buildingTimeTv.setTextColor(color_1a1a1a);
        // "年" is appended to match the picker options, e.g. 70 gives "70年"; submitHouse strips it
        // again.
        propertyYears = detail.baseHouseInfo.equityYears + "年";
        propertyTv.setText(propertyYears);
        propertyTv.setTextColor(color_1a1a1a);
        buildingNo = detail.baseHouseInfo.buildingNo;
        unitNo = detail.baseHouseInfo.unit;
        doorNo = detail.baseHouseInfo.doorNo;
        buildEt1.setText(buildingNo);
        buildEt2.setText(unitNo);
        buildEt3.setText(doorNo);
        buildingNoTv.setText(String.format("%s-%s-%s", buildingNo, unitNo, doorNo));
        buildingNoTv.setTextColor(color_1a1a1a);

        // The first server picture is shown as cover, and all of them are kept so the picture
        // check passes without a new selection.
        if (detail.housePic.size() > 0) {
            ImageLoader.with(this).request().
                    placeholder(R.drawable.home_house_default).
                    applyDefaultOptions().load(detail.housePic.get(0).imageUrl).
                    into(mSelectImage);
            housePics.addAll(detail.housePic);
        }
    }


    private String buildStructureTypes(List<HouseDetail2.BaseHouseInfo.StructureType> structureTypes) {
        StringBuilder structureKeys = null;
        StringBuilder structureNames;
        // Returns the "#"-joined names of checked entries and stores their keys in constructType,
        // e.g. checked keys "1","3" with names "A","C" give constructType "1#3" and return "A#C".
        // An empty list or no checked entry resets constructType to "" and returns "".
        if (structureTypes.size() > 0) {
            structureNames = new StringBuilder();
            structureKeys = new StringBuilder();
            for (int i = 0; i < structureTypes.size(); i++) {
                if (structureTypes.get(i).checked) {
                    // constructTypes is indexed by the position in structureTypes. Both lists must
                    // share the same order. Positions beyond the end of constructTypes are skipped.
                    if (i < constructTypes.size()) {
                        constructTypes.get(i).checkd = true;
                    }
                    structureNames.append(structureTypes.get(i).value);
                    structureNames.append("#");
                    structureKeys.append(structureTypes.get(i).key);
                    structureKeys.append("#");
                }
            }
            // A non-empty builder holds at least one value plus "#", so the length check is true
            // whenever something was checked, and only the trailing "#" is removed.
            if (structureKeys.length() > 1) {
                constructType = structureKeys.delete(structureKeys.length() - 1, structureKeys.length()).toString();
            }
            if (structureNames.length() > 1) {
                return structureNames.delete(structureNames.length() - 1, structureNames.length()).toString();
            }
        }
        constructType = "";
        return "";
    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // Other event types are ignored; buildingNoTv turns dark for both payload forms.
        if (event.type == AppEvent.EventType.UPDATE_BUILDING_NO) {
            buildingNoTv.setTextColor(color_1a1a1a);
            // Two event payload forms are accepted. A leading "0" means the rest is JSON with keys
            // buildingNoName, unitName and doorNo. Any other payload is text such as "5栋2单元301室".
            if (event.value.startsWith("0")) {
                String subJson = event.value.substring(1);
                LogUtils.d("substring-->" + subJson);
                try {
                    JSONObject jsonObject = new JSONObject(subJson);
                    buildingNo = jsonObject.getString("buildingNoName");
                    unitNo = jsonObject.getString("unitName");
                    doorNo = jsonObject.getString("doorNo");
                    buildingNoTv.setText(buildingNo + "-" + unitNo + "-" + doorNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "存在不合法数据，解析异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                buildingNoTv.setText(event.value);
                // Text form parsing, e.g. "5栋2单元301室": before "栋" is "5", between "栋" and "单元" is
                // "2", between "元" and "室" is "301". Only this form also fills the three inputs.
                buildingNo = event.value.substring(0, event.value.lastIndexOf("栋"));
                unitNo = event.value.substring(event.value.lastIndexOf("栋") + 1, event.value.lastIndexOf("单元"));
                doorNo = event.value.substring(event.value.lastIndexOf("元") + 1, event.value.lastIndexOf("室"));
                buildEt1.setText(buildingNo);
                buildEt2.setText(unitNo);
                buildEt3.setText(doorNo);
            }
            // With a known building the rest of the unit is fetched and can overwrite price, area,
            // layout, floors and more.
            if (buildingId > 0) {
                loadBuildingInfo(buildingId, buildingNo, unitNo, doorNo);
            }
        }
    }


    private void loadBuildingInfo(int buildingId, String buildNo, String unitNo, String doorNo) {
        // Only a non-null answer is applied; failures are logged and the form stays as it was.
        ApiClient.getInstance().getBuildingInfo(buildingId, buildNo, unitNo, doorNo).subscribe(new ResponseCallback<HouseUnit>() {
            @Override
            public void onSuccess(HouseUnit buildingInfo) {
                if (buildingInfo != null) {
                    fillBuildingInfo(buildingInfo);

                }
            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                LogUtils.e(error.message);
            }
        });
    }

    private void fillBuildingInfo(HouseUnit info) {
        // Zero or negative values clear the inputs, so data from an earlier unit is not kept.
        priceEt.setText(info.salePrice > 0 ? info.salePrice + "" : "");
        areaEt.setText(info.buildingArea > 0 ? info.buildingArea + "" : "");
        // The layout is applied only when all three counts are positive, e.g. 2, 1, 1 gives
        // "2室1厅1卫"; otherwise the label and counts are cleared and bedroomCount must be picked
        // again. Kitchen and balcony counts are left unchanged.
        if (info.bedroomNum > 0 && info.bathroomNum > 0 && info.hallNum > 0) {
            modelTv.setText(String.format("%s室%s厅%s卫", info.bedroomNum, info.hallNum, info.bathroomNum));
            modelTv.setTextColor(color_1a1a1a);
            bedroomCount = info.bedroomNum + "";
            hallCount = info.hallNum + "";
            toiletCount = info.bathroomNum + "";
        } else {
            modelTv.setText("");
            bedroomCount = "";
            hallCount = "";
            toiletCount = "";
        }
        // Floors are taken as given; the label is cleared when either is null.
        currentFloor = info.floorName;
        totalFloor = info.totalFloor;
        if (currentFloor != null && totalFloor != null) {
            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
        } else {
            louceng.setText("");
        }
        louceng.setTextColor(color_1a1a1a);

        // Missing decoration, orientation or year clears both field and label, so the user must
        // pick them again.
        if (info.decorationName != null) {
            decorationType = info.decorationName;
            decorateTv.setText(decorationType);
            decorateTv.setTextColor(color_1a1a1a);
        } else {
            decorationType = "";
            decorateTv.setText("");
        }

        if (info.orientationName != null) {
            orientation = info.orientationName;
            towardTv.setText(orientation);
            towardTv.setTextColor(color_1a1a1a);
        } else {
            orientation = "";
            towardTv.setText("");
        }

        // Any elevator count above 0 means "true"; otherwise "false" is stored but the label is
        // left empty.
        if (info.elevatorNum > 0) {
            hasElevator = "true";
            elevatorTv.setText("有");
            elevatorTv.setTextColor(color_1a1a1a);
        } else {
            hasElevator = "false";
            elevatorTv.setText("");
        }

        if (info.loudongYear != null) {
            constructionTime = info.loudongYear;
            buildingTimeTv.setText(info.loudongYear);
            buildingTimeTv.setTextColor(color_1a1a1a);
        } else {
            constructionTime = "";
            buildingTimeTv.setText("");
        }


    }

    public void loadAddressTree() {
        // Builds the two-level region picker from the tree: level-one names in order, and a map
        // from each level-one name to its child names, or an empty array when it has no children.
        ApiClient.getInstance().getAddressTree("").subscribe(new ResponseCallback<AddressData>() {
            @Override
            public void onSuccess(final AddressData tree) {
                if (tree != null) {
                    LogUtils.d("va---" + new Gson().toJson(tree));
                    String[] grade1 = new String[tree.getAdressList().size()];
                    Map<String, String[]> map = new HashMap<>();
                    // An exception stops filling and is only logged; the picker is still built
                    // from whatever was filled.
                    try {
                        for (int i = 0; i < tree.getAdressList().size(); i++) {
                            grade1[i] = tree.getAdressList().get(i).getName();
                            String[] grade2 = new String[0];
                            if (tree.getAdressList().get(i).getChildren() != null) {
                                List<AddressData.Region.SubRegion> secondList = tree.getAdressList().get(i).getChildren();
                                grade2 = new String[secondList.size()];
                                for (int j = 0; j < secondList.size(); j++) {
                                    grade2[j] = secondList.get(j).getName();
                                }
                            }
                            map.put(tree.getAdressList().get(i).getName(), grade2);
                        }
                    } catch (Exception e) {
                        Log.i("aaa", e.getLocalizedMessage());
                    }


                    app.picker.data.PickerData config = new app.picker.data.PickerData();
                    config.setFirstItems(grade1);
                    config.setSecondItemsMap(map);
                    config.setLevel(1200);
                    // The popup and its listeners keep tree, so names picked later are mapped back
                    // to codes from the same answer.
                    addressPicker = new app.picker.PickerPopup(PublishSecondHouseActivity.this, config);
                    suozaidiqu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addressPicker.show(suozaidiqu);
                        }
                    });
                    addressPicker.setOnPickerClickListener(new app.picker.listener.PickerListener() {
                        @Override
                        public void onPickerConfirm(app.picker.data.PickerData bottomDialog) {
                            // On confirm the level-one name is matched by position to set
                            // addressCode and clear the sub code; if no name matches, index stays
                            // 0 and the codes are left as they were. The child is then matched by
                            // name, and a region without children gets the sub code "000".
                            if (bottomDialog.getFirstSelected() != null && bottomDialog.getFirstSelected().length() > 0) {
                                // 未匹配到一级区域时按第一个处理
                                int index = 0;
                                for (int i = 0; i < bottomDialog.getFirstItems().length; i++) {
                                    if (bottomDialog.getFirstSelected().equals(bottomDialog.getFirstItems()[i])) {
                                        index = i;
                                        addressCode = "" + tree.getAdressList().get(i).getValue();
                                        addressSubCode = "";
                                        break;
                                    }
                                }
                                if (tree.getAdressList().get(index).getChildren() != null) {
                                    for (int j = 0; j < tree.getAdressList().get(index).getChildren().size(); j++) {
                                        if (bottomDialog.getSecondSelected().equals(tree.getAdressList().get(index).getChildren().get(j).getName())) {
                                            addressSubCode = "" + tree.getAdressList().get(index).getChildren().get(j).getValue();
                                            break;
                                        }
                                    }
                                } else {
                                    addressSubCode = "000";
                                }
                                // The picker joins levels with "#", which is removed for display.
                                if (bottomDialog.getAllSelected().contains("#")) {
                                    suozaidiqu.setText(bottomDialog.getAllSelected().replace("#", ""));
                                } else {
                                    suozaidiqu.setText(bottomDialog.getAllSelected());
                                }
                            }
                            // The popup closes on every confirm, even when nothing was selected.
                            addressPicker.dismiss();
                        }

                        @Override
                        public void onPickerSelected(app.picker.data.PickerData bottomDialog) {
                            // Runs while the user scrolls, keeping codes and label in step before
                            // confirm; unlike confirm it looks up a sub code only when a
                            // second-level name is selected and sets no "000" fallback.
                            if (bottomDialog.getFirstSelected() != null && bottomDialog.getFirstSelected().length() > 0) {
                                // 未匹配到一级区域时按第一个处理
                                int index = 0;
                                for (int i = 0; i < bottomDialog.getFirstItems().length; i++) {
                                    if (bottomDialog.getFirstSelected().equals(bottomDialog.getFirstItems()[i])) {
                                        index = i;
                                        addressCode = "" + tree.getAdressList().get(i).getValue();
                                        addressSubCode = "";
                                        break;
                                    }
                                }
                                if (bottomDialog.getSecondSelected() != null && bottomDialog.getSecondSelected().length() > 0) {
                                    for (int j = 0; j < tree.getAdressList().get(index).getChildren().size(); j++) {
                                        if (bottomDialog.getSecondSelected().equals(tree.getAdressList().get(index).getChildren().get(j).getName())) {
                                            addressSubCode = "" + tree.getAdressList().get(index).getChildren().get(j).getValue();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The label is updated even when no level-one item is selected.
                            if (bottomDialog.getAllSelected().contains("#")) {
                                suozaidiqu.setText(bottomDialog.getAllSelected().replace("#", ""));
                            } else {
                                suozaidiqu.setText(bottomDialog.getAllSelected());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApiErrors.ApiError error) {
                LogUtils.e(error.getMessage());
            }
        });
    }


    @Override
    public void onDateSelected(Date date, int tag) {
        // yearFormat yields only the year, so split returns a single element and array[0] is that
        // year, shown with "年" appended.
        String dateStr = yearFormat.format(date);
        String[] array = dateStr.split("-");
        // Only tag 1 updates the build year; other tags are ignored.
        if (tag == 1) {
            constructionTime = array[0];
            buildingTimeTv.setText(String.format("%s年", constructionTime));
            buildingTimeTv.setTextColor(color_1a1a1a);
        }
    }

    /**
     * Used by submitHouse in verify mode; str must not be null, and matches() compares the whole
     * value, e.g. 15 digits or 17 digits ending in x are accepted.
     */
    public static boolean isInvalidIdCard(String str) {
        // Returns true when the value does not match. Both anchors apply to each alternative, so a
        // 14-digit or 16-digit string fails.
        return !str.matches("^\\d{15}$|^\\d{17}[0-9Xx]$");
    }
}
