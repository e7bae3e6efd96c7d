/*
 * Opens the consultant grade screen. start launches it from any Context, and initData sets the
 * title from consultant_grade, puts a back icon in the title bar, and inflates the
 * activity_grade_head layout.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

/**
 * 顾问等级
 */
public class GradeActivity extends BaseTitleBarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GradeActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_grade, -1, R.drawable.nav_back, -1);
        activity.getLayoutInflater().inflate(R.layout.activity_grade_head, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grade;
    }
}
