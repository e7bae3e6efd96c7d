/*
 * A full-screen picker of property owner ID document types. onCreateView clears and refills a
 * fixed list of fifteen id/name pairs and shows it in a vertical RecyclerView. Tapping an item
 * passes its id and name to the listener from setSelectListener, then closes the dialog. The
 * cancel text and the outer area only close it. onStart stretches the window to match its parent
 * in both directions.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.adapter.PropertyOwnerIdTypeAdt;
import com.welronia.zhaofangbao.android.module.home.feed.IdTypeItem;
import com.welronia.zhaofangbao.android.module.home.listener.ConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class PropertyOwnerIdTypeDialogFgm extends DialogFragment implements View.OnClickListener {
    private TextView cancelView;

    private RelativeLayout outsideView;

    private RecyclerView recyclerView;

    /**
     * Rebuilt on every onCreateView from loadIdTypes.
     */
    private List<IdTypeItem> idTypes = new ArrayList<>();

    private PropertyOwnerIdTypeAdt adapter;

    /**
     * Codes run 01 to 14 in order, then 99 for the last entry. The add order below sets the
     * on-screen order, and the code string is what the listener receives as the id.
     */
    private void loadIdTypes() {
        IdTypeItem idTypeItem1 = new IdTypeItem();
        idTypeItem1.setId("01");
        idTypeItem1.setName("身份证");
        IdTypeItem idTypeItem2 = new IdTypeItem();
        idTypeItem2.setId("02");
        idTypeItem2.setName("港澳台身份证");
        IdTypeItem idTypeItem3 = new IdTypeItem();
        idTypeItem3.setId("03");
        idTypeItem3.setName("护照");
        IdTypeItem idTypeItem4 = new IdTypeItem();
        idTypeItem4.setId("04");
        idTypeItem4.setName("户口簿");
        IdTypeItem idTypeItem5 = new IdTypeItem();
        idTypeItem5.setId("05");
        idTypeItem5.setName("军官证(士兵证)");
        IdTypeItem idTypeItem6 = new IdTypeItem();
        idTypeItem6.setId("06");
        idTypeItem6.setName("组织机构代码");
        IdTypeItem idTypeItem7 = new IdTypeItem();
        idTypeItem7.setId("07");
        idTypeItem7.setName("营业执照");
        IdTypeItem idTypeItem8 = new IdTypeItem();
        idTypeItem8.setId("08");
        idTypeItem8.setName("统一社会信用代码");
        IdTypeItem idTypeItem9 = new IdTypeItem();
        idTypeItem9.setId("09");
        idTypeItem9.setName("文职干部证");
        IdTypeItem idTypeItem10 = new IdTypeItem();
        idTypeItem10.setId("10");
        idTypeItem10.setName("港澳同胞回乡证");
        IdTypeItem idTypeItem11 = new IdTypeItem();
        idTypeItem11.setId("11");
        idTypeItem11.setName("台湾居民来往大陆通行证");
        IdTypeItem idTypeItem12 = new IdTypeItem();
        idTypeItem12.setId("12");
        idTypeItem12.setName("事业单位法人证书");
        IdTypeItem idTypeItem13 = new IdTypeItem();
        idTypeItem13.setId("13");
        idTypeItem13.setName("社会团体法人登记证书");
        IdTypeItem idTypeItem14 = new IdTypeItem();
        idTypeItem14.setId("14");
        idTypeItem14.setName("警官证");
        IdTypeItem idTypeItem15 = new IdTypeItem();
        idTypeItem15.setId("99");
        idTypeItem15.setName("其他");

        idTypes.add(idTypeItem1);
        idTypes.add(idTypeItem2);
        idTypes.add(idTypeItem3);
        idTypes.add(idTypeItem4);
        idTypes.add(idTypeItem5);
        idTypes.add(idTypeItem6);
        idTypes.add(idTypeItem7);
        idTypes.add(idTypeItem8);
        idTypes.add(idTypeItem9);
        idTypes.add(idTypeItem10);
        idTypes.add(idTypeItem11);
        idTypes.add(idTypeItem12);
        idTypes.add(idTypeItem13);
        idTypes.add(idTypeItem14);
        idTypes.add(idTypeItem15);

    }

    /**
     * Arguments stay empty; callers configure the dialog only through setSelectListener.
     */
    public static PropertyOwnerIdTypeDialogFgm newInstance() {
        PropertyOwnerIdTypeDialogFgm dialogFgm = new PropertyOwnerIdTypeDialogFgm();
        Bundle args = new Bundle();
        dialogFgm.setArguments(args);
        return dialogFgm;
    }

    /**
     * Optional; with no listener, tapping an item leaves the dialog open.
     */
    private ConfirmListener selectListener;

    public PropertyOwnerIdTypeDialogFgm setSelectListener(ConfirmListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * The switch uses R.id values as case labels; the annotation silences lint's warning that
     * resource ids may not be constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.rl_outside:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.JoinGroupDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_dialog_property_owner_id_type, container, false);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        outsideView = (RelativeLayout) rootView.findViewById(R.id.rl_outside);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_id_type);
        cancelView.setOnClickListener(this);
        outsideView.setOnClickListener(this);
        // Clearing before loading keeps the list at fifteen items when the view is created again;
        // without it, a second pass would show thirty.
        idTypes.clear();
        loadIdTypes();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PropertyOwnerIdTypeAdt(R.layout.item_property_owner_id_type, idTypes);
        recyclerView.setAdapter(adapter);
        // The lambda parameter shadows the adapter field. getItem returns the tapped row's item,
        // which is cast to IdTypeItem and skipped if null.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            IdTypeItem idTypeItem = (IdTypeItem) adapter.getItem(position);
            if (idTypeItem != null) {
                if (selectListener != null) {
                    selectListener.onConfirm(idTypeItem.getId(), idTypeItem.getName());
                    dismiss();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                // This runs in onStart, after the dialog window has been created.
                window.setLayout(-1, -1);
            }
        }
    }
}
