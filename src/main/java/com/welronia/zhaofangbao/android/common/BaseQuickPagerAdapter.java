/*
 * PagerAdapter base that inflates one layout per page, wraps it in a BaseViewHolder and passes it,
 * together with that page's item, to the subclass's convert; the inflated view itself is the page
 * key that ViewPager tracks.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * ViewPager 用的快速适配器: 每页由 layoutResId 填充, 在 convert 里绑定数据
 */
public abstract class BaseQuickPagerAdapter<T, K extends BaseViewHolder> extends PagerAdapter {
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    public BaseQuickPagerAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so it can be added once, after convert has bound it.
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, container, false);
        // The holder is always a plain BaseViewHolder cast to K.
        convert((K) new BaseViewHolder(view), mData.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the view as its key.
        return view == object;
    }
}
