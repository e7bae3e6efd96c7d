/*
 * Bottom tab bar built entirely in code: each title gets a weighted FrameLayout cell holding a
 * TextView, and the messages cell also holds a badge. Clicks go through selectTab, which restyles
 * the tabs via showSelected and then notifies the listener. updateBadgeCount reads the chat SDK's
 * conversations and the login state's server count, and showBadge renders the total.
 */
package com.welronia.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.welronia.common.session.LoginState;

/**
 * 首页底部导航：首页、发现、直播、消息、我的五个页签。点页签或 selectTab 切到新页签时回调 OnTabChangeListener，
 * 已选中的页签不再回调。消息页签右上角显示未读数（聊天未读 + 服务端消息数）。
 */
public class NavigationBarView extends LinearLayout {

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    private static final String[] TITLES = {"首页", "发现", "直播", "消息", "我的"};
    /**
     * Index of the "消息" title in TITLES; the badge is attached to this cell, so reordering TITLES
     * needs this value updated.
     */
    private static final int MSG_TAB = 3;

    private final TextView[] tabs = new TextView[TITLES.length];
    private final TextView badge;
    /**
     * -1 means no tab until the constructor selects tab 0 directly through showSelected, which
     * fires no callback.
     */
    private int selected = -1;
    private OnTabChangeListener tabChangeListener;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xffffffff);
        // Sizes below are in dp scaled by this factor, e.g. 12 dp of padding is 24 px at density
        // 2.
        float density = getResources().getDisplayMetrics().density;
        badge = new TextView(context);
        for (int i = 0; i < TITLES.length; i++) {
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTextSize(13);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            cell.setOnClickListener(v -> selectTab(position));
            tabs[i] = tab;
            if (i == MSG_TAB) {
                GradientDrawable dot = new GradientDrawable();
                dot.setColor(0xffff4f4f);
                dot.setCornerRadius(8 * density);
                badge.setBackground(dot);
                badge.setTextColor(0xffffffff);
                badge.setTextSize(10);
                badge.setGravity(Gravity.CENTER);
                badge.setMinWidth((int) (16 * density));
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                badge.setVisibility(GONE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density),
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // Shifts the badge right of the cell's horizontal center, near the top of the
                // cell.
                lp.leftMargin = (int) (20 * density);
                lp.topMargin = (int) (2 * density);
                cell.addView(badge, lp);
            }
            // Width 0 with weight 1 splits the bar into five equal cells.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelected(0);
    }

    public void setTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void selectTab(int position) {
        // Reselecting the current tab or passing an index outside 0..4 does nothing, so the
        // listener only hears real changes.
        if (position == selected || position < 0 || position >= tabs.length) {
            return;
        }
        showSelected(position);
        if (tabChangeListener != null) {
            tabChangeListener.onTabChange(position);
        }
    }

    private void showSelected(int position) {
        selected = position;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? 0xffe89b00 : 0xff666666);
            tabs[i].getPaint().setFakeBoldText(i == position);
            // Fake bold is set on the Paint directly, which requests no redraw on its own.
            tabs[i].invalidate();
        }
    }

    /**
     * 重新统计未读数：所有会话的未读消息加上服务端的消息数
     */
    public void updateBadgeCount() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        String serverCount = LoginState.getInstance().getUnreadCount();
        // The server value is added only when it is made of digits: "12" adds 12, while "", "-3"
        // or "abc" add nothing.
        if (!TextUtils.isEmpty(serverCount) && TextUtils.isDigitsOnly(serverCount)) {
            count += Integer.parseInt(serverCount);
        }
        showBadge(count);
    }

    public void clearBadgeCount() {
        showBadge(0);
    }

    private void showBadge(int count) {
        // Counts above 99 show as "99+", e.g. for 120; zero or less hides the badge.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
