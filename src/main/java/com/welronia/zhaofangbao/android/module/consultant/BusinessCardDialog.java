/*
 * Builds a business-card dialog from one person's details, fetches a QR code image for that person
 * asynchronously, and lets the user save or share a snapshot of the card. The constructor fills
 * the views at once, while the QR code arrives later through the API callback. The QR code is
 * drawn into the same card layout that both buttons capture. Save writes a PNG under external
 * storage and asks the media scanner to index it. Share hands the same snapshot to ShareUtils with
 * a flag chosen from agentId.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.ToastUtils;
import app.prefs.GlobalSPUtils;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessCardDialog extends Dialog {
    public BusinessCardDialog(@NonNull final Context context,String name,String level,String avatarUrl,String phone,String wechat,String buildName,final String agentId) {
        super(context, R.style.mdialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_name_card, null);
        TextView npme = (TextView) view.findViewById(R.id.name);
        final ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        ImageView head = (ImageView) view.findViewById(R.id.head);
        TextView tvphone = (TextView) view.findViewById(R.id.phone);
        TextView weixin = (TextView) view.findViewById(R.id.weixin);
        TextView buildingName = (TextView) view.findViewById(R.id.buildingName);
        TextView buildingName2 = (TextView) view.findViewById(R.id.buildingName2);
        TextView save = (TextView) view.findViewById(R.id.save);
        TextView shre = (TextView) view.findViewById(R.id.shre);
        final ImageView code = (ImageView) view.findViewById(R.id.code);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
        npme.setText(name);
        // level must not be null. "1", "2" and "3" each pick their own badge drawable, and any
        // other value, including an empty string, falls back to a fourth.
        if (level.equals("1")) {
            imageView.setImageResource(R.drawable.lable_mingpian_tongpai);
        } else if (level.equals("2")) {
            imageView.setImageResource(R.drawable.lable_mingpian_yinpai);
        } else if (level.equals("3")) {
            imageView.setImageResource(R.drawable.lable_mingpian_jinpai);
        } else {
            imageView.setImageResource(R.drawable.lable_mingpian_zhiyeguwen);
        }
        // The avatar loads asynchronously, and a failed load shows the bg_cornor_noimg drawable
        // instead.
        Glide.with(context).load(avatarUrl).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(head);
        tvphone.setText("电话："+phone);
        weixin.setText("微信："+wechat);
        buildingName.setText(buildName);
        buildingName2.setText(buildName);
        // The QR code is requested for agentId, or for the current user's id when agentId is empty.
        // The other arguments are passed as they stand.
        ApiClient.getInstance().getQrCodeImage(agentId.isEmpty() ? ""+GlobalSPUtils.getUserInfo().getId() : agentId,"packageA/wodezhuye","84") .subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                // Only the text after the first comma is decoded, so the response must contain a
                // comma before the Base64 payload. Base64 text has no commas, so index 1 holds the
                // whole payload.
                String[] base64 = model.split(",");
                byte[] bytes = Base64.decode(base64[1],Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not a supported image format.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                code.setImageBitmap(bitmap);
                // Glide then redraws the same bitmap with a circle crop, replacing the plain
                // bitmap set just above. If that load fails, the personal_image_head_de drawable
                // is shown.
                Glide.with(context).load(bitmap).apply(new RequestOptions().error(R.drawable.personal_image_head_de).circleCrop()).into(code);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request is only logged, and the QR view keeps whatever the layout
                // defines.
                e.printStackTrace();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取图片
                layout.setDrawingCacheEnabled(true);
                //测量大小
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // UNSPECIFIED specs let the card take its natural size, and layout() places it at
                // the origin, so the drawing cache is built at that measured size.
                layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
                //压缩
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                //生成名字
                String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));

                FileOutputStream fos = null;
                File fil = new File(Environment.getExternalStorageDirectory()+"/找房豹/");
                if (!fil.exists()){
                    // The result of mkdirs is not checked. If the folder cannot be created,
                    // opening the stream fails and the FileNotFoundException branch shows the
                    // failure toast.
                    fil.mkdirs();
                }

                File file = new File(Environment.getExternalStorageDirectory()+"/找房豹/", name + ".png");
                try {
                    fos = new FileOutputStream(file);
                    try {
                        fos.write(baos.toByteArray());
                        fos.flush();
                        fos.close();
                        ToastUtils.showToast((Activity) context,"保存成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast((Activity) context,"保存失败");
                    } finally {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showToast((Activity) context,"保存失败");
                }

                //更新相册
                Uri uri = Uri.fromFile(file);
                // The scan broadcast is sent whether or not the write succeeded.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        });
        shre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same measure-and-capture steps as in save, so the shared image
                // matches the saved one.
                layout.setDrawingCacheEnabled(true);
                //测量大小
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());

                // The third argument is "1" only when agentId is non-empty and differs from the
                // current user's id. With current user 42, agentId "42" or "" gives "", and "57"
                // gives "1".
                if (agentId.equals(""+GlobalSPUtils.getUserInfo().getId())){
                    ShareUtils.showImageShareBoardWithUrl((Activity) context, bitmap,"");
                }else {
                    if (agentId.isEmpty()){
                        ShareUtils.showImageShareBoardWithUrl((Activity) context, bitmap,"");
                    }else {
                        ShareUtils.showImageShareBoardWithUrl((Activity) context, bitmap,"1");
                    }
                }
            }
        });

        setContentView(view);
    }
}
