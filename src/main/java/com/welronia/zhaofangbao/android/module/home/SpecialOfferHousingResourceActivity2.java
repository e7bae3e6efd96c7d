/*
 * Shows special-offer rooms for one live session as a list of expandable groups, and keeps the
 * room being explained highlighted. start() passes the live id as an Intent extra; initData reads
 * it, builds the RecyclerView with a GroupAdapter and loads the groups from the API. On success
 * the list is shown and, after a delay, scrolled to the room whose speak flag is "1", using row
 * heights measured while binding. EventBus events rewrite the speak flags in the shared group list
 * and rebind the adapter, so the live badge follows the session.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialRoomList;
import com.welronia.zhaofangbao.android.module.home.view.expand.ExpandHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.event.AppEvent;
import app.error.ErrorHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 特价房资源
 */
public class SpecialOfferHousingResourceActivity2 extends BaseTitleBarActivity {

    private static String      SEPARATOR = "-=-";

    @BindView(R.id.rv_special_offer_housing_res)
    RecyclerView               rv_special_offer_housing_res;
    @BindView(R.id.rl_empty)
    RelativeLayout             rl_empty;

    private GroupAdapter       adapter;
    /**
     * Natural height of a group's first room view, measured in onBindViewHolder;
     * scrollToSpeakingRoom uses it as the height of every room row. It stays zero until a group
     * with rooms has been bound.
     */
    private int                itemHeight;
    /**
     * Measured height of a group header row, overwritten on each bind of a group that has rooms.
     */
    private int                headerHeight;
    /**
     * Extra pixels to scroll once the target group is at the top; kept as a field so the delayed
     * Runnable can read it.
     */
    private int                scrollOffset;

    private String             liveId;
    private ArrayList<String>  idList;
    /**
     * After a successful load the adapter holds this same list, so flag changes made here show up
     * on the next setData.
     */
    private List<SpecialRoomList> groups;
    /**
     * Every GroupViewHolder constructor reassigns this, so it holds the binder of the most
     * recently created holder; all binding and toggling go through it.
     */
    private ExpandHelper.ExpandBinder<GroupViewHolder> expandHelper;

    /**
     * Starts the screen with the live id under the "liveId" extra, which initData reads back.
     */
    public static void start(Activity fromActivity, String liveId) {
        Intent intent = new Intent(fromActivity, SpecialOfferHousingResourceActivity2.class);
        intent.putExtra("liveId", liveId);
        fromActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_offer_housing_resource2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitleBar(-1, R.string.special_offer_house_res, -1,
                R.drawable.nav_back, -1);
        if (getIntent() != null) {
            // liveId stays null if the extra is absent, and is passed to the API unchanged.
            liveId = getIntent().getStringExtra("liveId");
        }

        // The adapter must exist before loadData runs, because the load callback calls
        // adapter.setData.
        setUpGroupList();
        loadData();
    }

    private void setUpGroupList() {
        groups = new ArrayList<>();

        // The singleton's config is switched off and reset before any holder asks it for a binder.
        ExpandHelper.getInstance().getConfig().setEnabled(false);
        rv_special_offer_housing_res.setLayoutManager(new LinearLayoutManager(this));
        ExpandHelper.getInstance().reset();
        adapter = new GroupAdapter();
        rv_special_offer_housing_res.setAdapter(adapter);


    }


    private void loadData() {
        showLoading();

        ApiClient.getInstance().getSpecialRoomList(liveId)
                .subscribe(new ApiCallback<List<SpecialRoomList>>() {
                    @Override
                    public void onSuccess(List<SpecialRoomList> specialRoomLists) {
                        // A null or empty result is handled like an error: the empty view replaces
                        // the list.
                        if (specialRoomLists != null && specialRoomLists.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            rv_special_offer_housing_res.setVisibility(View.VISIBLE);
                            // From here the activity field and the adapter share one list
                            // reference.
                            groups = specialRoomLists;
                            adapter.setData(groups);
                            // Scrolling waits 200 ms so the notified rows can be bound and
                            // measured; binding is what sets itemHeight and headerHeight.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToSpeakingRoom();
                                }
                            }, 200);
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            rv_special_offer_housing_res.setVisibility(View.GONE);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On failure the loader is dismissed and the empty view replaces the list.
                        e.printStackTrace();
                        rl_empty.setVisibility(View.VISIBLE);
                        rv_special_offer_housing_res.setVisibility(View.GONE);
                        dismissLoading();
                    }
                });
    }

    class GroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {

        private List<SpecialRoomList> groups;

        public GroupAdapter() {}

        /**
         * Swaps the list reference and rebinds every row; no item-level change notifications are
         * sent.
         */
        public void setData(List<SpecialRoomList> groups) {
            this.groups = groups;
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setData, shows no rows.
            return groups != null ? groups.size() : 0;
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(SpecialOfferHousingResourceActivity2.this)
                    .inflate(R.layout.item_user_concern_layout, parent, false);
            return new GroupViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            SpecialRoomList item = groups.get(position);
            holder.titleView.setText(item.getName());

            // Holders are recycled, so room views from an earlier group are removed before new
            // ones are added.
            holder.roomContainer.removeAllViews();

            if (item.getList() != null && item.getList().size() > 0) {

                for (int j = 0; j < item.getList().size(); j++) {

                    // One item_well view is inflated per room and filled from that room's fields.
                    View itemView = View.inflate(SpecialOfferHousingResourceActivity2.this,
                            R.layout.item_well, null);
                    ((TextView) itemView.findViewById(R.id.tv_number))
                            .setText(item.getList().get(j).getSpecialRoomNo());

                    RelativeLayout rl_to = (RelativeLayout) itemView.findViewById(R.id.rl_to);
                    ImageView iv_live = (ImageView) itemView.findViewById(R.id.iv_live);

                    Glide.with(activity).load(R.mipmap.img_jiangjiezhong)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_live);
                    // Speak "1" shows the live badge on an orange background, and any other
                    // non-null value hides it. A null flag runs neither branch, so the inflated
                    // layout keeps its defaults.
                    if (item.getList().get(j).getSpeak() != null) {
                        if (item.getList().get(j).getSpeak().equals("1")) {
                            iv_live.setVisibility(View.VISIBLE);
                            rl_to.setBackgroundResource(R.drawable.bg_cornor_f17100_4_8);
                        } else {
                            iv_live.setVisibility(View.GONE);
                            rl_to.setBackgroundResource(R.drawable.bg_cornor_f5f5f5_4_99);
                        }
                    }

                    ImageView iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
                    Glide.with(activity).load(item.getList().get(j).getImgUrl())
                            .apply(new RequestOptions().error(R.drawable.bg_eee)).into(iv_pic);
                    ((TextView) itemView.findViewById(R.id.tv_name))
                            .setText(item.getList().get(j).getName());
                    ((TextView) itemView.findViewById(R.id.tv_detail))
                            .setText(item.getList().get(j).getSpecialRoomLayout());
                    ((TextView) itemView.findViewById(R.id.tv_one_mouth_price))
                            .setText("一口价:" + item.getList().get(j).getSpecialRoomFixedPrice());
                    TextView tv_record_price = (TextView) itemView
                            .findViewById(R.id.tv_record_price);
                    tv_record_price
                            .setText("备案价:" + item.getList().get(j).getSpecialRoomRecordPrice());
                    // setFlags is given the paint's existing flags plus strike-through.
                    tv_record_price.getPaint().setFlags(tv_record_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) itemView.findViewById(R.id.tv_unit_price))
                            .setText(item.getList().get(j).getDiscountMoney() + "元/m²");
                    // The lambdas need an effectively final copy of the loop index.
                    int finalJ = j;
                    ((TextView) itemView.findViewById(R.id.tv_pay_deposit))
                            .setOnClickListener(v -> {
                                CommonWebViewActivity.startWebViewFromActivity(
                                        SpecialOfferHousingResourceActivity2.this,
                                        item.getList().get(finalJ).getAppUrl());
                            });

                    // Opens the room's evaluation page by a relative path built from its mid and
                    // specialId; for example, mid 12 and specialId 7 give
                    // /news/evaluateHouseType/12?haveBottomBar=1&isInLive=1&specialId=7.
                    rl_to.setOnClickListener(view -> {
                        CommonWebViewActivity.startWebViewFromActivity(
                                SpecialOfferHousingResourceActivity2.this,
                                "/news/evaluateHouseType/" + item.getList().get(finalJ).getMid()
                                        + "?haveBottomBar=1&isInLive=1&specialId="
                                        + item.getList().get(finalJ).getSpecialId());
                    });

                    RelativeLayout rl_have_data = (RelativeLayout) itemView
                            .findViewById(R.id.rl_have_data);

                    holder.roomContainer.addView(itemView);
                    // Only the first room is measured. measure(0, 0) passes UNSPECIFIED specs,
                    // which yields natural heights, and that room's height then stands for every
                    // room in the scroll maths.
                    if (j == 0) {
                        rl_have_data.measure(0, 0);
                        itemHeight = rl_have_data.getMeasuredHeight();
                        holder.itemLayout.measure(0, 0);
                        headerHeight = holder.itemLayout.getMeasuredHeight();
                    }
                }

            } else {
                // A group with no rooms gets a single placeholder view.
                View itemView = View.inflate(SpecialOfferHousingResourceActivity2.this,
                        R.layout.item_well_no_data, null);
                holder.roomContainer.addView(itemView);
            }

            // Binding goes through the shared expandHelper, and a click on the header toggles this
            // holder.
            expandHelper.bind(holder, position);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandHelper.toggle(holder);
                }
            });
        }
    }

    /**
     * Holds one group row. As an ExpandHelper.ExpandableItem it hands roomContainer to the helper
     * as the part to expand or collapse, and it updates the label and arrow when the state
     * changes.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder implements ExpandHelper.ExpandableItem {
        RelativeLayout itemLayout;
        TextView       titleView;
        TextView       expandText;
        ImageView      expandIcon;
        LinearLayout   roomContainer;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl);
            titleView = itemView.findViewById(R.id.tv_title_expand);
            expandText = itemView.findViewById(R.id.tv_expand);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            roomContainer = itemView.findViewById(R.id.item_user_concern_link_layout);

            // Each new holder replaces the activity's expandHelper with a fresh binder from the
            // singleton.
            expandHelper = ExpandHelper.getInstance().createBinder();
            // The room container starts out visible and fully opaque.
            roomContainer.setVisibility(View.VISIBLE);
            roomContainer.setAlpha(1);
        }

        @Override
        public View getContentView() {
            return roomContainer;
        }

        @Override
        public void setExpanded(boolean expand) {
            // Expanded shows "收起" and calls animateIcon with 180, 0; collapsed shows "展开" and
            // calls it with the reverse, 0, 180.
            if (expand) {
                expandText.setText("收起");
                ExpandHelper.getInstance().animateIcon(expandIcon, 180, 0);
            } else {
                expandText.setText("展开");
                ExpandHelper.getInstance().animateIcon(expandIcon, 0, 180);
            }
        }
    }


    /*
        EventBus订阅事件
     */
    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // The event value is a push id. Every room whose pushId equals it is marked speaking, and
        // every other speaking room is cleared. The value must be non-null once any group has
        // rooms, because equals is called on it.
        if (event.type == AppEvent.EventType.LIVE_SPECIAL_RELATED) {
            String push_id = event.value;


            if (groups != null && groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getList() != null && groups.get(i).getList().size() > 0) {
                        for (int j = 0; j < groups.get(i).getList().size(); j++) {
                            if (push_id.equals(groups.get(i).getList().get(j).getPushId())) {
                                groups.get(i).getList().get(j).setSpeak("1");
                            } else {
                                if ("1".equals(groups.get(i).getList().get(j).getSpeak())) {
                                    groups.get(i).getList().get(j).setSpeak("0");
                                }
                            }
                        }
                    }
                }
            }
            // Rebinds even when nothing changed, including when the list is still the empty one
            // set up before loading.
            adapter.setData(groups);
        } else if (event.type == AppEvent.EventType.STOP_TO_EXPLAIN) {
            // Clears the first speaking room in each group, because break leaves only the inner
            // loop.
            if (groups != null && groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getList() != null && groups.get(i).getList().size() > 0) {
                        for (int j = 0; j < groups.get(i).getList().size(); j++) {
                            if ("1".equals(groups.get(i).getList().get(j).getSpeak())) {
                                groups.get(i).getList().get(j).setSpeak("0");
                                break;
                            }
                        }
                    }
                }
            }
            adapter.setData(groups);
        }
    }

    /**
     * Finds the speaking room, brings its group to the top and then scrolls further by a computed
     * offset.
     */
    private void scrollToSpeakingRoom() {
        int groupIndex = 0, childIndex = 0;
        if (groups != null && groups.size() > 0) {

            // break leaves only the inner loop, so the last group with a speaking room wins,
            // together with its first speaking room. If no room is speaking, both indexes stay 0
            // and the offset is 0.
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getList() != null && groups.get(i).getList().size() > 0) {
                    for (int j = 0; j < groups.get(i).getList().size(); j++) {
                        if ("1".equals(groups.get(i).getList().get(j).getSpeak())) {
                            groupIndex = i;
                            childIndex = j;
                            break;
                        }
                    }
                }
            }
        }

        // Offsets work out as follows: group 0, child 0 gives 0; any other group with child 0
        // gives headerHeight; any child k > 0 gives headerHeight + itemHeight * k. For example,
        // header 120 and item 300 with child 3 give 1020 px.
        if (groupIndex == 0) {
            if (childIndex == 0) {
                scrollOffset = 0;
            } else {
                scrollOffset = headerHeight + itemHeight * childIndex;
            }
        } else {
            if (childIndex == 0) {
                scrollOffset = headerHeight;
            } else {
                scrollOffset = headerHeight + itemHeight * childIndex;
            }
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_special_offer_housing_res.getLayoutManager();
        // The group is moved to the top first, and the second 200 ms delay lets that layout pass
        // finish before scrollBy adds the offset.
        layoutManager.scrollToPositionWithOffset(groupIndex, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rv_special_offer_housing_res.scrollBy(0, scrollOffset);
            }
        }, 200);
    }


    @Override
    public boolean needsEventBus() {
        return true;
    }


}
