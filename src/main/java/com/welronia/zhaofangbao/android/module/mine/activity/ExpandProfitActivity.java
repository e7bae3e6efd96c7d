/*
 * Shows a profit list with pull-to-refresh and load-more, and a dialog of QR codes that can be
 * saved to the photo album. initView builds the binding, sizes the status-bar spacer, configures
 * the XRecyclerView and hands paging to ExpandProfitPresenter; pageNumber is set here before each
 * presenter call. Tapping recodeImage disables it and fetches link flags. The reply opens
 * showShareDialog, which shows one or two QR images and starts loading them, storing each image
 * URL in a field. The dialog's save button then passes those stored URLs to saveImageFromUrl.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.binding.DialogProfitRecodeBinding;
import com.welronia.zhaofangbao.android.binding.ExpandProfitBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.ExpandLinkFlags;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.entry.ExpandProfitPresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ExpandProfitActivity extends BaseActivity<ExpandProfitPresenter, ExpandProfitBinding> {

    /**
     * 1-based page: reset to 1 on refresh and raised before each load-more; public, so it can be
     * read from outside this class.
     */
    public int pageNumber = 1;
    /**
     * Filled only when the matching QR load succeeds; until then it stays unset and saving that
     * image does nothing.
     */
    private String weChatQrUrl;
    private String tikTokQrUrl;

    @Override
    public void initListener() {
        getBinding().profitRuleView.setOnClickListener(v -> {
            ProfitRuleActivity.start((Context) this);
        });
        getBinding().recodeImage.setOnClickListener(v -> {
            // Stays disabled until the request ends in success or error, so repeated taps while it
            // is pending do not start more requests or dialogs.
            getBinding().recodeImage.setEnabled(false);
            loadProfitData();
        });

    }

    @Override
    protected void initView() {
        setBinding(ExpandProfitBinding.inflate(getLayoutInflater()));
        setTranslucentStatusBar(this);
        // Measured so the title bar spacer fills exactly the area behind the translucent status
        // bar, e.g. a 24px status bar gives a 24px tall spacer.
        int statusHeight = DisplayUtil.getStatusBarHeight(this);
        setContentView(getBinding().getRoot());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        getBinding().titleBarView.setLayoutParams(params);
        View footView = getBinding().profitList.getFootView();
        // Footer height is fixed at 40 dp converted to pixels.
        footView.getLayoutParams().height = AppUtils.dpToPx(40);
        footView.setForegroundGravity(Gravity.CENTER);
        getBinding().profitList.setFootViewText("数据加载中...", "全部加载完成");
        getBinding().profitList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().profitList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the page before the presenter loads; load-more raises it first.
                pageNumber = 1;
                getViewModel().loadNextPage();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                getViewModel().loadNextPage();
            }
        });
        // The presenter is created after the loading listener is installed; the listener calls
        // getViewModel only when it fires, so it finds this instance.
        setViewModel(new ExpandProfitPresenter(this));
        getViewModel().loadFirstPage();
        getBinding().navBackImage.setOnClickListener(v -> finish());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ExpandProfitActivity.class);
        context.startActivity(intent);
    }

    private void loadProfitData() {
        ApiClient.createApi(SecondHandApi.class)
                .getMyTokerInfo(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<ExpandLinkFlags>>() {
                    @Override
                    public void onSuccess(ApiResponse<ExpandLinkFlags> response) {
                        // With no data no dialog opens, but the button is still re-enabled.
                        if (response.getData() != null) {
                            ExpandLinkFlags linkFlags = response.getData();
                            showShareDialog(linkFlags);
                        }
                        getBinding().recodeImage.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        getBinding().recodeImage.setEnabled(true);
                    }
                });
    }

    private void showShareDialog(ExpandLinkFlags linkFlags) {
        // The dialog is not cancelable, so back and outside taps do not close it; only
        // closeExpandView does.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogProfitRecodeBinding binding = DialogProfitRecodeBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // With both flags set, two small images are shown; otherwise one big image shows the
        // available code, and when neither flag is set the else branch loads the loadTikTokQr
        // image.
        if (linkFlags.isHasWeChatLink() && linkFlags.isHasTikTokLink()) {
            binding.wechatQrImage.setVisibility(View.VISIBLE);
            binding.dyQrImage.setVisibility(View.VISIBLE);
            binding.bigQrImage.setVisibility(View.GONE);
            loadWeChatQr(binding.wechatQrImage);
            loadTikTokQr(binding.dyQrImage);
        } else {
            binding.wechatQrImage.setVisibility(View.GONE);
            binding.dyQrImage.setVisibility(View.GONE);
            binding.bigQrImage.setVisibility(View.VISIBLE);
            if (linkFlags.isHasWeChatLink()) {
                loadWeChatQr(binding.bigQrImage);
            } else {
                loadTikTokQr(binding.bigQrImage);
            }
        }
        // Saving uses the URLs stored by the QR loads, so tapping before a load completes saves
        // nothing for that image.
        binding.saveText.setOnClickListener(v -> {
            shareByLink(linkFlags);
        });
        binding.closeExpandView.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 保存二维码图片到相册
     */
    private void shareByLink(ExpandLinkFlags linkFlags) {
        // Mirrors the choice made in showShareDialog, so the images saved are the ones the dialog
        // displays.
        if (linkFlags.isHasWeChatLink() && linkFlags.isHasTikTokLink()) {
            saveImageFromUrl(tikTokQrUrl);
            saveImageFromUrl(weChatQrUrl);
        } else {
            if (linkFlags.isHasWeChatLink()) {
                saveImageFromUrl(weChatQrUrl);
            } else {
                saveImageFromUrl(tikTokQrUrl);
            }
        }
    }

    private void loadWeChatQr(ImageView imageView) {
        // Sends the user id read from preferences; the other two arguments are passed as they
        // stand.
        api.ApiClient.getInstance().getWeChatQrCode(GlobalSPUtils.getString("user_id"), "pages/login", "200").subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The URL is kept for shareByLink. The image is loaded through the application
                // context, so the request is not tied to this activity's lifecycle.
                weChatQrUrl = s;
                Glide.with(App.getInstance()).asBitmap().load(s).into(imageView);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void loadTikTokQr(ImageView imageView) {
        api.ApiClient.getInstance().getTikTokQrCode(GlobalSPUtils.getString("user_id"), "pages/login", "200").subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                tikTokQrUrl = s;
                Glide.with(App.getInstance()).asBitmap().load(s).into(imageView);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void saveImageFromUrl(String Url) {
        // Nothing to save when no URL is set.
        if (StringUtils.isEmpty(Url)) {
            return;
        }
        // Glide downloads the bitmap asynchronously; the file is written in onResourceReady.
        Glide.with(this).asBitmap().load(Url).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 100 into memory before writing it to the file.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                String path = Environment.getExternalStorageDirectory() + "/DCIM/";   //系统相册目录
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                Date currentDate = new Date(System.currentTimeMillis());
                // Name is 14 digits of local time followed by the millisecond count, so two saves
                // within the same second, as when both codes are saved, usually still get
                // different names.
                String fileName = sdf.format(currentDate) + currentDate.getTime();
                File file = new File(path, fileName + ".jpg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    out.write(bos.toByteArray());
                    out.flush();
                    out.close();
                    Toast.makeText(ExpandProfitActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(ExpandProfitActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ExpandProfitActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the file so the album app lists it.
                ExpandProfitActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        });

    }

}
