/*
 * Fills each row of a registration record list with a title, activity name, enrolled count,
 * registration time and status label. BaseQuickAdapter calls convert once for each bound row.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ActivityRegistrationPage;

import java.util.List;

public class RegistrationRecordAdt extends BaseQuickAdapter<ActivityRegistrationPage.ActivityRegistration, BaseViewHolder> {
    public RegistrationRecordAdt(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Package-private shortcut that replaces the whole data list through setNewData.
     */
    void applyData(List<ActivityRegistrationPage.ActivityRegistration> data) {
        setNewData(data);
    }

    public RegistrationRecordAdt(int layoutResId, @Nullable List<ActivityRegistrationPage.ActivityRegistration> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityRegistrationPage.ActivityRegistration item) {
        // The title is wrapped in # on both sides and the count gets the suffix 人; for example,
        // title A with 12 gives #A# and 12人.
        helper.setText(R.id.tv_living_room,"#" + item.getTitle() + "#");
        helper.setText(R.id.tv_activity_name,item.getActivityName());
        helper.setText(R.id.tv_enrollment_num,item.getAlreadyNumber() + "人");
        helper.setText(R.id.tv_time,item.getRegistrationTime());
        // Only "1" and "0" set a label; any other status clears tv_state.
        switch (item.getRegistrationStatus()) {
            // A null status would throw NullPointerException, because a switch on a String calls
            // hashCode on it.
            case "1":
                helper.setText(R.id.tv_state,"报名成功");
                break;
            case "0":
                helper.setText(R.id.tv_state,"报名失败");
                break;
            default:
                helper.setText(R.id.tv_state,"");
                break;
        }

    }
}
