/*
 * Builds one clickable TextView per pager page from the adapter's titles and draws a fixed-width
 * line under them that follows the pager's scroll. setViewPager rebuilds the titles, registers a
 * page listener and applies the selected styling. After that, onPageScrolled stores the position
 * and fraction that dispatchDraw uses to place the line, and onPageSelected restyles the titles.
 * The text size and colour setters only store values, which apply at the next updateTitles call.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏里的页签：每页一个标题（取 adapter 的 getPageTitle），点标题翻页；
 * 当前页标题用选中字号和颜色，下方一条指示线随翻页滑动。
 * 字号、颜色须在 setViewPager 之前设置。
 */
public class MgrViewPagerIndicator extends LinearLayout {

    private ViewPager viewPager;
    private int textSize = 14;
    private int chosenTextSize = 17;
    private int textColor = 0xff666666;
    private int chosenTextColor = 0xff1a1a1a;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private final int lineWidth;
    /**
     * The page index and 0..1 fraction from the last onPageScrolled; together they place the line
     * between two titles.
     */
    private int scrollPosition;
    private float scrollOffset;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public MgrViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MgrViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // 3dp and 20dp converted to whole pixels.
        lineHeight = (int) (3 * density);
        lineWidth = (int) (20 * density);
        linePaint.setColor(0xffe24b32);
    }

    /** 字号单位 sp */
    public void setIndicatorTextSize(int size) {
        textSize = size;
    }

    public void setIndicatorTextChosenSize(int size) {
        chosenTextSize = size;
    }

    public void setIndicatorColor(int color) {
        // Unlike the text setters, this applies at once, because dispatchDraw reads linePaint on
        // every draw.
        linePaint.setColor(color);
        invalidate();
    }

    public void setIndicatorTextColor(int color) {
        textColor = color;
    }

    public void setIndicatorTextChosenColor(int color) {
        chosenTextColor = color;
    }

    public void setViewPager(ViewPager pager) {
        // Removes the listener from the previously attached pager so it stops moving this
        // indicator; the title views are rebuilt from scratch below.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A missing adapter yields no titles, and dispatchDraw then draws no line.
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * density);
            // The extra bottom padding of lineHeight keeps the text clear of the line drawn at the
            // bottom edge.
            title.setPadding(padding, padding / 2, padding, padding / 2 + lineHeight);
            final int position = i;
            // Each title captures its own index, so tapping it selects that page.
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTitles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        // Seeds the line position so it is drawn under the current title before any scroll event
        // arrives.
        scrollPosition = pager.getCurrentItem();
        scrollOffset = 0;
        updateTitles(pager.getCurrentItem());
    }

    private void updateTitles(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            boolean chosen = i == selected;
            // Sizes are applied in sp, so they scale with the user's font setting.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, chosen ? chosenTextSize : textSize);
            title.setTextColor(chosen ? chosenTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skips drawing when there are no titles or when the stored position falls beyond the
        // built titles.
        if (getChildCount() == 0 || scrollPosition >= getChildCount()) {
            return;
        }
        View current = getChildAt(scrollPosition);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (scrollOffset > 0 && scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            // Moves the centre from the current title toward the next one by the scroll fraction;
            // for example, centres 50 and 150 at offset 0.3 give 80.
            center += (nextCenter - center) * scrollOffset;
        }
        // The line is lineWidth wide, centred on that point, and fills the bottom lineHeight
        // pixels of this view.
        canvas.drawRect(center - lineWidth / 2f, getHeight() - lineHeight,
                center + lineWidth / 2f, getHeight(), linePaint);
    }
}
