/*
 * Dialog fragment that shows a remote picture with a caption and offers three actions: saving the
 * picture as a JPEG file under external storage, copying the caption to the clipboard, and
 * closing. The constructor that takes arguments stores the image URL and the caption in the
 * fragment arguments. initArguments reads them back into fields along with the host activity, and
 * initViews and the click handler then use those fields. setupViews sizes the dialog window to the
 * screen width less a side margin. Clicks reach onViewClicked through the binding class, which
 * routes on the view id.
 */
package com.welronia.zhaofangbao.android.module.builds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseCompatDialogFragment;
import com.welronia.common.utils.DisplayUtil;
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

/**
 * Lint flags fragments with a constructor that takes arguments. This one keeps what its
 * constructor takes in the fragment arguments, so the framework can re-create it through the
 * no-argument constructor after a rotation or a restore.
 */
@SuppressLint("ValidFragment")
public class DialogHouseGrop extends BaseCompatDialogFragment {
    /**
     * The host activity. It is used for image loading, toasts, the clipboard and the scan
     * broadcast.
     */
    private Context context;
    /**
     * Image address read from the "imageUrl" argument; it is loaded into the picture view and
     * fetched again as a bitmap when the user saves.
     */
    private String imageUrl;
    /**
     * Caption read from the "content" argument; it is shown in the text view and is the text
     * copied to the clipboard.
     */
    private String content;
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.text)
    TextView text;

    /**
     * The framework calls this constructor when it re-creates the fragment; the fields are then
     * filled again from the saved arguments by initArguments.
     */
    public DialogHouseGrop() {
    }

    /**
     * Only the URL and the caption are kept, in the arguments Bundle under the same keys
     * initArguments reads. The activity parameter is not stored; context comes from getActivity()
     * in initArguments.
     */
    @SuppressLint("ValidFragment")
    public DialogHouseGrop(Activity activity, String imageUrl, String content) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    protected void initArguments() {
        context = getActivity();
        // getArguments() is null if the fragment was built with the no-argument constructor and
        // never given arguments, so that path must call setArguments before the dialog is shown.
        imageUrl = getArguments().getString("imageUrl");
        content = getArguments().getString("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_house_group;
    }

    @Override
    protected int getStyle() {
        return R.style.style_dialog;
    }

    @Override
    protected void initViews() {
        // initViews depends on context and imageUrl, so initArguments has to run before it; if the
        // load fails, the error drawable is shown in place of the picture.
        Glide.with(context).load(imageUrl).apply(new RequestOptions()
                .error(R.drawable.bg_cornor_noimg)).into(picture);
        text.setText(content);
    }

    @Override
    protected void setupViews() {
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        // The window spans the display width less twice the pixel value returned for 30, one
        // margin per side; for example, a 1080 px display with 90 px per margin gives 1080 - 180 =
        // 900 px.
        lp.width = d.getWidth() - (2 * DisplayUtil.dpToPx(getContext(), 30.0F));
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.conserve, R.id.copy, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conserve:
                // The image is fetched again as a Bitmap, and the write runs in onResourceReady
                // once Glide delivers it on the main thread.
                Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Quality 100 is the highest JPEG setting; the whole encoded image is held
                        // in memory before any of it is written.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                        // The file name is the current time in 14 digits, from year down to
                        // second, followed by ".jpg".
                        String distinctStr = formatter.format(new Date(System.currentTimeMillis()));
                        File file = new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/WeiXin/", distinctStr + ".jpg");
                        // The folder chain is created if it is absent. The result is not checked,
                        // so a folder that cannot be made surfaces as the FileNotFoundException
                        // below.
                        file.getParentFile().mkdirs();
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(baos.toByteArray());
                                fos.flush();
                                fos.close();
                                Toast.makeText(context, "保存成功", 1000).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                try {
                                    // This close releases the file handle after a failed write; an
                                    // error from close itself is dropped because the failure toast
                                    // follows anyway.
                                    fos.close();
                                } catch (IOException ignored) {
                                }
                                Toast.makeText(context, "保存失败", 1000).show();
                            }

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "保存失败", 1000).show();
                        }
                        // The media scanner broadcast lets gallery apps index the file; it runs
                        // after either branch of the write attempt.
                        Uri uri = Uri.fromFile(file);
                        //发送广播通知
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    }
                });
                break;
            case R.id.copy:
                // Any exception while reaching the clipboard is caught and ignored, so the success
                // toast appears only if setPrimaryClip returned normally.
                try {
                    //将剪贴板管理器初始化
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    //将数据放置在ClipData中
                    ClipData mClipData = ClipData.newPlainText("Label", content);
                    //将ClipData放置在剪贴板管理器中
                    clipboard.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", 1000).show();
                } catch (Exception e) {
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
