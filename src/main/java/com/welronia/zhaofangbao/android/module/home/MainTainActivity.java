package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseActivity;
import com.welronia.zhaofangbao.android.R;

public class MainTainActivity extends BaseActivity {


    @BindView(R.id.time)
    TextView time;

    /**
     * endTime is placed verbatim inside "预计…结束". initData reads it back under the same "time" key.
     */
    public static void launch(Context context, String endTime) {
        Intent intent = new Intent(context, MainTainActivity.class);
        intent.putExtra("time", endTime);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String endTime = getIntent().getStringExtra("time");
        // If the extra is absent, endTime is null and the label shows the text "null".
        time.setText("预计"+endTime+"结束");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain;
    }
}
