/*
 * Expandable two-level list where each group is an area from a SpecialRoomList and its children
 * are that area's rooms. Every group and child uses view type 1, so groups are always AreaVH and
 * children are always WellVH. A group row toggles its own expansion when clicked. A group with no
 * rooms still shows one placeholder child. Binding a room flagged as speaking records its group in
 * groupPosition and a pixel estimate in scrollOffset, which a caller can read after binding to
 * scroll to that room.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialRoomList;
import com.welronia.zhaofangbao.android.module.home.view.ExpandableAdapter;
import com.welronia.zhaofangbao.android.module.home.view.NestedAdapter;
import com.welronia.zhaofangbao.android.module.home.view.vh.ChildVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.GroupVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.child.WellVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.group.AreaVH;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TodayAdapter extends ExpandableAdapter<GroupVH, ChildVH> {
    /**
     * Set from onBindChildViewHolder, so it only reflects children that have been bound so far.
     */
    public int groupPosition;
    /**
     * Pixel estimate of where the speaking room sits within its group. It is 0 when that room is
     * first, and it is only updated when such a row is bound.
     */
    public int scrollOffset;
    private List<SpecialRoomList> areas;
    private Context context;

    public TodayAdapter(List<SpecialRoomList> areas, Context context) {
        this.areas = areas;
        this.context = context;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Every group reports type 1, so both branches of onCreateGroupViewHolder inflate the same
        // AreaVH layout.
        return 1;
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new AreaVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false));
            default:
                return new AreaVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false));
        }
    }

    public void setAreas(List<SpecialRoomList> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the methods that index areas are not reached for any
        // group.
        return areas != null ? areas.size() : 0;
    }

    @Override
    public int getChildCount2(int groupPosition) {
        // An empty or null room list still reports one child. onBindChildViewHolder renders that row as the
        // empty placeholder instead of reading a room.
        return areas.get(groupPosition).getList() != null && areas.get(groupPosition).getList().size() > 0 ? areas.get(groupPosition).getList().size() : 1;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 1;
    }

    /**
     * The bind sets the label and icon from the current expansion state, so a recycled holder
     * never keeps the state of another group. The click listener changes them again at once when
     * it toggles.
     */
    @Override
    public void onBindGroupViewHolder(GroupVH holder, int position) {
        AreaVH areaVH = (AreaVH) holder;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time decides which group this click expands or
                // collapses.
                if (isExpanded(position)) {
                    collapse(position);
                    areaVH.expandTv.setText("展开");
                    areaVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_zhankai);
                } else {
                    expand(position);
                    areaVH.expandTv.setText("收起");
                    areaVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_shouqi);
                }

            }
        };
        areaVH.titleTv.setText(areas.get(position).getName());
        areaVH.itemView.setOnClickListener(onClickListener);
        if (isExpanded(position)) {
            areaVH.expandTv.setText("收起");
            areaVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_shouqi);
        } else {
            areaVH.expandTv.setText("展开");
            areaVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_zhankai);
        }
    }


    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            default:
                return new WellVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_well, parent, false));
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, final int groupPosition, final int childPosition) {
        WellVH wellVH = (WellVH) holder;
        // The room is looked up again at click time from the captured group and child positions.
        // rl_to opens the evaluate page with the room's mid and specialId, and tv_pay_deposit
        // opens the room's own appUrl.
        final View.OnClickListener jumpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_to:
                        CommonWebViewActivity.startWebViewFromActivity((Activity) context, "/news/evaluateHouseType/" + areas.get(groupPosition).getList().get(childPosition).getMid() +"?haveBottomBar=1&isInLive=1" + "&specialId=" + areas.get(groupPosition).getList().get(childPosition).getSpecialId());

                        break;
                    case R.id.tv_pay_deposit:
                        CommonWebViewActivity.startWebViewFromActivity((Activity) context, areas.get(groupPosition).getList().get(childPosition).getAppUrl());
                        break;

                }
            }
        };
        // This must stay in step with getChildCount2. When the list is empty, position 0 is the
        // placeholder row and no room is read.
        if (areas.get(groupPosition).getList() != null && areas.get(groupPosition).getList().size() > 0) {
            SpecialRoomList.SpecialRoomItem room = areas.get(groupPosition).getList().get(childPosition);
            wellVH.contentLayout.setVisibility(View.VISIBLE);
            wellVH.emptyLayout.setVisibility(View.GONE);
            wellVH.roomNoTv.setText(room.getSpecialRoomNo());
            // The speaking image is loaded into every room row with rounded corners. The speak
            // check below decides whether it is shown.
            Glide.with(context).load(Integer.valueOf(R.mipmap.img_jiangjiezhong)).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(wellVH.speakingIv);
            // A speak value of "1" marks the room currently being presented. Its row shows the
            // speaking image and gets a different background from the other rooms.
            if(room.getSpeak().equals("1")){
                wellVH.speakingIv.setVisibility(View.VISIBLE);
                wellVH.roomLayout.setBackgroundResource(R.drawable.bg_cornor_f17100_4);
            }else{
                wellVH.speakingIv.setVisibility(View.GONE);
                wellVH.roomLayout.setBackgroundResource(R.drawable.bg_cornor_f5f5f5_4);
            }

            Glide.with(context).load(room.getImgUrl()).apply(new RequestOptions().error(R.mipmap.hxt_default)).into(wellVH.roomIv);
            wellVH.nameTv.setText(room.getName());
            wellVH.layoutTv.setText(room.getSpecialRoomLayout());
            wellVH.fixedPriceTv.setText(room.getSpecialRoomFixedPrice());
            wellVH.recordPriceTv.setText("备案价" + room.getSpecialRoomRecordPrice());
            // The existing paint flags are OR-ed with STRIKE_THRU_TEXT_FLAG, so the record price
            // is struck through without losing the other flags.
            wellVH.recordPriceTv.getPaint().setFlags(wellVH.recordPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            wellVH.discountTv.setText(room.getDiscountMoney() + "元/m²");

            wellVH.depositBtn.setOnClickListener(jumpListener);
            wellVH.roomLayout.setOnClickListener(jumpListener);
            // Only the speaking room updates the shared position fields. If several rooms are
            // flagged, the last one bound wins.
            if(room.getSpeak().equals("1")){
                this.groupPosition = groupPosition;
                // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so the container reports its
                // natural height even before layout.
                wellVH.itemContainer.measure(0,0);
                int height = wellVH.itemContainer.getMeasuredHeight();
                Log.e(NestedAdapter.TAG,"height: "+height);
                if(childPosition == 0){
                    scrollOffset = 0;
                }else{
                    // For example, childPosition 3 with a measured height of 200 gives 3 * 200 +
                    // 103 = 703.
                    scrollOffset = childPosition * height + 103;

                }
            }
        } else {
            // This is the placeholder row that getChildCount2 adds for an area with no rooms.
            wellVH.contentLayout.setVisibility(View.GONE);
            wellVH.emptyLayout.setVisibility(View.VISIBLE);
        }
    }


}
