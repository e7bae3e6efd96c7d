/*
 * Shows one entry from the user's property list: its building name and a line that combines
 * bedroom, hall and area. start passes the entry as a Parcelable extra. initData reads it back and
 * fills the two views that the ButterKnife binding injects.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;

/**
 * 我的房产 房产 详情
 */
public class PropertyDetailActivity extends BaseActivity {

    @BindView(R.id.property_name_tv)
    TextView propertyNameTv;
    @BindView(R.id.property_config_tv)
    TextView propertyConfigTv;

    /**
     * Null until initData reads the extra, and it stays null if the screen was opened without one.
     */
    private MyPropertyBean.Val property = null;

    public static void start(Context context, MyPropertyBean.Val val) {
        Intent starter = new Intent(context, PropertyDetailActivity.class);
        // This key must match the one initData reads back.
        starter.putExtra("property_item", val);
        context.startActivity(starter);
    }

    private void bindData() {
        propertyNameTv.setText(property.buildingName); //楼盘名
        String bedroomText = StringUtils.appendSuffix(property.bedroom, "室");
        // The two trailing spaces in the hall suffix separate the room counts from the area in the
        // combined line.
        String hallText = StringUtils.appendSuffix(property.hall, "厅  ");
        String areaText = StringUtils.appendSuffix(property.houseArea, "㎡");
        propertyConfigTv.setText(bedroomText + hallText + areaText);

    }

    /**
     * Both the back icon and the edit button close the screen.
     */
    @OnClick({R.id.property_back_img, R.id.property_edit_btn})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.property_back_img:
                finish();
                break;
            case R.id.property_edit_btn:
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        immersionBar.statusBarDarkFont(true, 0.5f).statusBarColor(R.color.transparent).init();
        property = getIntent().getParcelableExtra("property_item");
        // Without the extra, the views keep their layout defaults.
        if (property != null) {
            bindData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_detaile;
    }

}
