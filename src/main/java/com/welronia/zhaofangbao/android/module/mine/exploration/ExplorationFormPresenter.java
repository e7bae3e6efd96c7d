/*
 * Validates an exploration form shown by ExplorationFormActivity and submits it to the server.
 * submit reads each radio group and text view from the activity's binding in a fixed order and
 * puts one entry per answer into a parameter map. At the first missing answer it shows a toast and
 * returns, so nothing is sent until every required answer is present. Two answers are asked only
 * conditionally: the partition choice depends on the marital text, and the loan bank depends on
 * the remaining-payment group. The order id from the launch intent is added last, the map goes to
 * SecondHandApi.doProgress3, and a successful reply closes the activity.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.mine.activity.ExplorationFormActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import java.util.HashMap;

import app.error.ErrorHandler;

/**
 * Keeps no form state of its own; every answer is read from the activity's binding at the moment
 * submit runs, so the same presenter can be submitted again after the user edits the form.
 */
public class ExplorationFormPresenter {
    /**
     * Supplies the view binding and launch intent that submit reads, and is finished after a
     * successful request.
     */
    private final ExplorationFormActivity activity;

    public ExplorationFormPresenter(ExplorationFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the request map one answer at a time; each early return drops the partly filled map,
     * so a missing answer costs one toast and no request. Yes/no groups give Boolean values, the
     * house count gives an Integer, and text fields give strings, some trimmed and some not.
     */
    public void submit() {
        HashMap<String, Object> params = new HashMap<>();
        // getCheckedRadioButtonId returns -1 when no button in the group is checked, which falls
        // to the default branch and stops the submit.
        switch (activity.getBinding().rgSelect1.getCheckedRadioButtonId()) {
            case R.id.iv_btn_1:
                params.put("isNearHill", true);
                break;
            case R.id.iv_btn_2:
                params.put("isNearHill", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否把山");
                return;
        }
        switch (activity.getBinding().rgSelect2.getCheckedRadioButtonId()) {
            case R.id.iv_btn_3:
                params.put("isNearStreet", true);
                break;
            case R.id.iv_btn_4:
                params.put("isNearStreet", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否临街");
                return;
        }
        switch (activity.getBinding().rgSelect3.getCheckedRadioButtonId()) {
            case R.id.iv_btn_5:
                params.put("isHousehold", true);
                break;
            case R.id.iv_btn_6:
                params.put("isHousehold", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否户口占用");
                return;
        }
        // Unlike the other yes/no groups, the first button here sends false and the second sends
        // true.
        switch (activity.getBinding().rgSelect4.getCheckedRadioButtonId()) {
            case R.id.iv_btn_7:
                params.put("isMarriedProperty", false);
                break;
            case R.id.iv_btn_8:
                params.put("isMarriedProperty", true);
                break;
            default:
                ToastUtils.showLayoutToast("请选择婚前婚后");
                return;
        }
        // The marital state is sent as its raw, untrimmed text, and the same text then decides
        // whether the partition group below is required.
        if (activity.getBinding().viewBtn9.getText().toString().isEmpty()) {
            ToastUtils.showLayoutToast("请选择婚姻状况");
            return;
        } else {
            params.put("marriedState", activity.getBinding().viewBtn9.getText().toString());
        }
        // Partition is only asked for when the marital state is "divorced"
        if ("离异".equals(activity.getBinding().viewBtn9.getText().toString())) {
            // Consulted only on an exact text match; for any other marital state isPartition is
            // left out of the map rather than sent as false.
            switch (activity.getBinding().rgSelect5.getCheckedRadioButtonId()) {
                case R.id.iv_btn_10:
                    params.put("isPartition", true);
                    break;
                case R.id.iv_btn_11:
                    params.put("isPartition", false);
                    break;
                default:
                    ToastUtils.showLayoutToast("请选择是否析产");
                    return;
            }
        }

        // The school district text is checked and sent without trimming, unlike the text fields
        // further down.
        if (activity.getBinding().viewBtn12.getText().toString().isEmpty()) {
            ToastUtils.showLayoutToast("请输入学区");
            return;
        }
        params.put("studyArea", activity.getBinding().viewBtn12.getText().toString());

        switch (activity.getBinding().rgSelect6.getCheckedRadioButtonId()) {
            case R.id.iv_btn_13:
                params.put("isHouseChangeHouse", true);
                break;
            case R.id.iv_btn_14:
                params.put("isHouseChangeHouse", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否是房改房");
                return;
        }
        switch (activity.getBinding().rgSelect7.getCheckedRadioButtonId()) {
            case R.id.iv_btn_15:
                params.put("isInherit", true);
                break;
            case R.id.iv_btn_16:
                params.put("isInherit", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否继承");
                return;
        }
        switch (activity.getBinding().rgSelect8.getCheckedRadioButtonId()) {
            case R.id.iv_btn_17:
                params.put("isGift", true);
                break;
            case R.id.iv_btn_18:
                params.put("isGift", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否赠与");
                return;
        }
        // The three buttons map to counts 1, 2 and 3; for example, checking iv_btn_20 sends
        // houseCount=2 as an Integer.
        switch (activity.getBinding().rgSelect9.getCheckedRadioButtonId()) {
            case R.id.iv_btn_19:
                params.put("houseCount", 1);
                break;
            case R.id.iv_btn_20:
                params.put("houseCount", 2);
                break;
            case R.id.iv_btn_21:
                params.put("houseCount", 3);
                break;
            default:
                ToastUtils.showLayoutToast("请选择家庭套数");
                return;
        }
        switch (activity.getBinding().rgSelect10.getCheckedRadioButtonId()) {
            case R.id.iv_btn_22:
                params.put("isStateLess", true);
                break;
            case R.id.iv_btn_23:
                params.put("isStateLess", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否是无籍房");
                return;
        }

        switch (activity.getBinding().rgSelect11.getCheckedRadioButtonId()) {
            case R.id.iv_btn_24:
                params.put("isRemainingFund", true);
                break;
            case R.id.iv_btn_25:
                params.put("isRemainingFund", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择有无尾款");
                return;
        }

        // The loan bank is required only when there is a remaining payment
        if (activity.getBinding().rgSelect11.getCheckedRadioButtonId() == R.id.iv_btn_24) {
            if (activity.getBinding().viewBtn26.getText().toString().isEmpty()) {
                ToastUtils.showLayoutToast("请输入贷款银行");
                return;
            }
            params.put("loanBank", activity.getBinding().viewBtn26.getText().toString());
        }

        switch (activity.getBinding().rgSelect12.getCheckedRadioButtonId()) {
            case R.id.iv_btn_27:
                params.put("isNeedForeclosure", true);
                break;
            case R.id.iv_btn_28:
                params.put("isNeedForeclosure", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择是否需要赎楼");
                return;
        }

        // The trimmed text is both checked and sent, so input made only of spaces counts as empty
        // and blocks the submit.
        if (activity.getBinding().viewBtn29.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请输入交通路线");
            return;
        } else {
            params.put("traffic", activity.getBinding().viewBtn29.getText().toString().trim());
        }
        // landUsageTerm and getWay are not validated and go into the map even when empty, as empty
        // strings.
        params.put("landUsageTerm", activity.getBinding().viewBtn30.getText().toString().trim());
        params.put("getWay", activity.getBinding().viewBtn31.getText().toString().trim());
        if (activity.getBinding().viewBtn32.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请选择使用情况");
            return;
        }
        params.put("useState", activity.getBinding().viewBtn32.getText().toString().trim());
        if (activity.getBinding().viewBtn33.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("请输入看房时间");
            return;
        } else {
            params.put("lookHouseDate", activity.getBinding().viewBtn33.getText().toString().trim());
        }

        switch (activity.getBinding().rgSelect13.getCheckedRadioButtonId()) {
            case R.id.iv_btn_33:
                params.put("isHaveTheKey", true);
                break;
            case R.id.iv_btn_34:
                params.put("isHaveTheKey", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择委托钥匙");
                return;
        }

        switch (activity.getBinding().rgSelect14.getCheckedRadioButtonId()) {
            case R.id.iv_btn_35:
                params.put("isDistress", true);
                break;
            case R.id.iv_btn_36:
                params.put("isDistress", false);
                break;
            default:
                ToastUtils.showLayoutToast("请选择房东急售");
                return;
        }
        // getStringExtra yields null when the intent carries no such extra, and that null goes
        // into the map unchanged.
        params.put("orderId",activity.getIntent().getStringExtra("orderId"));

        // The request is only built once every check above has passed, so the server never
        // receives a partial map from this method.
        ApiClient.createApi(SecondHandApi.class)
                .doProgress3(params)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<HashMap>>() {
                    @Override
                    public void onSuccess(ApiResponse<HashMap> response) {
                        // Only success finishes the activity; on failure the form stays open with
                        // the user's answers intact.
                        ToastUtils.showLayoutToast("提交成功!");
                        activity.finish();
                    }

                    // Does nothing beyond delegating to ApiCallback's own error handling; no
                    // form-specific reaction happens on failure.
                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        super.onError(e);
                    }
                });
    }
}
