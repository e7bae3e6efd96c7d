// Stand-in for the Taobao agoo push channel: BaseNotifyClickActivity (hands the click intent to handleMessage).
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** 厂商通道的通知被点击时打开; 把带着消息的 Intent 交给 handleMessage, 然后关闭 */
public abstract class BaseNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleMessage(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleMessage(intent);
    }

    public void handleMessage(Intent intent) {
    }
}
