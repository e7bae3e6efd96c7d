/*
 * Draws one dot per pager page and highlights the current one by listening for page selection on
 * the attached ViewPager and redrawing. Until setViewPager is called, getDotCount yields zero:
 * onMeasure sizes for padding plus one dot height, and onDraw draws nothing. The dot count is read
 * from the adapter on every measure and draw, so it follows adapter changes only when a layout or
 * redraw is triggered.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.welronia.zhaofangbao.android.R;

/**
 * ViewPager 的圆点指示器：每页一个圆点，当前页为选中色，随翻页移动。
 * setIgnoreLastPosition(true) 时最后一页不画圆点（最后一页是跳转用的占位页），停在最后一页时选中倒数第二个点。
 */
public class CirclePageIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius and gap are 3dp and 6dp converted with the display density. At density 2 the radius
     * is 6px, so each dot is 12px wide with 12px between dots.
     */
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int currentPage;
    private boolean ignoreLastPosition;

    /**
     * Only page selection is tracked, so the highlight jumps when a page settles rather than
     * sliding during a drag.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
        normalPaint.setColor(getResources().getColor(R.color.color_cccccc));
        selectedPaint.setColor(getResources().getColor(R.color.color_yellow1));
    }

    public void setIgnoreLastPosition(boolean ignoreLastPosition) {
        this.ignoreLastPosition = ignoreLastPosition;
        // The dot count changes with this flag, so the width must be remeasured as well as
        // redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * 可重复调用：换 pager 或换 adapter 后再调一次，圆点数跟随新的页数
     */
    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager, so a replaced pager no longer moves the dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageListener);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getDotCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Drops the last page only when at least one page exists, so an empty adapter stays at
        // zero instead of going negative.
        if (ignoreLastPosition && count > 0) {
            count--;
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getDotCount();
        // Width is padding plus count diameters plus (count-1) gaps, with 1px added against
        // truncation by the int cast. For example, 4 dots at density 2 give 4*12 + 3*12 + 1 = 85px
        // plus padding. resolveSize lets an exact or at-most parent spec override this.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count <= 0) {
            return;
        }
        // Clamped so that when the last page is ignored and the pager sits on it, the final drawn
        // dot is highlighted. For example, 5 pages give 4 dots, and currentPage 4 selects index 3.
        int selected = Math.min(currentPage, count - 1);
        float total = count * 2 * radius + (count - 1) * gap;
        // Centres the row inside the padded area, so a view wider than its measured size keeps the
        // dots in the middle.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == selected ? selectedPaint : normalPaint);
        }
    }
}
