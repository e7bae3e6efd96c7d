/*
 * Singleton that receives JPush operation results. Every callback logs the error code. Only alias
 * and tag results retry through PushUtils, and only when the code equals ERROR_TIMEOUT. Check-tag
 * and mobile-number results are only logged.
 */
package com.welronia.common.jpush;

import android.content.Context;

import com.welronia.common.utils.Logger;
import com.welronia.common.utils.PushUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * 处理极光别名/标签操作的结果：记录日志，超时(6002)时重新设置一次别名。
 */
public class PushHandler {
    static final int ERROR_TIMEOUT = 6002;
    private static final PushHandler INSTANCE = new PushHandler();

    public static PushHandler getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Logger.logInfo("alias result:" + message.getErrorCode() + "," + message.getAlias());
        // The alias retry also needs a non-null alias, and it reuses the original sequence number.
        if (message.getErrorCode() == ERROR_TIMEOUT && message.getAlias() != null) {
            PushUtils.setPushAliasDelayed(context, message.getSequence(), message.getAlias());
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Logger.logInfo("tag result:" + message.getErrorCode() + "," + message.getTags());
        if (message.getErrorCode() == ERROR_TIMEOUT) {
            // The tag retry passes only the context; no tags are taken from the message.
            PushUtils.setPushTagsDelayed(context);
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Logger.logInfo("check tag result:" + message.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Logger.logInfo("mobile number result:" + message.getErrorCode());
    }
}
