/*
 * Shows one system message. launch() passes the message id as an int extra. initData() requests
 * that message by id, then fills the bound title, content and time views from the reply, or shows
 * the error text on failure.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MessagePage;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

/**
 * 系统消息详情：标题、内容、时间
 */
public class SysMsgDetailActivity extends BaseTitleBarActivity {

    @BindView(R.id.msg_detail_title)
    TextView title;
    @BindView(R.id.msg_detail_content)
    TextView content;
    @BindView(R.id.msg_detail_time)
    TextView time;

    /**
     * The extra key "ID" must match the key initData reads.
     */
    public static void launch(Activity ctx, int id) {
        Intent intent = new Intent(ctx, SysMsgDetailActivity.class);
        intent.putExtra("ID", id);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_msg_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.message_detail, -1, R.drawable.nav_back, -1);
        // A missing extra gives id 0. The id is sent as its decimal string, so 42 becomes "42".
        ApiClient.getInstance().getSystemMessageDetail(getIntent().getIntExtra("ID", 0) + "")
                .subscribe(new ApiCallback<MessagePage.MessageItem>() {
                    @Override
                    public void onSuccess(MessagePage.MessageItem item) {
                        // A null body leaves all three views at their layout defaults.
                        if (item == null) {
                            return;
                        }
                        title.setText(item.theme);
                        content.setText(item.content);
                        // startTime is shown exactly as received, with no date formatting.
                        time.setText(item.startTime);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        AppMsgUtils.showInfo(SysMsgDetailActivity.this, e.message);
                    }
                });
    }
}
