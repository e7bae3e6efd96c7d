/*
 * Builds a vertical layout with the shared title bar on top and the page content below. It exposes
 * the bar's wrapper and its left, title and right text views. Both constructors create the root,
 * inflate the title bar into it and then add the content, and that order places the bar above the
 * content. Callers install getRootLayout as the activity's content.
 */
package com.welronia.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public class TitleBarView {

    private Context context;
    private LayoutInflater inflater;

    private View contentView;
    private LinearLayout rootLayout;
    private LinearLayout wrapperLayout;
    private TextView leftView;
    private TextView titleView;
    private TextView rightView;

    public TitleBarView(Context context, int layoutResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.createRootLayout();
        this.findTitleViews();
        this.inflateContent(layoutResId);
    }

    /**
     * 使用继承TitleBarActivity方式
     */
    public TitleBarView(Context context, View contentView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.createRootLayout();
        this.findTitleViews();
        this.attachContent(contentView);
    }

    public LinearLayout getWrapperLayout() {
        return wrapperLayout;
    }

    public TextView getLeftView() {
        return this.leftView;
    }

    public TextView getRightView() {
        return this.rightView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public void setTvLeftClick(View.OnClickListener listener) {
        this.leftView.setOnClickListener(listener);
    }

    private void inflateContent(int layoutResId) {
        // Inflated without a parent, then added below the title bar with MATCH_PARENT width and
        // height.
        this.contentView = this.inflater.inflate(layoutResId, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        this.rootLayout.addView(this.contentView, lp);
    }

    /**
     * The view must have no parent yet, since addView rejects a child that already has one.
     */
    private void attachContent(View contentView) {
        this.contentView = contentView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        this.rootLayout.addView(this.contentView, lp);
    }

    @SuppressLint("NewApi")
    private void createRootLayout() {
        this.rootLayout = new LinearLayout(this.context);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        this.rootLayout.setLayoutParams(lp);
    }

    private void findTitleViews() {
        // Inflating with the root as parent attaches the title bar and returns the root, so the
        // lookups search the whole root. Any of the four ids missing from that layout leaves its
        // field null.
        View titleView = this.inflater.inflate(R.layout.layout_titlebar_base, this.rootLayout);
        this.wrapperLayout = (LinearLayout) titleView.findViewById(R.id.layout_titlebar_base_wrapper);
        this.leftView = (TextView) titleView.findViewById(R.id.layout_titlebar_base_left);
        this.titleView = (TextView) titleView.findViewById(R.id.layout_titlebar_base_title);
        this.rightView = (TextView) titleView.findViewById(R.id.layout_titlebar_base_right);
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

}
