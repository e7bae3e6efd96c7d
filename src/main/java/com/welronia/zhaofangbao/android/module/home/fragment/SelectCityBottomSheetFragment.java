/*
 * Shows a bottom-sheet dialog that lists cities grouped under section headers taken from the zip
 * code entries held by CityManager, with a side letter index for jumping to a section.
 * onCreateDialog binds the views, builds the item list and wires the adapter, index and scroll
 * listeners, and onStart then opens the sheet fully. Tapping a city reports its name and code to
 * the listener set through setOnCityChosenListener and closes the dialog. The only other way out
 * is the close button, since the dialog is not cancelable. Callers create it with newInstance,
 * which stores the current city name for the header label.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.entry.SectionHeaderItem;
import com.welronia.zhaofangbao.android.widget.LetterListView;

import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;

public class SelectCityBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.select_city_current_city_tv)
    TextView currentTv;
    @BindView(R.id.select_city_letter_tv)
    TextView touchLetterTv;
    @BindView(R.id.select_city_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.select_city_letter_list)
    LetterListView letterListView;
    Unbinder unbinder;
    private OnCityChosenListener cityChosenListener;
    private BottomSheetBehavior behavior;
    private BottomSheetDialog dialog;

    /**
     * Flat adapter data in which each header item is followed by its cities; zipCodes holds the
     * same header values in the same order for the letter index.
     */
    private List<SectionHeaderItem> cityItems = new ArrayList<>();
    private List<String> zipCodes = new ArrayList<>();


    private void loadCityData() {
        CityListResponse city = CityManager.getInstance().getLocation();
        // With no location data or an empty list, the method returns before setupViews, so the
        // list stays empty and no listeners are attached.
        if (city == null || city.getCityList() == null || city.getCityZipCodeList() == null || city.getCityList().size() <= 0 || city.getCityZipCodeList().size() <= 0) {
            return;
        }
        // Headers follow the order of the zip code list, and each pass scans the whole city list.
        // A city whose zip code matches no entry is never listed, and one matching a repeated
        // entry appears twice.
        for (CityListResponse.ZipCodeEntry code : city.getCityZipCodeList()) {
            cityItems.add(new SectionHeaderItem(true, code.getCityZipCode()));
            zipCodes.add(code.getCityZipCode());
            for (CityListResponse.CityEntry citys : city.getCityList()) {
                if (citys.getCityZipCode().equals(code.getCityZipCode())) {
                    cityItems.add(new SectionHeaderItem(citys));
                }
            }
        }
        setupViews();
    }

    private void setupViews() {

        // Reads the name stored by newInstance; getArguments() is null if the fragment was created
        // without arguments.
        if (!StringUtils.isBlank(getArguments().getString("CURRENT_CITY"))) {
            currentTv.setText(getArguments().getString("CURRENT_CITY"));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String[] strings = {""};
        // Whether the one-slot array is reused or toArray allocates a larger one, the result holds
        // exactly one letter per header.
        letterListView.setLetter(zipCodes.toArray(strings));
        final CityAdapter cityAdapter = new CityAdapter(R.layout.item_section_content, R.layout.item_section_header, cityItems);
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes cityItems directly because it is the same list the adapter
                // shows. Header taps do nothing, and with no listener set a city tap leaves the
                // sheet open.
                SectionHeaderItem item = cityItems.get(position);
                if (!item.isHeader && cityChosenListener != null) {
                    cityChosenListener.onCityChosen((item.t).getCityName(), item.t.getCityCode());
                    dialog.dismiss();
                }
            }
        });

        letterListView.setListener(new LetterListView.OnLetterChangeListener() {
            @Override
            public void onLetterSelected(String letter) {
                // Kept in a field so the scroll listener below can finish a jump that needed two
                // steps.
                letterPosition = cityAdapter.findHeaderPosition(letter);
                scrollToLetter(letterPosition);
                touchLetterTv.setText(letter);
                touchLetterTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTouchUp() {
                touchLetterTv.setVisibility(View.GONE);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared before scrolling again so the follow-up runs once, unless
                // the target is still below the visible rows and sets it again.
                if (pendingScroll) {
                    pendingScroll = false;
                    scrollToLetter(letterPosition);
                }
            }
        });
    }

    @OnClick(R.id.select_city_close_btn)
    void closeDialog() {
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_select_city_bottom_sheet, null);
        unbinder = ButterKnife.bind(this, view);
        // Views must already be bound here because setupViews writes to them.
        loadCityData();
        dialog.setContentView(view);
        // The behavior is looked up on the content's parent, which exists only after
        // setContentView, so this line must follow it.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public SelectCityBottomSheetFragment setOnCityChosenListener(OnCityChosenListener listener) {
        this.cityChosenListener = listener;
        return this;
    }

    public static SelectCityBottomSheetFragment newInstance(String cityName) {
        SelectCityBottomSheetFragment fragment = new SelectCityBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CURRENT_CITY", cityName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnCityChosenListener {
        void onCityChosen(String cityName, String cityId);
    }

    private int letterPosition;
    private boolean pendingScroll;

    /**
     * Brings the row at position to the top of the list. With rows 10 to 20 on screen: target 5
     * uses smoothScrollToPosition, which ends with the row at the top when moving up. Target 15
     * scrolls by the top of child index 5, aligning it. Target 30 is only scrolled into view at
     * the bottom, so a second pass is needed.
     */
    public void scrollToLetter(int position) {
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int itemPosition = position - firstItem;
            // Keeps getChildAt within the attached rows.
            if (itemPosition >= 0 && itemPosition < recyclerView.getChildCount()) {
                int offset = (recyclerView.getChildAt(itemPosition).getTop());
                recyclerView.smoothScrollBy(0, offset);
            }
        } else {
            // Target lies below the visible range; align it again once scrolling settles
            recyclerView.smoothScrollToPosition(position);
            pendingScroll = true;
        }
    }

    class CityAdapter extends BaseSectionQuickAdapter<SectionHeaderItem, BaseViewHolder> {

        public CityAdapter(int layoutResId, int sectionHeadResId, List<SectionHeaderItem> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SectionHeaderItem item) {
            helper.setText(R.id.city_header_letter, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, SectionHeaderItem item) {
            helper.setText(R.id.city_name, item.t.getCityName());
        }

        /**
         * Scans every item and keeps the last matching header's index. An unknown letter yields 0,
         * which scrolls to the top.
         */
        public int findHeaderPosition(String letter) {
            int position = 0;
            for (Object item : getData()) {
                SectionHeaderItem headerItem = (SectionHeaderItem) item;
                if (headerItem.isHeader && headerItem.header.equals(letter)) {
                    position = getData().indexOf(item);
                }
            }
            return position;
        }
    }
}
