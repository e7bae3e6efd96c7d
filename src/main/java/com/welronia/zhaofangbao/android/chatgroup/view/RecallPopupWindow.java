/*
 * Popup shown on a long-pressed message, offering copy and recall actions plus a middle divider
 * and up and down pointer views. The constructor inflates the layout and attaches the caller's
 * single click listener to both actions. The getters expose each view so the caller can adjust
 * them after construction.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.welronia.zhaofangbao.android.R;

/**
 * 消息长按弹出框
 */

public class RecallPopupWindow extends PopupWindow {


    private Context context;
    private View copyView;
    private View recallView;
    private View.OnClickListener clickListener;
    private View midLineView;
    private View pointDownView;
    private View pointUpView;

    public RecallPopupWindow(Context context, View.OnClickListener clickListener) {
        // Passes no attribute set and centerDialog as the style resource.
        super(context, null, 0, R.style.centerDialog);
        this.context = context;
        this.clickListener = clickListener;
        initViews();
    }

    private void initViews() {
        LayoutInflater factory = LayoutInflater.from(context);// 提示框
        View v = factory.inflate(R.layout.recall_popup_layout, null);

        setContentView(v);

        // Touches outside the popup are delivered to it, so it can close on an outside tap.
        setOutsideTouchable(true);

        pointUpView = v.findViewById(R.id.v_point_up);
        pointDownView = v.findViewById(R.id.v_point_down);
        midLineView = v.findViewById(R.id.v_mid_line);
        copyView = v.findViewById(R.id.tv_copy);
        recallView = v.findViewById(R.id.tv_recall);
        // Both actions share one listener, which has to tell them apart by view id.
        copyView.setOnClickListener(clickListener);
        recallView.setOnClickListener(clickListener);
    }

    public View getCopyView() {
        return copyView;
    }

    public View getRecallView() {
        return recallView;
    }

    public View getMidLineView() {
        return midLineView;
    }

    public View getPointDownView() {
        return pointDownView;
    }

    public View getPointUpView() {
        return pointUpView;
    }
}
