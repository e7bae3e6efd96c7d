/*
 * Shows one bought property passed in the Intent and lets the user go back or open it for editing.
 * start() stores the MyPropertyBean.Val under property_item, and initView reads it back and fills
 * the name and the room, hall and area line when it is present.
 */
package com.welronia.zhaofangbao.android.module.mine;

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

public class PropertyDetailActivity extends BaseActivity {
    /**
     * Filled by PropertyDetailActivity_ViewBinding before use.
     */
    @BindView(R.id.property_name_tv)
    TextView propertyNameTv;
    @BindView(R.id.property_config_tv)
    TextView propertyConfigTv;
    private MyPropertyBean.Val property = null;

    public static void start(Context context, MyPropertyBean.Val item) {
        Intent starter = new Intent(context, PropertyDetailActivity.class);
        starter.putExtra("property_item", item);
        context.startActivity(starter);
    }

    @OnClick({R.id.property_back_img, R.id.property_edit_btn})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.property_back_img:
                finish();
                break;
            case R.id.property_edit_btn:
                // Passes true and the current property to the edit screen, then finishes, so this
                // screen leaves the stack.
                AddBoughtPropertyActivity.start(this, true, property);
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        immersionBar.statusBarDarkFont(true, 0.5f).statusBarColor(R.color.transparent).init();
        property = getIntent().getParcelableExtra("property_item");
        // Without the extra, the text views keep their layout defaults.
        if (property != null) {
            bindProperty();
        }
    }

    private void bindProperty() {
        propertyNameTv.setText(property.buildingName);
        // Each part goes through StringUtils.appendUnit with its unit; the hall unit ends in two
        // spaces to separate it from the area.
        String configStyle = StringUtils.appendUnit(property.bedroom, "室") + StringUtils.appendUnit(property.hall, "厅  ")
                + StringUtils.appendUnit(property.houseArea, "㎡");
        propertyConfigTv.setText(configStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_detaile;
    }
}
