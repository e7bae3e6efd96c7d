/*
 * A vertical layout that builds a grid row by row. Each addItem call appends one cell, an icon
 * over a label, and starts a new four-slot row when the current one is full. Clicks pass the
 * caller's id to the listener.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 图标入口网格：每行四格，addItem 依次加一格（图标在上、文字在下），点击时回调该格的 id。
 */
public class BaseGridView extends LinearLayout {

    private static final int COLUMNS = 4;

    public interface GridClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * The row that receives the next cell; null until the first item is added.
     */
    private LinearLayout currentRow;

    public BaseGridView(Context context) {
        this(context, null);
    }

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(String label, int iconRes, final int id, final GridClickListener listener) {
        // For example, six items make two rows, the second holding cells 5 and 6.
        if (currentRow == null || currentRow.getChildCount() == COLUMNS) {
            currentRow = new LinearLayout(getContext());
            currentRow.setOrientation(HORIZONTAL);
            // weightSum 4 with weight 1 per cell gives every cell a quarter of the width, even in
            // a partly filled last row.
            currentRow.setWeightSum(COLUMNS);
            addView(currentRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Padding and icon size are given in dp and converted here; density 3 makes the 44 dp icon
        // 132 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        int size = (int) (44 * density);
        cell.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setText(label);
        // setTextSize with no unit uses sp, so the label follows the user's font scale.
        text.setTextSize(13);
        text.setTextColor(0xff333333);
        text.setGravity(Gravity.CENTER);
        cell.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cell.setOnClickListener(v -> {
            if (listener != null) {
                // The first parameter is the id passed to addItem, not the cell's position; a null
                // listener makes clicks do nothing.
                listener.onItemClick(id, v);
            }
        });
        currentRow.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
