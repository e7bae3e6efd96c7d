/*
 * Plain Dialog with the same layout and actions as DialogHouseGrop. It shows a picture and a
 * caption, saves the picture as a JPEG file on external storage, copies the caption to the
 * clipboard, and closes. All of this is wired inside the constructor, and the listeners capture
 * the context, image URL and caption given there. The save action fetches the image a second time
 * as a bitmap and then writes the file.
 */
package com.welronia.zhaofangbao.android.module.builds;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.zhaofangbao.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HouseGroupDialog extends Dialog {

    public HouseGroupDialog(final Context context, final String imageUrl, final String content) {
        // The dialog takes its window look from R.style.mdialog.
        super(context, R.style.mdialog);
        // The layout is inflated with no parent, so the layout params of its root view are not
        // applied from any container.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_house_group, null);
        ImageView picture = (ImageView) inflate.findViewById(R.id.picture);
        TextView text = (TextView) inflate.findViewById(R.id.text);
        TextView conserve = (TextView) inflate.findViewById(R.id.conserve);
        TextView copy = (TextView) inflate.findViewById(R.id.copy);
        // Here close is an ImageView while conserve and copy are TextViews; each cast must match
        // the layout's view type, or this line throws ClassCastException.
        ImageView close = (ImageView) inflate.findViewById(R.id.close);

        this.setContentView(inflate);

        // If the load fails, the error drawable takes the place of the picture.
        Glide.with(context).load(imageUrl).apply(new RequestOptions()
                .error(R.drawable.bg_cornor_noimg)).into(picture);
        text.setText(content);

        conserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The image is fetched again as a Bitmap so it can be encoded; everything after
                // that happens in onResourceReady.
                Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                        String distinctStr = formatter.format(new Date(System.currentTimeMillis()));
                        // The file is named with the current time in 14 digits, from year down to
                        // second, and placed in a fixed folder under the external storage root.
                        File file = new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/WeiXin/", distinctStr + ".jpg");
                        file.getParentFile().mkdirs();
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(baos.toByteArray());
                                fos.flush();
                                // The stream is closed here on success; on an IOException, the
                                // catch below closes it instead.
                                fos.close();
                                Toast.makeText(context, "保存成功", 1000).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                try {
                                    fos.close();
                                } catch (IOException ignored) {
                                }
                                Toast.makeText(context, "保存失败", 1000).show();
                            }

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "保存失败", 1000).show();
                        }
                        // The media scanner broadcast lets gallery apps pick up the file; it runs
                        // after either branch of the write attempt.
                        Uri uri = Uri.fromFile(file);
                        //发送广播通知
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    }
                });
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A missing clipboard service or a failing setPrimaryClip is caught and only
                // logged, so no toast is shown in that case.
                try {
                    //将剪贴板管理器初始化
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    //将数据放置在ClipData中
                    ClipData mClipData = ClipData.newPlainText("Label", content);
                    //将ClipData放置在剪贴板管理器中
                    clipboard.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", 1000).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HouseGroupDialog.this.dismiss();
            }
        });
    }
}
