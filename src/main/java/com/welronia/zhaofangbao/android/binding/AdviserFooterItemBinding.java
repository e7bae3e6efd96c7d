/*
 * Gives typed access to the views of the item_adviser_footer layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up 27 child views by
 * id in a fixed order, stops at the first one it cannot find and throws with that view's name.
 * Otherwise it hands all of them to the private constructor. Every field is final and set once
 * there, so each reference stays tied to a view inside the tree returned by getRoot.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.module.find.ExpandableTextView;

/**
 * 
 * @description Adviser 模块底部布局显示格式.
 */
public final class AdviserFooterItemBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Holds the view passed to bind, reachable only through getRoot; bind casts it to
	 * LinearLayout, so the layout's root element must be one.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Bound from R.id.del. Several fields here have names that differ from their ids, and bind's
	 * error message uses the id-based name ("del"), not the field name.
	 */
	@NonNull
	public final ImageView delImage;

	/**
	 * Bound from R.id.etv, which must be the project's ExpandableTextView, or the assignment in
	 * bind fails with ClassCastException.
	 */
	@NonNull
	public final ExpandableTextView contentTextView;

	@NonNull
	public final ImageView itemImage;

	@NonNull
	public final TextView itemContentText;

	@NonNull
	public final TextView itemDataText;

	@NonNull
	public final TextView itemDateText;

	@NonNull
	public final ImageView itemDelImage;

	/**
	 * Bound from R.id.item_head, which must be an XCRoundRectImageView or a subclass for the typed
	 * assignment in bind to succeed.
	 */
	@NonNull
	public final XCRoundRectImageView itemHeadImage;

	@NonNull
	public final ImageView itemImg1;

	@NonNull
	public final ImageView itemImg2Left;

	@NonNull
	public final ImageView itemImg2Right;

	@NonNull
	public final ImageView itemImg3Bottom;

	@NonNull
	public final ImageView itemImg3Left;

	/**
	 * Bound from R.id.item_img3_num; unlike the image fields around it, it is a TextView.
	 */
	@NonNull
	public final TextView itemImg3NumText;

	@NonNull
	public final ImageView itemImg3Top;

	@NonNull
	public final LinearLayout itemLayoutThree;

	@NonNull
	public final LinearLayout itemLayoutTwo;

	@NonNull
	public final TextView itemNameText;

	@NonNull
	public final ImageView itemReportImage;

	@NonNull
	public final TextView itemTitleText;

	@NonNull
	public final TextView itemTitlesText;

	@NonNull
	public final TextView itemZanText;

	/**
	 * This field and itemZanImgLayout come from the mixed-case ids item_zanImg and
	 * item_zanImgLayout, and their error-message names keep that casing.
	 */
	@NonNull
	public final ImageView itemZanImage;

	@NonNull
	public final LinearLayout itemZanImgLayout;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final LinearLayout rightLayout;

	/**
	 * Bound from R.id.rv_picture; a missing view is reported as "rvPicture".
	 */
	@NonNull
	public final RecyclerView pictureRecycler;

	/**
	 * Only bind calls this constructor. Its parameters are positional, so adding a view means
	 * changing the fields, this signature and the call in bind in the same order.
	 */
	private AdviserFooterItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView delImage, @NonNull ExpandableTextView contentTextView, @NonNull ImageView itemImage, @NonNull TextView itemContentText, @NonNull TextView itemDataText, @NonNull TextView itemDateText, @NonNull ImageView itemDelImage, @NonNull XCRoundRectImageView itemHeadImage, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2Left, @NonNull ImageView itemImg2Right, @NonNull ImageView itemImg3Bottom, @NonNull ImageView itemImg3Left, @NonNull TextView itemImg3NumText, @NonNull ImageView itemImg3Top, @NonNull LinearLayout itemLayoutThree, @NonNull LinearLayout itemLayoutTwo, @NonNull TextView itemNameText, @NonNull ImageView itemReportImage, @NonNull TextView itemTitleText, @NonNull TextView itemTitlesText, @NonNull TextView itemZanText, @NonNull ImageView itemZanImage, @NonNull LinearLayout itemZanImgLayout, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull RecyclerView pictureRecycler) {
		this.rootLayout = rootLayout;
		this.delImage = delImage;
		this.contentTextView = contentTextView;
		this.itemImage = itemImage;
		this.itemContentText = itemContentText;
		this.itemDataText = itemDataText;
		this.itemDateText = itemDateText;
		this.itemDelImage = itemDelImage;
		this.itemHeadImage = itemHeadImage;
		this.itemImg1 = itemImg1;
		this.itemImg2Left = itemImg2Left;
		this.itemImg2Right = itemImg2Right;
		this.itemImg3Bottom = itemImg3Bottom;
		this.itemImg3Left = itemImg3Left;
		this.itemImg3NumText = itemImg3NumText;
		this.itemImg3Top = itemImg3Top;
		this.itemLayoutThree = itemLayoutThree;
		this.itemLayoutTwo = itemLayoutTwo;
		this.itemNameText = itemNameText;
		this.itemReportImage = itemReportImage;
		this.itemTitleText = itemTitleText;
		this.itemTitlesText = itemTitlesText;
		this.itemZanText = itemZanText;
		this.itemZanImage = itemZanImage;
		this.itemZanImgLayout = itemZanImgLayout;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.pictureRecycler = pictureRecycler;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static AdviserFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater has no container to build LayoutParams from, so the
		// root's layout attributes are not turned into params until the view is added somewhere.
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null, since parent.addView is called
	 * directly.
	 */
	@NonNull
	public static AdviserFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false and adds the view separately, so bind always receives
		// the layout's own root and not parent. Passing parent still lets the inflater create
		// matching LayoutParams.
		View root = inflater.inflate(R.layout.item_adviser_footer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdviserFooterItemBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// The labeled block gives every failed lookup one exit. Each step sets id and name before
		// searching, so a break leaves name on the view that was not found. For example, if
		// R.id.item_date is absent, five lookups succeed, the sixth breaks, and the message ends
		// with "itemDate".
		missingId: {
			id = R.id.del;
			name = "del";
			ImageView delImage = rootView.findViewById(id);
			if (delImage == null) {
				break missingId;
			}

			id = R.id.etv;
			name = "etv";
			ExpandableTextView contentTextView = rootView.findViewById(id);
			if (contentTextView == null) {
				break missingId;
			}

			id = R.id.img;
			name = "img";
			ImageView itemImage = rootView.findViewById(id);
			if (itemImage == null) {
				break missingId;
			}

			id = R.id.item_content;
			name = "itemContent";
			TextView itemContentText = rootView.findViewById(id);
			if (itemContentText == null) {
				break missingId;
			}

			id = R.id.item_data;
			name = "itemData";
			TextView itemDataText = rootView.findViewById(id);
			if (itemDataText == null) {
				break missingId;
			}

			id = R.id.item_date;
			name = "itemDate";
			TextView itemDateText = rootView.findViewById(id);
			if (itemDateText == null) {
				break missingId;
			}

			id = R.id.item_del;
			name = "itemDel";
			ImageView itemDelImage = rootView.findViewById(id);
			if (itemDelImage == null) {
				break missingId;
			}

			id = R.id.item_head;
			name = "itemHead";
			XCRoundRectImageView itemHeadImage = rootView.findViewById(id);
			if (itemHeadImage == null) {
				break missingId;
			}

			id = R.id.item_img1;
			name = "itemImg1";
			ImageView itemImg1 = rootView.findViewById(id);
			if (itemImg1 == null) {
				break missingId;
			}

			id = R.id.item_img2_left;
			name = "itemImg2Left";
			ImageView itemImg2Left = rootView.findViewById(id);
			if (itemImg2Left == null) {
				break missingId;
			}

			id = R.id.item_img2_right;
			name = "itemImg2Right";
			ImageView itemImg2Right = rootView.findViewById(id);
			if (itemImg2Right == null) {
				break missingId;
			}

			id = R.id.item_img3_bottom;
			name = "itemImg3Bottom";
			ImageView itemImg3Bottom = rootView.findViewById(id);
			if (itemImg3Bottom == null) {
				break missingId;
			}

			id = R.id.item_img3_left;
			name = "itemImg3Left";
			ImageView itemImg3Left = rootView.findViewById(id);
			if (itemImg3Left == null) {
				break missingId;
			}

			id = R.id.item_img3_num;
			name = "itemImg3Num";
			TextView itemImg3NumText = rootView.findViewById(id);
			if (itemImg3NumText == null) {
				break missingId;
			}

			id = R.id.item_img3_top;
			name = "itemImg3Top";
			ImageView itemImg3Top = rootView.findViewById(id);
			if (itemImg3Top == null) {
				break missingId;
			}

			id = R.id.item_layout_three;
			name = "itemLayoutThree";
			LinearLayout itemLayoutThree = rootView.findViewById(id);
			if (itemLayoutThree == null) {
				break missingId;
			}

			id = R.id.item_layout_two;
			name = "itemLayoutTwo";
			LinearLayout itemLayoutTwo = rootView.findViewById(id);
			if (itemLayoutTwo == null) {
				break missingId;
			}

			id = R.id.item_name;
			name = "itemName";
			TextView itemNameText = rootView.findViewById(id);
			if (itemNameText == null) {
				break missingId;
			}

			id = R.id.item_report;
			name = "itemReport";
			ImageView itemReportImage = rootView.findViewById(id);
			if (itemReportImage == null) {
				break missingId;
			}

			id = R.id.item_title;
			name = "itemTitle";
			TextView itemTitleText = rootView.findViewById(id);
			if (itemTitleText == null) {
				break missingId;
			}

			id = R.id.item_titles;
			name = "itemTitles";
			TextView itemTitlesText = rootView.findViewById(id);
			if (itemTitlesText == null) {
				break missingId;
			}

			id = R.id.item_zan;
			name = "itemZan";
			TextView itemZanText = rootView.findViewById(id);
			if (itemZanText == null) {
				break missingId;
			}

			id = R.id.item_zanImg;
			name = "itemZanImg";
			ImageView itemZanImage = rootView.findViewById(id);
			if (itemZanImage == null) {
				break missingId;
			}

			id = R.id.item_zanImgLayout;
			name = "itemZanImgLayout";
			LinearLayout itemZanImgLayout = rootView.findViewById(id);
			if (itemZanImgLayout == null) {
				break missingId;
			}

			id = R.id.leftLayout;
			name = "leftLayout";
			LinearLayout leftLayout = rootView.findViewById(id);
			if (leftLayout == null) {
				break missingId;
			}

			id = R.id.rightLayout;
			name = "rightLayout";
			LinearLayout rightLayout = rootView.findViewById(id);
			if (rightLayout == null) {
				break missingId;
			}

			id = R.id.rv_picture;
			name = "rvPicture";
			RecyclerView pictureRecycler = rootView.findViewById(id);
			if (pictureRecycler == null) {
				break missingId;
			}

			// Reached only when all 27 lookups returned non-null; the cast assumes the root view
			// is a LinearLayout.
			return new AdviserFooterItemBinding((LinearLayout) rootView, delImage, contentTextView, itemImage, itemContentText, itemDataText, itemDateText, itemDelImage, itemHeadImage, itemImg1, itemImg2Left, itemImg2Right, itemImg3Bottom, itemImg3Left, itemImg3NumText, itemImg3Top, itemLayoutThree, itemLayoutTwo, itemNameText, itemReportImage, itemTitleText, itemTitlesText, itemZanText, itemZanImage, itemZanImgLayout, leftLayout, rightLayout, pictureRecycler);
		}
		// Reached only through a break. The message is built from name alone.
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
