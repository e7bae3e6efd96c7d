/*
 * Shows the payment-success page for a house, letting the user open its appraisal report in a web
 * view or simply close. Its creation posts a PAY_SUCCESS event on the default EventBus, which
 * PaySelectActivity uses to close itself; the house id arrives as an intent extra.
 */
package com.welronia.zhaofangbao.android.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

import app.event.AppEvent;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.open_evaluate_report)
    Button mOpenEvaluateReport;
    @BindView(R.id.back_house_detail)
    Button mBackHouseDetail;


    private static final String EXTRA_HOUSE_ID = "house_id";

    private String houseId;

    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets callers start this page from a non-Activity context.
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted on every creation, including recreation after a configuration change.
        EventBus.getDefault().post(new AppEvent(AppEvent.EventType.PAY_SUCCESS, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_success_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the extra was not supplied.
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
    }

    @OnClick({R.id.open_evaluate_report, R.id.back_house_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_evaluate_report:
                // For houseId "42" this opens the relative path /appraiser/detail/42; the success
                // page then closes.
                CommonWebViewActivity.startWebView(
                        this, "/appraiser/detail/" + houseId);
                finish();
                break;
            case R.id.back_house_detail:
                finish();
                break;
        }
    }
}
