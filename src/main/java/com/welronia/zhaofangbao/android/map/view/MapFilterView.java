/*
 * A horizontal row of equal-width text tabs, each with a trailing arrow drawable, built from a
 * string array by setItems. Every tab's click goes through one shared internal listener, which
 * forwards the tapped TextView to the listener given to setOnItemClickListener. Each tab's tag
 * holds either its matching int value or its label, so the receiver can tell which tab was tapped.
 * setItemSelected later swaps a tab's arrow drawable and, for some labels, its text color.
 */
package com.welronia.zhaofangbao.android.map.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;
import java.util.List;

public class MapFilterView extends LinearLayout {


    /**
     * Filled in item order by setItems and replaced on each non-empty call; stays null until then.
     */
    List<TextView> tabViews;
    private final Context context;
    private OnClickListener clickListener;

    public MapFilterView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MapFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapFilterView setOnItemClickListener(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public MapFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Returns null before any items exist; an idx outside the list throws from the list itself.
     */
    public TextView getItemView(int idx) {
        if (null == tabViews || tabViews.size() < 1) {
            return null;
        }
        return tabViews.get(idx);
    }

    public void setItems(String[] items) {
        setItems(items, null);
    }

    /**
     * A null or empty items array returns early, so the existing tabs stay as they are.
     */
    public void setItems(String[] items, int[] values) {
        if (null == items || items.length < 1)
            return;
        // Old tab containers are dropped without a layout request; the addView calls below request
        // one anyway.
        removeAllViewsInLayout();
        tabViews = new ArrayList<>(items.length);
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            Drawable drawable = context.getResources().getDrawable(R.drawable.btn_select);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv.setCompoundDrawablePadding(DisplayUtil.dpToPx(context, 5));
            tv.setText(item);
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setMaxLines(1);
            tv.setGravity(Gravity.CENTER);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // Values become tags only when there is exactly one per item; otherwise every tag is
            // the label, so a tag is an Integer in one case and a String in the other.
            if (null != values && values.length == items.length)
                tv.setTag(values[i]);
            else {
                tv.setTag(items[i]);
            }
            tv.setPadding(0, 0, DisplayUtil.dpToPx(context, 8), 0);

            RelativeLayout itemContainer = new RelativeLayout(context);
            // The first container keeps the default start gravity, middle ones center and the last
            // aligns to the end, so three items sit left, center and right.
            if ((i != 0 && i != (items.length - 1))) {
                itemContainer.setGravity(Gravity.CENTER);
            }
            if (i == items.length - 1) {
                itemContainer.setGravity(Gravity.END);
            }

            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            tabViews.add(tv);
            itemContainer.addView(tv, relLayoutParams);
            tv.setOnClickListener(itemClickListener);
            // A width of 0 with weight 1 gives every tab container an equal share of the row.
            addView(itemContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * textSize is in raw pixels, because TextPaint.setTextSize takes pixels; no sp conversion
     * happens here.
     */
    public float measureTextWidth(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * Reads clickListener at click time, so a listener set after setItems still receives clicks
     * from existing tabs.
     */
    private final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != clickListener)
                clickListener.onClick(v);
        }
    };

    /**
     * Views that are not TextViews are ignored. With expand true the tab gets the same btn_select
     * arrow setItems uses; with false it gets btn_select_se and its text color is left unchanged.
     */
    public void setItemSelected(View itemView, boolean expand) {
        if (!(itemView instanceof TextView)) {
            return;
        }
        if (expand) {
            TextView tv = (TextView) itemView;
            Drawable drawable = context.getResources().getDrawable(R.drawable.btn_select);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            String text = tv.getText().toString();
            // Only these four exact label texts are reset to black; any other text keeps whatever
            // color it has.
            switch (text) {
                case "区域":
                case "价格":
                case "户型":
                case "面积":
                    tv.setTextColor(Color.parseColor("#000000"));
                    break;
            }
        } else {
            TextView tv = (TextView) itemView;
            Drawable drawable = context.getResources().getDrawable(R.drawable.btn_select_se);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        }
    }
}
