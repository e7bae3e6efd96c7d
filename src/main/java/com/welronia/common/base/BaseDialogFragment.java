/*
 * Base dialog fragment: the subclass builds the Dialog in createDialog, and onCreateDialog sets
 * the inflater first so createDialog can use it. onStart sets the window to 80% of the screen
 * width and keeps its current height. show and dismiss log an IllegalStateException instead of
 * throwing it. Clicks on views passed to setRippleBackground, bindButton or setupButton go to the
 * subclass's onClick.
 */
package com.welronia.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.welronia.common.utils.Logger;
import com.welronia.common.utils.RippleUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

public abstract class BaseDialogFragment extends DialogFragment
		implements View.OnClickListener {

	public View           rootView;
	/**
	 * onCreate sets this to a new Dialog in style_dialog_common. createDialog may use it.
	 */
	public Dialog         dialog;
	public LayoutInflater inflater;
	public View           contentView;

	public void setRippleBackground(View v, @ColorInt int rippleColor) {
		// The true argument is passed through to RippleUtils.applyRippleColorOptional.
		RippleUtils.applyRippleColorOptional(v, rippleColor, true);
		v.setOnClickListener(this);
	}

	public void bindButton(View v, @ColorInt int rippleColor) {
		setRippleBackground(v, rippleColor);
	}

	public void setupButton(View v, @ColorInt int rippleColor) {
		setRippleBackground(v, rippleColor);
	}

	@Override
	public void dismiss() {
		// Without an attached activity, or while it is finishing, dismiss returns without doing
		// anything. An IllegalStateException from super.dismiss is only logged.
		if(getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		try {
			super.dismiss();
		}catch (IllegalStateException e){
			Logger.logError(e.getMessage());
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog = new Dialog(getActivity(), R.style.style_dialog_common);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Set before createDialog so subclasses can inflate their content with it.
		inflater = LayoutInflater.from(getActivity());
		return createDialog(savedInstanceState);
	}

	public abstract Dialog createDialog(Bundle savedInstanceState);

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		//宽度设为屏幕的 80%，高度保持不变
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Example: on a 1080-pixel-wide display the dialog gets (int)(1080 * 0.8) = 864 pixels.
		// The height is whatever the window attributes already hold.
		getDialog().getWindow()
				.setLayout((int) (dm.widthPixels * 0.8),
						getDialog().getWindow().getAttributes().height);
	}

	public interface DialogActionListener {

		void onConfirm();

		void onCancel();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// The tag "OFFLINE" first calls appBacked and onPause on the live detail player and
		// finishes that screen, then shows the dialog.
		if("OFFLINE".equals(tag) && App.liveDetailActivity != null){
			App.liveDetailActivity.playerView.appBacked();
			App.liveDetailActivity.playerView.onPause();
			App.liveDetailActivity.finish();
		}
		try {
			// An IllegalStateException from showing is logged, and the dialog is then not shown.
			super.show(manager,tag);
		}catch (IllegalStateException e){
			Logger.logError(e.getMessage());
		}
	}
}
