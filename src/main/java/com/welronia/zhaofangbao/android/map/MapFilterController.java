/*
 * Drives the four map filter buttons (district, unit price, layout, area). bind() starts an
 * asynchronous load of the option lists and wires the button row, and a tap on a button opens a
 * popup listing that type's options. Picking options rewrites the button label and writes the
 * chosen keys, comma-joined, into the shared params map under the type's key. The whole map is
 * then passed to the listener. setFilterView must be called before bind() and before any label
 * method, because they all use filterView unguarded.
 */
package com.welronia.zhaofangbao.android.map;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.map.search.EmptyCallback;
import com.welronia.zhaofangbao.android.map.search.HouseMapRepository;
import com.welronia.zhaofangbao.android.map.model.FilterOptions;
import com.welronia.zhaofangbao.android.map.view.MapFilterView;
import com.welronia.zhaofangbao.android.map.view.FilterPopupWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图分类筛选控制器
 *
 */

public class MapFilterController {
    /**
     * Filter types double as indexes into DEFAULT_LABELS and FILTER_KEYS, so the three arrays must
     * stay in the same order.
     */
    public static final int TYPE_CANTON = 0;
    public static final int TYPE_UNIT_PRICE = 1;
    public static final int TYPE_LAYOUT = 2;
    public static final int TYPE_AREA = 3;

    private static final String DEFAULT_CANTON_LABEL = "区域";
    private static final String DEFAULT_UNIT_PRICE_LABEL = "价格";
    private static final String DEFAULT_LAYOUT_LABEL = "户型";
    private static final String DEFAULT_AREA_LABEL = "面积";

    private static final String[] DEFAULT_LABELS = {DEFAULT_CANTON_LABEL, DEFAULT_UNIT_PRICE_LABEL,
        DEFAULT_LAYOUT_LABEL, DEFAULT_AREA_LABEL};
    private static final int[] FILTER_TYPES = {TYPE_CANTON, TYPE_UNIT_PRICE, TYPE_LAYOUT,
        TYPE_AREA};
    private static final String[] FILTER_KEYS = {"canton", "unitPrice", "layout", "area"};

    private final Context context;
    private final HouseMapRepository loader;

    /**
     * Reused by every buildOptions call: it is cleared and refilled each time, so each popup is
     * handed this same list instance.
     */
    List<FilterOption> options = new ArrayList<>();

    private MapFilterView filterView;
    private OnFilterChangeListener listener;
    private Map<String, String> params;
    private FilterOptions filterData;
    private FilterPopupWindow filterPopup;
    /**
     * Popup results, stored under the popup's selected index; createPopup reads this back by
     * filter type to preset a new popup, getting null when nothing is stored.
     */
    private final SparseArray<FilterPopupWindow.FilterResult> selectedItems = new SparseArray<>();

    public MapFilterController(Context context, HouseMapRepository loader) {
        // Only context is checked; a null loader fails later, when bind() starts the load.
        if (context == null) {
            throw new NullPointerException("context can't not");
        }
        this.context = context;
        this.loader = loader;
    }

    /**
     * 载入筛选数据
     */
    private void loadFilterData() {
        // The result arrives asynchronously; until it does, filterData stays null and buildOptions
        // returns null for every type.
        loader.loadCantonData(new EmptyCallback<FilterOptions>() {
            @Override
            public void onSuccess(FilterOptions data) {
                filterData = data;
            }
        });
    }

    private FilterPopupWindow createPopup(int type) {
        // Only one popup exists at a time: a still-open popup is dismissed before the new one
        // replaces it.
        if (filterPopup != null) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        return filterPopup = new FilterPopupWindow(context, type)
            .setInitialResult(selectedItems.get(type));
    }

    /**
     * 重置筛选label
     */
    public void resetLabel(int filterType) {
        // Out-of-range types are ignored; the same 0..3 check guards getLabel and setLabel.
        if (filterType < 0 || filterType >= FILTER_TYPES.length) {
            return;
        }
        String resetLabel = DEFAULT_LABELS[filterType];
        TextView itemView = filterView.getItemView(filterType);
        // Already showing the default text, so the colour is left as it is.
        if (resetLabel.equals(itemView.getText().toString())) {
            return;
        }
        itemView.setText(resetLabel);
        itemView.setTextColor(Color.BLACK);
    }

    private List<FilterOption> buildOptions(int filterType) {
        if (filterData == null) {
            return null;
        }
        // The 不限 entry with an empty key always comes first; joinKeys skips empty keys, so
        // choosing it alone yields an empty parameter value.
        options.clear();
        options.add(0, new FilterOption("", "不限"));
        List<FilterOption> adapterData = new ArrayList<>();

        switch (filterType) {
            case TYPE_CANTON:
                // District fallback, used only when the loaded cantonsAdapter list is null or
                // empty.
                adapterData.add(new FilterOption("12", "锦江区"));
                adapterData.add(new FilterOption("163", "新都区"));
                adapterData.add(new FilterOption("164", "温江区"));
                adapterData.add(new FilterOption("170", "双流区"));
                if (filterData.cantonsAdapter != null && filterData.cantonsAdapter.size() != 0) {
                    adapterData.clear();
                    adapterData.addAll(filterData.cantonsAdapter);
                }
                break;
            case TYPE_UNIT_PRICE:
                // Other types fall back to the empty list, leaving 不限 as the only option.
                adapterData = (filterData.prices != null && filterData.prices.size() != 0) ?
                    filterData.prices : adapterData;
                break;
            case TYPE_LAYOUT:
                adapterData = (filterData.layout != null && filterData.layout.size() != 0) ?
                    filterData.layout : adapterData;
                break;
            case TYPE_AREA:
                adapterData = (filterData.area != null && filterData.area.size() != 0) ?
                    filterData.area : adapterData;
        }
        options.addAll(adapterData);
        return options;
    }

    /**
     * 设置筛选menu
     */
    public MapFilterController setFilterView(MapFilterView filterView) {
        if (filterView == null) {
            throw new NullPointerException("MapFilterView can't not");
        }
        this.filterView = filterView;
        return this;
    }

    /**
     * 设置参数
     */
    public MapFilterController setParams(Map<String, String> params) {
        // Stored by reference: the listener receives this same map, and bind() substitutes an
        // empty HashMap when none was set.
        this.params = params;
        return this;
    }

    /**
     * 设置监听
     */
    public MapFilterController setListener(OnFilterChangeListener listener) {
        this.listener = listener;
        return this;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onFilterChanged(params);
        }
    }

    /**
     * 获取分类筛选的label
     */
    public String getLabel(int filterType) {
        if (filterType < 0 || filterType >= FILTER_TYPES.length) {
            return "";
        }
        return (String) filterView.getItemView(filterType).getText();
    }

    /**
     * 设置分类筛选label
     */
    public void setLabel(int filterType, String label) {
        if (filterType < 0 || filterType >= FILTER_TYPES.length || StringUtils.isBlank(label)) {
            return;
        }
        TextView itemView = filterView.getItemView(filterType);
        itemView.setText(label);
        itemView.setTextColor(context.getResources().getColor(R.color.color_yellow1));
    }

    /**
     * 执行绑定
     */
    public MapFilterController bind() {
        // setFilterView must run first, because filterView is used unguarded below.
        if (params == null) {
            params = new HashMap<>();
        }
        loadFilterData();
        filterView.setOnItemClickListener(clickListener)
            .setItems(DEFAULT_LABELS, FILTER_TYPES);
        return this;
    }

    private final View.OnClickListener clickListener = v -> {
        // Each button's tag must be an Integer in 0..3, and it picks both the popup type and the
        // params key. For example, tag 2 opens the layout popup and writes to params "layout".
        int filterType = (int) v.getTag();
        FilterPopupWindow popup = createPopup(filterType);
        setupPopup(popup, v, FILTER_KEYS[filterType], buildOptions(filterType));
    };

    private void setupPopup(FilterPopupWindow popup, View v, String key, List<FilterOption>
        options) {
        // The button is shown unselected while its popup is open, and the dismiss listener below
        // selects it again.
        filterView.setItemSelected(v, false);
        popup.setPrimaryItems(options)
            .setPrimaryGroups(null)
            .setSecondaryGroups(null)
            .setListener((item, optionList, result) -> {
                //更新label
                if (optionList != null && optionList.size() > 0) {
                    // One option shows its own text, and two or more show 多选. For example, picking
                    // districts 12 and 163 labels the button 多选 and stores "12,163".
                    updateLabel(v, optionList.size() > 1 ? "多选" : optionList.iterator().next()
                        .value, true, key);
                    params.put(key, optionList.iterator().next().key);
                } else {
                    // No option chosen: the type's default label is restored without the highlight
                    // colour.
                    updateLabel(v, labelForKey(key), false, key);
                }
                // The joined keys are written even when empty, so clearing a filter leaves the key
                // present with an empty value.
                params.put(key, joinKeys(optionList));
                if (params.containsKey("building_id")) {
                    params.remove("building_id");
                }
                selectedItems.append(popup.getSelectedIndex(), result);
                // Listeners always get the full params map, not only the changed key.
                notifyListener();
            }).build();
        popup.showAt(v, 0, 0);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(Color.parseColor("#FF890B"));
        }
        popup.setOnDismissListener(() -> filterView.setItemSelected(v, true));
    }

    /**
     * 更新按钮的label
     */
    private void updateLabel(View v, String label, boolean setColor, String key) {
        if (!(v instanceof TextView)) {
            return;
        }
        // Selecting only 不限 reverts the button to the type's default label in grey; for example,
        // key area shows 面积. An unknown key keeps 不限 as the text.
        if (label.equals("不限")) {
            String defaultLabel;
            switch (key) {
                case "canton":
                    defaultLabel = DEFAULT_CANTON_LABEL;
                    break;
                case "unitPrice":
                    defaultLabel = DEFAULT_UNIT_PRICE_LABEL;
                    break;
                case "layout":
                    defaultLabel = DEFAULT_LAYOUT_LABEL;
                    break;
                case "area":
                    defaultLabel = DEFAULT_AREA_LABEL;
                    break;
                default:
                    defaultLabel = label;
            }
            ((TextView) v).setTextColor(context.getResources().getColor(R.color.color808080));
            ((TextView) v).setText(defaultLabel);
        } else {
            ((TextView) v).setTextColor(context.getResources().getColor(setColor ? R.color
                .color_yellow1 : R.color
                .color_333333));
            ((TextView) v).setText(label);
        }
    }

    /**
     * Maps a params key to its button's default text; any key not listed gives 未知.
     */
    private String labelForKey(String key) {
        switch (key) {
            case "houseArea":
                return "面积";
            case "canton":
                return DEFAULT_CANTON_LABEL;
            case "unitPrice":
                return DEFAULT_UNIT_PRICE_LABEL;
            case "layout":
                return DEFAULT_LAYOUT_LABEL;
            case "area":
                return DEFAULT_AREA_LABEL;
            case "cantonIds":
            case "tag_name":
                return "区域";
        }
        return "未知";
    }

    private String joinKeys(Collection<FilterOption> optionList) {
        if (optionList == null || optionList.size() < 1) {
            return "";
        }
        StringBuilder keys = new StringBuilder();
        int pos = 0;
        // pos counts every option, skipped ones included, and a comma follows each kept key unless
        // it is the last option. For example, keys "", "12", "163" give "12,163".
        for (FilterOption option : optionList) {
            pos++;
            if (StringUtils.isEmpty(option.key)) {
                continue;
            }
            keys.append(option.key);
            if (pos != optionList.size()) {
                keys.append(",");
            }
        }
        return keys.toString();
    }

    /**
     * 筛选变化监听
     */
    public interface OnFilterChangeListener {
        void onFilterChanged(Map<String, String> params);
    }
}
