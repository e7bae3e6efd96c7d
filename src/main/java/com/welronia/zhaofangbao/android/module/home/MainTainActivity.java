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
     * arg is placed verbatim inside "预计…结束". initData reads it back under the same "time" key.
     */
    public static void launch(Context context, String arg) {
        Intent intent = new Intent(context, MainTainActivity.class);
        intent.putExtra("time", arg);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String str = getIntent().getStringExtra("time");
        // If the extra is absent, str is null and the label shows the text "null".
        time.setText("预计"+str+"结束");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain;
    }
}
