/*
 * Gives typed access to the item_integral_details layout, a LinearLayout holding three text views
 * and two plain views. inflate creates the tree and bind finds each child by id in a fixed order.
 * bind throws on the first missing one and otherwise builds the binding through the private
 * constructor.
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
 * @description 积分明细界面列表_item.
 */
public final class IntegralDetailsItemBinding implements androidx.viewbinding.ViewBinding {

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Bound from R.id.data.
	 */
	@NonNull
	public final TextView dataText;

	/**
	 * Bound from R.id.number. Note that numberLabelText comes from R.id.numberText, so the id
	 * names and field names cross over.
	 */
	@NonNull
	public final TextView numberText;

	@NonNull
	public final TextView numberLabelText;

	/**
	 * bottomView and topView come from R.id.viewbottom and R.id.viewtop and are typed as plain
	 * View, so any widget class works under those ids.
	 */
	@NonNull
	public final View bottomView;

	@NonNull
	public final View topView;

	/**
	 * Only bind calls this; parameters follow the field order.
	 */
	private IntegralDetailsItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView dataText, @NonNull TextView numberText, @NonNull TextView numberLabelText, @NonNull View bottomView, @NonNull View topView) {
		this.rootLayout = rootLayout;
		this.dataText = dataText;
		this.numberText = numberText;
		this.numberLabelText = numberLabelText;
		this.bottomView = bottomView;
		this.topView = topView;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is never attached during inflation, so bind always wraps the item root. A true
		// attachToParent needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.item_integral_details, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IntegralDetailsItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// name is updated before every lookup, so a break reports the missing view. For example,
		// without R.id.numberText, two lookups succeed and the message ends with "numberText".
		missingId: {
			id = R.id.data;
			name = "data";
			TextView dataText = rootView.findViewById(id);
			if (dataText == null) {
				break missingId;
			}

			id = R.id.number;
			name = "number";
			TextView numberText = rootView.findViewById(id);
			if (numberText == null) {
				break missingId;
			}

			id = R.id.numberText;
			name = "numberText";
			TextView numberLabelText = rootView.findViewById(id);
			if (numberLabelText == null) {
				break missingId;
			}

			id = R.id.viewbottom;
			name = "viewbottom";
			View bottomView = rootView.findViewById(id);
			if (bottomView == null) {
				break missingId;
			}

			id = R.id.viewtop;
			name = "viewtop";
			View topView = rootView.findViewById(id);
			if (topView == null) {
				break missingId;
			}

			// All five views were found; the cast requires the root to be a LinearLayout.
			return new IntegralDetailsItemBinding((LinearLayout) rootView, dataText, numberText, numberLabelText, bottomView, topView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
