/*
 * An agent uses this screen to publish a second-hand house listing, or to edit one when a listing
 * ID comes in the intent. The agent types a community name and picks from live search suggestions.
 * The building, unit and door number come back through an event bus event after a separate
 * selection screen. The agent also gives a price, the landlord's contact with an SMS code, and
 * optional ownership-verification fields. initData wires the verification views and may load an
 * existing listing, and onClick routes taps to code sending, building selection or submit.
 * buildingId, buildingNo, unit, doorNo, ownershipType and cardType are shared between the
 * watchers, the event handler, the loaders and submit.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.CertificateType;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.ChangchunDistrict;
import com.welronia.common.utils.CertificateType2;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.HouseUnit;
import com.welronia.zhaofangbao.android.entry.HouseDetail2;
import com.welronia.zhaofangbao.android.module.home.adapter.SearchAreaAdapter;
import com.welronia.zhaofangbao.android.module.mine.activity.MyProperty3Activity;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardResizer;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import app.prefs.GlobalSPUtils;
import app.notice.AppMsgUtils;
import app.event.AppEvent;
import app.error.ErrorHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中介推送二手房房源
 */
public class PublishSecondHouseByAgencyActivity extends BaseTitleBarActivity {

    @BindView(R.id.agency_pub_user_name_et)
    EditText nameEt;
    @BindView(R.id.agency_pub_community_name_et)
    EditText communityEt;
    @BindView(R.id.pub_building1_et)
    EditText buildEt1;
    @BindView(R.id.pub_building2_et)
    EditText buildEt2;
    @BindView(R.id.pub_building3_et)
    EditText buildEt3;
    @BindView(R.id.agency_pub_building_no_tv)
    TextView buildingNoTv;
    @BindView(R.id.agency_pub_price_et)
    EditText priceEt;
    @BindView(R.id.agency_pub_user_mobile_et)
    EditText phoneEt;
    @BindView(R.id.agency_pub_get_code_tv)
    CountDownButton codeBtn;
    @BindView(R.id.agency_pub_user_code_et)
    EditText codeEt;
    @BindView(R.id.agency_pub_user_code_ll)
    LinearLayout codeLl;
    @BindView(R.id.agency_pub_search_area_recycler)
    RecyclerView searchAreaRecycler;
    @BindView(R.id.agency_pub_submit_btn)
    Button submitBtn;
    @BindColor(R.color.color_1a1a1a)
    int color_1a1a1a;
    /**
     * Holds 0 while no estate is chosen. A suggestion tap or a loaded listing sets it, and every
     * non-blank edit of the community name resets it to 0. It is sent to the server and used for
     * the price lookup only when it is above 0.
     */
    private int buildingId;
    /**
     * Filled only by the building-selection event or by a loaded listing, never read back from
     * buildEt1, buildEt2 or buildEt3; submit sends these three values.
     */
    private String buildingNo;
    private String unit;
    private String doorNo;
    private String verifyCode;
    /**
     * Taken from the intent extra; when not blank, submit sends it as "id" so the server edits
     * that listing.
     */
    private String secondHouseId;
    // 是否进行产权验证。如果为不进行验证时不填入到http请求中
    private boolean ownershipRequired = true;
    private RadioButton trueRadio;
    private RadioButton falseRadio;
    private LinearLayout verifyLayout;

    // 产权证类型
    private String ownershipType = "";
    private LinearLayout ownershipTypeLayout;
    private TextView ownershipTypeText;
    // 产权证编号
    private EditText ownershipNumEt;
    // 产权人证件类型
    private LinearLayout cardTypeLayout;
    private TextView cardTypeText;
    /**
     * Holds the CertificateType code for the owner's ID type, set by picker type 12 or by a loaded
     * listing.
     */
    private String cardType = "";
    // 产权人证件号码
    private EditText cardNumEt;
    // 产权人姓名
    private EditText ownerNameEt;
    private LinearLayout regionLayout;
    private TextView regionText;

    /**
     * Its only use is posting the delayed move to MyProperty3Activity after a successful push.
     */
    private static Handler uiHandler = new Handler();

    /**
     * Checks run in order: empty, then phone format. The code is sent only while the countdown
     * button reports it is sendable, so taps during a running countdown do nothing and show no
     * message.
     */
    private void getCheckCode() {
        String account = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
        } else if (!AppUtils.isPhoneNumber(account)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
        } else if (codeBtn.isSendable()) {
            codeBtn.sendCode(account, msg -> AppMsgUtils.showInfo(PublishSecondHouseByAgencyActivity.this, msg));
        }
    }

    // 手机号与当前用户手机号一致时隐藏验证码，否则需输入验证码
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank text leaves the code row as it was; otherwise the row is shown and then hidden
            // again on an exact match with the stored mobile. Typing that mobile digit by digit
            // shows the row until the last digit matches. submit uses the same comparison, after
            // trimming.
            if (!StringUtils.isBlank(s.toString())) {
                codeLl.setVisibility(View.VISIBLE);
                if (s.toString().equals(GlobalSPUtils.getUserInfo().getMobile())) {
                    codeLl.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * The adapter is built on this same list instance, so clearing or filling it and calling
     * notifyDataSetChanged is how the suggestion list updates.
     */
    private List<BuildingInfo> searchResults = new ArrayList<>();
    // 搜索小区
    TextWatcher communityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every non-blank change clears old results, drops any chosen buildingId and starts a
            // new search; the list is refilled only when the response arrives.
            if (!StringUtils.isBlank(s.toString())) {
                searchAreaRecycler.setVisibility(View.VISIBLE);
                searchResults.clear();
                buildingId = 0;
                final String query = s.toString();
                ApiClient.getInstance().searchEstates(query).subscribe(new ApiCallback<List<BuildingInfo>>() {
                    @Override
                    public void onSuccess(List<BuildingInfo> results) {
                        // Responses can arrive out of order. Any whose query no longer equals the
                        // current text are dropped, so a slow reply for "长" cannot overwrite
                        // results for "长春". The null check covers views that are already unbound.
                        if (communityEt == null || !query.equals(communityEt.getText().toString())) {
                            return;
                        }
                        searchResults.clear();
                        if (results != null && results.size() > 0) {
                            searchResults.addAll(results);
                        } else {
                            searchResults.clear();
                        }
                        searchAreaAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        Logger.logError(e.getMessage());
                    }
                });
            } else {
                // Clearing the field empties and hides the suggestions.
                searchResults.clear();
                searchAreaAdapter.notifyDataSetChanged();
                searchAreaRecycler.setVisibility(View.GONE);
            }
        }
    };

    SearchAreaAdapter searchAreaAdapter;

    /**
     * The checks run in display order, and the first failure shows its message and stops, so at
     * most one message appears per tap.
     */
    private void submit() {
        String buildingName = communityEt.getText().toString().trim();
        String price = priceEt.getText().toString().trim();
        String landLordName = nameEt.getText().toString().trim();
        String mobile = phoneEt.getText().toString().trim();
        verifyCode = codeEt.getText().toString().trim();
        // 非空判断
        if (validateField(buildingName, "小区名称", false)) {
            return;
        } else if (buildingNoTv.getText().toString().equals("请选择楼栋门牌号")) {
            AppMsgUtils.showInfo(this, "请选择楼栋门牌号");
            return;
        } else if (validateField(buildingNo, "楼栋号", false)) {
            return;
        } else if (validateField(unit, "单元号", false)) {
            return;
        } else if (validateField(doorNo, "门牌号", false)) {
            return;
        } else if (validateField(price, "售价", false)) {
            return;
        } else if (validateField(mobile, "您的联系方式", false)) {
            return;
        }
        // A code is demanded only when the contact number differs from the logged-in user's
        // mobile, which matches when phoneWatcher shows the code row.
        if (!mobile.equals(GlobalSPUtils.getUserInfo().getMobile()) && validateField(verifyCode, "验证码", false)) {
            return;
        }
        // 填写了验证真伪时，判断各个字段是否填写
        if (ownershipRequired) {
            if (ownershipNumEt.getText().toString() == null || ownershipNumEt.getText().toString().length() == 0) {
                Toast.makeText(this, "请填写产权证编号", Toast.LENGTH_SHORT).show();
                return;
            } else if (cardNumEt.getText().toString() == null || cardNumEt.getText().toString().length() == 0) {
                Toast.makeText(this, "请填写产权人证件编号", Toast.LENGTH_SHORT).show();
                return;
            } else if (ownerNameEt.getText().toString() == null || ownerNameEt.getText().toString().length() == 0) {
                Toast.makeText(this, "请填写产权人姓名", Toast.LENGTH_SHORT).show();
                return;
            } else if (ownershipType == null || ownershipType.length() == 0) {
                Toast.makeText(this, "请选择产权证类型", Toast.LENGTH_SHORT).show();
                return;
            } else if (cardType == null || cardType.length() == 0) {
                Toast.makeText(this, "请选择产权人证件类型", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // buildingId goes in only when above 0, and "id" only when editing. verifyCode is always
        // sent, even when empty for the user's own mobile. For example, editing with buildingId 0
        // omits "buildingId" but includes "id".
        Map<String, String> map = new HashMap<>();

        map.put("estateName", buildingName);
        if (buildingId > 0) {
            map.put("buildingId", buildingId + "");
        }
        if (!StringUtils.isBlank(secondHouseId)) {
            map.put("id", secondHouseId);
        }
        map.put("buildingNo", buildingNo);
        map.put("unit", unit);
        map.put("doorNo", doorNo);
        map.put("salePrice", price);
        map.put("landlordName", landLordName);
        map.put("landlordPhone", mobile);
        map.put("verifyCode", verifyCode);
        map.put("pushAgent", "true");
        // 推送房源来源为经纪人
        map.put("houseSource", "AGENT_SELLING_HOUSE");
        // With verification off, none of the five ownership keys are sent, so the server gets no
        // verification request.
        if (ownershipRequired) {
            map.put("cqzlx", ownershipType);
            map.put("cqzbh", ownershipNumEt.getText().toString());
            map.put("cqrzjlx", cardType);
            map.put("cqrzjhm", cardNumEt.getText().toString());
            map.put("cqrxm", ownerNameEt.getText().toString());
        }

        // 提交信息
        ApiClient.getInstance().pushSecondHouse(map).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult apiResult) {
                dismissLoading();
                AppMsgUtils.showInfo(PublishSecondHouseByAgencyActivity.this, "推送成功");
                // The 1.5 second delay leaves the success message visible before the screen moves
                // to MyProperty3Activity and closes itself.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(PublishSecondHouseByAgencyActivity.this, MyProperty3Activity.class));
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                dismissLoading();

                // 产权验真失败时提示是否放弃验真
                if (e.message.contains("产权验真失败")) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(PublishSecondHouseByAgencyActivity.this);
                    dialog.setTitle(e.message);
                    dialog.setPositiveButton("放弃验真", (dialog1, which) -> {
                        falseRadio.setChecked(true);
                        dialog1.dismiss();
                    });
                    dialog.setNegativeButton("确认", (dialog12, which) -> dialog12.dismiss());
                    dialog.show();


                } else {
                    AppMsgUtils.showInfo(PublishSecondHouseByAgencyActivity.this, e.message);
                }



            }
        });
    }

    /**
     * 初始化产权真伪信息相关的控件
     */
    private void initVerifyViews() {
        // 是否进行产权验证
        trueRadio = (RadioButton) findViewById(R.id.second_radio_true);
        falseRadio = (RadioButton) findViewById(R.id.second_radio_false);
        verifyLayout = (LinearLayout) findViewById(R.id.second_linear_yanzhen);
        // 产权证类型
        ownershipTypeLayout = (LinearLayout) findViewById(R.id.second_chanquan_type_layout);
        ownershipTypeText = (TextView) findViewById(R.id.second_chanquan_type_text);
        // 产权证编号
        ownershipNumEt = (EditText) findViewById(R.id.second_chanquan_num_et);
        // 产权人证件类型
        cardTypeLayout = (LinearLayout) findViewById(R.id.second_chanquan_cardType_layout);
        cardTypeText = (TextView) findViewById(R.id.second_chanquan_cardType_text);
        // 产权人证件号码
        cardNumEt = (EditText) findViewById(R.id.second_chanquan_CardNum_et);
        // 产权人姓名
        ownerNameEt = (EditText) findViewById(R.id.second_chanquan_name_et);
        // 行政区划
        regionLayout = (LinearLayout) findViewById(R.id.second_xzqh_type_layout);
        regionText = (TextView) findViewById(R.id.second_xzqh_type_text);

        // Picker types 11 and 12 store a code through applyPickerResult. Type 13 (region) has no
        // case there, so only its label changes and nothing is sent.
        ownershipTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(11, ownershipTypeText, CertificateType2.getNames(), "选择产权证类型");
            }
        });
        cardTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(12, cardTypeText, CertificateType.getNames(), "选择证件类型");
            }
        });
        regionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(13, regionText, ChangchunDistrict.getNames(), "选择行政区划");
            }
        });


        // 点击选择事件,点击“是”的时候才能填写下面的信息,如果点击“否”时请将下面的这些信息隐藏
        trueRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            // 点击了“是”
            if (b) {
                ownershipRequired = true;
                verifyLayout.setVisibility(View.VISIBLE);
                trueRadio.setTextColor(getResources().getColor(R.color.color_white_bg));
            } else {// 点击“否”
                verifyLayout.setVisibility(View.GONE);
                ownershipRequired = false;
                trueRadio.setTextColor(getResources().getColor(R.color.color_333333));

            }
        });

        searchAreaRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAreaAdapter = new SearchAreaAdapter(R.layout.item_search_area_tv, searchResults);
        searchAreaRecycler.setAdapter(searchAreaAdapter);
        searchAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            BuildingInfo info = (BuildingInfo) adapter.getData().get(position);
            // Order matters here. setText fires communityWatcher, which sets buildingId to 0 and
            // shows the list, so the chosen id and hiding the list must come after it.
            communityEt.setText(info.name);
            buildingId = info.id;
            searchAreaRecycler.setVisibility(View.GONE);
        });

        // 默认显示当前用户手机号
        phoneEt.setText(GlobalSPUtils.getUserInfo().getMobile());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agency_pub_submit_btn:
                // ClickUtils.isValidClick throttles the submit button against repeated taps.
                if (ClickUtils.isValidClick()) {
                    submit();
                }
                break;
            case R.id.agency_pub_get_code_tv:
                getCheckCode();
                break;
            case R.id.agency_pub_building_no_tv:
                // The selection screen gets the current buildingId, which is 0 when no suggestion
                // was picked.
                SelectBuildingNoActivity.start(this, buildingId);
                break;
            case R.id.layout_titlebar_base_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftKeyboardResizer.assist(this);
        Logger.logError("进入发布二手房页面 中介");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止验证码倒计时
        if (codeBtn != null && !codeBtn.isSendable()) {
            codeBtn.cancelCountDown();
        }

    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // Only UPDATE_BUILDING_NO events are handled; the label takes the filled-in color before
        // either format is parsed.
        if (event.type == AppEvent.EventType.UPDATE_BUILDING_NO) {
            buildingNoTv.setTextColor(color_1a1a1a);
            // 以 0 开头时其余部分为 json 字符串，其中 buildingNoName 是楼栋号，unitName 是单元号，doorNo 是室号
            if (event.value.startsWith("0")) {
                // The leading "0" is dropped and the rest is read as JSON, e.g.
                // "0{\"buildingNoName\":\"3\",\"unitName\":\"2\",\"doorNo\":\"501\"}" gives the
                // label "3-2-501". This branch does not fill buildEt1, buildEt2 or buildEt3.
                String subJson = event.value.substring(1);
                try {
                    JSONObject jsonObject = new JSONObject(subJson);
                    buildingNo = jsonObject.getString("buildingNoName");
                    unit = jsonObject.getString("unitName");
                    doorNo = jsonObject.getString("doorNo");
                    buildingNoTv.setText(buildingNo + "-" + unit + "-" + doorNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "存在不合法数据，解析异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 格式为 “x栋x单元x室”
                buildingNoTv.setText(event.value);
                // Parts are cut between the last markers. For "3栋2单元501室", 栋 is at 1, 单元 at 3, 元
                // at 4 and 室 at 8, giving "3", "2" and "501".
                buildingNo = event.value.substring(0, event.value.lastIndexOf("栋"));
                unit = event.value.substring(event.value.lastIndexOf("栋") + 1, event.value.lastIndexOf("单元"));
                doorNo = event.value.substring(event.value.lastIndexOf("元") + 1, event.value.lastIndexOf("室"));
                // 对发布页面的楼栋号进行赋值
                buildEt1.setText(buildingNo);
                buildEt2.setText(unit);
                buildEt3.setText(doorNo);

            }

            // A price lookup needs a known estate, so it runs only after a suggestion was picked
            // or a listing was loaded. Its result overwrites the price field.
            if (buildingId > 0) {
                loadBuildingInfo(buildingId, buildingNo, unit, doorNo);
            }

        }
    }

    private void loadHouseDetail(String houseId) {
        // Edit mode only: the listing's base fields fill the form, and any stored verification
        // data fills the ownership fields.
        ApiClient.getInstance().getSecondHouseDetail(houseId).subscribe(new ApiCallback<HouseDetail2>() {
            @Override
            public void onSuccess(HouseDetail2 houseDetail2) {
                if (houseDetail2 != null) {
                    fillHouseInfo(houseDetail2);

                    if (houseDetail2.verifyContent != null) {
                        ownershipType = houseDetail2.verifyContent.getCqzlx();
                        cardType = houseDetail2.verifyContent.getCqrzjlx();

                        // Stored codes go back into the fields submit sends, and the labels show
                        // their display names.
                        ownershipTypeText.setText(CertificateType2.getName(ownershipType));
                        ownershipTypeText.setTextColor(color_1a1a1a);
                        ownershipNumEt.setText(houseDetail2.verifyContent.getCqzbh());

                        cardTypeText.setText(CertificateType.getName(cardType));
                        cardTypeText.setTextColor(color_1a1a1a);
                        cardNumEt.setText(houseDetail2.verifyContent.getCqrzjhm());

                        ownerNameEt.setText(houseDetail2.verifyContent.getCqrxm());
                    }

                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                Logger.logError(e.message);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_second_house_by_agency;
    }

    @Override
    public void initViews() {
        // Submit, code sending and building selection all go through onClick.
        submitBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        communityEt.addTextChangedListener(communityWatcher);
        phoneEt.addTextChangedListener(phoneWatcher);
        codeBtn.setOnClickListener(this);
        buildingNoTv.setOnClickListener(this);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }


    // 传入二手房房源ID,如果为空则为新增二手房，否则为编辑二手房页
    public static void start(Context context, String id) {
        Intent i = new Intent(context, PublishSecondHouseByAgencyActivity.class);
        i.putExtra("SECOND_HOUSE_ID", id);
        context.startActivity(i);
    }

    // 判断输入的字段是否为空,true为空
    private boolean validateField(String field, String name, boolean pick) {

        // Returns true, after an alert, when the value is blank. pick picks the wording "请选择" or
        // "请填写"; every call here passes false.
        if (StringUtils.isBlank(field)) {
            AppMsgUtils.showAlert(this, (pick ? "请选择" : "请填写") + name);
            return true;
        }
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.publish_second_house, -1, R.drawable.nav_back, -1);
        // The verification views must exist before loadHouseDetail runs, because its callback
        // writes into them.
        initVerifyViews();
        secondHouseId = getIntent().getStringExtra("SECOND_HOUSE_ID");
        if (!StringUtils.isBlank(secondHouseId)) {
            loadHouseDetail(secondHouseId);
        }
    }



    /**
     * The current label is passed to the picker as the preselected option. On selection the label
     * is updated and, for types 11 and 12, the matching code is stored.
     */
    private void showPicker(final int type, final TextView view, ArrayList<String> optionItems, String title) {
        OptionPickerUtils.showOptionPicker(PublishSecondHouseByAgencyActivity.this,
                optionItems, view.getText().toString(), title, new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String option) {
                        view.setText(option);
                        view.setTextColor(color_1a1a1a);
                        applyPickerResult(type, option);
                    }
                });
    }

    /**
     * Turns a picked display name into the code submit sends; other types are ignored.
     */
    private void applyPickerResult(int type, String selectedValue) {
        switch (type) {
            case 11:
                ownershipType = CertificateType2.getCode(selectedValue);
                break;
            case 12:
                cardType = CertificateType.getCode(selectedValue);
                break;
        }
    }

    private void fillHouseInfo(HouseDetail2 houseDetail) {
        setTitleText("编辑二手房");
        submitBtn.setText("完成");

        // 小区名称、楼栋id
        communityEt.setText(houseDetail.baseHouseInfo.estateName);
        buildingId = Integer.parseInt(houseDetail.baseHouseInfo.buildingId);
        priceEt.setText(String.format("%s", houseDetail.baseHouseInfo.salePrice));
        searchAreaRecycler.setVisibility(View.GONE);

        buildingNo = houseDetail.baseHouseInfo.buildingNo;
        unit = houseDetail.baseHouseInfo.unit;
        doorNo = houseDetail.baseHouseInfo.doorNo;
        nameEt.setText(houseDetail.baseHouseInfo.landlordName);
        buildEt1.setText(buildingNo);
        buildEt2.setText(unit);
        buildEt3.setText(doorNo);
        buildingNoTv.setText(String.format("%s-%s-%s", buildingNo, unit, doorNo));
        buildingNoTv.setTextColor(color_1a1a1a);

    }

    // 楼栋详情

    private void loadBuildingInfo(int buildingid, String buildingNo1, String unit, String doorNo) {
        ApiClient.getInstance().getHouseUnitInfo(buildingid + "", buildingNo1, unit,
                doorNo).subscribe(new ApiCallback<HouseUnit>() {
            @Override
            public void onSuccess(HouseUnit houseUnit) {
                if (houseUnit != null) {
                    showSalePrice(houseUnit);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                Logger.logError(e.message);
            }
        });

    }

    /**
     * A price of 0 or less leaves the field empty, so the agent must type one; 850 would show as
     * "850".
     */
    private void showSalePrice(HouseUnit houseUnit) {
        //  从楼栋详情里面拿到售价
        priceEt.setText(houseUnit.salePrice > 0 ? houseUnit.salePrice + "" : "");
    }

}
