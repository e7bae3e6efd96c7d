/*
 * Closes itself when either its back image or its submit button is clicked; initData does nothing,
 * so the screen only shows its layout.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.os.Bundle;

import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.zhaofangbao.android.R;

public class OneClickSaleSuccessActivity extends BaseActivity {

    @OnClick({R.id.one_click_back_img, R.id.one_click_submit_btn})
    void onViewClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_click_sale_bottom_sheet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
