/*
 * Shows a person's picture and the account ID passed as weixin, with three actions: copy the ID,
 * save the picture, or close. Copy puts the ID on the system clipboard as plain text. Save loads
 * the picture again through Glide as a Bitmap. Once it is ready, it writes the bitmap as a JPEG
 * into a fixed folder under external storage and asks the media scanner to index it.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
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

public class WechatDialog extends Dialog {
    public WechatDialog(@NonNull final Context context, final String userPic, final String weixin) {
        super(context, R.style.mdialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_consultant_wx, null);
        final ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView wx = (TextView) view.findViewById(R.id.wx);
        TextView copy = (TextView) view.findViewById(R.id.copy);
        TextView save = (TextView) view.findViewById(R.id.save);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        // The displayed image is loaded separately from the one that gets saved, and a failed load
        // shows the bg_cornor_noimg drawable.
        Glide.with(context).load(userPic).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(img);
        wx.setText("微信号："+weixin);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the clipboard calls is swallowed, so a failure shows no
                // toast.
                try {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label "Label" is only metadata; pasting returns just the weixin
                    // text.
                    ClipData cd = ClipData.newPlainText("Label", weixin);
                    // Set it as the ClipData
                    cm.setPrimaryClip(cd);
                    Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
                }catch (Exception e) {

                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This load runs asynchronously, and onResourceReady is called only when the
                // bitmap loads, so a failed load saves nothing and shows no toast.
                Glide.with(context).asBitmap().load(userPic).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        //压缩
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // JPEG at quality 100 is the least compressed lossy setting, and it keeps
                        // no transparency.
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        //生成名字
                        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));

                        FileOutputStream fos = null;
                        // Opening the stream does not create this directory, so it is created
                        // first.
                        File file = new File(Environment.getExternalStorageDirectory()+"/tencent/MicroMsg/WeiXin/", name + ".jpg");
                        // The result of mkdirs is ignored. If the folder still cannot be made, the
                        // FileNotFoundException branch shows the failure toast.
                        file.getParentFile().mkdirs();
                        try {
                            fos = new FileOutputStream(file);
                            try {
                                fos.write(baos.toByteArray());
                                fos.flush();
                                fos.close();
                                Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // On a write error the stream is closed again, with any close
                                // error ignored, before the failure toast appears.
                                try {
                                    fos.close();
                                } catch (IOException ignored) {
                                }
                                Toast.makeText(context,"保存失败",Toast.LENGTH_SHORT).show();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(context,"保存失败",Toast.LENGTH_SHORT).show();
                        }

                        //更新相册
                        Uri uri = Uri.fromFile(file);
                        // The scan request is sent whether or not the file was written.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    }
                });

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; nothing is reported to the caller.
                dismiss();
            }
        });
        setContentView(view);
    }

}
