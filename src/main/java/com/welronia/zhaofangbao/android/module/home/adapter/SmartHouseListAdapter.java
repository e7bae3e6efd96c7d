/*
 * Binds HomeListData rows into one of two card layouts, chosen once at construction by isNewHouse:
 * a new-development card or a resale listing card. onCreateViewHolder inflates the layout for that
 * flag, and onBindViewHolder fills it by looking up views by id on every bind, since the holder
 * caches no views. The houses list is held by reference and shared with callers through getHouses
 * and addHouses, which appends and rebinds everything. Tapping a row opens the detail screen that
 * matches its kind.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SmartHouseListAdapter extends RecyclerView.Adapter<SmartHouseListAdapter.ViewHolder> {

    private final Context context;

    private List<HomeListData> houses;

    /**
     * Fixed for the adapter's lifetime; it picks both the inflated layout and the bind branch, so
     * one adapter never mixes new and resale cards.
     */
    private final boolean isNewHouse;

    public SmartHouseListAdapter(Context context, List<HomeListData> houses, boolean isNewHouse) {
        this.context = context;
        this.houses = houses;
        this.isNewHouse = isNewHouse;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes straight into houses, so the list must not change without a matching
        // notify call.
        HomeListData homeData = houses.get(position);
        if (isNewHouse) {
            // INVISIBLE rather than GONE keeps the video icon's space reserved, so card layout
            // stays the same whether or not a video exists; both branches are set because holders
            // are recycled.
            if (homeData.getHaveVideo()>0){
                holder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.VISIBLE);
            }else{
                holder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.INVISIBLE);
            }

            // Glide is bound to the application instance, so the request follows the app
            // lifecycle, not the screen's; a failed load shows bg_eee_2.
            Glide.with(App.getInstance()).asBitmap().load(homeData.getLogoPic()).apply(new RequestOptions().error(R.drawable.bg_eee_2)).into((ImageView) holder.itemView.findViewById(R.id.new_rl_img));//期房
            ((TextView) holder.itemView.findViewById(R.id.new_rl_house_name)).setText(homeData.getBuildingName());
            ImageView roomTypeImgView = holder.itemView.findViewById(R.id.new_rl_room_type1);
            {//根据售卖状态,展示不同的icon.
                // Calling equals on the literal keeps a null sales status from throwing; any
                // status other than the two literals, null included, falls through to
                // label_shouqing.
                if ("在售".equals(homeData.getSalesStatus())) {
                    roomTypeImgView.setImageResource(R.drawable.icon_lable_on_sale);
                } else if ("待售".equals(homeData.getSalesStatus())) {
                    roomTypeImgView.setImageResource(R.drawable.icon_lable_on_sale2);
                } else {
                    roomTypeImgView.setImageResource(R.drawable.label_shouqing);
                }
            }
            ((TextView) holder.itemView.findViewById(R.id.new_rl_room_type2)).setText(homeData.getManagerType());

            LinearLayout ll_features = holder.itemView.findViewById(R.id.ll_features);
            // Recycled holders still carry chips from their previous item, so the container is
            // emptied before new chips are added.
            ll_features.removeAllViews();
            // The loop walks every feature but adds a chip only while fewer than three exist; for
            // example five features give three chips and the last two are skipped.
            for (String s : homeData.getFeatureArr()) {
                if (ll_features.getChildCount() < 3) {
                    TextView textView = new TextView(context);
                    textView.setText(s);
                    textView.setTextSize(10);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Sizes go through dpToPx so chip spacing and padding scale with screen
                    // density.
                    layoutParams.rightMargin = AppUtils.dpToPx(4);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1), AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                    textView.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                    textView.setTextColor(Color.parseColor("#829BC8"));
                    ll_features.addView(textView);
                }
            }
            ((TextView) holder.itemView.findViewById(R.id.new_rl_readnum)).setText(homeData.getVisit_num());
            ((TextView) holder.itemView.findViewById(R.id.new_rl_house_num)).setText(homeData.getCommentCount());

            // Example: "80AND120" becomes "建面80-120m² | " ahead of the address; an empty value or
            // exactly "0AND0" leaves the prefix empty so only the address shows.
            String areaStr = "";
            //如果不是,和0,那么我显示区间
            if (!StringUtils.isEmpty(homeData.getMinAndMaxArea()) && !homeData.getMinAndMaxArea().equals("0AND0")) {
                areaStr = "建面" + homeData.getMinAndMaxArea().replace("AND", "-") + "m²" + " | ";
            }
            ((TextView) holder.itemView.findViewById(R.id.new_rl_state)).setText(areaStr + homeData.getBulid_address());

            //价格为0.00时显示待定字样

            if ("0.00".equals(homeData.getPrice())) {
                ((TextView) holder.itemView.findViewById(R.id.zxkp_price)).setText("待定");
            } else {
                ((TextView) holder.itemView.findViewById(R.id.zxkp_price)).setText(homeData.getPrice());
            }

            // The listener is replaced on each bind, so a recycled view always opens the item it
            // currently shows, passing building id and poster picture.
            holder.itemView.setOnClickListener(v -> {
                NewHouseDetailActivity.startDetail(context, homeData.getBuildingId(), homeData.getHmfPosterPic());
            });

        } else {
            // Resale branch; a failed cover load falls back to img_default_banner.
            Glide.with(App.getInstance()).load(homeData.getCoverImage()).apply(new RequestOptions().error(R.mipmap.img_default_banner)).into((ImageView) holder.itemView.findViewById(R.id.iv_pic));//二手
            SpannableStringBuilder spannableString = new SpannableStringBuilder(homeData.getHouseName());
            //左侧留出空位显示标签
            if (homeData.getReleaseSource() == 2) {
                // The span gives the first line a 34dp leading margin and later lines none; it is
                // attached as a zero-length range at the end of the name.
                spannableString.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0), spannableString.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.itemView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
            } else {
                // Set in both branches because a recycled holder may still show the label from an
                // earlier item.
                holder.itemView.findViewById(R.id.v_label).setVisibility(View.GONE);
            }
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(spannableString);

            // Estate, orientation and district are added only when non-blank after trimming, while
            // room layout and area always appear; e.g. estate "A", 3 bedrooms, 2 halls, 89 area,
            // no orientation, district "B" joins to "A | 3室2厅 | 89m² | B".
            List<String> descList = new ArrayList<>();
            if (homeData.getEstateName() != null && !StringUtils.isEmpty(homeData.getEstateName().trim())) {
                descList.add(homeData.getEstateName());
            }
            descList.add(homeData.getBedroom() + "室" + homeData.getHall() + "厅");
            descList.add(homeData.getHouseArea() + "m²");
            if (homeData.getOrientationName() != null && !StringUtils.isEmpty(homeData.getOrientationName().trim())) {
                descList.add(homeData.getOrientationName());
            }
            if (homeData.getCantonName() != null && !StringUtils.isEmpty(homeData.getCantonName().trim())) {
                descList.add(homeData.getCantonName());
            }
            String desc = TextUtils.join(" | ", descList);
            // INVISIBLE keeps the badge's space so the text beside it does not shift between
            // verified and unverified rows.
            holder.itemView.findViewById(R.id.v_verify).setVisibility(homeData.isVerifyStatus() ? View.VISIBLE : View.INVISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tv_area)).setText(desc);
            ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(homeData.getSalePrice());
            ((TextView) holder.itemView.findViewById(R.id.tv_unit_price)).setText(homeData.getHouseUnitPrice() + "元/m²");

            holder.itemView.setOnClickListener(v -> {
                // The id is turned into a string by concatenation before being passed on.
                SecondHouseDetailActivity.start(context, homeData.getId() + "");
            });
        }
    }

    @Override
    public int getItemCount() {
        // houses must be non-null; there is no empty or null guard here.
        return houses.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's root layout_ attributes are not turned into
        // LayoutParams and RecyclerView assigns its defaults.
        View view = null;
        if (isNewHouse) {
            view = View.inflate(context, R.layout.item_new_house, null);
        } else {
            view = View.inflate(context, R.layout.item_home_house_quality, null);
        }
        return new ViewHolder(view);
    }

    /**
     * Holds nothing beyond itemView; every child lookup happens in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the live list, so changes made through it show up here.
     */
    public List<HomeListData> getHouses() {
        return houses;
    }

    /**
     * Appends in place to the list given at construction, then rebinds all rows; an empty list
     * still triggers the full rebind.
     */
    public void addHouses(List<HomeListData> data) {
        this.houses.addAll(data);
        notifyDataSetChanged();
    }
}
