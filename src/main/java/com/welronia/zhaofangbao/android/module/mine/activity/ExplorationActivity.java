/*
 * Shows a read-only view of one order's exploration form. start puts the order id in the intent.
 * initData sends it as orderId to getProgressInfo3, and bindDetails writes the successful reply's
 * data field by field into the layout. Boolean answers appear as 是 or 否, and two rows are hidden
 * depending on the answers.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.exploration.Exploration;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.error.ErrorHandler;

import java.util.HashMap;

/**
 * 探房表单
 */
public class ExplorationActivity extends BaseActivity {

  @Override
  protected void initView() {
    setWindowStatusBarColor(R.color.white);
    setContentView(R.layout.activity_exploration);
    findViewById(R.id.iv_back).setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    // The only request parameter is orderId; getStringExtra yields null when the activity was
    // started without it.
    HashMap map = new HashMap<>();
    map.put("orderId", getIntent().getStringExtra("orderId"));
    ApiClient.createApi(SecondHandApi.class)
        .getProgressInfo3(map)
        .compose(ApiClient.getInstance().applySchedulers())
        .subscribe(
            new ApiCallback<ApiResponse<Exploration>>() {
              @Override
              public void onSuccess(ApiResponse<Exploration> exploration) {
                // Passed straight to bindDetails, which calls every getter on it.
                Exploration data = exploration.getData();
                bindDetails(data);
              }

              @Override
              public void onFailure(ErrorHandler.ApiException e) {
                super.onFailure(e);
              }
            });
  }

  public static void start(Context context, String orderId) {
    Intent intent = new Intent(context, ExplorationActivity.class);
    intent.putExtra("orderId", orderId);
    context.startActivity(intent);
  }

  /**
   * Each boolean getter becomes 是 or 否, and tv_view4 switches between two label texts. Rows are
   * only ever hidden here, never made visible again, so the result relies on the layout's initial
   * visibility.
   */
  private void bindDetails(Exploration data) {
    ((TextView) findViewById(R.id.tv_view1)).setText(data.getIsNearHill() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view2)).setText(data.getIsNearStreet() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view3)).setText(data.getIsHousehold() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view4)).setText(data.getIsMarriedProperty() ? "婚后:" : "婚前:");
    ((TextView) findViewById(R.id.tv_view5)).setText(data.getMarriedState());
    // The partition answer row is kept only when the marital state equals "离异" exactly; any other
    // value, including null, hides ll_hide_view1.
    if ("离异".equals(data.getMarriedState())) {
      ((TextView) findViewById(R.id.tv_view6)).setText(data.getIsPartition() ? "是" : "否");
    } else {
      findViewById(R.id.ll_hide_view1).setVisibility(View.GONE);
    }
    ((TextView) findViewById(R.id.tv_view7)).setText(data.getStudyArea());
    ((TextView) findViewById(R.id.tv_view8)).setText(data.getIsHouseChangeHouse() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view9)).setText(data.getIsInherit() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view10)).setText(data.getGift() ? "是" : "否");
    // House count maps 1 to "家庭首套:" and 2 to "家庭二套:". Every other value, including 0 or negatives,
    // gives "家庭多套:".
    switch (data.getHouseCount()) {
      case 1:
        ((TextView) findViewById(R.id.tv_view11)).setText("家庭首套:");
        break;
      case 2:
        ((TextView) findViewById(R.id.tv_view11)).setText("家庭二套:");
        break;
      default:
        ((TextView) findViewById(R.id.tv_view11)).setText("家庭多套:");
        break;
    }
    ((TextView) findViewById(R.id.tv_view12)).setText(data.getIsStateLess() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view13)).setText(data.getIsRemainingFund() ? "是" : "否");
    // The loan bank row is shown only when the remaining-fund flag is true.
    if (data.getIsRemainingFund()) {
      ((TextView) findViewById(R.id.tv_view14)).setText(data.getLoanBank());
    } else {
      findViewById(R.id.ll_hide_view2).setVisibility(View.GONE);
    }
    ((TextView) findViewById(R.id.tv_view15)).setText(data.getIsNeedForeclosure() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view16)).setText(data.getTraffic());
    ((TextView) findViewById(R.id.tv_view17)).setText(data.getLandUsageTerm());
    ((TextView) findViewById(R.id.tv_view170)).setText(data.getGetWay());
    ((TextView) findViewById(R.id.tv_view18)).setText(data.getLookHouseDate());
    ((TextView) findViewById(R.id.tv_view19)).setText(data.getUseState());
    ((TextView) findViewById(R.id.tv_view20)).setText(data.getIsHaveTheKey() ? "是" : "否");
    ((TextView) findViewById(R.id.tv_view21)).setText(data.getIsDistress() ? "是" : "否");
  }
}
