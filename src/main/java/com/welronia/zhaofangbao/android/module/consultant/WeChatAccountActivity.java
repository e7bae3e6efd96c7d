/*
 * Shows two account entries, each a picture and a number, with a copy button and a save button for
 * each. Copy puts the number's text on the clipboard as plain text. Save takes the bitmap behind
 * the picture, writes it as a JPEG into a fixed folder on external storage, and then asks the
 * media scanner to index the file. All four buttons share onViewClicked, which chooses the action
 * and entry by view id.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

import app.notice.AppMsgUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WeChatAccountActivity extends BaseTitleBarActivity {

    @BindView(R.id.imgtop)
    ImageView imgtop;
    @BindView(R.id.numbertop)
    TextView numbertop;
    @BindView(R.id.imgbottom)
    ImageView imgbottom;
    @BindView(R.id.numberbottom)
    TextView numberbottom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_account;
    }

    /**
     * 保存到相册
     */
    private void saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. The whole image is compressed into memory
        // before any file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The name is 17 digits down to the millisecond, plus ".jpg", so saves made one after
        // another get distinct names.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String date = sDateFormat.format(new Date(System.currentTimeMillis()));
        String filename = date + ".jpg";
        // Opening the stream does not create the directory, so it is created first.
        File file = new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/WeiXin/"
                , filename);
        file.getParentFile().mkdirs();

        FileOutputStream outStream = null;
        try {
            // Throws FileNotFoundException if the folder could not be created or the file cannot
            // be opened; it is caught below.
            outStream = new FileOutputStream(file);
            outStream.write(baos.toByteArray());
            outStream.flush();
            outStream.close();

            AppMsgUtils.showInfo(activity, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppMsgUtils.showInfo(activity, "保存失败");
            // Returns early so the media scanner is notified only about a file that was written.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            AppMsgUtils.showInfo(activity, "保存失败");
            return;
        }
        final Uri uri = Uri.fromFile(file);
        // Lets the gallery find the new picture without waiting for a full rescan.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * 复制到剪切板
     */
    private void copyToClipboard(String message) {
        try {
            // Any exception here is swallowed, and no message is shown in that case.
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cData = ClipData.newPlainText("Label", message);
            cm.setPrimaryClip(cData);
            AppMsgUtils.showInfo(activity, "复制成功");
        } catch (Exception e) {
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_wechat_account, -1, R.drawable.nav_back, -1);
    }

    @OnClick({R.id.copytop, R.id.savetop, R.id.copybottom, R.id.savebottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copytop:
                copyToClipboard(numbertop.getText().toString());
                break;
            case R.id.savetop:
                // Assumes the image was set as a bitmap drawable; any other drawable type fails at
                // this cast.
                BitmapDrawable bmpDwRu = (BitmapDrawable) imgtop.getDrawable();
                Bitmap map = bmpDwRu.getBitmap();
                saveBitmap(map);
                break;
            case R.id.copybottom:
                copyToClipboard(numberbottom.getText().toString());
                break;
            case R.id.savebottom:
                BitmapDrawable bmpDwNg = (BitmapDrawable) imgbottom.getDrawable();
                Bitmap bitmap = bmpDwNg.getBitmap();
                saveBitmap(bitmap);
                break;
        }
    }

    /**
     * Opens the screen with no extras; all content comes from the layout.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WeChatAccountActivity.class);
        context.startActivity(intent);
    }
}
