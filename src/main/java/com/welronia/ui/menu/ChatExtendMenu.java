/*
 * Grid of icon-and-label items added one at a time through registerMenuItem, wrapping to a new row
 * after every four.
 */
package com.welronia.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import com.welronia.zhaofangbao.android.binding.ChatMenuItemBinding;

/**
 * 输入栏下方的扩展菜单 (图片、位置、拍照…), 每行 4 项
 */
public class ChatExtendMenu extends GridLayout {
    private static final int COLUMNS = 4;

    public ChatExtendMenu(Context context) {
        this(context, null);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    /**
     * 添加一项, 点击时把 itemId 交给 listener
     */
    public void registerMenuItem(int nameRes, int drawableRes, final int itemId, final ItemClickListener listener) {
        // Inflated without attaching, so the item can be added below with its own width.
        ChatMenuItemBinding item = ChatMenuItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.imageView.setImageResource(drawableRes);
        item.textView.setText(nameRes);
        item.getRoot().setOnClickListener(v -> {
            // With a null listener the item stays tappable but does nothing.
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        LayoutParams params = new LayoutParams();
        // Each item is a quarter of the screen's width, not of this view's width; e.g. a 1080 px
        // screen gives 270 px per item.
        params.width = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        addView(item.getRoot(), params);
    }

    public interface ItemClickListener {
        void onClick(int itemId, View view);
    }
}
