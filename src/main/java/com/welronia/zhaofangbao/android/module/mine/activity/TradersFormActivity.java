/*
 * Runs the trader entry form: a presenter holds the form, and this activity loads four kinds of
 * image. A picker result is compressed and then uploaded. The returned path goes to the presenter
 * slot that matches the request code. The loading dialog starts when compression begins and is
 * dismissed when compression fails or the upload returns. The top-right icon requests
 * customer-service info each time it is tapped.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.TradersFormBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.network.api.LiveApi;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.mine.entry.TradersFormPresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import top.zibin.luban.OnCompressListener;
import app.error.ErrorHandler;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: 表单
 */

public class TradersFormActivity extends BaseActivity<TradersFormPresenter, TradersFormBinding> {
    /**
     * 上传图片的requestCode
     */
    public int requestCodeFirst = 1000;
    public int requestCodeSecond = 1001;
    public int requestCodeThird = 1002;
    public int requestCodeFourth = 1003;

    @Override
    protected void initView() {
        // The binding must be set before setContentView, because the content view is read back
        // through getBinding.
        setBinding(TradersFormBinding.inflate(getLayoutInflater()));
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        setContentView(getBinding().getRoot());

        // The presenter is set here, before bindListeners is called on it at the end of initView.
        setViewModel(new TradersFormPresenter(this));

        // Back closes the form without a result.
        getBinding().getRoot().findViewById(R.id.iv_base_back)
                .setOnClickListener(v -> finish());
        ((ImageView) getBinding().getRoot().findViewById(R.id.iv_base_right)).setImageResource(R.mipmap.icon_ruzhu_kefu);

        // Customer service info is fetched again on every tap. TradersFormChatCallback handles the
        // response.
        getBinding().getRoot().findViewById(R.id.iv_base_right)
                .setOnClickListener(v -> ApiClient.createApi(LiveApi.class)
                        .getZfbKf()
                        .compose(ApiClient.getInstance().applySchedulers())
                        .subscribe(new TradersFormChatCallback(this)));

        TextView tvTitle = getBinding().getRoot().findViewById(R.id.tv_base_title);
        tvTitle.setText("交易师入驻");

        getViewModel().bindListeners();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradersFormActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing is done when the returned Intent is null, whatever the request code.
        if (data == null) {
            return;
        }

        // Only the four image request codes are handled. Any other code is ignored.
        if (requestCode == requestCodeFirst
                || requestCode == requestCodeThird
                || requestCode == requestCodeSecond
                || requestCode == requestCodeFourth) {

            // The path comes from the "IMGPATH" extra. If that extra is missing, the first entry
            // of the "select_result" list is used instead.
            String path = data.getStringExtra("IMGPATH");

            if (path == null) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
                path = imagePaths.get(0);
            }
            //压缩
            AppUtils.compressFile(new File(path), new OnCompressListener() {
                @Override
                public void onStart() {
                    // The loading dialog is shown when compression starts, and it stays up until
                    // the upload callback dismisses it.
                    TradersFormActivity.this.showLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // A compression error dismisses the loading dialog, and nothing is uploaded.
                    TradersFormActivity.this.dismissLoading();
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(File file) {
                    // Passes the request code along, so the upload result can be routed to the
                    // right slot.
                    uploadImage(requestCode, file);
                }
            });
        }
    }

    private void uploadImage(final int requestCode, File file) {
        // With no file there is nothing to upload.
        if (file == null) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        builder.addFormDataPart("file", file.getName(), requestBody)
                .addFormDataPart("formType", "HOUSEKEEPER")
                .build();

        // This second build creates the body that is sent. It has the file part and formType
        // "HOUSEKEEPER".
        MultipartBody multipartBody = builder.build();

        // The fully qualified name picks the api.ApiClient upload client, not the ApiClient
        // imported for the customer-service call.
        api.ApiClient.getInstance().uploadFile(multipartBody, "HOUSEKEEPER")
                .subscribe(new ApiCallback<LabelSource>() {
                    @Override
                    public void onSuccess(LabelSource response) {
                        // The path is passed on only when the label is "Normal" or "Ad". For any
                        // other label the upload is dropped, and only the loading dialog is
                        // dismissed.
                        switch (response.getLabel()) {
                            case "Normal":
                            case "Ad":
                                // Codes 1000 to 1003 map in order to the icon, the ID-card front,
                                // the ID-card back and the broker certificate.
                                if (requestCode == requestCodeFirst) {
                                    getViewModel().showIcon(response.getSourcePath());
                                }
                                if (requestCode == requestCodeSecond) {
                                    getViewModel().showIdCardUp(response.getSourcePath());
                                }
                                if (requestCode == requestCodeThird) {
                                    getViewModel().showIdCardDown(response.getSourcePath());
                                }
                                if (requestCode == requestCodeFourth) {
                                    getViewModel().showBrokerCertificate(response.getSourcePath());
                                }
                                break;
                            default:
                                break;
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException t) {
                        // A failed upload dismisses the loading dialog and logs the error. The
                        // slot stays unchanged.
                        dismissLoading();
                        t.printStackTrace();
                    }
                });
    }
}
