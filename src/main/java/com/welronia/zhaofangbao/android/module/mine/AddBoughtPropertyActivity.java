/*
 * Collects a bought home's community, building/unit/door number, layout and floor area, and saves
 * it through ApiClient.saveBoughtProperty. When the intent's "isEdit" flag is set, the same screen
 * is prefilled from a passed MyPropertyBean.Val and the title-bar right item deletes it. Typing a
 * community name runs a debounced search, and picking a result sets buildingId and nameId. The
 * building-number picker replies with an UPDATE_BUILDING_NO bus event, which may fetch area and
 * layout for that door when buildingId is known. All these paths overwrite shared form fields that
 * submit later reads, and a successful save or delete posts REFRESH and finishes.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.EventBusProvider;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.PickerDialogUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.AreaEntity;
import com.welronia.zhaofangbao.android.entry.HouseUnit;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.SearchAreaAdapter;
import com.welronia.zhaofangbao.android.module.home.SelectBuildingNoActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加已买房产页面
 * 包含了编辑已买房产逻辑
 */
public class AddBoughtPropertyActivity extends BaseTitleBarActivity {

    @BindView(R.id.add_property_community_name_et)
    EditText communityNameEt;
    @BindView(R.id.add_property_building_no_tv)
    TextView buildingNoTv;

    @BindView(R.id.add_property_search_area_recycler)
    RecyclerView searchAreaRecycler;
    @BindView(R.id.add_property_model_tv)
    TextView modelTv;

    @BindView(R.id.add_property_area_et)
    EditText areaEt;

    @BindColor(R.color.color_1a1a1a)
    int textColor;
    @BindView(R.id.add_property_submit_btn)
    Button submitBtn;

    /**
     * Backed by searchResults; changes to that list only appear after notifyDataSetChanged.
     */
    private SearchAreaAdapter searchAreaAdapter;
    /**
     * Name of the last picked search result. handleSearch compares typed text against it, so the
     * setText from a pick does not start another search.
     */
    private String selectedCommunityName;
    /**
     * Community id from a search pick or the edited property; 0 means none. handleSearch resets it
     * to 0 on new text, submit sends it only when above 0, and the bus handler fetches building
     * info only when above 0.
     */
    private int buildingId;

    /**
     * The single list instance shared with searchAreaAdapter; it is cleared and refilled in place,
     * never replaced.
     */
    private List<AreaEntity> searchResults = new ArrayList<>();
    /**
     * Subscription to the community text changes, disposed in onDestroy.
     */
    private Disposable searchDisposable;

    /**
     * Layout counts held as digit strings such as "3". They come from the model picker, the edit
     * prefill or building info, and submit requires bedroom to be non-empty.
     */
    private String bedroom, hall, toilet;

    /**
     * Reused across submits. Each submit overwrites the same keys and drops "buildingId" when no
     * community is picked; "id" is put only when editing.
     */
    private Map<String, String> requestParams = new HashMap<>();


    /**
     * Read from the intent in initView; decides whether the title-bar right item deletes or shows
     * the help dialog.
     */
    private boolean isEdit;

    /**
     * Non-null only in edit mode when the intent carried it. Its id marks the save as an update
     * and is the key for deletion.
     */
    private MyPropertyBean.Val propertyItem = null;

    /**
     * Set from a search pick or from the first search result in edit mode. When above 0,
     * openBuildingSelector skips the typed-name check.
     */
    private int nameId = 0;
    @BindColor(R.color.color_1a1a1a)
    int color_1a1a1a;
    private String unusedField;
    /**
     * buildingNo, unit and doorNo are set by the bus handler or the edit prefill. Only buildingNo
     * is checked by submit.
     */
    private String buildingNo;
    private String unit;
    private String doorNo;
    private String unusedField2;

    @OnClick({R.id.add_property_building_no_tv, R.id.add_property_submit_btn, R.id.add_property_model_tv})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_property_building_no_tv:
                openBuildingSelector();
                break;
            case R.id.add_property_model_tv:
                // Empty parts default to zero. For example, roomPart "3室" with empty hall and
                // toilet shows "3室0厅0卫" and stores bedroom "3", hall "0", toilet "0".
                PickerDialogUtil.showModelPicker(this, modelTv.getText().toString(), new PickerDialogUtil.OnModelPickedListener() {
                    @Override
                    public void onPicked(String roomPart, String hallPart, String toiletPart) {
                        if (roomPart.length() == 0) {
                            roomPart = "0室";
                        }
                        if (hallPart.length() == 0) {
                            hallPart = "0厅";
                        }
                        if (toiletPart.length() == 0) {
                            toiletPart = "0卫";
                        }

                        modelTv.setText(roomPart + hallPart + toiletPart);
                        modelTv.setTextColor(textColor);
                        // Stripping the unit characters leaves the bare counts that submit sends.
                        bedroom = roomPart.replace("室", "");
                        hall = hallPart.replace("厅", "");
                        toilet = toiletPart.replace("卫", "");
                        LogUtils.log("str1---" + roomPart);
                    }
                });
                break;
            case R.id.add_property_submit_btn:
                // ClickUtils.isValidClick() must pass before submit runs its own field checks.
                if (ClickUtils.isValidClick()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Opens the picker at once when a community id is known. Otherwise a non-empty typed name is
     * required first.
     */
    public void openBuildingSelector() {
        if (nameId > 0) {
            // buildingId is passed as it stands and can be 0 when no community was picked.
            SelectBuildingNoActivity.start(this, buildingId);
        } else if (StringUtils.isEmpty(communityNameEt.getText().toString().trim())) {
            ToastUtils.show(this, "请输入小区名称");
        } else {
            SelectBuildingNoActivity.start(this, buildingId);
        }
    }


    /**
     * Checks run in order: name, building number, layout, then area. The first one that fails
     * shows a toast and stops. unit and doorNo are put without a check, so they may be null.
     */
    private void submit() {
        String area = areaEt.getText().toString();
        String communityName = communityNameEt.getText().toString();
        if (StringUtils.isEmpty(communityNameEt.getText().toString())) {
            ToastUtils.show(this, "请输入小区名称");
            return;
        }
        if (StringUtils.isEmpty(buildingNo)) {
            ToastUtils.show(this, "请输入楼栋门牌号");
            return;
        }
        if (StringUtils.isEmpty(bedroom)) {
            ToastUtils.show(this, "请选择户型");
            return;
        }
        if (StringUtils.isEmpty(area)) {
            ToastUtils.show(this, "请输入建筑面积");
            return;
        }
        requestParams.put("buildingName", communityName);
        requestParams.put("houseArea", area);
        requestParams.put("bedroom", bedroom);
        requestParams.put("hall", hall);
        requestParams.put("toilet", toilet);
        requestParams.put("buildingNo", buildingNo);
        requestParams.put("unit", unit);
        requestParams.put("doorNo", doorNo);

        if (buildingId > 0) {
            requestParams.put("buildingId", String.valueOf(buildingId));
        } else {
            requestParams.remove("buildingId");
        }

        if (propertyItem != null) {
            requestParams.put("id", String.valueOf(propertyItem.id));
        }

        // hideLoading runs in both callbacks. A false result hides the loader but keeps the screen
        // open with no message.
        showLoading();
        ApiClient.getInstance().saveBoughtProperty(requestParams).subscribe(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result) {
                    ToastUtils.show(AddBoughtPropertyActivity.this, "请求成功");
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
                    finish();
                }
            }

            @Override
            public void onError(final ApiError error) {
                hideLoading();
                ToastUtils.show(AddBoughtPropertyActivity.this, error.message);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bought_property;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        showFirstOpenTip();

        // The right title-bar item is the delete text in edit mode and a help icon when adding.
        // initSearchView runs last, after any prefill of the name field.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            setTitleBar(-1, R.string.string_edit_bought_property, R.string.string_delete, R.drawable.nav_back, -1);
            submitBtn.setText(R.string.string_edit_bought_property4);
            propertyItem = getIntent().getParcelableExtra("property_item");
            if (propertyItem != null) {
                fillFormFromProperty();
            }
        } else {
            setTitleBar(-1, R.string.string_add_bought_property, -1, R.drawable.nav_back, R.drawable.addhouse_navbar_btn_why);
            submitBtn.setText(R.string.string_edit_bought_property3);
        }

        initSearchView();
    }

    private BoughtPropertyDialog boughtPropertyDialog;

    private void showFirstOpenTip() {
        // 当第一次进来时,显示帮助弹窗
        if (!UserManager.getBoolean("field_first_open_add_bought_property")) {
            UserManager.putBoolean("field_first_open_add_bought_property", true);
            if (boughtPropertyDialog == null) {
                boughtPropertyDialog = BoughtPropertyDialog.newInstance();
            }
            boughtPropertyDialog.show(getSupportFragmentManager(), "BOUGHT_PROPERTY_DIALOG");
        }
    }

    /**
     * 编辑房产时，初始化表单
     */
    private void fillFormFromProperty() {
        communityNameEt.setText(propertyItem.buildingName);

        // This async lookup recovers nameId from the first result. Until it returns, nameId stays
        // 0.
        ApiClient.getInstance().searchArea(propertyItem.buildingName).subscribe(new ResponseCallback<List<AreaEntity>>() {
            @Override
            public void onSuccess(List<AreaEntity> result) {
                if (result != null && result.size() > 0)
                    nameId = result.get(0).nameId;
            }

            @Override
            public void onError(ApiError error) {
                LogUtils.e(error.getMessage());

            }
        });

        // Shows "buildingNo-unit-doorNo", the same format the bus handler's JSON branch uses.
        buildingNoTv.setText(String.format("%s-%s-%s", propertyItem.buildingNo, propertyItem.unit, propertyItem.doorNo));
        buildingNoTv.setTextColor(textColor);
        modelTv.setText(String.format("%s室%s厅%s卫", propertyItem.bedroom, propertyItem.hall, propertyItem.toilet));
        modelTv.setTextColor(textColor);
        areaEt.setText(propertyItem.houseArea);
        buildingNo = propertyItem.buildingNo;
        unit = propertyItem.unit;
        doorNo = propertyItem.doorNo;
        bedroom = propertyItem.bedroom;
        hall = propertyItem.hall;
        toilet = propertyItem.toilet;
        if (propertyItem.buildingId != null) {
            // buildingId arrives as a string. Integer.parseInt throws NumberFormatException for
            // non-numeric text.
            buildingId = Integer.parseInt(propertyItem.buildingId);
        }
    }

    private void initSearchView() {
        searchAreaRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAreaAdapter = new SearchAreaAdapter(R.layout.item_search_area_tv, searchResults);
        searchAreaRecycler.setAdapter(searchAreaAdapter);

        searchAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A pick fills the name, community id and nameId, then hides the list. The
                // resulting text change is ignored by handleSearch because it equals
                // selectedCommunityName.
                AreaEntity entity = (AreaEntity) adapter.getData().get(position);
                selectedCommunityName = entity.name;
                communityNameEt.setText(selectedCommunityName);
                buildingId = entity.id;
                nameId = entity.nameId;
                searchAreaRecycler.setVisibility(View.GONE);
            }
        });

        // textChanges emits the current text on subscribe, and skip(1) drops it, so a prefilled
        // edit name does not search. debounce waits for one second without typing. It emits on a
        // background scheduler, so observeOn brings values back to the main thread for the views.
        // After onError the stream ends and no further searches run.
        RxTextView.textChanges(communityNameEt)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence value) {
                        handleSearch(value);
                    }


                    @Override
                    public void onError(Throwable e) {
                        searchResults.clear();
                        searchAreaAdapter.notifyDataSetChanged();
                        searchAreaRecycler.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void handleSearch(CharSequence sequence) {
        // Empty text, or the text of the last pick, clears and hides the list.
        if (StringUtils.isEmpty(sequence.toString()) || sequence.toString().equals(selectedCommunityName)) {
            searchResults.clear();
            searchAreaAdapter.notifyDataSetChanged();
            searchAreaRecycler.setVisibility(View.GONE);
        } else {
            searchAreaRecycler.setVisibility(View.VISIBLE);
            searchResults.clear();
            // New text drops the previous community id, so the name no longer carries it. nameId
            // keeps its earlier value.
            buildingId = 0;

            final String keyword = sequence.toString();
            ApiClient.getInstance().searchArea(keyword).subscribe(new ResponseCallback<List<AreaEntity>>() {
                @Override
                public void onSuccess(List<AreaEntity> result) {
                    // A response for text that has since changed is dropped.
                    if (!keyword.equals(communityNameEt.getText().toString())) {
                        return;
                    }
                    searchResults.clear();
                    // A null or empty result leaves the list empty, which shows no suggestions.
                    if (result != null && result.size() > 0)
                        searchResults.addAll(result);
                    else {
                        searchResults.clear();
                    }
                    searchAreaAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiError error) {
                    LogUtils.e(error.getMessage());
                }
            });
        }
    }


    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // Two data formats. A leading "0" means JSON follows with keys buildingNoName, unitName and doorNo.
        // Otherwise the text is split on its markers: "3栋2单元501室" gives buildingNo "3", unit "2",
        // doorNo "501". The text color is set before parsing, even if parsing fails.
        if (event.type == AppEvent.EventType.UPDATE_BUILDING_NO) {
            buildingNoTv.setTextColor(textColor);
            if (event.value.startsWith("0")) {
                String data = event.value.substring(1);
                JSONObject json = null;
                try {
                    json = new JSONObject(data);

                    buildingNo = json.getString("buildingNoName");
                    unit = json.getString("unitName");
                    doorNo = json.getString("doorNo");

                    buildingNoTv.setText(buildingNo + "-" + unit + "-" + doorNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "存在不合法数据，解析异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                buildingNoTv.setText(event.value);
                // The markers are found with lastIndexOf. If one is missing it returns -1 and
                // substring throws StringIndexOutOfBoundsException.
                buildingNo = event.value.substring(0, event.value.lastIndexOf("栋"));
                unit = event.value.substring(event.value.lastIndexOf("栋") + 1, event.value.lastIndexOf("单元"));
                doorNo = event.value.substring(event.value.lastIndexOf("元") + 1, event.value.lastIndexOf("室"));
            }

            // Without a community id, area and layout are left for the user to fill.
            if (buildingId > 0) {
                // 获取这个门牌号的建面等数据
                queryBuildingInfo(buildingId, buildingNo, unit, doorNo);
            }
        }
    }

    private void queryBuildingInfo(int buildingId, String buildingNo, String unit, String doorNo) {
        // A null result changes nothing, and errors are only logged.
        ApiClient.getInstance().getBuildingInfo(buildingId, buildingNo, unit, doorNo).subscribe(new ResponseCallback<HouseUnit>() {
            @Override
            public void onSuccess(HouseUnit result) {
                if (result != null) {
                    fillFromBuildingInfo(result);
                }
            }

            @Override
            public void onError(ApiError error) {
                LogUtils.e(error.message);
            }
        });
    }

    private void fillFromBuildingInfo(HouseUnit result) {
        // A non-positive area clears the field instead of showing 0.
        areaEt.setText(result.buildingArea > 0 ? ("" + result.buildingArea) : "");

        // Layout is filled only when all three counts are positive. For example, 3, 2, 1 gives
        // "3室2厅1卫". Otherwise the text and counts are cleared, so submit asks for a layout again.
        if (result.bedroomNum > 0 && result.bathroomNum > 0 && result.hallNum > 0) {
            modelTv.setText(String.format("%s室%s厅%s卫", result.bedroomNum, result.hallNum, result.bathroomNum));
            modelTv.setTextColor(color_1a1a1a);

            bedroom = "" + result.bedroomNum;
            hall = "" + result.hallNum;
            toilet = "" + result.bathroomNum;
        } else {
            modelTv.setText("");
            bedroom = "";
            hall = "";
            toilet = "";
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reuses the same dialog instance as the first-open tip.
        if (v.getId() == R.id.layout_titlebar_base_right) {
            if (isEdit) {
                deleteProperty();
            } else {
                if (boughtPropertyDialog == null) {
                    boughtPropertyDialog = BoughtPropertyDialog.newInstance();
                }
                boughtPropertyDialog.show(getSupportFragmentManager(), "BOUGHT_PROPERTY_DIALOG");
            }
        }
    }

    private void deleteProperty() {
        // Relies on propertyItem, which is set only in edit mode from the intent. No loading
        // indicator is shown here.
        ApiClient.getInstance().deleteBoughtProperty(propertyItem.id).subscribe(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    ToastUtils.show(AddBoughtPropertyActivity.this, "删除房产成功");
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
                    finish();
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(AddBoughtPropertyActivity.this, error.message);
            }
        });
    }

    /**
     * val may be null when adding; initView reads it only when isEdit is true.
     */
    public static void start(Activity activity, boolean isEdit, MyPropertyBean.Val val) {
        Intent intent = new Intent(activity, AddBoughtPropertyActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("property_item", val);
        activity.startActivity(intent);
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

}// end of the class
