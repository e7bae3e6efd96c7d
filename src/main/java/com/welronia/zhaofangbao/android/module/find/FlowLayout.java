/*
 * Arranges child views left to right in rows and wraps to a new row when the next child would not
 * fit in the content width. onMeasure measures each visible child and groups the children into
 * Line objects kept in lines. onLayout then places those same rows from top to bottom, so layout
 * depends on the grouping from the latest measure pass. Each Line keeps its summed child width and
 * its tallest child, which set its alignment and its row height. bindItems and setAdapter fill the
 * layout from a list, and the spacing setters post a layout request to the main thread.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that places its children in rows, starting a new row when the
 * current one is full. The height of each row is determined by the height of
 * the tallest item in that row.
 */

public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels used for both horizontal and vertical spacing until a setter, bindItems or
     * setAdapter replaces it.
     */
    public static final int DEFAULT_SPACING = 20;

    // 由 ViewHolder 共享的 view 缓存，每创建一个 ViewHolder 就重置
    private SparseArray<View> viewCache;

    /**
     * Row being filled during onMeasure; commitLine stores it in lines and starts a fresh one.
     */
    private Line currentLine = null;

    private int horizontalSpacing = DEFAULT_SPACING;
    private int verticalSpacing = DEFAULT_SPACING;

    /**
     * Running width of currentLine in pixels, including a trailing horizontalSpacing after each
     * placed child.
     */
    private int currentLineWidth = 0;
    private final List<Line> lines = new ArrayList<Line>();

    private int alignment = Alignment.ALIGN_LEFT;

    /**
     * Row cap: once commitLine has stored this many rows, measuring stops and the remaining
     * children get no row.
     */
    private int maxLines = Integer.MAX_VALUE;
    boolean fillEnabled = true;

    /**
     * Constructor to allow creation from code.
     */
    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Constructor that is called when inflating a layout from XML.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Estimate the size of this container by calculating the size of each of
     * the cells that it contains.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        resetLines();

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE)
                continue;

            // An EXACTLY parent size becomes AT_MOST so children can be smaller than the content
            // area; other modes pass through unchanged.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, (widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode)),
                    MeasureSpec.makeMeasureSpec(maxHeight, (heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode)));

            if (currentLine == null) {
                currentLine = new Line();
            }

            int w = child.getMeasuredWidth();
            // The width is added before the fit check, and commitLine resets it to zero when a
            // child has to move to the next row.
            currentLineWidth += w;

            // Example with maxWidth 300, spacing 20 and three 100px children: the first reaches
            // 100 then 120, the second 220 then 240, and the third reaches 340, fails this check
            // and starts a new row at 120.
            if (currentLineWidth <= maxWidth) {
                currentLine.add(child);

                currentLineWidth += horizontalSpacing;
                // A row whose width plus trailing spacing reaches maxWidth is committed at once,
                // since no further child could fit.
                if (currentLineWidth < maxWidth) {
                    continue;
                } else {
                    if (!commitLine())
                        break;
                    continue;
                }
            }

            // 独占一行
            if (currentLine.getViewCount() == 0) {
                currentLine.add(child);
                if (!commitLine())
                    break;
                continue;
            }

            // Commits the full row and puts the child first on a new one; a false return means
            // maxLines is reached and the child is dropped.
            if (!commitLine())
                break;

            currentLine.add(child);
            currentLineWidth += w + horizontalSpacing;
        }

        if (currentLine != null) {
            // The last partly filled row has not been committed yet; the contains check skips a
            // row that commitLine already stored.
            if (currentLine.getViewCount() > 0 && !lines.contains(currentLine))
                lines.add(currentLine);
        }

        // The width is always the full size from the spec, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            Line line = lines.get(i);
            height += line.maxHeight;
        }

        // With no visible children lineCount is 0, so no spacing is added.
        height += verticalSpacing * Math.max(lineCount - 1, 0);
        height += getPaddingTop() + getPaddingBottom();

        // resolveSize caps the content height at an AT_MOST limit or replaces it with an EXACTLY
        // size.
        height = ViewGroup.resolveSize(height, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * Position all of the cells of this container in their correct positions.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are positioned on every layout pass.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            Line line = lines.get(i);

            // Each row starts at the left padding, one row height plus verticalSpacing below the
            // row before it.
            line.layoutViews(paddingLeft, paddingTop);
            paddingTop += line.maxHeight + verticalSpacing;
        }
    }

    /**
     * Set the adapter.
     */

    public void setAdapter(final List<View> views) {

        // A null list leaves the current children in place; otherwise the children are replaced by
        // the list in order, and both spacings are set to 8dp.
        if (views == null) return;
        removeAllViews();

        final int spacing = dpToPx(getContext(), 8);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);

        int size = views.size();
        for (int index = 0; index < size; index++) {
            addView(views.get(index));
        }

    }

    /**
     * @param alignment {@link Alignment#ALIGN_LEFT}
     *                  {@link Alignment#ALIGN_RIGHT}
     *                  {@link Alignment#ALIGN_CENTER}
     */
    public void setAlignByCenter(@Alignment.AlignMode int alignment) {
        this.alignment = alignment;
        requestLayoutOnMain();
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        // An unchanged value returns early, so no extra layout is requested.
        if (this.horizontalSpacing == horizontalSpacing)
            return;

        this.horizontalSpacing = horizontalSpacing;
        requestLayoutOnMain();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing == verticalSpacing)
            return;

        this.verticalSpacing = verticalSpacing;
        requestLayoutOnMain();
    }

    /**
     * Posts requestLayout through a new main-looper Handler, so the request runs later on the UI
     * thread and not inside the caller.
     */
    private void requestLayoutOnMain() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FlowLayout.this.requestLayout();
            }
        });
    }

    private void resetLines() {
        lines.clear();
        currentLine = new Line();
        currentLineWidth = 0;
    }

    /**
     * Returns false once lines holds maxLines rows; currentLine then still points at the stored
     * row, which is why onMeasure checks contains before adding it again.
     */
    private boolean commitLine() {
        lines.add(currentLine);

        if (lines.size() < maxLines) {
            currentLine = new Line();
            currentLineWidth = 0;
            return true;
        }

        return false;
    }

    class Line {
        int totalWidth = 0;
        int maxHeight = 0;

        List<View> views = new ArrayList<View>();

        public void add(View v) {
            views.add(v);

            totalWidth += v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            maxHeight = (maxHeight < h ? h : maxHeight);
        }

        public int getViewCount() {
            return views.size();
        }

        public void layoutViews(int leftOffset, int topOffset) {

            int size = getViewCount();
            // spaceWidth指的是一行中除去所有view的宽度之后，剩余的空间值。
            int spaceWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - totalWidth - horizontalSpacing * (size - 1);

            // When the children plus their gaps are wider than the content area, no view in this
            // row is positioned.
            if (spaceWidth < 0)
                return;

            for (int i = 0; i < size; i++) {
                View view = views.get(i);

                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();

                // Centers each child vertically in its row and rounds half up: a row height of 40
                // and a child of 25 give 8.
                int t = (int) ((maxHeight - h) / 2.0 + 0.5);
                if (t < 0)
                    t = 0;

                int l = 0;
                // Only the first child applies the alignment offset; each later child follows at
                // the previous width plus horizontalSpacing.
                if (i == 0) {
                    switch (alignment) {
                        case Alignment.ALIGN_LEFT:
                        default:
                            // Left alignment starts at the left padding. Right and center shift
                            // from the left padding that was passed in.
                            leftOffset = getPaddingLeft();
                            break;
                        case Alignment.ALIGN_RIGHT:
                            leftOffset += spaceWidth;
                            break;
                        case Alignment.ALIGN_CENTER:
                            // Integer division splits the leftover space, so both 48 and 49 shift
                            // the row by 24.
                            leftOffset += spaceWidth / 2;
                            break;
                    }
                }

                l = leftOffset;
                view.layout(l, topOffset + t, l + w, topOffset + t + h);

                leftOffset += w + horizontalSpacing;
            }
        }
    }

    // ----------------------------------
    // - 内部类和方法
    // ----------------------------------
    public interface Alignment {
        /**
         * Values for setAlignByCenter; any other value falls into the left-aligned default.
         */
        int ALIGN_RIGHT = 0;
        int ALIGN_LEFT = 1;
        int ALIGN_CENTER = 2;

        public @interface AlignMode {
        }
    }

    /**
     * 一种ViewHolder
     */
    public class ViewHolder {
        View view;

        /**
         * Each new holder replaces the shared viewCache, so cached lookups never carry over from
         * an earlier item's view.
         */
        public ViewHolder(View itemView) {
            view = itemView;
            viewCache = new SparseArray<>();
        }


        /**
         * Looks up the id in the item view once and returns the cached view after that; the cast
         * is unchecked, so a wrong target type fails where the result is used.
         */
        public <T extends View> T findViewCached(int viewId) {
            View v = viewCache.get(viewId);
            if (v == null) {
                v = view.findViewById(viewId);
                viewCache.put(viewId, v);
            }
            return (T) v;
        }

        /**
         * set text
         */
        public void setText(int viewId, String value) {
            TextView textView = findViewCached(viewId);
            textView.setText(value);
        }


    }

    /**
     * 一种适配器
     */
    public static abstract class ItemBinder<T> {

        public abstract void convert(T item, ViewHolder holder, View convertView, int position);

    }

    /**
     * Inflates layoutId once per item, lets binder fill it through a ViewHolder, then adds it as a
     * child; a null list changes nothing.
     */
    public void bindItems(final List<?> list, int layoutId, ItemBinder binder) {
        if (list == null) return;
        removeAllViews();

        final int spacing = dpToPx(getContext(), 8);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);

        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            // With no parent, the inflated root's XML layout params are not applied, and addView
            // gives it this layout's default params.
            View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            binder.convert(item, new ViewHolder(view), view, index);
            addView(view);
        }
    }

    /**
     * Converts dp to pixels using the display density and truncates the result: 8dp at density
     * 2.75 gives 22.
     */
    public static int dpToPx(Context context, float val) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                val, context.getResources().getDisplayMetrics());
    }

}
