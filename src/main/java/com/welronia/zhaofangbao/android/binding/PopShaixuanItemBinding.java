/*
 * Gives typed access to the item_pop_shaixuan layout, a LinearLayout whose only required child is
 * one text view. inflate creates the tree and bind finds that view, throwing with its name if it
 * is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 
 * @description 筛选弹出框显示明细.
 */
public final class PopShaixuanItemBinding implements androidx.viewbinding.ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Bound from R.id.select_filter_tv; the error message calls it "selectFilterTv".
	 */
	@NonNull
	public final TextView filterText;

	private PopShaixuanItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView filterText) {
		this.rootLayout = rootLayout;
		this.filterText = filterText;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static PopShaixuanItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PopShaixuanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Not attached during inflation, so bind sees the item root. Attaching to a null parent
		// would throw at addView.
		View root = inflater.inflate(R.layout.item_pop_shaixuan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PopShaixuanItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// With a single lookup, any failure always reports "selectFilterTv".
		missingId: {
			id = R.id.select_filter_tv;
			name = "selectFilterTv";
			TextView filterText = rootView.findViewById(id);
			if (filterText == null) {
				break missingId;
			}

			// The cast requires the layout root to be a LinearLayout.
			return new PopShaixuanItemBinding((LinearLayout) rootView, filterText);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
