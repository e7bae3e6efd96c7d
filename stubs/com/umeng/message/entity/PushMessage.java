// Stand-in for the Umeng push SDK: PushMessage (a push message parsed from its JSON body).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    public String messageId;
    public String taskId;

    public PushMessage(JSONObject json) throws JSONException {
        if (json == null) throw new JSONException("no message body");
    }
}
