/*
 * Drives the home page RecyclerView through four list modes: news, second-hand houses, new houses
 * and rentals. Each show* method swaps in a list, sets listType and calls notifyDataSetChanged.
 * getItemViewType turns listType and the item into a view type, and onCreateViewHolder inflates
 * the matching layout and records that type in the ViewHolder. onBindViewHolder switches on the
 * recorded type to fill the views and set a click that opens a web page or a detail activity.
 * setItemsSilently swaps the list without notifying and leaves listType unchanged.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页adapter
 */

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * Used to inflate layouts, to build the feature tag views and as the start context for every
     * click target. Images are loaded through App.getInstance() instead.
     */
    private final Context context;
    /**
     * Replaced as a whole by the show* methods and setItemsSilently. getItems returns this same
     * reference.
     */
    private List<HomeListData> items;
    //0：资讯；1：二手房；2：新房；3：租房
    private int listType = 0;

    public HomeAdapter(Context context, List<HomeListData> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Switches on holder.type, which was fixed when the holder was created, instead of recomputing
     * the view type. Holders are recycled, so the click listener is replaced on each bind and
     * captures the item bound at that moment.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeListData item = items.get(position);
        switch (holder.type) {
            // View types 0, 2 and 3 (layouts item_news_one_img, item_news_img and item_news_video)
            // share one binding. Those layouts therefore all need tv_title, tv_tag, tv_time and
            // iv_img. A tap opens /news/detail/{newsId} in the web view.
            case 0:
            case 2:
            case 3:
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_tag)).setText(item.getTagName());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getPublishTime());
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(0))
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_img));
                holder.itemView.setOnClickListener(v -> CommonWebViewActivity.startWebView(context, "/news/detail/" + item.getNewsId()));
                break;
            // The three-image news layout takes the first three summary image URLs, in order, into
            // iv_img_1 to iv_img_3.
            case 1:
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.tv_tag)).setText(item.getTagName());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getPublishTime());
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(0))
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_img_1));
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(1))
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_img_2));
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(2))
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_img_3));
                holder.itemView.setOnClickListener(v -> CommonWebViewActivity.startWebView(context, "/news/detail/" + item.getNewsId()));
                break;
            case 4: //租房
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(item.getCover())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.new_rl_img));
                ((TextView) holder.itemView.findViewById(R.id.new_rl_house_name)).setText(item.getHouseName());
                // Builds the rental attribute line joined with "/". The room and hall count is
                // always included; area, orientation, canton and building name are added only when
                // non-blank after trimming. For example, 2 rooms, 1 hall, area "89", a blank
                // orientation, canton "X" and no building name give "2室1厅/89m²/X".
                List<String> xiaoqulist = new ArrayList<>();
                String houseType = item.getHouseTypeRoom() + "室" + item.getHouseTypeHall() + "厅";
                xiaoqulist.add(houseType);
                if (item.getArea() != null && !StringUtils.isEmpty(item.getArea().trim())) {
                    xiaoqulist.add(item.getArea() + "m²");
                }
                if (item.getOrientation() != null && !StringUtils.isEmpty(item.getOrientation().trim())) {
                    xiaoqulist.add(item.getOrientation());
                }
                if (item.getCanton() != null && !StringUtils.isEmpty(item.getCanton().trim())) {
                    xiaoqulist.add(item.getCanton());
                }
                if (item.getBuildingName() != null && !StringUtils.isEmpty(item.getBuildingName().trim())) {
                    xiaoqulist.add(item.getBuildingName());
                }
                String xiaoqu = TextUtils.join("/", xiaoqulist);
                ((TextView) holder.itemView.findViewById(R.id.rec_rl_attention)).setText(xiaoqu);
                ((TextView) holder.itemView.findViewById(R.id.new_rl_house_type)).setVisibility(View.INVISIBLE);
                ((TextView) holder.itemView.findViewById(R.id.new_rl_room_price1)).setText(item.getRentPrice() + "元/月");
                // Rentals open the web view at /rentHouse/detail/{id}.
                holder.itemView.setOnClickListener(v -> CommonWebViewActivity.startWebView(context, "/rentHouse/detail/" + item.getId()));
                break;
            case 5://新房
                //视频角标处理
                if (item.getHaveVideo() > 0) {
                    holder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the layout fixed whether or not the video
                    // badge shows (it shows when haveVideo > 0).
                    holder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.INVISIBLE);
                }
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(item.getLogoPic())
                        .apply(new RequestOptions()
                        .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.new_rl_img));
                ((TextView) holder.itemView.findViewById(R.id.new_rl_house_name)).setText(item.getBuildingName());
                // The sale status picks the label image: 在售 and 待售 each have their own. Any other
                // value, null included, falls back to label_shouqing.
                ImageView view2 = (ImageView) holder.itemView.findViewById(R.id.new_rl_room_type1);
                if ("在售".equals(item.getSalesStatus())) {
                    view2.setImageResource(R.drawable.icon_lable_on_sale);
                } else if ("待售".equals(item.getSalesStatus())) {
                    view2.setImageResource(R.drawable.icon_lable_on_sale2);
                } else {
                    view2.setImageResource(R.drawable.label_shouqing);
                }
                ((TextView) holder.itemView.findViewById(R.id.new_rl_room_type2)).setText(item.getManagerType());
                LinearLayout ll_features = holder.itemView.findViewById(R.id.ll_features);
                // Cleared first because the holder may be reused and would otherwise keep the
                // previous building's tags.
                ll_features.removeAllViews();
                // At most three feature tags are added; once three children exist, the loop walks
                // the rest but adds nothing. Each tag is 10 sp text with a 4 dp right margin and 4
                // dp by 1 dp padding.
                for (String data : item.getFeatureArr()) {
                    if (ll_features.getChildCount() < 3) {
                        TextView textView = new TextView(context);
                        textView.setText(data);
                        textView.setTextSize(10);
                        LinearLayout.LayoutParams textlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textlp.rightMargin = AppUtils.dpToPx(4);
                        textView.setLayoutParams(textlp);
                        textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1), AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                        textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                        textView.setTextColor(Color.parseColor("#829BC8"));
                        ll_features.addView(textView);
                    }
                }
                ((TextView) holder.itemView.findViewById(R.id.new_rl_readnum)).setText(item.getVisit_num());
                ((TextView) holder.itemView.findViewById(R.id.new_rl_house_num)).setText(item.getCommentCount());
                // "80AND120" becomes the prefix "建面80-120m² | " in front of the address. An empty
                // value or "0AND0" gives no prefix.
                String minAndMaxArea = (!StringUtils.isEmpty(item.getMinAndMaxArea()) && !item.getMinAndMaxArea().equals("0AND0")) ? "建面" + item.getMinAndMaxArea().replace("AND", "-") + "m² | " : "";
                ((TextView) holder.itemView.findViewById(R.id.new_rl_state)).setText(minAndMaxArea + item.getBulid_address());
                // Only a price of exactly "0.00" is shown as 待定; any other string, "0" included,
                // is shown as it is.
                if ("0.00".equals(item.getPrice())) {
                    ((TextView) holder.itemView.findViewById(R.id.zxkp_price)).setText("待定");
                } else {
                    ((TextView) holder.itemView.findViewById(R.id.zxkp_price)).setText(item.getPrice());
                }
                // Both new-house layouts open NewHouseDetailActivity with the building id and the
                // poster picture.
                holder.itemView.setOnClickListener(v -> NewHouseDetailActivity.startDetail(context, item.getBuildingId(), item.getHmfPosterPic()));
                break;
            case 6: //新房2
                ((TextView) holder.itemView.findViewById(R.id.newhouse_name)).setText(item.getBuildingName());
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(item.getLogoPic())
                        .apply(new RequestOptions()
                        .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.newhouse_img1));
                // Ad pictures fill newhouse_img2 and newhouse_img3 from the first two entries.
                // When the list is null or has fewer entries, those views get no load call in this
                // bind.
                if (item.getAdPicList()!=null) {
                    if (item.getAdPicList().size()>0) {
                        Glide.with(App.getInstance())
                                .asBitmap()
                                .apply(new RequestOptions()
                                        .error(R.mipmap.img_default_banner))
                                .load(item.getAdPicList().get(0).getAdPicPath())
                                .into((ImageView) holder.itemView.findViewById(R.id.newhouse_img2));
                    }
                    if (item.getAdPicList().size()>1) {
                        Glide.with(App.getInstance())
                                .asBitmap()
                                .apply(new RequestOptions()
                                        .error(R.mipmap.img_default_banner))
                                .load(item.getAdPicList().get(1).getAdPicPath())
                                .into((ImageView) holder.itemView.findViewById(R.id.newhouse_img3));
                    }
                }
                ((TextView) holder.itemView.findViewById(R.id.zxkp_price)).setText((item.getPrice()));
                ((TextView) holder.itemView.findViewById(R.id.newhouse_quyu)).setText((item.getCanton()));
                TextView tv_newhouse_mianji = holder.itemView.findViewById(R.id.newhouse_mianji);
                // A null reference area is shown as 建面0㎡.
                if (item.getReferenceArea()!=null){
                    tv_newhouse_mianji.setText("建面"+item.getReferenceArea()+"㎡");
                }else {
                    tv_newhouse_mianji.setText("建面0㎡");
                }
                holder.itemView.setOnClickListener(v -> NewHouseDetailActivity.startDetail(context, item.getBuildingId(), item.getHmfPosterPic()));
                break;
            // Reached by view type 7 (listType 1) and by any type not listed above; it fills the
            // second-hand house card.
            default:
                Glide.with(App.getInstance())
                        .load(item.getHouseImageUrl())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default_banner))
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_pic));
                // When releaseSource is 2, the name gets a LeadingMarginSpan with a 34 dp
                // first-line indent and v_label is shown. Otherwise v_label is GONE and the name
                // is plain text.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getHouseName());
                if (item.getReleaseSource() == 2) {
                    LeadingMarginSpan span = new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0);
                    stringBuilder.setSpan(span, stringBuilder.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.itemView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.findViewById(R.id.v_label).setVisibility(View.GONE);
                }
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(stringBuilder);
                // Builds the attribute line joined with " | ". The estate name is included when
                // non-blank, the room and hall count and the area always, and orientation and
                // canton when non-blank. For example, estate "A", 3 bedrooms, 2 halls, area 95 and
                // no orientation or canton give "A | 3室2厅 | 95m²".
                List<String> list = new ArrayList<>();
                if (item.getEstateName() != null && !StringUtils.isEmpty(item.getEstateName().trim())) {
                    list.add(item.getEstateName());
                }

                list.add(item.getBedroom() + "室" + item.getHall() + "厅");
                list.add(item.getHouseArea() + "m²");
                if (item.getOrientationName() != null && !StringUtils.isEmpty(item.getOrientationName().trim())) {
                    list.add(item.getOrientationName());
                }
                if (item.getCantonName() != null && !StringUtils.isEmpty(item.getCantonName().trim())) {
                    list.add(item.getCantonName());
                }
                String area = TextUtils.join(" | ", list);
                // Verified listings show v_verify; the others hide it with INVISIBLE, so the row
                // keeps its width.
                holder.itemView.findViewById(R.id.v_verify).setVisibility(item.isVerifyStatus() ? View.VISIBLE : View.INVISIBLE);
                ((TextView) holder.itemView.findViewById(R.id.tv_area)).setText(area);
                ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(item.getSalePrice());
                ((TextView) holder.itemView.findViewById(R.id.tv_unit_price)).setText(item.getHouseUnitPrice() + "元/m²");
                // The id is turned into a String by concatenation before it is passed to
                // SecondHouseDetailActivity.start.
                holder.itemView.setOnClickListener(v -> SecondHouseDetailActivity.start(context, item.getId() + ""));
                break;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps listType and the item to the view type that onCreateViewHolder uses. listType 1 gives
     * 7. listType 2 gives 5 for items of type "newHouse" and 6 for the rest. listType 0 gives 3
     * for items with video and the item's coverMapType otherwise. listType 3, or any other value,
     * gives 4.
     */
    @Override
    public int getItemViewType(int position) {
        switch (listType) {
            case 1:
                return 7;
            case 2:
                return "newHouse".equals(items.get(position).getType()) ? 5 : 6;
            case 0:
                return items.get(position).isContainsVideo() ? 3 : items.get(position).getCoverMapType();
            default:
                return 4;
        }
    }

    /**
     * All four show* methods follow the same order: swap the list, set listType, then notify, so
     * getItemViewType sees the new mode on the redraw. This one sets new-house mode, listType 2.
     */
    public void showNewHouses(List<HomeListData> data) {
        this.items = data;
        listType = 2;
        notifyDataSetChanged();
    }

    /**
     * News mode (0): view types come from the video flag and coverMapType.
     */
    public void showMixedItems(List<HomeListData> items) {
        this.items = items;
        listType = 0;
        notifyDataSetChanged();
    }

    /**
     * Mode 1: every row gets view type 7 and the second-hand card.
     */
    public void showFlatItems(List<HomeListData> items) {
        this.items = items;
        listType = 1;
        notifyDataSetChanged();
    }

    /**
     * Mode 3: every row gets view type 4 and the rental layout.
     */
    public void showDefaultItems(List<HomeListData> list) {
        this.items = list;
        listType = 3;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts are inflated with no parent, so the root's layout params are not applied. Types
        // 4 and 6 set their params explicitly.
        View inflate;
        switch (viewType) {
            case 0:
                inflate = View.inflate(context, R.layout.item_news_one_img, null);
                break;
            case 1:
                inflate = View.inflate(context, R.layout.item_news_three_img, null);
                break;
            case 2:
                inflate = View.inflate(context, R.layout.item_news_img, null);
                break;
            case 3:
                inflate = View.inflate(context, R.layout.item_news_video, null);
                break;
            case 4:
                inflate = View.inflate(context, R.layout.home_new_rl_item, null);
                // Rental rows are full width and a fixed 105 dp high.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(105));
                inflate.setLayoutParams(layoutParams);

                break;
            case 5:
                inflate = View.inflate(context, R.layout.item_new_house, null);
                break;
            case 6:
                inflate = View.inflate(context, R.layout.item_new_house2, null);
                // Rows of type 6 are full width and as tall as their content.
                LinearLayout.LayoutParams layoutParams2= new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                inflate.setLayoutParams(layoutParams2);
                break;
            default:
                inflate = View.inflate(context, R.layout.item_home_house_quality, null);
                break;
        }
        // The view type is kept in the holder so that onBindViewHolder can switch on it directly.
        return new ViewHolder(inflate, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor, from the view type the holder was created for.
         */
        public int type;

        public ViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            this.type = type;
        }
    }

    /**
     * Replaces the list without notifying and without changing listType. getItemCount and binding
     * already read the new list, so the caller must notify before the RecyclerView lays out again.
     */
    public void setItemsSilently(List<HomeListData> items) {
        this.items = items;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<HomeListData> getItems() {
        return items;
    }
}
