/*
 * Shows search results in a list: for each row, convert writes the item's name into the row's
 * text_name view. The three constructors only pass a layout id, an initial list, or both to
 * BaseQuickAdapter.
 */
package com.welronia.common.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.map.model.SearchResult;

import java.util.List;

@SuppressWarnings("unused")
public class HouseSearchAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {

	public HouseSearchAdapter(int layoutResId, @Nullable List<SearchResult> data) {
		super(layoutResId, data);
	}

	public HouseSearchAdapter(int layoutResId) {
		super(layoutResId);
	}

	public HouseSearchAdapter(@Nullable List<SearchResult> data) {
		super(data);
	}

	/**
	 * Runs once per bound row. It assumes the row layout contains a TextView with id text_name.
	 */
	@Override protected void convert(BaseViewHolder helper, SearchResult item) {
		helper.<TextView>getView(com.welronia.zhaofangbao.android.R.id.text_name)
				.setText(item.name);
	}
}
