/*
 * Gives typed access to the item_my_coins layout, a FrameLayout with three text views. inflate
 * creates the tree and calls bind, which looks up each text view by id and throws naming the first
 * missing one. Otherwise it wraps the views in a new binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 
 * @description item_my_coins 的 Item 布局.
 */
public final class MyCoinsItemBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Holds the view given to bind, cast to FrameLayout.
	 */
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	public final TextView changeText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView titleText;

	private MyCoinsItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView changeText, @NonNull TextView timeText, @NonNull TextView titleText) {
		this.rootLayout = rootLayout;
		this.changeText = changeText;
		this.timeText = timeText;
		this.titleText = titleText;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MyCoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MyCoinsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so bind gets the item root. When attachToParent is true,
		// parent must be non-null.
		View root = inflater.inflate(R.layout.item_my_coins, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MyCoinsItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// Each step sets name first, so a missing R.id.tv_time, for example, breaks after one
		// success and the message names "tvTime".
		missingId: {
			id = R.id.tv_change;
			name = "tvChange";
			TextView changeText = rootView.findViewById(id);
			if (changeText == null) {
				break missingId;
			}

			id = R.id.tv_time;
			name = "tvTime";
			TextView timeText = rootView.findViewById(id);
			if (timeText == null) {
				break missingId;
			}

			id = R.id.tv_title;
			name = "tvTitle";
			TextView titleText = rootView.findViewById(id);
			if (titleText == null) {
				break missingId;
			}

			// Reached only when all three lookups succeeded; the root must be a FrameLayout.
			return new MyCoinsItemBinding((FrameLayout) rootView, changeText, timeText, titleText);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
