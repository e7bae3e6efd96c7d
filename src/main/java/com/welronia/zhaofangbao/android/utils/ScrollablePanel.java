/*
 * Shows a two-way scrolling table fed by a TableAdapter. Cell (0,0) sits in firstItem. Row 0 is
 * the horizontal headerList. contentList holds rows 1 and up, each a fixed column-0 cell next to
 * its own horizontal list for columns 1 and up. Every horizontal list is registered in rowLists,
 * and a scroll listener copies each drag to all the others. The accumulated scrollX lets newly
 * bound rows start at the same offset. setPanelAdapter must be called before the lists lay out,
 * because the inner adapters read tableAdapter without a null check.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.binding.ScrollablePanelBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 可上下、左右滚动的表格。第 0 行是表头，第 0 列固定在左侧，左上角是 first_item；
 * 表头和每一行的横向列表一起左右滚动。
 */
public class ScrollablePanel extends FrameLayout {

    /**
     * 表格数据。行、列都从 0 开始，格子由子类创建和绑定。
     */
    public abstract static class TableAdapter {
        /**
         * PanelLayoutManager reads this on every scroll check, so changing it takes effect without
         * setting the adapter again.
         */
        private boolean scrollEnabled = true;

        public abstract int getRowCount();

        public abstract int getColumnCount();

        /**
         * Called with column 1 for every recycled cell in a row list; the real column arrives
         * later in bindCell.
         */
        public abstract View createCell(ViewGroup parent, int row, int column);

        public abstract void bindCell(View cell, int row, int column);

        public void setScrollEnabled(boolean scrollEnabled) {
            this.scrollEnabled = scrollEnabled;
        }

        public boolean isScrollEnabled() {
            return scrollEnabled;
        }
    }

    private final ScrollablePanelBinding binding;
    private TableAdapter tableAdapter;
    /**
     * Holds the header list plus one list per created content row holder.
     */
    private final List<RecyclerView> rowLists = new ArrayList<>();
    /**
     * The total horizontal offset, summed from each dx of the list being dragged.
     */
    private int scrollX;
    /**
     * Set while the other lists are being moved, because their scrollBy calls fire onScrolled
     * again and would otherwise echo back.
     */
    private boolean syncing;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ScrollablePanelBinding.inflate(LayoutInflater.from(context), this, true);
        // The vertical content list also uses PanelLayoutManager, so disabling scrolling locks
        // both directions.
        binding.contentList.setLayoutManager(new PanelLayoutManager(context, LinearLayoutManager.VERTICAL));
        initRowList(binding.headerList);
    }

    public void setPanelAdapter(TableAdapter adapter) {
        tableAdapter = adapter;
        // 只留表头，旧的内容行随旧的 ContentAdapter 一起丢弃
        rowLists.retainAll(Collections.singletonList(binding.headerList));
        binding.firstItem.removeAllViews();
        // The corner cell is created and bound once here; contentList never creates row 0.
        View corner = adapter.createCell(binding.firstItem, 0, 0);
        adapter.bindCell(corner, 0, 0);
        binding.firstItem.addView(corner);
        binding.headerList.setAdapter(new RowAdapter(0));
        binding.contentList.setAdapter(new ContentAdapter());
    }

    private void initRowList(RecyclerView rowList) {
        rowList.setLayoutManager(new PanelLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        rowLists.add(rowList);
        rowList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (syncing || dx == 0) return;
                // 一行被拖动时其余行跟着滚同样的距离
                syncing = true;
                scrollX += dx;
                // Every list other than the one being dragged moves by the same dx, which keeps
                // the columns lined up.
                for (RecyclerView other : rowLists) {
                    if (other != recyclerView) other.scrollBy(dx, 0);
                }
                syncing = false;
            }
        });
    }

    /**
     * 新绑定的行先滚到当前的横向位置，格子宽度都相同。
     */
    private void alignRow(RecyclerView rowList) {
        // The first header child gives the cell width, so this relies on all cells having equal
        // width.
        View first = binding.headerList.getChildAt(0);
        // If the header is not laid out yet, the row keeps its default start position.
        if (first == null || first.getWidth() == 0) return;
        ((LinearLayoutManager) rowList.getLayoutManager())
                .scrollToPositionWithOffset(scrollX / first.getWidth(), -(scrollX % first.getWidth()));
    }

    private class PanelLayoutManager extends LinearLayoutManager {
        PanelLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
        }

        @Override
        public boolean canScrollHorizontally() {
            // A null adapter leaves scrolling on; otherwise the adapter's flag can turn it off.
            return super.canScrollHorizontally() && (tableAdapter == null || tableAdapter.isScrollEnabled());
        }

        @Override
        public boolean canScrollVertically() {
            return super.canScrollVertically() && (tableAdapter == null || tableAdapter.isScrollEnabled());
        }
    }

    private static class CellHolder extends RecyclerView.ViewHolder {
        CellHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 一行中第 1 列以后的格子
     */
    private class RowAdapter extends RecyclerView.Adapter<CellHolder> {
        private final int row;

        RowAdapter(int row) {
            this.row = row;
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder for every position is created as column 1.
            return new CellHolder(tableAdapter.createCell(parent, row, 1));
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            // Adapter position p is table column p+1, because column 0 is the fixed cell.
            tableAdapter.bindCell(holder.itemView, row, position + 1);
        }

        @Override
        public int getItemCount() {
            // A table with 0 or 1 columns gives an empty row list, not a negative count.
            return Math.max(tableAdapter.getColumnCount() - 1, 0);
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        final FrameLayout fixedCell;
        final RecyclerView rowList;
        View cell;

        /**
         * The row is a horizontal LinearLayout, so the fixed cell takes its own width and the list
         * gets the rest through weight 1 and width 0.
         */
        RowHolder(LinearLayout itemView) {
            super(itemView);
            fixedCell = new FrameLayout(getContext());
            rowList = new RecyclerView(getContext());
            itemView.addView(fixedCell);
            itemView.addView(rowList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Each new holder's list joins rowLists so it takes part in scroll syncing.
            initRowList(rowList);
        }
    }

    /**
     * 第 1 行以后的每一行：左侧固定格 + 横向列表
     */
    private class ContentAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rowView = new LinearLayout(parent.getContext());
            rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(rowView);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // Adapter position p is table row p+1, because row 0 is the header.
            int row = position + 1;
            // The fixed cell is created once per holder and then only rebound when the holder is
            // recycled.
            if (holder.cell == null) {
                holder.cell = tableAdapter.createCell(holder.fixedCell, row, 0);
                holder.fixedCell.addView(holder.cell);
            }
            tableAdapter.bindCell(holder.cell, row, 0);
            // A new RowAdapter per bind points the recycled row list at its new row.
            holder.rowList.setAdapter(new RowAdapter(row));
            // Without this, a freshly bound row would start at column 1 while the header is
            // scrolled elsewhere.
            alignRow(holder.rowList);
        }

        @Override
        public int getItemCount() {
            return Math.max(tableAdapter.getRowCount() - 1, 0);
        }
    }
}
