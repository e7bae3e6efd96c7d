/*
 * Collects a rental listing's fields and posts them to the publish endpoint. The form starts
 * blank, is prefilled from launch extras, or is loaded from an existing listing by id. initData
 * wires the adapters, starts the house-config load and, when an id extra is present, loads the
 * listing; fillForm then fills both the views and the code and count fields that submitPublish
 * reads. Each picker in onClick shows its display text in a TextView and keeps the matching code
 * in a field, and only the fields are sent. Pictures come from a separate selector screen:
 * onActivityResult replaces the image lists, deleted ids and picture JSON that submission uses,
 * and a chosen community search result sets buildingId.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.Decoration;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.FilterUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.OptionPickerUtils.OnFloorSelectListener;
import com.welronia.common.utils.OptionPickerUtils.OnModelSelectListener;
import com.welronia.common.utils.OptionPickerUtils.OnOptionSelectListener;
import com.welronia.common.utils.Orientation;
import com.welronia.common.utils.PayType;
import com.welronia.common.utils.RentType;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.entry.HouseDetail;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.entry.SelectableOption;
import com.welronia.zhaofangbao.android.module.home.adapter.SearchAreaAdapter;
import com.welronia.zhaofangbao.android.module.mine.activity.LabelImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyProperty3Activity;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.error.ErrorHandler.ApiException;
import api.ApiClient;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

import org.json.JSONArray;

/**
 * Views are bound from the layout that getLayoutId returns, and the single onClick handles the
 * views that initViews registers with this activity as listener.
 */
public class PublishRentHouseActivity extends BaseTitleBarActivity {
    /**
     * Text color applied to each picker or filled TextView once it holds a chosen or loaded value.
     */
    @BindColor(R.color.color_333333)
    int color_1a1a1a;
    @BindView(R.id.pub_rent_community_name_et)
    EditText communityEt;
    @BindView(R.id.pub_rent_area_et)
    EditText areaEt;
    @BindView(R.id.pub_rent_model_tv)
    TextView modelTv;
    @BindView(R.id.pub_rent_toward_tv)
    TextView towardTv;

    @BindView(R.id.pub_rent_decorate_tv)
    TextView decorateTv;//装修
    @BindView(R.id.pub_rent_money_et)
    EditText moneyEt;

    @BindView(R.id.pub_rent_equipment_recycler)
    RecyclerView equipmentRecycler;

    @BindView(R.id.pub_rent_payment_tv)
    TextView paymentTv;//付款方式
    @BindView(R.id.pub_rent_lease_tv)
    TextView leaseTv;//出租方式

    @BindView(R.id.pub_rent_describe_et)
    EditText describeEt;

    @BindView(R.id.pub_rent_user_mobile_et)
    EditText mobileEt;

    /**
     * Row holding the verification code field; it is shown only while the entered mobile differs
     * from the account's mobile, which is also the only case where submitPublish asks for a code.
     */
    @BindView(R.id.pub_rent_user_code_ll)
    LinearLayout checkCodeLl;
    @BindView(R.id.pub_rent_user_code_et)
    EditText checkCodeEt;
    /**
     * Holds its own countdown state; getCheckCode asks it whether a code may be sent, and
     * onDestroy cancels a running countdown.
     */
    @BindView(R.id.pub_rent_get_code_tv)
    CountDownButton getCheckCodeTv;


    @BindView(R.id.pub_rent_source_title_et)
    EditText sourceTitleEt;

    @BindView(R.id.pub_rent_submit_btn)
    Button submitBtn;

    @BindView(R.id.pub_rent_select_image)
    ImageView mSelectImage;

    @BindView(R.id.pub_louceng_tv)
    TextView louceng;

    @BindView(R.id.pub_rent_search_area_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.pub_rent_user_delete_mobile_btn)
    ImageButton deleteBtn;


    private EquipmentAdapter equipmentAdapter;


    /**
     * Shares searchResults with this activity, so clearing or filling that list and then calling
     * notifyDataSetChanged refreshes the suggestions.
     */
    private SearchAreaAdapter searchAdapter;

    private static Handler handler = new Handler();

    /**
     * Codes looked up from the picker's display name through Orientation, Decoration, PayType and
     * RentType getCode, or copied from a loaded listing; they are sent unchanged, and a blank one
     * fails validation.
     */
    private String fitmentCode;
    private String orientationCode;
    private String rentalModeCode;
    private String payModeCode;

    /**
     * Bare counts without the unit suffix, set by the model picker, by launch extras or by
     * fillForm; only roomCount is validated before submit.
     */
    private String roomCount;
    private String hallCount;
    private String toiletCount;
    /**
     * Also passed back to the floor picker as its current selection, and both are cleared together
     * when the picker returns null.
     */
    private String floor;
    private String totalFloor;
    /**
     * Read from the RENT_HOUSE_ID extra in initData; when not blank it triggers loadRentHouse and
     * is sent as the id parameter.
     */
    private String rentHouseId;//编辑出租房的ID,空则为新建
    /**
     * A '#'-separated id list from the picture screen, turned into a JSON array by toJsonArray and
     * sent as delHousePics.
     */
    private String deletedPicIds; //删除图片ID
    /**
     * Picture groups from the selector screen, each with an imageList; an image id of -1 marks a
     * newly added local image. The whole list is replaced when the selector returns.
     */
    private ArrayList<LabelImageBean> labelImages = new ArrayList<>();
    /**
     * Pictures of an existing listing, filled by fillForm and cleared when the selector returns;
     * submission accepts a non-empty list here as having a picture.
     */
    private ArrayList<HousePicBean> housePics = new ArrayList<>();
    /**
     * Passed through unchanged as housePics2; null until the picture screen returns.
     */
    private String picMapJson; //选择页返回的图片数据

    /**
     * The list searchAdapter displays; it is mutated in place, never reassigned.
     */
    private List<BuildingInfo> searchResults = new ArrayList<>();


    /**
     * Checks that the mobile is present and passes AppUtils.isPhoneNumber, showing an alert and
     * stopping at the first failure. It then requests a code only if the button is not counting
     * down, and shows the returned message as info.
     */
    private void getCheckCode() {
        String mobile = mobileEt.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            AppMsgUtils.showAlert(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (!AppUtils.isPhoneNumber(mobile)) {
            AppMsgUtils.showAlert(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
            return;
        }
        if (getCheckCodeTv.isSendable()) {
            getCheckCodeTv.requestCodeWithKey(mobile, s -> AppMsgUtils.showInfo(PublishRentHouseActivity.this, s));
        }
    }

    TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs on every edit of the mobile field, including the setText calls in setupAdapters and
        // the clear button.
        @Override
        public void afterTextChanged(Editable s) {
            // A non-blank number shows the clear button and the code row, then hides the row again
            // if it equals the account's mobile. For example, typing the account number hides the
            // row, and adding one more digit shows it again. Blank text only hides the clear
            // button and leaves the code row as it was.
            if (!StringUtils.isBlank(s.toString())) {
                deleteBtn.setVisibility(View.VISIBLE);
                checkCodeLl.setVisibility(View.VISIBLE);
                if (s.toString().equals(GlobalSPUtils.getUserInfo().getMobile())) {
                    checkCodeLl.setVisibility(View.GONE);
                }
            } else {
                deleteBtn.setVisibility(View.GONE);
            }
        }
    };
    TextWatcher communityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // When launched with a buildingName extra the community comes from the caller, so
            // typing triggers no search.
            if (getIntent().getStringExtra("buildingName") == null) {

                if (!StringUtils.isBlank(s.toString())) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    // The list is cleared when the request is sent, and only the response for the
                    // current text fills it.
                    searchResults.clear();
                    // The query is captured so a response can be checked against the text at the
                    // time it arrives.
                    final String query = s.toString();
                    ApiClient.getInstance().searchRentalEstates(query)
                            .subscribe(new ApiCallback<List<BuildingInfo>>() {
                                @Override
                                public void onSuccess(List<BuildingInfo> result) {
                                    // Stale responses are dropped: if the user types "ab" and then
                                    // "abc", a late reply for "ab" no longer matches the field and
                                    // is ignored.
                                    if (!query.equals(communityEt.getText().toString())) {
                                        return;
                                    }
                                    searchResults.clear();
                                    if (result != null && result.size() > 0) {
                                        searchResults.addAll(result);
                                    } else {
                                        searchResults.clear();
                                    }
                                    searchAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(ApiException error) {
                                    Logger.logError(error.getMessage());
                                }
                            });
                } else {
                    // Blank text empties and hides the suggestion list without sending a request.
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    searchRecycler.setVisibility(View.GONE);

                }

            }
        }
    };


    /**
     * A value of -1 means no building is known, and the buildingId parameter is then left out. It
     * is set by a suggestion tap, by a non-zero buildingId extra or by fillForm.
     */
    private int buildingId = -1;


    /**
     * 将以#分隔的字符串转化为json数组字符串
     */
    private String toJsonArray(String s) {
        // Splits on '#' and serializes the parts with the app's shared Gson, so "12#15" becomes
        // ["12","15"].
        String[] split = s.split("#");
        List<String> strings = Arrays.asList(split);
        return CityManager.getInstance().gson.toJson(strings);
    }

    /**
     * 加载编辑房源信息
     */
    private void loadRentHouse(String rentHouseId) {
        // A null result is ignored and an error is only logged, so on failure the form stays as
        // initData left it.
        ApiClient.getInstance().getRentHouseDetail(rentHouseId)
                .subscribe(new ApiCallback<HouseDetail>() {
                    @Override
                    public void onSuccess(HouseDetail result) {
                        if (null != result) {
                            fillForm(result);
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        Logger.logError(error.message);
                    }
                });
    }


    /**
     * 压缩新增的图片
     */
    private void compressAndUpload() {
        // Requires at least one picture, either a first image in labelImages or any entry in
        // housePics. It then flattens the groups into single images on an io thread, keeps only
        // new ones (id -1), compresses each with Luban and base64-encodes the file. Each image
        // yields a one-entry map keyed by its sortType, and the maps are collected on the main
        // thread until completion dismisses the loading dialog.
        if (StringUtils.isBlank(getFirstImageUrl())) {
            if (housePics.size() == 0) {
                AppMsgUtils.showAlert(this, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u5f20\u623f\u6e90\u56fe\u7247");
                return;
            }
        }
        showLoading("\u56fe\u7247\u538b\u7f29\u4e2d");
        final List<Map<String, String>> results = new ArrayList<>();
        // fromArray with a single list argument emits that list as one item, which the first
        // flatMap expands into its groups.
        Observable.fromArray(labelImages)
                .observeOn(Schedulers.io())
                .flatMap(labelImageBeans -> Observable.fromIterable(labelImageBeans))
                .flatMap(labelImageBean -> Observable.fromIterable(labelImageBean.imageList)) //所有图片
                .filter(labelImage -> labelImage.id == -1) //新增的图片
                .map(labelImage -> {
                    Map<String, String> map = new HashMap<>();
                    // Luban's get runs synchronously, which is why this map runs after the switch
                    // to Schedulers.io(); ignoreBy(100) leaves files under 100 KB uncompressed.
                    File file = Luban.with(this)
                            .load(labelImage.imageUrl)
                            .ignoreBy(100)
                            .get(labelImage.imageUrl);
                    // The key is the sortType as text, for example sortType 3 gives "3", and the
                    // value is the compressed file's base64 content.
                    map.put(labelImage.sortType + "", DisplayUtil.fileToBase64(file.getAbsolutePath()));
                    return map;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        results.add(map);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        PublishRentHouseActivity.this.dismissLoading();
                    }
                });
    }


    /**
     * Validates in a fixed order: pictures first, then each required field in form order. The
     * first failure shows an alert and returns before any request is made. It then builds a string
     * map of parameters and posts it, finishing the screen on success.
     */
    private void submitPublish() {
        String communityName = communityEt.getText().toString().trim();
        String mTitle = sourceTitleEt.getText().toString().trim();
        String area = areaEt.getText().toString().trim();
        String money = moneyEt.getText().toString().trim();
        String describe = describeEt.getText().toString().trim();
        String mobile = mobileEt.getText().toString().trim();
        String checkCode = checkCodeEt.getText().toString().trim();
        // A listing loaded for editing passes this check through housePics until the selector
        // returns and clears that list.
        if (StringUtils.isBlank(getFirstImageUrl())) {
            if (housePics.size() == 0) {
                AppMsgUtils.showAlert(this, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u5f20\u623f\u6e90\u56fe\u7247");
                return;
            }
        }
        // validateField returns true after showing its alert, so each line both reports and stops
        // at the first blank value.
        if (validateField(communityName, "\u5c0f\u533a\u540d\u79f0", false)) return;
        if (validateField(mTitle, "\u623f\u6e90\u6807\u9898", false)) return;
        if (validateField(area, "\u5efa\u7b51\u9762\u79ef", false)) return;
        // Only the room count is checked; the model picker sets all three counts together, filling
        // empty parts with zero.
        if (validateField(roomCount, "\u6237\u578b", true)) return;
        if (validateField(floor, "\u5f53\u524d\u697c\u5c42", false)) return;
        if (validateField(totalFloor, "\u603b\u697c\u5c42", false)) return;
        if (validateField(fitmentCode, "\u88c5\u4fee\u7c7b\u578b", true)) return;
        if (validateField(orientationCode, "\u671d\u5411", true)) return;
        if (validateField(money, "\u79df\u91d1", false)) return;
        if (validateField(payModeCode, "\u652f\u4ed8\u65b9\u5f0f", true)) return;
        if (validateField(rentalModeCode, "\u79df\u8d41\u65b9\u5f0f", true)) return;
        if (validateField(describe, "\u623f\u6e90\u63cf\u8ff0", false)) return;
        if (validateField(mobile, "\u623f\u4e1c\u7535\u8bdd", false)) return;
        // The code is required only for a number other than the account's, matching the row that
        // mobileWatcher hides.
        if(!mobile.equals(GlobalSPUtils.getUserInfo().getMobile())){
            if (validateField(checkCode, "\u9a8c\u8bc1\u7801", false)) return;
        }


        // The loading dialog is shown only after validation passes, and both API callbacks dismiss
        // it.
        showLoading("\u6b63\u5728\u53d1\u5e03\u623f\u6e90");
        // Collects the key of each checked option into a JSON array string, so two checked options
        // give a two-element array and none gives "[]".
        JSONArray equipmentValue = new JSONArray(); //置业配套
        for (SelectableOption selectableOption : equipments) {
            if (selectableOption.checked) {
                equipmentValue.put(selectableOption.key);
            }
        }
        Map<String, String> params = new HashMap<>();
        // propertyId is sent only when the extra is present and non-empty.
        if (getIntent().getStringExtra("propertyId") != null && getIntent().getStringExtra("propertyId").length() > 0) {
            params.put("propertyId", getIntent().getStringExtra("propertyId"));
        }
        params.put("housingName", communityName);
        params.put("houseName", mTitle);
        if(buildingId!=-1){
            params.put("buildingId", buildingId+"");
        }


        params.put("area", area);
        params.put("houseTypeRoom", roomCount);
        params.put("houseTypeHall", hallCount);
        params.put("houseTypeWei", toiletCount);
        params.put("floor", floor);
        params.put("totalFloor", totalFloor);
        params.put("fitment", fitmentCode);
        params.put("orientation", orientationCode);
        params.put("houseConfigs", equipmentValue.toString());
        params.put("rentPrice", money);
        params.put("payMode", payModeCode);
        params.put("rentalMode", rentalModeCode);
        params.put("description", describe);

        // The contact name comes from stored preferences under "name", not from the form.
        params.put("linkman", GlobalSPUtils.getString("name"));
        params.put("linkmanWay", mobile);
        // Sent even when no code was needed, in which case it holds whatever the hidden field
        // contains.
        params.put("verifyCode", checkCode);

        // Left out until the picture screen returns, so an edit keeps the listing's pictures.
        if (picMapJson != null) {
            params.put("housePics2", picMapJson);
        }
        // id is present only when editing a listing opened with a house id.
        if (!StringUtils.isBlank(rentHouseId)) {
            params.put("id", rentHouseId);
        }

        if (!StringUtils.isBlank(deletedPicIds)) {
            params.put("delHousePics", toJsonArray(deletedPicIds));
        }
        ApiClient.getInstance().publishRentHouse(params)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        dismissLoading();
                        AppMsgUtils.showInfo(PublishRentHouseActivity.this, "\u53d1\u5e03\u6210\u529f");
                        // A REFRESH event goes to the app's event bus so listening screens can
                        // reload. The user is then taken to MyProperty3Activity unless the from
                        // extra is "home"; launch never sets from, so edits opened through it
                        // always go there.
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH,null));
                        if(getIntent().getStringExtra("from")==null || !getIntent().getStringExtra("from").equals("home")){
                            startActivity(new Intent(PublishRentHouseActivity.this,MyProperty3Activity.class));
                        }
                        finish();
                    }

                    @Override
                    public void onError(ApiException error) {
                        dismissLoading();
                        AppMsgUtils.showInfo(PublishRentHouseActivity.this, error.message);
                    }
                });
    }

    /**
     * Gives each adapter the activity's own list, so later fills by search, loadEquipments or
     * fillForm only need notifyDataSetChanged. initData calls this before any load whose callback
     * uses the adapters.
     */
    private void setupAdapters() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAreaAdapter(R.layout.item_search_area_tv, searchResults);
        searchRecycler.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BuildingInfo> data = adapter.getData();
                BuildingInfo buildingInfo = data.get(position);
                // setText runs the community watcher at once, which shows the list and starts a
                // search for the chosen name, so hiding the list must come after it.
                communityEt.setText(buildingInfo.name);
                buildingId = buildingInfo.id;
                searchRecycler.setVisibility(View.GONE);
            }
        });


        equipmentRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        equipmentAdapter = new EquipmentAdapter(R.layout.item_grid_equipment_tv, equipments);
        equipmentRecycler.setAdapter(equipmentAdapter);
        equipmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the checked flag of the tapped option in equipments, which is the
                // adapter's data list, and redraws; convert picks the background from that flag.
                SelectableOption stringStringMap = (SelectableOption) adapter.getData().get(position);
                if (stringStringMap.checked) {
                    equipments.get(position).checked = !stringStringMap.checked;
                    adapter.notifyDataSetChanged();
                } else {
                    equipments.get(position).checked = !stringStringMap.checked;
                    adapter.notifyDataSetChanged();
                }

            }
        });
        // Prefills the account's number, so submit asks for a code only if the user changes it.
        mobileEt.setText(GlobalSPUtils.getUserInfo().getMobile());
    }


    /**
     * Shared with equipmentAdapter; filled by loadEquipments or replaced by a loaded listing's
     * configs in fillForm.
     */
    private List<SelectableOption> equipments = new ArrayList<>();

    /**
     * 加载置业配套
     */
    private void loadEquipments() {
        // Results are added only while the list is empty, so configs from fillForm are kept. A
        // null or empty result leaves the grid as it was.
        ApiClient.getInstance().getHouseConfigs(null)
                .subscribe(new ApiCallback<List<SelectableOption>>() {
                    @Override
                    public void onSuccess(List<SelectableOption> result) {
                        if (null != result && result.size() > 0 && equipments.isEmpty()) {
                            equipments.addAll(result);
                            equipmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        Logger.logError(error);
                    }
                });
    }


    /**
     * 获取第一张图片地址
     */
    private String getFirstImageUrl() {
        // Returns the URL of the first image in the first group that has any, or "" when no group
        // has images; callers use it as the picture check and the preview source.
        for (LabelImageBean labelImageBean : labelImages) {
            if (labelImageBean.imageList.size() > 0) {
                return labelImageBean.imageList.get(0).imageUrl;
            }
        }
        return "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 is handled, so cancelling the selector leaves the
        // pictures and preview unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            labelImages.clear();
            labelImages.addAll(data.getParcelableArrayListExtra("label_image_data"));
            deletedPicIds = data.getStringExtra("delete_pic_id");
            // After this, the picture check in submitPublish depends on labelImages alone.
            housePics.clear();

            // May be null when the selector returns no map list; submitPublish then omits
            // housePics2.
            picMapJson = data.getStringExtra("maplist");
            //加载第一张图片
            String firstImageUrl = getFirstImageUrl();
            if (!StringUtils.isBlank(firstImageUrl)) {
                // URLs starting with "http" are loaded remotely with Glide, center-cropped;
                // anything else is treated as a local file path.
                if (firstImageUrl.startsWith("http")) {
                    Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(new CenterCrop())).load(firstImageUrl).into(mSelectImage);
                } else {
                    mSelectImage.setImageURI(Uri.fromFile(new File(firstImageUrl)));
                    mSelectImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } else {
                // With no image left, the preview falls back to a plain color.
                mSelectImage.setImageResource(R.color.color_img_d8d8d8);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_rent_house;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pub_rent_get_code_tv:
                getCheckCode();
                break;
            case R.id.pub_rent_user_delete_mobile_btn:
                // Clearing the field leaves it blank, and mobileWatcher's blank branch does not
                // touch the code row, so the row is shown here explicitly.
                deleteBtn.setVisibility(View.GONE);
                mobileEt.setText("");
                checkCodeLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pub_rent_model_tv:
                OptionPickerUtils.showModelPicker(this,
                        modelTv.getText().toString(),
                        new OnModelSelectListener() {
                            @Override
                            public void onModelSelected(String shi, String ting, String wei) {
                                // Each empty part becomes zero plus its unit suffix, so an empty
                                // hall still displays and stores hallCount as "0".
                                if (shi.length() == 0) {
                                    shi = "0\u5ba4";
                                }
                                if (ting.length() == 0) {
                                    ting = "0\u5385";
                                }

                                if (wei.length() == 0) {
                                    wei = "0\u536b";
                                }
                                modelTv.setText(shi + ting + wei);
                                modelTv.setTextColor(color_1a1a1a);

                                // Stripping the suffix leaves the bare number sent to the server,
                                // for example three plus the room suffix gives "3".
                                roomCount = shi.replace("\u5ba4", "");
                                hallCount = ting.replace("\u5385", "");
                                toiletCount = wei.replace("\u536b", "");

                                Logger.logInfo("BottomDialogUtil---" + roomCount);
                            }
                        });
                break;
            case R.id.pub_rent_toward_tv:
                OptionPickerUtils.showOptionPicker(this, Orientation.getNames(),
                        towardTv.getText().toString(),
                        "\u9009\u62e9\u671d\u5411", new OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(String object) {
                                towardTv.setText(object);
                                towardTv.setTextColor(color_1a1a1a);
                                // Display name and code are kept together: the name is shown and
                                // reopens the picker at that choice, and the code is submitted.
                                orientationCode = Orientation.getCode(object);
                            }
                        });
                break;
            case R.id.pub_rent_decorate_tv:
                OptionPickerUtils.showOptionPicker(this, Decoration.getNames(),
                        decorateTv.getText().toString(), "\u9009\u62e9\u88c5\u4fee\u7c7b\u578b",
                        new OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(String name) {
                                decorateTv.setText(name);
                                decorateTv.setTextColor(color_1a1a1a);
                                fitmentCode = Decoration.getCode(name);
                            }
                        });
                break;
            case R.id.pub_rent_payment_tv:
                OptionPickerUtils.showOptionPicker(this,
                        PayType.getNames(), paymentTv.getText().toString(),
                        "\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f", new OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(String name) {
                                paymentTv.setText(name);
                                paymentTv.setTextColor(color_1a1a1a);
                                payModeCode = PayType.getCode(name);
                            }
                        });
                break;
            case R.id.pub_rent_lease_tv:
                OptionPickerUtils.showOptionPicker(this, RentType.getNames(),
                        leaseTv.getText().toString(), "\u9009\u62e9\u79df\u8d41\u65b9\u5f0f",
                        new OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(String name) {
                                leaseTv.setText(name);
                                leaseTv.setTextColor(color_1a1a1a);
                                rentalModeCode = RentType.getCode(name);
                            }
                        });
                break;
            case R.id.pub_rent_submit_btn:
                submitPublish();
                break;
            case R.id.pub_rent_select_image:
                // Both the current groups and a loaded listing's pictures go to the selector, with
                // a fixed type tag for rental houses.
                LabelImageSelectorActivity.start(this, labelImages, housePics,
                        "HMF_RENTAL_HOUSE");
                break;
            case R.id.pub_louceng_tv:
                OptionPickerUtils.showFloorPicker(this, floor, totalFloor, new OnFloorSelectListener() {
                    @Override
                    public void onFloorSelected(String floor, String total) {
                        // A null floor or total from the picker clears both values and the summary
                        // text.
                        if (floor == null || total == null) {
                            PublishRentHouseActivity.this.floor = floor;
                            totalFloor = total;
                            louceng.setText("");
                        } else {
                            // The absolute value allows negative floors: floor -2 with total 10 is
                            // accepted, while floor 12 with total 10 is rejected with a message
                            // and the old values kept.
                            if (Math.abs(Integer.parseInt(floor)) > Integer.parseInt(total)) {
                                AppMsgUtils.showInfo(mContext, "\u697c\u5c42\u4e0d\u80fd\u5927\u4e8e\u603b\u697c\u5c42");
                            } else {
                                PublishRentHouseActivity.this.floor = floor;
                                totalFloor = total;
                                louceng.setText("\u7b2c" + PublishRentHouseActivity.this.floor + "\u5c42\uff0c\u5171" + totalFloor + "\u5c42");
                                louceng.setTextColor(color_1a1a1a);
                            }
                        }
                    }
                });
                break;
            case R.id.layout_titlebar_base_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the screen is destroyed.
        if (null != getCheckCodeTv && !getCheckCodeTv.isSendable()) {
            getCheckCodeTv.cancelCountDown();

        }

    }

    /**
     * Registers the text watchers and routes clicks of the buttons, the image and the picker
     * fields to onClick.
     */
    @Override
    public void initViews() {
        communityEt.addTextChangedListener(communityWatcher);
        mobileEt.addTextChangedListener(mobileWatcher);
        submitBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        getCheckCodeTv.setOnClickListener(this);
        mSelectImage.setOnClickListener(this);
        louceng.setOnClickListener(this);
        setOnRippleClickListener(modelTv);//户型
        setOnRippleClickListener(decorateTv);//装修
        setOnRippleClickListener(towardTv);//朝向
        setOnRippleClickListener(paymentTv);//付款方式
        setOnRippleClickListener(leaseTv);//出租方式
        setOnRippleClickListener(louceng);//楼层
    }

    /**
     * Opens the form to edit listing houseId, or blank when it is null; propertyId is forwarded to
     * submission.
     */
    public static void launch(Activity activity, String houseId, String propertyId) {
        Intent intent = new Intent(activity, PublishRentHouseActivity.class);
        intent.putExtra("RENT_HOUSE_ID", houseId);
        intent.putExtra("propertyId", propertyId);
        activity.startActivity(intent);
    }

    /**
     * Opens the form prefilled from a building, with the community name fixed and search disabled;
     * from set to "home" makes a successful submit just close the screen.
     */
    public static void launchFromBuilding(Activity activity, String name, String doorNum, String totalFloor, String hall, String toilet, String houseArea, String from, String propertyId, int buildingId) {
        Intent intent = new Intent(activity, PublishRentHouseActivity.class);
        intent.putExtra("buildingName",  name);
        intent.putExtra("doorNum",  doorNum);
        intent.putExtra("hall", hall);
        intent.putExtra("toilet",  toilet);
        intent.putExtra("houseArea", houseArea);
        intent.putExtra("bedroom",  totalFloor);
        intent.putExtra("from",  from);
        intent.putExtra("propertyId",  propertyId);
        intent.putExtra("buildingId",  buildingId);

        activity.startActivity(intent);
    }

    /**
     * 校验字段输入，为空时提示并返回true
     */
    private boolean validateField(String content, String tip, boolean select) {
        if (StringUtils.isBlank(content)) {
            // select chooses which of two prompt prefixes precedes tip: one for picked values, the
            // other for typed ones.
            AppMsgUtils.showAlert(this, select ? "\u8bf7\u9009\u62e9" + tip : "\u8bf7\u8f93\u5165" + tip);
            return true;
        }
        return false;
    }

    /**
     * Runs setup, starts both loads and then applies launch extras; a loaded listing arrives later
     * through fillForm and overwrites the fields it covers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//顶起布局
        setTitleBarText("", "\u53d1\u5e03\u51fa\u79df\u623f", "", getResources().getDrawable(R.drawable.nav_back), null);
        // Must precede loadEquipments and loadRentHouse, whose callbacks notify the adapters.
        setupAdapters();
        loadEquipments();
        rentHouseId = getIntent().getStringExtra("RENT_HOUSE_ID");
        if (!StringUtils.isBlank(rentHouseId)) {
            loadRentHouse(rentHouseId);
        }

        if(getIntent().getStringExtra("buildingName")!=null&&getIntent().getStringExtra("buildingName").length()>0){
            communityEt.setText(getIntent().getStringExtra("buildingName"));
        }
        // An id of 0 counts as absent and leaves buildingId at -1.
        if(getIntent().getIntExtra("buildingId",0)!=0){
            buildingId=getIntent().getIntExtra("buildingId",0);
        }
        if(getIntent().getStringExtra("doorNum")!=null&&getIntent().getStringExtra("doorNum").length()>0){
            //门牌号
        }
        if(getIntent().getStringExtra("bedroom")!=null&&getIntent().getStringExtra("bedroom").length()>0){
            roomCount=getIntent().getStringExtra("bedroom");
        }
        // The model text is set only when the toilet extra is present, using whatever room and
        // hall values were read just above.
        if(getIntent().getStringExtra("hall")!=null&&getIntent().getStringExtra("hall").length()>0){
            hallCount=getIntent().getStringExtra("hall");
        }if(getIntent().getStringExtra("toilet")!=null&&getIntent().getStringExtra("toilet").length()>0){
            toiletCount=getIntent().getStringExtra("toilet");
            modelTv.setText(roomCount + "\u5ba4" + hallCount + "\u5385" + toiletCount + "\u536b");
            modelTv.setTextColor(color_1a1a1a);
        }
        if(getIntent().getStringExtra("houseArea")!=null&&getIntent().getStringExtra("houseArea").length()>0){
            areaEt.setText(getIntent().getStringExtra("houseArea"));
        }

    }

    /**
     * 加载表单数据
     */
    private void fillForm(HouseDetail result) {
        setTitleText("\u7f16\u8f91\u51fa\u79df\u623f");
        submitBtn.setText("\u5b8c\u6210");
        communityEt.setText(result.buildingName);
        // A missing building id becomes -1, so buildingId is then left out of the submission.
        buildingId=result.buildingId==null?-1:Integer.parseInt(result.buildingId);
        sourceTitleEt.setText(result.houseName);
        areaEt.setText(result.area + "");
        searchRecycler.setVisibility(View.GONE);
        this.roomCount = result.houseTypeRoom;
        hallCount = result.houseTypeHall;
        toiletCount = result.houseTypeWei;
        modelTv.setText(roomCount + "\u5ba4" + hallCount + "\u5385" + toiletCount + "\u536b");
        modelTv.setTextColor(color_1a1a1a);

        // String.format with %s turns the values into strings whatever their declared type.
        floor = String.format("%s", result.floor);
        totalFloor = String.format("%s", result.totalFloor);
        if (floor == null || totalFloor == null) {
            louceng.setText("");
        } else {
            louceng.setText("\u7b2c" + floor + "\u5c42\uff0c\u5171" + totalFloor + "\u5c42");
        }

        fitmentCode = result.fitment;
        decorateTv.setText(Decoration.getName(result.fitment));
        decorateTv.setTextColor(color_1a1a1a);

        orientationCode = result.orientation;
        towardTv.setText(Orientation.getName(result.orientation));
        towardTv.setTextColor(color_1a1a1a);

        moneyEt.setText(result.rentPrice + "");
        describeEt.setText(result.description);
        // Loaded configs replace the grid's options; loadEquipments adds nothing after that
        // because the list is no longer empty.
        if (result.houseConfigs.size() > 0) {
            equipments.clear();
            equipments.addAll(result.houseConfigs);
            equipmentAdapter.notifyDataSetChanged();
        }
        payModeCode = result.payMode;
        paymentTv.setText(PayType.getName(result.payMode));
        paymentTv.setTextColor(color_1a1a1a);

        rentalModeCode = result.rentalMode;
        leaseTv.setText(RentType.getName(result.rentalMode));
        leaseTv.setTextColor(color_1a1a1a);
        // The first server picture becomes the preview, and housePics lets the picture check in
        // submit pass without opening the selector.
        if (result.housePics.size() > 0) {
            Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(new CenterCrop())).load(result.housePics.get(0).path).into(mSelectImage);
            housePics.addAll(FilterUtils.toHousePicBeans(result.housePics));
            Logger.logError("\u7f16\u8f91\u7167\u7247\u6570\u91cf\uff1a" + housePics.size());
        }


    }


    /**
     * Grid cell for one house-config option: it shows showvalue and uses one background when
     * checked and another when not.
     */
    class EquipmentAdapter extends BaseQuickAdapter<SelectableOption, BaseViewHolder> {

        EquipmentAdapter(int layoutResId, @Nullable List<SelectableOption> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectableOption item) {
            helper.setText(R.id.item_equipment_tv, item.showvalue);
            helper.setBackgroundRes(R.id.item_equipment_tv, item.checked ? R.drawable.shape_pink_corner_bg : R.drawable.pub_edit_box);
        }
    }



}
