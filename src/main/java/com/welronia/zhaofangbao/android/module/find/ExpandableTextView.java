/*
 * Vertical pair of an ellipsizing text view and a "全文"/"收起" toggle, both created in code. setText
 * stores the row position, applies that position's remembered expanded state, and then checks
 * after layout whether the collapsed text was cut off. The toggle flips the state through
 * setExpanded, which changes the line limit and ellipsis, records the state in a sparse array
 * keyed by position, and notifies the listeners. Restoring state during binding does not notify.
 * The remembered states live in this view instance, so they persist only while the same instance
 * is reused.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的长文本：收起时最多显示 3 行，超出时下方出现“全文”，点一下展开全部、变为“收起”。
 * 列表里复用时按 setText/setContent 传入的行号记住每行是否展开；展开状态变化时回调监听
 * （收起时的行数由调用方在回调里重新设置）。
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    /**
     * Two listener interfaces with the same shape; one listener of each kind can be set, and both
     * are called on each toggle tap.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public interface ExpandStateChangeListener {
        void onExpandStateChange(TextView textView, boolean isExpanded);
    }

    private final TextView contentView;
    private final TextView toggleView;
    /**
     * Expanded flag per position; positions never set read as collapsed.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();
    private int position;
    private boolean expanded;
    private OnExpandStateChangeListener onExpandStateChangeListener;
    private ExpandStateChangeListener expandStateChangeListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(0xff333333);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(0xff567eee);
        toggleView.setVisibility(GONE);
        // Tapping the toggle flips the current state and notifies the listeners.
        toggleView.setOnClickListener(v -> setExpanded(!expanded, true));
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        onExpandStateChangeListener = listener;
    }

    /**
     * Overload taking the second interface; the parameter type decides which listener slot is
     * filled.
     */
    public void setOnExpandStateChangeListener(ExpandStateChangeListener listener) {
        expandStateChangeListener = listener;
    }

    /**
     * Alias for setText.
     */
    public void setContent(CharSequence text, int position) {
        setText(text, position);
    }

    public void setText(CharSequence text, int position) {
        this.position = position;
        contentView.setText(text);
        // Restores the saved state for this position without notifying, so binding a reused row
        // does not fire listener callbacks.
        setExpanded(expandedStates.get(position, false), false);
        // 排版后才知道是否被截断：收起状态下末行有省略号才显示“全文”
        contentView.post(() -> toggleView.setVisibility(expanded || isTruncated() ? VISIBLE : GONE));
    }

    private boolean isTruncated() {
        Layout layout = contentView.getLayout();
        // Truncated means the last visible line has ellipsized characters; with no layout yet this
        // returns false and the toggle stays hidden.
        return layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }

    private void setExpanded(boolean expand, boolean notify) {
        expanded = expand;
        // Saved on every change, including restores, so the entry for this position always matches
        // what is shown.
        expandedStates.put(position, expand);
        if (expand) {
            // Integer.MAX_VALUE removes the line limit, and ellipsis is cleared so the full text
            // shows.
            contentView.setMaxLines(Integer.MAX_VALUE);
            contentView.setEllipsize(null);
        } else {
            contentView.setMaxLines(COLLAPSED_LINES);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
        }
        toggleView.setText(expand ? "收起" : "全文");
        // Notification happens only for toggle taps; restores during setText pass false.
        if (notify) {
            if (onExpandStateChangeListener != null) {
                onExpandStateChangeListener.onExpandStateChanged(contentView, expand);
            }
            if (expandStateChangeListener != null) {
                expandStateChangeListener.onExpandStateChange(contentView, expand);
            }
        }
    }
}
