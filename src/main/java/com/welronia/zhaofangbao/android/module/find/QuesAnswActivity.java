/*
 * Screen for writing and posting a question. initData fires two independent requests: one fills a
 * tappable tag strip, the other sorts type categories into five lists. It then attaches a text
 * watcher that enables the commit button once the text reaches 5 characters. Tapping a tag inserts
 * its name at the cursor, and tapping the type row opens a filter popup whose callback stores
 * per-category id strings and a merged list in selectedTypeIds. Commit validates and cleans the
 * text and sends it with selectedTypeIds, as a consultant question when the launching intent
 * carried ACCOUNTID, otherwise as an ordinary question whose detail page then opens.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FavoriteRecord;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.QuesTagItem;
import com.welronia.zhaofangbao.android.entry.TypeCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

public class QuesAnswActivity extends BaseTitleBarActivity {

    @BindView(R.id.quesansw_edittext)
    EditText quesanswEdittext;
    @BindView(R.id.quesansw_edittext_num)
    TextView quesanswEdittextNum;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.view)
    View viewTop;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.quesansw_commit)
    TextView quesanswCommit;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.typeLayout)
    LinearLayout typeLayout;

    /**
     * Tag names from getQuesTags in server order, appended in the success callback and bound to
     * flowLayout one view per entry.
     */
    private List<String> tagNames = new ArrayList<>();

    /**
     * Type options filled by the getTypeCategories callback; they stay null until that request
     * succeeds, and the popup receives whatever they hold at the moment it is opened.
     */
    private List<IdNameItem> buyAndSellTypes;
    private List<IdNameItem> buildingTypes;
    private List<IdNameItem> plateTypes;
    private List<IdNameItem> decorationTypes;
    private List<IdNameItem> otherTypes;

    /**
     * Comma-separated ids last chosen in each category, empty at first; they are passed back into
     * the popup on its next opening, so it receives the previous choice.
     */
    private String selectedSaleTypeIds = "";
    private String selectedBuildingTypeIds = "";
    private String selectedPlateTypeIds = "";
    private String selectedDecorationTypeIds = "";
    private String selectedOtherTypeIds = "";

    /**
     * The five id strings merged into one comma list without empty entries, e.g. "3,7,12"; sent as
     * the question's type, and empty when nothing is chosen.
     */
    private String selectedTypeIds = "";

    /**
     * Opens the screen without ACCOUNTID, so commit takes the createQuestion path.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, QuesAnswActivity.class));
    }

    /**
     * The id stored under ACCOUNTID is read again at commit; its presence switches the request to
     * createConsultantQuestion with this value as consultantId.
     */
    public static void startWithAccountId(Activity activity, String accountId) {
        Intent intent = new Intent(activity, QuesAnswActivity.class);
        intent.putExtra("ACCOUNTID", accountId);
        activity.startActivity(intent);
    }

    /**
     * 初始化页面后台数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.find_quesansw_release, -1, R.drawable.nav_back, -1);

        ApiClient.getInstance().getQuesTags().subscribe(new ApiCallback<List<QuesTagItem>>() {
            @Override
            public void onSuccess(List<QuesTagItem> data) {
                // Only names are kept, not tag ids, so a tapped tag adds plain text to the
                // question.
                for (int i = 0; i < data.size(); i++) {
                    tagNames.add(data.get(i).getName());
                }
                // The strip is hidden when the list is empty and also when the request fails.
                if (tagNames.size() == 0) {
                    flowLayout.setVisibility(View.GONE);
                } else {
                    flowLayout.setVisibility(View.VISIBLE);
                }
                flowLayout.setAlignByCenter(1);
                // Each tag's title view gets a click handler that inserts the tag text at the
                // current cursor of the question field.
                flowLayout.bindItems(tagNames, R.layout.item_quesansw, new FlowLayout.ItemBinder<String>() {
                    @Override
                    public void convert(String item, FlowLayout.ViewHolder holder, View view, int position) {
                        holder.setText(R.id.title, item);
                        holder.findViewCached(R.id.title).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                insertTagAtCursor(quesanswEdittext, item);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                exception.printStackTrace();
                flowLayout.setVisibility(View.GONE);
            }
        });

        // Each category is matched by exact name against five fixed Chinese labels (buy and sell,
        // building, plate, decoration, other). A category with any other name is dropped, and two
        // categories with the same name both add to one list. The lists are created afresh on each
        // success, so older options are replaced, not merged.
        ApiClient.getInstance().getTypeCategories().subscribe(new ApiCallback<List<TypeCategory>>() {
            @Override
            public void onSuccess(List<TypeCategory> typeCategories) {
                buyAndSellTypes = new ArrayList<>();
                buildingTypes = new ArrayList<>();
                plateTypes = new ArrayList<>();
                decorationTypes = new ArrayList<>();
                otherTypes = new ArrayList<>();
                for (int i = 0; i < typeCategories.size(); i++) {
                    if (typeCategories.get(i).getName().equals("买房卖房")) {
                        for (int k = 0; k < typeCategories.get(i).getTypeList().size(); k++) {
                            IdNameItem bean = new IdNameItem(typeCategories.get(i).getTypeList().get(k).getId(), typeCategories.get(i).getTypeList().get(k).getName());
                            buyAndSellTypes.add(bean);
                        }
                    }
                    if (typeCategories.get(i).getName().equals("楼盘")) {
                        for (int k = 0; k < typeCategories.get(i).getTypeList().size(); k++) {
                            IdNameItem bean = new IdNameItem(typeCategories.get(i).getTypeList().get(k).getId(), typeCategories.get(i).getTypeList().get(k).getName());
                            buildingTypes.add(bean);
                        }
                    }
                    if (typeCategories.get(i).getName().equals("板块")) {
                        for (int k = 0; k < typeCategories.get(i).getTypeList().size(); k++) {
                            IdNameItem bean = new IdNameItem(typeCategories.get(i).getTypeList().get(k).getId(), typeCategories.get(i).getTypeList().get(k).getName());
                            plateTypes.add(bean);
                        }
                    }
                    if (typeCategories.get(i).getName().equals("装修")) {
                        for (int k = 0; k < typeCategories.get(i).getTypeList().size(); k++) {
                            IdNameItem bean = new IdNameItem(typeCategories.get(i).getTypeList().get(k).getId(), typeCategories.get(i).getTypeList().get(k).getName());
                            decorationTypes.add(bean);
                        }
                    }
                    if (typeCategories.get(i).getName().equals("其他")) {
                        for (int k = 0; k < typeCategories.get(i).getTypeList().size(); k++) {
                            IdNameItem bean = new IdNameItem(typeCategories.get(i).getTypeList().get(k).getId(), typeCategories.get(i).getTypeList().get(k).getName());
                            otherTypes.add(bean);
                        }
                    }
                }
            }

            // Failure shows nothing and leaves the five lists as they were, null if they were
            // never loaded.
            @Override
            public void onError(ErrorHandler.ApiException exception) {

            }
        });

        setupContentWatcher();
    }

    /**
     * 内容变化监听
     */
    private void setupContentWatcher() {
        quesanswEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Worked cases: empty text shows "5 more characters to publish" and disables the
                // button at alpha 0.3; 3 characters show "2 more" and stay disabled; 12 characters
                // show "12/50字" and enable the button at full alpha. Length counts every
                // character, spaces and newlines included.
                if (editable.toString().isEmpty()) {
                    quesanswEdittextNum.setText("还差5个字可以发布哦");
                    quesanswCommit.setEnabled(false);
                    quesanswCommit.setAlpha(0.3f);
                } else {
                    if (editable.toString().length() >= 5) {
                        quesanswEdittextNum.setText(editable.toString().length() + "/50字");
                    } else {
                        quesanswEdittextNum.setText("还差" + (5 - editable.toString().length()) + "个字可以发布哦");
                    }
                    if (editable.toString().length() >= 5) {
                        quesanswCommit.setEnabled(true);
                        quesanswCommit.setAlpha(1);
                    } else {
                        quesanswCommit.setEnabled(false);
                        quesanswCommit.setAlpha(0.3f);
                    }
                }
            }
        });
    }

    /**
     * 插入指定内容到指定控件
     */
    private void insertTagAtCursor(EditText editText, String tag) {
        // The tag goes in at the selection start without removing any selected range, so selected
        // text stays after the tag. Requesting focus and the implicit soft-keyboard request let
        // the user keep typing at once.
        int postion = editText.getSelectionStart();
        editText.getText().insert(postion, tag);
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText,
                InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quesansw;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
    }

    @OnClick({R.id.typeLayout, R.id.quesansw_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.typeLayout:
                hideKeyboard();
                // The popup gets the five option lists plus the previous id strings. Its listener
                // returns, for each category, a comma list of ids and a matching comma list of
                // names, any of which may be empty.
                FilterPopupHelper.showWendaReleasePopup(activity, viewTop, buyAndSellTypes, buildingTypes, plateTypes, decorationTypes, otherTypes,
                        selectedSaleTypeIds, selectedBuildingTypeIds, selectedPlateTypeIds, selectedDecorationTypeIds, selectedOtherTypeIds,
                        new FilterPopupHelper.GroupFilterListener() {
                            @Override
                            public void onGroupSelected(String saleTypeIds, String saleTypeNames, String buildingTypeIds, String buildingTypeNames,
                                                        String plateTypeIds, String plateTypeNames, String decorationTypeIds, String decorationTypeNames,
                                                        String otherTypeIds, String otherTypeNames) {

                                selectedSaleTypeIds = saleTypeIds;
                                selectedBuildingTypeIds = buildingTypeIds;
                                selectedPlateTypeIds = plateTypeIds;
                                selectedDecorationTypeIds = decorationTypeIds;
                                selectedOtherTypeIds = otherTypeIds;

                                // The type label shows only when at least one category has ids.
                                if (saleTypeIds.isEmpty() && buildingTypeIds.isEmpty() && plateTypeIds.isEmpty() && decorationTypeIds.isEmpty() && otherTypeIds.isEmpty()) {
                                    type.setVisibility(View.GONE);
                                } else {
                                    type.setVisibility(View.VISIBLE);
                                }

                                // Splitting an empty string yields one empty element, so each
                                // category can contribute "" here; removeAll drops every such
                                // entry before joining.
                                List<String> sale = Arrays.asList(saleTypeNames.split(","));
                                List<String> building = Arrays.asList(buildingTypeNames.split(","));
                                List<String> plate = Arrays.asList(plateTypeNames.split(","));
                                List<String> decoration = Arrays.asList(decorationTypeNames.split(","));
                                List<String> other = Arrays.asList(otherTypeNames.split(","));

                                List<String> arr = new ArrayList<>();
                                arr.addAll(sale);
                                arr.addAll(building);
                                arr.addAll(plate);
                                arr.addAll(decoration);
                                arr.addAll(other);
                                arr.removeAll(Collections.singleton(""));

                                // Names are joined with the ideographic comma and the final one is
                                // dropped: [A, B] becomes "A、B、" and then "A、B". With no names the
                                // buffer stays empty and the label text is empty.
                                StringBuffer sb_first = new StringBuffer();
                                for (int i = 0; i < arr.size(); i++) {
                                    sb_first.append(arr.get(i) + "、");
                                }
                                if (sb_first.length() > 1) {
                                    type.setText(sb_first.substring(0, sb_first.length() - 1));
                                } else {
                                    type.setText(sb_first.toString());
                                }

                                List<String> saleIdList = Arrays.asList(saleTypeIds.split(","));
                                List<String> buildingIdList = Arrays.asList(buildingTypeIds.split(","));
                                List<String> plateIdList = Arrays.asList(plateTypeIds.split(","));
                                List<String> decorationIdList = Arrays.asList(decorationTypeIds.split(","));
                                List<String> otherIdList = Arrays.asList(otherTypeIds.split(","));

                                List<String> array = new ArrayList<>();
                                array.addAll(saleIdList);
                                array.addAll(buildingIdList);
                                array.addAll(plateIdList);
                                array.addAll(decorationIdList);
                                array.addAll(otherIdList);
                                array.removeAll(Collections.singleton(""));

                                // The ids are merged the same way: sale "3", building "" and plate
                                // "7,12" give [3, "", 7, 12], cleaned to [3, 7, 12] and joined as
                                // "3,7,12".
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < array.size(); i++) {
                                    sb.append(array.get(i) + ",");
                                }
                                if (sb.length() > 1) {
                                    selectedTypeIds = sb.substring(0, sb.length() - 1);
                                } else {
                                    selectedTypeIds = sb.toString();
                                }
                                // The hint text is hidden once any type id is chosen and shown
                                // again when the selection is cleared.
                                if (!selectedTypeIds.isEmpty()) {
                                    text.setVisibility(View.GONE);
                                } else {
                                    text.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                break;
            case R.id.quesansw_commit:
                // Checks run in order. Text that is empty or made only of spaces and newlines
                // prompts for a question. Otherwise a raw length under 5, counting spaces, prompts
                // with the 5-character minimum. Only then is a request sent.
                if (quesanswEdittext.getText().toString().isEmpty() ||
                        quesanswEdittext.getText().toString().replaceAll(" ", "")
                                .replaceAll("\n", "").isEmpty()) {
                    AppMsgUtils.showInfo(activity, "请输入您的问题");
                } else if (quesanswEdittext.getText().toString().length() < 5) {
                    AppMsgUtils.showInfo(activity, "问题最少5个字");
                } else {
                    // showLoading is matched by dismissLoading in both the success and the error
                    // callback of either request.
                    showLoading();
                    if (getIntent().getStringExtra("ACCOUNTID") != null) {
                        Map<String, String> params = new HashMap<>();
                        // The content sent has newlines turned into spaces and every |, ^ and
                        // backslash removed; the consultant path sends it in a map together with
                        // the type ids and consultantId.
                        params.put("content", quesanswEdittext.getText().toString().replaceAll("\n", " ")
                                .replaceAll("\\|", "").replaceAll("\\^", "").replaceAll("\\\\", ""));
                        params.put("type", selectedTypeIds);
                        params.put("consultantId", getIntent().getStringExtra("ACCOUNTID"));
                        // Consultant path: success only shows the message and closes the screen;
                        // no event is posted and no detail page opens.
                        ApiClient.getInstance().createConsultantQuestion(params).subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                dismissLoading();
                                AppMsgUtils.showInfo(activity, "发布成功");
                                hideKeyboard();
                                finish();
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                e.printStackTrace();
                                dismissLoading();
                                // On error the loading indicator goes away, the exception's
                                // message is shown and the screen stays open with the text intact.
                                AppMsgUtils.showInfo(activity, e.message);
                            }
                        });
                    } else {
                        // Ordinary path: createQuestion returns a FavoriteRecord whose id opens
                        // QuesAnswDetailsActivity with "release". The QUESANSW event is posted
                        // before that, so subscribers on the bus learn of the new question before
                        // this screen finishes.
                        ApiClient.getInstance().createQuestion(quesanswEdittext.getText().toString().replaceAll("\n", " ")
                                .replaceAll("\\|", "").replaceAll("\\^", "").replaceAll("\\\\", ""), selectedTypeIds)
                                .subscribe(new ApiCallback<FavoriteRecord>() {
                                    @Override
                                    public void onSuccess(FavoriteRecord response) {
                                        dismissLoading();
                                        AppMsgUtils.showInfo(activity, "发布成功");
                                        hideKeyboard();
                                        EventBus.getDefault().post(new AppEvent(AppEvent.EventType.QUESANSW, true));
                                        QuesAnswDetailsActivity.launch(activity, response.getId(), "release");
                                        finish();
                                    }

                                    @Override
                                    public void onError(ErrorHandler.ApiException e) {
                                        e.printStackTrace();
                                        dismissLoading();
                                        AppMsgUtils.showInfo(activity, e.message);
                                    }
                                });
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }
}
