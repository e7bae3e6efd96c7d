/*
 * Service hall screen: initView sets a translucent status bar, inflates the layout, attaches a
 * ServiceHallPresenter and adds a header of five link items to the content layout. Each link opens
 * CommonWebViewActivity with its own path.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.list.ServiceHallPresenter;
import com.welronia.zhaofangbao.android.binding.ServiceHallBinding;
import com.welronia.zhaofangbao.android.binding.ServiceHallTabBinding;
import com.welronia.zhaofangbao.base.BaseActivity;

/**
 * 服务大厅
 */
public class ServiceHallActivity extends BaseActivity<ServiceHallPresenter, ServiceHallBinding> {
    @Override
    protected void initView() {
        setTranslucentStatusBar(this);
        setBinding(ServiceHallBinding.from(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // The presenter is created after the content view is set, and receives this activity.
        setViewModel(new ServiceHallPresenter(this));

        getBinding().ivBack.setOnClickListener(v -> {
            finish();
        });

        // The header is inflated without a parent, then its links are bound and it is added to
        // llContent.
        ServiceHallTabBinding headerBinding = ServiceHallTabBinding.inflate(LayoutInflater.from(this));
        bindLinks(headerBinding);
        getBinding().llContent.addView(headerBinding.getRoot());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceHallActivity.class));
    }

    /**
     * Each item opens the web view with a fixed path. Only these five items get listeners here.
     */
    private void bindLinks(ServiceHallTabBinding headerBinding) {
        headerBinding.redemption.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/redemption");
        });
        headerBinding.transfer.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/transfer");
        });
        headerBinding.mortgage.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/mortgage");
        });
        headerBinding.accumulation.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/accumulation");
        });
        headerBinding.quickeasy.setOnClickListener(v -> {
            CommonWebViewActivity.startWebView((Context) this, "/secondHandHouse/quickeasy");
        });
    }
}
