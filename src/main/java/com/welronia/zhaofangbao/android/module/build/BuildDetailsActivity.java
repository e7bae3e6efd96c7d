/*
 * Shows one building's rooms as a scrollable grid of floors by rooms, and lets the user recompute
 * down and monthly payments for every priced room. initData fetches the room list and a lending
 * rate. loadTable turns the flat room list into floor headers, a room header row with unit labels,
 * and one row of cells per floor, filling gaps with placeholder cells, then hands all three to the
 * shared PanelAdapter. The calculator overlay collects the down-payment share, the split between
 * two loans, their rates, the term and the repayment mode. Its confirm button runs
 * calculateMonthlyPayments over the stored grid, which relies on floorNumbers, roomKeys and
 * houseGrid staying index-aligned as loadTable left them.
 */
package com.welronia.zhaofangbao.android.module.build;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.PickerDialogUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingListResponse;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.entry.UnitEntry;
import com.welronia.zhaofangbao.android.module.home.DialogHouseState;
import com.welronia.zhaofangbao.android.utils.ScrollablePanel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 楼盘详情
 */
public class BuildDetailsActivity extends BaseTitleBarActivity {
    @BindView(R.id.scrollable_panel)
    ScrollablePanel scrollablePanel;
    @BindView(R.id.buildingName)
    TextView buildingName;
    /**
     * Single adapter instance: loadTable fills it, and calculateMonthlyPayments refills its grid
     * before setting it on the panel again.
     */
    private PanelAdapter panelAdapter = new PanelAdapter();
    @BindView(R.id.house_zero)
    TextView houseZero;
    @BindView(R.id.house_screen)
    LinearLayout houseScreen;
    @BindView(R.id.house_screen_close)
    TextView houseScreenClose;
    @BindView(R.id.house_lending_rate)
    EditText houseLendingRate;
    @BindView(R.id.house_lending_rate2)
    EditText houseLendingRate2;
    @BindView(R.id.house_down_payment)
    TextView houseDownPayment;
    @BindView(R.id.house_ratiro_of_loans)
    TextView houseRatiroLoans;
    @BindView(R.id.house_ratiro_of_loans2)
    TextView houseRatiroLoans2;
    @BindView(R.id.house_term)
    TextView houseTerm;


    //普通贷款和等额本金
    @BindView(R.id.screenLeft)
    TextView screenLeft;
    @BindView(R.id.screenRight)
    TextView screenRight;
    private static final String TITLE_EXTRA = "TITLE";
    private static final String BUILDINGNAME_EXTRA = "BUILDINGNAME";
    private static final String PROJECTBUILDINGID_EXTRA = "PROJECTBUILDINGID";
    private static final String PROJECTID_EXTRA = "PROJECTID";
    /**
     * One row per floorNumbers entry, each holding one cell per roomKeys entry in the same order;
     * loadTable builds it and calculateMonthlyPayments updates its cells.
     */
    List<List<HouseItem>> houseGrid;
    /**
     * Header label per room column, paired by position with roomKeys: a unit's label sits on its
     * middle column or columns, and all other entries are empty.
     */
    List<String> cellLabels;
    /**
     * Alignment tag per room column, built in step with cellLabels.
     */
    List<String> cellAligns;
    /**
     * Distinct floor numbers, in the reverse of the order they first appear in the response; set
     * by loadTable.
     */
    List<Integer> floorNumbers;
    /**
     * Distinct unit names sorted as strings, so "10" comes before "2".
     */
    List<String> unitNames;
    /**
     * Distinct keys made of unit name plus room number, sorted as strings; each key is one room
     * column.
     */
    List<String> roomKeys;

    /**
     * Every value travels as an intent extra; initData and the click handlers read them back
     * through getIntent instead of keeping them in fields.
     */
    public static void start(Activity activity, String title, String buildingName, String PROJECTBUILDINGID, String PROJECTID) {
        Intent intent = new Intent(activity, BuildDetailsActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(BUILDINGNAME_EXTRA, buildingName);
        intent.putExtra(PROJECTBUILDINGID_EXTRA, PROJECTBUILDINGID);
        intent.putExtra(PROJECTID_EXTRA, PROJECTID);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_building_details;
    }

    /**
     * Lets the base class handle the click first, then opens DialogHouseState for
     * layout_titlebar_base_right.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_titlebar_base_right:
                new DialogHouseState().show(getSupportFragmentManager(), DialogHouseState.TAG);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar(-1, getIntent().getStringExtra(TITLE_EXTRA) + "（栋）",
                R.string.tushi, R.drawable.nav_back, -1);
        buildingName.setText(getIntent().getStringExtra(BUILDINGNAME_EXTRA));
        LogUtils.log("PROJECTBUILDINGID" + getIntent().getStringExtra(PROJECTBUILDINGID_EXTRA));
        // Asks for page "1" with size "1000" in one request; no further pages are requested.
        ApiClient.getService().getBuildingList(getIntent().getStringExtra(PROJECTBUILDINGID_EXTRA), "1",
                "1000")
                .subscribe(new ResponseCallback<BuildingListResponse>() {
                    @Override
                    public void onSuccess(BuildingListResponse data) {
                        LogUtils.log("Object----" + new Gson().toJson(data));
                        // The zero-list entry stays hidden unless the response carries at least
                        // one zero-list item.
                        if (data.getZeroList()!=null&&data.getZeroList().size()>0){
                            houseZero.setVisibility(View.VISIBLE);
                        }
                        // The table is built before the adapter is attached, so the panel first
                        // sees complete floor, room and grid data.
                        loadTable(panelAdapter, data.getResultList());
                        scrollablePanel.setPanelAdapter(panelAdapter);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        dismissLoading();
                        error.printStackTrace();
                        LogUtils.log("Object--" + error.toString());
                    }
                });
        ApiClient.getService().getInterestRate().subscribe(new ResponseCallback<InterestPercentData>() {
            @Override
            public void onSuccess(InterestPercentData data) {
                LogUtils.log("Object----" + new Gson().toJson(data));
                // Only the first rate in the response fills the first rate field, and an empty
                // list would throw here; the second field always starts at 4.9.
                houseLendingRate.setText(data.getInterestPercent().get(0).getInterestPercent());
                houseLendingRate2.setText("4.9");
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                dismissLoading();
                error.printStackTrace();
            }
        });
        // Builds thirty term choices; for example, i = 20 gives "20年（240期）", and
        // calculateMonthlyPayments later reads the month count between （ and 期.
        for (int i = 1; i <= 30; i++) {
            termOptions.add(i + "年（" + i * 12 + "期）");
        }
    }

    /**
     * Removes repeated elements in place, keeping each first occurrence in its original order, and
     * returns the same list object; for example, [3, 1, 3, 2] becomes [3, 1, 2]. loadTable ignores
     * the returned reference except for the per-unit room numbers.
     */
    public List<String> removeDuplicates(List list) {
        // 临时的 set，add 时返回是否为新元素
        Set set = new HashSet();

        // 创建一个新的 ArrayList。
        List newList = new ArrayList();

        for (Object element : list) {
            // 如果该元素在 set 中不存在，则将它添加到新的 ArrayList，
            // 否则该元素不会被添加。
            if (set.add(element))
                newList.add(element);
        }
        // 清除原列表
        list.clear();

        // 放回去重后的元素
        list.addAll(newList);
        return list;
    }

    /**
     * 加载表格数据
     */
    private void loadTable(PanelAdapter panelAdapter,
                           List<BuildingListResponse.BuildingItem> resultList) {
        // Rebuilt on each call, so the fields always describe the latest response.
        floorNumbers = new ArrayList<>();
        unitNames = new ArrayList<>();
        roomKeys = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            // A floor name that is not a number makes new Double throw NumberFormatException; "12"
            // and "12.0" both give floor 12.
            floorNumbers.add(new Double(resultList.get(i).getFloorName()).intValue());
            unitNames.add("" + resultList.get(i).getUnitName());
            roomKeys.add(resultList.get(i).getUnitName() + resultList.get(i).getNum());
        }
        // Floors are reversed, not sorted: a response listed from floor 1 upward ends with the top
        // floor first, and any other order is simply flipped.
        Collections.reverse(floorNumbers);
        // Sorting runs before removeDuplicates, so the unit list and the key list come out both
        // distinct and ordered.
        Collections.sort(unitNames);
        Collections.sort(roomKeys);
        removeDuplicates(floorNumbers);
        removeDuplicates(unitNames);
        removeDuplicates(roomKeys);

        //第一步// 楼层列表数据
        List<FloorItem> floorItems = new ArrayList<>();
        for (int i = 0; i < floorNumbers.size(); i++) {
            FloorItem item = new FloorItem();
            item.setFloorName("" + floorNumbers.get(i));
            floorItems.add(item);
        }
        panelAdapter.setFloors(floorItems);

        //第二步// 房间号列表数据
        List<RoomRow> roomRows = new ArrayList<>();
        cellLabels = new ArrayList<>();
        cellAligns = new ArrayList<>();
        List<UnitEntry> unitEntries = new ArrayList<>();
        // For each unit, collects its distinct room numbers in sorted order; the count of rooms
        // decides where that unit's label goes.
        for (int i = 0; i < unitNames.size(); i++) {
            List<String> strings = new ArrayList<>();
            UnitEntry unitEntry = new UnitEntry();
            unitEntry.setUnit(unitNames.get(i));
            for (int j = 0; j < resultList.size(); j++) {
                if (unitNames.get(i).equals(resultList.get(j).getUnitName())) {
                    strings.add(resultList.get(j).getNum());
                }
            }
            Collections.sort(strings);
            unitEntry.setName(removeDuplicates(strings));
            unitEntries.add(unitEntry);
        }
        // index is incremented once per pass of j, so it always equals j.
        int index = 0;
        for (int j = 0; j < unitEntries.size(); j++) {
            for (int k = 0; k < unitEntries.get(j).getName().size(); k++) {
                // With an even room count, the label is split over the two middle columns. Size 4
                // gives an empty label with "r" at k=0, unit+"单" with "rl1" at k=1, "元" with "rl2"
                // at k=2, and an empty label with "l" at k=3. Size 2 gives "单" with "r" at k=0 and
                // "元" with "l" at k=1, because the middle checks come before the edge checks.
                if (unitEntries.get(j).getName().size() % 2 == 0) {
                    if (k == (unitEntries.get(j).getName().size() / 2 - 1)) {
                        cellLabels.add(unitNames.get(j) + "单");
                        if (unitEntries.get(j).getName().size() >= 4) {
                            cellAligns.add("rl1");
                        } else {
                            cellAligns.add("r");
                        }
                    } else if (k == unitEntries.get(j).getName().size() / 2) {
                        cellLabels.add("元");
                        if (unitEntries.get(j).getName().size() >= 4) {
                            cellAligns.add("rl2");
                        } else {
                            cellAligns.add("l");
                        }
                    } else if (k == 0) {
                        cellAligns.add("r");
                        cellLabels.add("");
                    } else if (k == (unitEntries.get(j).getName().size() - 1)) {
                        cellAligns.add("l");
                        cellLabels.add("");
                    } else {
                        cellLabels.add("");
                        cellAligns.add("");
                    }
                } else {
                    // size / 2 is integer division before Math.ceil, so the test is k ==
                    // floor(size / 2): three rooms put unit+"单元" on k=1, and one room puts it on
                    // k=0.
                    if (k == Math.ceil(unitEntries.get(j).getName().size() / 2)) {
                        cellLabels.add(unitEntries.get(index).getUnit() + "单元");
                        cellAligns.add("rl");
                    } else {
                        cellLabels.add("");
                        cellAligns.add("");
                    }
                }

            }
            index++;
        }
        // cellLabels and cellAligns hold one entry per unit room in unit order but are read here
        // by roomKeys position, so the two must agree in count and order.
        for (int j = 0; j < roomKeys.size(); j++) {
            RoomRow roomRow = new RoomRow();
            // The title is the key's last two characters plus 室; for example, key "1"+"0203" gives
            // "03室". A key shorter than two characters would make substring throw.
            roomRow.setTitle(roomKeys.get(j).substring(roomKeys.get(j).length() - 2, roomKeys.get(j).length()) + "室");
            roomRow.setLabel(cellLabels.get(j));
            roomRow.setAlign(cellAligns.get(j));
            roomRows.add(roomRow);
        }
        panelAdapter.setRooms(roomRows);
        //第三步// 正文列表数据
        houseGrid = new ArrayList<>();
        // Each row first gathers the floor's items in unit order, then lays them out in roomKeys
        // order.
        for (int i = 0; i < floorNumbers.size(); i++) {//楼层
            List<HouseItem> houseItems = new ArrayList<>();
            List<HouseItem> houseItemList = new ArrayList<>();
            for (int j = 0; j < unitNames.size(); j++) {//单元
                for (int k = 0; k < resultList.size(); k++) {
                    // Here floor names are parsed through Double and truncated, as above. The
                    // int-to-Integer comparison unboxes, so it compares values.
                    if (new Double(resultList.get(k).getFloorName()).intValue() == floorNumbers.get(i)
                            && resultList.get(k).getUnitName().equals(unitNames.get(j))) {
                        HouseItem item = new HouseItem();
                        item.setThisPrice(resultList.get(k).getThisPrice());
                        item.setBuildingArea(resultList.get(k).getBuilding_area());
                        item.setPremium(resultList.get(k).getPremium());
                        item.setDownPayment(resultList.get(k).getDownPayment());
                        item.setMonthlyPayments(resultList.get(k).getMonthlyPayments());
                        item.setHouseStatus(resultList.get(k).getHouse_status());
                        item.setRoomId(resultList.get(k).getRoomId());
                        item.setUnitName(resultList.get(k).getUnitName());
                        item.setNum(resultList.get(k).getNum());
                        // Real rooms start with a 3成 down-payment ratio until the calculator
                        // overwrites it.
                        item.setDownPaymentRatio("3成");
                        houseItems.add(item);
                    }
                }
            }
            // For each key, takes the first matching item; if the scan reaches the last item
            // without a match, it adds a blank placeholder marked 空 instead. Every floor came from
            // at least one item, so houseItems is never empty and each row gets exactly one cell
            // per key.
            for (int j = 0; j < roomKeys.size(); j++) {//室
                for (int k = 0; k < houseItems.size(); k++) {
                    if ((houseItems.get(k).getUnitName() + houseItems.get(k).getNum()).equals(roomKeys.get(j))) {
                        houseItemList.add(houseItems.get(k));
                        break;
                    } else {
                        if (k == houseItems.size() - 1) {
                            HouseItem item = new HouseItem();
                            item.setThisPrice("");
                            item.setBuildingArea("");
                            item.setPremium("空");
                            item.setDownPayment("");
                            item.setMonthlyPayments("");
                            item.setHouseStatus("");
                            item.setUnitName("");
                            item.setNum("");
                            item.setDownPaymentRatio("");
                            houseItemList.add(item);
                            break;
                        }

                    }
                }

            }
            houseGrid.add(houseItemList);
        }
        // The grid is handed over together with the title and project extras.
        panelAdapter.setGrid(houseGrid, context, getIntent().getStringExtra(TITLE_EXTRA),
                getIntent().getStringExtra(PROJECTID_EXTRA));
    }

    /**
     * Down-payment shares offered by the picker; calculateMonthlyPayments reads only the first
     * character, which holds the whole value for these single digits.
     */
    private String[] choice = {"1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成"};
    /**
     * Shares for the first loan, from 0 to 10 tenths; the second loan's field gets the complement.
     */
    private String[] choices = {"0成", "1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成", "10成"};
    /**
     * Repayment mode: 0 (left button) uses the equal-instalment formula, and 1 (right button) uses
     * the equal-principal one.
     */
    private int sides = 0;
    /**
     * Filled with thirty entries in initData, before any term picker can open.
     */
    private ArrayList<String> termOptions = new ArrayList<>();

    @OnClick({R.id.screenLeft, R.id.screenRight, R.id.house_month_calculation, R.id.house_zero,
            R.id.house_down_payment, R.id.house_ratiro_of_loans, R.id.house_term,
            R.id.house_screen_commit, R.id.house_screen_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screenRight:
                sides = 1;
                screenLeft.setTextColor(context.getResources().getColor(R.color.color_333333));
                screenRight.setTextColor(context.getResources().getColor(R.color.color_yellow1));
                screenLeft.setBackground(context.getResources().getDrawable(R.drawable.bg_building_detail_black));
                screenRight.setBackground(context.getResources().getDrawable(R.drawable.bg_building_detail_yellow));

                //等额本金
                break;
            case R.id.screenLeft:
                sides = 0;
                screenLeft.setTextColor(context.getResources().getColor(R.color.color_yellow1));
                screenRight.setTextColor(context.getResources().getColor(R.color.color_333333));
                screenLeft.setBackground(context.getResources().getDrawable(R.drawable.bg_building_detail_yellow));
                screenRight.setBackground(context.getResources().getDrawable(R.drawable.bg_building_detail_black));
                //普通贷款
                break;
            // The calculator overlay stops the panel from scrolling until it is confirmed or
            // closed.
            case R.id.house_month_calculation:
                houseScreen.setVisibility(View.VISIBLE);
                panelAdapter.setScrollEnabled(false);
                break;
            case R.id.house_zero:
                // Opens the zero list for the same building, passing the building id, the title
                // with its suffix, and the project id.
                BuildDetailsZeroActivity.start(context, getIntent().getStringExtra(PROJECTBUILDINGID_EXTRA),
                        getIntent().getStringExtra(TITLE_EXTRA) + "（栋）",
                        getIntent().getStringExtra(PROJECTID_EXTRA));
                break;
            case R.id.house_down_payment:
                PickerDialogUtil.show(this,
                        new ArrayList<String>(Arrays.asList(choice)),
                        houseDownPayment.getText().toString(),
                        "请选择首付成数", new PickerDialogUtil.OnPickListener() {
                            @Override
                            public void onSelected(String text) {
                                houseDownPayment.setText(text);
                            }
                        });
                break;
            case R.id.house_ratiro_of_loans:
                PickerDialogUtil.show(this, new ArrayList<String>(Arrays.asList(choices)),
                        houseRatiroLoans.getText().toString(), "请选择贷款总额比例",
                        new PickerDialogUtil.OnPickListener() {
                            @Override
                            public void onSelected(String text) {
                                houseRatiroLoans.setText(text);
                                // Keeps the two loan shares adding up to ten: picking "7成" strips
                                // the last character, parses 7 and sets the other field to "3成",
                                // while "0成" gives "10成".
                                houseRatiroLoans2.setText(10 - Integer.parseInt(text.substring(0, text.length() - 1)) + "成");
                            }
                        });
                break;
            case R.id.house_term:
                PickerDialogUtil.show(this,
                        termOptions, houseTerm.getText().toString(),
                        "请选择贷款期限", new PickerDialogUtil.OnPickListener() {
                            @Override
                            public void onSelected(String text) {
                                houseTerm.setText(text);
                            }
                        });
                break;
            // Only confirming recalculates; closing through house_screen_close hides the overlay
            // and keeps the old figures.
            case R.id.house_screen_commit:
                houseScreen.setVisibility(View.GONE);
                panelAdapter.setScrollEnabled(true);
                //贷款，期限
                calculateMonthlyPayments();
                break;
            case R.id.house_screen_close:
                houseScreen.setVisibility(View.GONE);
                panelAdapter.setScrollEnabled(true);
                break;


        }
    }

    /**
     * Recomputes the down payment and monthly payment of every priced cell from the calculator
     * fields. Until the building list loads (floorNumbers is null), or while a rate is empty, it
     * does nothing.
     */
    private void calculateMonthlyPayments() {
        if (floorNumbers == null || TextUtils.isEmpty(houseLendingRate.getText())
                || TextUtils.isEmpty(houseLendingRate2.getText())) {
            return;
        }
        // Splitting "20年（240期）" on （ or 期 gives ["20年", "240", "）"], so n is the month count, 240.
        // Term text in any other form leaves index 1 missing or unparsable.
        double n = Double.parseDouble(houseTerm.getText().toString().split("（|期")[1]); // 贷款期数
        for (int i = 0; i < floorNumbers.size(); i++) {
            for (int j = 0; j < roomKeys.size(); j++) {
                // 空房间的占位格没有价格，不参与计算
                if (TextUtils.isEmpty(houseGrid.get(i).get(j).getThisPrice())) {
                    continue;
                }
                double L = Double.parseDouble(houseGrid.get(i).get(j).getThisPrice()); // 房屋总价

                // The down payment is the price times the down share's first digit over ten; for
                // example, 200 at "3成" gives 60.0.
                double housePrice = L * (Integer.parseInt(houseDownPayment.getText().toString().substring(0, 1))) / 10;

                double totalPrice = Double.parseDouble(houseGrid.get(i).get(j).getThisPrice());
                // L is reused as the loan amount, which is the remaining tenths of the price: 200
                // at "3成" gives 140.
                L = totalPrice * (10 - (Integer.parseInt(houseDownPayment.getText().toString().substring(0, 1)))) / 10;
                // The loan is split by the two share fields; for example, 7成 and 3成 give A = 98
                // and B = 42, each repaid at its own rate.
                double A = L * (Integer.parseInt(houseRatiroLoans.getText().toString().split("成")[0])) / 10;
                double B = L * (Integer.parseInt(houseRatiroLoans2.getText().toString().split("成")[0])) / 10;
                double monthlyPayment = 0;
                if (sides == 0) {
                    double annualInterestRate1 = Double.parseDouble(houseLendingRate.getText().toString()) / 100.0;
                    double monthlyInterestRate1 = annualInterestRate1 / 12.0;
                    double termInMonths1 = n;
                    // Equal-instalment payment P·r·(1+r)^n / ((1+r)^n − 1): P = 1200, r = 0.01 and
                    // n = 12 give about 106.62. A rate of 0 turns this into 0/0, which yields NaN.
                    double monthlyPayment1 = (A * monthlyInterestRate1 * Math.pow(1 + monthlyInterestRate1, termInMonths1)) / (Math.pow(1 + monthlyInterestRate1, termInMonths1) - 1);

                    double annualInterestRate2 = Double.parseDouble(houseLendingRate2.getText().toString()) / 100.0;
                    double monthlyInterestRate2 = annualInterestRate2 / 12.0;
                    double termInMonths2 = n;
                    double monthlyPayment2 = (B * monthlyInterestRate2 * Math.pow(1 + monthlyInterestRate2, termInMonths2)) / (Math.pow(1 + monthlyInterestRate2, termInMonths2) - 1);
                    // The combined payment of both loans is rounded half-up to two decimals.
                    monthlyPayment = new BigDecimal(monthlyPayment1 + monthlyPayment2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else if (sides == 1) {
                    double annualInterestRate1 = Double.parseDouble(houseLendingRate.getText().toString()) / 100.0;
                    double monthlyInterestRate1 = annualInterestRate1 / 12.0;


                    // In the equal-principal branch, monthlyPrincipal1 holds A / n, the
                    // principal repaid each month.
                    double monthlyPrincipal1 = A / n;
                    double annualInterestRate2 = Double.parseDouble(houseLendingRate2.getText().toString()) / 100.0;
                    double monthlyInterestRate2 = annualInterestRate2 / 12.0;

                    double monthlyPrincipal2 = B / n;
                    // Subtracting zero months of principal keeps a1 at the full loan, so the
                    // result is the first month's payment. For one loan, A = 120000, n = 240 and
                    // 6% a year give 500 of principal plus 600 of interest, which is 1100.
                    double a1 = A - 0 * monthlyPrincipal1;
                    double a2 = B - 0 * monthlyPrincipal2;


                    double monthlyPayment1 = (a1) * (monthlyInterestRate1) + monthlyPrincipal1;
                    double monthlyPayment2 = (a2) * (monthlyInterestRate2) + monthlyPrincipal2;
                    // This branch is not rounded, unlike the equal-instalment branch.
                    monthlyPayment = monthlyPayment1 + monthlyPayment2;

                }
                // The down payment is stored as plain double text, such as "60.0", together with
                // the chosen ratio.
                houseGrid.get(i).get(j).setDownPayment("" + (housePrice));
                houseGrid.get(i).get(j).setMonthlyPayments("" + monthlyPayment);
                houseGrid.get(i).get(j).setDownPaymentRatio(houseDownPayment.getText().toString());
            }
        }
        // Sending the grid again and resetting the adapter makes the panel show the updated cells.
        panelAdapter.setGrid(houseGrid, context, getIntent().getStringExtra(TITLE_EXTRA),
                getIntent().getStringExtra(PROJECTID_EXTRA));
        scrollablePanel.setPanelAdapter(panelAdapter);
    }
}
