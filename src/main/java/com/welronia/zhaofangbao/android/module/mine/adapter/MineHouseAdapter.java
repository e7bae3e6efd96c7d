/*
 * Pages through the user's own properties in a ViewPager, building one card per property on
 * demand. instantiateItem inflates the card and fills in the image, name, layout, verification
 * badge and price. It then adds the card to the container and returns the view itself as the page
 * key, which isViewFromObject matches by identity and destroyItem removes. Each card also asks the
 * server for the current city's menu config, and its two buttons are wired only once that answer
 * arrives.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.PublishRentHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SelectSellHouseActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;

import app.prefs.CityManager;
import api.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MineHouseAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied. getCount and instantiateItem read it directly, so changes to
     * the list only show after notifyDataSetChanged.
     */
    private List<MyPropertyBean.Val> houseList;
    private Context context;

    public MineHouseAdapter(Context context, List<MyPropertyBean.Val> houseList) {
        this.context = context;
        this.houseList = houseList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return houseList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MyPropertyBean.Val houseBean = houseList.get(position);
        View view = inflater.inflate(R.layout.view_vp_item2, container, false);
        //主体内容
        ImageView imageView = view.findViewById(R.id.home_tab2_image);
        TextView houseName = view.findViewById(R.id.home_tab2_name);
        TextView spec = view.findViewById(R.id.home_tab2_geju);
        TextView totalNum = view.findViewById(R.id.home_tab2_num);
        ImageView verify = view.findViewById(R.id.verifyStatus);
        //数字说明
        totalNum.setText((position + 1) + "/" + houseList.size());
        totalNum.setVisibility(View.VISIBLE);

        //图片
        Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.bg_cornor_gray2)).load(houseBean.imageUrl).into(imageView);
        //房屋名称
        houseName.setText(houseBean.houseName);
        //户型
        spec.setText(StringUtils.appendSuffix(houseBean.bedroom, "室") + StringUtils.appendSuffix(houseBean.hall, "厅  ") + StringUtils.appendSuffix(houseBean.houseArea, "㎡"));
        //认证状态标签看是否认证
        verify.setVisibility(houseBean.verifyStatus ? View.VISIBLE : View.GONE);
        //售价
        TextView rlRoomPrice = view.findViewById(R.id.new_rl_room_price1);
        // houseType must not be null here, or equals throws. "secondHandHouse" is priced as a
        // total, so salePrice 120 shows "120万". Any other type shows a monthly rent, such as
        // "3500元/月".
        if (houseBean.houseType.equals("secondHandHouse")) {
            rlRoomPrice.setText(houseBean.salePrice + "万");
        } else {
            rlRoomPrice.setText(houseBean.salePrice + "元/月");
        }

        //趣出租== woyaochuzu, 趣出手 woyaochushou
        LinearLayout homeQuchuzu = view.findViewById(R.id.home_quchuzu);
        LinearLayout homeQuchushou = view.findViewById(R.id.home_quchushou);


        //获取基础数据判断 "是否开通趣出租"、"是否开通趣出手"
        ApiClient.getInstance().getHomeMenuConfig(CityManager.getInstance().getCityCode()).subscribe(new ApiCallback<HomeMenuConfig>() {
            @Override
            public void onError(Throwable throwable) {
                // Errors go only to the base callback, and the buttons stay without listeners.
                super.onError(throwable);
            }

            @Override
            public void onSuccess(HomeMenuConfig value) {
                // The listener captures this request's config value. A woyaochushou flag of 1
                // opens the sell-house picker; any other value shows a toast saying the city is
                // not open yet.
                homeQuchushou.setOnClickListener(v -> {
                    if (value.getWoyaochushou() == 1) {
                        //开通了 我要出手
                        //我要出手
                        SelectSellHouseActivity.start(context);
                    } else {
                        //未开通
                        Toast.makeText(App.getInstance(), "当前城市暂未开通", Toast.LENGTH_SHORT).show();
                    }
                });

                // The same rule applies for renting: a flag of 1 starts the rent publishing screen
                // from the adapter's context, and anything else shows the toast.
                homeQuchuzu.setOnClickListener(v -> {
                    if (value.getWoyaochuzu() == 1) {
                        //我要出租
                        context.startActivity(new Intent(context, PublishRentHouseActivity.class));
                    } else {
                        //未开通
                        Toast.makeText(App.getInstance(), "当前城市暂未开通", Toast.LENGTH_SHORT).show();
                    }
                });
            }


        });

        //图片  加到children
        container.addView(view);
        // Returning the view as the key is what lets isViewFromObject compare by identity and
        // destroyItem cast it back to View.
        return view;
    }
}
