/*
 * Shows an image loaded from the wxtx URL, with a fallback drawable when loading fails, plus a
 * label carrying the word and an address title. The constructor builds and wires everything; mold
 * 1 swaps the label, copy and save controls for the title and an alternate save button. Both save
 * buttons reload the same URL as a bitmap and pass it through a Glide target to saveBitmap, which
 * writes it to the gallery after a short delay. Copy puts the word on the clipboard; close just
 * dismisses.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.UUID;

public class WeChatDialog extends Dialog {

    public WeChatDialog(@NonNull Context context1, String wxtx, String word, int mold, String address) {
        super(context1, R.style.mdialog);
        Context context = context1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.dialog_wx, null);
        ImageView img = contentView.findViewById(R.id.img);
        TextView title = contentView.findViewById(R.id.title);
        TextView save = contentView.findViewById(R.id.save);
        TextView save2 = contentView.findViewById(R.id.save2);
        TextView wx = contentView.findViewById(R.id.wx);
        TextView copy = contentView.findViewById(R.id.copy);
        ImageView close = contentView.findViewById(R.id.close);
        title.setText(address);
        //设置样式
        if (mold == 1) {
            wx.setVisibility(View.GONE);
            copy.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            save2.setVisibility(View.VISIBLE);

        }

        Glide.with(context).load(wxtx).apply(new RequestOptions()
                .error(R.drawable.bg_cornor_noimg)).into(img);

        wx.setText("微信号：" + word);

        copy.setOnClickListener(v -> {
            // Any failure is printed and swallowed; if the context is not an Activity, the cast
            // throws after the clip is already set, so the text is copied but no toast appears.
            try {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", word);
                cm.setPrimaryClip(mClipData);
                app.notice.ToastUtils.showToast((Activity) context, "复制成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Each tap reloads the bitmap from wxtx instead of reusing the displayed image, and the
        // target holds this dialog so saveBitmap can be called when loading ends.
        save.setOnClickListener(v -> Glide.with(context).asBitmap().load(wxtx).into(new SaveQrTarget(this, context)));

        save2.setOnClickListener(v -> Glide.with(context).asBitmap().load(wxtx).into(new SaveQrAltTarget(this, context)));

        close.setOnClickListener(v -> dismiss());

        setContentView(contentView);
    }

    final void saveBitmap(Context context, Bitmap bitmap) {
        // Runs 500 ms later on the main handler. A random UUID title keeps saves distinct, and the
        // toast follows a successful insert call.
        App.getMainHandler().postDelayed(() -> {
            String uri = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bitmap,
                    UUID.randomUUID().toString() + ".png",
                    "drawing");
            if (uri != null) {
                ToastUtils.showLayoutToast("保存成功");
            }
        }, 500);
    }
}
