/*
 * Bottom sheet that shows a list of strings, reports the tapped one to an optional listener, then
 * closes. newInstance puts the list in the fragment arguments, and onCreate copies it.
 * onCreateView inflates and binds the views with ButterKnife, and onViewCreated sets up the
 * RecyclerView and click handling. onDestroy releases the binding.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists the given options and reports the one picked.
 */

public class SelectBottomSheetDialog extends BottomSheetDialogFragment {


    public static SelectBottomSheetDialog newInstance(ArrayList<String> list) {
        SelectBottomSheetDialog dialog = new SelectBottomSheetDialog();
        Bundle bundle = new Bundle();
        // Key shared with onCreate; the arguments are kept when the fragment is recreated.
        bundle.putStringArrayList("SELECT_LIST", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @BindView(R.id.select_bottom_dialog_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    private ArrayList<String> selectList;

    //选中后接口
    public interface OnSelectListener {
        void onSelect(String select);
    }

    public SelectBottomSheetDialog setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * May stay null; a pick then only dismisses.
     */
    private OnSelectListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectList = new ArrayList<>();
        // Requires the argument set by newInstance; if it is absent, getStringArrayList returns
        // null and addAll throws.
        selectList.addAll(getArguments().getStringArrayList("SELECT_LIST"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_bottom_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps do not dismiss, so in this class only an item pick closes the
        // sheet.
        setCancelable(false);
        // Uses the application context from App for the layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getInstance()));
        SelectAdapter selectAdapter = new SelectAdapter(R.layout.item_select_tv, selectList);

        mRecyclerView.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Reads from the adapter's data, which is selectList, so the position maps
                    // straight to the string shown.
                    listener.onSelect((String) adapter.getData().get(position));
                }
                // Dismisses even when no listener is set.
                SelectBottomSheetDialog.this.dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unbinding when binding never happened or produced the empty unbinder.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * Puts each string into item_select_dialog_tv of the item_select_tv row.
     */
    class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_select_dialog_tv, item);
        }
    }
}
