/*
 * Screen for choosing what kind of property to add: rent, sale or already bought. Each choice
 * opens its own screen and finishes this one, so going back from there skips this chooser.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.PublishRentHouseActivity;

public class SelectAddHouseActivity extends BaseTitleBarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectAddHouseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wired to the three text views by SelectAddHouseActivity_ViewBinding.
     */
    @OnClick({R.id.rent_property_tv, R.id.sale_property_tv, R.id.bought_property_tv})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rent_property_tv:
                intent = new Intent(context, PublishRentHouseActivity.class);
                startActivity(intent);
                this.finish();
                break;
            case R.id.sale_property_tv:
                // Sale goes through a second chooser for the way of selling.
                SelectSaleHouseWayActivity.start(context);
                this.finish();
                break;
            case R.id.bought_property_tv:
                // start a Activity
                intent = new Intent(context, AddBoughtPropertyActivity.class);
                startActivity(intent);
                this.finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_add_house_bottom_sheet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the title string and back icon; the other slots get -1.
        this.setTitleBar(-1, R.string.select_add_house, -1, R.drawable.nav_back, -1);
    }
}
