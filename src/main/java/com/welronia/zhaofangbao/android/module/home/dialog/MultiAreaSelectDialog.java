/*
 * A bottom dialog with two linked lists built from a PickerData. The first list shows the
 * first-level items, and the second shows the array that the second-level map holds for the
 * current first-level choice. Both adapters and the submit button share a two-element selected
 * array. Tapping a first-level item reloads the second list and selects that list's first entry,
 * so the pair always stays consistent. Submit passes both selected strings to the
 * AreaSelectListener and dismisses the dialog.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import app.picker.data.PickerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiAreaSelectDialog extends Dialog {
    /**
     * Must be set before submit is tapped, because the submit handler calls it without a null
     * check.
     */
    private AreaSelectListener selectListener;
    private Activity activity;
    private RecyclerView firstRecycler;
    private RecyclerView secondRecycler;
    /**
     * The first items must be non-empty, and each must be a key of the second map with a non-empty
     * array, because index 0 is read on both levels.
     */
    private PickerData dataSource;

    public MultiAreaSelectDialog(@NonNull Activity activity, PickerData data) {
        super(activity, R.style.bottomDialog2);
        this.activity = activity;
        dataSource = data;
    }

    public void setSelectListener(AreaSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.multi_area_select_dialog);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // Full width (-1), a fixed 300dp height, and anchored to the bottom edge.
        attributes.width = -1;
        attributes.height = AppUtils.dpToPx(300);
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        firstRecycler = findViewById(R.id.multi_list_recycler);
        secondRecycler = findViewById(R.id.multi_list_recycler2);

        firstRecycler.setLayoutManager(new LinearLayoutManager(activity));
        secondRecycler.setLayoutManager(new LinearLayoutManager(activity));

        List<String> firstItems = Arrays.asList(dataSource.getFirstItems());

        Map<String, String[]> secondItemsMap = dataSource.getSecondItemsMap();

        // current selection of the first and the second list
        String[] selected = new String[]{"",""};
        // An array lets the adapter lambdas change the selection while the local itself stays
        // effectively final.
        selected[0] = firstItems.get(0);
        // Every TextView bound by each adapter is collected here, so a tap can clear the highlight
        // on all rows before it marks its own.
        List<TextView> firstViews = new ArrayList<>();
        List<TextView> secondViews = new ArrayList<>();
        List<String> secondItems = Arrays.asList(secondItemsMap.get(selected[0]));

        selected[1] = secondItems.get(0);
        // Holds the current lists under data1 and data2; data2 is replaced whenever a first-level
        // item is tapped.
        Map<String, List<String>> dataMap = new HashMap<>();
        dataMap.put("data1", firstItems);
        dataMap.put("data2", secondItems);

        BaseQuickAdapter<String, BaseViewHolder> secondAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi_area_select_dialog,secondItems) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.itemView.findViewById(R.id.tv_item);
                secondViews.add(textView);
                helper.setText(R.id.tv_item,item);
                // Compares the bound text with the current selection, so recycled rows show the
                // right highlight: #f5f5f5 when selected, #ffffff otherwise.
                if (textView.getText().toString().equals(selected[1])) {
                    textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                helper.setOnClickListener(R.id.tv_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every collected row to white, highlights the tapped row and
                        // stores its text as the second-level selection.
                        for (TextView textView :secondViews) {
                            textView.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        v.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        selected[1] = ((TextView)v).getText().toString();
                    }
                });
            }
        };

        secondRecycler.setAdapter(secondAdapter);

        firstRecycler.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi_area_select_dialog,
                firstItems) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.itemView.findViewById(R.id.tv_item);
                firstViews.add(textView);
                helper.setText(R.id.tv_item,item);
                if (textView.getText().toString().equals(selected[0])) {
                    textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                helper.setOnClickListener(R.id.tv_item, v -> {
                    for (TextView textView1 :firstViews) {
                        textView1.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    v.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    selected[0] = ((TextView)v).getText().toString();
                    // For example, tapping B whose array is [b1, b2] sets selected to [B, b1] and
                    // hands the new list to the second adapter to redraw it.
                    dataMap.put("data2", Arrays.asList(secondItemsMap.get(selected[0])));
                    selected[1] = dataMap.get("data2").get(0);
                    secondAdapter.setNewData(dataMap.get("data2"));
                });
            }

            @Override
            public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
                // Only delegates to the base adapter; binding itself happens in convert.
                super.onBindViewHolder(baseViewHolder, i);
            }
        });

        setCanceledOnTouchOutside(true);//外部点击取消

        findViewById(R.id.v_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.wheel_select_submit_tv).setOnClickListener(view -> {
            // numValue receives the first-level selection and unit receives the second-level one.
            selectListener.onAreaSelected(selected[0],selected[1]);
            dismiss();
        });
    }


    public interface AreaSelectListener {
        void onAreaSelected(String numValue,String unit);
    }

}
