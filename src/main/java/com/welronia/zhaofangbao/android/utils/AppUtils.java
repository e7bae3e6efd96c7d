/*
 * Static helpers used across the app. Size and color helpers go through the application instance's
 * resources. Image helpers load into an ImageView with Glide, using fixed placeholders. Several
 * validators wrap IdCardUtils and the common phone check. Every compression method ends in
 * compressFiles, which runs Luban on an io thread and calls back on the main thread.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.utils.DateUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 应用内常用工具：尺寸换算、资源、图片加载与压缩、格式校验。
 */
public class AppUtils {
    /** 小于这个大小(KB)的图片不压缩 */
    private static final int COMPRESS_IGNORE_KB = 100;

    /**
     * Adds 0.5 before the cast to round to the nearest pixel: 10 dp at density 2.75 is 27.5, plus
     * 0.5 gives 28.
     */
    public static int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Alias for dpToPx.
     */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static Resources getResources() {
        return App.getInstance().getResources();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getInstance(), colorRes);
    }

    /**
     * 头像：圆形裁剪，加载中和失败时显示默认头像。
     */
    public static void loadImage(String url, ImageView imageView) {
        // Loads through the application context, so the request follows the application's
        // lifecycle rather than that of the screen showing the view.
        Glide.with(App.getInstance())
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.default_photo)
                        .error(R.mipmap.default_photo))
                .into(imageView);
    }

    /**
     * 图片/证件照：居中裁剪，失败时显示无图背景。
     */
    public static void loadBanner(String url, ImageView imageView) {
        Glide.with(App.getInstance())
                .load(url)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.bg_cornor_noimg)
                        .error(R.drawable.bg_cornor_noimg))
                .into(imageView);
    }

    /**
     * 秒数转为 "mm:ss"，满一小时为 "HH:mm:ss"，如 75 得到 "01:15"。负数按 0。
     */
    public static String formatDuration(int seconds) {
        // Hours are never wrapped into days, so 90000 seconds gives "25:00:00".
        if (seconds < 0) seconds = 0;
        int hours = seconds / 3600;
        // Example: 3725 seconds gives 1 hour, then 125 seconds left make 2 minutes and 5 seconds,
        // so "01:02:05".
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * 倒计时秒数转为 "HH:mm:ss"，满一天加 "X天" 前缀。
     */
    public static String formatTime(int seconds) {
        // Negative input becomes 0. The 1000L makes the product a long, so large counts don't
        // overflow int.
        return DateUtils.formatDuration(Math.max(seconds, 0) * 1000L);
    }

    public static boolean hasNavigationBarLegacy(Activity activity) {
        return DisplayUtil.hasNavigationBar(activity);
    }

    public static String[] getEmojis() {
        return EmojiUtils.getEmojis();
    }

    /** 只含数字（至少一位）；null 为 false */
    public static boolean isNumeric(String str) {
        // \d matches only 0-9 here, and + needs one digit, so an empty string is false.
        return str != null && str.matches("\\d+");
    }

    public static boolean isNotMobilePhone(String mobile) {
        // Negates the common phone-number check.
        return !com.welronia.common.utils.AppUtils.isPhoneNumber(mobile);
    }

    /**
     * 注意：各调用处都把返回 true 当作"身份证号不正确"，所以这里与 isNotIdCard 相同。
     */
    public static boolean isValidIdCard(String idCard) {
        return IdCardUtils.isInvalidIdCard(idCard);
    }

    public static boolean isNotIdCard(String idCard) {
        return IdCardUtils.isInvalidIdCard(idCard);
    }

    /** 卡号：15到19位数字，或17位数字加校验位X（结算银行卡号用） */
    public static boolean isIdCardNumber(String number) {
        if (number == null) return false;
        // Spaces are removed first, so numbers typed in groups still match; a lowercase x is
        // accepted too.
        String s = number.replace(" ", "");
        return s.matches("\\d{15,19}") || s.matches("\\d{17}[\\dXx]");
    }

    /** 手机号或邮箱（支付宝账号） */
    public static boolean isPhoneOrEmail(String account) {
        if (TextUtils.isEmpty(account)) return false;
        return com.welronia.common.utils.AppUtils.isPhoneNumber(account)
                || account.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static void compressImage(File file, OnCompressListener listener) {
        // Wraps the file in a one-item list; compressFile below does the same.
        compressFiles(java.util.Collections.singletonList(file), listener);
    }

    public static void compressFile(File file, OnCompressListener listener) {
        compressFiles(java.util.Collections.singletonList(file), listener);
    }

    public static void compressImages(List<File> files, OnCompressListener listener) {
        compressFiles(files, listener);
    }

    /**
     * 在io线程逐个压缩（小于100KB的原样返回），主线程回调：先 onStart，
     * 每个文件一次 onSuccess，出错时 onError 并停止。
     */
    public static void compressFiles(List<File> files, final OnCompressListener listener) {
        // Copying the list keeps later changes by the caller out of the running stream.
        final List<File> sources = new ArrayList<>(files);
        // Called on the caller's thread before any work starts.
        listener.onStart();
        // Each map step runs on the io thread because of subscribeOn. Results reach onSuccess in
        // list order. An exception ends the stream with onError, so later files are not
        // compressed.
        Observable.fromIterable(sources)
                .map(file -> Luban.with(App.getInstance())
                        .load(file.getAbsolutePath())
                        .ignoreBy(COMPRESS_IGNORE_KB)
                        .get(file.getAbsolutePath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }
}
