/*
 * Builds a two-level expandable list on ExpandableAdapter. Each group is a LiveCategory title row,
 * and its children are that category's second-hand listings. A group with an empty listing list
 * still reports one child, which is bound as the empty view. Tapping a title toggles expand or
 * collapse and updates its label at once. While binding a child whose speak flag is "1", the
 * adapter stores that group's index and a computed scroll offset in public fields, so they hold
 * the values from the most recent such bind.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategory;
import com.welronia.zhaofangbao.android.module.home.view.ExpandableAdapter;
import com.welronia.zhaofangbao.android.module.home.view.NestedAdapter;
import com.welronia.zhaofangbao.android.module.home.view.vh.ChildVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.GroupVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.child.SecondHandHouseContentVH;
import com.welronia.zhaofangbao.android.module.home.view.vh.group.SecondHandHouseTitleVH;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SecondHandHouseAdapter extends ExpandableAdapter<GroupVH, ChildVH> {
    /**
     * Used for Glide and for starting the detail screen; the create methods inflate with the
     * parent's context instead.
     */
    private Context context;

    /**
     * Group of the last bound child with speak "1"; it starts at 0 and keeps its last value until
     * another such child binds.
     */
    public int boundGroupIndex;
    /**
     * 0 when that child is first in its group; otherwise it is derived from the measured container
     * height in onBindChildViewHolder.
     */
    public int childOffset;

    /**
     * May be null: getGroupCount reports 0 for null, but the other methods index into it directly.
     */
    private List<LiveCategory> groups;

    public SecondHandHouseAdapter(List<LiveCategory> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new SecondHandHouseTitleVH(LayoutInflater.from(context)
                .inflate(R.layout.item_second_hand_house_title, parent, false));
    }

    public void setGroups(List<LiveCategory> lists){
        this.groups = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildCount2(int groupPosition) {
        // Never returns less than 1, so an empty group still gets one row for the empty view: size
        // 0 gives 1 and size 3 gives 3. The listing list must be non-null here.
        return groups.get(groupPosition).getLiveSecondHandDetailList().size() > 0 ? groups.get(groupPosition).getLiveSecondHandDetailList().size() :1;
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, final int groupPosition) {
        final SecondHandHouseTitleVH secondHandHouseTitleVH = (SecondHandHouseTitleVH) holder;
        // The label and icon change inside the click itself, so the title updates without waiting
        // for a rebind.
        View.OnClickListener onClickListener = v -> {
            if (isExpanded(groupPosition)) {
                collapse(groupPosition);
                secondHandHouseTitleVH.expandTv.setText("展开");
                secondHandHouseTitleVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_zhankai);
            } else {
                expand(groupPosition);
                secondHandHouseTitleVH.expandTv.setText("收起");
                secondHandHouseTitleVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_shouqi);
            }
        };
        secondHandHouseTitleVH.titleTv.setText(groups.get(groupPosition).getName());
        secondHandHouseTitleVH.itemView.setOnClickListener(onClickListener);

        // Set from the current state on every bind, because a recycled title holder may still show
        // another group's label.
        if (isExpanded(groupPosition)) {
            secondHandHouseTitleVH.expandTv.setText("收起");
            secondHandHouseTitleVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_shouqi);
        } else {
            secondHandHouseTitleVH.expandTv.setText("展开");
            secondHandHouseTitleVH.expandIv.setImageResource(R.mipmap.icon_tejiafangyuan_zhankai);
        }
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new SecondHandHouseContentVH(LayoutInflater.from(context)
                .inflate(R.layout.item_second_hand_house_content, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, final int groupPosition, final int childPosition) {
        final SecondHandHouseContentVH secondHandHouseContentVH = (SecondHandHouseContentVH) holder;
        // Uses the group and child positions captured at bind time, and acts only on clicks from
        // the card view with id rl_c.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.rl_c:
                    SecondHouseDetailActivity.start(context,groups.get(groupPosition).getLiveSecondHandDetailList().get(childPosition).getSecondHandId());
                    break;
                default:
                    break;
            }
        };
        // The same empty-or-null test that gives one placeholder child in getChildCount2 decides
        // here whether to show the empty view.
        if (groups.get(groupPosition).getLiveSecondHandDetailList() != null && groups.get(groupPosition).getLiveSecondHandDetailList().size() > 0) {
            LiveCategory.LiveSecondHandDetail detail = groups.get(groupPosition).getLiveSecondHandDetailList().get(childPosition);
            secondHandHouseContentVH.contentLayout.setVisibility(View.VISIBLE);
            secondHandHouseContentVH.emptyView.setVisibility(View.GONE);
            secondHandHouseContentVH.houseNoTv.setText(detail.getSecondHandNo());
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
            // The speaking image is loaded on every bind; only its visibility below depends on the
            // speak flag. getSpeak must be non-null.
            Glide.with(context).load(R.mipmap.img_jiangjiezhong).apply(options).into(secondHandHouseContentVH.speakingIv);
            if (detail.getSpeak().equals("1")){
                secondHandHouseContentVH.speakingIv.setVisibility(View.VISIBLE);
                secondHandHouseContentVH.cardLayout.setBackgroundResource(R.drawable.bg_cornor_f17100_4);
            }else {
                secondHandHouseContentVH.speakingIv.setVisibility(View.GONE);
                secondHandHouseContentVH.cardLayout.setBackgroundResource(R.drawable.bg_cornor_f5f5f5_4);
            }
            Glide.with(context).load(detail.getHouseImageUrl())
                    .apply(new RequestOptions().error(R.mipmap.hxt_default))
                    .into(secondHandHouseContentVH.houseIv);
            secondHandHouseContentVH.houseNameTv.setText(detail.getHouseName());
            // Values are concatenated as they are, so a null field prints as "null". An example
            // output is "3室2厅/89m²/…/…/…".
            secondHandHouseContentVH.houseInfoTv.setText(detail.getBedroom()+"室"+detail.getHall()+"厅/"+detail.getHouseArea()+"m²/"+detail.getOrientationName()+"/"+detail.getCantonName()+"/"+detail.getEstateName());
            secondHandHouseContentVH.salePriceTv.setText(detail.getSalePrice()+"万");
            secondHandHouseContentVH.unitPriceTv.setText(detail.getHouseUnitPrice()+"元/m²");
            secondHandHouseContentVH.cardLayout.setOnClickListener(onClickListener);
            if (detail.getSpeak().equals("1")){
                boundGroupIndex=groupPosition;
                // measure(0,0) passes UNSPECIFIED specs, which gives the container's natural
                // height without layout constraints.
                secondHandHouseContentVH.itemContainer.measure(0,0);
                int height = secondHandHouseContentVH.itemContainer.getMeasuredHeight();
                Log.e(NestedAdapter.TAG,"height: "+height);
                if (childPosition==0){
                    childOffset=0;
                }else{
                    // Integer arithmetic: with a height of 600, 3 listings and childPosition 2,
                    // the offset is 103 + (600 / 3) * 2 = 503.
                    childOffset=103+((height/groups.get(groupPosition).getLiveSecondHandDetailList().size())*childPosition);
                }
            }
        }else {
            secondHandHouseContentVH.contentLayout.setVisibility(View.GONE);
            secondHandHouseContentVH.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every child has the same type, so each child holder is a SecondHandHouseContentVH and the
     * cast in onBindChildViewHolder holds.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 1;
    }

    /**
     * A single group type keeps every group holder a SecondHandHouseTitleVH, matching the cast in
     * onBindGroupViewHolder.
     */
    @Override
    public int getGroupType(int groupPosition) {
        return 1;
    }
}
