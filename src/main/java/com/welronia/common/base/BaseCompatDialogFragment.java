/*
 * Base dialog fragment that inflates the layout from getLayoutId and binds ButterKnife fields to
 * it. onCreate applies the subclass's getStyle theme with STYLE_NORMAL. The setup hooks run only
 * after the host activity exists.
 */
package com.welronia.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Views are inflated and bound in onCreateView. Once the activity exists, initArguments, initViews,
 * setupViews, initWindow and initData run in that order.
 */
public abstract class BaseCompatDialogFragment extends AppCompatDialogFragment {

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initArguments();
		initViews();
		setupViews();
		initWindow();
		initData();
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStyle must return a theme resource. setStyle runs here, before the dialog is created,
		// so the theme applies to it.
		setStyle(STYLE_NORMAL, getStyle());
	}

	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		// Binds against the inflated view, so bound fields are ready before any setup hook runs.
		ButterKnife.bind(this, view);
		return view;
	}

	protected abstract int getLayoutId();

	//初始化布局
	protected void initViews() {}
	//初始化参数
	protected void initArguments() {}
	//初始化布局样式
	protected abstract int getStyle();
	//初始化布局View
	protected void setupViews() {}
	//旧版弹窗：调整窗口大小
	protected void initWindow() {}
	//旧版弹窗：加载数据
	protected void initData() {}
}
