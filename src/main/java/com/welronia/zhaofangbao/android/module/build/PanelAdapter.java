/*
 * Renders one building's sales table as a scrollable grid. Row 0 and column 0 are headers, and
 * every other cell shows the HouseItem at grid[floor][room]. Callers pass floors, header columns
 * and the grid (with context, title and projectId) through the three setters before the table is
 * drawn. createCell builds a two-line cell, bindCell fills it by position, and bindHouse adds the
 * status colour and a click handler.
 */
package com.welronia.zhaofangbao.android.module.build;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.toast.ToastUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.HouseInfoDialog2;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ScrollablePanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一栋楼的销控表：行是楼层，列是房号（表头两行：单元名、房号），格子是房间。
 */
public class PanelAdapter extends ScrollablePanel.TableAdapter {
    /**
     * 与 color_state_0 ~ color_state_10 一一对应，查封、冻结、限制用 color_state_11
     */
    private static final List<String> STATES = Arrays.asList("可售", "已售", "已抵押", "不可售", "已备案",
            "回迁房", "正在受理", "自留", "已预告", "已办产权", "已预告抵押");
    /**
     * Read in parallel with STATES, so both lists must keep the same length and order. For
     * example, 已售 sits at index 1 in STATES and picks color_state_1.
     */
    private static final int[] STATE_COLORS = {R.color.color_state_0, R.color.color_state_1, R.color.color_state_2,
            R.color.color_state_3, R.color.color_state_4, R.color.color_state_5, R.color.color_state_6,
            R.color.color_state_7, R.color.color_state_8, R.color.color_state_9, R.color.color_state_10};

    /**
     * These lists start empty, so until the setters run the table is 1 by 1 and shows only the
     * corner cell.
     */
    private List<FloorItem> floors = new ArrayList<>();
    private List<RoomRow> rooms = new ArrayList<>();
    private List<List<HouseItem>> grid = new ArrayList<>();
    private Context context;
    private String title;
    private String projectId;

    public void setFloors(List<FloorItem> floors) {
        this.floors = floors;
    }

    public void setRooms(List<RoomRow> rooms) {
        this.rooms = rooms;
    }

    /**
     * This also supplies the context that bindHouse uses for colours and the dialog, so it must
     * run before any room cell is bound.
     */
    public void setGrid(List<List<HouseItem>> grid, Context context, String title, String projectId) {
        this.grid = grid;
        this.context = context;
        this.title = title;
        this.projectId = projectId;
    }

    /**
     * Adds one row for the header: 5 floors give 6 rows.
     */
    @Override
    public int getRowCount() {
        return floors.size() + 1;
    }

    /**
     * Adds one column for floor labels: 4 room columns give 5 columns.
     */
    @Override
    public int getColumnCount() {
        return rooms.size() + 1;
    }

    @Override
    public View createCell(ViewGroup parent, int row, int column) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        // The label column is 60dp wide and room columns are 96dp wide. The header row is 44dp
        // tall and data rows are 72dp tall.
        cell.setLayoutParams(new ViewGroup.LayoutParams(AppUtils.dpToPx(column == 0 ? 60 : 96), AppUtils.dpToPx(row == 0 ? 44 : 72)));
        cell.setPadding(AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2));
        // Two equal-weight TextViews split the height, and bindCell reads them back as child 0 and
        // child 1.
        for (int i = 0; i < 2; i++) {
            TextView line = new TextView(parent.getContext());
            line.setTextSize(11);
            line.setTextColor(Color.parseColor("#333333"));
            cell.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return cell;
    }

    @Override
    public void bindCell(View cell, int row, int column) {
        TextView first = (TextView) ((LinearLayout) cell).getChildAt(0);
        TextView second = (TextView) ((LinearLayout) cell).getChildAt(1);
        // Gravity, click listener and background are reset on every bind, so a view bound again at
        // another position keeps none of its earlier state.
        first.setGravity(Gravity.CENTER);
        second.setGravity(Gravity.CENTER);
        cell.setOnClickListener(null);
        cell.setBackgroundColor(Color.WHITE);
        if (row == 0 && column == 0) {
            first.setText("楼层");
            second.setText("房号");
        } else if (row == 0) {
            // Header columns are offset by one for the label column: column 1 reads rooms.get(0).
            RoomRow room = rooms.get(column - 1);
            first.setText(room.getLabel());
            // 单元名分在中间两格时，左格靠右、右格靠左，拼成一个完整的名字
            if (room.getAlign().startsWith("rl")) {
                // startsWith also matches rl1 and rl2. An align value that matches no branch keeps
                // the centred gravity set at the top of bindCell.
                first.setGravity(Gravity.CENTER);
            } else if ("r".equals(room.getAlign())) {
                first.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else if ("l".equals(room.getAlign())) {
                first.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            second.setText(room.getTitle());
        } else if (column == 0) {
            // Data rows are offset by the header row: row 3 reads floors.get(2).
            first.setText(floors.get(row - 1).getFloorName() + "层");
            second.setText("");
        } else {
            // grid must hold floors.size() lists of rooms.size() items each. For example, cell (2,
            // 3) reads grid.get(1).get(2).
            bindHouse(cell, first, second, grid.get(row - 1).get(column - 1));
        }
    }

    private void bindHouse(View cell, TextView first, TextView second, HouseItem item) {
        // 空房间的占位格没有价格
        if (item.getThisPrice().isEmpty()) {
            first.setText("");
            // A placeholder shows only its premium text on the lower line and gets no colour or
            // click handler.
            second.setText(item.getPremium());
            return;
        }
        first.setText(item.getNum() + "  " + item.getHouseStatus() + "\n" + item.getBuildingArea() + "m²  " + item.getThisPrice() + "元");
        second.setText("首付(" + item.getDownPaymentRatio() + ")" + item.getDownPayment() + "\n月供" + item.getMonthlyPayments());
        // A status that exactly matches an entry in STATES picks the parallel colour. Otherwise, a
        // status containing 已查封, 已冻结 or 已限制 gets color_state_11, and any other status stays white.
        int state = STATES.indexOf(item.getHouseStatus());
        if (state >= 0) {
            cell.setBackgroundColor(context.getResources().getColor(STATE_COLORS[state]));
        } else if (item.getHouseStatus().contains("已查封") || item.getHouseStatus().contains("已冻结") || item.getHouseStatus().contains("已限制")) {
            cell.setBackgroundColor(context.getResources().getColor(R.color.color_state_11));
        }
        // The handler captures this item, so a later bind at another position replaces it rather
        // than keeping it.
        cell.setOnClickListener(v -> {
            // 与零层销控表相同：只有可售的房间能查看详情
            if ("可售".equals(item.getHouseStatus())) {
                // roomId is parsed as a double and truncated to an int, so "123.0" yields 123. The
                // dialog title joins title, unitName and 单元.
                HouseInfoDialog2.start(context, Double.valueOf(item.getRoomId()).intValue(),
                        title + item.getUnitName() + "单元", projectId);
            } else {
                ToastUtils.show(context, "可售状态才能查看");
            }
        });
    }
}
