/*
 * Bottom sheet with a submit button and a cancel button. newInstance stores the submit label in
 * the arguments under SUBMIT_STR. onViewCreated shows that label and wires the buttons, and cancel
 * only dismisses. setSubmitListener returns the sheet, so it can be chained after newInstance.
 */
package com.welronia.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

@SuppressWarnings("unused")
public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
	/**
	 * Kept only in this field and not in the arguments, so a sheet the system recreates has no
	 * listener.
	 */
	public       OnSubmitListener submitListener;

	public static BaseBottomSheetDialog newInstance(String submitText) {
		BaseBottomSheetDialog fragment = new BaseBottomSheetDialog();
		Bundle args = new Bundle();
		args.putString("SUBMIT_STR", submitText);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.common_dialog_quit_login, container, false);
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		TextView submitView = view.findViewById(R.id.dialog_quit_login_submit);
		// Falls back to "确认" when there are no arguments or the key maps to nothing. For example,
		// newInstance(null) stores a null value, and getString then returns "确认".
		submitView.setText(args != null ? args.getString("SUBMIT_STR", "确认") : "确认");
		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener the tap only closes the sheet. The sheet closes after the
				// listener runs.
				if (submitListener != null) {
					submitListener.onSubmit();
				}
				dismiss();
			}
		});
		// Cancel never calls the listener.
		view.findViewById(R.id.dialog_quit_login_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override public void onClick(View v) {
						dismiss();
					}
				});

	}

	public BaseBottomSheetDialog setSubmitListener(OnSubmitListener submitListener) {
		this.submitListener = submitListener;
		return this;
	}

	public interface OnSubmitListener {

		void onSubmit();
	}
}
