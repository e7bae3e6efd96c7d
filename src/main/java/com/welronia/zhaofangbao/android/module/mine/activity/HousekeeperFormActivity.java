/*
 * Runs a housekeeper application form. The presenter created in initView drives the form content,
 * while this activity handles the title bar, a customer-service request, a bottom dialog that
 * chooses between an Alipay account and a bank card, and returned images. Images returned for four
 * request codes are compressed, uploaded as multipart form data, and, when the server labels the
 * upload Normal or Ad, the returned path goes to the presenter method that matches the request
 * code. A loading indicator shows from the start of compression until compression fails or the
 * upload finishes.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.DialogEntryAccountBinding;
import com.welronia.zhaofangbao.android.binding.HousekeeperFormBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.network.api.LiveApi;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.mine.entry.HousekeeperFormPresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.error.ErrorHandler;

import java.io.File;

import top.zibin.luban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HousekeeperFormActivity extends BaseActivity<HousekeeperFormPresenter, HousekeeperFormBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, HousekeeperFormActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The binding is set and used as content before the presenter is created and its initView
        // is called, so the binding exists by the time the presenter starts.
        setBinding(HousekeeperFormBinding.inflate(getLayoutInflater()));
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        setContentView(getBinding().getRoot());
        setViewModel(new HousekeeperFormPresenter(this));

        ImageView imageView =  getBinding().getRoot().findViewById(R.id.iv_base_right);
        imageView.setImageResource(R.mipmap.icon_ruzhu_kefu);
        TextView titleView = getBinding().getRoot().findViewById(R.id.tv_base_title);
        titleView.setText("房东管家入驻");
        getViewModel().initView();
    }

    @Override
    public void initListener() {
        getBinding().getRoot().findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        getBinding().getRoot().findViewById(R.id.iv_base_right).setOnClickListener(v -> {
            // Fetches customer-service details from the live API on the schedulers set by
            // applySchedulers, and hands the result to HousekeeperFormChatCallback together with
            // this activity.
            ApiClient.createApi(LiveApi.class)
                    .getZfbKf()
                    .compose(ApiClient.getInstance().applySchedulers())
                    .subscribe(new HousekeeperFormChatCallback(this));
        });
        getBinding().selectorAccountLayout.setOnClickListener(v -> showPaymentTypeDialog());
    }

    /**
     * Builds a full-width dialog at the bottom of the screen with a transparent background and no
     * decor padding. The window attributes are read before setContentView and written back
     * afterwards so the width and gravity take effect.
     */
    private void showPaymentTypeDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        DialogEntryAccountBinding dialogBinding = DialogEntryAccountBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);

        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        // Choosing Alipay shows the Alipay field and hides both bank fields, and choosing bank
        // does the reverse, so only one account type's fields are visible at a time. Both choices
        // set the selector text to the chosen type in dark grey.
        dialogBinding.alipay.setOnClickListener(v -> {
            getBinding().alipayLayout.setVisibility(View.VISIBLE);
            getBinding().selectorAccountText.setTextColor(Color.parseColor("#333333"));
            getBinding().selectorAccountText.setText("支付宝账户");
            getBinding().bankNumLayout.setVisibility(View.GONE);
            getBinding().bankNameLayout.setVisibility(View.GONE);
            dialog.dismiss();
        });
        dialogBinding.bank.setOnClickListener(v -> {
            getBinding().bankNumLayout.setVisibility(View.VISIBLE);
            getBinding().bankNameLayout.setVisibility(View.VISIBLE);
            getBinding().alipayLayout.setVisibility(View.GONE);
            getBinding().selectorAccountText.setTextColor(Color.parseColor("#333333"));
            getBinding().selectorAccountText.setText("银行卡");
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Request codes that mark which image slot a returned picture fills: head image, ID card
     * front, ID card back and broker certificate, in that order.
     */
    public int requestCodeFirst = 1000;
    public int requestCodeSecond = 1001;
    public int requestCodeThird = 1002;
    public int requestCodeFourth = 1003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored for every request code.
        if (data == null) {
            return;
        }
        if (
                requestCode == requestCodeFirst
                        || requestCode == requestCodeThird
                        || requestCode == requestCodeSecond
                        || requestCode == requestCodeFourth

        ) {
            // The path comes from the IMGPATH extra when it is present, otherwise from the first
            // entry of the select_result list. For example, a picker that returns only
            // select_result with one entry uses that entry.
            String path = data.getStringExtra("IMGPATH");
            path = path == null ? data.getStringArrayListExtra("select_result").get(0) : path;
            // Compression runs first: loading is shown when it starts and hidden if it fails. On
            // success, the compressed file goes to uploadImage with the same request code so the
            // right slot is filled.
            AppUtils.compressFile(new File(path), new OnCompressListener() {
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
                    uploadImage(requestCode, file);
                }
            });
        }
    }


    private void uploadImage(int requestCode, File file) {
        if (file == null) return;
        // Builds a multipart form with the file part under the name file, sent as octet-stream,
        // plus a formType field of HOUSEKEEPER.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), requestBody)
                .addFormDataPart("formType", "HOUSEKEEPER")
                .build();
        MultipartBody body = builder.build();
        api.ApiClient.getInstance()
                .uploadFile(body, "HOUSEKEEPER")
                .subscribe(new ApiCallback<LabelSource>() {
                    @Override
                    public void onSuccess(LabelSource simulationResult) {
                        // Only the Normal and Ad labels fill a slot; any other label leaves the
                        // form unchanged, but loading is still dismissed below. For example,
                        // request code 1002 with the label Normal calls showIdCardBack with the
                        // returned source path.
                        switch (simulationResult.getLabel()) {
                            case "Normal":
                            case "Ad":
                                if (requestCode == requestCodeFirst) {
                                    getViewModel().showHeadImage(simulationResult.getSourcePath());
                                }
                                if (requestCode == requestCodeSecond) {
                                    getViewModel().showIdCardFront(simulationResult.getSourcePath());
                                }
                                if (requestCode == requestCodeThird) {
                                    getViewModel().showIdCardBack(simulationResult.getSourcePath());
                                }
                                if (requestCode == requestCodeFourth) {
                                    getViewModel().showBrokerCertificate(simulationResult.getSourcePath());
                                }

                                break;
                            default:
                                break;
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // An upload failure only hides the loading indicator and prints the trace;
                        // no presenter method is called.
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
    }
}
