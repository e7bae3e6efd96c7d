/*
 * Gives typed access to the fragment_wiki layout under its FrameLayout root: a refreshable list, a
 * search field with its icons and a second list for search results. inflate builds the tree and
 * bind finds eight views by id in order. bind throws with the first missing view's name and
 * otherwise stores them in final fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 
 * @description fragment_wiki 列表界面的 XML 配置.
 */
public final class WikiFragmentBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * Holds the view given to bind, cast to FrameLayout.
	 */
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final ImageView ivSearch;

	/**
	 * Bound from R.id.recyclerView. The search list is a separate RecyclerView from
	 * R.id.search_recyclerView, so the two must not share an id.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final EditText searchEditText;

	@NonNull
	public final RecyclerView searchRecyclerView;

	/**
	 * Uses the support-library SwipeRefreshLayout, so the layout must declare that same class
	 * under R.id.swipeRefreshLayout.
	 */
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	@NonNull
	public final TextView tvCancel;

	/**
	 * Typed as plain View, so any widget may be placed under R.id.view_shade.
	 */
	@NonNull
	public final View viewShade;

	/**
	 * Called only from bind; the argument order must match the fields.
	 */
	private WikiFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText, @NonNull RecyclerView searchRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel, @NonNull View viewShade) {
		this.rootLayout = rootLayout;
		this.ivClear = ivClear;
		this.ivSearch = ivSearch;
		this.recyclerView = recyclerView;
		this.searchEditText = searchEditText;
		this.searchRecyclerView = searchRecyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvCancel = tvCancel;
		this.viewShade = viewShade;
	}

	@NonNull
	@Override
	public FrameLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WikiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so bind wraps the fragment's own root. Passing parent still
		// gives it matching LayoutParams, and attaching requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_wiki, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WikiFragmentBinding bind(@NonNull View rootView) {
		int id;
		String name;
		// name is set before each lookup. For example, if R.id.search_editText is missing, three
		// lookups succeed and the message ends with "searchEditText".
		missingId: {
			id = R.id.iv_clear;
			name = "ivClear";
			ImageView ivClear = rootView.findViewById(id);
			if (ivClear == null) {
				break missingId;
			}

			id = R.id.iv_search;
			name = "ivSearch";
			ImageView ivSearch = rootView.findViewById(id);
			if (ivSearch == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			name = "recyclerView";
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.search_editText;
			name = "searchEditText";
			EditText searchEditText = rootView.findViewById(id);
			if (searchEditText == null) {
				break missingId;
			}

			id = R.id.search_recyclerView;
			name = "searchRecyclerView";
			RecyclerView searchRecyclerView = rootView.findViewById(id);
			if (searchRecyclerView == null) {
				break missingId;
			}

			id = R.id.swipeRefreshLayout;
			name = "swipeRefreshLayout";
			SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
			if (swipeRefreshLayout == null) {
				break missingId;
			}

			id = R.id.tv_cancel;
			name = "tvCancel";
			TextView tvCancel = rootView.findViewById(id);
			if (tvCancel == null) {
				break missingId;
			}

			id = R.id.view_shade;
			name = "viewShade";
			View viewShade = rootView.findViewById(id);
			if (viewShade == null) {
				break missingId;
			}

			// All eight views are present here; the cast fails unless the root is a FrameLayout.
			return new WikiFragmentBinding((FrameLayout) rootView, ivClear, ivSearch, recyclerView, searchEditText, searchRecyclerView, swipeRefreshLayout, tvCancel, viewShade);
		}
		// Reached only through a break, carrying the name of the first view not found.
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
}
