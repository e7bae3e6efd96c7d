/*
 * A RecyclerView whose top fading edge strength is always zero, so no fade is drawn at the top
 * even when fading edges are enabled, while the other edges keep the default behaviour.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ChatEmojiRecyclerView extends RecyclerView {


    public ChatEmojiRecyclerView(Context context) {
        super(context);
    }

    public ChatEmojiRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEmojiRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0;
    }
}
