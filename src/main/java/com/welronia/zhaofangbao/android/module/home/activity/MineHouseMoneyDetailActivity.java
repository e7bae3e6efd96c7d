/*
 * Shows a mortgage cost breakdown for one room, built from a MortgageInfo passed as JSON in the
 * launching Intent. onCreate decodes it and initViews wires the screen, then starts two requests.
 * The tax request fills the four fee fields through onChanged and then bindMoneyInfo paints the
 * loan figures. The house request fills the list the poster button later uses. The four fee fields
 * are shared state read by every total: the tax editor writes them back through onChanged, and the
 * month-payment panel's listener adds them to its own down payment.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.module.home.dialog.HouseTypeSelectorDialog;
import com.welronia.zhaofangbao.android.module.home.dialog.PosterDialog;
import com.welronia.zhaofangbao.android.module.home.feed.HouseTradeInfo;
import com.welronia.zhaofangbao.android.module.home.feed.MortgageInfo;
import com.welronia.zhaofangbao.android.module.home.view.ComputeMonthSupply;
import com.welronia.zhaofangbao.android.module.home.view.TaxEditView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 贷款计算器
 */

public class MineHouseMoneyDetailActivity extends BaseActivity3 implements View.OnClickListener, TaxEditView.ChangeDataListener {


    /**
     * Decoded from the launching Intent in onCreate; initViews and every callback it starts read
     * it, so it must be set before initViews runs.
     */
    private MortgageInfo moneyInfo;
    private ComputeMonthSupply monthSupplyView;
    private TaxEditView taxEditView;

    /**
     * The four fee amounts start at 0 and are replaced only through onChanged; each total on
     * screen is a down payment plus all four.
     */
    double deedTax=0;
    double contractCost=0;
    double maintenanceFund=0;
    double ownership=0;
    /**
     * Null until the house request succeeds, and still null if it fails; the poster button treats
     * null the same as an empty list.
     */
    private List<BuildingInfo2> houses;

    /**
     * Formats to two decimals and drops a zero fraction before adding the unit, so 1200.0 gives
     * 1200元 while 35.5 gives 35.50元.
     */
    private String formatMoney(Object money) {
        String result = String.format("%.2f", money);
        if (result.endsWith(".00")) {
            result = result.replace(".00", "") + "元";
        } else {
            result = result+ "元";
        }
        return result;
    }

    private void loadTaxInfo() {
        final String budId = GlobalSPUtils.getString("BUILDING_ID");
        // Both outcomes end in bindMoneyInfo, so the loan figures are painted whether or not fees
        // arrive; on failure the fee fields keep what they held, 0 at start.
        ApiClient.getInstance()
                .getHouseTaxInfo(GlobalSPUtils.getString("BUILDING_ID"), moneyInfo.getRoomArea(), moneyInfo.getRoomId())
                .subscribe(new ApiCallback<HouseTradeInfo>() {
                    @Override
                    public void onSuccess(HouseTradeInfo data) {
                        // onChanged blanks the last-modified label with the empty date, so the
                        // consultant name below must be written after this call or it would be
                        // cleared.
                        onChanged(data.getDeedTax(),
                                data.getContractCost(),
                                data.getMaintenanceFund(),
                                data.getOwnership(),"");
                        if (!StringUtils.isEmpty(data.getEditConsultantName())) {
                            String update = "最后修改：" + data.getEditConsultantName();
                            ((TextView)findViewById(R.id.tv_update_user)).setText(update);
                        }
                        bindMoneyInfo();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        bindMoneyInfo();
                    }
                });
    }

    private void initViews() {
        monthSupplyView = findViewById(R.id.cms_view);
        taxEditView = findViewById(R.id.tev_view);
        taxEditView.setChangeDataListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_haibao).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_yuegongjisuan).setOnClickListener(this);
        loadTaxInfo();
        // Fires when the month-payment panel changes. The down payment arrives in 元 and is shown
        // in 万, so 350000 becomes 35.00万.
        monthSupplyView.setChangeListener((downPayment, loanAmount, loanTerm, monthPayment) -> {
            String result = String.format("%.2f", Double.parseDouble(downPayment) / 10000.00) ;
            ((TextView)findViewById(R.id.tv_down_payment)).setText(result +"万");

            ((TextView)findViewById(R.id.tv_loan_amount)).setText(loanAmount);
            ((TextView)findViewById(R.id.tv_loan_term)).setText(loanTerm);

            // Cuts the fraction rather than rounding, so 5432.87 shows as 5432元; a value with no
            // point is shown as given, without the unit.
            if (monthPayment.contains(".")) {
                monthPayment = monthPayment.split("\\.")[0]+"元";
            }
            ((TextView)findViewById(R.id.tv_month_payment)).setText(monthPayment);

            // This total adds the four fees to the panel's own down payment, whereas bindMoneyInfo
            // and updateTaxViews start from the stored base down payment in moneyInfo.
            double totalDown = Double.parseDouble(downPayment)+deedTax+contractCost+maintenanceFund+ownership;
            ((TextView)findViewById(R.id.tv_total_down_payment)).setText(String.format("%.2f", totalDown)+"元");
        });
        loadHouses();
    }

    /**
     * Asks for the building's houses that match this room's area parameter. Success only stores
     * the list for the poster button, and failure leaves houses unchanged.
     */
    private void loadHouses() {
        String budId = GlobalSPUtils.getString("BUILDING_ID");
        HashMap<String, String> map = new HashMap<>(3);
        map.put("buildingId", budId);
        map.put("isInSale", "0");
        map.put("roomArea", moneyInfo.getAreaParam());
        ApiClient.getInstance().getBuildingHouses(map)
                .subscribe(new ApiCallback<List<BuildingInfo2>>() {
                    @Override
                    public void onSuccess(List<BuildingInfo2> data) {
                        houses  = data;
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Paints the stored loan figures and hands moneyInfo to the month-payment panel. It then
     * derives the fee total and the total down payment from the current fee fields, and gives
     * those fields to the tax editor.
     */
    private void bindMoneyInfo() {
        ((TextView)findViewById(R.id.tv_title_name)).setText(moneyInfo.getTitleName());
        ((TextView)findViewById(R.id.tv_total_money)).setText(moneyInfo.getTotalMoney());
        ((TextView)findViewById(R.id.tv_unit_price)).setText(moneyInfo.getUnitPrice());
        ((TextView)findViewById(R.id.tv_area)).setText(moneyInfo.getArea());
        ((TextView)findViewById(R.id.tv_down_payment)).setText(moneyInfo.getDownPaymentMoney());

        ((TextView)findViewById(R.id.tv_loan_amount)).setText(moneyInfo.getLoanAmount());
        ((TextView)findViewById(R.id.tv_loan_term)).setText(moneyInfo.getLoanTerm());
        ((TextView)findViewById(R.id.tv_month_payment)).setText(moneyInfo.getMonthSupply());

        ((TextView)findViewById(R.id.tv_total_money_2)).setText(moneyInfo.getTotalMoney());
        monthSupplyView.setLoanInfo(moneyInfo);

        String totalMoney = String.format("%.2f", (deedTax+contractCost+maintenanceFund+ownership));
        // The dash is chosen on the rounded text: fees of 800 and 200 show 1000元, and any sum that
        // rounds to 0.00 shows --.
        if ("0.00".equals(totalMoney)) {
            totalMoney = "--";
        } else {
            totalMoney = totalMoney.replace(".00", "")+"元";
        }
        ((TextView)findViewById(R.id.tv_total_tax)).setText(totalMoney);

        double totalDown = moneyInfo.getTotalDownPaymentMoney()+deedTax+contractCost+maintenanceFund+ownership;
        ((TextView)findViewById(R.id.tv_total_down_payment)).setText(String.format("%.2f", totalDown)+"元");

        taxEditView.setTaxData(deedTax,contractCost,maintenanceFund,ownership, moneyInfo.getRoomId());
    }

    /**
     * Repaints the four fee labels and both totals after a fee change; a zero fee shows as 0元
     * without going through formatMoney.
     */
    private void updateTaxViews() {
        TextView deedTaxText = findViewById(R.id.tv_deed_tax);
        String deedTaxTxt = deedTax==0? "0元" : formatMoney(deedTax);
        deedTaxText.setText(deedTaxTxt);

        TextView contractCostText = findViewById(R.id.tv_cost);
        String costTxt = contractCost == 0 ? "0元" : formatMoney(contractCost);
        contractCostText.setText(costTxt);

        TextView maintenanceFundText = findViewById(R.id.tv_fund);
        String maintenanceTxt = maintenanceFund==0? "0元" : formatMoney(maintenanceFund);
        maintenanceFundText.setText(maintenanceTxt);

        TextView ownershipText = findViewById(R.id.tv_register_price);
        String ownershipTxt = ownership==0? "0元" : formatMoney(ownership);
        ownershipText.setText(ownershipTxt);

        // Here the dash is chosen on the exact sum rather than the rounded text, so a sum of 0.001
        // shows 0元 and not --.
        double taxRes = deedTax+contractCost+maintenanceFund+ownership;
        String totalTaxTxt = String.format("%.2f", taxRes);
        if (totalTaxTxt.endsWith(".00")) {
            totalTaxTxt = totalTaxTxt.replace(".00", "");
        }
        ((TextView)findViewById(R.id.tv_total_tax)).setText(taxRes==0? "--" : totalTaxTxt+"元");
        ((TextView)findViewById(R.id.tv_total_down_payment)).setText(
                String.format("%.2f", moneyInfo.getTotalDownPaymentMoney()+deedTax+contractCost+maintenanceFund+ownership)+"元"
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Builds the poster from the texts currently on screen, so edits made in the fee
            // editor or the month-payment panel appear in it.
            case R.id.iv_haibao:
                HashMap<String, String> params = new HashMap<>();
                params.put("totalMoney", ((TextView) findViewById(R.id.tv_total_money)).getText().toString());
                params.put("unitPrice", ((TextView) findViewById(R.id.tv_unit_price)).getText().toString());
                params.put("area", ((TextView) findViewById(R.id.tv_area)).getText().toString());
                params.put("downPayment", ((TextView) findViewById(R.id.tv_down_payment)).getText().toString());
                params.put("loanAmount", ((TextView) findViewById(R.id.tv_loan_amount)).getText().toString());
                params.put("loanTerm", ((TextView) findViewById(R.id.tv_loan_term)).getText().toString());
                params.put("monthPayment", ((TextView) findViewById(R.id.tv_month_payment)).getText().toString());
                params.put("deedTax", ((TextView) findViewById(R.id.tv_deed_tax)).getText().toString());
                params.put("cost", ((TextView) findViewById(R.id.tv_cost)).getText().toString());
                params.put("fund", ((TextView) findViewById(R.id.tv_fund)).getText().toString());
                params.put("registerPrice", ((TextView) findViewById(R.id.tv_register_price)).getText().toString());
                params.put("totalTax", ((TextView) findViewById(R.id.tv_total_tax)).getText().toString());
                params.put("totalDownPayment", ((TextView) findViewById(R.id.tv_total_down_payment)).getText().toString());
                params.put("name", GlobalSPUtils.getUserInfo().getName());
                params.put("tel","电话: "+GlobalSPUtils.getUserInfo().getMobile());
                params.put("weChat","微信: "+GlobalSPUtils.getString("WECHAT"));
                params.put("buildingName", moneyInfo.getBuildingName());
                params.put("buildingInfo", moneyInfo.getTitleName());
                // With more than one house the user picks one first. With exactly one it goes
                // straight to the poster, and with none, or a list that never loaded, the poster
                // gets null.
                if (houses != null && houses.size() > 1) {
                    new HouseTypeSelectorDialog(this, params).showHouses(houses);
                } else {
                    BuildingInfo2 house = houses != null && houses.size() == 1? houses.get(0) : null;
                    new PosterDialog(getActivityContext(), house, params).show();
                }
                break;
            case R.id.tv_edit:
                taxEditView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yuegongjisuan:
                monthSupplyView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_house_money_detail);
        String order = getIntent().getStringExtra("orderInfo");
        // Gson turns the JSON written by start back into a MortgageInfo; this must happen before
        // initViews, which reads it.
        moneyInfo = new Gson().fromJson(order, MortgageInfo.class);
        initViews();
    }

    /**
     * Serializes the MortgageInfo to JSON under orderInfo, the key onCreate reads back.
     */
    public static void start(Context context, MortgageInfo moneyInfo) {
        Intent starter = new Intent(context, MineHouseMoneyDetailActivity.class);
        Gson gson = new Gson();
        starter.putExtra("orderInfo", gson.toJson(moneyInfo));
        context.startActivity(starter);
    }

    /**
     * Receives fee strings from the tax editor and from loadTaxInfo. An empty string keeps the
     * previous value, so only the fields given change; a non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    @Override
    public void onChanged(String deedTax, String contractCost, String maintenanceFund,
                          String ownership, String updateDate) {
        if ( deedTax.length()!=0){
            this.deedTax=Double.parseDouble(deedTax);
        }
        if ( contractCost.length()!=0){
            this.contractCost=Double.parseDouble(contractCost);
        }
        if ( maintenanceFund.length()!=0){
            this.maintenanceFund=Double.parseDouble(maintenanceFund);
        }
        if ( ownership.length()!=0){
            this.ownership=Double.parseDouble(ownership);
        }
        ((TextView)findViewById(R.id.tv_update_user)).setText(updateDate);
        updateTaxViews();
        // Pushes the merged values back so the editor also shows the kept values for fields that
        // arrived empty.
        taxEditView.setTaxData(this.deedTax, this.contractCost, this.maintenanceFund, this.ownership, moneyInfo.getRoomId());
    }
}
