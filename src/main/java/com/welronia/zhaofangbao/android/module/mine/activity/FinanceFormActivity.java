/*
 * Runs the form screen: it sets up the binding, installs BrokerEntryPresenter as view model and
 * lets it initialise the form, and handles picked images itself. A result carrying one of four
 * request codes is turned into a file path, compressed with AppUtils.compressFile, then uploaded
 * as multipart form data. The returned source path goes to the presenter method that matches the
 * request code. The right header icon calls getZfbKf on LiveApi with the app's schedulers and
 * passes the result to FinanceFormChatCallback.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.network.api.LiveApi;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.mine.entry.BrokerEntryPresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.FinanceFormBinding;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;

import app.error.ErrorHandler;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FinanceFormActivity extends BaseActivity<BrokerEntryPresenter, FinanceFormBinding> {

    @Override
    protected void initView() {
        // getBinding() on the following lines returns what is set here, so this call has to come
        // first.
        setBinding(FinanceFormBinding.inflate(getLayoutInflater()));
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        setContentView(getBinding().getRoot());
        // This must precede getViewModel().initView() at the end of the method, which works on
        // this presenter.
        setViewModel(new BrokerEntryPresenter(this));
        getBinding().getRoot().findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        ((ImageView)getBinding().getRoot().findViewById(R.id.iv_base_right)).setImageResource(R.mipmap.icon_ruzhu_kefu);
        getBinding().getRoot().findViewById(R.id.iv_base_right).setOnClickListener(v -> {
            ApiClient.createApi(LiveApi.class).getZfbKf().compose(ApiClient.getInstance().applySchedulers())
                    .subscribe(new FinanceFormChatCallback(this));

        });
        ((TextView)getBinding().getRoot().findViewById(R.id.tv_base_title)).setText("金融师入驻");
        getViewModel().initView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means nothing was returned, so nothing is compressed or uploaded.
        if (data == null) {
            return;
        }
        if (requestCode == requestCodeFirst || requestCode == requestCodeThird || requestCode == requestCodeSecond|| requestCode == requestCodeFourth) {
            // Two result shapes are accepted: a direct path in the IMGPATH extra, or else the
            // first entry of the select_result list.
            String imgPath = data.getStringExtra("IMGPATH");
            if (imgPath == null) {
                // 图片选择器选择图片返回
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                imgPath = strings.get(0);
            }
            // The loading indicator opens when compression starts and closes on a compression
            // error or when the upload call finishes. requestCode is captured by the listener and
            // passed on, so the upload knows which slot the image fills.
            AppUtils.compressFile(new File(imgPath), new OnCompressListener() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(File file) {
                    // The indicator opened in onStart stays up here and is closed by uploadFile's
                    // callbacks.
                    uploadFile(requestCode, file);
                }
            });

        }
    }

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FinanceFormActivity.class);
        context.startActivity(intent);
    }

    //要传递的code
    public int requestCodeFirst = 1000;
    /**
     * Each code maps in uploadFile to one presenter call: 1000 to loadIcon, 1001 to
     * loadIdCardFront, 1002 to loadIdCardBack, 1003 to loadBrokerCertificate. onActivityResult
     * reacts only to these four.
     */
    public int requestCodeSecond = 1001;
    public int requestCodeThird = 1002;
    public int requestCodeFourth = 1003;

    private void uploadFile(final int requestCode, File file) {
        if (file == null) {
            return;
        }
        // The form carries the file bytes under "file" with the file's own name plus a formType of
        // HOUSEKEEPER, and the same type is also passed to uploadFormFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), requestBody)
                .addFormDataPart("formType", "HOUSEKEEPER").build();
        MultipartBody multipartBody = builder.build();
        api.ApiClient.getInstance().uploadFormFile(multipartBody, "HOUSEKEEPER")
                .subscribe(new ApiCallback<LabelSource>() {
                    @Override
                    public void onSuccess(LabelSource labelSource) {
                        // Only the labels "Normal" and "Ad" forward the uploaded path to the
                        // presenter. Any other label leaves the form unchanged but still reaches
                        // dismissLoading below.
                        switch (labelSource.getLabel()) {
                            case "Normal":
                            case "Ad":
                                if (requestCode == requestCodeFirst) {
                                    getViewModel().loadIcon(labelSource.getSourcePath());
                                }
                                if (requestCode == requestCodeSecond) {
                                    getViewModel().loadIdCardFront(labelSource.getSourcePath());
                                }
                                if (requestCode == requestCodeThird) {
                                    getViewModel().loadIdCardBack(labelSource.getSourcePath());
                                }
                                if (requestCode == requestCodeFourth) {
                                    getViewModel().loadBrokerCertificate(labelSource.getSourcePath());
                                }
                                break;
                            default:
                                break;
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
    }

}
