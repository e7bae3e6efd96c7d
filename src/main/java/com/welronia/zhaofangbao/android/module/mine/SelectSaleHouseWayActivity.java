/*
 * Screen for choosing how to sell a house. The agency option only shows a toast and keeps the
 * screen open, while the other option opens PublishSecondHouseActivity and finishes this screen.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.toast.ToastUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.PublishSecondHouseActivity;

public class SelectSaleHouseWayActivity extends BaseTitleBarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectSaleHouseWayActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wired to both views by SelectSaleHouseWayActivity_ViewBinding.
     */
    @OnClick({R.id.sale_house_by_agency_tv, R.id.sale_house_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sale_house_by_agency_tv:
                ToastUtils.show(context, "当前城市暂未开通");
                break;
            case R.id.sale_house_tv:
                PublishSecondHouseActivity.start(context, "", "");
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_sale_house_way_bottom_sheet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the title string and back icon; the other slots get -1.
        this.setTitleBar(-1, R.string.select_sale_house, -1, R.drawable.nav_back, -1);
    }
}
