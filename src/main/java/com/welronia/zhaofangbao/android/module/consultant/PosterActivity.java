/*
 * Shows a poster made of an image loaded from a URL plus a QR code fetched from the API, and lets
 * the user save it to external storage or share it. The two launchers put the image URL, room id,
 * live id and coin flag into the intent, and startAsOpener also sets an opener flag; initData
 * reads these back to request the QR code and load the picture. Save and share both render the
 * poster layout to one bitmap first. In opener mode, leaving through the back key or the title-bar
 * button first restarts the live detail activity held in App.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.ToastUtils;
import app.prefs.GlobalSPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PosterActivity extends BaseTitleBarActivity {
    /**
     * Extra keys shared by the launchers, initData and onViewClicked; the opener flag uses the
     * literal "opener" instead.
     */
    private static String imageKey = "IMG";
    private static String roomIdKey = "roomId";
    private static String liveIdKey = "liveId";
    private static String coinKey = "coin";
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Opened in the save branch, then flushed and closed in that branch's finally block.
     */
    private FileOutputStream outputStream;
    /**
     * Read from the intent in initData; true only when started through startAsOpener.
     */
    private boolean fromOpener = false;

    public static void startAsOpener(Activity activity, String imageUrl, String roomId, String liveId, boolean coin) {
        Intent intent = new Intent(activity, PosterActivity.class);
        intent.putExtra(imageKey, imageUrl);
        intent.putExtra(roomIdKey, roomId);
        intent.putExtra(liveIdKey, liveId);
        intent.putExtra("opener", true);
        intent.putExtra(coinKey, coin);
        activity.startActivity(intent);
    }

    public static void startPoster(Activity activity, String imageUrl, String roomId, String liveId, boolean coin) {
        Intent intent = new Intent(activity, PosterActivity.class);
        intent.putExtra(imageKey, imageUrl);
        intent.putExtra(roomIdKey, roomId);
        intent.putExtra(liveIdKey, liveId);
        intent.putExtra(coinKey, coin);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Reopens the live detail screen from its own intent before this one finishes; when App
        // holds no such activity, the back press just closes the poster.
        if (fromOpener) {
            Activity activity = App.liveDetailActivity;
            if (activity != null) {
                startActivity(activity.getIntent());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                if (fromOpener) {
                    Activity activity = App.liveDetailActivity;
                    if (activity != null) {
                        startActivity(activity.getIntent());
                    }
                }
                // Hides the soft keyboard if a view still has focus before the screen finishes.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
        }
    }

    @OnClick({R.id.save, R.id.share})
    public void onViewClicked(View view) {
        // The drawing cache renders the whole poster layout, picture and QR code together, so save
        // and share use the same image.
        layout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
        switch (view.getId()) {
            case R.id.save:
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // The file name is the time to the second as 14 digits, so two saves within the
                // same second get the same name.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                String time = df.format(new Date(System.currentTimeMillis()));
                File file = new File(Environment.getExternalStorageDirectory() + "/找房豹/");
                // mkdirs also creates any missing parent folders on the first save.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File imageFile = new File(Environment.getExternalStorageDirectory() + "/找房豹/", time + ".jpg");
                try {
                    outputStream = new FileOutputStream(imageFile);
                    outputStream.write(baos.toByteArray());
                    ToastUtils.showToast(activity, "保存成功");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "保存失败");
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "保存失败");
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The media scanner broadcast asks the system to index the new JPEG so gallery
                // apps can list it.
                Uri uri = Uri.fromFile(imageFile);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                break;
            case R.id.share:
                // The coin flag from the launcher is passed to the share board unchanged,
                // defaulting to false when absent.
                ShareUtils.showImageShareBoardFlagged(activity, bitmap, getIntent().getBooleanExtra(coinKey, false));
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.poster_title, -1, R.drawable.nav_back, -1);
        fromOpener = getIntent().getBooleanExtra("opener", false);
        // user id, room id and live id joined by commas
        String param = GlobalSPUtils.getUserInfo().getId() + "," + getIntent().getStringExtra(roomIdKey) + "," + getIntent().getStringExtra(liveIdKey);
        // The user id comes from stored user info, so that info must exist when this screen opens;
        // the path and "180" arguments are passed as fixed values.
        ApiClient.getInstance()
                .getPosterQrCode(param, "packageA/live", "180")
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String value) {
                        // the Base64 image data follows the first comma
                        String[] s = value.split(",");
                        // Decodes the second comma-separated piece, so the response must contain a
                        // comma; the resulting bitmap becomes the QR code image.
                        byte[] decode = Base64.decode(s[1], Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        code.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        // An API error closes the poster instead of showing it without a QR code.
                        finish();
                    }
                });
        // Glide loads the poster picture alongside the QR request, so either image may appear
        // first.
        com.bumptech.glide.Glide.with(activity).load(getIntent().getStringExtra(imageKey)).into(pic);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster;
    }
}
