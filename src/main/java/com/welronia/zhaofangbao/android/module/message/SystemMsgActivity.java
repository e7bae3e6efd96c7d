/*
 * Shows one system message. The title bar starts as 系统消息 with a back icon. When the intent carries
 * non-blank MSG_CONTENT, the title becomes 二手房源动态详情 and the text fills msg_content; otherwise the
 * view is left unchanged. Tapping the left title-bar item closes the screen.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;

/**
 * 系统消息详情
 */
public class SystemMsgActivity  extends BaseTitleBarActivity {
    @BindView(R.id.msg_content)
    TextView textView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBarText("","系统消息","",getResources().getDrawable(R.drawable.nav_back),null);
        String messageContent = getIntent().getStringExtra("MSG_CONTENT");
        if(!StringUtils.isBlank(messageContent)){
            setTitleText("二手房源动态详情");
            textView.setText(getIntent().getStringExtra("MSG_CONTENT"));

        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if(v.getId() == R.id.layout_titlebar_base_left){
            finish();
        }
    }
}
