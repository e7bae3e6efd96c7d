/*
 * Renders views into ARGB_8888 bitmaps and saves them as PNG files, mostly in the public Pictures
 * directory. The scroll and layout captures size the bitmap from the container's width and the sum
 * of its children's heights, then draw into a Canvas. composeShareImage also frames the scroll
 * content between a header and a footer image through stitchBitmaps, writes the result to
 * SCREENSHOT_PATH and asks the media scanner to index it. saveViewAsImage instead forces a measure
 * and layout at screen size before drawing. writePng holds the open, compress and close steps for
 * saveScrollScreenshotAs.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.welronia.zhaofangbao.android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenCapture {

    private static final String LOG_TAG = "-=-";

    /**
     * Resolved once, when the class loads. composeShareImage creates this directory if it is
     * missing; the other writers do not.
     */
    private static final String PICTURES_DIR =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    public static final String SCREENSHOT_PATH = PICTURES_DIR + "/screenshot_morning_post.png";


    /**
     * ScrollView截屏保存到照片文件夹, 仅ScrollView的第一子view进行截屏
     */
    public static String saveScrollScreenshot(ScrollView scrollView){
        // Writes SCREENSHOT_PATH.
        return saveScrollScreenshotAs(scrollView, "screenshot_morning_post");
    }

    /**
     * ScrollView截屏保存到照片文件夹, 仅ScrollView的第一子view进行截屏
     */
    public static String saveScrollScreenshotAs(ScrollView scrollView, String fileName){
        // fileName gets .png appended, so passing "a" writes PICTURES_DIR/a.png.
        String path = PICTURES_DIR + "/" + fileName + ".png";
        int height = 0;
        // Height sums all children, but only child 0 is drawn below. For a single-child ScrollView
        // the bitmap therefore covers that child's full scrolled height, not just the visible
        // part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
            // Each child gets an opaque white background, which stays after the call, so
            // transparent areas are saved as white.
            scrollView.getChildAt(i).setBackgroundColor(
                Color.parseColor("#ffffff"));
        }
        // A zero width or zero summed height makes createBitmap throw IllegalArgumentException,
        // for example when the view has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(),
            height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.getChildAt(0).draw(canvas);

        return writePng(bitmap, path);
    }

    /**
     * Writes the bitmap to path as PNG. A failed open is not reported to the caller, and path is
     * returned; a failed write or close returns null.
     */
    private static String writePng(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fos != null) {
            try {
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing path is how a write failure reaches the caller. The stream is still
                // closed in finally.
                path = null;
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    path = null;
                }
            }
        }
        return path;
    }

    public static String saveViewAsImage(Activity context, View view, String imgPath) throws Exception {
        WindowManager windowManager = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;


        // The first layout uses the screen size. measure then fixes the width to the screen width
        // and lets the height be at most the screen height, and the second layout applies the
        // measured size.
        view.layout(0, 0, width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);


        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // 使用setDrawingCacheQuality设置绘制Cache的图像质量，其参数可选项为DRAWING_CACHE_QUALITY_AUTO（自动模式）、
        // DRAWING_CACHE_QUALITY_HIGH（高质量）、DRAWING_CACHE_QUALITY_LOW（低质量）
        view.setDrawingCacheQuality(1024 * 1024);
        // 使用setDrawingCacheBackgroundColor设置绘制Cache时的背景颜色
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // The view is drawn at the size set by the second layout above.
        Bitmap bitmap = drawViewToBitmap(view);
        File imageFile = new File(imgPath);
        // Errors from opening or writing the file propagate to the caller. Once the stream is
        // open, finally still closes it.
        FileOutputStream outStream = new FileOutputStream(imageFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.flush();
        } finally {
            outStream.close();
        }
        // Only reached when the image was written without an exception.
        view.destroyDrawingCache();

        // 最后通告系统扫描新创建的文件。执行这一步之后在Gallery中才能看到我们新建的图片。
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(imageFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
        Log.e(LOG_TAG, "end!");
        // Returns the same path it was given.
        return imgPath;
    }

    private static Bitmap drawViewToBitmap(View view) {
        // Uses the view's current size, so a zero width or height makes createBitmap throw.
        int width = view.getWidth();
        int height = view.getHeight();

        Log.e(LOG_TAG, "width: " + width + " height: " + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so any transparent regions of the view come out white.
        canvas.drawColor(Color.WHITE);

        view.layout(0, 0, width, height);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Holds the content height from the most recent composeShareImage call. It is reset and
     * recomputed on every call.
     */
    public static int contentHeight = 0;

    public static Bitmap composeShareImage(Context mContext, ScrollView scrollView) {
        contentHeight = 0;
        // Uses the same scheme as saveScrollScreenshotAs: heights of all children are summed, each
        // child gets a white background, and only child 0 is drawn.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            contentHeight += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundResource(android.R.color.white);
        }

        Bitmap contentBitmap = Bitmap.createBitmap(scrollView.getWidth(),
                contentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(contentBitmap);
        scrollView.getChildAt(0).draw(canvas);

        Bitmap headerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_term_table_header);
        Bitmap footerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_term_table_footer);
        // stitchBitmaps recycles the header, the footer and contentBitmap, so none of them can be
        // used after this line.
        Bitmap bitmap = stitchBitmaps(headerBitmap, contentBitmap, footerBitmap);

        File dir = new File(PICTURES_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If it fails, the error shows up when the
            // FileOutputStream is opened below.
            dir.mkdirs();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(SCREENSHOT_PATH);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be opened, a toast is shown and null is returned without writing
            // anything.
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT)
                .show();
            return null;
        }

        try {
            // If stitchBitmaps returned null, this call throws NullPointerException, and the catch
            // below shows the failure toast and returns null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(SCREENSHOT_PATH));
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT)
                .show();
            // The returned bitmap is the stitched image, not contentBitmap, which has already been
            // recycled.
            return bitmap;
        } catch (Exception e) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT)
                .show();
            return null;
        }
    }

    /**
     * Stacks three bitmaps vertically at the width of the middle one and pads a narrower top or
     * tail with white on the right. For example, top 720x200, middle 1080x3000 and tail 720x150
     * give a 1080x3350 result, with white fillers of 360x200 at (720,0) and 360x150 at (720,3200).
     * A top or tail wider than the middle is clipped at the right edge.
     */
    public static Bitmap stitchBitmaps(Bitmap topBitmap, Bitmap bottomBitmap, Bitmap tailBitmap){
        if (topBitmap == null) {
            // A null top returns null before anything is recycled. A null middle or tail would
            // throw at getWidth below.
            return null;
        }

        int topBitmapWidth = topBitmap.getWidth(),
            bottomBitmapWidth = bottomBitmap.getWidth(),
            tailBitmapWidth = tailBitmap.getWidth();
        int topBitmapHeight = topBitmap.getHeight(),
            bottomBitmapHeight = bottomBitmap.getHeight(),
            tailBitmapHeight = tailBitmap.getHeight();
        int maxWidth = bottomBitmapWidth;
        int sumHeight = topBitmapHeight + bottomBitmapHeight + tailBitmapHeight;
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, sumHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(topBitmap, 0, 0, null);

        if (topBitmapWidth < maxWidth) {
            Bitmap topFiller = Bitmap.createBitmap(maxWidth - topBitmapWidth, topBitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas topFillerCanvas = new Canvas(topFiller);
            topFillerCanvas.drawColor(Color.WHITE);
            canvas.drawBitmap(topFiller, topBitmapWidth, 0, null);
        }

        canvas.drawBitmap(bottomBitmap, 0, topBitmapHeight, null);
        canvas.drawBitmap(tailBitmap, 0, topBitmapHeight + bottomBitmapHeight, null);
        if (tailBitmapWidth < maxWidth) {
            Bitmap tailFiller = Bitmap.createBitmap(maxWidth - tailBitmapWidth, tailBitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas tailFillerCanvas = new Canvas(tailFiller);
            tailFillerCanvas.drawColor(Color.WHITE);
            canvas.drawBitmap(tailFiller, tailBitmapWidth, topBitmapHeight + bottomBitmapHeight, null);
        }

        canvas.save();
        canvas.restore();
        // All three inputs are recycled, so callers must not draw or reuse them afterwards.
        topBitmap.recycle();
        bottomBitmap.recycle();
        tailBitmap.recycle();
        return bitmap;
    }

    public static Bitmap captureRelativeLayout(RelativeLayout relativeLayout) {
        // Height is the sum of child heights, not the layout's own height, so overlapping or
        // spaced children change the captured size.
        int height = 0;
        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
            height += relativeLayout.getChildAt(i).getHeight();
        }
        // The header background is set only for the drawing. Afterwards the background is replaced
        // with color_orange2, whatever it was before the call.
        relativeLayout.setBackgroundResource(R.mipmap.img_zaobao_haibao_head);
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(),
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);
        relativeLayout.setBackgroundResource(0);
        relativeLayout.setBackgroundColor(relativeLayout.getResources().getColor(R.color.color_orange2));
        return bitmap;
    }

    public static Bitmap captureLinearLayout(LinearLayout linearLayout) {
        // Uses the same child-height sum. The whole layout, including its own background and
        // padding, is drawn and clipped to that height.
        int height = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            height += linearLayout.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(),
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        return bitmap;
    }

}
