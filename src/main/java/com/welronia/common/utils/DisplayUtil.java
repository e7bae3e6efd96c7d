/*
 * Static helpers for screen measurement, conversion between px, dp and sp, formatting of numbers
 * and phone strings, sampled bitmap decoding and text coloring. The methods share no state and
 * read the Context's resources or window on every call. getScreenWidth, getScreenHeight and
 * getScreenLevel go through getDisplayMetrics, which casts the context to Activity and uses
 * hasNavigationBar to choose between reported and real metrics. decodeSampledBitmap relies on
 * calculateInSampleSize to pick a power-of-two sample rate from bounds read in a first decode
 * pass.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayUtil {
    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale, and adds 0.5 before
     * truncating to round. For example, 44 px at 3.0 gives 14.67 + 0.5, so 15.
     */
    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics.widthPixels;
    }

    //状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Resolves the platform dimension by name, so the value follows the device's own
        // resources.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {

        // Requires an Activity context, since the cast is needed to reach the window manager.
        DisplayMetrics metrics = new DisplayMetrics();
        // With a navigation bar, getMetrics gives the area usable by the app; otherwise
        // getRealMetrics gives the full display size.
        if (hasNavigationBar(context)) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        return metrics;
    }

    public static int dpToPx(Context context, float sp) {
        // Scales by density and rounds half up by adding 0.5 before truncating. For example, 16 at
        // density 2.75 is 44.0 + 0.5, so 44.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (sp * scale + 0.5f);
    }

    public static int getDisplayHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    public static int pxToDp(Context context, double pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 获取屏幕设备的density:
     * udp: extra density
     * mdp: medium density
     * hdp: high density
     */
    public static final String getScreenLevel(Activity activity) {
        String level = "hdp";

        if (activity == null) {
            return level;
        }

        // A width of exactly 480 px, or a null activity, keeps the default "hdp"; wider gives
        // "udp" and narrower gives "mdp". The width depends on the metrics choice made in
        // getDisplayMetrics.
        int width = getScreenWidth(activity);
        if (width > 480) {
            level = "udp";
        } else if (width < 480) {
            level = "mdp";
        }

        return level;
    }

    public static boolean hasNavigationBar(Context activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        // Starts from the framework's config_showNavigationBar flag, which stays false when that
        // resource is not found.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The qemu.hw.mainkeys system property, read through reflection, overrides the
            // resource value: "1" forces false and "0" forces true. Any other value, or a
            // reflection failure, keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    //手机号脱敏
    public static String maskPhoneNumber(String phone) {
        if (phone == null) return null;
        // Masks the characters at indices 3 to 6, each only when the string reaches that far. For
        // example, "12345678901" becomes "123****8901" and "12345" becomes "123**".
        StringBuffer o = new StringBuffer(phone);
        if (o.length() >= 4) o.replace(3, 4, "*");
        if (o.length() >= 5) o.replace(4, 5, "*");
        if (o.length() >= 6) o.replace(5, 6, "*");
        if (o.length() >= 7) o.replace(6, 7, "*");
        return o.toString();
    }

    public static double roundToOneDecimal(double d) {
        // Zero is returned unchanged. Otherwise new BigDecimal(double) takes the exact binary
        // value before HALF_UP rounding, so 2.25 becomes 2.3.
        if (d == 0) return d;
        BigDecimal bigDecimal = new BigDecimal(d);
        BigDecimal result = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        return result.doubleValue();
    }

    public static String formatDecimal(float d, int digit) {
        // Zero gives "0.0" through float concatenation, whatever digit is. Otherwise the value is
        // rounded HALF_UP and toPlainString avoids exponent notation, so 3.14159f with 2 gives
        // "3.14".
        if (d == 0) return d + "";
        BigDecimal bigDecimal = new BigDecimal(d);
        BigDecimal result = bigDecimal.setScale(digit, RoundingMode.HALF_UP);
        return result.toPlainString();
    }

    public static int getRealScreenHeight(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        int screenHeight = 0;
        try {
            // Calls Display.getRealMetrics through reflection; on any failure the trace is printed
            // and 0 is returned.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenHeight;
    }

    //数字格式化
    public static String formatPrice(float price) {
        // Zero becomes "0.0", and values strictly between 0 and 10000 keep the float text with the
        // 元 suffix, so 5000f gives "5000.0（元）". All other values, negatives included, are divided
        // by 10000 and shown to one decimal, so 125000f gives "12.5（万元）".
        if (price == 0) return price + "";
        if (price > 0 && price < 10000) {
            return price + "（元）";
        } else {
            DecimalFormat df1 = new DecimalFormat("0.0");
            float v = price / 10000;
            String pri = df1.format(v);
            return pri + "（万元）";
        }
    }

    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth,
                                             int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass returns no bitmap, but it fills outWidth and outHeight for
        // calculateInSampleSize.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 调用calculateInSampleSize计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // Returns null if the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return bitmap;
    }

    public static String fileToBase64(String picPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Decodes at full size, re-encodes as JPEG at quality 30, then Base64-encodes with DEFAULT
        // flags, which insert line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        byte[] bytes = baos.toByteArray();
        String base = Base64.encodeToString(bytes, Base64.DEFAULT);
        return base;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Stays at 1 when the image already fits within both requested dimensions.
        if (height > reqHeight || width > reqWidth) {
            // 以宽高的一半为基准不断翻倍采样率，保证解码后的宽高不小于目标宽高
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // Doubles while both halved sides, divided by the rate, still reach the target. For
            // 4000x3000 to 800x600, the halves are 2000 and 1500: the rate passes at 1 and 2, then
            // 375 < 600 at 4 stops the loop, so it returns 4 and decodes to 1000x750.
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    //字体变色
    public static SpannableString highlightText(String str, String colorCode, int start, int end) {
        SpannableString span = new SpannableString(str);
        // parseColor throws IllegalArgumentException for unknown strings. INCLUSIVE_EXCLUSIVE
        // extends the color to text later inserted at start, but not at end.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(colorCode)),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
