/*
 * Fetches the commission ratio for each order type and lists them under the page's content layout,
 * one styled TextView per entry. initData requests a map from rule key to ratio text. On success,
 * showRules walks the keys, and buildRuleText pairs each ratio, drawn in purple, with a black
 * label naming the order type. showRules writes into contentLayout, which initView assigns.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;
import app.error.ErrorHandler;

import java.util.HashMap;

/**
 * 收益规则
 */
public class ProfitRuleActivity extends BaseActivity {

    /**
     * Container that showRules appends to; rows are added and never removed, so each successful
     * response adds a full set.
     */
    private LinearLayout contentLayout;

    @Override
    public void initData() {
        // Sends an empty parameter map; on failure only ApiCallback's default handling runs, and
        // no rows are added.
        ApiClient.createApi(SecondHandApi.class)
                .getTokerRewardRadio(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<HashMap>>() {
                    @Override
                    public void onSuccess(ApiResponse<HashMap> response) {
                        showRules(response.getData());
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        super.onFailure(ex);
                    }
                });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_profit_rule);
        setStatusBarColor(R.color.white);
        findViewById(R.id.iv_back_profit_rule).setOnClickListener(v -> finish());
        contentLayout = findViewById(R.id.ll_content);
    }

    /**
     * 按接口返回的规则，每条添加一行文字
     */
    private void showRules(HashMap<String, String> rules) {
        // Rows follow the HashMap's iteration order, not a sorted order of the keys.
        for (String key : rules.keySet()) {
            TextView v = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 24dp gap above it and 17sp black text; the coloured parts come from
            // the spans built in buildRuleText.
            layoutParams.topMargin = AppUtils.dpToPx(24);
            v.setLayoutParams(layoutParams);
            v.setTextColor(Color.BLACK);
            v.setTextSize(17);
            v.setText(buildRuleText(key, rules));
            contentLayout.addView(v);
        }
    }

    private SpannableStringBuilder buildRuleText(String key, HashMap<String, String> rules) {
        // The ratio for this key, coloured purple over its whole length; it is returned alone when
        // the key has no label below.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(rules.get(key));
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#874AF2")), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Keys "1" to "7" each get a label naming an order type.
        switch (key) {
            case "1": {
                // Key "1" shows two ratios: its own for the 管家 fee and key "2"'s for the 实勘 fee.
                // E.g. {"1":"10%","2":"5%"} renders 无忧卖房订单：管家服务费的10%+实勘服务费的5%.
                SpannableStringBuilder secondShare = new SpannableStringBuilder(rules.get("2"));
                secondShare.setSpan(new ForegroundColorSpan(Color.parseColor("#874AF2")), 0, secondShare.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                SpannableStringBuilder label = new SpannableStringBuilder("无忧卖房订单：管家服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                SpannableStringBuilder secondLabel = new SpannableStringBuilder("+实勘服务费的");
                secondLabel.setSpan(new ForegroundColorSpan(Color.BLACK), 0, secondLabel.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


                // append changes label in place and returns it, so the result is the label
                // followed by both ratios.
                return label.append(spanStr).append(secondLabel).append(secondShare);
            }
            case "2": {
                SpannableStringBuilder label = new SpannableStringBuilder("实勘挂牌订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
            case "3": {
                SpannableStringBuilder label = new SpannableStringBuilder("房东赎楼贷款订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
            case "4": {
                SpannableStringBuilder label = new SpannableStringBuilder("全款买房交易过户订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
            case "5": {
                SpannableStringBuilder label = new SpannableStringBuilder("按揭贷款交易过户订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
            case "6": {
                SpannableStringBuilder label = new SpannableStringBuilder("公积金贷款交易过户订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
            case "7": {
                SpannableStringBuilder label = new SpannableStringBuilder("快易贷款交易过户订单：服务费的");
                label.setSpan(new ForegroundColorSpan(Color.BLACK), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return label.append(spanStr);
            }
        }
        return spanStr;
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, ProfitRuleActivity.class);
        context.startActivity(starter);
    }
}
