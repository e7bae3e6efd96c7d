/*
 * Shows a dropdown of up to three linked columns of filter options under an anchor view, with a
 * dimmed area below that dismisses it when tapped. Callers chain the setters, then call build() to
 * create the columns and showAt() to display them. Each column's choices live in one collection
 * that its adapter, the click handlers and the FilterResult given to the listener all share.
 * Clicking a primary item reloads the secondary column from primaryGroups, and clicking a
 * secondary item reloads the tertiary column from secondaryGroups. With singleSelect off, a click
 * in the deepest column replaces its selection, reports it and closes; with it on, clicks there
 * toggle entries and a reset/confirm bar reports the deepest non-empty selection.
 */
package com.welronia.zhaofangbao.android.map.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOption;

import java.util.Collection;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FilterPopupWindow extends PopupWindow {
    private Context context;

    private RecyclerView primaryRecycler, secondaryRecycler, tertiaryRecycler;
    private FilterAdapter primaryAdapter, secondaryAdapter, tertiaryAdapter;
    private List<FilterOption> primaryItems;
    /**
     * Live selections per column, null for a column that build() did not create; lastSelected
     * points at the deepest created column's collection and is what the reset button clears.
     */
    private Collection<FilterOption> primarySelected, secondarySelected, tertiarySelected, lastSelected;
    /**
     * primaryGroups holds one secondary option list per primary position; secondaryGroups holds
     * one tertiary option list per secondary position.
     */
    private List<List<FilterOption>> primaryGroups, secondaryGroups;
    /**
     * Value from the constructor, returned unchanged by getSelectedIndex.
     */
    private int selectedIndex = -1;
    /**
     * Set by build() from whether primaryGroups and secondaryGroups are non-empty; the click
     * handlers read them to decide whether a deeper column has to be reloaded.
     */
    private boolean hasSecondary = false;
    private boolean hasTertiary = false;
    private boolean singleSelect = false;

    private OnFilterChangedListener listener;

    /**
     * Only stores arguments; no views exist until build() runs.
     */
    public FilterPopupWindow(Context context, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    public FilterPopupWindow setPrimaryGroups(List<List<FilterOption>> primaryGroups) {
        this.primaryGroups = primaryGroups;
        return this;
    }

    public FilterPopupWindow setSecondaryGroups(List<List<FilterOption>> secondaryGroups) {
        this.secondaryGroups = secondaryGroups;
        return this;
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The collections are adopted as they are, not copied, so clicks and reset later change the
     * caller's collections. primary is used only when it has at least one entry; secondary and
     * tertiary are used whenever they are non-null.
     */
    public FilterPopupWindow setInitialResult(FilterResult initialResult) {
        this.initialResult = initialResult;
        return this;
    }

    private FilterResult initialResult;

    /**
     * Inner class with a package-private constructor, so code outside this package gets instances
     * only through the listener callback.
     */
    public class FilterResult {
        public Collection<FilterOption> primary;
        public Collection<FilterOption> secondary;
        public Collection<FilterOption> tertiary;

        FilterResult(Collection<FilterOption> p, Collection<FilterOption> s, Collection<FilterOption> t) {
            primary = p;
            secondary = s;
            tertiary = t;
        }
    }

    public FilterPopupWindow setPrimaryItems(List<FilterOption> primaryItems) {
        this.primaryItems = primaryItems;
        return this;
    }


    public FilterPopupWindow setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
        return this;
    }

    /**
     * notifyListener always passes an empty string as index, and result carries the live
     * collections of all three columns, null for columns that were not built.
     */
    public interface OnFilterChangedListener {
        // items: 提交的选中项  result: 三列各自的选中项
        void onFilterChanged(String index, Collection<FilterOption> items, FilterResult result);
    }

    public FilterPopupWindow setListener(OnFilterChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * build() must run first, because the content view is only set there.
     */
    public FilterPopupWindow showAt(View v, int xOffset, int yOffset) {
        setFocusable(true);
        setOutsideTouchable(true);
        // On API level N exactly, the popup is placed by screen coordinates at the anchor's
        // bottom-left plus the offsets: an anchor at (0, 300) with height 120 and zero offsets
        // gives (0, 420).
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            showAtLocation(v, Gravity.NO_GRAVITY, loc[0] + xOffset, loc[1] + v.getHeight() + yOffset);
        } else {
            showAsDropDown(v, xOffset, yOffset);
        }
        return this;
    }

    /**
     * Wraps the current column collections in a new FilterResult on each call; nothing happens
     * without a listener.
     */
    private void notifyListener(Collection<FilterOption> result) {
        if (listener != null) {
            listener.onFilterChanged("", result, new FilterResult(primarySelected, secondarySelected, tertiarySelected));
        }
    }

    /**
     * Matches entries by key, not by identity. When clear is true, or toggleable is false, the
     * collection ends up holding only item. Otherwise item is toggled: with {A} and a click on A
     * the set becomes empty, and a click on B then gives {B}.
     */
    private void toggleItem(FilterOption item, Collection<FilterOption> collection, boolean toggleable, boolean clear) {
        if (collection == null || item == null) {
            return;
        }
        FilterOption removeItem = null;
        for (FilterOption option : collection) {
            // Entries with an empty key never match, so they are never removed by toggling.
            if (!StringUtils.isEmpty(option.key) && option.key.equals(item.key)) {
                removeItem = option;
                break;
            }
        }
        if (clear) {
            collection.clear();
        }
        if (toggleable && !clear) {
            if (removeItem != null) {
                collection.remove(removeItem);
            } else {
                addItemIfAbsent(item, collection);

            }
        } else {
            collection.clear();
            addItemIfAbsent(item, collection);

        }
    }


    /**
     * Adds item unless an entry with the same non-empty key is already there; an item whose stored
     * counterparts all have empty keys is always passed to add.
     */
    private void addItemIfAbsent(FilterOption item, Collection<FilterOption> collection) {
        if (collection == null || item == null) {
            return;
        }
        boolean exist = false;
        for (FilterOption option : collection) {
            if (!StringUtils.isEmpty(option.key) && option.key.equals(item.key)) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            collection.add(item);
        }
    }

    /**
     * Returns the position in options of the first selected entry, compared by key, or -1 when
     * either side is null or empty or nothing matches.
     */
    private int indexOfSelected(List<FilterOption> options, Collection<FilterOption> selected) {
        if (options == null || options.size() <= 0 || selected == null || selected.size() <= 0) {
            return -1;
        }
        // Only the first entry in iteration order is looked up, so with several selected the
        // result reflects just one of them.
        FilterOption item = selected.iterator().next();
        for (int i = 0; item != null && i < options.size(); i++) {
            FilterOption option = options.get(i);
            if (option.key != null && option.key.equals(item.key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates the columns in order primary, secondary, tertiary, because each later column uses
     * the index the earlier one found (pIndex, then sIndex) to choose its starting options and
     * scroll position.
     */
    public FilterPopupWindow build() {
        // A second call is detected through primaryRecycler, which is only set when primary items
        // were supplied.
        if (primaryRecycler != null) {
            throw new RuntimeException("build repeatedly invoking");
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        View divideline = new View(context);
        LinearLayout.LayoutParams dividelineLp = new LinearLayout.LayoutParams(MATCH_PARENT, 1);
        divideline.setBackgroundResource(R.color.line_color);
        layout.addView(divideline, dividelineLp);
        LinearLayout contentHolder = new LinearLayout(context);
        contentHolder.setOrientation(LinearLayout.HORIZONTAL);

        if (primaryGroups != null && primaryGroups.size() > 0) {
            hasSecondary = true;
        }
        if (secondaryGroups != null && secondaryGroups.size() > 0) {
            hasTertiary = true;
        }

        // Stays -1 when there are no primary items or nothing in them matches the initial
        // selection.
        int pIndex = -1;
        if (primaryItems != null && primaryItems.size() > 0) {

            if (initialResult != null && initialResult.primary != null && initialResult.primary.size() >= 1) {
                primarySelected = initialResult.primary;
            } else {
                primarySelected = new ArraySet<>();
                // Preselecting the first primary item gives pIndex 0, so the secondary column
                // starts with primaryGroups.get(0) instead of empty.
                if (hasSecondary) {
                    primarySelected.add(primaryItems.get(0));
                }
            }
            // Without a secondary column the primary column is the deepest, so reset and the
            // leaf-click behaviour work on its collection.
            if (!hasSecondary) {
                lastSelected = primarySelected;
            }
            primaryRecycler = new RecyclerView(context);
            primaryRecycler.setLayoutManager(new LinearLayoutManager(context));
            primaryRecycler.setBackgroundColor(0xffffffff);
            // Fixed height of 392dp; the weight is 1 in both cases.
            LinearLayout.LayoutParams primaryContainerLp = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(context, 392), !hasSecondary ? 1f : 1f);
            contentHolder.addView(primaryRecycler, primaryContainerLp);

            primaryAdapter = new FilterAdapter(R.layout.item_filter_pw1, primaryItems, primarySelected);
            primaryRecycler.setAdapter(primaryAdapter);
            pIndex = indexOfSelected(primaryItems, primarySelected);

            if (pIndex > -1) {
                primaryRecycler.smoothScrollToPosition(pIndex);
            }
            primaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View v, int pos) {
                    FilterOption that = primaryItems.get(pos);
                    // With a secondary column, clear is true and the clicked item always replaces
                    // the primary selection; only as the deepest column does it toggle when
                    // singleSelect is on.
                    toggleItem(that, primarySelected, singleSelect, hasSecondary);
                    if (singleSelect) {
                        if (!hasSecondary) {
                            lastSelected = primarySelected;
                        }
                    } else if (!hasSecondary) {
                        lastSelected = primarySelected;
                        notifyListener(primarySelected);
                        dismiss();
                        return;
                    }
                    primaryAdapter.setSelected(primarySelected);
                    // With fewer than two primary items the lower columns are left as they are.
                    if (primaryItems.size() < 2) {
                        return;
                    }

                    List<FilterOption> secondaryOptions = null;
                    if (hasSecondary) {
                        // Needs one entry in primaryGroups for each primary position, or get
                        // throws.
                        secondaryOptions = primaryGroups.get(pos);
                        secondaryAdapter.setNewData(secondaryOptions);
                        secondarySelected.clear();
                        secondaryAdapter.setSelected(secondarySelected);
                    }
                    if (hasTertiary) {
                        // secondarySelected was just cleared, or is null without a secondary
                        // column, so select is -1 and the tertiary column is emptied.
                        int select = indexOfSelected(secondaryOptions, secondarySelected);
                        List<FilterOption> optionList = null;
                        if (select > -1) {
                            optionList = secondaryGroups.get(select);
                        }
                        tertiaryAdapter.setNewData(optionList);
                        tertiarySelected.clear();
                        tertiaryAdapter.setSelected(tertiarySelected);
                    }
                }
            });
        }
        int sIndex = -1;
        if (hasSecondary) {
            // Unlike primary, an empty initial secondary collection is still adopted.
            if (initialResult != null && initialResult.secondary != null) {
                secondarySelected = initialResult.secondary;
            } else {
                secondarySelected = new ArraySet<>();
            }
            if (!hasTertiary) {
                lastSelected = secondarySelected;
            }
            secondaryRecycler = new RecyclerView(context);
            secondaryRecycler.addItemDecoration(new SimpleDividerItemDecoration(context));
            // The secondary column takes twice the primary width when no tertiary column follows
            // it, and equal width otherwise.
            float w = hasTertiary ? 1f : 2f;
            LinearLayout.LayoutParams secondaryContainerLp = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(context, 200), w);
            secondaryRecycler.setPadding(DisplayUtil.dpToPx(context, 24), 0, 0, 0);
            secondaryRecycler.setLayoutManager(new LinearLayoutManager(context));
            secondaryRecycler.setBackgroundColor(context.getResources().getColor(R.color.colorTintText));
            contentHolder.addView(secondaryRecycler, secondaryContainerLp);


            // Without a selected primary item the secondary column starts with no data.
            List<FilterOption> options = null;
            if (pIndex > -1) {
                options = primaryGroups.get(pIndex);
                sIndex = indexOfSelected(options, secondarySelected);
            }
            if (sIndex > -1) {
                secondaryRecycler.smoothScrollToPosition(sIndex);
            }
            secondaryAdapter = new FilterAdapter(R.layout.item_filter_pw, options, secondarySelected);
            secondaryRecycler.setAdapter(secondaryAdapter);

            secondaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FilterOption filterOption = (FilterOption) adapter.getItem(position);
                    // With a tertiary column, clear is true and the click replaces the secondary
                    // selection; otherwise it toggles when singleSelect is on and replaces when it
                    // is off.
                    toggleItem(filterOption, secondarySelected, singleSelect, hasTertiary);
                    secondaryAdapter.setSelected(secondarySelected);
                    if (singleSelect) {
                        if (!hasTertiary) {
                            lastSelected = secondarySelected;
                        }
                    } else if (!hasTertiary) {
                        lastSelected = secondarySelected;
                        notifyListener(secondarySelected);
                        dismiss();
                        return;
                    }
                    if (hasTertiary) {
                        // The tertiary list is chosen by the clicked secondary position alone,
                        // independent of which primary item is selected.
                        List<FilterOption> filterOptionList = secondaryGroups.get(position);
                        tertiaryAdapter.setNewData(filterOptionList);
                        tertiarySelected.clear();
                        tertiaryAdapter.setSelected(tertiarySelected);
                    }
                }
            });
        }
        // The tertiary column is built whenever secondaryGroups is non-empty, even when there is
        // no secondary column.
        if (secondaryGroups != null && secondaryGroups.size() > 0) {
            hasTertiary = true;
            if (initialResult != null && initialResult.tertiary != null) {
                tertiarySelected = initialResult.tertiary;
            } else {
                tertiarySelected = new ArraySet<>();
            }
            // The tertiary column is always the deepest one when it exists.
            lastSelected = tertiarySelected;
            tertiaryRecycler = new RecyclerView(context);
            tertiaryRecycler.addItemDecoration(new SimpleDividerItemDecoration(context));
            LinearLayout.LayoutParams tertiaryContainerLp = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(context, 200), 1f);
            tertiaryRecycler.setPadding(DisplayUtil.dpToPx(context, 24), 0, 0, 0);
            tertiaryRecycler.setLayoutManager(new LinearLayoutManager(context));
            tertiaryRecycler.setBackgroundColor(context.getResources().getColor(R.color.colorTintText));
            contentHolder.addView(tertiaryRecycler, tertiaryContainerLp);

            List<FilterOption> options = null;
            // sIndex is reused here for the tertiary position; options stay null unless a
            // secondary entry was found.
            if (sIndex > -1) {
                options = secondaryGroups.get(sIndex);
                sIndex = indexOfSelected(options, tertiarySelected);
            }
            if (sIndex > -1) {
                tertiaryRecycler.smoothScrollToPosition(sIndex);
            }
            tertiaryAdapter = new FilterAdapter(R.layout.item_filter_pw, options, tertiarySelected);
            tertiaryRecycler.setAdapter(tertiaryAdapter);
            tertiaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FilterOption filterOption = (FilterOption) adapter.getItem(position);
                    // clear is false, so the click toggles when singleSelect is on and replaces
                    // the selection when it is off.
                    toggleItem(filterOption, tertiarySelected, singleSelect, false);
                    lastSelected = tertiarySelected;
                    // With singleSelect off, the popup closes first and then reports the single
                    // chosen tertiary item.
                    if (!singleSelect) {
                        dismiss();
                        notifyListener(tertiarySelected);
                        return;
                    }
                    tertiaryAdapter.setSelected(tertiarySelected);
                }
            });
        }
        layout.addView(contentHolder);
        // The reset and confirm bar exists only in singleSelect mode, where leaf clicks do not
        // close the popup by themselves.
        if (singleSelect) {

            LinearLayout bottomView = new LinearLayout(context);
            bottomView.setOrientation(LinearLayout.HORIZONTAL);
            TextView tv_reset = new TextView(context);
            tv_reset.setText("重置条件");
            tv_reset.setBackgroundColor(0xffffffff);
            tv_reset.setTextColor(context.getResources().getColor(R.color.color_base));
            tv_reset.setGravity(Gravity.CENTER);
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The primary selection is emptied only when it is the deepest column;
                    // otherwise just its row highlighting is refreshed.
                    lastSelected.clear();
                    if (primarySelected != null)
                        primaryAdapter.notifyDataSetChanged();
                    if (secondarySelected != null) {
                        secondarySelected.clear();
                        secondaryAdapter.notifyDataSetChanged();
                    }
                    if (tertiarySelected != null) {
                        tertiarySelected.clear();
                        // Besides clearing, the tertiary column loses its rows, because they
                        // depend on a secondary choice that no longer exists.
                        tertiaryAdapter.setNewData((List<FilterOption>) null);
                    }
                }
            });
            TextView tv_confirm = new TextView(context);
            tv_confirm.setText("确定");
            tv_confirm.setBackgroundResource(R.color.color_base);
            tv_confirm.setTextColor(0xFFFFFFFF);
            tv_confirm.setGravity(Gravity.CENTER);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the deepest non-empty selection, or null when all three are empty;
                    // the result argument still carries every column.
                    if (tertiarySelected != null && tertiarySelected.size() > 0) {
                        notifyListener(tertiarySelected);
                    } else if (secondarySelected != null && secondarySelected.size() > 0) {
                        notifyListener(secondarySelected);
                    } else if (primarySelected != null && primarySelected.size() > 0) {
                        notifyListener(primarySelected);
                    } else {
                        notifyListener(null);
                    }
                    dismiss();
                }
            });
            // One shared params object gives the two buttons equal halves of the bar.
            LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1f);
            bottomView.addView(tv_reset, buttonLp);
            bottomView.addView(tv_confirm, buttonLp);
            View bottomDivideLineView = new View(context);
            LinearLayout.LayoutParams bottomDivideLineLp = new LinearLayout.LayoutParams(MATCH_PARENT, DisplayUtil.dpToPx(context, 0.5f));
            bottomDivideLineView.setBackgroundResource(R.color.colorTintText);
            layout.addView(bottomDivideLineView, bottomDivideLineLp);
            layout.addView(bottomView, new LinearLayoutCompat.LayoutParams(MATCH_PARENT, DisplayUtil.dpToPx(context, 50)));
        }
        View mask = new View(context);
        mask.setBackgroundResource(R.color.color_80000000);
        // Zero height with weight 1 makes the dimmed mask take whatever height is left below the
        // columns.
        LinearLayout.LayoutParams maskLp = new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f);
        layout.addView(mask, maskLp);

        setContentView(layout);
        setWidth(MATCH_PARENT);
        setHeight(WRAP_CONTENT);
        mask.setOnClickListener(v -> dismiss());
        return this;
    }

    /**
     * Renders one option per row and highlights it according to the selection collection it shares
     * with the popup.
     */
    static class FilterAdapter extends BaseQuickAdapter<FilterOption, BaseViewHolder> {
        /**
         * Same collection object the popup changes in its click handlers, so notifyDataSetChanged
         * alone picks up those changes.
         */
        Collection<FilterOption> selected;

        FilterAdapter(int layoutResId, @Nullable List<FilterOption> data, Collection<FilterOption> s) {
            super(layoutResId, data);
            selected = s;
        }

        /**
         * Replaces the collection reference and redraws every row.
         */
        void setSelected(Collection<FilterOption> selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterOption item) {
            helper.setText(R.id.select_filter_tv, item.value);
            // Items are matched by value, not key, against every selected entry; with
            // nothing selected the "不限" item is highlighted.
            if (selected.size() == 0&&"不限".equals(item.value)||selected.size() != 0&&matchesSelected(item)) {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#FFAA00"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFF3E6"));
            } else {
                helper.setTextColor(R.id.select_filter_tv, Color.parseColor("#000000"));
                helper.setBackgroundColor(R.id.select_filter_tv, Color.parseColor("#FFFFFF"));
            }


        }

        /**
         * Compares value fields, so two options with different keys but the same value are
         * highlighted together.
         */
        private boolean matchesSelected(FilterOption item) {
            for (FilterOption o : selected) {
                if (o.value.equals(item.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the same instance and changes nothing.
     */
    public FilterPopupWindow finish() {
        return this;
    }
}
