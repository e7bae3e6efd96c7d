/*
 * Shows a bottom sheet of house types as a horizontally snapping list and opens a poster for the
 * entry the list settles on. Callers open it with showHouses, which stores the list before show()
 * triggers onCreate; onCreate sizes the window to full width and 518 dp at the bottom and then
 * builds the list from that field, so the list must be set first and must not be empty, since its
 * first entry is selected up front. Each time scrolling settles, the snapped item becomes
 * selectedHouse, and the generate-poster button hands it with the detail map to a new
 * PosterDialog.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.module.home.adapter.HouseTypeSelectorAdapter;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class HouseTypeSelectorDialog extends Dialog implements View.OnClickListener {

    private List<BuildingInfo2> houseList;
    private HashMap<String, String> detailMap;
    private BuildingInfo2 selectedHouse;

    public HouseTypeSelectorDialog(@NonNull Context context, HashMap<String, String> map) {
        // The map is kept only to pass through to PosterDialog; the two-argument constructor
        // leaves it unset.
        this(context, R.style.centerDialog);
        this.detailMap = map;
    }

    public HouseTypeSelectorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_generate_poster) {
            // Dismissing before showing the poster means the two dialogs are never on screen
            // together.
            dismiss();
            new PosterDialog(getContext(), selectedHouse, detailMap).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_type_selector);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = AppUtils.dpToPx(518);
        attr.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attr);
        setCanceledOnTouchOutside(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rlv_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new HouseTypeSelectorAdapter(getContext(), houseList));
        selectedHouse = houseList.get(0);
        findViewById(R.id.tv_generate_poster).setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        // Adapter positions run one ahead of houseList indexes, so a snapped view
                        // at adapter position 3 selects houseList.get(2); a position at or past
                        // the list size keeps the previous selection.
                        int position = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewAdapterPosition() - 1;
                        if (position < houseList.size()) {
                            selectedHouse = houseList.get(position);
                        }
                    }
                }
            }
        });
    }

    public void showHouses(List<BuildingInfo2> houses) {
        this.houseList = houses;
        super.show();
    }
}
