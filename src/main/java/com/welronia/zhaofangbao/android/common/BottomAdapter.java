/*
 * RecyclerView adapter over a fixed title array in which at most one row is selected; selectTab
 * records the selected title in the shared map under key 1 and rebinds the rows, and binding
 * styles the selected row larger and darker.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.binding.SelectTvItemBinding;

import java.util.HashMap;

/**
 * 底部滚动选择列表: 居中的一项为选中项, 选中的文字写入 map 的 key 1
 */
public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.Holder> {
    private final Context context;
    private final String[] titles;
    private final HashMap<Integer, String> selected;
    /**
     * -1 means nothing is selected yet, so no row is highlighted and the map is untouched.
     */
    private int selectedPosition = -1;

    public BottomAdapter(Context context, String[] titles, HashMap<Integer, String> selected) {
        this.context = context;
        this.titles = titles;
        this.selected = selected;
    }

    /**
     * 选中某一项并刷新高亮
     */
    public void selectTab(int position) {
        // Out-of-range positions and reselecting the current row are ignored; for example, with
        // three titles selectTab(1) stores titles[1] under key 1, while calling selectTab(1) again
        // or selectTab(3) does nothing.
        if (position < 0 || position >= titles.length || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        selected.put(1, titles[position]);
        // Full refresh so the previously selected row also loses its highlight.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(SelectTvItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        boolean checked = position == selectedPosition;
        holder.binding.dialogText.setText(titles[position]);
        holder.binding.dialogText.setTextColor(checked ? Color.parseColor("#1a1a1a") : Color.parseColor("#999999"));
        holder.binding.dialogText.setTextSize(checked ? 17 : 14);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SelectTvItemBinding binding;

        Holder(SelectTvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
