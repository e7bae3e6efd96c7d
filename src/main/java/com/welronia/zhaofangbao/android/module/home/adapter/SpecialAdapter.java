/*
 * Renders special-offer activities in a list owned by a SpecialListDialog; each row shows a
 * building title, sales counts, one inflated view per offered unit, an optional countdown bar for
 * "timeLimit" activities, and a select toggle. Selection lives in each item's selectStatus, where
 * 1 is selected, 0 is not, and 2 marks an activity that has ended or not started; selectedActiveId
 * tracks the chosen item's id and callback.setBottomState reports changes to the dialog. Countdown
 * runnables tick once a second on the App main handler, decrementing the item's remaining time,
 * and are stored per position in countdownTasks so a rebind cancels the earlier one. Every select
 * view created is kept in titleSelectViews, so show, hide and background changes reach all rows at
 * once.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.SpecialActiveInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.home.view.SpecialListDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("RecyclerView")
public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by updateItems; position-based lookups in bind, click and countdown code
     * all read this field at the moment they run.
     */
    private List<SpecialActiveInfo> items;
    @LayoutRes
    private int layoutRes;

    private SpecialListDialog callback;

    /**
     * Public; written by updateItems for a single item, by updateSelectBackground when a selected
     * row binds, and by the select click.
     */
    public String selectedActiveId;   // 选中的活动ID

    /**
     * One entry per holder created, never removed; each view's tag holds the position it was last
     * bound to, which is how loops map views back to items.
     */
    private List<View> titleSelectViews = new ArrayList<>();

    /**
     * Keyed by adapter position; holds the last countdown runnable posted for that position so it
     * can be cancelled on rebind.
     */
    private Map<Integer, Runnable> countdownTasks = new HashMap<>();

    public SpecialAdapter(@LayoutRes int layoutRes, List<SpecialActiveInfo> items, SpecialListDialog callback) {
        this.layoutRes = layoutRes;
        this.items = items;
        // Context comes from the dialog, so callback must be non-null when constructing.
        this.context = callback.getContext();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemContainer;
        public View selectView;
        public TextView titleView;
        public ImageView speakingIcon;
        public TextView saleNumView;
        public TextView countNumView;
        public View timeLayout;
        public TextView timeView;
        public View lineView;
        public TextView beforeTimeView;


        public Runnable countdownRunnable;

        /**
         * Gravity and visibility are captured once at creation so each bind can restore them after
         * an ended row changed them to END and GONE.
         */
        public int timeGravity;
        public int beforeTimeVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.ll_item);
            selectView = itemView.findViewById(R.id.title_select);
            titleView = itemView.findViewById(R.id.tv_title);
            speakingIcon = itemView.findViewById(R.id.iv_speaking);
            saleNumView = itemView.findViewById(R.id.tv_sale_num);
            countNumView = itemView.findViewById(R.id.tv_count_num);
            timeLayout = itemView.findViewById(R.id.rl_time);
            timeView = itemView.findViewById(R.id.tv_time);
            lineView = itemView.findViewById(R.id.v_line);
            beforeTimeView = itemView.findViewById(R.id.tv_before_time);
            timeGravity = timeView.getGravity();
            beforeTimeVisibility = beforeTimeView.getVisibility();
        }
    }

    /**
     * Each run subtracts one from the remaining time and stores it back as a string; for example 3
     * becomes 2, then 1, then 0, at which point the task stops reposting, shows the ended state,
     * marks the item 2 and reports to the dialog. Otherwise it reposts itself after 1000 ms.
     */
    private Runnable createCountdownTask(final ViewHolder holder, int position) {
        return new Runnable() {
            @Override
            public void run() {
                // Guards against a list shortened by updateItems while a task was still queued.
                if (position >= items.size()) {
                    return;
                }
                items.get(position).setDaojishi(items.get(position).getDaojishi() - 1 + "");
                // The holder may have been rebound to another row, so its view is touched only
                // while its tag still equals this task's position; the item's time is decremented
                // either way.
                if ((Integer) holder.selectView.getTag() == position) {
                    holder.timeView.setText(AppUtils.formatTime(items.get(position).getDaojishi()));
                }
                if (items.get(position).getDaojishi() <= 0) {
                    // Drops any pending post of this runnable; since this branch does not repost,
                    // the countdown stops here.
                    App.getMainHandler().removeCallbacks(this);
                    if ((Integer) holder.selectView.getTag() == position) {
                        holder.selectView.setVisibility(View.GONE);
                        holder.timeLayout.setBackgroundResource(R.drawable.d8d8d8_bg);
                        holder.timeView.setText("已结束");
                        holder.timeView.setGravity(Gravity.END);
                        holder.beforeTimeView.setVisibility(View.GONE);
                    }
                    // Whether it was selected is read before the status is overwritten with 2,
                    // because dispatchSelectState needs the earlier value.
                    boolean selected = items.get(position).getSelectStatus() == 1;
                    items.get(position).setSelectStatus(2);
                    dispatchSelectState(selected ? 1 : 0);
                } else {
                    App.getMainHandler().postDelayed(this, 1000);
                }
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so root layout_ attributes apply
        // and RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // Registered at creation, not bind, so the list grows with the number of holders rather
        // than items.
        titleSelectViews.add(itemView.findViewById(R.id.title_select));
        return new ViewHolder(itemView);
    }

    public void updateItems(List<SpecialActiveInfo> updateItems) {
        this.items = updateItems;
        // A lone item becomes the selected id automatically, whatever its selectStatus.
        if (updateItems.size() == 1) {
            selectedActiveId = items.get(0).getSpecialActiveId();
        }
        notifyDataSetChanged();
    }

    // 显示所有可以点击的选择按钮
    public void showAllSelectViews() {
        for (View view : titleSelectViews) {
            // A null tag means the holder was never bound; a tag past the end belongs to a row
            // from an earlier, longer list.
            if (view.getTag() == null || (Integer) view.getTag() >= items.size()) {
                continue;
            }
            // Rows marked 2 keep their button hidden.
            if (items.get((Integer) view.getTag()).getSelectStatus() == 2) {//当前项已经结束了,所有不进行操作
                continue;
            }
            view.setVisibility(View.VISIBLE);
        }
        // isShow is stored on the items so rows bound later also show the button.
        for (SpecialActiveInfo item : items) {
            item.setShow(true);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SpecialActiveInfo itemsBean = items.get(position);
        if (itemsBean.getSpeak() == 1) {
            Glide.with(App.getInstance()).asGif().load(R.mipmap.img_jiangjiezhong).apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2)))).into(holder.speakingIcon);
            holder.speakingIcon.setVisibility(View.VISIBLE);
        } else {
            holder.speakingIcon.setVisibility(View.GONE);
        }
        // Only the last row hides its separator line.
        if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // The tag is what countdown and show/hide code compare against to know which row this
        // holder currently displays.
        holder.selectView.setTag(position);
        updateSelectBackground(holder.selectView, position);
        // These params are changed in place and reapplied once after both branches.
        ViewGroup.LayoutParams layoutParams = holder.timeLayout.getLayoutParams();
        // 秒杀活动
        if ("timeLimit".equals(itemsBean.getActiveType())) {
            // Any status other than 1 marks the activity unavailable before the countdown check.
            if (items.get(position).getStatus() != 1) {
                items.get(position).setSelectStatus(2);
            }
            // Time-limited rows get a 40dp full-width bar; other rows collapse it to 1x1 px
            // instead of removing it.
            layoutParams.height = AppUtils.dpToPx(40);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.timeView.setText(AppUtils.formatTime(items.get(position).getDaojishi()));
            // Restores the defaults captured in the holder, since a recycled holder may come from
            // an ended row.
            holder.timeView.setGravity(holder.timeGravity);
            holder.beforeTimeView.setVisibility(holder.beforeTimeVisibility);
            // A countdown starts only when time remains and compare() returns false; any task
            // already queued for this position is removed first, so rebinding position 2 twice
            // leaves one task ticking, not two.
            if (items.get(position).getDaojishi() > 0 && !items.get(position).compare()) { // 开始倒计时
                holder.timeLayout.setBackgroundResource(R.drawable.jianbian_f17100_to_febf87_bg);
                if (countdownTasks.get(position) != null) {
                    App.getMainHandler().removeCallbacks(countdownTasks.get(position));
                }
                Runnable countdownRunnable = createCountdownTask(holder, position);
                App.getMainHandler().postDelayed(countdownRunnable, 1000);
                countdownTasks.put(position, countdownRunnable);
            } else {
                // Without a running countdown the item is treated as unavailable.
                items.get(position).setSelectStatus(2);
            }
            // Covers both the status check above and the no-countdown case; status 0 shows the
            // not-started text, any other status shows the ended text.
            if (items.get(position).getSelectStatus() == 2) { // 活动已结束或未开始
                holder.selectView.setVisibility(View.GONE);
                holder.timeLayout.setBackgroundResource(R.drawable.d8d8d8_bg);
                if (items.get(position).getStatus() == 0) {
                    holder.timeView.setText("活动未开始");
                } else {
                    holder.timeView.setText("已结束");
                }
                holder.timeView.setGravity(Gravity.END);
                holder.beforeTimeView.setVisibility(View.GONE);
            }
        } else {
            layoutParams.height = 1;
            layoutParams.width = 1;
        }

        holder.timeLayout.setLayoutParams(layoutParams);
        // Clears unit views from the previous bind before new ones are inflated below.
        holder.itemContainer.removeAllViews();
        holder.titleView.setText(items.get(position).getBuildingName());
        holder.titleView.setOnClickListener(v -> {
            // Before Android M no overlay permission check exists; otherwise the detail page opens
            // directly only when drawing over other apps is allowed, and App.liveDetailActivity
            // must be non-null here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
                LiveDetailActivity liveDetailActivity = App.liveDetailActivity;
                if (liveDetailActivity.isVideoMode) {
                    liveDetailActivity.playerView.requestPlayMode(3);
                }
                // Opens the building detail tagged "live" with the liveId read from global
                // preferences.
                NewHouseDetailActivity.startAsOpener(context, items.get(position).getBuildingId(), items.get(position).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId"));
            } else {
                // Without permission a rationale dialog is shown; its negative button still opens
                // the detail page, so the user reaches it either way.
                AndPermission.rationaleDialog(context, new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget(App.liveDetailActivity), 400)).setTitle("直播悬浮窗权限未开启").setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?").setPositiveButton("好，去设置").setNegativeButton("取消", (dialog, which) -> {
                    NewHouseDetailActivity.startAsOpener(context, items.get(position).getBuildingId(), items.get(position).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId"));
                }).show();
            }
        });
        holder.saleNumView.setText(items.get(position).getShowSales());
        holder.countNumView.setText(items.get(position).getShowTotal());
        // Selecting clears any other item at 1 back to 0 so one item stays selected, records its
        // id, swaps backgrounds across all known select views and sets bottom state 3, also
        // calling checkAll when the item isRead; tapping the selected item instead clears it and
        // sets bottom state 2.
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).getSelectStatus() != 1) {
                    for (SpecialActiveInfo item : items) {
                        if (item.getSelectStatus() == 1) {
                            item.setSelectStatus(0);
                        }
                    }
                    items.get(position).setSelectStatus(1);
                    selectedActiveId = items.get(position).getSpecialActiveId();
                    v.setBackgroundResource(R.mipmap.icon_zhibo_tejia_gouxuan_selected);
                    for (View selectView : titleSelectViews) {
                        if (selectView != v) {
                            selectView.setBackgroundResource(R.mipmap.icon_zhibo_tejia_gouxuan_normal);
                        }
                    }
                    callback.setBottomState(3);
                    if (items.get(position).isRead()) {
                        callback.checkAll();
                    }
                } else {
                    v.setBackgroundResource(R.mipmap.icon_zhibo_tejia_gouxuan_normal);
                    items.get(position).setSelectStatus(0);
                    callback.setBottomState(2);
                }
            }
        });

        // One special_house_item view is inflated per unit into itemContainer.
        for (SpecialActiveInfo.SpecialUnitInfo unitBean : itemsBean.getLiveSpecialUnitList()) {
            View unitView = View.inflate(context, R.layout.special_house_item, null);
            ((TextView) unitView.findViewById(R.id.tv_num)).setText(unitBean.getSpecialRoomNo());
            ((TextView) unitView.findViewById(R.id.tv_title)).setText(unitBean.getName());
            ImageView imageView = unitView.findViewById(R.id.iv_pic);
            RequestOptions options = new RequestOptions().error(R.mipmap.icon_default_list);
            Glide.with(App.getInstance()).load(unitBean.getImgUrl()).apply(options).into(imageView);
            if (unitBean.getSpeak() == 1) {
                Glide.with(App.getInstance()).asGif().load(R.mipmap.img_jiangjiezhong).apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2)))).into((ImageView) unitView.findViewById(R.id.iv_speaking));
                unitView.findViewById(R.id.iv_speaking).setVisibility(View.VISIBLE);
            } else {
                unitView.findViewById(R.id.iv_speaking).setVisibility(View.GONE);
            }
            ((TextView) unitView.findViewById(R.id.tv_desc)).setText(unitBean.getHuXing());
            ((TextView) unitView.findViewById(R.id.tv_count_price)).setText(unitBean.getBuyOutPrice());
            ((TextView) unitView.findViewById(R.id.tv_price)).setText(unitBean.getPrice());
            TextView tvFilingPrice = unitView.findViewById(R.id.tv_filing_price);
            tvFilingPrice.setText(unitBean.getOldPrice());
            // setFlags replaces every paint flag with strike-through plus anti-aliasing.
            tvFilingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 添加删除线
            holder.itemContainer.addView(unitView);
        }

        // Runs last so it settles the button: shown only when isShow is on and the item is not
        // marked 2.
        if (items.get(position).isShow()) {
            if (items.get(position).getSelectStatus() != 2) { // 活动已经结束不显示选中按钮
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
        } else {
            holder.selectView.setVisibility(View.GONE);
        }
    }

    /**
     * A single-item list always reports 0. Otherwise, while any item is not 2, it reports 2 only
     * if the expired item had been selected, and nothing if not; once all items are 2 it reports
     * 0. Example: three items, the selected one expires while the others are 0, so it reports 2.
     */
    private void dispatchSelectState(int previousSelectState) {
        if (items.size() == 1) {
            callback.setBottomState(0);
            return;
        }
        for (SpecialActiveInfo item : items) {
            if (item.getSelectStatus() != 2) {
                if (previousSelectState == 1) {
                    callback.setBottomState(2);
                }
                return;
            }
        }
        callback.setBottomState(0);
    }

    private void updateSelectBackground(View selectView, int position) {
        // Binding a selected row also syncs selectedActiveId, so the id follows whichever selected
        // item was bound last.
        if (items.get(position).getSelectStatus() == 1) {
            selectedActiveId = items.get(position).getSpecialActiveId();
            selectView.setBackgroundResource(R.mipmap.icon_zhibo_tejia_gouxuan_selected);
        } else {
            selectView.setBackgroundResource(R.mipmap.icon_zhibo_tejia_gouxuan_normal);
        }
    }

    /**
     * isShow is cleared on items so rows bound later also keep the button hidden.
     */
    public void hideAllSelectViews() {
        for (View selectView : titleSelectViews) {
            selectView.setVisibility(View.GONE);
        }
        for (SpecialActiveInfo item : items) {
            item.setShow(false);
        }
    }

}
