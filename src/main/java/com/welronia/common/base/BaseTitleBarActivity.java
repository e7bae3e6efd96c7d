/*
 * Activity base that puts a shared title bar above every layout. Each setContentView builds a
 * TitleBarView around the content, keeps its title bar wrapper, shows or hides it from hasTitleBar
 * and installs the combined root. The setters then fill the left button, title and right button
 * from resource ids or plain values, with NO_RESOURCE marking a slot to leave empty. titleBar and
 * titleBarLayout are assigned only in setContentView, so every setter needs that to have run
 * first. A click on the left button hides the soft keyboard and finishes the activity.
 */
package com.welronia.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;

public abstract class BaseTitleBarActivity extends BaseActivity {

    protected TitleBarView titleBar;
    public LinearLayout titleBarLayout;
    /**
     * True until the left button is first shown; the ripple click listener is then attached once
     * and not again on later updates.
     */
    private boolean leftRippleBound = true;
    private boolean rightRippleBound = true;
    /**
     * Defaults to 1; it is only stored and returned here.
     */
    private int titleBarStyle = 1;
    /**
     * Sentinel for the int overloads: any slot given -1 gets null text or no drawable.
     */
    public static final int NO_RESOURCE = -1;

    public void setTitleBarVisible(boolean visible) {
        this.titleBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarStyle(int titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    /**
     * For example, setTitleBar(textRes, titleRes, NO_RESOURCE, NO_RESOURCE, NO_RESOURCE) shows a
     * text-only left button and the title. It hides the right button because its text and drawable
     * are both null.
     */
    public void setTitleBar(@StringRes int leftTextRes, @StringRes int titleTextRes, @StringRes int rightTextRes
            , @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        Drawable leftDrawable = leftIconRes != NO_RESOURCE ? loadDrawable(leftIconRes) : null;
        setLeftButton(leftTextRes != NO_RESOURCE ? getString(leftTextRes) : null, leftDrawable);

        setTitleText(titleTextRes != NO_RESOURCE ? getString(titleTextRes) : null);

        Drawable rightDrawable = rightIconRes != NO_RESOURCE ? loadDrawable(rightIconRes) : null;
        setRightButton(rightTextRes != NO_RESOURCE ? getString(rightTextRes) : null, rightDrawable);
    }

    public void setTitleBar(@StringRes int leftTextRes, String titleText, @StringRes int rightTextRes
            , @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        setTitleBarWithTitle(leftTextRes, titleText, rightTextRes, leftIconRes, rightIconRes);
    }

    /**
     * The drawable goes at the start slot. With blank text and no drawable the button becomes
     * INVISIBLE, so it keeps its space, and it is disabled; otherwise it is shown and enabled.
     */
    public void setLeftButton(String text, Drawable drawable) {
        titleBar.getLeftView().setText(text);
        setCompoundDrawable(titleBar.getLeftView(), drawable, 0);
        if (StringUtils.isBlank(text) && drawable == null) {
            titleBar.getLeftView().setVisibility(View.INVISIBLE);
            titleBar.getLeftView().setEnabled(false);
        } else {
            titleBar.getLeftView().setVisibility(View.VISIBLE);
            if (leftRippleBound) {
                leftRippleBound = false;
                setOnRippleClickListener(titleBar.getLeftView());
            }
            titleBar.getLeftView().setEnabled(true);
        }
    }

    public void setRightTextColor(int color) {
        titleBar.getRightView().setTextColor(color);
    }

    /**
     * Follows the same rules as setLeftButton, with the drawable in the right slot.
     */
    public void setRightButton(String text, Drawable drawable) {
        titleBar.getRightView().setText(text);
        setCompoundDrawable(titleBar.getRightView(), drawable, 2);
        if (StringUtils.isBlank(text) && drawable == null) {
            titleBar.getRightView().setVisibility(View.INVISIBLE);
            titleBar.getRightView().setEnabled(false);
        } else {
            titleBar.getRightView().setVisibility(View.VISIBLE);
            if (rightRippleBound) {
                rightRippleBound = false;
                setOnRippleClickListener(titleBar.getRightView());
            }
            titleBar.getRightView().setEnabled(true);
        }
    }

    public void setTitleText(String text) {
        titleBar.getTitleView().setText(text);
    }

    public Drawable loadDrawable(@DrawableRes int res) {
        return getResources().getDrawable(res);
    }

    public void setStartDrawable(TextView textView, Drawable drawable) {
        this.setCompoundDrawable(textView, drawable, 0);
    }

    /**
     * type picks the slot in setCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom, and any
     * other value falls back to 0. Bounds are set to the drawable's minimum size because
     * setCompoundDrawables draws with the bounds it is given. A non-null drawable clears the other
     * three slots, and null clears all four.
     */
    public void setCompoundDrawable(TextView tv, Drawable drawable, int type) {
        if (type < 0 || type > 3) {
            type = 0;
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(type == 0 ? drawable : null, type == 1 ? drawable : null
                    , type == 2 ? drawable : null, type == 3 ? drawable : null
            );
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setTitleBarText(String leftText, String titleText, String endText
            , Drawable startDrawable, Drawable endDrawable) {
        setLeftButton(leftText, startDrawable);

        setTitleText(titleText);

        setRightButton(endText, endDrawable);
    }

    /**
     * initTitleBar, initTitleBarRes, initBaseTitle and setTitleBarRes with int arguments all
     * forward to setTitleBar unchanged.
     */
    public void initTitleBar(@StringRes int leftTextRes, @StringRes int titleTextRes, @StringRes int rightTextRes
            , @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        setTitleBar(leftTextRes, titleTextRes, rightTextRes, leftIconRes, rightIconRes);
    }

    public void initTitleBarRes(int leftTextRes, int titleTextRes, int rightTextRes, int leftIconRes, int rightIconRes) {
        setTitleBar(leftTextRes, titleTextRes, rightTextRes, leftIconRes, rightIconRes);
    }

    public void initBaseTitle(int leftTextRes, int titleTextRes, int rightTextRes, int leftIconRes, int rightIconRes) {
        setTitleBar(leftTextRes, titleTextRes, rightTextRes, leftIconRes, rightIconRes);
    }

    public void setTitleBarRes(int leftTextRes, int titleTextRes, int rightTextRes, int leftIconRes, int rightIconRes) {
        setTitleBar(leftTextRes, titleTextRes, rightTextRes, leftIconRes, rightIconRes);
    }

    public void initTitleBar(@StringRes int leftTextRes, String titleText, @StringRes int rightTextRes
            , @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        setTitleBarWithTitle(leftTextRes, titleText, rightTextRes, leftIconRes, rightIconRes);
    }

    public void initTitleBar(String leftText, String titleText, String endText
            , Drawable startDrawable, Drawable endDrawable) {
        setTitleBarText(leftText, titleText, endText, startDrawable, endDrawable);
    }

    /**
     * 标题栏背景色
     */
    public void setTitleBarSolid(int color) {
        this.titleBarLayout.setBackgroundColor(color);
    }

    public void setTitleBarColor(int color) {
        setTitleBarSolid(color);
    }

    public int getTitleBarStyle() {
        return titleBarStyle;
    }

    public TitleBarView getTitleBarView() {
        return this.titleBar;
    }

    public boolean isTitleBarVisible() {
        return this.titleBarLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 旧版页面用它声明是否显示标题栏，setContentView 时按它显示或隐藏；hasTitleBar 是同一个开关的旧名字。
     */
    public boolean isTitleBarEnabled() {
        return true;
    }

    /**
     * Read by both setContentView overloads; a subclass may override either this method or
     * isTitleBarEnabled.
     */
    public boolean hasTitleBar() {
        return isTitleBarEnabled();
    }

    @Override
    public void onClick(View view) {
        // Only the left button id is handled; other ids do nothing here.
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard from the focused view, if there is one, before the
                // activity closes.
                if (imm != null && this.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {

        // Builds the title bar, places the layout below it and hands the combined root to the
        // superclass in place of the bare layout.
        this.titleBar = new TitleBarView(this, layoutResID);
        this.titleBarLayout = this.titleBar.getWrapperLayout();
        setTitleBarVisible(hasTitleBar());
        this.titleBarLayout.setBackgroundColor(getResources().getColor(com.tencent.liteav.demo.play.R.color.white));
        super.setContentView(this.titleBar.getRootLayout());
    }

    @Override
    public void setTitleColor(int color) {
        // The color is applied only when the title already has non-blank text.
        if (!StringUtils.isBlank(this.titleBar.getTitleView().getText().toString())) {
            this.titleBar.getTitleView().setTextColor(color);
        }
    }

    @Override
    public void setContentView(View view) {
        this.titleBar = new TitleBarView(this, view);
        this.titleBarLayout = this.titleBar.getWrapperLayout();
        setTitleBarVisible(hasTitleBar());
        this.titleBarLayout.setBackgroundColor(getResources().getColor(com.tencent.liteav.demo.play.R.color.white));
        super.setContentView(this.titleBar.getRootLayout());
    }

    /**
     * Like setTitleBar, but the title is a plain string; a null title clears the text.
     */
    public void setTitleBarWithTitle(@StringRes int leftTextRes, String titleText, @StringRes int rightTextRes
            , @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {

        Drawable leftDrawable = leftIconRes != NO_RESOURCE ? loadDrawable(leftIconRes) : null;
        setLeftButton(leftTextRes != NO_RESOURCE ? getString(leftTextRes) : null, leftDrawable);

        setTitleText(titleText);

        Drawable rightDrawable = rightIconRes != NO_RESOURCE ? loadDrawable(rightIconRes) : null;
        setRightButton(rightTextRes != NO_RESOURCE ? getString(rightTextRes) : null, rightDrawable);
    }

}
