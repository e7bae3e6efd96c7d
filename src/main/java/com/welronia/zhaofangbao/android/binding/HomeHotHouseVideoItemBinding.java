/*
 * Gives typed access to the five child views of the item_home_hot_house_video layout under its
 * RelativeLayout root. inflate builds the tree and defers to bind, which checks each id in turn
 * and throws with the first missing view's name. Otherwise it passes the views to the private
 * constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 
 * @description  HomeHotHouseVideoItem 的 XML 配置.
 */
public final class HomeHotHouseVideoItemBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Holds the view given to bind, cast to RelativeLayout, so the layout root must be one.
	 */
	@NonNull
	private final RelativeLayout rootLayout;

	@NonNull
	public final CardView groupCard;

	@NonNull
	public final ImageView picImage;

	@NonNull
	public final TextView buildingNameText;

	@NonNull
	public final TextView videoTitleText;

	/**
	 * Typed as plain View, so any widget class may sit under R.id.v_new_house without breaking
	 * bind.
	 */
	@NonNull
	public final View newHouseView;

	/**
	 * Called only from bind; the argument order matches the field order.
	 */
	private HomeHotHouseVideoItemBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView groupCard, @NonNull ImageView picImage, @NonNull TextView buildingNameText, @NonNull TextView videoTitleText, @NonNull View newHouseView) {
		this.rootLayout = rootLayout;
		this.groupCard = groupCard;
		this.picImage = picImage;
		this.buildingNameText = buildingNameText;
		this.videoTitleText = videoTitleText;
		this.newHouseView = newHouseView;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static HomeHotHouseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HomeHotHouseVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the item root is what bind wraps. Adding to parent happens
		// only on request, and then parent must not be null.
		View root = inflater.inflate(R.layout.item_home_hot_house_video, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HomeHotHouseVideoItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// Each step records name before its lookup, so a break reports the right view. For
		// example, if R.id.tv_building_name is missing, two lookups succeed and the message names
		// "tvBuildingName".
		missingId: {
			id = R.id.cv_group;
			name = "cvGroup";
			CardView groupCard = rootView.findViewById(id);
			if (groupCard == null) {
				break missingId;
			}

			id = R.id.iv_pic;
			name = "ivPic";
			ImageView picImage = rootView.findViewById(id);
			if (picImage == null) {
				break missingId;
			}

			id = R.id.tv_building_name;
			name = "tvBuildingName";
			TextView buildingNameText = rootView.findViewById(id);
			if (buildingNameText == null) {
				break missingId;
			}

			id = R.id.tv_video_title;
			name = "tvVideoTitle";
			TextView videoTitleText = rootView.findViewById(id);
			if (videoTitleText == null) {
				break missingId;
			}

			id = R.id.v_new_house;
			name = "vNewHouse";
			View newHouseView = rootView.findViewById(id);
			if (newHouseView == null) {
				break missingId;
			}

			// Reached only after all five lookups succeed; the cast fails if the root is not a
			// RelativeLayout.
			return new HomeHotHouseVideoItemBinding((RelativeLayout) rootView, groupCard, picImage, buildingNameText, videoTitleText, newHouseView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
