/*
 * Builds one tall image off-screen. A layout is inflated but never attached, and its top and
 * bottom sections are measured once and rendered to bitmaps. The image URLs from setData are
 * loaded, scaled to the content width, corner-rounded and drawn between those sections. Callers
 * call setData, then setListener, then load. load fetches a QR code address through ApiClient; on
 * success a worker thread loads the QR bitmap, draws everything onto one canvas, saves and
 * compresses it to JPEG under the public Pictures folder, registers it with MediaStore and reports
 * the path. The same per-image height arithmetic appears in three methods, and they must stay in
 * step.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ContentWithImages;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DrawLongPictureUtil2 extends LinearLayout {
    private Context context;
    private int screenWidth;
    private int margin;

    private LinkedHashMap<String, String> imagePathMap;

    /**
     * 顶部属性
     */
    private LinearLayout topView;

    /**
     * 底部属性
     */
    private LinearLayout bottomView;

    /**
     * 资讯内容
     */
    private TextView dataText;

    /**
     * 内容
     */
    private TextView contentText;

    /**
     * 二维码
     */
    private ImageView qrCodeImage;

    /**
     * 内容区域
     */
    private LinearLayout contentLayout;

    private View contentView;

    private DrawResultListener listener;

    private List<String> imageUrls;

    /**
     * Example: with a drawn width of 1000 px and a ratio of 3, a 400x2000 source is drawn 3000 px
     * tall instead of 5000.
     */
    private int maxRatio = 3;//设置单张图片的最大高度为图片宽度的多少倍

    /**
     * Max width passed to the compressor. drawAndSave chooses it from the saved bitmap's ratio and
     * halves it on an out-of-memory retry.
     */
    private int outputWidth;
    private ImageView logoView;

    /**
     * Receives the outcome of a draw. onSuccess gets the compressed JPEG path; onFailure is called
     * when the QR request fails or saving throws IOException. Calls from drawAndSave arrive on the
     * worker thread started in loadQrCode.
     */
    public interface DrawResultListener {
        void onSuccess(String filePath);

        void onFailure();
    }

    public DrawLongPictureUtil2(Context context) {
        super(context);
        init(context);
    }

    public DrawLongPictureUtil2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawLongPictureUtil2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置数据
     *
     * @param content
     */
    public void setData(ContentWithImages content) {
        // setData must run before load, because the worker thread reads imageUrls and
        // imagePathMap. A null list becomes empty, so no images are drawn.
        imageUrls = content.getImageList();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        // The map is reused across calls and cleared, so entries from an earlier post do not
        // remain.
        if (imagePathMap != null) {
            imagePathMap.clear();
        } else {
            imagePathMap = new LinkedHashMap<>();
        }

        dataText.setText(content.getContent());
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setListener(DrawResultListener listener) {
        this.listener = listener;
    }

    /**
     * 加载二维码
     *
     * @param url
     */
    public void load(String url) {
        loadQrCode(url);
    }

    private void loadQrCode(String url) {
        // The given URL and two fixed arguments go to the QR endpoint, whose String result is the
        // address the QR image is loaded from.
        ApiClient.getInstance().getQrCodeUrl(url, "packageB/floatMorningPost","84").subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String downloadUrl) {
                // Glide's submit().get() blocks until the bitmap is ready, so loading, drawing and
                // saving run on a new thread.
                new Thread(() -> {
                    try {
                        // circleCrop makes the QR image round. If loading fails, the logo drawable
                        // is shown instead and drawing still goes on.
                        Bitmap qrBitmap = Glide.with(context).asBitmap().load(downloadUrl).apply(
                                new RequestOptions().placeholder(R.drawable.img_zhibo_logo).error(R.drawable.img_zhibo_logo).circleCrop())
                                .submit().get();
                        qrCodeImage.setImageBitmap(qrBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        qrCodeImage.setImageResource(R.drawable.img_zhibo_logo);
                    }
                    // Each URL maps to itself, so later lookups hand the URL straight to
                    // ImageFileUtils and Glide as the image path.
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imagePathMap.put(imageUrls.get(i), imageUrls.get(i));
                    }
                    drawAndSave();
                }).start();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // A failed QR request ends the job: nothing is drawn or saved.
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Called once, from init. It measures the three sections at screen width and caches their
     * sizes. drawAndSave reuses these cached sizes, so content set later is drawn within the
     * bounds measured here.
     */
    private void initViews() {
        topView = contentView.findViewById(R.id.llTopView);
        contentLayout = contentView.findViewById(R.id.llContent);
        bottomView = contentView.findViewById(R.id.llBottomView);
        dataText = contentView.findViewById(R.id.tv_data);
        contentText = contentView.findViewById(R.id.tvContent);
        qrCodeImage = contentView.findViewById(R.id.imgQrCode);

        layoutAndMeasure(topView);
        layoutAndMeasure(contentLayout);
        layoutAndMeasure(bottomView);

        topWidth = topView.getMeasuredWidth();
        topHeight = topView.getMeasuredHeight();

        contentWidth = contentLayout.getMeasuredWidth();

        bottomWidth = bottomView.getMeasuredWidth();
        bottomHeight = bottomView.getMeasuredHeight();
    }

    /**
     * 安全置空
     */
    public void releaseListener() {
        listener = null;
    }

    private void init(Context c) {
        context = c;
        screenWidth = DeviceUtils.getScreenWidth(context);
        // margin is a raw pixel inset: images are drawn at x = 40 and are screenWidth - 80 wide.
        margin = 40;

        // Inflated with this view as parent for layout params but not attached, so the layout is
        // never shown and serves only as a drawing source.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_draw_canvas3, this, false);

        initViews();
    }

    private int topHeight = 0;
    private int topWidth = 0;
    private int contentWidth = 0;

    /**
     * Added to vertical positions in drawAndSave, which sets it to 0 first, so it adds nothing to
     * any position.
     */
    private int extraOffset = 0;

    private int bottomWidth = 0;
    private int bottomHeight = 0;

    /**
     * Sums each image's drawn height plus a 6dp gap per image. The drawn width is screenWidth -
     * 2*margin, and the height is scaled from the source size and capped at maxRatio times that
     * width. Example: with screenWidth 1080, images of 800x1200 and 400x2000 give 1500 + 3000 =
     * 4500 px, plus two 6dp gaps.
     */
    private int getAllImageHeight() {
        int result = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            String path = imagePathMap.get(imageUrls.get(i));
            //原图的宽高
            int[] imageSize = ImageFileUtils.getImageSize(path);
            int originWidth = imageSize[0];
            int originHeight = imageSize[1];
            //屏幕一般最大宽度
            imageSize[0] = screenWidth - margin * 2;
            //屏幕一般宽时，应该转化的高
            imageSize[1] = (int) (imageSize[0] * originHeight / originWidth);

            //防止单张图过长
            if (originHeight / originWidth > maxRatio) {
                imageSize[1] = imageSize[0] * maxRatio;
            }

            result += imageSize[1];
        }

        //图片之间的间隔
        result += DeviceUtils.dpToPx(context, 6) * imageUrls.size();
        return result;
    }

    private void drawAndSave() {
        TextPaint paint = contentText.getPaint();
        StaticLayout emptyLayout = new StaticLayout("", paint, DeviceUtils.getScreenWidth(context) - margin * 2, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, false);
        int height = 0;

        extraOffset = 0;

        height = topHeight;

        height += extraOffset;

        height += bottomHeight;

        //有图片时总高度减去96dp
        if (imageUrls.size() > 0) {
            // The bottom section is drawn 96dp before the end of the image area (see below), so
            // the canvas ends exactly at its lower edge.
            height += getAllImageHeight() - DeviceUtils.dpToPx(context, 96);
        }

        Bitmap bitmap;
        // If creating the 4-byte-per-pixel bitmap throws an Exception or runs out of memory, it is
        // retried as RGB_565, half the memory and no alpha.
        try {
            bitmap = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(screenWidth, height, Bitmap.Config.RGB_565);
        }
        Canvas bitmapCanvas = new Canvas(bitmap);
        // The background fill shows wherever sections or images leave gaps.
        bitmapCanvas.drawColor(getResources().getColor(R.color.color_f5f5f5));

        Paint bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        //绘制顶部
        bitmapCanvas.drawBitmap(captureLayout(topView, topWidth, topHeight), 0, 0, bitmapPaint);
        // This save pairs with the restore below, so the translate for the text layout does not
        // shift the image draws that follow.
        bitmapCanvas.save();

        //绘制底部
        if (imageUrls != null && imageUrls.size() > 0) {
            // The bottom section's top edge sits 96dp above the end of the image area, matching
            // the canvas height above. With no images, getAllImageHeight returns 0 and the section
            // sits right under the top one.
            bitmapCanvas.drawBitmap(captureLayout(bottomView, bottomWidth, bottomHeight), 0, topHeight + extraOffset + getAllImageHeight() - DeviceUtils.dpToPx(context, 96), bitmapPaint);
        } else {
            bitmapCanvas.drawBitmap(captureLayout(bottomView, bottomWidth, bottomHeight), 0, topHeight + extraOffset + getAllImageHeight(), bitmapPaint);
        }
        //绘制内容
        bitmapCanvas.translate(DeviceUtils.dpToPx(context, 20), topHeight);
        emptyLayout.draw(bitmapCanvas);
        bitmapCanvas.restore();

        if (imageUrls != null && imageUrls.size() > 0) {
            //绘制图片
            int corner = DeviceUtils.dpToPx(context, 5);
            for (int i = 0; i < imageUrls.size(); i++) {
                String path = imagePathMap.get(imageUrls.get(i));

                // loadScaledImage returns null when Glide fails. roundBitmap passes null through,
                // and the draw below skips that image, leaving its slot empty.
                Bitmap loadedBitmap = loadScaledImage(path);
                loadedBitmap = roundBitmap(loadedBitmap, corner);

                int top = 0;
                //首张图片上移48dp，其余图片排在前面图片之后
                if (i == 0) {
                    top = topHeight - DeviceUtils.dpToPx(context, 48);
                } else {
                    // Image i starts below images 0..i-1 and their 6dp gaps, counted from
                    // topHeight + 13dp. Example: if the first image is 1500 px tall, the second
                    // starts at topHeight + 13dp + 1500 + 6dp.
                    top = getImagesHeightUpTo(i - 1, topHeight + extraOffset + DeviceUtils.dpToPx(context, 13));
                }
                if (loadedBitmap != null) {
                    bitmapCanvas.drawBitmap(loadedBitmap, margin, top, bitmapPaint);
                }
            }
        }
        try {
            // The full-size bitmap is written to a file first, because getImageRatio reads that
            // file and the compressor takes a File.
            String path = ImageFileUtils.saveBitmap(bitmap);
            //获取图片比例
            float whProportion = ImageFileUtils.getImageRatio(path);
            // A large ratio gets a fixed, smaller width cap: a ratio of 12 gives 750 px, 7 gives
            // 900 px, and anything under 5 keeps the screen width.
            if (whProportion >= 10) {
                outputWidth = 750;
            } else if (whProportion >= 5 && whProportion < 10) {
                outputWidth = 900;
            } else {
                outputWidth = screenWidth;
            }

            File file;
            String absolutePath;
            try {
                // Compresses to an 80-quality JPEG named mp_ plus the current time, in
                // Pictures/morningPost. Only the width cap differs between the two attempts.
                file = new id.zelory.compressor.Compressor.Builder(context).setMaxWidth(outputWidth).setMaxHeight(2.1474836E09F).setQuality(80).setFileName("mp_" + System.currentTimeMillis()).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/morningPost/").build().compressToFile(new File(path));
                absolutePath = file.getAbsolutePath();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
                outputWidth = outputWidth / 2;
                file = new id.zelory.compressor.Compressor.Builder(context).setMaxWidth(outputWidth).setMaxHeight(2.1474836E09F).setQuality(80).setFileName("mp_" + System.currentTimeMillis()).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/morningPost/").build().compressToFile(new File(path));
                absolutePath = file.getAbsolutePath();
            }

            // The file is both inserted into MediaStore with buildImageValues and announced with a
            // scan broadcast, so gallery apps can list it.
            ContentResolver cr = context.getContentResolver();
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, buildImageValues(context, file, System.currentTimeMillis()));
            //告诉媒体库
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(Uri.fromFile(file));
            context.sendBroadcast(scannerIntent);

            //返回结果
            if (listener != null) {
                listener.onSuccess(absolutePath);
            }
        } catch (IOException e) {
            // An IOException from saveBitmap or the compressor is reported as failure.
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        }

    }

    /**
     * Fills MediaStore image columns for a JPEG: title and display name from the file, all three
     * dates set to one timestamp, orientation 0, and the file's path and size.
     */
    private ContentValues buildImageValues(Context context, File file, long dateTaken) {
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
        cv.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        cv.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        cv.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        cv.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken);
        cv.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken);
        cv.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        cv.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        cv.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        return cv;
    }

    /**
     * Measures the view at exactly the screen width and at most Integer.MAX_VALUE >> 2 tall, a
     * size that still fits MeasureSpec's size bits, so the height wraps the content. The second
     * layout call then sizes the view to the measured result, which initViews reads.
     */
    private void layoutAndMeasure(View contentView) {
        int height = DeviceUtils.getScreenHeight(context);
        int width = DeviceUtils.getScreenWidth(context);

        contentView.layout(0, 0, width, height);
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, then scales it to screenWidth
     * by the same height through ImageFileUtils.scaleBitmap.
     */
    private Bitmap captureLayout(LinearLayout p, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        p.draw(c);
        return ImageFileUtils.scaleBitmap(bitmap, screenWidth, height);
    }

    /**
     * Computes the target size as getAllImageHeight does and asks Glide to center-crop the image
     * to it, so the drawn height matches the space reserved. The blocking get() needs the worker
     * thread, and any exception or OOM yields null.
     */
    private Bitmap loadScaledImage(String path) {
        //原图的宽高
        int[] imageSize = ImageFileUtils.getImageSize(path);
        int originWidth = imageSize[0];
        int originHeight = imageSize[1];
        //屏幕一般最大宽度
        imageSize[0] = screenWidth - margin * 2;
        //屏幕一般宽时，应该转化的高
        imageSize[1] = (int) (imageSize[0] * originHeight / originWidth);

        //防止单张图过长
        if ((float) (originHeight / originWidth) > maxRatio) {
            imageSize[1] = imageSize[0] * maxRatio;
        }

        try {
            return (Bitmap) Glide.with(context).asBitmap().load(path).apply(new RequestOptions().centerCrop()).submit(imageSize[0], imageSize[1]).get();
        } catch (OutOfMemoryError | Exception outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        return null;
    }

    /**
     * Paints a black rounded rectangle on a transparent ARGB bitmap, then draws the source with
     * SRC_IN, so only pixels inside the rectangle are kept and the corners become transparent.
     * Null input gives null; an exception returns the unrounded source.
     */
    private Bitmap roundBitmap(Bitmap b, float corner) {
        if (b == null) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            Rect srcRect = new Rect(0, 0, b.getWidth(), b.getHeight());
            Rect destRect = new Rect(0, 0, b.getWidth(), b.getHeight());

            RectF rectF = new RectF(new Rect(0, 0, b.getWidth(), b.getHeight()));
            paint.setAntiAlias(true);
            paint.setDither(true);

            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, corner, corner, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(b, srcRect, destRect, paint);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Returns heightUp plus the drawn heights of images 0 through i and a 6dp gap after each; a
     * negative i returns heightUp unchanged. Example: i = 1 with heights 1500 and 3000 gives
     * heightUp + 4500 + 12dp.
     */
    private int getImagesHeightUpTo(int i, int heightUp) {
        if (i < 0) {
            return heightUp;
        }
        int start = 0;
        int result = 0;
        while (start < i + 1) {
            String path = imagePathMap.get(imageUrls.get(start));
            //原图的宽高
            int[] imageSize = ImageFileUtils.getImageSize(path);
            int originWidth = imageSize[0];
            int originHeight = imageSize[1];
            //屏幕一般最大宽度
            imageSize[0] = screenWidth - margin * 2;
            //屏幕一般宽时，应该转化的高
            imageSize[1] = (int) (imageSize[0] * originHeight / originWidth);

            //防止单张图过长
            if ((float) (originHeight / originWidth) > maxRatio) {
                imageSize[1] = imageSize[0] * maxRatio;
            }
            result = result + imageSize[1];
            start++;
        }
        return heightUp + result + DeviceUtils.dpToPx(context, 6) * (i + 1);
    }
}
