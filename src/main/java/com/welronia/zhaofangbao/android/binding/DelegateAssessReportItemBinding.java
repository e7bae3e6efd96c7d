/*
 * Gives typed access to the views of the item_delegate_assess_report layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and call bind, which finds six child views
 * in order and throws on the first missing one. On success it stores them in final fields through
 * the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 
 * @description item_delegate_assess_report 列表item的 布局.
 */
public final class DelegateAssessReportItemBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Holds the view given to bind; its type requires the layout root to be a LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final RecyclerView agentRecycler;

	@NonNull
	public final TextView agentText;

	@NonNull
	public final Button reportButton;

	@NonNull
	public final ImageView reportImage;

	@NonNull
	public final TextView reportStatus;

	@NonNull
	public final TextView reportTitle;

	/**
	 * Called only from bind, with arguments in the same order as the fields.
	 */
	private DelegateAssessReportItemBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView agentRecycler, @NonNull TextView agentText, @NonNull Button reportButton, @NonNull ImageView reportImage, @NonNull TextView reportStatus, @NonNull TextView reportTitle) {
		this.rootLayout = rootLayout;
		this.agentRecycler = agentRecycler;
		this.agentText = agentText;
		this.reportButton = reportButton;
		this.reportImage = reportImage;
		this.reportStatus = reportStatus;
		this.reportTitle = reportTitle;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static DelegateAssessReportItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DelegateAssessReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so bind gets the item's own root. parent only
		// supplies LayoutParams unless attachToParent asks for addView, which then requires a
		// non-null parent.
		View root = inflater.inflate(R.layout.item_delegate_assess_report, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DelegateAssessReportItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// name is set before each lookup, so a break carries the failing view's name. For example,
		// if R.id.item_assess_report_status is missing, four lookups succeed and the exception
		// names "itemAssessReportStatus".
		missingId: {
			id = R.id.assess_report_agent_recycler;
			name = "assessReportAgentRecycler";
			RecyclerView agentRecycler = rootView.findViewById(id);
			if (agentRecycler == null) {
				break missingId;
			}

			id = R.id.assess_report_agent_tv;
			name = "assessReportAgentTv";
			TextView agentText = rootView.findViewById(id);
			if (agentText == null) {
				break missingId;
			}

			id = R.id.item_assess_report_btn;
			name = "itemAssessReportBtn";
			Button reportButton = rootView.findViewById(id);
			if (reportButton == null) {
				break missingId;
			}

			id = R.id.item_assess_report_image;
			name = "itemAssessReportImage";
			ImageView reportImage = rootView.findViewById(id);
			if (reportImage == null) {
				break missingId;
			}

			id = R.id.item_assess_report_status;
			name = "itemAssessReportStatus";
			TextView reportStatus = rootView.findViewById(id);
			if (reportStatus == null) {
				break missingId;
			}

			id = R.id.item_assess_report_title;
			name = "itemAssessReportTitle";
			TextView reportTitle = rootView.findViewById(id);
			if (reportTitle == null) {
				break missingId;
			}

			// Casts rootView to LinearLayout, which fails if the tree has a different root type.
			return new DelegateAssessReportItemBinding((LinearLayout) rootView, agentRecycler, agentText, reportButton, reportImage, reportStatus, reportTitle);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
