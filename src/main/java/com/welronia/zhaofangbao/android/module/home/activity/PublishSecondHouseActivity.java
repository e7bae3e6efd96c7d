/*
 * Drives the form for publishing a new second-hand house listing or editing an existing one.
 * initData binds the views, wires the pickers and radio groups, and loads the construction-type
 * and feature dictionaries. When a SECOND_HOUSE_ID extra is present it also fetches the house
 * detail and copies it into both the views and the string fields. onCreate then fetches the city
 * config, which switches property verification on or off, and the address list that feeds the
 * district dialog. Pickers, radio groups, activity results and event-bus events all write into the
 * same string fields, and submit validates them in a fixed order and posts them as one map to
 * publishSecondHouse.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.CertificateType;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Orientation;
import com.welronia.common.utils.Decoration;
import com.welronia.common.utils.BottomPickerUtil;
import com.welronia.common.utils.ChangchunDistrict;
import com.welronia.common.utils.DecimalInputWatcher;
import com.welronia.common.utils.CertificateType2;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.HouseFeature;
import com.welronia.zhaofangbao.android.entry.AddressData;
import com.welronia.zhaofangbao.android.entry.HouseUnit;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.entry.ConstructTypeHolder;
import com.welronia.zhaofangbao.android.entry.KeyValue;
import com.welronia.zhaofangbao.android.module.home.SecondHouseNameActivity;
import com.welronia.zhaofangbao.android.module.home.dialog.MultiAreaSelectDialog;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.mine.activity.LabelImageSelectorSecondActivity;
import com.welronia.zhaofangbao.android.utils.IdCardUtils;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardResizer;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.welronia.zhaofangbao.android.widget.zview.ZViewUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.picker.PickerPopup;
import app.picker.data.PickerData;
import api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishSecondHouseActivity extends BaseTitleBarActivity {
    @BindColor(R.color.color_676d76)
    int colorBlack;
    @BindColor(R.color.color_babdc1)
    int colorGray;
    /**
     * Text colour given to each value view once it holds a real value, whether from a picker, an
     * event or loaded house data.
     */
    @BindColor(R.color.color_1a1a1a)
    int color_1a1a1a;
    @BindView(R.id.pub_source_title_et)
    EditText houseTitleEt;
    /**
     * Tapping it opens the community picker. fillHouseInfo disables it in edit mode, so an
     * existing listing cannot move to another community.
     */
    @BindView(R.id.pub_community_name_et)
    TextView communityNameEt;
    @BindView(R.id.pub_model_tv)
    TextView modelTv;
    @BindView(R.id.pub_building_no_tv)
    TextView buildingNoTv;
    @BindView(R.id.pub_area_et)
    EditText areaEt;
    @BindView(R.id.pub_price_et)
    EditText priceEt;
    @BindView(R.id.pub_user_et)
    EditText userEt;
    @BindView(R.id.pub_user_mobile_et)
    EditText userMobileEt;//发布人手机号
    @BindView(R.id.pub_user_delete_mobile_btn)
    ImageButton deleteBtn;
    /**
     * Verification-code row. It is shown while the typed mobile differs from the logged-in user's
     * stored mobile, and in that case submit also requires a code.
     */
    @BindView(R.id.pub_user_code_ll)
    LinearLayout codeLl;
    @BindView(R.id.pub_user_code_et)
    EditText codeET;
    @BindView(R.id.pub_decorate_tv)
    TextView decorateTv;
    @BindView(R.id.pub_submit_btn)
    Button submitBtn;
    @BindView(R.id.pub_property_tv)
    TextView propertyTv;
    @BindView(R.id.pub_building_type_tv)
    TextView buildingTypeTv;
    @BindView(R.id.pub_building_time_tv)
    TextView buildingTimeTv;
    @BindView(R.id.pub_mortgage_tv)
    TextView mortgageTv;
    @BindView(R.id.pub_toward_tv)
    TextView towardTv;
    @BindView(R.id.valuationLayout)
    LinearLayout valuationLayout;
    @BindView(R.id.pub_zengsong_tv)
    TextView zengsongTv;
    @BindView(R.id.pub_zengsong_tv2)
    TextView zengsongTv2;
    @BindView(R.id.pub_zengsong_mi)
    TextView zengsongMi;
    /**
     * Also the click target for requesting a code; onDestroy cancels its countdown if one is
     * running.
     */
    @BindView(R.id.pub_get_code_tv)
    CountDownButton countDownButton;

    /**
     * Filled from UPDATE_BUILDING_POINT events and from loaded detail; submit sends it as
     * coreSellingPoint only when it is non-empty.
     */
    @BindView(R.id.pub_source_tuijianliyou_et)
    TextView tuijainliyou;

    @BindView(R.id.pub_select_image)
    TextView mSelectImage;
    @BindView(R.id.tv_upload_finish)
    TextView mSelectedImage;
    @BindView(R.id.pub_louceng_tv)
    TextView louceng;
    @BindView(R.id.pub_biaoqiantezheng_tv)
    TextView tezheng;
    /**
     * Made visible by loadPropertyTestStatus when the city config enables property verification.
     */
    @BindView(R.id.ll_property_test_true)
    LinearLayout ll_property_test_true;

    /**
     * It gets its click listener only after loadAddressData succeeds, so before that a tap does
     * nothing.
     */
    @BindView(R.id.pub_suozaidiqu_tv)
    TextView suozaidiqu;


    /**
     * Views below are looked up with findViewById in initData rather than bound by ButterKnife, so
     * they stay null until initData has run.
     */
    private RadioGroup secondRadioGroup;
    private RadioButton trueRadio, falseRadio;
    private LinearLayout verifyLayout, buildInfoLayout;
    private LinearLayout certTypeLayout;
    private LinearLayout certNumLayout;
    private LinearLayout cardTypeLayout;
    private LinearLayout districtLayout;
    private LinearLayout estateCertLayout;
    private TextView districtText;
    private TextView certTypeText;
    private EditText certNumEt;
    private EditText certNumEt2;
    private TextView fangwuText;
    private TextView cardTypeText;
    private EditText cardNumEt;
    private EditText ownerNameEt;
    /**
     * Shown only when the gift-area option is "有"; its text becomes givenArea, or "0" when empty.
     */
    private EditText giftAreaEt;

    /**
     * Stays null until the gift-area picker or fillHouseInfo sets it to "1" or "0"; submit
     * requires it and then demands a gift area only for "1".
     */
    private String giftFlag;

    private PickerPopup pickerPopup;

    /**
     * applyOption compares picker results against the literal "有", so the first entry here must
     * keep that exact text.
     */
    String[] yesNoOptions = new String[]{"有", "无"};
    String[] propertyYears = new String[]{"40年", "50年", "70年"};

    /**
     * Set from the community result (request code 1) and passed with guoxindaId to the building
     * picker dialog.
     */
    private String communityType;
    private String communityAddress;    //楼盘地址
    /**
     * Both come only from the JSON form of UPDATE_BUILDING_NO events, and here they are read only
     * to build the valuation URL.
     */
    private String buildingNoId;
    private String unitId;

    /**
     * Replaced by the server list when that list is non-empty. buildStructureType marks entries by
     * position, so this list and the detail's structure list must share an order.
     */
    List<KeyValue> constructTypes = new ArrayList<>();  //建筑类型
    List<KeyValue> realHouseTags = new ArrayList<>();   //实地验真
    List<KeyValue> features = new ArrayList<>();        //房源特征

    /**
     * labelImages is refilled from the image selector result; housePics is seeded from loaded
     * detail and cleared on each image result.
     */
    private ArrayList<LabelImageBean> labelImages = new ArrayList<>();
    private ArrayList<HousePicBean> housePics = new ArrayList<>();
    /**
     * Default is "" instead of null so the isEmpty guard in onEventMainThread can run before any
     * community has been chosen.
     */
    private String buildingId = "";     //小区ID
    private String buildingNo = "";     //楼栋号
    private String unit = "";           //单元号
    private String doorNo = "";         //门牌号
    /**
     * Room counts are stored as bare numbers without their unit suffix, e.g. "3" rather than "3室",
     * and sent as they are.
     */
    private String bedroom = "";
    private String hall = "";
    private String toilet = "";
    private String kitchen = "";
    private String balcony = "";

    /**
     * These hold display names. submit turns them into codes with Decoration.getCode and
     * Orientation.getCode just before sending.
     */
    private String decoration = "";
    private String orientation = "";
    /**
     * Each is "true", "false" or "" while still unset; radio groups, loaded detail and house-unit
     * data all write them.
     */
    private String hasElevator = "";
    private String hasParkingLot = "";
    /**
     * Holds HAS_GUARANTY or NONE_GUARANTY after picking. It is required and sent only when
     * verification is off.
     */
    private String guarantyType = "";   //抵押类型
    /**
     * Keeps the trailing "年" (e.g. "70年"); submit strips the last character before sending.
     */
    private String equityYears = "";    //产权年限
    private String constructionTime = ""; //建筑年代
    private String structureType = "";  //建筑结构
    /**
     * Comes from the image selector result and is sent as delHousePicIds when not blank.
     */
    private String deletePicId;

    /**
     * Either a single key from the feature picker or, after loading detail, checked ids joined
     * with "#".
     */
    private String featureIds = "";     //房源特征

    /**
     * Both hold codes rather than names: certType through CertificateType2.getCode and ownerIdType
     * through CertificateType.getCode.
     */
    private String certType = "";       //产权证类型
    private String ownerIdType = "";    //证件类型
    /**
     * Sent together as belongstoadress, either "district#sub" or just the district when there is
     * no sub code.
     */
    private String districtCode = "";   //行政区划
    private String subDistrictCode = "";   //行政区划

    /**
     * Taken from SECOND_HOUSE_ID in initData. When it is not blank it drives loadHouseDetail and
     * is sent as id on submit.
     */
    private String houseId;
    /**
     * Starts true and is then overwritten by the city config and by the verify radio group. It
     * picks which block of checks and fields submit uses.
     */
    private boolean verifyEnabled = true;        //是否产权验真
    private String hasBasement = "";    //有无地下室
    private String hasHeating = "";     //有无供暖
    /**
     * Both hold bare numbers once "第", "共" and "层" are stripped. currentFloor may be negative,
     * which the floor picker allows.
     */
    private String currentFloor = "";   //具体楼层
    private String totalFloor = "";     //具体楼总层
    /**
     * When non-empty it lets the building picker open without a typed community name, and it is
     * sent with the listing.
     */
    private String guoxindaId = "";     //楼盘id
    /**
     * Used only to build the valuation URL and kept apart from currentFloor and totalFloor.
     */
    private String totalFloorNo = "";     //具体楼总层(估价)
    private String floorNo = "";     //具体楼层（估价）

    /**
     * Parsed from the image selector's videoMap JSON. Its coverUrl and videoUrl entries become
     * videoBGUrl and videoUrl on submit.
     */
    private HashMap<String, String> videoMap = new HashMap<>();
    /**
     * Checks that the mobile is present and well formed before asking the button to send a code;
     * each failure shows an alert and stops there.
     */
    private void getCheckCode() {
        String mobile = userMobileEt.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
            return;
        }

        if (!AppUtils.isPhoneNumber(mobile)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
            return;
        }

        // A request goes out only while the button is not counting down, so repeated taps during
        // the countdown send nothing.
        if (countDownButton.isSendable()) {
            countDownButton.requestCodeWithKey(mobile, message -> {
                AppMsgUtils.showInfo(PublishSecondHouseActivity.this, message);
            });
        }
    }

    /**
     * Builds the fixed real-house tag list here and starts two independent server loads. A picker
     * opened before a load finishes shows whatever list the field holds at that moment.
     */
    private void loadDictionaries() {

        realHouseTags = new ArrayList<>();

        KeyValue kv1 = new KeyValue("RT_EXIST", "真实存在");
        KeyValue kv2 = new KeyValue("RT_SALE", "真实在售");
        KeyValue kv3 = new KeyValue("RT_PRICE", "真实价格");
        KeyValue kv4 = new KeyValue("RT_PIC", "真实图片");
        realHouseTags.add(kv1);
        realHouseTags.add(kv2);
        realHouseTags.add(kv3);
        realHouseTags.add(kv4);

        ApiClient.getInstance().getConstructTypes().subscribe(
                new ApiCallback<ConstructTypeHolder>() {
                    @Override
                    public void onSuccess(ConstructTypeHolder result) {
                        if (result == null) {
                            return;
                        }

                        // A null or empty server list keeps the current constructTypes instead of
                        // wiping it.
                        if (result.constructTypeList != null && result.constructTypeList.size() > 0)
                            constructTypes = result.constructTypeList;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Logger.logError(e.message);
                    }
                });

        ApiClient.getInstance().getHouseFeatures().subscribe(
                new ApiCallback<List<HouseFeature>>() {
                    @Override
                    public void onSuccess(List<HouseFeature> result) {

                        if (result == null) {
                            return;
                        }
                        if (result.size() > 0) {
                            // A fresh list is built only for a non-empty result, so an empty reply
                            // leaves the earlier features in place.
                            features = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                KeyValue kv = new KeyValue(result.get(i).getId(), result.get(i).getFeature());
                                features.add(kv);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Logger.logError(e.message);
                    }
                });

    }

    /**
     * Returns the first image of the first label whose key is "封面" and that has images, or "" when
     * there is none. submit treats "" as no cover yet.
     */
    private String getCoverImageUrl() {
        for (LabelImageBean temp : labelImages) {
            if (temp.imageList.size() > 0 && "封面".equals(temp.key)) {
                return temp.imageList.get(0).imageUrl;
            }
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The label list is replaced rather than merged, so the selector's result becomes the
            // whole image set.
            labelImages.clear();

            ArrayList<LabelImageBean> imageDatas = data.getParcelableArrayListExtra("label_image_data");
            deletePicId = data.getStringExtra("delete_pic_id");

            labelImages.addAll(imageDatas);
            // Photos loaded from the server are dropped here; from now on the photos travel as the
            // housePicPaths string.
            housePics.clear();
            housePicPaths = data.getStringExtra("maplist");
            videoMap = new Gson().fromJson(data.getStringExtra("videoMap"), HashMap.class);
            // The add-image prompt is hidden only when the first label has key "7" and at least
            // one image.
            if (labelImages.size() > 0 && "7".equals(labelImages.get(0).key) &&
                    labelImages.get(0).imageList.size() > 0) {
                mSelectImage.setVisibility(View.INVISIBLE);
            } else {
                mSelectImage.setVisibility(View.VISIBLE);
            }
        }

        // Community result: guoxindaId and type feed the building picker, and buildingId gates
        // loadBuildingInfo.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            communityNameEt.setText(data.getStringExtra("name"));
            buildingId = data.getStringExtra("buildingId");
            guoxindaId = data.getStringExtra("guoxindaId");
            communityType = data.getStringExtra("type");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftKeyboardResizer.assist(this);
        // With the opener extra set, the activity is also registered through App.addActivity.
        if (getIntent().getBooleanExtra("opener", false)) {
            App.addActivity(this);
        }
        loadPropertyTestStatus();

        loadAddressData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a running countdown is cancelled, which keeps it from outliving the activity.
        if (countDownButton != null && !countDownButton.isSendable()) {
            countDownButton.cancelCountDown();
        }
    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        if (event.type == AppEvent.EventType.UPDATE_BUILDING_NO) {
            buildingNoTv.setTextColor(color_1a1a1a);
            if (event.value.startsWith("0")) {
                // Example: "0{...}" drops the "0" and parses the rest. Its required keys must all
                // be present or a JSONException shows the parse-error toast.
                String jsonValue = event.value.substring(1);
                try {
                    JSONObject jsonObject = new JSONObject(jsonValue);
                    buildingNoId = jsonObject.getString("buildingNoId");
                    unitId = jsonObject.getString("unitId");
                    buildingNo = jsonObject.getString("buildingNoName"); //楼栋
                    unit = jsonObject.getString("unitName");      //单元
                    doorNo = jsonObject.getString("doorNo");    //门牌号
                    // optString is used here, so a missing floor or totalFloor becomes "" and only
                    // affects the valuation URL.
                    floorNo = jsonObject.optString("floor");    //具体楼层--估价数据
                    totalFloorNo = jsonObject.optString("totalFloor");    //总层--估价数据
                    buildingNoTv.setText(buildingNo + "-" + unit + "-" + doorNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "存在不合法数据，解析异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                buildingNoTv.setText(event.value);
                // The text must contain 栋, 单元 and 室 in that order. For "3栋2单元501室" this gives
                // buildingNo "3", unit "2", doorNo "501".
                buildingNo = event.value.substring(0, event.value.lastIndexOf("栋"));//楼栋
                unit = event.value.substring(event.value.lastIndexOf("栋") + 1, event.value.lastIndexOf("单元"));//单元
                doorNo = event.value.substring(event.value.lastIndexOf("元") + 1, event.value.lastIndexOf("室"));    //门牌号
            }
            // Once a community is chosen, the house-unit data is fetched and may overwrite price,
            // area, layout, floors and other fields.
            if (!buildingId.isEmpty()) {
                loadBuildingInfo(buildingId, buildingNo, unit, doorNo);
            }
        }

        if (event.type == AppEvent.EventType.UPDATE_BUILDING_POINT) {
            tuijainliyou.setText(event.value);
        }

    }

    @OnClick({R.id.layout_titlebar_base_left, R.id.pub_community_name_et/*选择小区*/,
            R.id.pub_building_no_tv /*楼栋室号*/,
            R.id.pub_toward_tv, R.id.pub_building_time_tv /*建筑年代*/,
            R.id.pub_property_tv/*产权年限*/, R.id.pub_mortgage_tv, R.id.pub_get_code_tv,
            R.id.pub_user_delete_mobile_btn,
            R.id.pub_building_type_tv, R.id.pub_model_tv, R.id.pub_submit_btn,
            R.id.pub_decorate_tv,
            R.id.pub_select_image, R.id.tv_upload_finish,
            R.id.pub_source_tuijianliyou_et,
            R.id.pub_louceng_tv,
            R.id.pub_biaoqiantezheng_tv, R.id.pub_zengsong_layout,
            R.id.valuation})
    void onTvClick(View view) {
        // One handler serves every clickable row. The integer passed to showOptionPicker picks the
        // field that applyOption writes.
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                PublishSecondHouseActivity.this.finish();
                break;
            case R.id.pub_community_name_et:
                SecondHouseNameActivity.start(activity);
                break;
            case R.id.pub_get_code_tv:
                this.getCheckCode();
                break;
            case R.id.pub_user_delete_mobile_btn:
                this.clearMobile();
                break;
            case R.id.pub_submit_btn:
                // ClickUtils.isValidClick filters rapid repeat taps so one tap leads to one
                // publish request.
                if (ClickUtils.isValidClick()) { //防抖
                    submit();
                }
                break;
            case R.id.pub_decorate_tv:
                this.showOptionPicker(1, decorateTv, Decoration.getNames(), "选择装修类型");
                break;
            case R.id.pub_source_tuijianliyou_et:
                HousePointActivity.start(activity, tuijainliyou.getText().toString());
                break;
            case R.id.pub_toward_tv:
                this.showOptionPicker(2, towardTv, Orientation.getNames(), "选择朝向");
                break;
            case R.id.pub_property_tv:
                this.showOptionPicker(8, propertyTv, new ArrayList<String>(Arrays.asList(propertyYears)), "选择产权年限");
                break;
            case R.id.pub_mortgage_tv:
                this.showOptionPicker(5, mortgageTv, new ArrayList<String>(Arrays.asList(yesNoOptions)), "选择有无抵押");
                break;
            case R.id.pub_louceng_tv:
                // The picker returns labelled text such as "第5层" and "共18层"; stripping the labels
                // leaves "5" and "18".
                OptionPickerUtils.showFloorPicker(this, currentFloor, totalFloor, (currentFloor2, totalFloor2) -> {
                    currentFloor = currentFloor2.replace("第", "").replace("层", "");
                    totalFloor = totalFloor2.replace("共", "").replace("层", "");
                    if (currentFloor == null || totalFloor == null) {
                        louceng.setText("");
                    } else {
                        // The absolute value lets basement floors pass: "-1" against "6" compares
                        // 1 with 6 and is accepted. On failure a message is shown and the label
                        // keeps its old text.
                        if (Math.abs(Integer.parseInt(currentFloor)) > Integer.parseInt(totalFloor)) {

                            AppMsgUtils.showInfo(activity, "楼层不能大于总楼层");
                        } else {
                            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
                            louceng.setTextColor(color_1a1a1a);
                        }

                    }


                });

                break;
            case R.id.pub_building_type_tv:
                // Only the chosen key is stored, so a new pick replaces any "#"-joined keys that
                // buildStructureType set from loaded detail.
                OptionPickerUtils.showKeyValuePicker(this, "选择建筑类型", constructTypes, new OptionPickerUtils.OnKeyValueSelectListener() {
                    @Override
                    public void onKeyValueSelect(String key, String value) {
                        buildingTypeTv.setText(value);
                        buildingTypeTv.setTextColor(color_1a1a1a);
                        structureType = key;
                    }
                });
                break;
            case R.id.pub_building_time_tv:
                // Years keep the "年" suffix and are stored and sent as they are in
                // constructionTimeStr.
                final String[] items = {"", "", "1970年", "1971年", "1972年", "1973年", "1974年", "1975年", "1976年", "1977年", "1978年", "1979年",
                        "1980年", "1981年", "1982年", "1983年", "1984年", "1985年", "1986年", "1987年", "1988年", "1989年", "1990年",
                        "1991年", "1992年", "1993年", "1994年", "1995年", "1996年", "1997年", "1998年", "1999年", "2000年", "2001年", "2002年",
                        "2003年", "2004年", "2005年", "2006年", "2007年", "2008年", "2009年", "2010年",
                        "2011年", "2012年", "2013年", "2014年", "2015年", "2016年", "2017年", "2018年",
                        "2019年", "2020年", "2021年", "2022年", "", "",};
                BottomPickerUtil.showBottomPickerAlt(this, items, value -> {
                    buildingTimeTv.setText(value);
                    buildingTimeTv.setTextColor(color_1a1a1a);
                    constructionTime = value;
                });
                break;
            case R.id.pub_model_tv:      //户型
                // Each part comes back with its unit, e.g. "3室", and the unit is stripped so only
                // the count is stored.
                OptionPickerUtils.showHouseTypePicker(this, modelTv.getText().toString(), new OptionPickerUtils.OnHouseTypeSelectListener() {
                    @Override
                    public void onHouseTypeSelect(String roomText, String hallText, String toiletText, String kitchenText, String balconyText) {
                        modelTv.setText(roomText + hallText + toiletText + kitchenText + balconyText);
                        modelTv.setTextColor(color_1a1a1a);
                        bedroom = roomText.replace("室", "");
                        hall = hallText.replace("厅", "");
                        toilet = toiletText.replace("卫", "");
                        kitchen = kitchenText.replace("厨", "");
                        balcony = balconyText.replace("阳台", "");
                    }
                });
                break;
            case R.id.pub_building_no_tv:
                // Both branches open the same dialog. Without a guoxindaId, the community name
                // must be filled first.
                if (!guoxindaId.isEmpty()) {
                    ZViewUtils zzz = new ZViewUtils();
                    zzz.show(PublishSecondHouseActivity.this, guoxindaId, communityType);
                } else {
                    if (StringUtils.isBlank(communityNameEt.getText().toString().trim())) {
                        AppMsgUtils.showInfo(PublishSecondHouseActivity.this, "请输入小区名称");
                    } else {
                        ZViewUtils zzz = new ZViewUtils();
                        zzz.show(PublishSecondHouseActivity.this, guoxindaId, communityType);
                    }
                }
                break;
            case R.id.pub_select_image:
            case R.id.tv_upload_finish:
                // The current images and photos go to the selector, and its result returns through
                // onActivityResult with request 1001.
                LabelImageSelectorSecondActivity.start(this, labelImages, housePics, "HMF_SECOND_HAND_HOUSE");
                break;
            case R.id.pub_biaoqiantezheng_tv:
                OptionPickerUtils.showKeyValuePicker(this, "选择房源特征标签", features, new OptionPickerUtils.OnKeyValueSelectListener() {
                    @Override
                    public void onKeyValueSelect(String key, String value) {
                        tezheng.setText(value);
                        tezheng.setTextColor(color_1a1a1a);
                        featureIds = key;
                    }
                });
                break;
            case R.id.pub_zengsong_layout:
                // Type 14 also toggles the gift-area input and its labels in applyOption.
                this.showOptionPicker(14, zengsongTv, new ArrayList<String>(Arrays.asList(yesNoOptions)), "选择有无赠送面积");
                break;
            // Valuation repeats submit's first six checks, without price, then opens the appraisal
            // page with the building data as query parameters.
            case R.id.valuation:
                if (validateRequired(communityNameEt.getText().toString().trim(), "小区名称", false))
                    return;
                if (validateRequired(buildingNo, "楼栋门牌", false))
                    return;
                if (validateRequired(unit, "单元号", false))
                    return;
                if (validateRequired(doorNo, "门牌号", false))
                    return;
                if (validateRequired(bedroom, "户型", true))
                    return;
                if (validateRequired(areaEt.getText().toString().trim(), "建筑面积", false))
                    return;
                try {
                    // buildingNo, community name and unit are URL-encoded; the other values go
                    // into the query as they are.
                    CommonWebViewActivity.startWebView(activity, "/appraisal/result?buildingNo=" + URLEncoder.encode(buildingNo, "utf-8") + "&unitId=" + unitId + "&doorNo=" + doorNo + "" +
                            "&buildingArea=" + areaEt.getText().toString().trim() + "&addresss=" + communityAddress + "&guoxindaId=" + guoxindaId
                            + "&buildingNoId=" + buildingNoId + "&buildingName=" + StringUtils.urlEncode(communityNameEt.getText().toString()) + "&floor=" + floorNo + "&totalFloor=" + totalFloorNo + "&unit=" + StringUtils.urlEncode(unit));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 初始化
     */
    @SuppressLint("CheckResult")
    private void setupViews() {
        String userPhone = getIntent().getStringExtra("phone");
        userPhone = StringUtils.isEmpty(userPhone) ? GlobalSPUtils.getUserInfo().getMobile() : userPhone;
        userMobileEt.setText(userPhone);
        String userName = getIntent().getStringExtra("name");
        userName = StringUtils.isEmpty(userName) ? GlobalSPUtils.getUserInfo().getName() : userName;
        userEt.setText(userName);
        // While the mobile is non-blank, the delete button shows and the code row shows unless the
        // number equals the stored user mobile. Clearing the text hides only the delete button.
        RxTextView.textChanges(userMobileEt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (!StringUtils.isBlank(s.toString())) {
                        deleteBtn.setVisibility(View.VISIBLE);
                        codeLl.setVisibility(View.VISIBLE);
                        if (s.toString().equals(GlobalSPUtils.getUserInfo().getMobile())) {
                            codeLl.setVisibility(View.GONE);
                        }
                    } else {
                        deleteBtn.setVisibility(View.GONE);
                    }
                });

        // The four yes/no groups each set their flag from the first button's id; any other checked
        // id gives "false".
        RadioGroup radioGroup2 = findViewById(R.id.rg_select_1);
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.iv_btn_1){
                    hasElevator = "true";
                } else {
                    hasElevator = "false";
                }
            }
        });

        RadioGroup radioGroup3 = findViewById(R.id.rg_select_2);
        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.iv_btn_3){
                    hasParkingLot = "true";
                } else {
                    hasParkingLot = "false";
                }
            }
        });

        RadioGroup radioGroup4 = findViewById(R.id.rg_select_3);
        radioGroup4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.iv_btn_5){
                    hasBasement = "true";
                } else {
                    hasBasement = "false";
                }
            }
        });

        RadioGroup radioGroup5 = findViewById(R.id.rg_select_4);
        radioGroup5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.iv_btn_7){
                    hasHeating = "true";
                } else {
                    hasHeating = "false";
                }
            }
        });



    }

    /**
     * Delegates unchanged to startForProperty.
     */
    public static void start(Context context, String houseId, String propertyId) {
        startForProperty(context, houseId, propertyId);
    }

    /**
     * Puts the house id under the same key initData reads to decide whether to load an existing
     * listing.
     */
    public static void startForProperty(Context context, String houseId, String propertyId) {
        Intent intent = new Intent(context, PublishSecondHouseActivity.class);
        intent.putExtra("SECOND_HOUSE_ID", houseId);
        intent.putExtra("propertyId", propertyId);
        context.startActivity(intent);
    }

    /**
     * Loads one listing and fills the form. Verification fields are restored only when
     * verifyContent is present.
     */
    private void loadHouseDetail(String houseId) {
        ApiClient.getInstance()
                .getSecondHouseDetail(houseId)
                .subscribe(new ApiCallback<HouseDetail2>() {
                    @Override
                    public void onSuccess(HouseDetail2 result) {
                        if (result == null) {
                            return;
                        }
                        // fillHouseInfo runs first; guoxindaId and area are then set from the same
                        // baseHouseInfo.
                        fillHouseInfo(result);
                        guoxindaId = result.baseHouseInfo.guoxindaId;
                        areaEt.setText(String.format("%s", result.baseHouseInfo.houseArea));
                        // An unverified listing restores its mortgage choice and checks the
                        // "false" radio. That radio's listener then turns verification off and
                        // shows the building-info block.
                        if (!result.baseHouseInfo.isVerifyStatus()) {
                            mortgageTv.setText(result.baseHouseInfo.guarantyTypeName);
                            mortgageTv.setTextColor(color_1a1a1a);
                            guarantyType = result.baseHouseInfo.guarantyType;
                            secondRadioGroup.check(falseRadio.getId());
                        } else {
                            secondRadioGroup.check(trueRadio.getId());
                        }
                        HouseDetail2.PropertyCertificate temp = result.verifyContent;

                        if (temp != null) {
                            certType = temp.getCqzlx();
                            ownerIdType = result.verifyContent.getCqrzjlx();
                            certTypeText.setText(CertificateType2.getName(certType));
                            certTypeText.setTextColor(color_1a1a1a);
                            if (certType != null && !certType.equals("")) {
                                certNumLayout.setVisibility(View.VISIBLE);
                                // The certificate type's name chooses the layout. The first kind
                                // fills one number field; every other kind is split into two
                                // fields.
                                if (Objects.equals(CertificateType2.getName(certType), "房屋所有权证")) {
                                    certNumEt.setText(result.verifyContent.getCqzbh());
                                    fangwuText.setVisibility(View.VISIBLE);
                                    estateCertLayout.setVisibility(View.GONE);
                                } else {
                                    fangwuText.setVisibility(View.GONE);
                                    estateCertLayout.setVisibility(View.VISIBLE);
                                    String FS_house_identification_number = result.verifyContent.getCqzbh();
                                    // This reverses the format submit builds. "吉A12长春不动产权第345号"
                                    // gives certNumEt2 "A12" (between the first character and "长")
                                    // and certNumEt "345" (between "第" and the last character).
                                    certNumEt2.setText(FS_house_identification_number.substring(1, FS_house_identification_number.substring(0, FS_house_identification_number.indexOf("长")).length()));
                                    certNumEt.setText(FS_house_identification_number.substring(FS_house_identification_number.substring(0, FS_house_identification_number.indexOf("第")).length() + 1,
                                            FS_house_identification_number.length() - 1));
                                }
                            }
                            cardTypeText.setText(CertificateType.getName(ownerIdType));
                            cardTypeText.setTextColor(color_1a1a1a);
                            cardNumEt.setText(result.verifyContent.getCqrzjhm());
                            ownerNameEt.setText(result.verifyContent.getCqrxm());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Logger.logError(e.message);
                    }
                });
    }

    /**
     * A loading indicator stays up until the config call ends. It is dismissed in onSuccess and
     * onError.
     */
    private void loadPropertyTestStatus() {
        showLoading("加载中");
        ApiClient.getInstance()
                .getHomeMenuConfig(CityManager.getInstance().getCityCode())
                .subscribe(new ApiCallback<HomeMenuConfig>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(HomeMenuConfig result) {
                        dismissLoading();
                        if (result == null) {
                            return;
                        }

                        // Only a value of 1 enables verification and hides the building-info
                        // block; any other value shows it and turns verification off.
                        if (result.getHeyanchanquan() == 1) {
                            verifyEnabled = true;
                            ll_property_test_true.setVisibility(View.VISIBLE);
                            buildInfoLayout.setVisibility(View.GONE);
                        } else {
                            verifyEnabled = false;
                            buildInfoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The code row is shown again because an empty mobile no longer matches the stored user
     * mobile.
     */
    private void clearMobile() {
        deleteBtn.setVisibility(View.GONE);
        userMobileEt.setText("");
        codeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Photo paths from the image selector, sent as housePicPaths2.
     */
    private String housePicPaths = "";

    /**
     * Validation runs top to bottom and stops at the first failure with a message. The request
     * goes out only if every check passes.
     */
    private void submit() {
        String emptyStr = "";
        String orderId = getIntent().getStringExtra("orderId");
        final String communityName = communityNameEt.getText().toString().trim();
        final String houseTitle = houseTitleEt.getText().toString().trim();
        final String price = priceEt.getText().toString().trim();
        final String area = areaEt.getText().toString().trim();
        final String publishPhone = userMobileEt.getText().toString().trim();  // 发布人手机号
        final String code = codeET.getText().toString().trim(); // 验证码
        final String publishUserName = userEt.getText().toString().trim(); //发布人姓名

        // A cover can come from three places: a "封面" label, a photo with sortType 7 and an image
        // URL, or a label keyed "7" that holds images.
        if (StringUtils.isBlank(getCoverImageUrl())) {
            boolean uploadImage = false;
            for (HousePicBean housePicBean : housePics) {
                if (housePicBean.sortType == 7 && housePicBean.imageUrl != null) {
                    uploadImage = true;
                    break;
                }
            }
            for (LabelImageBean temp : labelImages) {
                if ("7".equals(temp.key) &&
                        temp.imageList.size() > 0) {
                    uploadImage = true;
                    break;
                }
            }

            if (!uploadImage) {
                AppMsgUtils.showAlert(this, "请上传封面图");
                return;
            }
        }

        if (validateRequired(communityName, "小区名称", false)) {
            return;
        }
        if (validateRequired(buildingNo, "楼栋号", false)) {
            return;
        }
        if (validateRequired(unit, "单元号", false)) {
            return;
        }
        if (validateRequired(doorNo, "门牌号", false)) {
            return;
        }
        if (validateRequired(bedroom, "户型", true)) {
            return;
        }
        if (validateRequired(area, "建筑面积", false)) {
            return;
        }
        if (validateRequired(price, "售价", false)) {
            return;
        }
        if (validateRequired(houseTitle, "房源标题", false)) {
            return;
        }
        if (validateRequired(featureIds, "房源特征", true)) {
            return;
        }
        if (validateRequired(giftFlag, "赠送面积", true)) {
            return;
        }
        // A gift area is required only when the answer was "有" (giftFlag "1").
        if (giftFlag.equals("1") && validateRequired(giftAreaEt.getText().toString(), "赠送面积", false)) {
            return;
        }
        if (validateRequired(orientation, "朝向", true)) {
            return;
        }

        if (validateRequired(currentFloor, "当前楼层", false)) {
            return;
        }

        if (validateRequired(totalFloor, "总楼层", false)) {
            return;
        }

        // Unlike the floor picker, this compares signed values, so "-1" against "6" passes and "8"
        // against "6" fails.
        if (Integer.parseInt(currentFloor) > Integer.parseInt(totalFloor)) {
            AppMsgUtils.showAlert(this, "当前楼层大于总楼层");
            return;
        }

        if (validateRequired(decoration, "装修类型", true)) {
            return;
        }
        if (validateRequired(equityYears, "产权年限", true)) {
            return;
        }
        if (validateRequired(publishUserName, "联系人", false)) { //联系人非空验证
            return;
        }
        if (validateRequired(publishPhone, "房东电话", false)) {
            return;
        }
        // The code is required only when the contact mobile differs from the logged-in user's
        // mobile.
        if (!publishPhone.equals(GlobalSPUtils.getUserInfo().getMobile()) &&
                validateRequired(code, "验证码", false)) {
            return;
        }

        // With verification on, certificate, ID and owner fields are required. With it off, only
        // the mortgage choice is required here.
        if (verifyEnabled) {
            if ("房屋所有权证".equals(CertificateType2.getName(certType))) {
                if (certNumEt.getText().toString().length() == 0) {
                    Toast.makeText(this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (certNumEt.getText().toString().length() == 0) {
                    Toast.makeText(this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (certNumEt2.getText().toString().length() == 0) {
                    Toast.makeText(this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (cardNumEt.getText().toString().length() == 0) {
                Toast.makeText(this, "请填写产权人证件号", Toast.LENGTH_SHORT).show();
                return;
            }

            // Beyond being non-empty, the owner ID must pass IdCardUtils.isInvalidIdCard.
            if (IdCardUtils.isInvalidIdCard(cardNumEt.getText().toString())) {
                Toast.makeText(this, "请填写正确产权人证件号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ownerNameEt.getText().toString().length() == 0) {
                Toast.makeText(this, "请填写产权人姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (certType == null || certType.length() == 0) {
                Toast.makeText(this, "请选择产权证类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ownerIdType == null || ownerIdType.length() == 0) {
                Toast.makeText(this, "请选择产权人证件类型", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (validateRequired(guarantyType, "有无抵押", true)) {
                return;
            }
        }
        showLoading("正在发布房源");
        // Every value in the map is a string. Optional keys are added only when their source has a
        // value.
        Map<String, String> map = new HashMap<>();
        if (getIntent().getStringExtra("userId") != null) {
            map.put("customerId", getIntent().getStringExtra("userId"));
        }
        /** base *********************************************************************************** */

        map.put("estateName", communityName);
        map.put("houseName", houseTitle);

        map.put("features", featureIds);    //房源特征
        if (tuijainliyou.getText().toString().length() > 0) {
            map.put("coreSellingPoint", tuijainliyou.getText().toString());
        }
        map.put("Heating", hasHeating);
        map.put("hasBasement", hasBasement);   //有/无 地下室
        map.put("hasElevator", hasElevator);   //有/无 电梯
        map.put("hasParkingLot", hasParkingLot); //有/无 停车位


        map.put("landlordName", publishUserName);   //联系人

        if (!guoxindaId.isEmpty()) {
            map.put("guoxindaId", "" + guoxindaId);          // 楼盘id
        }

        // 行政区划
        if (districtCode != null && districtCode.length() > 0) {
            if (subDistrictCode != null && subDistrictCode.length() > 0) {
                map.put("belongstoadress", districtCode + "#" + subDistrictCode);
            } else {
                map.put("belongstoadress", districtCode);
            }
        }

        if (buildingId != null && !buildingId.isEmpty()) {
            map.put("buildingId", buildingId);
        }

        map.put("buildingNo", buildingNo);          // 楼栋
        map.put("unit", unit);                     // 单元
        map.put("doorNo", doorNo);                 // 门牌号

        map.put("salePrice", price);               // 价格

        // A missing orderId extra is sent as "" so the key is always present.
        map.put("orderId", orderId == null ? emptyStr : orderId);

        map.put("decoration", Decoration.getCode(decoration));                      // 装修类型
        if (constructionTime != null)
            map.put("constructionTimeStr", constructionTime);        // 建筑年代
        else
            map.put("constructionTimeStr", "");
        // The last character is dropped, so "70年" is sent as "70".
        map.put("equityYears", equityYears.substring(0, equityYears.length() - 1));
        map.put("landlordPhone", publishPhone);    // 发布人手机号
        map.put("constructTypeStr", structureType);    // 建筑类型
        map.put("housePicPaths2", housePicPaths);      // 图片
        map.put("verifyCode", code);        // 发布人验证码

        map.put("pushAgent", "false");

        map.put("houseSource", "SELF_SELLING_HOUSE");
        //视频数据
        //视频背景
        if (videoMap.get("coverUrl") != null) {
            map.put("videoBGUrl", videoMap.get("coverUrl"));
            //视频链接
            map.put("videoUrl", videoMap.get("videoUrl"));
        }

        /** 房厅*********************************************************************************** */
        map.put("bedroom", bedroom);           // 室
        map.put("hall", hall);               //  厅
        map.put("toilet", toilet);           // 卫生间
        map.put("kitchen", kitchen);         // 厨房
        map.put("balcony", balcony);         // 阳台

        map.put("currentFloor", currentFloor);              // 当前楼层
        map.put("totalFloor", totalFloor);                  // 总楼层
        map.put("orientation", Orientation.getCode(orientation));          // 朝向

        // An empty gift-area field is sent as "0".
        if (giftAreaEt.getText().toString().length() > 0)
            map.put("givenArea", giftAreaEt.getText().toString());            // 赠送面积
        else
            map.put("givenArea", "0");            // 赠送面积

        // With certType "01" the typed number is sent as it is. Otherwise the two fields are
        // wrapped into the composite form that loadHouseDetail splits apart again.
        if (verifyEnabled) {
            map.put("cqzlx", certType);                 // 产权证类型
            if (certType.equals("01")) {
                map.put("cqzbh", certNumEt.getText().toString());
            } else {
                map.put("cqzbh", "吉" + certNumEt2.getText().toString() + "长春不动产权第" + certNumEt.getText().toString() + "号");
            }
            map.put("cqrzjlx", ownerIdType);            // 证件类型
            map.put("cqrzjhm", cardNumEt.getText().toString());         // 证件号码
            map.put("cqrxm", ownerNameEt.getText().toString());                 // 产权人姓名
        } else {
            // Area and mortgage type are sent only in the non-verification case.
            map.put("houseArea", area);              // 建筑面积
            map.put("guarantyType", guarantyType);          // 抵押类型
        }
        // An id is present only when the activity was started with a house id.
        if (!StringUtils.isBlank(houseId))
            map.put("id", houseId);
        if (!StringUtils.isBlank(deletePicId)) {
            map.put("delHousePicIds", deletePicId);
        }

        // Only the key names are logged, not the values.
        Logger.logInfo("map--->" + new Gson().toJson(map.keySet()));
        ApiClient.getInstance()
                .publishSecondHouse(map).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {
                dismissLoading();
                AppMsgUtils.showInfo(PublishSecondHouseActivity.this, "发布成功");

                // A REFRESH event goes out at once, and the activity closes 1.5 seconds later so
                // the success message can be seen.
                EventBusProvider.getEventBus().post(new AppEvent<>(AppEvent.EventType.REFRESH, null));

                App.getMainHandler().postDelayed(() -> {
                    PublishSecondHouseActivity.this.finish();
                }, 1500);
            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoading();
                // A failure message containing "产权验真失败" opens a dialog. Its positive button checks
                // the "false" radio, which turns verification off so the next submit skips those
                // checks.
                if(e.message.contains("产权验真失败")){
                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                            .setTitle(e.message)
                            .setPositiveButton("放弃验真",(dialog, which) -> {
                                secondRadioGroup.check(falseRadio.getId());
                                dialog.dismiss();
                            })
                            .setNegativeButton("确认",(dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create();
                    alertDialog.show();
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.color_yellow1));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                }else{
                    AppMsgUtils.showInfo(PublishSecondHouseActivity.this, e.message);
                }
            }
        });
    }

    /**
     * Builds a two-level picker from the address list and wires it to the district row only after
     * the data has loaded.
     */
    public void loadAddressData() {
        ApiClient.getInstance()
                .getAddressList("")
                .subscribe(new ApiCallback<AddressData>() {

                    @Override
                    public void onSuccess(AddressData addressData) {
                        if (addressData != null) {

                            Logger.logInfo("va---" + new Gson().toJson(addressData));
                            String[] provinceArray;
                            // provinceArray is sized to the region count. If an exception is
                            // thrown part way, later slots stay null while the dialog is still
                            // built.
                            provinceArray = new String[addressData.getAdressList().size()];

                            Map<String, String[]> cityMap = new HashMap<>();
                            try {
                                for (int i = 0; i < addressData.getAdressList().size(); i++) {
                                    provinceArray[i] = addressData.getAdressList().get(i).getName();
                                    // A region with no children maps to an empty array rather than
                                    // null.
                                    String[] cityArr = new String[0];
                                    if (addressData.getAdressList().get(i).getChildren() != null) {
                                        List<AddressData.Region.SubRegion> childrs = addressData.getAdressList().get(i).getChildren();
                                        cityArr = new String[childrs.size()];
                                        for (int j = 0; j < childrs.size(); j++) {
                                            cityArr[j] = childrs.get(j).getName();
                                        }
                                    }

                                    // The map is keyed by region name, so two regions with the
                                    // same name keep only the later child list.
                                    cityMap.put(addressData.getAdressList().get(i).getName(), cityArr);
                                }
                            } catch (Exception e) {
                                Log.i("aaa", e.getLocalizedMessage());
                            }


                            PickerData pickerData = new PickerData();
                            pickerData.setFirstItems(provinceArray);
                            pickerData.setSecondItemsMap(cityMap);

                            pickerData.setLevel(1200);
                            MultiAreaSelectDialog dialog = new MultiAreaSelectDialog(PublishSecondHouseActivity.this, pickerData);
                            suozaidiqu.setOnClickListener(v -> {
                                hideKeyboard();
                                dialog.show();
                            });
                            // The dialog hands back the two names; their values are stored as
                            // codes, and the names are shown, concatenated, as the display text.
                            dialog.setSelectListener((name1, name2) -> {
                                // Names are matched back to regions to find the codes. When no
                                // child matches name2, subDistrictCode keeps its previous value.
                                for (AddressData.Region region : addressData.getAdressList()) {
                                    if (region.getName().equals(name1)) {
                                        districtCode = region.getValue();
                                        for (AddressData.Region.SubRegion sub : region.getChildren()) {
                                            if (sub.getName().equals(name2)) {
                                                subDistrictCode = sub.getValue();
                                            }
                                        }
                                    }
                                }
                                suozaidiqu.setText(name1 + name2);
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Logger.logError(e.getMessage());
                    }
                });


    }

    /**
     * Walks the server list by position and marks the same index in constructTypes. Both lists
     * must share an order; an index past the end of constructTypes, for example before it has
     * loaded, is not marked. Checked keys and names are joined with "#" and the trailing "#" is
     * removed, so keys A and C give structureType "A#C". If nothing is checked, structureType is
     * reset to "" and "" is returned.
     */
    private String buildStructureType(List<HouseDetail2.BaseHouseInfo.StructureType> structureTypes) {
        if (structureTypes.size() > 0) {
            StringBuilder names = new StringBuilder();
            StringBuilder keys = new StringBuilder();
            for (int i = 0; i < structureTypes.size(); i++) {
                if (structureTypes.get(i).checked) {
                    if (i < constructTypes.size())
                        constructTypes.get(i).checkd = true;
                    names.append(structureTypes.get(i).value).append("#");
                    keys.append(structureTypes.get(i).key).append("#");
                }
            }
            if (keys.length() > 1)
                structureType = keys.delete(keys.length() - 1, keys.length()).toString();

            if (names.length() > 1)
                return names.delete(names.length() - 1, names.length()).toString();

        }
        structureType = "";
        return "";
    }

    /**
     * Used for order-based publishing. phone and name prefill the contact fields, userId becomes
     * customerId, and orderId is sent with the listing.
     */
    public static void startForOrder(Context context, String houseId, String userId, String orderId, String phone, String name) {
        Intent intent = new Intent(context, PublishSecondHouseActivity.class);
        intent.putExtra("SECOND_HOUSE_ID", houseId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("phone", phone);
        intent.putExtra("name", name);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Same extras as startForProperty plus opener, which makes onCreate register the activity with
     * App.
     */
    public static void startWithOpener(Context context, String houseId, String propertyId) {
        Intent intent = new Intent(context, PublishSecondHouseActivity.class);
        intent.putExtra("SECOND_HOUSE_ID", houseId);
        intent.putExtra("propertyId", propertyId);
        intent.putExtra("opener", true);
        context.startActivity(intent);
    }

    /**
     * The current text is passed as the initial selection. On pick, the view, its colour and the
     * backing field are updated through applyOption.
     */
    private void showOptionPicker(int type, TextView valueTv, ArrayList<String> options, String title) {
        OptionPickerUtils.showStringPicker(this, options, valueTv.getText().toString(),
                title,
                new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String value) {
                        valueTv.setText(value);
                        valueTv.setTextColor(color_1a1a1a);
                        applyOption(type, value);
                        // Picking a certificate type shows the number row, with one field for
                        // "房屋所有权证" and the two-part layout for any other type.
                        if (title.equals("选择产权证类型")) {
                            certNumLayout.setVisibility(View.VISIBLE);
                            if (value.equals("房屋所有权证")) {
                                fangwuText.setVisibility(View.VISIBLE);
                                estateCertLayout.setVisibility(View.GONE);
                            } else {
                                fangwuText.setVisibility(View.GONE);
                                estateCertLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Maps a picker type code to its field. Types with no case here, such as 13 from the district
     * row, change only the text view.
     */
    private void applyOption(int type, String value) {
        switch (type) {
            case 1: // 装修类型
                decoration = value;
                break;
            case 2: // 朝向
                orientation = value;
                break;
            case 3: // 有无电梯
                hasElevator = value.equals("有") ? "true" : "false";
                break;
            case 4: // 有无车位
                hasParkingLot = value.equals("有") ? "true" : "false";
                break;
            case 5: // 抵押类型
                // For example "有" becomes HAS_GUARANTY and "无" becomes NONE_GUARANTY.
                guarantyType = value.equals("有") ? "HAS_GUARANTY" : "NONE_GUARANTY";
                break;
            case 8: // 产权年限
                equityYears = value;
                break;
            case 11: // 产权证类型
                certType = CertificateType2.getCode(value);
                break;
            case 12: // 证件类型
                ownerIdType = CertificateType.getCode(value);
                break;
            // For "有", flag "1" shows the area input and unit label. Any other value gives flag
            // "0" and shows the fixed "无" label instead.
            case 14:
                if (value.equals("有")) {
                    giftFlag = "1";
                    zengsongTv2.setVisibility(View.GONE);
                    giftAreaEt.setVisibility(View.VISIBLE);
                    zengsongTv.setVisibility(View.VISIBLE);
                    zengsongMi.setVisibility(View.VISIBLE);
                } else {
                    giftFlag = "0";
                    zengsongTv2.setText("无");
                    zengsongTv2.setVisibility(View.VISIBLE);
                    giftAreaEt.setVisibility(View.GONE);
                    zengsongTv.setVisibility(View.GONE);
                    zengsongMi.setVisibility(View.GONE);
                }
                break;

            case 15: // 有无地下室
                hasBasement = value.equals("有") ? "true" : "false";
                break;
            case 16: // 有无供暖
                hasHeating = value.equals("有") ? "true" : "false";
                break;

        }
    }

    /**
     * Returns true when the value is blank, so each caller can return at once. With select true
     * the prompt reads "请选择户型"; with false it reads "请填写建筑面积".
     */
    private boolean validateRequired(String value, String field, boolean select) {
        if (StringUtils.isBlank(value)) {
            AppMsgUtils.showAlert(this, (select ? "请选择" : "请填写") + field);
            return true;
        }
        return false;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        secondRadioGroup = findViewById(R.id.second_radio_group);
        trueRadio = findViewById(R.id.second_radio_true);
        falseRadio = findViewById(R.id.second_radio_false);

        verifyLayout = findViewById(R.id.second_linear_yanzhen);
        buildInfoLayout = findViewById(R.id.build_info);
        districtLayout = findViewById(R.id.second_xzqh_type_layout);
        districtText = findViewById(R.id.second_xzqh_type_text);

        certNumLayout = findViewById(R.id.chanquanzhengbianhao_layout);
        certTypeLayout = findViewById(R.id.second_chanquan_type_layout);
        certTypeText = findViewById(R.id.second_chanquan_type_text);
        certNumEt = findViewById(R.id.second_chanquan_num_et);
        certNumEt2 = findViewById(R.id.second_chanquan_num_et2);
        fangwuText = findViewById(R.id.fangwu);
        estateCertLayout = findViewById(R.id.budongchan);
        cardTypeLayout = findViewById(R.id.second_chanquan_cardType_layout);
        cardTypeText = findViewById(R.id.second_chanquan_cardType_text);
        cardNumEt = findViewById(R.id.second_chanquan_CardNum_et);
        ownerNameEt = findViewById(R.id.second_chanquan_name_et);
        giftAreaEt = findViewById(R.id.pub_zengsong_et);

        districtLayout.setOnClickListener(v -> {
            showOptionPicker(13, districtText, ChangchunDistrict.getNames(), "选择行政区划");
        });

        certTypeLayout.setOnClickListener(v -> {
            showOptionPicker(11, certTypeText, CertificateType2.getNames(), "选择产权证类型");
        });

        cardTypeLayout.setOnClickListener(v -> {
            showOptionPicker(12, cardTypeText, CertificateType.getNames(), "选择证件类型");
        });

        // The radio group is the switch for verifyEnabled once the form is built. Loaded detail
        // and the failure dialog both change the mode by checking a radio.
        secondRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.second_radio_true == checkedId) {
                verifyEnabled = true;
                verifyLayout.setVisibility(View.VISIBLE);
                buildInfoLayout.setVisibility(View.GONE);
            } else {
                verifyLayout.setVisibility(View.GONE);
                buildInfoLayout.setVisibility(View.VISIBLE);
                verifyEnabled = false;
            }
        });
        setTitleBar(-1, R.string.publish_second_house, -1, R.drawable.nav_back, -1);
        setupViews();
        loadDictionaries();
        // A blank id means a new listing; a non-blank one loads the existing listing
        // asynchronously.
        houseId = getIntent().getStringExtra("SECOND_HOUSE_ID");
        if (!StringUtils.isBlank(houseId)) {
            loadHouseDetail(houseId);
        }
        // Building values are taken from extras only when doorNum is non-empty; buildNum and
        // unitNum are then read even if they are null.
        if (getIntent().getStringExtra("doorNum") != null && getIntent().getStringExtra("doorNum").length() > 0) {
            buildingNo = getIntent().getStringExtra("buildNum");
            unit = getIntent().getStringExtra("unitNum");
            doorNo = getIntent().getStringExtra("doorNum");
            buildingNoTv.setText(String.format("%s-%s-%s", buildingNo, unit, doorNo));
            buildingNoTv.setTextColor(color_1a1a1a);

        }
        // The layout label is written only when a toilet extra is present, using whatever bedroom
        // and hall hold at that point.
        if (getIntent().getStringExtra("bedroom") != null && getIntent().getStringExtra("bedroom").length() > 0) {
            bedroom = getIntent().getStringExtra("bedroom");
        }
        if (getIntent().getStringExtra("hall") != null && getIntent().getStringExtra("hall").length() > 0) {
            hall = getIntent().getStringExtra("hall");
        }
        if (getIntent().getStringExtra("toilet") != null && getIntent().getStringExtra("toilet").length() > 0) {
            toilet = getIntent().getStringExtra("toilet");
            modelTv.setText(bedroom + "室" + hall + "厅" + toilet + "卫");
            modelTv.setTextColor(color_1a1a1a);
        }
        if (getIntent().getStringExtra("houseArea") != null && getIntent().getStringExtra("houseArea").length() > 0) {
            areaEt.setText(getIntent().getStringExtra("houseArea"));
        }

        // Input passes through DecimalInputWatcher, which handles decimal entry in the price
        // field.
        priceEt.addTextChangedListener(new DecimalInputWatcher(priceEt));
    }

    /**
     * Switches the screen into edit mode, hiding valuation and renaming the title and button, then
     * copies the listing into both views and fields.
     */
    private void fillHouseInfo(HouseDetail2 detail) {
        setTitleText("编辑二手房");
        submitBtn.setText("完成");
        valuationLayout.setVisibility(View.GONE);

        // A stored name like "A#B" is shown as "AB", matching the concatenated text the district
        // dialog writes.
        if (detail.baseHouseInfo.getAdressName() != null) {
            if (detail.baseHouseInfo.getAdressName() == null || !detail.baseHouseInfo.getAdressName().contains("#")) {
                suozaidiqu.setText(detail.baseHouseInfo.getAdressName());
            } else {
                suozaidiqu.setText(detail.baseHouseInfo.getAdressName().replace("#", ""));
            }
            suozaidiqu.setTextColor(color_1a1a1a);


        }
        // "A#B" splits into district "A" and sub-district "B"; a code without "#" goes whole into
        // districtCode.
        if (detail.baseHouseInfo.getAdressCode() != null && detail.baseHouseInfo.getAdressCode().length() > 0) {
            String[] adc = detail.baseHouseInfo.getAdressCode().split("#");
            if (adc != null && adc.length > 1) {
                districtCode = adc[0];
                subDistrictCode = adc[1];
            } else {
                districtCode = detail.baseHouseInfo.getAdressCode();
            }
        }

        // The literal text "null" is treated as absent as well as a real null.
        if (detail.baseHouseInfo.getCoreSellingPoint() != null && !detail.baseHouseInfo.getCoreSellingPoint().equals("null")) {
            tuijainliyou.setText(detail.baseHouseInfo.getCoreSellingPoint());
            tuijainliyou.setTextColor(color_1a1a1a);
        }


        StringBuffer tag = new StringBuffer();
        StringBuffer value = new StringBuffer();
        if (detail.baseHouseInfo.getRealHouseTag() != null && detail.baseHouseInfo.getRealHouseTag().size() > 0) {
            // The server's tag list replaces the local one and keeps each item's checked state.
            realHouseTags.clear();
            for (int i = 0; i < detail.baseHouseInfo.getRealHouseTag().size(); i++) {
                KeyValue kv = new KeyValue(detail.baseHouseInfo.getRealHouseTag().get(i).getKey(), detail.baseHouseInfo.getRealHouseTag().get(i).getValue());
                kv.checkd = detail.baseHouseInfo.getRealHouseTag().get(i).isChecked();
                realHouseTags.add(kv);


                if (detail.baseHouseInfo.getRealHouseTag().get(i).isChecked()) {
                    tag.append(detail.baseHouseInfo.getRealHouseTag().get(i).getKey());
                    value.append(detail.baseHouseInfo.getRealHouseTag().get(i).getValue());
                    tag.append("#");
                    value.append("#");
                }

            }


            if (!StringUtils.isBlank(tag.toString()))
                tag.deleteCharAt(tag.length() - 1); // 去掉最后一个符号
            if (!StringUtils.isBlank(value.toString()))
                value.deleteCharAt(value.length() - 1); // 去掉最后一个符号
        }


        StringBuffer idsBuilder = new StringBuffer();
        StringBuffer namesBuilder = new StringBuffer();
        if (detail.baseHouseInfo.getFeatures() != null && detail.baseHouseInfo.getFeatures().size() > 0) {
            // The feature list is rebuilt from the detail. Checked ids and names are joined with
            // "#", e.g. ids 2 and 5 give featureIds "2#5".
            this.features.clear();
            for (int i = 0; i < detail.baseHouseInfo.getFeatures().size(); i++) {
                KeyValue kv = new KeyValue(detail.baseHouseInfo.getFeatures().get(i).id + "", detail.baseHouseInfo.getFeatures().get(i).feature);
                kv.checkd = detail.baseHouseInfo.getFeatures().get(i).checked;
                this.features.add(kv);

                if (detail.baseHouseInfo.getFeatures().get(i).checked) {
                    idsBuilder.append(detail.baseHouseInfo.getFeatures().get(i).id);
                    namesBuilder.append(detail.baseHouseInfo.getFeatures().get(i).feature);

                    idsBuilder.append("#");
                    namesBuilder.append("#");
                }
            }

            if (!StringUtils.isBlank(idsBuilder.toString()))
                idsBuilder.deleteCharAt(idsBuilder.length() - 1); // 去掉最后一个符号

            if (!StringUtils.isBlank(namesBuilder.toString()))
                namesBuilder.deleteCharAt(namesBuilder.length() - 1); // 去掉最后一个符号
        }

        // Set even when nothing is checked, leaving the text and featureIds empty.
        tezheng.setText(namesBuilder.toString());
        tezheng.setTextColor(color_1a1a1a);
        featureIds = idsBuilder.toString();
        String givenArea = detail.baseHouseInfo.givenArea;
        // A null area counts as "0". Any value above zero selects the "有" state and fills the
        // input.
        if (Double.parseDouble(givenArea == null ? "0" : givenArea) > 0) {
            giftFlag = "1";
            giftAreaEt.setText(detail.baseHouseInfo.givenArea);
            zengsongTv.setText("有");

            zengsongTv2.setVisibility(View.GONE);
            zengsongTv.setVisibility(View.VISIBLE);
            giftAreaEt.setVisibility(View.VISIBLE);
            zengsongMi.setVisibility(View.VISIBLE);
        } else {
            giftFlag = "0";
            zengsongTv2.setText("无");

            zengsongTv2.setVisibility(View.VISIBLE);
            zengsongTv.setVisibility(View.GONE);

            zengsongMi.setVisibility(View.GONE);
        }


        // "--" means no answer, which leaves the radio group and flag as they were.
        if (!detail.baseHouseInfo.getHasBasement().equals("--")) {
            if ("有".equals(detail.baseHouseInfo.getHasBasement())) {
                ((RadioGroup) findViewById(R.id.rg_select_3)).check(R.id.iv_btn_5);
            } else {
                ((RadioGroup) findViewById(R.id.rg_select_3)).check(R.id.iv_btn_6);
            }
            hasBasement = detail.baseHouseInfo.getHasBasement().equals("有") ? "true" : "false";
        }


        if (!detail.baseHouseInfo.getHeating().equals("--")) {
            if ("有".equals(detail.baseHouseInfo.getHeating())) {
                ((RadioGroup) findViewById(R.id.rg_select_4)).check(R.id.iv_btn_7);
            } else {
                ((RadioGroup) findViewById(R.id.rg_select_4)).check(R.id.iv_btn_8);
            }
            hasHeating = detail.baseHouseInfo.getHeating().equals("有") ? "true" : "false";

        }

        userEt.setText(detail.baseHouseInfo.landlordName);
        userEt.setTextColor(color_1a1a1a);

        // Counts are turned into strings and the label always shows all five parts, e.g.
        // "3室2厅1卫1厨1阳台".
        bedroom = detail.baseHouseInfo.bedroom + "";
        hall = detail.baseHouseInfo.hall + "";
        toilet = detail.baseHouseInfo.toilet + "";
        kitchen = detail.baseHouseInfo.getKitchen() + "";
        balcony = detail.baseHouseInfo.getBalcony() + "";
        modelTv.setText(String.format("%s室%s厅%s卫%s厨%s阳台",
                bedroom, hall, toilet, kitchen, balcony));
        modelTv.setTextColor(color_1a1a1a);
        currentFloor = String.format("%s", detail.baseHouseInfo.currentFloor);
        totalFloor = String.format("%s", detail.baseHouseInfo.totalFloor);

        if (currentFloor == null || totalFloor == null) {
            louceng.setText("");
        } else {
            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
        }
        louceng.setTextColor(color_1a1a1a);
        orientation = detail.baseHouseInfo.orientationName;
        towardTv.setText(orientation);
        communityNameEt.setText(detail.baseHouseInfo.estateName);
        communityNameEt.setEnabled(false);
        buildingId = detail.baseHouseInfo.buildingId;
        Logger.logInfo("map--->buildingId111--" + buildingId);
        houseTitleEt.setText(detail.baseHouseInfo.houseName);
        priceEt.setText(String.format("%s", detail.baseHouseInfo.salePrice));
        userMobileEt.setText(detail.baseHouseInfo.landlordPhone);
        decoration = detail.baseHouseInfo.decorationName;
        decorateTv.setText(decoration);
        decorateTv.setTextColor(color_1a1a1a);
        towardTv.setTextColor(color_1a1a1a);

        if (!detail.baseHouseInfo.hasElevator.equals("--")) {
            hasElevator = detail.baseHouseInfo.hasElevator.equals("有") ? "true" : "false";


            if ("有".equals(detail.baseHouseInfo.hasElevator)) {
                ((RadioGroup) findViewById(R.id.rg_select_1)).check(R.id.iv_btn_1);
            } else {
                ((RadioGroup) findViewById(R.id.rg_select_1)).check(R.id.iv_btn_2);
            }
        }
        if (!detail.baseHouseInfo.hasParkingLot.equals("--")) {
            hasParkingLot = detail.baseHouseInfo.hasParkingLot.equals("有") ? "true" : "false";


            if ("有".equals(detail.baseHouseInfo.hasParkingLot)) {
                ((RadioGroup) findViewById(R.id.rg_select_2)).check(R.id.iv_btn_3);
            } else {
                ((RadioGroup) findViewById(R.id.rg_select_2)).check(R.id.iv_btn_4);
            }

        }
        // Shows the joined names and sets structureType to the joined keys as a side effect.
        buildingTypeTv.setText(buildStructureType(detail.baseHouseInfo.structureTypeList));
        buildingTypeTv.setTextColor(color_1a1a1a);
        constructionTime = detail.baseHouseInfo.constructionTime;

        buildingTimeTv.setText(constructionTime);
        buildingTimeTv.setTextColor(color_1a1a1a);
        // The "年" suffix is added back so picker display and submit's trimming both work.
        equityYears = detail.baseHouseInfo.equityYears + "年";
        propertyTv.setText(equityYears);
        propertyTv.setTextColor(color_1a1a1a);
        buildingNo = detail.baseHouseInfo.buildingNo;
        unit = detail.baseHouseInfo.unit;       // 单元
        doorNo = detail.baseHouseInfo.doorNo;                   // 门牌号
        buildingNoTv.setText(String.format("%s-%s-%s", buildingNo, unit, doorNo));
        buildingNoTv.setTextColor(color_1a1a1a);
        // When photos exist, a video cover is added as an extra photo with sortType 8, its URL
        // kept in imageUrl and the video link in imageUrl2.
        if (detail.housePic.size() > 0) {
            mSelectImage.setVisibility(View.INVISIBLE);
            if (!StringUtils.isEmpty(detail.baseHouseInfo.videoCoverUrl)) {
                HousePicBean housePicBean = new HousePicBean();
                housePicBean.sortType = 8;
                housePicBean.imageUrl = detail.baseHouseInfo.videoCoverUrl;
                housePicBean.imageUrl2 = detail.baseHouseInfo.videoUrl;
                detail.housePic.add(housePicBean);
            }
            housePics.addAll(detail.housePic);
        }
    }

    /**
     * Looks up a single unit by community, building, unit and door. A null result changes nothing.
     */
    private void loadBuildingInfo(String buildingId, String buildingNo, String unit, String doorNo) {
        ApiClient.getInstance()
                .getHouseUnitInfo(buildingId, buildingNo, unit, doorNo)
                .subscribe(new ApiCallback<HouseUnit>() {
                    @Override
                    public void onSuccess(HouseUnit result) {
                        if (result != null) {
                            fillFromHouseUnit(result);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Logger.logError(e.message);
                    }
                });
    }

    private void fillFromHouseUnit(HouseUnit result) {
        // Zero or negative price or area clears the field rather than showing "0".
        priceEt.setText(result.salePrice > 0 ? "" + result.salePrice : "");
        areaEt.setText(result.buildingArea > 0 ? "" + result.buildingArea : "");

        // If any of bedroom, bathroom or hall counts is zero or less, all three are cleared.
        // Kitchen and balcony are left unchanged either way.
        if (result.bedroomNum <= 0 ||
                result.bathroomNum <= 0 ||
                result.hallNum <= 0) {

            modelTv.setText("");
            bedroom = "";
            hall = "";
            toilet = "";
        } else {
            modelTv.setText(String.format("%s室%s厅%s卫",
                    result.bedroomNum, result.hallNum, result.bathroomNum));
            modelTv.setTextColor(color_1a1a1a);
            bedroom = result.bedroomNum + "";
            hall = result.hallNum + "";
            toilet = result.bathroomNum + "";
        }

        // Floors are copied without range checks. The label shows both floors only when neither is
        // null.
        currentFloor = result.floorName;
        totalFloor = result.totalFloor;
        if (currentFloor == null || totalFloor == null) {
            louceng.setText("");
        } else {
            louceng.setText("第" + currentFloor + "层，共" + totalFloor + "层");
        }
        louceng.setTextColor(color_1a1a1a);
        if (result.decorationName != null) {
            decoration = result.decorationName;
            decorateTv.setText(result.decorationName);
            decorateTv.setTextColor(color_1a1a1a);
        } else {
            decoration = "";
            decorateTv.setText("");
        }

        if (result.orientationName != null) {
            orientation = result.orientationName;
            towardTv.setText(result.orientationName);
            towardTv.setTextColor(color_1a1a1a);
        } else {
            orientation = "";
            towardTv.setText("");
        }

        // Any positive elevator count checks the "有" radio; zero or less checks the other.
        if (result.elevatorNum > 0) {
            hasElevator = "true";
            ((RadioGroup) findViewById(R.id.rg_select_1)).check(R.id.iv_btn_1);
        } else {
            hasElevator = "false";
            ((RadioGroup) findViewById(R.id.rg_select_1)).check(R.id.iv_btn_2);
        }

        if (result.loudongYear != null) {
            constructionTime = result.loudongYear;
            buildingTimeTv.setText(result.loudongYear);
            buildingTimeTv.setTextColor(color_1a1a1a);
        } else {
            constructionTime = "";
            buildingTimeTv.setText("");
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_second_house;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }
}
