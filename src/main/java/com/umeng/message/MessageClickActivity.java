/*
 * Turns a notification click into a PushMessage and hands it to MessageHandler. handleMessage
 * parses the intent's body extra as JSON, copies the id and task_id extras onto the message, then
 * calls processMessage; the other handlers just pass through to the matching Activity lifecycle
 * methods.
 */
package com.umeng.message;

import android.content.Intent;
import android.os.Bundle;

import com.taobao.agoo.BaseNotifyClickActivity;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.message.entity.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageClickActivity extends BaseNotifyClickActivity {
    private static final String TAG = MessageClickActivity.class.getName();
    
    protected void handleCreate(Bundle bundle){
    	super.onCreate(bundle);
    }
    public void handleMessage(Intent intent){
            try{
                String msgBody = intent.getStringExtra("body");

                UMLog.mutlInfo(TAG, 2, new String[]{"onMessage():[" + msgBody + "]"});
                try{
                    // A malformed body throws JSONException here, so processMessage is skipped and
                    // only the error is logged.
                    PushMessage msg = new PushMessage(new JSONObject(msgBody));
                    // The id and task_id come from separate intent extras, not from the JSON body.
                    msg.messageId = intent.getStringExtra("id");
                    msg.taskId = intent.getStringExtra("task_id");
                    MessageHandler.getInstance(this).processMessage(msg);
                } catch (JSONException e){
                    e.printStackTrace();

                    UMLog.mutlInfo(TAG, 2, new String[]{e.toString()});
                }
            }catch(Throwable e){
                // Any failure while handling the click is ignored.
            }
    }
    protected void handleStart() {
    	super.onStart();
    }
    protected void handleNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    }
}
