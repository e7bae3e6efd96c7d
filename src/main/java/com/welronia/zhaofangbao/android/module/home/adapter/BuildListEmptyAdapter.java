/*
 * Adapter with exactly one row, inflated from a caller-supplied layout, used to fill a list that
 * has no items with a placeholder.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder for an empty building list: a single row inflated from the given layout.
 */
public class BuildListEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @LayoutRes
    private int layoutId;
    private Context context;

    public BuildListEmptyAdapter(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data the screen has.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView requires.
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The holder is an anonymous subclass because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    /**
     * Nothing to bind; the layout is static.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
