/*
 * Keeps row collapse state in one shared instance and applies it to holders that expose a content
 * view. A position missing from the sparse array counts as expanded. bind restores the state
 * without animation, while toggle flips the stored value and animates the change unless Config
 * turns animation off.
 */
package com.welronia.zhaofangbao.android.module.home.view.expand;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;

/**
 * 列表分组的展开/收起。状态按 adapter 位置保存在单例里（默认展开），所以换了 binder 也不会丢；
 * 换页面前调用 reset()。Config.enabled 为 false 时不做动画，直接显示/隐藏。
 */
public class ExpandHelper {

    private static final ExpandHelper INSTANCE = new ExpandHelper();
    private static final long DURATION = 200;

    private final Config config = new Config();
    // 收起的位置
    private final SparseBooleanArray collapsed = new SparseBooleanArray();

    public static ExpandHelper getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void reset() {
        collapsed.clear();
    }

    public <T extends RecyclerView.ViewHolder & ExpandableItem> ExpandBinder<T> createBinder() {
        return new ExpandBinder<>();
    }

    public void animateIcon(View icon, float from, float to) {
        if (!config.isEnabled()) {
            icon.setRotation(to);
            return;
        }
        // Only the rotation is animated here; the caller picks from and to, and with animation off
        // the icon jumps straight to the end angle.
        ObjectAnimator.ofFloat(icon, "rotation", from, to).setDuration(DURATION).start();
    }

    private void apply(ExpandableItem item, boolean expanded, boolean animate) {
        View content = item.getContentView();
        if (animate && config.isEnabled()) {
            // The view is made visible first so a fade-out can be seen; the end action hides it
            // with GONE only after a collapse finishes.
            content.setVisibility(View.VISIBLE);
            content.animate().alpha(expanded ? 1f : 0f).setDuration(DURATION)
                    .withEndAction(() -> content.setVisibility(expanded ? View.VISIBLE : View.GONE)).start();
        } else {
            // Alpha is reset because an earlier fade-out may have left a recycled view at 0.
            content.setAlpha(1f);
            content.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        item.setExpanded(expanded);
    }

    public interface ExpandableItem {
        View getContentView();

        void setExpanded(boolean expanded);
    }

    public static class Config {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class ExpandBinder<T extends RecyclerView.ViewHolder & ExpandableItem> {

        public void bind(T holder, int position) {
            // SparseBooleanArray.get returns false for unknown positions, so a row that was never
            // toggled binds as expanded.
            INSTANCE.apply(holder, !INSTANCE.collapsed.get(position), false);
        }

        public void toggle(T holder) {
            int position = holder.getAdapterPosition();
            // A holder with no adapter position is ignored, and the stored state stays as it was.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This reads whether the row was collapsed, which is also its new expanded state: an
            // untouched row reads false, is stored as collapsed and collapses, and the next tap
            // reads true and expands it.
            boolean expand = INSTANCE.collapsed.get(position);
            INSTANCE.collapsed.put(position, !expand);
            INSTANCE.apply(holder, expand, true);
        }
    }
}
