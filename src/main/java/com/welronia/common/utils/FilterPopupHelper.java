/*
 * Builds PopupWindow filter panels that drop below a tab view, lets the user pick from lists,
 * grids or typed price ranges, and hands the chosen ids and display names to a listener supplied
 * by the caller. Each show method inflates a layout, binds one or more RecyclerViews to an adapter
 * defined here, and wires row taps or enter and clear buttons. Most of them also cast the anchor
 * to FilterTextView, put it in its open state, and on dismiss set it back to normal or checked.
 * That dismiss decision reads static String fields that outlive each popup, and several popups
 * share one field, so the order in which popups are confirmed affects how later ones restore their
 * anchor. Multi-choice adapters write the selection into the flag of the caller's item objects,
 * while the grid and checkbox adapters keep layout positions; placement goes through
 * showPopupAnchored or showPopupWindow, which handle platform levels differently.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.FilterTextView;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;

import app.notice.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class keeps no instance state. The static selection strings live
 * as long as the process, so a choice made in one popup carries over to the next opening of any
 * popup that reads the same field.
 */
public class FilterPopupHelper {

    /**
     * Shows a single-choice list and highlights the row whose name equals filterSelection. Nothing
     * happens when activity or items is null. filterSelection must be non-null because equals is
     * called on it, and view must be a FilterTextView because it is cast both here and in the
     * dismiss handler. A row tap stores the name in sortSelection, reports the id and name, and
     * closes the popup.
     */
    public static void showDefaultPopup(Context activity, View view, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        if(activity != null && items != null){
            // Passing the label "默认" empties sortSelection, so dismissing without a pick leaves
            // the anchor in its normal state.
            if (filterSelection.equals("默认")){
                sortSelection="";
            }
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_radio2, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // HighlightAdapter matches rows by name, so every row whose name equals
            // filterSelection is tinted, including duplicates.
            HighlightAdapter adapter = new HighlightAdapter(R.layout.item_pop_filter_config, items,filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Empty sortSelection, or one equal to the first item's name, resets the anchor to
            // normal with #333333 text; any other name leaves it checked. The first item therefore
            // acts as "no filter". Example: with items named A and B, tapping B stores "B" and the
            // anchor ends checked, while tapping A restores the normal look. items must be
            // non-empty here because items.get(0) is read on every dismiss.
            popupWindow.setOnDismissListener(()->{if (sortSelection.isEmpty()){
                ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                ((FilterTextView)view).setNormalState();
            }else if (sortSelection.equals(items.get(0).name)){
                ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                ((FilterTextView)view).setNormalState();
            }else{
                ((FilterTextView)view).setCheckedState();}});
            // Focus, together with the background drawable set further down, lets a back press or
            // an outside touch close the popup, and either one runs the dismiss handler above.
            popupWindow.setFocusable(true);
            // The view with id view closes the popup without reporting anything, so sortSelection
            // keeps whatever it held before.
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            // sortSelection is updated only when a listener exists. With a null listener the popup
            // still closes, but the dismiss state then follows the previous stored value.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    IdNameItem item = items.get(position);
                    sortSelection=item.name;
                    listener.onValueSelected(item.id, item.name);
                }
                // isShowing guards against dismissing a window that has already closed.
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            // An empty BitmapDrawable gives the window a background; on older platform levels
            // PopupWindow needs one for outside touches to dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            // The anchor is put in its open state just before showing, and the dismiss handler
            // later replaces that state with normal or checked.
            showPopupAnchored(popupWindow, view, activity);
        }
    }

    /**
     * Name from the last tap in showPricePopup, read only by its dismiss handler. It is static and
     * is cleared only when the anchor text reads "价格" at the moment the popup opens.
     */
    private static String priceSelection ="";
    /**
     * Shared by showDefaultPopup and showSortPopup, so a pick in either popup decides the other's
     * anchor state on its next dismiss. Only showDefaultPopup clears it, when filterSelection is
     * "默认".
     */
    private static String sortSelection="";
    //专门的价格选择弹窗
    public static void showPricePopup(Context activity, View view, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        // Follows the same flow as showDefaultPopup with its own priceSelection field. The reset
        // test reads the anchor's current text rather than filterSelection, so an anchor still
        // showing "价格" is taken to mean no price filter is active.
        if(activity != null && items != null){
            if(((FilterTextView) view).getText().toString().equals("价格")){
                priceSelection="";
            }
            // Uses layout_popupwindow_radio where the default and sort popups use radio2. Both
            // layouts must provide the ids recycler and view, which are looked up below.
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_radio, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            HighlightAdapter adapter = new HighlightAdapter(R.layout.item_pop_filter_config, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is the same rule as in showDefaultPopup: an empty name or the first item's name
            // means normal state with #333333 text, and any other name means checked.
            popupWindow.setOnDismissListener(()-> {
                if (priceSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                }else if (priceSelection.equals(items.get(0).name)){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                }else{
                    ((FilterTextView)view).setCheckedState();
                }
            });
            popupWindow.setFocusable(true);
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            // A tap records priceSelection before the listener runs and before dismiss, so the
            // dismiss handler sees the new name.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    IdNameItem item = items.get(position);
                    priceSelection=item.name;
                    listener.onValueSelected(item.id, item.name);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }
    /**
     * On API level 24 only, the popup is placed with showAtLocation at the anchor's left edge and
     * bottom edge in screen coordinates; every other level uses plain showAsDropDown. Example: an
     * anchor whose top-left is at (0, 300) and whose height is 120 gets the popup's top-left at
     * (0, 420).
     */
    public static void showPopupWindow(PopupWindow mPopText, View previewButton) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {//Android 7.0
            int[] location = new int[2];
            // getLocationOnScreen fills the array with the x and y of the anchor's top-left
            // corner. The anchor must already be laid out for these values to be useful.
            previewButton.getLocationOnScreen(location);
            int bottom = location[1] + previewButton.getHeight();
            mPopText.showAtLocation(previewButton, Gravity.NO_GRAVITY, location[0], bottom);
        } else {
            mPopText.showAsDropDown(previewButton);
        }
    }

    // 在旧版本系统上向下偏移 104dp 显示
    public static void showPopupAnchored(PopupWindow popupWindow, View anchor, Context context) {
        // Levels above N_MR1 (API 25) drop the popup directly under the anchor. Levels up to and
        // including 25 pass the offset through DisplayUtil.dpToPx for this context. Unlike
        // showPopupWindow, this handles API 24 and 25 the same way.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor, 0, DisplayUtil.dpToPx(context, 104.0F));
        }
    }
    /**
     * Names from the last confirmed multi-choice or price entry. It is written by
     * showApartmentPopup, showCheckPopup, showRentPopup and showPriceRangePopup, and all four
     * dismiss handlers read it. A popup that closes without confirming therefore shows the state
     * left by whichever of them confirmed last.
     */
    private static String apartmentSelection="";
    //专门的户型选择弹窗
    public static void showApartmentPopup(Context activity, View view, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        // Shows a four-column grid where several rows can be picked and then confirmed with the
        // enter button. Nothing happens for a null activity or items, and filterSelection must be
        // non-null. The listener is called without a null check, so callers must pass one.
        if(activity != null && items != null){
            // An empty filterSelection clears the stored names, so the anchor returns to normal on
            // dismiss unless enter is pressed.
            if (filterSelection.isEmpty()){
                apartmentSelection="";
            }
            // A "不限" label on this anchor also resets apartmentSelection.
            if(((FilterTextView) view).getText().toString().equals("不限")){
                apartmentSelection="";
            }
            View contentView = View.inflate(activity, R.layout.popupwindow_apartment, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            TextView enter = contentView.findViewById(R.id.pop_check_enter);
            TextView clear = contentView.findViewById(R.id.pop_check_clear);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            // filterSelection is read as comma-separated ids. GridSelectAdapter records the
            // position of each matching row only as that row is bound, so the enter handler sees
            // the rows that have been drawn or tapped.
            GridSelectAdapter adapter = new GridSelectAdapter(R.layout.item_pop_check816, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first item gets no special case here. Any non-empty joined names, even a single
            // row, leave the anchor checked; an empty string from enter with no picks resets it to
            // normal with black text.
            popupWindow.setOnDismissListener(()-> {
                if (apartmentSelection.isEmpty()){
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                    ((FilterTextView)view).setNormalState();
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setFocusable(true);
            // clearSelection empties the adapter's id list and rebinds. As each row is bound again
            // its position is removed from selectedPositions, so after the redraw enter reports
            // empty strings.
            clear.setOnClickListener(view1 -> {
                adapter.clearSelection();
            });
            enter.setOnClickListener(view1 -> {
                // Ids and names are joined with commas in selectedPositions order, which is the
                // order in which rows were bound or tapped, not list order. Example: items with
                // ids 10, 20, 30 and names A, B, C and positions [2, 0] give ids "30,10" and names
                // "C,A".
                StringBuffer ids = new StringBuffer();
                StringBuffer names = new StringBuffer();
                for (int s = 0; s < adapter.selectedPositions.size(); s++) {
                    if (s != 0) {
                        ids.append(",");
                        names.append(",");
                    }
                    // The stored values are layout positions used directly as list indexes, so
                    // items must not change while the popup is open.
                    ids.append(items.get(adapter.selectedPositions.get(s)).id);
                    names.append(items.get(adapter.selectedPositions.get(s)).name);
                }
                // The joined names are stored before dismiss so the dismiss handler, which the
                // dismiss call below runs, can choose between checked and normal.
                apartmentSelection=names.toString();
                listener.onValueSelected(ids.toString(), names.toString());
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }
    //专门的问答排序弹窗
    public static void showSortPopup(Context activity, View view, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        // Single-choice sort list drawn with SortOptionAdapter and item_wenda_paixu. It shares
        // sortSelection with showDefaultPopup but does not clear it on open, so a pick made in
        // either popup carries over to this popup's dismiss decision.
        if(activity != null && items != null){
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_radio2, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // SortOptionAdapter highlights by exact name match against filterSelection, with light
            // grey text for the other rows.
            SortOptionAdapter adapter = new SortOptionAdapter(R.layout.item_wenda_paixu, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The normal state here uses #bcbcbc, the same grey SortOptionAdapter gives unselected
            // rows, where showDefaultPopup uses #333333.
            popupWindow.setOnDismissListener(()-> {
                if (sortSelection.isEmpty()){
                    ((FilterTextView)view).setTextColor(Color.parseColor("#bcbcbc"));
                    ((FilterTextView)view).setNormalState();
                }else if (sortSelection.equals(items.get(0).name)){
                    ((FilterTextView)view).setTextColor(Color.parseColor("#bcbcbc"));
                    ((FilterTextView)view).setNormalState();
                }else{
                    ((FilterTextView)view).setCheckedState();}
            });
            popupWindow.setFocusable(true);
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            // As in showDefaultPopup, sortSelection changes only when a listener exists, and the
            // popup closes either way.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    IdNameItem item = items.get(position);
                    sortSelection=item.name;
                    listener.onValueSelected(item.id, item.name);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }
    /**
     * Static; set on each opening of the price-range popup and changed by its tab taps.
     */
    private static boolean priceInYuan = true;

    /**
     * Current rent or price filter text as the user sees it, for example "2000-3000元".
     * showRentPopup and showPriceRangePopup both overwrite it with filterSelection on every open,
     * and their grid adapters compare each row's name with it on every bind.
     */
    private static String rentSelection ="";

    // 租金选择弹窗
    public static void showRentPopup(Context activity, View anchor, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        // The adapter below reads this static field on each bind rather than keeping a copy, so it
        // must be set before any row is drawn. activity, items and filterSelection are used
        // without null checks.
        rentSelection=filterSelection;
        View contentView = View.inflate(activity, R.layout.popupwindow_rent, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView pop_check_enter = contentView.findViewById(R.id.pop_check_enter);
        TextView pop_check_clear = contentView.findViewById(R.id.pop_check_clear);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        // Each bind appends the row's TextView, so a recycled view can appear more than once; the
        // loops that walk the list just repaint it again.
        List<TextView> listtv = new ArrayList<>();
        // Holds the id and name, under the keys "id" and "name", of the grid row most recently
        // painted selected during binding or tapped. Enter reads it only when both inputs are
        // empty.
        Map<String,String> map = new HashMap<>();
        EditText et_low_input = contentView.findViewById(R.id.et_low_input);
        EditText et_high_input = contentView.findViewById(R.id.et_high_input);


        // Anonymous grid adapter that paints the chosen row: the row whose name equals
        // rentSelection, or the row named "不限" when rentSelection is empty, and also position 0
        // whenever rentSelection matches no item.
        BaseQuickAdapter<IdNameItem, BaseViewHolder> adapter = new BaseQuickAdapter<IdNameItem, BaseViewHolder>(R.layout.item_pop_check816, items) {

            @Override
            protected void convert(BaseViewHolder helper, IdNameItem item) {
                // b records whether rentSelection is one of the preset names. The loop stops at
                // the first match, and b is worked out again on each bind because clear and the
                // tabs change rentSelection.
                boolean b=false;
                for (IdNameItem idNameItem : items) {
                    if (idNameItem.name.equals(rentSelection)){
                        b=true;
                        break;
                    }else {
                        b = false;
                    }
                }
                // && binds tighter than ||, so this reads as (selection empty and row is "不限") or
                // (row name equals selection). Every row painted selected here also writes itself
                // into map, so after binding map holds the last such row that was bound.
                if (rentSelection.isEmpty() && "不限".equals(item.name) || rentSelection.equals(item.name) ){
                    helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                    ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    map.put("id", item.id);
                    map.put("name",item.name);
                }else {
                    helper.itemView.setBackgroundResource(R.drawable.house_type_unselect);
                    ((TextView) helper.itemView).setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                }
                // For custom text such as "1000元及以上", no preset matches, so position 0 is painted
                // selected while map keeps whatever earlier binds put there. For an empty
                // selection, position 0 is painted as well as the "不限" row.
                if (!b){
                    if (helper.getAdapterPosition()==0){
                        helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                        ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }
                }
                ((TextView) helper.itemView).setText(item.name);
                TextView tv = (TextView) helper.itemView;
                listtv.add(tv);
                // A tap records the row in map and empties both inputs, which can fire the text
                // watchers. The loop that follows then paints the tapped view selected and every
                // other collected view plain, so any repaint by the watchers is overwritten.
                helper.itemView.setOnClickListener(v -> {
                    map.put("id", item.id);
                    map.put("name",item.name);
                    et_low_input.setText("");
                    et_high_input.setText("");
                    for (TextView tv_compent : listtv) {
                        if (tv_compent==v){
                            helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                            ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                        }else {
                            tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                            tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                        }
                    }
                });
            }
        };
        // This is the same preset test as in convert, run once before the adapter is attached to
        // decide whether the inputs should be prefilled.
        boolean b=false;
        for (IdNameItem idNameItem : items) {
            if (idNameItem.name.equals(rentSelection)){
                b=true;
                break;
            }else {
                b = false;
            }
        }
        // Custom text is parsed back into the two inputs by its suffix or by a dash. Examples:
        // "1500元及以上" puts 1500 in the low input, "3000元及以下" puts 3000 in the high input, and
        // "1500-3000元" puts 1500 low and, after 元 is removed, 3000 high. The watchers are attached
        // only later, so this prefill does not repaint the grid.
        if (!b){
            if (rentSelection.contains("元及以上")) {
                String[] split = rentSelection.split("元及以上");
                et_low_input.setText(split[0]);
            } else if (rentSelection.contains("元及以下")) {
                String[] split = rentSelection.split("元及以下");
                et_high_input.setText(split[0]);
            }else if (rentSelection.contains("-")) {
                // This branch reads element 1 of the split, so it runs only when the text contains "-".
                String[] split = rentSelection.split("-");
                et_low_input.setText(split[0]);
                // replace removes every 元 in the second part, so "1500-3000元" gives "3000".
                String s = rentSelection.split("-")[1].replace("元", "");
                et_high_input.setText(s);
            }
        }
        // Rows are bound later, at layout, so they read rentSelection as it stands at that point.
        recyclerView.setAdapter(adapter);


        // Typing in the low input repaints the grid so that only "不限" looks selected, which shows
        // that a custom range replaces the preset rows. map is left unchanged; enter ignores it
        // whenever either input has text.
        et_low_input.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextView tv_compent : listtv) {
                    if ("不限".equals(tv_compent.getText().toString())){
                        tv_compent.setBackgroundResource(R.drawable.house_type_select);
                        tv_compent.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }else {
                        tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                        tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    }
                }
            }
        });
        // This is the same repaint as the low input's watcher, so text in either field clears the
        // preset highlight.
        et_high_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextView tv_compent : listtv) {
                    if ("不限".equals(tv_compent.getText().toString())){
                        tv_compent.setBackgroundResource(R.drawable.house_type_select);
                        tv_compent.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }else {
                        tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                        tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    }
                }
            }
        });

        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The anchor state follows apartmentSelection, which this popup's enter button writes,
        // rather than rentSelection. Closing without enter leaves whatever value the last
        // confirming popup stored.
        popupWindow.setOnDismissListener(()-> {
            if (apartmentSelection!=null&&apartmentSelection.isEmpty()){
                ((FilterTextView)anchor).setTextColor(Color.parseColor("#000000"));
                ((FilterTextView)anchor).setNormalState();
            }else {
                ((FilterTextView)anchor).setCheckedState();
            }
        });

        contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        // Clear empties both inputs and rentSelection, then setNewData with the same list rebinds
        // every row. The row named "不限" is then painted selected and written into map, and
        // position 0 is painted selected as well.
        pop_check_clear.setOnClickListener(view -> {
            et_low_input.setText("");
            et_high_input.setText("");
            rentSelection="";
            adapter.setNewData(items);
        });
        pop_check_enter.setOnClickListener(v -> {
            String id,showName;
            // With both inputs empty, the preset held in map is reported, falling back to id ""
            // and name "不限" when no row has been painted selected. Otherwise the id is "low-high"
            // and the name gets a suffix. Examples: low 1000 with high empty gives id "1000-" and
            // name "1000元及以上"; low empty with high 3000 gives id "-3000" and "3000元及以下"; both
            // filled give "1000-3000元".
            if (et_low_input.getText().toString().isEmpty()&&et_high_input.getText().toString().isEmpty()){
                if (map.get("id")==null){
                    id = "";
                }else {
                    id= map.get("id");
                }
                if (map.get("name")==null){
                    showName="不限";
                }else {
                    showName=map.get("name");
                }
            }else {
                id=et_low_input.getText().toString()+"-"+et_high_input.getText().toString();
                showName=et_low_input.getText().toString()+"-"+et_high_input.getText().toString()+"元";
                if (et_low_input.getText().toString().isEmpty()){
                    showName=et_high_input.getText().toString()+"元及以下";
                }
                // This check runs last, so when only the low input is filled its wording wins; the
                // both-empty case never reaches this branch.
                if (et_high_input.getText().toString().isEmpty()){
                    showName=et_low_input.getText().toString()+"元及以上";
                }
            }
            // A name of "不限" is stored as empty, so the dismiss handler shows the normal state.
            if ("不限".equals(showName)){
                apartmentSelection="";
            }else {
                apartmentSelection=showName;
            }
            // The listener is called without a null check.
            listener.onValueSelected(id, showName);
            popupWindow.dismiss();
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)anchor).setOpenState();
        showPopupAnchored(popupWindow, anchor, activity);
    }

    /**
     * Single-column checkbox version of showApartmentPopup. It uses the same popupwindow_apartment
     * layout and the same resets of apartmentSelection, but its rows come from CheckBoxAdapter
     * with item_pop_check. It returns early when activity or items is null.
     */
    public static void showCheckPopup(Context activity, View view, List<IdNameItem> items, String filterSelection, ValueSelectListener listener) {
        if (activity == null || items == null) return;
        //归零
        if (filterSelection.isEmpty()){
            apartmentSelection="";
        }
        // An anchor that already reads "不限" also counts as no selection.
        if(((FilterTextView) view).getText().toString().equals("不限")){
            apartmentSelection="";
        }

        View contentView = View.inflate(activity, R.layout.popupwindow_apartment, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView pop_check_enter = contentView.findViewById(R.id.pop_check_enter);
        TextView pop_check_clear = contentView.findViewById(R.id.pop_check_clear);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // CheckBoxAdapter takes filterSelection as comma-separated ids and gathers selected layout
        // positions as rows are bound or toggled.
        CheckBoxAdapter adapter = new CheckBoxAdapter(R.layout.item_pop_check, items, filterSelection);
        recyclerView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(()-> {
            // The normal state here uses #333333, where showApartmentPopup uses black.
            if (apartmentSelection.isEmpty()){
                ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                ((FilterTextView)view).setNormalState();
            }else {
                ((FilterTextView)view).setCheckedState();
            }
        });
        contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);

        // As in showApartmentPopup, clear only resets the adapter's ids; nothing is reported until
        // enter.
        pop_check_clear.setOnClickListener(v -> {
            adapter.clearSelection();
        });
        // Joins ids and names in selectedPositions order, exactly as showApartmentPopup does, and
        // stores the names for the dismiss handler. The listener must be non-null.
        pop_check_enter.setOnClickListener(v -> {
            StringBuffer ids = new StringBuffer();
            StringBuffer namess = new StringBuffer();
            for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                if (i != 0) {
                    ids.append(",");
                    namess.append(",");
                }
                ids.append(items.get(adapter.selectedPositions.get(i)).id);
                namess.append(items.get(adapter.selectedPositions.get(i)).name);
            }

            apartmentSelection=namess.toString();
            listener.onValueSelected(ids.toString(), namess.toString());
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)view).setOpenState();
        showPopupAnchored(popupWindow, view, activity);
    }

    /**
     * Value from the last tapped rental-mode option. It is cleared when the anchor reads "租赁方式" at
     * open.
     */
    private static String rentalModeSelection="";
    /**
     * Single-choice list of FilterOption rows matched by value through ValueSingleAdapter. A tap
     * stores the value for the dismiss handler and reports the key and value; nothing happens when
     * activity or items is null.
     */
    public static void showRentalModePopup(String title,Context activity, View view, List<FilterOption> items, String filterSelection, ValueSelectListener listener) {
        if(activity != null && items != null){
            if(((FilterTextView) view).getText().toString().equals("租赁方式")){
                rentalModeSelection="";
            }
            // layout_popupwindow_list closes through the view with id close_view rather than view.
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ValueSingleAdapter adapter = new ValueSingleAdapter(R.layout.item_pop_filter_config, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first option's value counts as no filter: an empty value or one equal to
            // items.get(0).value gives the normal state with black text. items must be non-empty.
            popupWindow.setOnDismissListener(()-> {
                if (rentalModeSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else if (rentalModeSelection.equals(items.get(0).value)){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            popupWindow.setFocusable(true);
            // The value is stored only when a listener exists; the popup closes either way.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    FilterOption item = items.get(position);
                    rentalModeSelection=item.value;
                    listener.onValueSelected(item.key, item.value);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.close_view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }
    /**
     * Five four-column multi-choice groups in one popup, each backed by a MultiSelectFilterAdapter
     * whose flags start from the matching comma-separated id string. It returns only when activity
     * is null, and every list and selection string must be non-null because the adapter
     * constructors use them. The anchor is never cast or put in an open state here, so it need not
     * be a FilterTextView.
     */
    public static void showWendaReleasePopup(Context activity, View view, List<IdNameItem> items,
                                             List<IdNameItem> itemsQuestion,List<IdNameItem> itemsAnswer,
                                             List<IdNameItem> itemsMoney,List<IdNameItem> itemCoupon,
                                             String filterSelection,String filterSelectionQuestion,
                                             String filterSelectionAnswer,String filterSelectionMoney,
                                             String filterSelectionCoupon,GroupFilterListener listener) {
        if (activity == null) return;

        View contentView = View.inflate(activity, R.layout.popwin_wenda_release, null);
        RecyclerView recyclerView1 = contentView.findViewById(R.id.recycler1);
        RecyclerView recyclerView2 = contentView.findViewById(R.id.recycler2);
        RecyclerView recyclerView3 = contentView.findViewById(R.id.recycler3);
        RecyclerView recyclerView4 = contentView.findViewById(R.id.recycler4);
        RecyclerView recyclerView5 = contentView.findViewById(R.id.recycler5);
        TextView enter = contentView.findViewById(R.id.pop_check_enter);
        TextView clear = contentView.findViewById(R.id.pop_check_clear);
        recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView5.setLayoutManager(new GridLayoutManager(activity, 4));
        // All five adapters share the static selectedCount, so the limit of five picks applies to
        // the five groups together, not to each group.
        MultiSelectFilterAdapter adapter1 = new MultiSelectFilterAdapter(R.layout.item_pop_shaixuan, items, filterSelection,activity);
        MultiSelectFilterAdapter adapter2 = new MultiSelectFilterAdapter(R.layout.item_pop_shaixuan, itemsQuestion, filterSelectionQuestion,activity);
        MultiSelectFilterAdapter adapter3 = new MultiSelectFilterAdapter(R.layout.item_pop_shaixuan, itemsAnswer, filterSelectionAnswer,activity);
        MultiSelectFilterAdapter adapter4 = new MultiSelectFilterAdapter(R.layout.item_pop_shaixuan, itemsMoney, filterSelectionMoney,activity);
        MultiSelectFilterAdapter adapter5 = new MultiSelectFilterAdapter(R.layout.item_pop_shaixuan, itemCoupon, filterSelectionCoupon,activity);

        recyclerView1.setAdapter(adapter1);
        recyclerView2.setAdapter(adapter2);
        recyclerView3.setAdapter(adapter3);
        recyclerView4.setAdapter(adapter4);
        recyclerView5.setAdapter(adapter5);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dismiss handler does nothing, so no anchor state changes when this popup closes.
        popupWindow.setOnDismissListener(()-> {
        });
        contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);

        enter.setOnClickListener(v -> {
            // getSelected("key") returns ids each followed by a comma, for example "3,7,", while
            // getSelected("name") drops the final comma, for example "A,B". Receivers must accept
            // the trailing comma on ids. The listener must be non-null.
            listener.onGroupSelected(adapter1.getSelected("key"), adapter1.getSelected("name"),
                    adapter2.getSelected("key"), adapter2.getSelected("name"),
                    adapter3.getSelected("key"), adapter3.getSelected("name"),
                    adapter4.getSelected("key"), adapter4.getSelected("name"),
                    adapter5.getSelected("key"), adapter5.getSelected("name"));
            popupWindow.dismiss();
        });

        // Clearing sets selectedCount to zero, to match the flags that clearSelection has just
        // reset.
        clear.setOnClickListener(v -> {
            adapter1.clearSelection();
            adapter2.clearSelection();
            adapter3.clearSelection();
            adapter4.clearSelection();
            adapter5.clearSelection();
            selectedCount = 0;
        });
        // 在筛选弹出框中获取选中的选项个数
        selectedCount = 0;
        // selectedCount is rebuilt from the flags the constructors set, so the five-pick limit
        // counts the preloaded picks. Splitting "3,7," gives ["3", "7"] because trailing empty
        // strings are dropped, while an empty string gives [""], which is removed below.
        List<String> selectedValuesPosition110 = Arrays.asList(adapter1.getSelected("key").split(","));
        List<String> selectedValuesPosition200 = Arrays.asList(adapter2.getSelected("key").split(","));
        List<String> selectedValuesPosition300 = Arrays.asList(adapter3.getSelected("key").split(","));
        List<String> selectedValuesPosition500 = Arrays.asList(adapter4.getSelected("key").split(","));
        List<String> selectedValuesPosition600 = Arrays.asList(adapter5.getSelected("key").split(","));
        List<String> allSelectedValues = new ArrayList<>();
        allSelectedValues.addAll(selectedValuesPosition110);
        allSelectedValues.addAll(selectedValuesPosition200);
        allSelectedValues.addAll(selectedValuesPosition300);
        allSelectedValues.addAll(selectedValuesPosition500);
        allSelectedValues.addAll(selectedValuesPosition600);
        // Removes every empty string, so a group with no picks adds nothing. Example: the groups
        // "3,7,", "", "9,", "", "" give a count of 3.
        allSelectedValues.removeAll(Collections.singleton(""));
        selectedCount = allSelectedValues.size();

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Placed with showPopupWindow, so API 24 gets the absolute placement and no extra offset
        // is applied.
        showPopupWindow(popupWindow, view);
    }

    /**
     * Two-level area picker. The left list holds the position tags from
     * FilterUtils.buildPositionTags, and the right list holds the entries for the chosen tag. A
     * left tap only swaps the right list; a right tap reports the left key and value together with
     * the right key and value, then closes. activity and filter must be non-null, and selectParams
     * must be non-null.
     */
    public static void showAreaPopup(Context activity, View view, SearchConditions.PositionFilter filter, String mPositionSelection, String selectParams, AreaSelectListener listener) {
        if(activity != null && filter != null){
            // An empty selectParams clears districtSelection, so closing without a pick restores
            // the normal state.
            if (selectParams.isEmpty()){
                districtSelection="";
            }
            View contentView = View.inflate(activity, R.layout.layout_area_popupwindow, null);
            View close_view = contentView.findViewById(R.id.close_view);
            List<FilterOption> area1Items = FilterUtils.buildPositionTags(filter);
            // selectValues starts on the first tag, so area1Items must be non-empty. The left-list
            // handler overwrites this same array, and the same array object is passed to the
            // listener.
            String[] selectValues = new String[]{area1Items.get(0).key, area1Items.get(0).value};
            // When selectParams names a tag, that tag's key is taken, and the last match wins if
            // values repeat. The value is set to selectParams whether or not a tag matched, so
            // with no match the key stays the first tag's key.
            if(!StringUtils.isBlank(selectParams)){
                for (FilterOption item : area1Items) {
                    if (item.value.equals(selectParams)){
                        selectValues[0] = item.key;
                    }
                }
                selectValues[1] = selectParams;
            }
            RecyclerView area1Recyclerview = contentView.findViewById(R.id.area_filter_level1);
            area1Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            ValueLevel1Adapter area1Adapter = new ValueLevel1Adapter(R.layout.item_pop_filter_config2, area1Items, selectValues[1]);
            area1Recyclerview.setAdapter(area1Adapter);

            RecyclerView area2Recyclerview = contentView.findViewById(R.id.area_filter_level2);
            area2Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            // The right list starts with the entries for selectValues[1] and highlights
            // mPositionSelection; ValueLevel2Adapter also highlights row 0 when that value is
            // empty.
            ValueLevel2Adapter area2Adapter = new ValueLevel2Adapter(R.layout.item_pop_filter_config3, FilterUtils.getCategoryPositions(filter, selectValues[1]), mPositionSelection);
            area2Recyclerview.setAdapter(area2Adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Empty, "不限" or "全部" all give the normal state with black text; any other picked
            // value gives the checked state.
            popupWindow.setOnDismissListener(()-> {
                if (districtSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else if (districtSelection.equals("不限")||districtSelection.equals("全部")){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            popupWindow.setFocusable(true);

            // A left tap changes selectValues and the highlighted tag but reports nothing and
            // keeps the popup open.
            area1Adapter.setOnItemClickListener((adapter, itemView, position) -> {
                FilterOption area1Item = area1Items.get(position);
                selectValues[0] = area1Item.key;
                selectValues[1] = area1Item.value;
                area1Adapter.setSelectedValue(area1Item.value);
                area2Adapter.setNewData(FilterUtils.getCategoryPositions(filter, area1Item.value));
            });

            // The right row is read from area2Adapter.getData(), which is the list set most
            // recently, so the index matches the tag that is currently shown.
            area2Adapter.setOnItemClickListener((adapter, itemView, position) -> {
                if(listener != null){
                    FilterOption area2Item = area2Adapter.getData().get(position);
                    districtSelection=area2Item.value;
                    listener.onAreaSelected(selectValues, area2Item.key, area2Item.value);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });

            close_view.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }

    /**
     * Value from the last tap in showLayoutPopup. It is cleared when the anchor reads "户型" at
     * open.
     */
    private static String layoutSelection="";
    /**
     * Same flow as showRentalModePopup, including the rule that the first option means no filter,
     * but with its own layoutSelection field.
     */
    public static void showLayoutPopup(String title,Context activity, View view, List<FilterOption> items, String filterSelection, ValueSelectListener listener) {
        if(activity != null && items != null){
            if(((FilterTextView) view).getText().toString().equals("户型")){
                layoutSelection="";
            }
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ValueSingleAdapter adapter = new ValueSingleAdapter(R.layout.item_pop_filter_config, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty value or the first option's value gives the normal state with black text;
            // anything else gives checked.
            popupWindow.setOnDismissListener(()-> {
                if(layoutSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else if (layoutSelection.equals(items.get(0).value)){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            popupWindow.setFocusable(true);
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    FilterOption item = items.get(position);
                    layoutSelection=item.value;
                    listener.onValueSelected(item.key, item.value);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.close_view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }

    /**
     * Seven-group filter that reads mDatas entries 2 through 8, so mDatas needs at least nine
     * lists; the size check rejects only an empty list. The groups from entries 3 and 8 are
     * multi-choice KeyValueMultiAdapter, and the other five are single-choice
     * KeyValueSingleAdapter. activity is used without a null check.
     */
    public static void showMultiLevelPopup(Context activity, View view, List<List<FilterOption>> mDatas,
                                           String filterSelectionSumFilter, String filterSelectionSaXuan,String filterSelectionYouHui1,String filterSelectionYouHui2,String filterSelectionYouHui3,
                                           String filterSelectionChaoWang,String filterHXfeature
                                            ,MultiLevelFilterListener listener1) {
        if (mDatas.size() == 0) return;

        // An anchor still reading "筛选" means nothing is filtered, so the stored summary is
        // cleared.
        if(((FilterTextView) view).getText().toString().equals("筛选")){
            moreFilterSelection ="";
        }

        View contentView = View.inflate(activity, R.layout.layout_popupwindow_shaixuan3, null);
        RecyclerView recyclerView1 = contentView.findViewById(R.id.recycler1);
        RecyclerView recyclerView2 = contentView.findViewById(R.id.recycler2);
        RecyclerView recyclerView3 = contentView.findViewById(R.id.recycler3);
        RecyclerView recyclerView4 = contentView.findViewById(R.id.recycler4);
        RecyclerView recyclerView5 = contentView.findViewById(R.id.recycler5);
        RecyclerView recyclerView6 = contentView.findViewById(R.id.recycler6);
        RecyclerView recyclerView7 = contentView.findViewById(R.id.recycler7);

        TextView enter = contentView.findViewById(R.id.pop_check_enter);
        TextView clear = contentView.findViewById(R.id.pop_check_clear);

        recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView5.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView6.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView7.setLayoutManager(new GridLayoutManager(activity, 4));

        // Variable names do not match the adapter types here. nameMultiAdapter and
        // nameMultiAdapter1 are single-choice, and keyValueSingleAdapter1 is multi-choice.
        KeyValueSingleAdapter nameSingleAdapter = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(2), filterSelectionSumFilter);
        KeyValueMultiAdapter keyValueSingleAdapter1 = new KeyValueMultiAdapter(R.layout.item_pop_shaixuan, mDatas.get(3), filterSelectionSaXuan);
        KeyValueSingleAdapter nameMultiAdapter = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(4), filterSelectionYouHui1);
        KeyValueSingleAdapter nameSingleAdapte2 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(5), filterSelectionYouHui2);
        KeyValueSingleAdapter nameSingleAdapte3 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(6), filterSelectionYouHui3);
        KeyValueSingleAdapter nameMultiAdapter1 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(7), filterSelectionChaoWang);

        KeyValueMultiAdapter keyValueMultiAdapter = new KeyValueMultiAdapter(R.layout.item_pop_shaixuan, mDatas.get(8), filterHXfeature);

        // Each group goes to the RecyclerView of the same ordinal: mDatas entry 2 to recycler1,
        // and so on through entry 8 to recycler7.
        recyclerView1.setAdapter(nameSingleAdapter);
        recyclerView2.setAdapter(keyValueSingleAdapter1);
        recyclerView3.setAdapter(nameMultiAdapter);
        recyclerView4.setAdapter(nameSingleAdapte2);
        recyclerView5.setAdapter(nameSingleAdapte3);
        recyclerView6.setAdapter(nameMultiAdapter1);
        recyclerView7.setAdapter(keyValueMultiAdapter);

        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any non-empty summary leaves the anchor checked, and an empty one resets it to normal
        // with black text.
        popupWindow.setOnDismissListener(()-> {
            if (moreFilterSelection.isEmpty()){
                ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                ((FilterTextView)view).setNormalState();
            }else {
                ((FilterTextView)view).setCheckedState();
            }
        });
        popupWindow.setFocusable(true);

        enter.setOnClickListener(v -> {
            // Single-choice groups pass their selectedIds and selectedNames fields as they stand:
            // the preset key and name, the last tapped row, or empty. When a group started empty,
            // row 0 is drawn selected but empty strings are reported until a tap. Multi-choice
            // groups are read through getSelected, so their ids end with a comma.
            listener1.onMultiLevelSelected(
                    nameSingleAdapter.selectedIds,nameSingleAdapter.selectedNames,
                    keyValueSingleAdapter1.getSelected("key"),keyValueSingleAdapter1.getSelected("name"),
                    nameMultiAdapter.selectedIds,nameMultiAdapter.selectedNames,
                    nameSingleAdapte2.selectedIds,nameSingleAdapte2.selectedNames,
                    nameSingleAdapte3.selectedIds,nameSingleAdapte3.selectedNames,
                    nameMultiAdapter1.selectedIds,nameMultiAdapter1.selectedNames,
                    keyValueMultiAdapter.getSelected("key"),keyValueMultiAdapter.getSelected("name")

            );

            // The summary leaves out single-choice names equal to "不限" and appends the rest
            // without separators. Example: names "", "A", "不限", "", "" plus multi names "x,y" and
            // "" give "Ax,y". The dismiss handler uses only whether this string is empty.
            StringBuffer selecNames = new StringBuffer();
            if (!nameSingleAdapter.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapter.selectedNames);
            }
            if (!nameMultiAdapter.selectedNames.equals("不限")){
                selecNames.append(nameMultiAdapter.selectedNames);
            }
            if (!nameSingleAdapte2.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapte2.selectedNames);
            }
            if (!nameSingleAdapte3.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapte3.selectedNames);
            }
            if (!nameMultiAdapter1.selectedNames.equals("不限")){
                selecNames.append(nameMultiAdapter1.selectedNames);
            }
            selecNames.append(keyValueSingleAdapter1.getSelected("name"));
            selecNames.append(keyValueMultiAdapter.getSelected("name"));
            // The summary is stored before dismiss so the dismiss handler can read it.
            moreFilterSelection =selecNames.toString();
            popupWindow.dismiss();
        });

        // Clear resets flags and fields only, and nothing is reported until enter. Single-choice
        // groups end with no row selected rather than row 0.
        clear.setOnClickListener(v -> {
            nameSingleAdapter.clearSelection();
            keyValueSingleAdapter1.clearSelection();
            nameMultiAdapter.clearSelection();
            nameSingleAdapte2.clearSelection();
            nameSingleAdapte3.clearSelection();
            nameMultiAdapter1.clearSelection();
            keyValueMultiAdapter.clearSelection();
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)view).setOpenState();
        // Placed with showPopupWindow; showMultiLevelFilterPopup is otherwise the same and uses
        // showPopupAnchored.
        showPopupWindow(popupWindow, view);
    }

    //筛选3专用
    private static String moreFilterSelection="";

    /**
     * Number of flagged rows across the five MultiSelectFilterAdapter groups of
     * showWendaReleasePopup. It is set from the preloaded flags at open, raised and lowered by
     * taps, and zeroed by the clear button.
     */
    static int selectedCount;

    /**
     * Multi-choice grid adapter that keeps its selection in each IdNameItem's flag, so the
     * caller's item objects still carry the state after the popup closes. A tap toggles a flag,
     * and the shared selectedCount caps the picks at five.
     */
    static class MultiSelectFilterAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        public MultiSelectFilterAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedIds,Context context) {
            super(layoutResId, data);
            this.selectedIds=selectedIds;
            this.items=data;
            this.context=context;
            // An empty selectedIds clears every flag. Otherwise each item whose id is in the comma
            // list is flagged, and the others keep the flag they already had, so flags from an
            // earlier opening can remain.
            if (selectedIds.isEmpty()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).flag=false;
                }
            }else {
                List<String> selectedValuesPosition = Arrays.asList(selectedIds.split(","));
                for (int i = 0; i < data.size(); i++) {
                    for (int s = 0; s < selectedValuesPosition.size(); s++) {
                        if (data.get(i).id.equals(selectedValuesPosition.get(s))){
                            data.get(i).flag=true;
                        }else {
                            data.get(i).flag=data.get(i).flag;
                        }
                    }
                }
            }

        }
        /**
         * selectedNames and selectedIds cache the result of the last getSelected call;
         * clearSelection empties them.
         */
        private String selectedNames="";
        private String selectedIds="";
        private List<IdNameItem> items;
        private Context context;

        /**
         * Clears every flag and both cached strings and rebinds. selectedCount is left alone, and
         * the caller resets it.
         */
        public void clearSelection(){
            for (int i = 0; i < items.size(); i++) {
                items.get(i).flag=false;
            }
            selectedNames="";
            selectedIds="";
            notifyDataSetChanged();
        }

        /**
         * Walks items in list order and collects the id and name of each flagged item, each
         * followed by a comma. The names string drops its last character when longer than one
         * character, while ids keep the trailing comma. Example: flags on (1, A) and (4, B) give
         * "A,B" for "name" and "1,4," for any other type.
         */
        public String getSelected(String type){
            StringBuffer names=new StringBuffer();
            StringBuffer ids=new StringBuffer();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).flag){
                    ids.append(items.get(i).id+",");
                    names.append(items.get(i).name+",");
                }
            }

            if (names.length() > 1) {
                selectedNames =names.substring(0, names.length() - 1);
            }else {
                selectedNames = names.toString();
            }
            selectedIds=ids.toString();
            if (type.equals("name")){
                return selectedNames;
            }
            return selectedIds;
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.name);
            if(item.flag){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#333333"));
            }
            // A tap on a flagged row lowers the count and clears the flag. A tap on an unflagged
            // row is refused with a toast once the count is already 5. The context is cast to
            // Activity for the toast, so it must be an Activity.
            textView.setOnClickListener(v -> {
                if (item.flag){
                    selectedCount--;
                    item.flag=false;
                }else {
                    if (selectedCount==5){
                        ToastUtils.showToast((Activity) context,"问题类型最多选择5项");
                        return;
                    }
                    selectedCount++;
                    item.flag=true;
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Value from the last right-side tap in showSubAreaPopup. It is cleared when the popup opens
     * with an empty selectParams.
     */
    private static String streetSelection="";
    /**
     * Same as showAreaPopup but over buildSameCityPositionTags. It keeps its own streetSelection and is
     * placed by showPopupWindow.
     */
    public static void showSubAreaPopup(Context activity, View view, SearchConditions.PositionFilter filter, String mPositionSelection, String selectParams, AreaSelectListener listener) {
        // activity and filter must be non-null, and selectParams must be non-null because isEmpty
        // is called on it.
        if(activity != null && filter != null){
            if (selectParams.isEmpty()){
                streetSelection="";
            }
            View contentView = View.inflate(activity, R.layout.layout_area_popupwindow, null);
            View close_view = contentView.findViewById(R.id.close_view);
            // The left tags come from buildSameCityPositionTags, while the right entries are still
            // looked up by tag value through getCategoryPositions.
            List<FilterOption> area1Items = FilterUtils.buildSameCityPositionTags(filter);
            String[] selectValues = new String[]{area1Items.get(0).key, area1Items.get(0).value};
            if(!StringUtils.isBlank(selectParams)){
                for (FilterOption item : area1Items) {
                    if (item.value.equals(selectParams)){
                        selectValues[0] = item.key;
                    }
                }
                selectValues[1] = selectParams;
            }
            RecyclerView area1Recyclerview = contentView.findViewById(R.id.area_filter_level1);
            area1Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            ValueLevel1Adapter area1Adapter = new ValueLevel1Adapter(R.layout.item_pop_filter_config2, area1Items, selectValues[1]);
            area1Recyclerview.setAdapter(area1Adapter);

            RecyclerView area2Recyclerview = contentView.findViewById(R.id.area_filter_level2);
            area2Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
            ValueLevel2Adapter area2Adapter = new ValueLevel2Adapter(R.layout.item_pop_filter_config3, FilterUtils.getCategoryPositions(filter, selectValues[1]), mPositionSelection);
            area2Recyclerview.setAdapter(area2Adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(()-> {
                // As in showAreaPopup, empty, "不限" or "全部" give the normal state, and any other
                // value gives checked.
                if (streetSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else if (streetSelection.equals("不限")||streetSelection.equals("全部")){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            popupWindow.setFocusable(true);

            area1Adapter.setOnItemClickListener((adapter, itemView, position) -> {
                FilterOption area1Item = area1Items.get(position);
                selectValues[0] = area1Item.key;
                selectValues[1] = area1Item.value;
                area1Adapter.setSelectedValue(area1Item.value);
                area2Adapter.setNewData(FilterUtils.getCategoryPositions(filter, area1Item.value));
            });

            // Only a right-side tap reports and closes; the selectValues array passed to the
            // listener reflects the last left tap.
            area2Adapter.setOnItemClickListener((adapter, itemView, position) -> {
                if(listener != null){
                    FilterOption area2Item = area2Adapter.getData().get(position);
                    streetSelection=area2Item.value;
                    listener.onAreaSelected(selectValues, area2Item.key, area2Item.value);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });

            close_view.setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupWindow(popupWindow, view);
        }
    }

    /**
     * Concatenated id strings from the last enter in showWendaTypePopup. It is cleared when the
     * anchor reads "问答类型" at open.
     */
    private static String questionTypeSelection="";
    /**
     * Five multi-choice NameMultiAdapter groups with no limit on picks. Enter reports five id and
     * name pairs and stores the joined ids for the dismiss handler. Nothing happens when activity
     * or any list is null.
     */
    public static void showWendaTypePopup(Context activity, View view,
                                          List<IdNameItem> itemAll1, List<IdNameItem> itemAll2,
                                          List<IdNameItem> itemAll3, List<IdNameItem> itemAll4,
                                          List<IdNameItem> itemAll5, String filterSelectAll1, String filterSelectAll2,
                                          String filterSelectAll3, String filterSelectAll4, String filterSelectAll5,
                                          GroupFilterListener listener) {
        if(activity != null && itemAll1 != null&& itemAll2 != null&& itemAll3 != null
                && itemAll4 != null&& itemAll5 != null){

            if(((FilterTextView) view).getText().toString().equals("问答类型")){
                questionTypeSelection ="";
            }

            View contentView = View.inflate(activity, R.layout.layout_popupwindow_wenda, null);
            RecyclerView recyclerView1 = contentView.findViewById(R.id.recycler1);
            RecyclerView recyclerView2 = contentView.findViewById(R.id.recycler2);
            RecyclerView recyclerView3 = contentView.findViewById(R.id.recycler3);
            RecyclerView recyclerView4 = contentView.findViewById(R.id.recycler4);
            RecyclerView recyclerView5 = contentView.findViewById(R.id.recycler5);
            TextView enter = contentView.findViewById(R.id.pop_check_enter);
            TextView clear = contentView.findViewById(R.id.pop_check_clear);

            recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView5.setLayoutManager(new GridLayoutManager(activity, 4));

            // Each adapter writes flags into its own list's items, starting from the
            // comma-separated ids passed for that group.
            NameMultiAdapter adapter1 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemAll1, filterSelectAll1);
            NameMultiAdapter adapter2 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemAll2, filterSelectAll2);
            NameMultiAdapter adapter3 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemAll3, filterSelectAll3);
            NameMultiAdapter adapter4 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemAll4, filterSelectAll4);
            NameMultiAdapter adapter5 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemAll5, filterSelectAll5);

            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
            recyclerView4.setAdapter(adapter4);
            recyclerView5.setAdapter(adapter5);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any flagged id in any group leaves the anchor checked; an empty result resets it to
            // normal with #bcbcbc text.
            popupWindow.setOnDismissListener(()-> {
                if (questionTypeSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#bcbcbc"));
                }else{
                    ((FilterTextView)view).setCheckedState();}
            });
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setFocusable(true);

            enter.setOnClickListener(v -> {
                 listener.onGroupSelected(
                         adapter1.getSelected("key"), adapter1.getSelected("name"),
                         adapter2.getSelected("key"), adapter2.getSelected("name"),
                         adapter3.getSelected("key"), adapter3.getSelected("name"),
                         adapter4.getSelected("key"), adapter4.getSelected("name"),
                         adapter5.getSelected("key"), adapter5.getSelected("name")
                 );
                // Joins the five id strings with no separator. Each non-empty one already ends in
                // a comma, so "2," + "" + "5,8," gives "2,5,8,". Only whether the result is empty
                // matters.
                questionTypeSelection= new StringBuffer().append(adapter1.getSelected("key")).append(adapter2.getSelected("key"))
                        .append(adapter3.getSelected("key")).append(adapter4.getSelected("key"))
                        .append(adapter5.getSelected("key")).toString();
                popupWindow.dismiss();
            });

            // Clear leaves questionTypeSelection unchanged, so closing after clear without enter
            // keeps the previous anchor state.
            clear.setOnClickListener(v -> {
                adapter1.clearSelection();
                adapter2.clearSelection();
                adapter3.clearSelection();
                adapter4.clearSelection();
                adapter5.clearSelection();
            });

            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }

    /**
     * Price popup with two tabs, unit price in 元 and total price in 万, that swap the grid between
     * itemsUnitPrice and itemsTotalPrice and decide the unit in typed names. When isShowQufen is
     * true it starts on unit price; when false it switches to total before any prefill. It shares
     * rentSelection with showRentPopup and reports through PriceFilterListener, passing the tab as
     * a flag.
     */
    public static void showPriceRangePopup(Context activity,boolean isShowQufen, View anchor, List<IdNameItem> itemsUnitPrice, List<IdNameItem> itemsTotalPrice,
                                           String filterSelection, PriceFilterListener listener) {
        // Overwriting rentSelection with filterSelection discards whatever showRentPopup left;
        // grid rows compare their names against it on each bind.
        rentSelection=filterSelection;
       View contentView = View.inflate(activity, R.layout.popupwindow_price, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView pop_check_enter = contentView.findViewById(R.id.pop_check_enter);
        TextView pop_check_clear = contentView.findViewById(R.id.pop_check_clear);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        List<TextView> listtv = new ArrayList<>();
        Map<String,String> map = new HashMap<>();
        EditText et_low_input = contentView.findViewById(R.id.et_low_input);
        EditText et_high_input = contentView.findViewById(R.id.et_high_input);


        // Uses the same painting and tap logic as the rent grid. It starts on itemsUnitPrice, and
        // the tab handlers later swap its data.
        BaseQuickAdapter<IdNameItem, BaseViewHolder> adapter = new BaseQuickAdapter<IdNameItem, BaseViewHolder>(R.layout.item_pop_check816, itemsUnitPrice) {

            @Override
            protected void convert(BaseViewHolder helper, IdNameItem item) {
                // A name found in either list counts as a preset, so b is true even when the grid
                // is showing the other list.
                boolean b=false;
                for (IdNameItem idNameItem : itemsUnitPrice) {
                    if (idNameItem.name.equals(rentSelection)){
                        b=true;
                        break;
                    }else {
                        b = false;
                    }
                }
                for (IdNameItem idNameItem : itemsTotalPrice) {
                    if (idNameItem.name.equals(rentSelection)){
                        b=true;
                        break;
                    }
                }
                // (empty selection and row is "不限") or (exact name match) paints the row selected
                // and writes it into map, as in the rent grid.
                if (rentSelection.isEmpty() && "不限".equals(item.name) || rentSelection.equals(item.name) ){
                    helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                    ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    map.put("id", item.id);
                    map.put("name",item.name);
                }else {
                    helper.itemView.setBackgroundResource(R.drawable.house_type_unselect);
                    ((TextView) helper.itemView).setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                }
                // When rentSelection is in neither list, position 0 is also painted selected.
                if (!b){
                    if (helper.getAdapterPosition()==0){
                        helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                        ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }
                }
                ((TextView) helper.itemView).setText(item.name);
                TextView tv = (TextView) helper.itemView;
                listtv.add(tv);
                // A tap stores the row in map, empties both inputs, and leaves only the tapped
                // view painted selected.
                helper.itemView.setOnClickListener(v -> {
                    map.put("id", item.id);
                    map.put("name",item.name);
                    et_low_input.setText("");
                    et_high_input.setText("");
                    for (TextView tv_compent : listtv) {
                        if (tv_compent==v){
                            helper.itemView.setBackgroundResource(R.drawable.house_type_select);
                            ((TextView) helper.itemView).setTextColor(AppUtils.getColor(R.color.color_FF890B));
                        }else {
                            tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                            tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                        }
                    }
                });
            }
        };

        TextView tvUnitPrice = contentView.findViewById(R.id.tv_unit_price);
        TextView tvUnitPriceUnit = contentView.findViewById(R.id.tv_unit_price_unit);
        View vUnitSelected = contentView.findViewById(R.id.v_unit_selected);
        TextView tvTotalPrice = contentView.findViewById(R.id.tv_total_price);
        TextView tvTotalPriceUnit = contentView.findViewById(R.id.tv_total_price_unit);
        View vTotalSelected = contentView.findViewById(R.id.v_total_selected);
        TextView tvCustomUnit = contentView.findViewById(R.id.tv_custom_unit);

        // This preset test over both lists decides below whether the inputs are prefilled.
        boolean b=false;
        for (IdNameItem idNameItem : itemsUnitPrice) {
            if (idNameItem.name.equals(rentSelection)){
                b=true;
                break;
            }else {
                b = false;
            }
        }
        for (IdNameItem idNameItem : itemsTotalPrice) {
            if (idNameItem.name.equals(rentSelection)){
                b=true;
                break;
            }
        }
        // Without isShowQufen, the popup starts in total mode. This runs before the prefill below
        // because updatePriceUnitViews empties both inputs. With isShowQufen, the grid starts with
        // itemsUnitPrice and priceInYuan is set to match.
        if (!isShowQufen){
            priceInYuan=false;
            // Loads itemsTotalPrice into the adapter, makes the total tab active, and sets 万 as
            // the custom unit.
            updatePriceUnitViews(false, itemsTotalPrice, adapter,
                    tvUnitPrice, tvUnitPriceUnit, vUnitSelected,
                    tvTotalPrice, tvTotalPriceUnit, vTotalSelected,
                    et_low_input, et_high_input, tvCustomUnit);//外部触发一次事件 初始化
        }else {
            priceInYuan=true;
        }
        // The prefill reads 万 suffixes in total mode and 元 suffixes in unit mode. Example: in
        // total mode "300万及以上" puts 300 in the low input, and "200-300万" puts 200 low and 300 high
        // once 万 and 元 are removed.
        if (!b){
            if (!isShowQufen){
                if (rentSelection.contains("万及以上")) {
                    String[] split = rentSelection.split("万及以上");
                    et_low_input.setText(split[0]);
                } else if (rentSelection.contains("万及以下")) {
                    String[] split = rentSelection.split("万及以下");
                    et_high_input.setText(split[0]);
                }else if (rentSelection.contains("-")) {
                    String[] split = rentSelection.split("-");
                    et_low_input.setText(split[0]);
                    et_low_input.setText(split[0]);
                    String s = rentSelection.split("-")[1].replace("万", "").replace("元", "");
                    et_high_input.setText(s);
                }
            }else {
                // In unit mode a label ending in 万 matches neither suffix test, so it is prefilled
                // only if it contains a dash.
                if (rentSelection.contains("元及以上")) {
                    String[] split = rentSelection.split("元及以上");
                    et_low_input.setText(split[0]);
                } else if (rentSelection.contains("元及以下")) {
                    String[] split = rentSelection.split("元及以下");
                    et_high_input.setText(split[0]);
                }else if (rentSelection.contains("-")) {
                    String[] split = rentSelection.split("-");
                    et_low_input.setText(split[0]);
                    String s = rentSelection.split("-")[1].replace("万", "").replace("元", "");
                    et_high_input.setText(s);
                }
            }
        }
        // The adapter is attached after the prefill, and the watchers only further down, so the
        // prefill causes no repaint.
        recyclerView.setAdapter(adapter);
        // The unit tab switches to 元: updatePriceUnitViews loads itemsUnitPrice and empties the
        // inputs, then rentSelection is emptied before the second setNewData. The rows therefore
        // bind with no selection, so "不限" and row 0 are painted selected.
        contentView.findViewById(R.id.rl_unit_price).setOnClickListener(v -> {
            priceInYuan = true;
            updatePriceUnitViews(true, itemsUnitPrice, adapter,
                    tvUnitPrice, tvUnitPriceUnit, vUnitSelected,
                    tvTotalPrice, tvTotalPriceUnit, vTotalSelected,
                    et_low_input, et_high_input, tvCustomUnit);
            rentSelection="";
            adapter.setNewData(priceInYuan ? itemsUnitPrice : itemsTotalPrice);
        });
        // The total tab is the mirror image: 万, itemsTotalPrice, and an emptied selection.
        contentView.findViewById(R.id.rl_total_price).setOnClickListener(v -> {
            priceInYuan = false;
            updatePriceUnitViews(false, itemsTotalPrice, adapter,
                    tvUnitPrice, tvUnitPriceUnit, vUnitSelected,
                    tvTotalPrice, tvTotalPriceUnit, vTotalSelected,
                    et_low_input, et_high_input, tvCustomUnit);
            rentSelection="";
            adapter.setNewData(priceInYuan ? itemsUnitPrice : itemsTotalPrice);
        });

       // Text in either input repaints the grid so only "不限" looks selected. The tab switches
       // empty the inputs and so trigger this as well.
       et_low_input.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextView tv_compent : listtv) {
                    if ("不限".equals(tv_compent.getText().toString())){
                        tv_compent.setBackgroundResource(R.drawable.house_type_select);
                        tv_compent.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }else {
                        tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                        tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    }
                }
            }
        });
        // This is the same repaint for the high input.
        et_high_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextView tv_compent : listtv) {
                    if ("不限".equals(tv_compent.getText().toString())){
                        tv_compent.setBackgroundResource(R.drawable.house_type_select);
                        tv_compent.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }else {
                        tv_compent.setBackgroundResource(R.drawable.house_type_unselect);
                        tv_compent.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    }
                }
            }
        });

       PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // As in showRentPopup, the anchor state follows apartmentSelection, which the enter button
        // below writes.
        popupWindow.setOnDismissListener(()-> {
            if (apartmentSelection!=null&&apartmentSelection.isEmpty()){
                ((FilterTextView)anchor).setTextColor(Color.parseColor("#000000"));
                ((FilterTextView)anchor).setNormalState();
            }else {
                ((FilterTextView)anchor).setCheckedState();
            }
        });

        contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        // Clear empties the inputs and the selection, then rebinds whichever list the active tab
        // shows.
        pop_check_clear.setOnClickListener(view -> {
            et_low_input.setText("");
            et_high_input.setText("");
            rentSelection="";
            adapter.setNewData(priceInYuan ? itemsUnitPrice : itemsTotalPrice);
        });
        // Builds the id and name as showRentPopup does, using 元 or 万 for the active tab. Example:
        // low 200 and high 300 in total mode give id "200-300" and name "200-300万"; high 500 alone
        // in unit mode gives "500元及以下". priceInYuan is passed as isUnitPrice.
        pop_check_enter.setOnClickListener(v -> {
            String id,showName;
            if (et_low_input.getText().toString().isEmpty()&&et_high_input.getText().toString().isEmpty()){
                if (map.get("id")==null){
                    id = "";
                }else {
                    id= map.get("id");
                }
                if (map.get("name")==null){
                    showName="不限";
                }else {
                    showName=map.get("name");
                }
            }else {
                id=et_low_input.getText().toString()+"-"+et_high_input.getText().toString();
                showName=et_low_input.getText().toString()+"-"+et_high_input.getText().toString()+(priceInYuan?"元":"万");
                if (et_low_input.getText().toString().isEmpty()){
                    showName=et_high_input.getText().toString()+(priceInYuan?"元":"万")+"及以下";
                }
                if (et_high_input.getText().toString().isEmpty()){
                    showName=et_low_input.getText().toString()+(priceInYuan?"元":"万")+"及以上";
                }
            }
            // A name of "不限" is stored as empty, so the dismiss handler shows the normal state.
            if ("不限".equals(showName)){
                apartmentSelection="";
            }else {
                apartmentSelection=showName;
            }
            listener.onPriceSelected(id, showName,priceInYuan);
            popupWindow.dismiss();
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)anchor).setOpenState();
        showPopupAnchored(popupWindow, anchor, activity);
    }

    /**
     * Switches the popup between unit mode (true) and total mode (false). It loads items into the
     * adapter, colours the active tab's labels black and the other tab's grey, shows only the
     * active tab's indicator, empties both inputs, and sets their hints and the unit label to 元 or
     * 万. Emptying the inputs fires their watchers once they are attached.
     */
    private static void updatePriceUnitViews(boolean isUnitSelected, List<IdNameItem> items, BaseQuickAdapter<IdNameItem, BaseViewHolder> adapter,
                                       TextView unitPrice, TextView unitPriceUnit, View unitSelected,
                                       TextView totalPrice, TextView totalPriceUnit, View totalSelected,
                                       EditText lowInput, EditText highInput, TextView customUnit) {
        adapter.setNewData(items);

        unitPrice.setTextColor(Color.parseColor(isUnitSelected ? "#000000" : "#888888"));
        unitPriceUnit.setTextColor(Color.parseColor(isUnitSelected ? "#000000" : "#888888"));
        unitSelected.setVisibility(isUnitSelected ? View.VISIBLE : View.INVISIBLE);

        totalPrice.setTextColor(Color.parseColor(isUnitSelected ? "#888888" : "#000000"));
        totalPriceUnit.setTextColor(Color.parseColor(isUnitSelected ? "#888888" : "#000000"));
        totalSelected.setVisibility(isUnitSelected ? View.INVISIBLE : View.VISIBLE);
        lowInput.setText("");
        highInput.setText("");
        lowInput.setHint(isUnitSelected ? "最低单价" : "最低总价");
        highInput.setHint(isUnitSelected ? "最高单价" : "最高总价");
        customUnit.setText(isUnitSelected ? "元":"万");
    }

    /**
     * Summary of names from the last enter in showMultiFilterPopup. It is cleared when the anchor
     * reads "筛选" at open.
     */
    private static String multiFilterSelection="";

    /**
     * Five-group filter with three single-choice NameSingleAdapter groups followed by two
     * multi-choice NameMultiAdapter groups. Enter reports five id and name pairs and stores a
     * summary for the dismiss handler. Nothing happens when activity or any list is null.
     */
    public static void showMultiFilterPopup(Context activity, View view, List<IdNameItem> itemAll, List<IdNameItem> itemCuXiao,
                                             List<IdNameItem> itemKanFang,List<IdNameItem> itemGuoQi,List<IdNameItem> itemMenKan,
                                            String filterSelection, String filterCuXiao, String filterKanFang, String filterGuoQi, String filterMenKan,
                                            GroupFilterListener listener) {
        if(activity != null && itemAll != null && itemCuXiao != null && itemKanFang != null && itemGuoQi != null && itemMenKan != null) {

            if(((FilterTextView) view).getText().toString().equals("筛选")){
                multiFilterSelection = "";
            }

            View contentView = View.inflate(activity, R.layout.layout_popupwindow_shaixuan2, null);
            RecyclerView recyclerView0 = contentView.findViewById(R.id.recycler1);
            RecyclerView recyclerView1 = contentView.findViewById(R.id.recycler2);
            RecyclerView recyclerView2 = contentView.findViewById(R.id.recycler3);
            RecyclerView recyclerView3 = contentView.findViewById(R.id.recycler4);
            RecyclerView recyclerView4 = contentView.findViewById(R.id.recycler5);
            TextView enter = contentView.findViewById(R.id.pop_check_enter);
            TextView clear = contentView.findViewById(R.id.pop_check_clear);

            recyclerView0.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));


            NameSingleAdapter adapter0 = new NameSingleAdapter(R.layout.item_pop_shaixuan, itemAll, filterSelection);
            NameSingleAdapter adapter1 = new NameSingleAdapter(R.layout.item_pop_shaixuan, itemCuXiao, filterCuXiao);
            NameSingleAdapter adapter2 = new NameSingleAdapter(R.layout.item_pop_shaixuan, itemKanFang, filterKanFang);
            NameMultiAdapter adapter3 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemGuoQi, filterGuoQi);
            NameMultiAdapter adapter4 = new NameMultiAdapter(R.layout.item_pop_shaixuan, itemMenKan, filterMenKan);

            recyclerView0.setAdapter(adapter0);
            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);
            recyclerView3.setAdapter(adapter3);
            recyclerView4.setAdapter(adapter4);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(()-> {
                if (multiFilterSelection.isEmpty()){
                    ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
                    ((FilterTextView)view).setNormalState();
                }else {
                    ((FilterTextView)view).setCheckedState();
                }
            });
            contentView.findViewById(R.id.view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setFocusable(true);

            enter.setOnClickListener(v -> {
                // The single-choice groups report their fields directly. A group that started
                // empty has row 0 drawn as flagged, yet it reports empty strings until a tap.
                listener.onGroupSelected(adapter0.selectedIds, adapter0.selectedNames,
                        adapter1.selectedIds, adapter1.selectedNames,
                        adapter2.selectedIds, adapter2.selectedNames,
                        adapter3.getSelected("key"), adapter3.getSelected("name"),
                        adapter4.getSelected("key"), adapter4.getSelected("name"));

                // Names equal to "不限" from the single-choice groups are left out, and the rest are
                // appended without separators. Example: "", "A", "不限", then multi names "x" and ""
                // give "Ax".
                StringBuffer selecNames = new StringBuffer();
                if (!adapter0.selectedNames.equals("不限")){
                    selecNames.append(adapter0.selectedNames);
                }
                if (!adapter1.selectedNames.equals("不限")){
                    selecNames.append(adapter1.selectedNames);
                }
                if (!adapter2.selectedNames.equals("不限")){
                    selecNames.append(adapter2.selectedNames);
                }
                selecNames.append(adapter3.getSelected("name"));
                selecNames.append(adapter4.getSelected("name"));
                multiFilterSelection =selecNames.toString();

                popupWindow.dismiss();
            });

            // Clear resets all five groups to no selection; the stored summary changes only on
            // enter.
            clear.setOnClickListener(v -> {
                adapter0.clearSelection();
                adapter1.clearSelection();
                adapter2.clearSelection();
                adapter3.clearSelection();
                adapter4.clearSelection();

            });

            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }
    /**
     * Multi-choice grid over IdNameItem flags with no limit on picks. It works like
     * MultiSelectFilterAdapter otherwise: getSelected returns ids with a trailing comma and names
     * without one.
     */
    static class NameMultiAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        public NameMultiAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedIds) {
            super(layoutResId, data);
            this.selectedIds=selectedIds;
            this.items=data;
            if (selectedIds.isEmpty()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).flag=false;
                }
            }else {
                // Listed ids are flagged, and every other item keeps the flag it already had, so
                // an item flagged earlier stays flagged even when its id is not in the list.
                List<String> selectedValuesPosition = Arrays.asList(selectedIds.split(","));
                for (int i = 0; i < data.size(); i++) {
                    for (int s = 0; s < selectedValuesPosition.size(); s++) {
                        if (data.get(i).id.equals(selectedValuesPosition.get(s))){
                            data.get(i).flag=true;
                        }else {
                            if (data.get(i).flag){
                                data.get(i).flag=true;
                            }else {
                                data.get(i).flag=false;
                            }
                        }
                    }
                }
            }

        }
        private String selectedNames="";
        private String selectedIds="";
        private List<IdNameItem> items;

        /**
         * Clears every flag and both cached strings, then rebinds.
         */
        public void clearSelection(){
            for (int i = 0; i < items.size(); i++) {
                items.get(i).flag=false;
            }
            selectedNames="";
            selectedIds="";
            notifyDataSetChanged();
        }

        /**
         * Example: flagged items (2, X) and (5, Y) give "2,5," for "key" and "X,Y" for "name"; no
         * flags give "" for both.
         */
        public String getSelected(String type){
            StringBuffer names=new StringBuffer();
            StringBuffer ids=new StringBuffer();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).flag){
                    ids.append(items.get(i).id+",");
                    names.append(items.get(i).name+",");
                }
            }

            if (names.length() > 1) {
                selectedNames =names.substring(0, names.length() - 1);
            }else {
                selectedNames = names.toString();
            }
            selectedIds=ids.toString();
            if (type.equals("name")){
                return selectedNames;
            }
            return selectedIds;
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.name);
            if(item.flag){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#333333"));
            }
            // A tap simply toggles the flag and rebinds; nothing limits how many rows are flagged.
            textView.setOnClickListener(v -> {
                item.flag=!item.flag;
                notifyDataSetChanged();
            });
        }
    }
    //筛选2 专用
    static class NameSingleAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        /**
         * Single-choice grid where at most one row is flagged after construction. An empty
         * selectedIds flags row 0 only. Otherwise only a row whose id equals the whole selectedIds
         * string is flagged, so a comma list matches nothing, and selectedNames takes that row's
         * name.
         */
        public NameSingleAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedIds) {
            super(layoutResId, data);
            initialSelection =selectedIds;
            this.selectedIds=selectedIds;
            this.items=data;
            if (selectedIds.isEmpty()){
                for (int i = 0; i < data.size(); i++) {
                    if (i==0){
                        data.get(0).flag=true;
                    }else {
                        data.get(i).flag=false;
                    }
                }
            }else {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).id.equals(selectedIds)){data.get(i).flag=true;}else {
                        data.get(i).flag=false;
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).flag){
                        selectedNames=data.get(i).name;
                    }
                }
            }

        }
        /**
         * selectedNames and selectedIds hold what the popup reports. The constructor sets them
         * (the name only when a row matched), and taps change them.
         */
        private String selectedNames="";
        private String selectedIds="";
        private List<IdNameItem> items;

        /**
         * Clears every flag and both strings, so no row, not even row 0, is shown selected.
         */
        public void clearSelection(){
            for (int i = 0; i < items.size(); i++) {
                items.get(i).flag=false;
            }
            selectedNames="";
            selectedIds="";
            notifyDataSetChanged();
        }

        /**
         * The starting selection; taps only check whether it is empty.
         */
        private String initialSelection;

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.name);
            if(item.flag){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#333333"));
            }
            // A tap on the flagged row unflags it and empties the reported id and name. A tap on
            // any other row clears every flag, flags the tapped row, and records its id and name.
            // Both branches of the initialSelection test clear all flags; the second just skips
            // rows that are already false.
            textView.setOnClickListener(v -> {
                if (item.flag){item.flag=false;
                    selectedIds="";
                    selectedNames="";
                }else {
                    if (initialSelection.equals("")){
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).flag=false;
                        }
                    }else{
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).flag){
                                items.get(i).flag=false;
                            }
                        }
                    }
                    item.flag=true;
                    selectedIds=item.id;
                    selectedNames=item.name;
                }
                notifyDataSetChanged();
            });
        }
    }
    //筛选3 多选
    static class KeyValueMultiAdapter extends BaseQuickAdapter<FilterOption,BaseViewHolder> {
        /**
         * Multi-choice grid over FilterOption, matched by key and shown by value. It follows the
         * same rules as NameMultiAdapter, with flags read and written through isFlag and setFlag,
         * and unselected text in black.
         */
        public KeyValueMultiAdapter(int layoutResId,  @android.support.annotation.Nullable List<FilterOption> data, String selectedIds) {
            super(layoutResId, data);
            initialSelection =selectedIds;
            this.selectedIds=selectedIds;
            this.items=data;
            if (selectedIds.isEmpty()){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setFlag(false);
                }
            }else {
                // Listed keys are flagged, and every other option keeps the flag it already had.
                List<String> selectedValuesPosition = Arrays.asList(selectedIds.split(","));
                for (int i = 0; i < data.size(); i++) {
                    for (int s = 0; s < selectedValuesPosition.size(); s++) {
                        if (data.get(i).key.equals(selectedValuesPosition.get(s))){
                            data.get(i).setFlag(true);
                        }else {
                            data.get(i).setFlag(data.get(i).isFlag());
                        }
                    }
                }
            }
        }
        private String selectedNames="";
        private String selectedIds="";
        private String initialSelection;
        private List<FilterOption> items;

        /**
         * Clears every flag and both cached strings, then rebinds.
         */
        public void clearSelection(){
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFlag(false);
            }
            selectedNames="";
            selectedIds="";
            notifyDataSetChanged();
        }

        /**
         * Example: flagged options with keys a and c and values A and C give "a,c," for "key" and
         * "A,C" for "name".
         */
        public String getSelected(String type){
            StringBuffer names=new StringBuffer();
            StringBuffer ids=new StringBuffer();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isFlag()){
                    ids.append(items.get(i).key+",");
                    names.append(items.get(i).value+",");
                }
            }

            if (names.length() > 1) {
                selectedNames =names.substring(0, names.length() - 1);
            }else {
                selectedNames = names.toString();
            }
            selectedIds=ids.toString();
            if (type.equals("name")){
                return selectedNames;
            }
            return selectedIds;
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.value);
            if(item.isFlag()){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#000000"));
            }
            // A tap toggles the option's flag with no limit, and rebinds.
            textView.setOnClickListener(v -> {
                item.setFlag(!item.isFlag());
                notifyDataSetChanged();
            });
        }
    }
    //筛选3 单选
    static class KeyValueSingleAdapter extends BaseQuickAdapter<FilterOption,BaseViewHolder> {
        /**
         * Single-choice FilterOption grid that matches the whole selectedIds string against each
         * key. An empty start flags row 0 but leaves selectedIds and selectedNames empty, and
         * those empty strings are what enter reports until a tap.
         */
        public KeyValueSingleAdapter(int layoutResId,  @android.support.annotation.Nullable List<FilterOption> data, String selectedIds) {
            super(layoutResId, data);
            initialSelection =selectedIds;
            this.selectedIds=selectedIds;
            this.items=data;
            if (selectedIds.isEmpty()){
                for (int i = 0; i < data.size(); i++) {
                    if (i==0){
                        data.get(0).setFlag(true);
                    }else {
                        data.get(i).setFlag(false);
                    }
                }
            }else {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setFlag(this.selectedIds.equals(data.get(i).key));
                }
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isFlag()){
                        selectedNames=data.get(i).value;
                    }
                }
            }
        }
        private String selectedNames="";
        private String selectedIds="";
        private String initialSelection;
        private List<FilterOption> items;

        /**
         * Clears every flag and both strings, so no row, not even row 0, is shown selected.
         */
        public void clearSelection(){
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFlag(false);
            }
            selectedNames="";
            selectedIds="";
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.value);
            if(item.isFlag()){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#000000"));
            }
            // A tap on the flagged row unflags it and empties the reported key and value; a tap on
            // another row leaves only that row flagged and records its key and value.
            textView.setOnClickListener(v -> {
                if (item.isFlag()){
                    item.setFlag(false);
                    selectedIds="";
                    selectedNames="";
                }else {
                    if (initialSelection.equals("")){
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setFlag(false);
                        }
                    }else{
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isFlag()){
                                items.get(i).setFlag(false);
                            }
                        }
                    }
                    item.setFlag(true);
                    selectedIds=item.key;
                    selectedNames=item.value;
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Name from the last right-side tap in showRegionPopup. It is cleared when the popup opens
     * with an empty selectParams.
     */
    private static String regionSelection="";
    /**
     * Value from the last right-side tap in showAreaPopup, with the same clearing rule.
     */
    private static String districtSelection="";
    /**
     * Value from the last tap in showPriceOrRentPopup.
     */
    private static String priceOrRentSelection="";


/**
 * Two-level region picker over FilterOptions. It follows the same flow as showAreaPopup, but uses
 * IdNameItem rows from buildCityFilterItems and getCategoryItems matched by name, the NameLevel
 * adapters, and regionSelection for its dismiss state, and it is placed through showPopupWindow.
 */
public static void showRegionPopup(Context activity, View view, FilterOptions items, String filterSelection, String selectParams, AreaSelectListener listener) {
    if(activity != null && items != null){
        if (selectParams.isEmpty()){
            regionSelection="";
        }
        View contentView = View.inflate(activity, R.layout.layout_area_popupwindow, null);
        View close_view = contentView.findViewById(R.id.close_view);
        List<IdNameItem> region1Items = FilterUtils.buildCityFilterItems(items);
        // region1Items must be non-empty. selectValues holds {id, name} of the left entry, and the
        // listener receives this same array.
        String[] selectValues = new String[]{region1Items.get(0).id, region1Items.get(0).name};
        // A matching name supplies the id, with the last match winning, and the name is set to
        // selectParams either way.
        if(!StringUtils.isBlank(selectParams)){
            for (IdNameItem item : region1Items) {
                if (item.name.equals(selectParams)){
                    selectValues[0] = item.id;
                }
            }
            selectValues[1] = selectParams;
        }
        RecyclerView region1Recyclerview = contentView.findViewById(R.id.area_filter_level1);
        region1Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        NameLevel1Adapter region1Adapter = new NameLevel1Adapter(R.layout.item_pop_filter_config2, region1Items, selectValues[1]);
        region1Recyclerview.setAdapter(region1Adapter);

        RecyclerView region2Recyclerview = contentView.findViewById(R.id.area_filter_level2);
        region2Recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // The right list starts on the entries for selectValues[1] and highlights filterSelection
        // by name; unlike the area popups, no row 0 default is highlighted.
        NameLevel2Adapter region2Adapter = new NameLevel2Adapter(R.layout.item_pop_filter_config3, FilterUtils.getCategoryItems(items, selectValues[1]), filterSelection);
        region2Recyclerview.setAdapter(region2Adapter);
        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(()-> {
            // Only empty or "不限" give the normal state here. "全部" counts as a real pick, unlike in
            // the area popups.
            if (regionSelection.isEmpty()){
                ((FilterTextView)view).setNormalState();
                ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
            }else if (regionSelection.equals("不限")){
                ((FilterTextView)view).setNormalState();
                ((FilterTextView)view).setTextColor(Color.parseColor("#333333"));
            }else {
                ((FilterTextView)view).setCheckedState();
            }
        });
        popupWindow.setFocusable(true);

        // A left tap moves the highlight and swaps the right list, without reporting anything or
        // closing.
        region1Adapter.setOnItemClickListener((adapter, itemView, position) -> {
            IdNameItem region1Item = region1Items.get(position);
            selectValues[0] = region1Item.id;
            selectValues[1] = region1Item.name;
            region1Adapter.setSelectedName(region1Item.name);
            region2Adapter.setNewData(FilterUtils.getCategoryItems(items, region1Item.name));
        });

        // A right tap reports the left {id, name} together with the chosen entry and then closes.
        region2Adapter.setOnItemClickListener((adapter, itemView, position) -> {
            if(listener != null){
                IdNameItem region2Item = region2Adapter.getData().get(position);
                regionSelection=region2Item.name;
                listener.onAreaSelected(selectValues, region2Item.id, region2Item.name);
            }
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        });

        close_view.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)view).setOpenState();
        showPopupWindow(popupWindow, view);
    }
}
    /**
     * Single-choice FilterOption list, like showRentalModePopup. An anchor reading "价格" or "租金" at
     * open means no filter, and the first option's value counts as no filter on dismiss.
     */
    public static void showPriceOrRentPopup(String title, Context activity, View view, List<FilterOption> items, String filterSelection, ValueSelectListener listener) {
        if(activity != null && items != null){
            if(((FilterTextView) view).getText().toString().equals("价格")||((FilterTextView) view).getText().toString().equals("租金")){
                priceOrRentSelection="";
            }
            View contentView = View.inflate(activity, R.layout.layout_popupwindow_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ValueSingleAdapter adapter = new ValueSingleAdapter(R.layout.item_pop_filter_config, items, filterSelection);
            recyclerView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty value or the first option's value gives the normal state with black text;
            // anything else gives checked. items must be non-empty.
            popupWindow.setOnDismissListener(()-> {
                if (priceOrRentSelection.isEmpty()){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else if (priceOrRentSelection.equals(items.get(0).value)){
                    ((FilterTextView)view).setNormalState();
                    ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                }else {
                    ((FilterTextView)view).setCheckedState();
                }

            });
            popupWindow.setFocusable(true);
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if(listener != null){
                    FilterOption item = items.get(position);
                    priceOrRentSelection=item.value;
                    listener.onValueSelected(item.key, item.value);
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.close_view).setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            ((FilterTextView)view).setOpenState();
            showPopupAnchored(popupWindow, view, activity);
        }
    }

    /**
     * The same seven-group popup as showMultiLevelPopup, sharing moreFilterSelection with it. It
     * differs only in being placed through showPopupAnchored.
     */
    public static void showMultiLevelFilterPopup(Context activity, View view, List<List<FilterOption>> mDatas,
                                           String filterSelectionSumFilter, String filterSelectionSaXuan,String filterSelectionYouHui1,String filterSelectionYouHui2,String filterSelectionYouHui3,
                                           String filterSelectionChaoWang,String filterHXfeature
            ,MultiLevelFilterListener listener1) {
        // Only an empty mDatas is rejected; lists 2 through 8 are read below.
        if (mDatas.size() == 0) return;

        if(((FilterTextView) view).getText().toString().equals("筛选")){
            moreFilterSelection ="";
        }

        View contentView = View.inflate(activity, R.layout.layout_popupwindow_shaixuan3, null);
        RecyclerView recyclerView1 = contentView.findViewById(R.id.recycler1);
        RecyclerView recyclerView2 = contentView.findViewById(R.id.recycler2);
        RecyclerView recyclerView3 = contentView.findViewById(R.id.recycler3);
        RecyclerView recyclerView4 = contentView.findViewById(R.id.recycler4);
        RecyclerView recyclerView5 = contentView.findViewById(R.id.recycler5);
        RecyclerView recyclerView6 = contentView.findViewById(R.id.recycler6);
        RecyclerView recyclerView7 = contentView.findViewById(R.id.recycler7);

        TextView enter = contentView.findViewById(R.id.pop_check_enter);
        TextView clear = contentView.findViewById(R.id.pop_check_clear);

        recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView5.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView6.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView7.setLayoutManager(new GridLayoutManager(activity, 4));

        KeyValueSingleAdapter nameSingleAdapter = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(2), filterSelectionSumFilter);
        KeyValueMultiAdapter keyValueSingleAdapter1 = new KeyValueMultiAdapter(R.layout.item_pop_shaixuan, mDatas.get(3), filterSelectionSaXuan);
        KeyValueSingleAdapter nameMultiAdapter = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(4), filterSelectionYouHui1);
        KeyValueSingleAdapter nameSingleAdapte2 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(5), filterSelectionYouHui2);
        KeyValueSingleAdapter nameSingleAdapte3 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(6), filterSelectionYouHui3);
        KeyValueSingleAdapter nameMultiAdapter1 = new KeyValueSingleAdapter(R.layout.item_pop_shaixuan, mDatas.get(7), filterSelectionChaoWang);

        KeyValueMultiAdapter keyValueMultiAdapter = new KeyValueMultiAdapter(R.layout.item_pop_shaixuan, mDatas.get(8), filterHXfeature);

        recyclerView1.setAdapter(nameSingleAdapter);
        recyclerView2.setAdapter(keyValueSingleAdapter1);
        recyclerView3.setAdapter(nameMultiAdapter);
        recyclerView4.setAdapter(nameSingleAdapte2);
        recyclerView5.setAdapter(nameSingleAdapte3);
        recyclerView6.setAdapter(nameMultiAdapter1);
        recyclerView7.setAdapter(keyValueMultiAdapter);

        PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(()-> {
            if (moreFilterSelection.isEmpty()){
                ((FilterTextView)view).setTextColor(Color.parseColor("#000000"));
                ((FilterTextView)view).setNormalState();
            }else {
                ((FilterTextView)view).setCheckedState();
            }
        });
        popupWindow.setFocusable(true);

        enter.setOnClickListener(v -> {
            // Single-choice groups report their fields as they stand, and multi-choice groups
            // report through getSelected, so their ids carry a trailing comma.
            listener1.onMultiLevelSelected(
                    nameSingleAdapter.selectedIds,nameSingleAdapter.selectedNames,
                    keyValueSingleAdapter1.getSelected("key"),keyValueSingleAdapter1.getSelected("name"),
                    nameMultiAdapter.selectedIds,nameMultiAdapter.selectedNames,
                    nameSingleAdapte2.selectedIds,nameSingleAdapte2.selectedNames,
                    nameSingleAdapte3.selectedIds,nameSingleAdapte3.selectedNames,
                    nameMultiAdapter1.selectedIds,nameMultiAdapter1.selectedNames,
                    keyValueMultiAdapter.getSelected("key"),keyValueMultiAdapter.getSelected("name")

            );

            // The summary leaves out "不限" single-choice names and is used only to decide between
            // checked and normal.
            StringBuffer selecNames = new StringBuffer();
            if (!nameSingleAdapter.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapter.selectedNames);
            }
            if (!nameMultiAdapter.selectedNames.equals("不限")){
                selecNames.append(nameMultiAdapter.selectedNames);
            }
            if (!nameSingleAdapte2.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapte2.selectedNames);
            }
            if (!nameSingleAdapte3.selectedNames.equals("不限")){
                selecNames.append(nameSingleAdapte3.selectedNames);
            }
            if (!nameMultiAdapter1.selectedNames.equals("不限")){
                selecNames.append(nameMultiAdapter1.selectedNames);
            }
            selecNames.append(keyValueSingleAdapter1.getSelected("name"));
            selecNames.append(keyValueMultiAdapter.getSelected("name"));
            moreFilterSelection =selecNames.toString();
            popupWindow.dismiss();
        });

        clear.setOnClickListener(v -> {
            nameSingleAdapter.clearSelection();
            keyValueSingleAdapter1.clearSelection();
            nameMultiAdapter.clearSelection();
            nameSingleAdapte2.clearSelection();
            nameSingleAdapte3.clearSelection();
            nameMultiAdapter1.clearSelection();
            keyValueMultiAdapter.clearSelection();
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((FilterTextView)view).setOpenState();
        showPopupAnchored(popupWindow, view, activity);
    }
    //弹框专用
    static class GridSelectAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        /**
         * Multi-choice grid whose state is selectedIds, a comma list of ids from the caller,
         * together with selectedPositions, the layout positions currently painted selected. Taps
         * change only the positions and the paint, not selectedIds.
         */
        public GridSelectAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedIds) {
            super(layoutResId, data);
            this.selectedIds=selectedIds;
        }
        /**
         * Read by the enter handlers of showApartmentPopup to index items by position.
         */
        public List<Integer> selectedPositions = new ArrayList<>();

        /**
         * Empties the id list, so the next bind paints every row plain and removes its position.
         */
        public void clearSelection(){
            selectedIds="";
            notifyDataSetChanged();
        }
        String selectedIds;

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            // Any exception while binding is printed, and the row stays as far as it was painted.
            try {
                TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
                textView.setText(item.name);
                // Ids match only as whole elements, so "1" is not found in "10,11".
                List<String> selectedValuesPosition = Arrays.asList(selectedIds.split(","));
                if (selectedValuesPosition.contains(item.id)) {
                    textView.setBackgroundResource(R.drawable.house_type_select);
                    textView.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    // The guard looks up the item's data index while the list stores layout
                    // positions; the two are the same when the adapter has no header rows.
                    if (!selectedPositions.contains(getData().indexOf(item))) {
                        this.selectedPositions.add(helper.getLayoutPosition());
                    }
                }else {
                    textView.setBackgroundResource(R.drawable.house_type_unselect);
                    textView.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    // get(i) is unboxed for ==, so values are compared. remove(i) with an int uses
                    // the index overload, removing the entry at slot i.
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        if (selectedPositions.get(i)==helper.getLayoutPosition()) {
                            selectedPositions.remove(i);
                        }
                    }
                }
                textView.setOnClickListener(v -> {
                    // Selection is read back from the text colour: a row whose current colour
                    // equals color_FF890B counts as selected and is toggled off.
                    if (textView.getCurrentTextColor()==AppUtils.getColor(R.color.color_FF890B)){
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            if (selectedPositions.get(i)==helper.getLayoutPosition()) {
                                selectedPositions.remove(i);
                            }
                        }
                        textView.setBackgroundResource(R.drawable.house_type_unselect);
                        textView.setTextColor(AppUtils.getColor(com.tencent.liteav.demo.play.R.color.black));
                    }else {
                        // Selecting adds the row's layout position once and paints it orange;
                        // selectedIds is not changed.
                        if (!selectedPositions.contains(getData().indexOf(item))) {
                            this.selectedPositions.add(helper.getLayoutPosition());
                        }
                        textView.setBackgroundResource(R.drawable.house_type_select);
                        textView.setTextColor(AppUtils.getColor(R.color.color_FF890B));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
    //弹框专用
    static class CheckBoxAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        /**
         * Checkbox version of GridSelectAdapter, with the same selectedIds and selectedPositions
         * rules. The CheckBox's checked state replaces the text colour as the signal.
         */
        public CheckBoxAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data,String selectedIds) {
            super(layoutResId, data);
            this.selectedIds=selectedIds;
        }
        /**
         * Read by the enter handler of showCheckPopup to index items by position.
         */
        public List<Integer> selectedPositions = new ArrayList<>();

        /**
         * Empties the id list, so the next bind unchecks every row and removes its position.
         */
        public void clearSelection(){
            selectedIds="";
            notifyDataSetChanged();
        }
        String selectedIds;

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            helper.setText(R.id.select_filter_tv, item.name);
            CheckBox checkBox = (CheckBox) helper.getView(R.id.item_pop_checkbox);
            // A row is checked when its id appears as a whole element in the comma list.
            List<String> selectedValuesPosition = Arrays.asList(selectedIds.split(","));
            if (selectedValuesPosition.contains(item.id)){
                //判断状态，是否选中
                checkBox.setChecked(true);
                if (!selectedPositions.contains(getData().indexOf(item))) {
                    this.selectedPositions.add(helper.getLayoutPosition());
                }
            }else {
                checkBox.setChecked(false);
                for (int i = 0; i < selectedPositions.size(); i++) {
                    if (selectedPositions.get(i)==helper.getLayoutPosition()) {
                        selectedPositions.remove(i);
                    }
                }
            }
            // Checking adds the row's layout position once, and unchecking removes it. selectedIds
            // keeps the caller's original ids throughout.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    //判断状态，是否选中
                    if (!selectedPositions.contains(getData().indexOf(item))) {
                        this.selectedPositions.add(helper.getLayoutPosition());
                    }
                } else {//从集合中移除
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        if (selectedPositions.get(i)==helper.getLayoutPosition()) {
                            selectedPositions.remove(i);
                        }
                    }
                }
            });
        }
    }
    /**
     * Plain single-highlight list: the row whose name equals selectedName gets orange text on a
     * light tint, and other rows get black on white. It handles no clicks itself; the popup sets
     * the item click listener.
     */
    static class HighlightAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        public HighlightAdapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedName) {
            super(layoutResId, data);
            this.selectedName=selectedName;
        }
        String selectedName;
        /**
         * Replaces the highlighted name and redraws every row.
         */
        public void setSelectedName(String selectedName){
            this.selectedName = selectedName;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.name);
            if (item.name.equals(selectedName)){
                textView.setTextColor(Color.parseColor("#FF890B"));
                textView.setBackgroundColor(Color.parseColor("#FFF3E6"));
            }else {
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
    //排序专用
    static class SortOptionAdapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        /**
         * Highlights the row whose name equals selectedName with orange text on the yellow
         * drawable; other rows get light grey text on the white drawable.
         */
        public SortOptionAdapter(int layoutResId, @android.support.annotation.Nullable List<IdNameItem> data, String selectedName) {
            super(layoutResId, data);
            this.selectedName=selectedName;
        }
        String selectedName;

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            TextView textView = (TextView) helper.getView(R.id.name);
            textView.setText(item.name);
            if (item.name.equals(selectedName)){
                textView.setTextColor(Color.parseColor("#FF890B"));
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
            }else {
                textView.setTextColor(Color.parseColor("#BCBCBC"));
                textView.setBackgroundResource(R.drawable.info_popup_write);
            }
        }
    }
    /**
     * Right-hand list of the area popups, with rows matched by value against selectedValue.
     */
    static class ValueLevel2Adapter extends BaseQuickAdapter<FilterOption,BaseViewHolder> {
        /**
         * Matching rows get the tint. Non-matching rows get their text colour and background
         * reset.
         */
        public ValueLevel2Adapter(int layoutResId,  @android.support.annotation.Nullable List<FilterOption> data, String selectedValue) {
            super(layoutResId, data);
            this.selectedValue=selectedValue;
        }
        String selectedValue;
        public void setSelectedValue(String selectedValue){
            this.selectedValue = selectedValue;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            helper.setText(R.id.select_filter_tv, item.value);
            if (item.value.equals(selectedValue)){
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FF890B"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFF3E6"));
            }else {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#000000"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FBFBFB"));
            }
            // When StringUtils.isEmpty reports selectedValue empty, row 0 is tinted too, so the
            // first entry looks chosen when nothing is.
            if (StringUtils.isEmpty(selectedValue)&&helper.getAdapterPosition()==0){
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FF890B"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFF3E6"));
            }
        }
    }
    /**
     * Left-hand list of the area popups. A matching row gets orange text and keeps its current
     * background, while other rows get black text on white.
     */
    static class ValueLevel1Adapter extends BaseQuickAdapter<FilterOption,BaseViewHolder> {
        public ValueLevel1Adapter(int layoutResId,  @android.support.annotation.Nullable List<FilterOption> data, String selectedValue) {
            super(layoutResId, data);
            this.selectedValue=selectedValue;
        }
        String selectedValue;
        /**
         * Replaces the highlighted value and redraws; the area popups call it on each left tap.
         */
        public void setSelectedValue(String selectedValue){
            this.selectedValue = selectedValue;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            helper.setText(R.id.select_filter_tv, item.value);
            if (item.value.equals(selectedValue)){
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FF890B"));
            }else {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#000000"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFFFFF"));
            }
        }
    }
    /**
     * Right-hand list of the region popup, matched by name. Unlike ValueLevel2Adapter, it gives
     * row 0 no default highlight.
     */
    static class NameLevel2Adapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        public NameLevel2Adapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedName) {
            super(layoutResId, data);
            this.selectedName=selectedName;
        }
        String selectedName;
        public void setSelectedName(String selectedName){
            this.selectedName = selectedName;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            helper.setText(R.id.select_filter_tv, item.name);
            if (item.name.equals(selectedName)){
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FF890B"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFF3E6"));
            }else {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#000000"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FBFBFB"));
            }
        }
    }
    /**
     * Left-hand list of the region popup. Only the text colour changes, orange for a match and
     * black otherwise.
     */
    static class NameLevel1Adapter extends BaseQuickAdapter<IdNameItem,BaseViewHolder> {
        public NameLevel1Adapter(int layoutResId,  @android.support.annotation.Nullable List<IdNameItem> data, String selectedName) {
            super(layoutResId, data);
            this.selectedName=selectedName;
        }
        String selectedName;
        /**
         * Replaces the highlighted name and redraws; showRegionPopup calls it on each left tap.
         */
        public void setSelectedName(String selectedName){
            this.selectedName = selectedName;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameItem item) {
            helper.setText(R.id.select_filter_tv, item.name);
            if (item.name.equals(selectedName)){
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FF890B"));
            }else {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#000000"));
            }
        }
    }
    /**
     * Single-choice list matched by value: orange text on the yellow drawable when selected, light
     * grey on white otherwise.
     */
    static class ValueSingleAdapter extends BaseQuickAdapter<FilterOption,BaseViewHolder> {
        public ValueSingleAdapter(int layoutResId,  @android.support.annotation.Nullable List<FilterOption> data, String selectedValue) {
            super(layoutResId, data);
            this.selectedValue=selectedValue;
        }
        String selectedValue;
        public void setSelectedValue(String selectedValue){
            this.selectedValue = selectedValue;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            TextView textView = (TextView) helper.getView(R.id.select_filter_tv);
            textView.setText(item.value);
            if (item.value.equals(selectedValue)){
                textView.setBackgroundResource(R.drawable.info_popup_yellow2);
                textView.setTextColor(Color.parseColor("#FF890B"));
            }else {
                textView.setBackgroundResource(R.drawable.info_popup_write);
                textView.setTextColor(Color.parseColor("#BCBCBC"));
            }
        }
    }

    //选择框的监听，多级筛选功能
    public interface MultiLevelFilterListener {
        /**
         * Receives seven id and name pairs in recycler order. Single-choice ids are plain keys or
         * empty, and multi-choice ids end with a comma when non-empty.
         */
        void onMultiLevelSelected(String idsJustSort1Ordinary,String names1,
                                  String idsJustSort2Ordinary,String names2,
                                  String idsJustSort3Ordinary,String names3,
                                  String idsJustSort4Ordinary,String names4,
                                  String idsJustSort5Ordinary,String names5,
                                  String idsJustSort6Ordinary,String names6,
                                  String idsJustSort7Ordinary,String names7);
    }

    /**
     * Receives five id and name pairs in group order. Depending on the popup, an id is a single
     * key or a comma-terminated list.
     */
    public interface GroupFilterListener {
        void onGroupSelected(String id1, String name1, String id2, String name2, String id3, String name3, String id4, String name4, String id5, String name5);

    }
    public interface PriceFilterListener {
        /**
         * isUnitPrice is true when the 元 tab was active and false for the 万 tab.
         */
        void onPriceSelected(String id, String name, boolean isUnitPrice);
    }

    //选择框的监听，区域管筛选功能
    public interface AreaSelectListener {
        /**
         * filterSelection is the popup's two-element array {left key or id, left value or name}.
         * The same array object is passed on every tap, so a receiver that keeps it should copy
         * it.
         */
        void onAreaSelected(String[] filterSelection, String id, String name);
    }



    /**
     * Receives the key or id of the chosen row and its display value, or for the grid popups
     * comma-joined strings or a typed range.
     */
    public interface ValueSelectListener {
        void onValueSelected(String key, String value);
    }

    // 各页面按自己的回调名实现上面的监听器，默认方法把调用转过去。
    public interface RegionPopupCallback extends AreaSelectListener {
        /**
         * This runs when onAreaSelected fires on a pick, not when the popup closes.
         */
        void onDismiss(String[] filterSelection, String id, String name);

        @Override
        default void onAreaSelected(String[] filterSelection, String id, String name) {
            onDismiss(filterSelection, id, name);
        }
    }

    /**
     * Lets a screen receive area picks under the name onRegionClick.
     */
    public interface onRegionListener extends AreaSelectListener {
        void onRegionClick(String[] filterSelection, String id, String name);

        @Override
        default void onAreaSelected(String[] filterSelection, String id, String name) {
            onRegionClick(filterSelection, id, name);
        }
    }

    public interface CheckPopupCallback extends ValueSelectListener {
        /**
         * This runs on every onValueSelected call, that is, when a value is reported rather than
         * when the popup closes.
         */
        void onDismiss(String key, String value);

        @Override
        default void onValueSelected(String key, String value) {
            onDismiss(key, value);
        }
    }

    public interface DefaultPopupCallback extends ValueSelectListener {
        /**
         * This runs on each reported value, not on closing.
         */
        void onDismiss(String key, String value);

        @Override
        default void onValueSelected(String key, String value) {
            onDismiss(key, value);
        }
    }

    public interface onCheckListener extends ValueSelectListener {
        /**
         * Receives each reported value under the name onCheckClick.
         */
        void onCheckClick(String key, String value);

        @Override
        default void onValueSelected(String key, String value) {
            onCheckClick(key, value);
        }
    }

    public interface onDefaultListener extends ValueSelectListener {
        /**
         * Receives each reported value under the name onDefaultClick.
         */
        void onDefaultClick(String key, String value);

        @Override
        default void onValueSelected(String key, String value) {
            onDefaultClick(key, value);
        }
    }

    public interface onPriceListener extends ValueSelectListener {
        /**
         * Receives each reported value under the name onPriceClick.
         */
        void onPriceClick(String key, String value);

        @Override
        default void onValueSelected(String key, String value) {
            onPriceClick(key, value);
        }
    }

    public interface MultiFilterPopupCallback extends GroupFilterListener {
        /**
         * This runs when enter reports the five groups; a popup closed any other way does not call
         * it.
         */
        void onDismiss(String id1, String name1, String id2, String name2, String id3, String name3, String id4, String name4, String id5, String name5);

        @Override
        default void onGroupSelected(String id1, String name1, String id2, String name2, String id3, String name3, String id4, String name4, String id5, String name5) {
            onDismiss(id1, name1, id2, name2, id3, name3, id4, name4, id5, name5);
        }
    }

    public interface onMultiFilterListener extends GroupFilterListener {
        /**
         * Receives the five group pairs under the name onMultiFilterClick.
         */
        void onMultiFilterClick(String id1, String name1, String id2, String name2, String id3, String name3, String id4, String name4, String id5, String name5);

        @Override
        default void onGroupSelected(String id1, String name1, String id2, String name2, String id3, String name3, String id4, String name4, String id5, String name5) {
            onMultiFilterClick(id1, name1, id2, name2, id3, name3, id4, name4, id5, name5);
        }
    }
}
