/*
 * Shows a bottom-sheet dialog that lists cities, grouped under header rows, from the session's
 * city data, with a side letter index that scrolls the list to a header. onCreateDialog inflates
 * and binds the view and builds the list through loadCities and then setupList. onStart expands
 * the sheet, and onDestroyView unbinds it. A tap on a city passes its name and code to the
 * OnCitySelectedListener given through setListener. If no listener is set, the tap does nothing
 * and the sheet stays open. The dialog is not cancelable, so only the close button or a city
 * choice dismisses it.
 */
package com.welronia.zhaofangbao.android.module.home;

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
import com.welronia.common.session.LoginState;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CityData;
import com.welronia.zhaofangbao.android.entry.CityInfo;
import com.welronia.zhaofangbao.android.entry.CityItem;
import com.welronia.zhaofangbao.android.entry.CityZipCode;
import com.welronia.zhaofangbao.android.widget.LetterListView;

import java.util.ArrayList;
import java.util.List;

public class SelectCityBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Receives the name and code of the city row the user tapped.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String cityName, String cityCode);
    }

    @BindView(R.id.select_city_current_city_tv)
    TextView currentTv;

    @BindView(R.id.select_city_letter_tv)
    TextView touchLetterTv;

    @BindView(R.id.select_city_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.select_city_letter_list)
    LetterListView letterListView;

    /**
     * ButterKnife wires this to the close button. dialog is assigned in onCreateDialog before the
     * binding runs, so it is set when this is called.
     */
    @OnClick(R.id.select_city_close_btn)
    void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Header and city rows in display order; adapter positions index straight into this list.
     */
    private List<CityItem> cityItems = new ArrayList<>();

    /**
     * Header texts in the same order as the header rows in cityItems; this list feeds the side
     * letter index.
     */
    private List<String> cityLetters = new ArrayList<>();

    private OnCitySelectedListener listener;

    private BottomSheetBehavior behavior;

    private BottomSheetDialog dialog;

    /**
     * Returns this, so a caller can chain newInstance(...).setListener(...).
     */
    public SelectCityBottomSheetFragment setListener(OnCitySelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The current city goes into the fragment arguments, which the platform restores when it
     * recreates the fragment; setupList reads it back from there.
     */
    public static SelectCityBottomSheetFragment newInstance(String currentCity) {
        SelectCityBottomSheetFragment fragment = new SelectCityBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CURRENT_CITY", currentCity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept so that the click handlers and the close button can dismiss it.
        dialog = ((BottomSheetDialog) super.onCreateDialog(savedInstanceState));
        View view = View.inflate(getContext(), R.layout.dialog_select_city_bottom_sheet, null);

        //注入view
        unbinder = ButterKnife.bind(this, view);

        //加载城市
        loadCities();

        dialog.setContentView(view);
        // The sheet behavior is taken from the container that setContentView wrapped the view in,
        // so this step must come after setContentView.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));
        // Not cancelable: the back key and taps outside the sheet do not close it.
        dialog.setCancelable(false);
        return dialog;
    }

    private void loadCities() {
        CityData cityData = LoginState.getInstance().getCityData();

        // If any list is missing or empty, this returns before setupList. The list, the
        // current-city label and the letter index are then never set up, and the sheet shows only
        // its static layout.
        if (cityData == null
                || cityData.cityList == null
                || cityData.cityZipCodeList == null
                || cityData.cityList.size() < 1
                || cityData.cityZipCodeList.size() < 1) {
            return;
        }

        // Each zip entry adds a header, followed by every city with a matching code. Example: zip
        // codes [A, B] and cities x(A), y(B), z(A) give rows [A, x, z, B, y] and letters [A, B]. A
        // city whose code matches no zip entry is left out. A repeated zip entry repeats its
        // header and its cities.
        for (CityZipCode zipCode : cityData.cityZipCodeList) {
            cityItems.add(new CityItem(true, zipCode.cityZipCode));
            cityLetters.add(zipCode.cityZipCode);
            for (CityInfo cityInfo : cityData.cityList) {
                if (cityInfo.cityZipCode.equals(zipCode.cityZipCode)) {
                    cityItems.add(new CityItem(cityInfo));
                }
            }
        }
        setupList();
    }

    private void setupList() {
        // The label is set only when the argument is non-empty; otherwise the layout's own text
        // stays.
        if (!StringUtils.isEmpty(getArguments().getString("CURRENT_CITY"))) {
            currentTv.setText(getArguments().getString("CURRENT_CITY"));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置右侧的字母列表
        String[] letters = {""};
        letterListView.setLetter(cityLetters.toArray(letters));

        final CitySectionAdapter adapter = new CitySectionAdapter(R.layout.item_section_content, R.layout.item_section_header, cityItems);

        recyclerView.setAdapter(adapter);

        // Position i is read from cityItems, which depends on adapter positions matching the order
        // loadCities built. Taps on header rows are ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CityItem cityItem = cityItems.get(i);
                if (!cityItem.isHeader) {
                    if (listener != null) {
                        listener.onCitySelected(cityItem.t.cityName, cityItem.t.cityCode);
                        dialog.dismiss();
                    }
                }

            }
        });

        // Touching a letter scrolls to its header and shows the letter in the overlay text view;
        // releasing the touch hides the overlay.
        letterListView.setListener(new LetterListView.OnLetterTouchListener() {
            @Override
            public void onLetterTouched(String letter) {
                selectedPosition = adapter.positionOfLetter(letter);
                scrollToPosition(selectedPosition);
                touchLetterTv.setText(letter);
                touchLetterTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTouchReleased() {
                touchLetterTv.setVisibility(View.GONE);
            }
        });

        // Completes the two-step scroll to a header below the visible range. On the next
        // scroll-state change after scrollPending is set, scrollToPosition runs again. By then the
        // target should be inside the visible range, so its top can be aligned with the top of the
        // list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollPending) {
                    scrollPending = false;
                    scrollToPosition(selectedPosition);
                }
            }
        });
    }

    /**
     * Set when the target was below the visible rows; the scroll listener clears it and retries
     * the scroll.
     */
    private boolean scrollPending;

    /**
     * Header position chosen from the letter index, shared with the scroll listener for the retry.
     */
    private int selectedPosition;


    /**
     * Compares the target with the layout positions of the first and last visible children.
     * Example with rows 10 to 20 visible: a target of 5 smooth-scrolls up to it; a target of 14
     * scrolls by the top offset of child 4, which brings that row to the top; a target of 30 takes
     * the pending branch.
     */
    public void scrollToPosition(int selectedPosition) {
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (selectedPosition < firstItem) {
            recyclerView.smoothScrollToPosition(selectedPosition);
        } else if (selectedPosition <= lastItem) {
            int movePosition = selectedPosition - firstItem;
            // Keeps the child index inside the range of children that are currently laid out.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // the target is below the visible range; finish the scroll once the list settles
            recyclerView.smoothScrollToPosition(selectedPosition);
            scrollPending = true;
        }
    }

    /**
     * Assigned in onCreateDialog and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Header rows show the header text, and content rows show the city name of the wrapped
     * CityInfo.
     */
    class CitySectionAdapter extends BaseSectionQuickAdapter<CityItem, BaseViewHolder> {
        public CitySectionAdapter(int layoutResId, int sectionHeadResId, List<CityItem> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, CityItem item) {
            helper.setText(R.id.city_header_letter, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityItem item) {
            helper.setText(R.id.city_name, item.t.cityName);
        }

        /**
         * Scans every item and keeps the index of the last header equal to the letter; with no
         * match the result is 0, the top of the list. Example: headers A at 0 and B at 3 give 3
         * for "B" and 0 for "Z".
         */
        public int positionOfLetter(String letter) {
            int pos = 0;
            for (CityItem item : getData()) {
                if (item.isHeader && item.header.equals(letter)) {
                    pos = getData().indexOf(item);
                }
            }
            return pos;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully so the whole list area shows at once; this relies on behavior
        // having been set in onCreateDialog.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the close-button listener; ButterKnife throws if unbind runs
        // a second time.
        unbinder.unbind();
    }
}
