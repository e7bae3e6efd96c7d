/*
 * Fragment counterpart of BaseActivity. It holds a binding and a view model set by subclasses, and
 * it sends clicks to processClick. Its lifecycle calls initData in onCreate, takes the root view
 * from createView, and calls initListener in onActivityCreated. The navigation and result helpers
 * work through the host activity, so the fragment must be attached when they are called.
 */
package com.welronia.zhaofangbao.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<VM, B> extends Fragment implements View.OnClickListener {
    //数据绑定试图管理者
    private VM viewModel;
    //数据绑定实体
    private B binding;

    /**
     * 页面跳转
     *
     * @param target 目标Activity的class
     * @param extras 需传递的参数
     */
    public void navigateTo(Class<?> target, Bundle extras, Boolean isFinishPage) {
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        // getActivity supplies the Context, so it returns null when the fragment is detached.
        i.setClass(getActivity(), target);
        startActivity(i);
        // This finishes the whole host activity, not only this fragment.
        if (isFinishPage) this.getActivity().finish();
    }

    /**
     * 获取数据绑定实体
     */
    public B getBinding() {
        return binding;
    }

    /**
     * 获取数据管理实体
     */
    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 返回rootView
     */
    protected abstract View createView();

    /**
     * 数据初始化
     */
    protected void initData() {
    }

    /**
     * 点击事件实现方法
     */
    protected void processClick(View v) {
    }

    /**
     * 监听初始化
     */
    protected void initListener() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initListener runs before super. The root from createView already exists, because
        // onCreateView comes before onActivityCreated.
        initListener();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 接口实现方法
     */
    @Override
    public void onClick(View v) {
        processClick(v);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData runs before super.onCreate and before any view exists, so it must not touch
        // views.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are ignored. The subclass builds and returns the root itself,
        // with no parent attachment.
        return createView();
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 页面跳转
     *
     * @param target 目标Activity的class
     */
    public void navigateTo(Class<?> target, Boolean isFinishPage) {
        Intent i = new Intent();
        i.setClass(getActivity(), target);
        startActivity(i);
        if (isFinishPage) this.getActivity().finish();
    }

    /**
     * 包含有参数的页面跳转
     *
     * @param target 目标Activity的class
     * @param extras 需传递的参数
     */
    public void navigateTo(Class<?> target, int requestCode, Bundle extras, Boolean isFinishPage) {
        // The fragment's own startActivityForResult is used, so the result comes back to this
        // fragment's onActivityResult.
        navigateForResult(target, extras, requestCode);
        if (isFinishPage) this.getActivity().finish();
    }

    /**
     * 页面跳转并返回结果
     *
     * @param target 目标Activity的class
     * @param extras 需传递的参数
     */
    public void navigateForResult(Class<?> target, Bundle extras, int requestCode) {
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        i.setClass(getActivity(), target);
        startActivityForResult(i, requestCode);
    }

    /**
     * 返回的结果数据
     *
     * @param extras 需传递的参数
     */
    public void finishWithResult(Bundle extras, int resultCode) {
        Intent i = new Intent();
        if (null != extras) {
            i.putExtras(extras);
        }
        //设置返回数据
        this.getActivity().setResult(resultCode, i);
        //关闭掉当前页面
        this.getActivity().finish();
    }

}
