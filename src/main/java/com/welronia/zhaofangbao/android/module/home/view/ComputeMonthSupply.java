/*
 * A mortgage calculator panel that inflates its own layout, fetches commercial rate choices over
 * the network, and lets the user pick loan type, down payment, term, rate and repayment mode
 * through pickers before computing a monthly payment. rateMode decides which content panel is
 * shown and which rate source submit uses. repaymentMode decides between the annuity formula and
 * the equal-principal formula. setLoanInfo and setChangeListener must be called before the pickers
 * or submit are used, because the term pickers, the down payment math and the result callback all
 * dereference those fields. submit runs the calculation, hands four display strings to the
 * listener and hides the view.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.InterestPercentData;
import com.welronia.zhaofangbao.android.module.home.feed.MortgageInfo;
import com.welronia.zhaofangbao.android.utils.PriceFormatter;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows and tabs registered with this in initView are dispatched by view id in onClick, while the
 * three loan-type tabs use their own lambdas set up in bindViews.
 */
public class ComputeMonthSupply extends FrameLayout implements View.OnClickListener {
    /**
     * Receives the down payment, loan amount, term label and monthly payment strings after submit;
     * it is not called when the combined calculation fails to parse its rate fields.
     */
    public interface CalculateListener {
        /**
         * 计算结果回调
         */
        void onCalculated(String amountInvest, String amountLoan, String loadTerm, String reimburse);
    }

    /**
     * Down payment percentages offered by both panels' pickers; the number before % is parsed back
     * as the ratio.
     */
    private final String[] downPaymentOptions = {"10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%"};
    /**
     * Share choices for one part of a combined loan; picking one side writes 100 minus it to the
     * other side, so 70% gives 30%.
     */
    private final String[] loanRatioOptions = {"0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%"};

    /**
     * Rate labels offered in provident fund mode when the term exceeds 60 months; submit derives
     * the rate from the term, not from which label is picked.
     */
    private final String[] rateOptionsHigh = new String[]{"2017年4月1日利率上限(1.1倍)(3.25%)", "2017年4月1日利率下限(85折)(3.25%)", "2017年4月1日利率下限(7折)(3.25%)", "2017年4月1日利率(3.25%)"};
    /**
     * Rate labels offered in provident fund mode for terms of 60 months or fewer.
     */
    private final String[] rateOptionsLow = new String[]{"2017年4月1日利率上限(1.1倍)(2.75%)", "2017年4月1日利率下限(85折)(2.75%)", "2017年4月1日利率下限(7折)(2.75%)", "2017年4月1日利率(2.75%)"};

    private TextView loanAmountView;
    private TextView loanTermView;
    private TextView loanTermView2;
    private TextView rateView;
    private TextView leftTab;
    private TextView rightTab;
    private TextView tipText;
    private FrameLayout contentContainer;
    private View firstPanel;
    private View secondPanel;
    /**
     * Result strings filled by the calculation methods, with the down payment also set by
     * setLoanInfo or the down payment picker; submit hands all four to the listener.
     */
    private String monthlyPayment = "";
    private String downPaymentAmount;
    private String loanAmountText;
    private String loanTermText;
    /**
     * Term labels shared by both panels' term pickers.
     */
    private final ArrayList<String> termOptions = new ArrayList<>();
    private int repaymentMode = 0; // 0等额本息，1等额本金
    private int rateMode = 0; // 0商业贷款，1公积金贷款，2组合贷款
    private MortgageInfo loanInfo;
    private CalculateListener changeListener;
    /**
     * Labels built as title(percent%) from the fetched rates; the list stays empty until the
     * request succeeds, and while it is empty the commercial rate picker does not open.
     */
    private List<String> bankRateOptions = new ArrayList<>();
    /**
     * Fetched rate items, null until the request succeeds; while null, submit falls back to its
     * default commercial rate.
     */
    private List<InterestPercentData.InterestPercentItem> interestRates;

    public ComputeMonthSupply(@NonNull Context context) {
        this(context, null);
    }

    public ComputeMonthSupply(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here: the layout becomes the only child, then initView wires the
     * listeners and starts the rate request.
     */
    public ComputeMonthSupply(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.compute_month_supply, null);
        addView(root);
        initView();
    }

    private void initView() {
        // Builds 30 labels such as 5年（60期）; the month count between （ and 期 is parsed back out
        // wherever a term is needed.
        for (int i = 1; i <= 30; i++) {
            termOptions.add(i + "年（" + i * 12 + "期）");
        }
        leftTab = (TextView) findViewById(R.id.screenLeft);
        rightTab = (TextView) findViewById(R.id.screenRight);
        tipText = (TextView) findViewById(R.id.tv_tip);
        findViewById(R.id.house_screen_commit).setOnClickListener(this);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        findViewById(R.id.rl_content).setOnClickListener(this);
        findViewById(R.id.v_cancel).setOnClickListener(this);

        // The first panel serves commercial and provident fund loans and is shown at start; the
        // second panel, for combined loans, is built now but attached only when that tab is
        // chosen.
        firstPanel = View.inflate(getContext(), R.layout.compute_month_supply_item_1, null);
        loanTermView = (TextView) firstPanel.findViewById(R.id.tv_loan_term);
        firstPanel.findViewById(R.id.rl_rate).setOnClickListener(this);
        firstPanel.findViewById(R.id.rl_down_payment).setOnClickListener(this);
        loanAmountView = (TextView) firstPanel.findViewById(R.id.tv_total_payment);
        firstPanel.findViewById(R.id.rl_loan_term).setOnClickListener(this);
        contentContainer = (FrameLayout) findViewById(R.id.fl_content);
        contentContainer.addView(firstPanel);

        secondPanel = View.inflate(getContext(), R.layout.compute_month_supply_item_2, null);
        loanTermView2 = (TextView) secondPanel.findViewById(R.id.tv_loan_term2);
        secondPanel.findViewById(R.id.rl_down_payment2).setOnClickListener(this);
        secondPanel.findViewById(R.id.rl_loan_payment).setOnClickListener(this);
        secondPanel.findViewById(R.id.rl_loan_payment_2).setOnClickListener(this);
        secondPanel.findViewById(R.id.rl_loan_term2).setOnClickListener(this);

        // bindViews must run after firstPanel exists, because it looks up the rate label inside
        // that panel.
        bindViews();
        getBuildDetailsRate();
    }

    private void bindViews() {
        rateView = (TextView) firstPanel.findViewById(R.id.tv_rate);
        final TextView shangyeTitle = (TextView) findViewById(R.id.tv_shangyedai);
        final View shangyeLine = findViewById(R.id.v_shangyedai);
        final TextView gongjijinTitle = (TextView) findViewById(R.id.tv_gongjijindai);
        final View gongjijinLine = findViewById(R.id.v_gongjijindai);
        final TextView zuhedaiTitle = (TextView) findViewById(R.id.tv_zuhedai);
        final View zuhedaiLine = findViewById(R.id.v_zuhedai);

        // The commercial tab delegates to showLprRate, passing along the tab titles and underlines
        // captured here.
        findViewById(R.id.fl_shangyedai).setOnClickListener(
                view -> showLprRate(shangyeTitle, shangyeLine, gongjijinTitle, gongjijinLine, zuhedaiTitle, zuhedaiLine, view)
        );

        findViewById(R.id.fl_gongjijindai).setOnClickListener(v -> {
            shangyeTitle.setTextColor(Color.parseColor("#bcbcbc"));
            shangyeLine.setVisibility(INVISIBLE);
            gongjijinTitle.setTextColor(Color.BLACK);
            gongjijinLine.setVisibility(VISIBLE);
            zuhedaiTitle.setTextColor(Color.parseColor("#bcbcbc"));
            zuhedaiLine.setVisibility(INVISIBLE);
            contentContainer.removeAllViews();
            contentContainer.addView(firstPanel);
            // Splitting on （ or 期 turns 30年（360期） into [30年, 360, ）], so index 1 is the month
            // count; a 72-month term picks the high list, while 60 months or fewer picks the low
            // one.
            if (Double.parseDouble(loanTermView.getText().toString().split("（|期")[1]) > 60) {
                rateView.setText(rateOptionsHigh[0]);
            } else {
                rateView.setText(rateOptionsLow[0]);
            }
            rateMode = 1;
        });

        findViewById(R.id.fl_zuhedai).setOnClickListener(v -> {
            shangyeTitle.setTextColor(Color.parseColor("#bcbcbc"));
            shangyeLine.setVisibility(INVISIBLE);
            gongjijinTitle.setTextColor(Color.parseColor("#bcbcbc"));
            gongjijinLine.setVisibility(INVISIBLE);
            zuhedaiTitle.setTextColor(Color.BLACK);
            zuhedaiLine.setVisibility(VISIBLE);
            contentContainer.removeAllViews();
            // Combined mode swaps in the second panel, whose own term, ratio and rate fields feed
            // calculateCombinedPayment.
            contentContainer.addView(secondPanel);
            rateMode = 2;
        });
    }

    /**
     * Requests the rate items; on success the first item becomes the shown rate and every item
     * becomes a picker label in the same title(percent%) form that submit searches for the percent
     * text.
     */
    private void getBuildDetailsRate() {
        ApiClient.getInstance()
                .getInterestPercent()
                .subscribe(new ApiCallback<InterestPercentData>() {
                    @Override
                    public void onSuccess(InterestPercentData data) {
                        // A null or empty reply leaves the label, the option list and
                        // interestRates unchanged.
                        if (rateView != null && data != null && data.getInterestPercent().size() > 0) {
                            rateView.setText(data.getInterestPercent().get(0).getTitle() + "(" + data.getInterestPercent().get(0).getInterestPercent() + "%)");
                            interestRates = data.getInterestPercent();
                            for (InterestPercentData.InterestPercentItem informationData : data.getInterestPercent()) {
                                bankRateOptions.add(informationData.getTitle() + "(" + informationData.getInterestPercent() + "%)");
                            }
                        }
                        Log.e("", "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request only prints the stack trace, so commercial mode keeps
                        // its fallback rate.
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_screen_commit:
                submit();
                break;
            case R.id.rl_down_payment:
                chooseDownPaymentRatio((TextView) v.findViewById(R.id.tv_down_payment));
                break;
            case R.id.rl_down_payment2:
                TextView textView = (TextView) v.findViewById(R.id.tv_down_payment2);
                // The ratio is only displayed here; calculateCombinedPayment reads it back from
                // this label at submit.
                OptionPickerUtils.showPicker(getContext(), Arrays.asList(downPaymentOptions), textView.getText().toString(), "请选择首付比例", selectedItem -> {
                    textView.setText(selectedItem);
                });
                break;
            case R.id.rl_loan_payment:
                TextView loanPaymentView = (TextView) v.findViewById(R.id.tv_loan_payment);
                OptionPickerUtils.showPicker(getContext(), Arrays.asList(loanRatioOptions), loanPaymentView.getText().toString(), "请选择贷款总额比例", selectedItem -> {
                    loanPaymentView.setText(selectedItem);
                    // Keeps the two shares summing to 100: picking 60% writes 40% into the other
                    // label.
                    int otherShare = 100 - Integer.parseInt(selectedItem.replace("%", ""));
                    TextView otherPaymentView = (TextView) secondPanel.findViewById(R.id.tv_loan_payment_2);
                    otherPaymentView.setText(otherShare + "%");
                });
                break;
            case R.id.rl_loan_payment_2:
                TextView loanPaymentView2 = (TextView) v.findViewById(R.id.tv_loan_payment_2);
                OptionPickerUtils.showPicker(getContext(), Arrays.asList(loanRatioOptions), loanPaymentView2.getText().toString(), "请选择贷款总额比例", selectedItem -> {
                    loanPaymentView2.setText(selectedItem);
                    int otherShare = 100 - Integer.parseInt(selectedItem.replace("%", ""));
                    TextView otherPaymentView = (TextView) secondPanel.findViewById(R.id.tv_loan_payment);
                    otherPaymentView.setText(otherShare + "%");
                });
                break;
            case R.id.rl_loan_term: {
                // In provident fund mode a term change also resets the rate label to the high or
                // low list, using the same over-60-months rule that submit applies.
                OptionPickerUtils.showPicker(getContext(), termOptions, loanTermView.getText().toString(), "请选择贷款期限", selectedItem -> {
                    loanTermView.setText(selectedItem);
                    double term = Double.parseDouble(selectedItem.split("（|期")[1]);
                    if (rateMode == 1) {
                        if (term > 60) {
                            rateView.setText(rateOptionsHigh[0]);
                        } else {
                            rateView.setText(rateOptionsLow[0]);
                        }
                    }
                    // loanInfo must already be set through setLoanInfo before this picker is used.
                    loanInfo.setLoanTerm(selectedItem);
                });
            }
            break;
            case R.id.rl_loan_term2:
                OptionPickerUtils.showPicker(getContext(), termOptions, loanTermView2.getText().toString(), "请选择贷款期限", selectedItem -> {
                    loanTermView2.setText(selectedItem);
                    loanInfo.setLoanTerm(selectedItem);
                });
                break;
            case R.id.rl_rate:
                // Commercial mode opens the fetched labels, and only once some have arrived; the
                // other modes open the fixed list that matches the current term, preselecting its
                // first entry.
                if (rateMode == 0) {
                    if (bankRateOptions.size() > 0) {
                        OptionPickerUtils.showPicker(getContext(), bankRateOptions, bankRateOptions.get(0), "请选择利率", selectedItem -> rateView.setText(selectedItem));
                    }
                } else {
                    double term = Double.parseDouble(loanTermView.getText().toString().split("（|期")[1]);
                    if (term > 60) {
                        OptionPickerUtils.showPicker(getContext(), Arrays.asList(rateOptionsHigh), rateOptionsHigh[0], "请选择利率", selectedItem -> rateView.setText(selectedItem));
                    } else {
                        OptionPickerUtils.showPicker(getContext(), Arrays.asList(rateOptionsLow), rateOptionsLow[0], "请选择利率", selectedItem -> rateView.setText(selectedItem));
                    }
                }
                break;
            case R.id.screenLeft:
                // Only repaymentMode affects the calculation; the colours, backgrounds and hint
                // text just mark the chosen tab.
                repaymentMode = 0;
                leftTab.setTextColor(getContext().getResources().getColor(R.color.color_yellow1));
                rightTab.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                leftTab.setBackground(getContext().getResources().getDrawable(R.drawable.bg_building_detail_yellow));
                rightTab.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f5f5f5_4));
                tipText.setText("每月还款额固定，所还总利息较多，适合收入稳定者。");
                break;
            case R.id.screenRight:
                repaymentMode = 1;
                leftTab.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                rightTab.setTextColor(getContext().getResources().getColor(R.color.color_yellow1));
                leftTab.setBackground(getContext().getResources().getDrawable(R.drawable.bg_f5f5f5_4));
                rightTab.setBackground(getContext().getResources().getDrawable(R.drawable.bg_building_detail_yellow));
                tipText.setText("每月还款额递减，所还总利息较低，前期还款额较大");
                break;
            case R.id.v_cancel:
                // Cancel only hides the view; no result is reported.
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Turns the current mode's inputs into a monthly rate, runs the matching calculation, reports
     * the result fields and hides the view; changeListener must have been set first.
     */
    private void submit() {
        switch (rateMode) {
            case 0: {
                String shangyeRate = rateView.getText().toString();
                String shYuLiLv = "4.65";
                // The rates are only present after a successful request
                if (interestRates != null) {
                    // The last fetched item whose percent text appears in the shown label wins;
                    // with no match, 4.65 stays.
                    for (InterestPercentData.InterestPercentItem item : interestRates) {
                        if (shangyeRate.contains(item.getInterestPercent())) {
                            shYuLiLv = item.getInterestPercent();
                        }
                    }
                }
                // Converts an annual percent to a monthly fraction: 4.65 gives 0.0465 / 12 =
                // 0.003875.
                double shangyeRate2 = (Double.parseDouble(shYuLiLv) / 100) / 12;
                calculateMonthlyPayment(shangyeRate2);
            }
            break;
            case 1: {
                String yuliRate2 = "3.25";
                // The provident fund rate depends only on the term: 60 months or fewer use 2.75,
                // longer terms use 3.25.
                double term = Double.parseDouble(loanTermView.getText().toString().split("（|期")[1]);
                if (term <= 60) {
                    yuliRate2 = "2.75";
                }
                double yuLv = (Double.parseDouble(yuliRate2) / 100) / 12;
                calculateMonthlyPayment(yuLv);
            }
            break;
            case 2:
                // Blank or non-numeric rate fields throw here; the user sees a toast and the
                // method returns, so the listener is not called and the view stays visible.
                try {
                    calculateCombinedPayment();
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "请输入正确的利率", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }

        changeListener.onCalculated(downPaymentAmount, loanAmountText, loanTermText, monthlyPayment);
        setVisibility(GONE);
    }

    public void setChangeListener(CalculateListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Seeds the loan amount label and the default down payment from the given info; later down
     * payment picks overwrite both.
     */
    public void setLoanInfo(MortgageInfo mortgageInfo) {
        this.loanInfo = mortgageInfo;
        this.loanAmountView.setText(mortgageInfo.getDoubleLoanAmount());
        this.downPaymentAmount = mortgageInfo.getTotalDownPaymentMoney() + "";
    }

    /**
     * Handler for the commercial tab: it highlights that tab, shows the first panel, resets the
     * rate label to the first fetched option or a fixed fallback, and sets rateMode to 0.
     */
    public void showLprRate(final TextView shangyeTitle, final View shangyeLine, final TextView gongjijinTitle, final View gongjijinLine, final TextView zuhedaiTitle, final View zuhedaiLine, View v) {
        shangyeTitle.setTextColor(Color.BLACK);
        shangyeLine.setVisibility(VISIBLE);
        gongjijinTitle.setTextColor(Color.parseColor("#bcbcbc"));
        gongjijinLine.setVisibility(INVISIBLE);
        zuhedaiTitle.setTextColor(Color.parseColor("#bcbcbc"));
        zuhedaiLine.setVisibility(INVISIBLE);
        contentContainer.removeAllViews();
        contentContainer.addView(firstPanel);
        if (bankRateOptions.size() > 0) {
            rateView.setText(bankRateOptions.get(0));
        } else {
            rateView.setText("LPR（4.65%）");
        }
        rateMode = 0;
    }

    // 选择首付比例
    private void chooseDownPaymentRatio(final TextView tvDownRatio) {
        OptionPickerUtils.showPicker(getContext(), Arrays.asList(downPaymentOptions), tvDownRatio.getText().toString(), "请选择首付比例", selectedItem -> {
            tvDownRatio.setText(selectedItem);

            // Example: a total of 2,000,000 at 30% gives a down payment of 600000.0 and a loan of
            // 1,400,000, which is passed to the formatter as 140 after dividing by 10000;
            // calculateMonthlyPayment multiplies it back.
            double downPayment = loanInfo.getParseTotalMoney() * (Double.parseDouble(selectedItem.replace("%", "")) / 100);
            downPaymentAmount = downPayment + "";

            double loanRatio = 100 - Double.parseDouble(selectedItem.replace("%", ""));
            double loanAmount = loanInfo.getParseTotalMoney() * loanRatio / 100;
            String loanAmountFormatted = PriceFormatter.formatPrice(loanAmount / 10000, "");
            loanAmountView.setText(loanAmountFormatted);
        });
    }

    /**
     * 计算月供
     */
    private void calculateMonthlyPayment(final double monthlyRate) {
        // Both inputs come from the first panel's labels: the term in months and the loan amount
        // in units of 10000.
        double term = Double.parseDouble(loanTermView.getText().toString().split("（|期")[1]);
        double loanMoney = Double.parseDouble(loanAmountView.getText().toString()) * 10000;
        // 等额本息
        if (repaymentMode == 0) {
            // m = [p*r*(1+r)^n]/[(1+r)^n-1]
            double m = ((loanMoney * monthlyRate) * Math.pow(1 + monthlyRate, term)) / (Math.pow(1 + monthlyRate, term) - 1);

            monthlyPayment = PriceFormatter.formatPrice(m, "元");
        } else { // 等额本金
            // Equal principal reports only the first month's payment, which is the principal share
            // plus interest on the full balance; for example, 1,000,000 over 360 months at
            // 0.003875 gives 2777.78 + 3875 = 6652.78.
            double last = loanMoney / term;
            double m = last + (loanMoney - 0 * last) * monthlyRate;

            monthlyPayment = PriceFormatter.formatPrice(m, "元");
        }
        // The reported loan text reuses the label value with the 万 suffix.
        loanAmountText = loanAmountView.getText().toString() + "万";
        loanTermText = loanTermView.getText().toString();
    }

    /**
     * 计算组合贷月供
     */
    private void calculateCombinedPayment() {
        // Reads every input from the second panel; only the first part's share label is used, and
        // the second part receives the remainder.
        TextView downRatio = (TextView) secondPanel.findViewById(R.id.tv_down_payment2);
        String rate = ((EditText) secondPanel.findViewById(R.id.et_loan_rote)).getText().toString();
        TextView loanRatio = (TextView) secondPanel.findViewById(R.id.tv_loan_payment);
        String rate2 = ((EditText) secondPanel.findViewById(R.id.et_loan_rote2)).getText().toString();
        // Rates are typed as annual percents; an empty field throws NumberFormatException, which
        // submit handles.
        double monthlyRate1 = (Double.parseDouble(rate)) / 100 / 12;
        double monthlyRate2 = (Double.parseDouble(rate2)) / 100 / 12;
        double term = Double.parseDouble(loanTermView2.getText().toString().split("（|期")[1]);

        // Example: a total of 2,000,000 with 30% down gives 600,000 down and 1,400,000 to borrow;
        // a 60% first share then splits the loan into 840,000 and 560,000.
        double sumDownPayment = loanInfo.getParseTotalMoney() * Integer.parseInt(downRatio.getText().toString().replace("%", "")) / 100;
        double restLoan = loanInfo.getParseTotalMoney() - sumDownPayment;
        double restLoan1 = Integer.parseInt(loanRatio.getText().toString().replace("%", "")) * restLoan / 100;
        double restLoan2 = restLoan - restLoan1;

        double result = 0;
        if (repaymentMode == 0) { // 等额本息
            // m = [p*r*(1+r)^n]/[(1+r)^n-1]
            double m1 = ((restLoan1 * monthlyRate1) * Math.pow(1 + monthlyRate1, term)) / (Math.pow(1 + monthlyRate1, term) - 1);
            double m2 = ((restLoan2 * monthlyRate2) * Math.pow(1 + monthlyRate2, term)) / (Math.pow(1 + monthlyRate2, term) - 1);
            result = m1 + m2;
        } else { // 等额本金
            // As in the single-loan case, each part's figure is the first-month payment: principal
            // share plus interest on that part's full balance.
            double last1 = restLoan1 / term;
            double m1 = last1 + (restLoan1 - 0 * last1) * monthlyRate1;
            double last2 = restLoan2 / term;
            double m2 = last2 + (restLoan2 - 0 * last2) * monthlyRate2;
            result = m1 + m2;
        }

        monthlyPayment = PriceFormatter.formatPrice(result, "元");
        // The down payment and loan amount here are recomputed from the second panel's ratio
        // instead of being taken from setLoanInfo or the first panel.
        downPaymentAmount = sumDownPayment + "";
        loanAmountText = PriceFormatter.formatPrice(restLoan / 10000, "万");
        loanTermText = loanTermView2.getText().toString();
    }
}
