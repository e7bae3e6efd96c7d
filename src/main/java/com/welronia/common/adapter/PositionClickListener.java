/*
 * Click listener that keeps a fixed item position. On click it passes that position and the
 * clicked view to an optional ItemClickCallback.
 */
package com.welronia.common.adapter;

import android.view.View;

@SuppressWarnings("WeakerAccess")
public class PositionClickListener implements View.OnClickListener {

	@SuppressWarnings("WeakerAccess") int        position;
	@SuppressWarnings("WeakerAccess") ItemClickCallback callback;

	public PositionClickListener(int position, ItemClickCallback callback) {
		this.position = position;
		this.callback = callback;
	}

	@Override public void onClick(View v) {
		// With a null callback the click does nothing.
		if(callback != null) {
			callback.onItemClick(position, v);
		}
	}

	public interface ItemClickCallback {

		void onItemClick(int position, View v);
	}
}
