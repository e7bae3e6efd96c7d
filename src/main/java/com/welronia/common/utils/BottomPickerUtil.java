/*
 * Shows a dialog pinned to the bottom of the screen with a vertical, snapping list of the given
 * titles, and passes the chosen value to OnSelectListener. Both entry points build the same dialog
 * and differ only in the inflated layout and its control ids. A one-entry HashMap under key 1
 * links BottomAdapter and the confirm handler: the handler reads key 1 when tapped, so whatever
 * sits there at that moment is what the listener receives. The dialog closes only through its
 * cancel or confirm control.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.DialogExplorationFormBinding;
import com.welronia.zhaofangbao.android.binding.DialogPublishSecondHouseBinding;
import com.welronia.zhaofangbao.android.common.BottomAdapter;

import java.util.HashMap;

public class BottomPickerUtil {

    //下方弹出分片选项外链式调用
    public static void showBottomPickerAlt(Activity context, String[] tabTitles, OnSelectListener listener) {
        // Key 1 holds the current choice. It is seeded so the confirm handler always finds an
        // entry; if nothing replaces it, the listener receives this initial value.
        HashMap<Integer, String> stringHashMap = new HashMap<>();
        stringHashMap.put(1, "");

        // The theme comes from R.style.BottomDialog. The width, gravity and zero decor padding are
        // set on the window's attribute object before show, so the dialog spans the full width
        // along the bottom edge.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DialogPublishSecondHouseBinding binding = DialogPublishSecondHouseBinding.inflate(context.getLayoutInflater());
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.setContentView(binding.getRoot());

        // Cancel only dismisses, so the listener is never called on this path.
        binding.cancelText.setOnClickListener(view -> dialog.dismiss());
        // Key 1 is read at tap time, not when the dialog opened, so the latest value in the shared
        // map is delivered; the dialog is dismissed after the callback.
        binding.enterText.setOnClickListener(v -> {
            String string = stringHashMap.get(1);
            listener.onSelected(string);
            dialog.dismiss();
        });

        // The adapter gets the same map instance that the confirm handler reads, which is the only
        // link between the list state and the result.
        BottomAdapter brokerAdapter = new BottomAdapter(context, tabTitles, stringHashMap);
        final LinearLayoutManager brokerManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.contentList.setLayoutManager(brokerManager);
        final LinearSnapHelper brokerSnap = new LinearSnapHelper();
        // LinearSnapHelper settles each scroll so that one item view sits nearest the list's
        // center; findSnapView below returns that view.
        brokerSnap.attachToRecyclerView(binding.contentList);
        binding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This runs on every scroll step, so selectTab is called repeatedly with the
                // adapter position of the view currently nearest the center as the list moves and
                // settles.
                int brokerPosition = ((RecyclerView.LayoutParams) brokerSnap.findSnapView(brokerManager).getLayoutParams()).getViewAdapterPosition();
                brokerAdapter.selectTab(brokerPosition);
            }
        });
        binding.contentList.setAdapter(brokerAdapter);

        // With cancelable off, the back key and outside touches do not close the dialog, so the
        // only exits are the two controls.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same flow as showBottomPickerAlt, but inflates the DialogExplorationFormBinding layout,
     * whose controls are cancelButton and enterButton.
     */
    public static void showBottomPicker(Activity context, String[] tabTitles, OnSelectListener listener) {
        HashMap<Integer, String> stringHashMap = new HashMap<>();
        stringHashMap.put(1, "");

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DialogExplorationFormBinding binding = DialogExplorationFormBinding.inflate(context.getLayoutInflater());
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.setContentView(binding.getRoot());


        binding.cancelButton.setOnClickListener(view -> dialog.dismiss());
        binding.enterButton.setOnClickListener(v -> {
            String string = stringHashMap.get(1);
            listener.onSelected(string);
            dialog.dismiss();
        });

        BottomAdapter brokerAdapter = new BottomAdapter(context, tabTitles, stringHashMap);

        final LinearLayoutManager brokerManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.contentList.setLayoutManager(brokerManager);
        final LinearSnapHelper brokerSnap = new LinearSnapHelper();
        brokerSnap.attachToRecyclerView(binding.contentList);
        binding.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int brokerPosition = ((RecyclerView.LayoutParams) brokerSnap.findSnapView(brokerManager).getLayoutParams()).getViewAdapterPosition();
                brokerAdapter.selectTab(brokerPosition);
            }
        });
        binding.contentList.setAdapter(brokerAdapter);

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Receives the value read from key 1 when the confirm control is tapped; it is called before
     * the dialog is dismissed.
     */
    public interface OnSelectListener {
        void onSelected(String str);
    }

}
