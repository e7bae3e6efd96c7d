/*
 * A text-view button that asks the API for a verification code and, only when the request
 * succeeds, starts a countdown. The countdown length and tick interval come from styled
 * attributes, defaulting to 60000 ms and 1000 ms. While the countdown runs, each tick shows the
 * seconds left in the disabled color and marks the button not sendable. When it finishes, it
 * restores the idle label and the enabled color. The requests go through requestCode (mobile),
 * requestCodeWithKey (signed key) and start (which routes success and error to separate
 * callbacks); aliases forward to these.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import app.error.ErrorHandler;
import api.ApiClient;

public class CountDownButton extends AppCompatTextView {

    private final CountDownTimer countDownTimer;
    /**
     * Set true at construction and in onFinish, and set false by every onTick. cancelCountDown
     * does not call onFinish, so cancelling mid-count leaves this false and keeps the seconds
     * label showing. It only turns false at the first tick, not when the timer is started.
     */
    private boolean canSend;
    private final int enabledColor;
    private final int disabledColor;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isSendable() {
        return canSend;
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs,
                R.styleable.CountDownButton,
                defStyleAttr, 0);
        // Both values are read as ints with defaults. Without attributes, the count runs 60000 ms
        // and ticks every 1000 ms.
        final long duration = typedArray.getInt(R.styleable.CountDownButton_cdb_millisInFuture, 1000 * 60);
        long interval = typedArray.getInt(R.styleable.CountDownButton_cdb_millisInterval, 1000);
        enabledColor = typedArray.getColor(R.styleable.CountDownButton_cdb_enabledColor,
                getResources().getColor(R.color.color_yellow1));
        disabledColor = typedArray.getColor(R.styleable.CountDownButton_cdb_disabledColor,
                getResources().getColor(R.color.color_b3b3b3));
        // Recycle only after every value above has been read, because the TypedArray must not be
        // used afterwards.
        typedArray.recycle();
        canSend = true;
        setGravity(Gravity.CENTER);
        // These are the same label and color that onFinish restores, so the idle look is identical
        // before the first count and after each one.
        setText("获取验证码");
        setTextColor(enabledColor);
        countDownTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                canSend = false;
                // Integer division truncates, so 59999 ms left shows 59 seconds.
                setText((millisUntilFinished / 1000 + "") + "秒后可重发");
                setTextColor(disabledColor);
            }

            @Override
            public void onFinish() {
                canSend = true;
                setText("获取验证码");
                setTextColor(enabledColor);
            }
        };
    }

    public void startCountDown() {
        countDownTimer.start();
    }

    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    /**
     * Sends the code request for the mobile number. On success it passes the server's info text to
     * the callback and then starts the countdown. On error it passes the exception message and
     * leaves the button sendable. The callback may be null. Nothing here checks canSend, so
     * callers decide via isSendable whether a request is allowed.
     */
    public void requestCode(String mobile, final MessageCallback callback) {
        ApiClient.getInstance().sendVerifyCode(mobile)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        if (callback != null)
                            callback.onMessage(result.info);
                        startCountDown();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        if (callback != null) {
                            callback.onMessage(exception.message);
                        }
                    }
                });
    }

    public void requestCodeWithKey(String key, final MessageCallback callback) {
        String s = "SIGN_SALT";
        // The signature is the MD5 of the fixed prefix followed by the key, and it is sent
        // alongside the key.
        String signature = AppUtils.md5(s + key);
        ApiClient.getInstance().sendSignedVerifyCode(key, signature).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {
                if (callback != null)
                    callback.onMessage(result.info);
                startCountDown();
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                if (callback != null) {
                    callback.onMessage(exception.message);
                }
            }
        });
    }

    /**
     * Gives the same answer as isSendable.
     */
    public boolean isIdle() {
        return isSendable();
    }

    public boolean isCountFinished() {
        return isSendable();
    }

    /**
     * Stops the timer without running onFinish.
     */
    public void cancel() {
        cancelCountDown();
    }

    public void stopCount() {
        cancelCountDown();
    }

    public void sendCode(String mobile, MessageCallback callback) {
        requestCode(mobile, callback);
    }

    public void startCount(String mobile, CountDownCallback callback) {
        start(mobile, callback);
    }

    /**
     * 发送验证码，成功后开始倒计时；成功的提示交给 onResult，失败的交给 onError
     */
    public void start(String mobile, final CountDownCallback callback) {
        // Unlike requestCode, failures reach onError rather than onMessage. CountDownCallback's
        // defaults still funnel them to onMessage unless overridden.
        ApiClient.getInstance().sendVerifyCode(mobile)
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        if (callback != null)
                            callback.onResult(result.info);
                        startCountDown();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        if (callback != null) {
                            callback.onError(exception.message);
                        }
                    }
                });
    }

    /**
     * 只重写需要的方法：onError 默认转给 onResult，onResult 默认转给 onMessage
     */
    public abstract static class CountDownCallback implements MessageCallback {
        @Override
        public void onMessage(String message) {
        }

        public void onResult(String message) {
            onMessage(message);
        }

        public void onError(String message) {
            onResult(message);
        }
    }

    /**
     * Receives the server's text for both outcomes of requestCode and requestCodeWithKey.
     */
    public interface MessageCallback {
        void onMessage(String message);
    }
}
