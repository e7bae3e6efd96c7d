/*
 * A dialog anchored to the bottom of the screen that edits a building number, unit number and door
 * number. The constructor stores the starting values, and onCreate sizes the window and copies
 * those values into the three inputs. The submit button runs submit, which checks the fields in
 * turn, posts an UPDATE_BUILDING_NO event carrying a composed message string on the shared event
 * bus, and closes the dialog.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;

public class EditBuildingNoDialog extends Dialog {
    EditText buildingNoEt;
    EditText unitNoEt;
    EditText doorNoEt;
    String buildingNo = "";
    String unitNo = "";
    String doorNo = "";
    TextView submitView;

    /**
     * Only stores the three starting values. onCreate copies them into the inputs, so they take
     * effect when the dialog is first shown.
     */
    public EditBuildingNoDialog(@NonNull Context context, String buildingNo, String unitNo, String doorNo) {
        super(context, R.style.bottomDialog2);
        this.buildingNo = buildingNo;
        this.unitNo = unitNo;
        this.doorNo = doorNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_building_no);
        Window window = getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        // The height is fixed at 350dp and the window sits at the bottom.
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = AppUtils.dpToPx(350);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);


        submitView = findViewById(R.id.submit);
        doorNoEt = findViewById(R.id.door_no_et);
        unitNoEt = findViewById(R.id.unit_no_et);
        buildingNoEt = findViewById(R.id.building_no_et);
        buildingNoEt.setText(buildingNo);
        unitNoEt.setText(unitNo);
        doorNoEt.setText(doorNo);

        findViewById(R.id.back)
                .setOnClickListener(
                        v -> {
                            dismiss();
                        }
                );
        findViewById(R.id.submit)
                .setOnClickListener(v -> {
                    submit();
                });
    }

    /**
     * Checks run in a fixed order: building, then unit, then door. For each field, a blank value
     * and then a leading "0" are rejected. The first failure shows its toast and stops, so nothing
     * is posted and the dialog stays open. For example, building "12", unit "" and door "3" only
     * reports the missing unit.
     */
    private void submit() {
        String buildingNoName = buildingNoEt.getText().toString();
        String unitName = unitNoEt.getText().toString();
        String doorNo = doorNoEt.getText().toString();
        if (StringUtils.isBlank(buildingNoName)) {
            ToastUtils.showLayoutToast("请输入楼栋号");
        } else if (buildingNoName.startsWith("0")) {
            ToastUtils.showLayoutToast("楼栋号不能以0开头");
        } else if (StringUtils.isBlank(unitName)) {
            ToastUtils.showLayoutToast("请输入单元号");
        } else if (unitName.startsWith("0")) {
            ToastUtils.showLayoutToast("单元号不能以0开头");
        } else if (StringUtils.isBlank(doorNo)) {
            ToastUtils.showLayoutToast("请输入门牌号");
        } else if (doorNo.startsWith("0")) {
            ToastUtils.showLayoutToast("门牌号不能以0开头");
        } else {
            // The message is a literal "0" followed by brace text with unquoted values and both
            // ids fixed at 0. For example, 5, 2 and 301 give
            // 0{'buildingNoName':5,'unitName':2,'doorNo':301,'buildingNoId':0,'unitId':0}.
            String updateMsg = "0" + "{" + "'buildingNoName':" + buildingNoName + ","
                    + "'unitName':" + unitName + "," + "'doorNo':" + doorNo + "," + "'buildingNoId':0" + "," + "'unitId':0" +
                    "}";
            // The event is posted before dismiss, so subscribers receive it even though the dialog
            // closes straight away.
            EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.UPDATE_BUILDING_NO, updateMsg));
            dismiss();
        }
    }
}
