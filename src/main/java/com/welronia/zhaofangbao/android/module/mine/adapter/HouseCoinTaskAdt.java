/*
 * Fills each task row of a BaseQuickAdapter list from a TaskListResult.TaskItem. The item's type
 * string chooses which one of eight content blocks is shown and what goes into it. The reward
 * lines, invite limit, status button image and end time are set by the same steps for every type.
 * Rows come from the constructor's data or setTaskList. Taps on the status button are registered
 * per row as child clicks for the adapter's child-click listener.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.TaskListResult;

import java.util.List;

public class HouseCoinTaskAdt extends BaseQuickAdapter<TaskListResult.TaskItem, BaseViewHolder> {

    public HouseCoinTaskAdt(int layoutResId) {
        super(layoutResId);
    }

    public HouseCoinTaskAdt(int layoutResId, @Nullable List<TaskListResult.TaskItem> data) {
        super(layoutResId, data);
    }

    /**
     * Package-private way to replace the whole list: setNewData swaps in the given list and
     * refreshes every row.
     */
    void setTaskList(List<TaskListResult.TaskItem> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListResult.TaskItem item) {
        // type must be non-null, because switching on a String calls its hashCode and a null value
        // throws NullPointerException; a type matching no case sets no title or content block in
        // this call.
        String type = item.getType();
        // In BaseQuickAdapter, setGone(id, true) makes a view visible and false sets it GONE, so
        // each known type shows exactly one of content_1 to content_8 and hides the other seven;
        // block order does not follow case order (shareNewHouse uses content_2, shareLive
        // content_3).
        switch (type) {
            case "shareNews":
                // The text-only types (shareNews, shareLive, shareBrandPavilion, shareQA,
                // shareBaike) put the title inside '#' marks into their own block, so a title T
                // shows as #T#.
                helper.setText(R.id.tv_title, "分享资讯")
                        .setText(R.id.content_1, "#" + item.getTitle() + "#")
                        .setGone(R.id.content_1, true)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "shareLive":
                helper.setText(R.id.tv_title, "分享直播间")
                        .setText(R.id.content_3, "#" + item.getTitle() + "#")
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, true)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "shareBrandPavilion":
                helper.setText(R.id.tv_title, "分享品牌馆")
                        .setText(R.id.content_5, "#" + item.getTitle() + "#")
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, true)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "shareNewHouse":
                // shareNewHouse here and sharePrice below (content_6) fill three child views: the
                // title, the price followed by a per-square-metre unit, and the address.
                helper.setText(R.id.tv_title, "分享楼盘")
                        .setText(R.id.content_2_title, item.getTitle())
                        .setText(R.id.content_2_price, item.getPrice() + "元/m²")
                        .setText(R.id.content_2_location, item.getAddress())
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, true)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "shareSecondHand":
                // The detail line adds each attribute only when it is neither null nor empty:
                // layout, area (with m²), orientation and district each end in a slash, and the
                // estate name ends the line with no slash; for example, only area 90 and estate E
                // give 90m²/E, and all blank gives an empty line.
                helper.setText(R.id.tv_title, "分享房源")
                        .setText(R.id.content_4_title, item.getTitle())
                        .setText(R.id.content_4_detail,
                                (item.getLayout() == null || item.getLayout().equals("") ? "" : (item.getLayout() + "/"))
                                        + (item.getHouseArea() == null || item.getHouseArea().equals("") ? "" : (item.getHouseArea() + "m²/"))
                                        + (item.getOrientationName() == null || item.getOrientationName().equals("") ? "" : (item.getOrientationName() + "/"))
                                        + (item.getCantonName() == null || item.getCantonName().equals("") ? "" : (item.getCantonName() + "/"))
                                        + (item.getEstateName() == null || "".equals(item.getEstateName()) ? "" : item.getEstateName())
                        )
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, true)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "sharePrice":
                helper.setText(R.id.tv_title, "分享查预售价")
                        .setText(R.id.content_6_title, item.getTitle())
                        .setText(R.id.content_6_price, item.getPrice() + "元/m²")
                        .setText(R.id.content_6_location, item.getAddress())
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, true)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, false)
                ;
                break;
            case "shareQA":
                helper.setText(R.id.tv_title, "分享问答")
                        .setText(R.id.content_8, "#" + item.getTitle() + "#")
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, false)
                        .setGone(R.id.content_8, true)
                ;
                break;
            case "shareBaike":
                helper.setText(R.id.tv_title, "分享百科")
                        .setText(R.id.content_7, "#" + item.getTitle() + "#")
                        .setGone(R.id.content_1, false)
                        .setGone(R.id.content_2, false)
                        .setGone(R.id.content_3, false)
                        .setGone(R.id.content_4, false)
                        .setGone(R.id.content_5, false)
                        .setGone(R.id.content_6, false)
                        .setGone(R.id.content_7, true)
                        .setGone(R.id.content_8, false)
                ;
                break;

        }
        // Each reward line and the invite limit is hidden when StringUtils.isBlank holds for its
        // value; otherwise it is shown with '+' and the currency word around the value, so 5 shows
        // as +5房币.
        if (StringUtils.isBlank(item.getShareHouseCurrency())) {
            helper.setGone(R.id.ll_detail_1, false);
        } else {
            helper.setGone(R.id.ll_detail_1, true)
                    .setText(R.id.tv_detail_1, "+" + item.getShareHouseCurrency() + "房币");
        }
        if (StringUtils.isBlank(item.getNewUserHouseCurrency())) {
            helper.setGone(R.id.ll_detail_2, false);
        } else {
            helper.setGone(R.id.ll_detail_2, true);
            // Only shareLive gets the watching wording for the new-user invite; every other type,
            // including one that matched no case above, gets the reading wording.
            if (type.equals("shareLive")) {
                helper.setText(R.id.tv_d2, "邀请一名新用户观看");
            } else {
                helper.setText(R.id.tv_d2, "邀请一名新用户阅读");
            }
            helper.setText(R.id.tv_detail_2, "+" + item.getNewUserHouseCurrency() + "房币");
        }
        if (StringUtils.isBlank(item.getOldUserHouseCurrency())) {
            helper.setGone(R.id.ll_detail_3, false);
        } else {
            helper.setGone(R.id.ll_detail_3, true);
            // Same shareLive split as the new-user line, applied to the returning-user invite
            // line.
            if (type.equals("shareLive")) {
                helper.setText(R.id.tv_d3, "邀请一名老用户观看");
            } else {
                helper.setText(R.id.tv_d3, "邀请一名老用户阅读");
            }
            helper.setText(R.id.tv_detail_3, "+" + item.getOldUserHouseCurrency() + "房币");
        }
        if (StringUtils.isBlank(item.getInvitePeopleLimit())) {
            helper.setGone(R.id.tv_visit_num, false);
        } else {
            helper.setGone(R.id.tv_visit_num, true)
                    .setText(R.id.tv_visit_num, "邀请用户上限：" + item.getInvitePeopleLimit());
        }
        // getStatus must also be non-null for the String switch. Statuses 1, 2 and 10 each set a
        // different button image, and any other value sets no image in this call.
        switch (item.getStatus()) {
            case "1":
                helper.setImageResource(R.id.iv_ok, R.mipmap.btn_fangbirenwu_quwancheng);
                break;
            case "2":
                helper.setImageResource(R.id.iv_ok, R.mipmap.btn_fangbirenwu_yijiezhi);
                break;
            case "10":
                helper.setImageResource(R.id.iv_ok, R.mipmap.btn_fangbirenwu_yiwancheng);
                break;
        }
        // Registered on every bind so that taps on iv_ok reach the adapter's item-child click
        // listener together with this row's position.
        helper.addOnClickListener(R.id.iv_ok);
        // The end time is shown exactly as the item holds it, after the label, with no formatting.
        helper.setText(R.id.tv_time, "截止时间：" + item.getEndTime());
    }
}
