/*
 * Lets the user edit a building number, a unit number and a door number, prefilled from the
 * starting intent, and hands the result back through the event bus rather than as an activity
 * result. start packs the three values under keys that initData reads back. submit checks each
 * field in turn and stops at the first failure with a message. On success it posts an
 * UPDATE_BUILDING_NO event that carries a string built from the three values, then closes the
 * screen, so a receiver must already be subscribed to the bus.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;

public class EditBuildingNoActivity extends BaseActivity {

    @BindView(R.id.building_no_et)
    EditText buildingNoEt;
    @BindView(R.id.unit_no_et)
    EditText unitNoEt;
    @BindView(R.id.door_no_et)
    EditText doorNoEt;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Any of the three values may be null. The matching field then receives null from setText,
     * which a TextView shows as empty.
     */
    public static void start(Context c, String buildingNo, String unitNo, String doorNo) {
        Intent intent = new Intent(c, EditBuildingNoActivity.class);
        // These extra keys must match the ones initData reads, or the fields open empty.
        intent.putExtra("buildingNoName", buildingNo);
        intent.putExtra("unitName", unitNo);
        intent.putExtra("doorNo", doorNo);
        c.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_building_no;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏变换
        immersionBar
                .fitsSystemWindows(true)//设置是让内容向上靠还是压下去,true,上移,false,压下
                .statusBarColor(R.color.white)//设置状态栏颜色
                .statusBarDarkFont(true, 0.5f)//设置状态栏字体色调
                .init();
        //接收数据
        Intent intent = getIntent();
        if (intent != null) {
            String buildingNoName = intent.getStringExtra("buildingNoName");
            String unitName = intent.getStringExtra("unitName");
            String doorNo = intent.getStringExtra("doorNo");
            buildingNoEt.setText(buildingNoName);
            unitNoEt.setText(unitName);
            doorNoEt.setText(doorNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        // The back view and the submit view both route here, and the switch picks the action by
        // view id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    //校验并提交楼栋号、单元号、门牌号
    private void submit() {
        String buildingNoName = buildingNoEt.getText().toString();
        String unitName = unitNoEt.getText().toString();
        String doorNo = doorNoEt.getText().toString();
        // The checks run in the order building, unit, door. The first failing check shows its
        // message and returns, so each tap shows at most one message.
        if (StringUtils.isBlank(buildingNoName)) {
            AppMsgUtils.showInfo(this, "请输入楼栋号");
            return;
        } else {
            // A value that starts with a zero is rejected, so "0" and "05" fail while "10" passes.
            // The same rule repeats below for the unit number and the door number.
            if (buildingNoName.startsWith("0")) {
                AppMsgUtils.showInfo(this, "楼栋号不能以0开头");
                return;
            }
        }
        if (StringUtils.isBlank(unitName)) {
            AppMsgUtils.showInfo(this, "请输入单元号");
            return;
        } else {
            if (unitName.startsWith("0")) {
                AppMsgUtils.showInfo(this, "单元号不能以0开头");
                return;
            }
        }
        if (StringUtils.isBlank(doorNo)) {
            AppMsgUtils.showInfo(this, "请输入门牌号");
            return;
        } else {
            if (doorNo.startsWith("0")) {
                AppMsgUtils.showInfo(this, "门牌号不能以0开头");
                return;
            }
        }
        //通过事件总线发送结果
        String jsonStr = "0{'buildingNoName':" + buildingNoName + "" +
                ",'unitName':" + unitName + "" +
                ",'doorNo':" + doorNo + "" +
                ",'buildingNoId':0" +
                ",'unitId':0" +
                "}";
        EventBusProvider.getEventBus().post(new AppEvent<String>(AppEvent.EventType.UPDATE_BUILDING_NO,
                jsonStr));
        // The event is posted before finish, so it goes out while this screen is still alive.
        finish();
    }
}
