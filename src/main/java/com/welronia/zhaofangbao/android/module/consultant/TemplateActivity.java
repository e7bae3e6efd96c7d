/*
 * Shows a remote template image and offers two actions: saving that image as a JPEG file on
 * external storage, or downloading a companion Word document and handing it to another app to
 * open. initData loads the image into the bound pic view through Glide. onViewClicked runs one of
 * the two flows and tells the buttons apart by view id; the view binding wires it to both buttons.
 * The image flow decodes the same address again as a Bitmap, writes it to a file named by
 * timestamp and asks the media scanner to index it. The document flow shows a loading dialog,
 * downloads with FileDownloader and opens the result through buildOpenDocIntent.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.notice.AppMsgUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TemplateActivity extends BaseTitleBarActivity {
    @BindView(R.id.pic)
    ImageView pic;

    @Override
    public int getLayoutId() {
        // The layout must contain the pic, donwload and edit ids, because the binding class looks
        // each of them up as required.
        return R.layout.activity_template;
    }

    /**
     * Starts the screen with no extras; nothing in this class reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_template, -1, R.drawable.nav_back, -1);
        //设置占位图
        String url = "https://imgs.static.example/wxSmall/revenue_template.jpg";
        // Only an error drawable is set, so the view stays empty while loading and shows
        // bg_cornor_noimg if the load fails.
        Glide.with(activity)
                .load(url).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                .into(pic);
    }


    @OnClick({R.id.donwload, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.donwload:
                // The image is fetched again as a Bitmap instead of being read back from pic, so
                // the saved file is a fresh JPEG encoding of the decoded image.
                Glide.with(activity)
                        .asBitmap()
                        .load("https://imgs.static.example/wxSmall/revenue_template.jpg")
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> Transition) {
                                //转化汇成字节数组输出流
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // JPEG at quality 100 is still a lossy re-encode, and the whole
                                // image sits in memory twice, as the bitmap and as the byte array,
                                // before it is written.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                // The pattern gives 14 digits, from the year down to the second,
                                // so two saves within the same second get the same name and the
                                // later FileOutputStream truncates and overwrites the earlier
                                // file.
                                String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System
                                        .currentTimeMillis()));
                                // The directory is fixed. Opening the stream does not create it,
                                // so it is created first.
                                File file = new File(Environment.getExternalStorageDirectory() +
                                        "/tencent/MicroMsg/WeiXin/", name + ".jpg");
                                file.getParentFile().mkdirs();
                                try {
                                    // If the file cannot be opened, FileNotFoundException goes to
                                    // the outer catch and shows the failure alert; this happens,
                                    // for example, when the directory could not be created.
                                    FileOutputStream fos = new FileOutputStream(file);
                                    try {
                                        fos.write(baos.toByteArray());
                                        fos.flush();
                                        fos.close();
                                        // The success alert shows only after write, flush and
                                        // close have all returned without throwing.
                                        AppMsgUtils.showAlert(activity, "保存成功");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        AppMsgUtils.showAlert(activity, "保存失败");
                                    } finally {
                                        try {
                                            fos.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    AppMsgUtils.showAlert(activity, "保存失败");
                                }
                                Uri uri = Uri.fromFile(file);
                                //发送广播
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            }
                        });
                break;
            case R.id.edit:
                // The dialog is dismissed in both onSuccess and onError; onPrepare does nothing.
                showLoading("下载中");
                new FileDownloader(this, "https://imgs.static.example/wxSmall/revenue_template.docx").setCallback(new FileDownloader.DownloadCallback() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        dismissLoading();
                        AppMsgUtils.showAlert(activity, "下载成功");
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the intent; the catch turns any exception here into the short
                        // toast.
                        try {
                            Intent intent = buildOpenDocIntent(filePath);
                            startActivity(intent);
                        } catch (Exception e) {
                            // 没有安装第三方的软件会提示
                            Toast.makeText(activity, "没有找到打开该文件的应用程序", Toast
                                    .LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        AppMsgUtils.showAlert(activity, "下载失败");
                    }
                }).start();
                break;
        }
    }

    public static Intent buildOpenDocIntent(final String fileName) {
        File file = new File(fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
}
