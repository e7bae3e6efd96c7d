/*
 * Shows a horizontal goods strip on a live-stream screen. Two extra positions become blank spacers
 * at each end, half the parent width minus half an item wide, so the first and last goods can
 * reach the centre. Each goods row shows a number, a name, a cover, and a "speaking" bubble
 * visible only for the goods whose push id equals selectedPushId. Bubbles are gathered in
 * indicatorViews and tagged with their push id, so setSelectedPushId and clearSelection toggle
 * them without rebinding. The context is cast to LiveDetailActivity and Activity when a goods page
 * opens.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.BanWebViewZhiBo;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import api.ApiClient;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.GoodsViewHolder> {
    private final int invalidPosition = -1;
    private Context context;
    private List<GoodsHomeData.ShowGoods> goods;
    /**
     * Each goods bind adds its bubble here; the list is emptied only in setGoods.
     */
    private List<View> indicatorViews = new ArrayList<>();
    /**
     * 80dp in pixels; it sets the spacer width.
     */
    public int itemWidth;
    /**
     * Recomputed whenever a spacer is created, and 0 before that.
     */
    public int spacerWidth = 0;

    /**
     * Null means nothing is selected yet. The first bound item whose speak is "1" then claims the
     * selection.
     */
    private String selectedPushId;

    public ShopGoodsAdapter(Context context, List<GoodsHomeData.ShowGoods> goods) {
        this.context = context;
        this.goods = goods;
        itemWidth = DisplayUtil.dpToPx(context, 80.0F);
    }

    @Override
    public int getItemCount() {
        // Example: 3 goods give 5 positions. Position 0 is a spacer, positions 1 to 3 are goods 0
        // to 2, and position 4 is a spacer.
        return goods.size() + 2;
    }

    // the first and last positions are spacer views
    @Override
    public int getItemViewType(int position) {
        // Spacers get type -1, and goods rows get the default type from super.
        return position == 0 || position == getItemCount() - 1 ? -1 : super.getItemViewType(position);
    }

    @Override
    public ShopGoodsAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == -1) {
            View view = new View(context);
            // Example: parent width 1080px and itemWidth 240px (80dp at density 3) give 540 - 120
            // = 420px. The value uses the parent's measured width at the moment of creation. -2 is
            // WRAP_CONTENT.
            spacerWidth = parent.getMeasuredWidth()/2 - itemWidth/2;
            view.setLayoutParams(new RecyclerView.LayoutParams(spacerWidth, -2));
            return new ShopGoodsAdapter.GoodsViewHolder(view);
        }else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_live_shop_item, parent, false);
            return new ShopGoodsAdapter.GoodsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        // A spacer holder is a bare View, so all its fields are null. This check is how spacers
        // skip binding.
        if(holder.itemLayout == null)
            return;

        // The minus one offsets the leading spacer.
        final GoodsHomeData.ShowGoods goodsItem = goods.get(position - 1);
        // The bubble's own view id is used as the tag key; setSelectedPushId reads the push id
        // back with the same key.
        holder.bubble.setTag(R.id.iv_jiangjiezhong, goodsItem.getPushId());

        indicatorViews.add(holder.bubble);

        // Auto-selection happens only while nothing is selected. The item chosen is the first one
        // bound in bind order, which is not always list order.
        if(selectedPushId == null && "1".equals(goodsItem.getSpeak()))
            selectedPushId = goodsItem.getPushId();

        // Both branches set visibility, because a recycled bubble may be showing from its previous
        // item.
        if(selectedPushId != null && selectedPushId.equals(goodsItem.getPushId())) {
            holder.bubble.setVisibility(View.VISIBLE);
        }else {
            holder.bubble.setVisibility(View.INVISIBLE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // log in to the shop first, then open the goods page with the new token
                ApiClient.getInstance().shopLogin(GlobalSPUtils.getString("TOKEN")).subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("商城登录失败，请联系客服人员为您解决。");
                    }

                    @Override
                    public void onSuccess(String token) {
                        // A null or empty token counts as a failed login and shows the same
                        // message as onError.
                        if (token != null && !token.isEmpty()) {
                            // The new token must be saved before openGoodsPage, because that
                            // method reads "TOKEN" from preferences into the page address.
                            GlobalSPUtils.setString("TOKEN", token);
                            openGoodsPage(goodsItem);
                            return;
                        }
                        ToastUtils.showToast("商城登录失败，请联系客服人员为您解决。");
                    }
                });
            }
        });
        holder.numberText.setText(goodsItem.getNumber());
        holder.nameText.setText(goodsItem.getClassifyName());

                    // RoundedCorners takes a radius in pixels.
                    com.bumptech.glide.Glide.with(App.getInstance())
                            .load(R.mipmap.img_jiangjiezhong)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                            .into(holder.bubble);
                    com.bumptech.glide.Glide.with(App.getInstance())
                            .load(goodsItem.getCommon_image())
                            .into(holder.itemLayout);
    }

    private void openGoodsPage(final GoodsHomeData.ShowGoods goods) {
        // The address carries the goods' common and goods ids, the "LIVEID" extra from the
        // activity's intent, and the stored user id and token.
        final String url = "https://mall.example/wap/pages/details.html?commonId=" + goods.getCommon_id() + "&goodsId=" + goods.getGoods_id() + "&liveId=" + ((LiveDetailActivity)context).getIntent().getStringExtra("LIVEID") + "&accountId=" + GlobalSPUtils.getString("user_id") + "&token=" +GlobalSPUtils.getString("TOKEN");
        // The overlay permission is checked only from API 23. When it is missing, a rationale
        // dialog is shown, and its cancel button still opens the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)){
            com.yanzhenjie.permission.RationaleDialog requestExecutor = AndPermission.rationaleDialog(context,new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget((Activity) context),400));
            requestExecutor
                    .setTitle("直播悬浮窗权限未开启")
                    .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                    .setPositiveButton("好，去设置")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                BanWebViewZhiBo.startFromOpener((Activity) context, url);
                        }
                    }).show();
        }else {
            // In video mode the player is asked for play mode 3 before the page opens.
            if(((LiveDetailActivity)context).isVideoMode)
                ((LiveDetailActivity)context).playerView.requestPlayMode(3);
            BanWebViewZhiBo.startFromOpener((Activity) context, url);
        }
    }

    /**
     * clearSelection runs before indicatorViews is cleared, so the old bubbles are hidden first.
     * The full redraw then collects fresh bubbles and may auto-select again.
     */
    public void setGoods(List<GoodsHomeData.ShowGoods> goods) {
        this.goods = goods;
        clearSelection();
        indicatorViews.clear();
        notifyDataSetChanged();
    }

    /**
     * pushId must be non-null, since equals is called on it. Only the bubbles collected so far are
     * updated; the stored id then drives later binds.
     */
    public void setSelectedPushId(String pushId) {
        selectedPushId = pushId;
        for (View view : indicatorViews) {
            if(view == null)
                continue;
            if(pushId.equals(view.getTag(R.id.iv_jiangjiezhong))) {
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Resetting to null lets the next bind auto-select an item whose speak is "1".
     */
    public void clearSelection() {
        selectedPushId = null;
        for (View view : indicatorViews) {
            if(view == null)
                continue;
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Serves both view types; for a spacer all four fields stay null.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemLayout;
        public ImageView bubble;
        public TextView numberText;
        public TextView nameText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            bubble = itemView.findViewById(R.id.iv_jiangjiezhong);
            numberText = itemView.findViewById(R.id.tv_goods_num);
            nameText = itemView.findViewById(R.id.tv_common_name);
        }
    }
}
