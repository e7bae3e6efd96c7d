/*
 * Shows special coupons, each row choosing one of three layouts from its coupon type.
 * getItemViewType returns a layout resource id as the view type, so onCreateViewHolder inflates
 * that id directly. onBindViewHolder fills in the coupon texts, then sets the action button and
 * status badge from the coupon's active status. Tapping a row that is not sold out sends a coupon
 * request through ApiClient, subscribed with a CouponCallback that receives this adapter and the
 * position. openCoupon checks the overlay permission, opens SpecialCouponDetailActivity, and
 * dismisses the CouponDialog2 passed in at construction.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponEntry;
import com.welronia.zhaofangbao.android.module.home.SpecialCouponDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.CouponDialog2;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.yanzhenjie.permission.AndPermission;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class LiveSpecialCouponAdapter extends RecyclerView.Adapter<LiveSpecialCouponAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts as an empty list, so getItemCount works before any data arrives. updateCoupons and
     * setCoupons replace it by reference.
     */
    private List<CouponEntry> coupons = new ArrayList<>();

    /**
     * The dialog that hosts this list. It is dismissed once a coupon detail page has been started.
     */
    private CouponDialog2 dialog;

    public LiveSpecialCouponAdapter(Context context, CouponDialog2 dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    // Lets the request callback open the coupon at the given position
    static void openCoupon(LiveSpecialCouponAdapter adapter, int position) {
        // Forwards to the private instance method. Being static with package access, it lets other
        // classes in this package trigger the open without making openCoupon public.
        adapter.openCoupon(position);
    }

    /**
     * Has the same effect as setCoupons: swaps the list reference and redraws every row.
     */
    public void updateCoupons(List<CouponEntry> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout id doubles as the view type, so rows of different coupon types are
        // never recycled into one another. "DUI_HUAN" and any unknown type fall through to the
        // gift layout. A null type throws, because a String switch calls hashCode.
        switch (coupons.get(position).getCouponType()) {
            case "ZHE_KOU":
                return R.layout.special_coupon_zhekou;
            case "DAI_JIN":
                return R.layout.special_coupon_daijin;
            case "DUI_HUAN":
            default:
                return R.layout.special_coupon_lipin;
        }
    }

    public void setCoupons(List<CouponEntry> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id chosen in getItemViewType and is inflated as-is.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering starts at one, so position 0 shows "No.1".
        holder.numText.setText("No." + (position + 1));
        holder.titleText.setText(coupons.get(position).getTitle());
        holder.descText.setText(coupons.get(position).getCouponDescribe());
        holder.timeText.setText(coupons.get(position).getValidDate());
        holder.limitText.setText(coupons.get(position).getExchangeUseThreshold());
        holder.moneyText.setText(coupons.get(position).getCouponPrice());
        holder.getNumText.setText(coupons.get(position).getShowSales());
        holder.sumNumText.setText(coupons.get(position).getShowTotal());

        // Hidden on every bind and shown again only for status 3, so a recycled row does not keep
        // an earlier purchase-limit label. INVISIBLE keeps its space in the layout.
        holder.xianGouText.setVisibility(View.INVISIBLE);
        // For every type except "DUI_HUAN", the reduce amount is filled in. The limit text set
        // above is also overwritten with getUseThreshold in place of getExchangeUseThreshold.
        if (!"DUI_HUAN".equals(coupons.get(position).getCouponType())) {
            holder.reduceMoneyText.setText(coupons.get(position).getReduceMoney());
            holder.limitText.setText(coupons.get(position).getUseThreshold());
        }

        // Status 0 and status 2 show a grey button with fixed text. Status 1 restores the button's
        // inflated look, 3 shows the purchased badge with the purchase limit, and 4 shows the
        // sold-out badge with no button. Any other value matches no case and leaves these views as
        // the previous bind left them.
        switch (coupons.get(position).getActiveStatus()) {
            case 0: // 未开始
                holder.statusView.setVisibility(View.GONE);
                holder.enterButton.setBackgroundResource(R.drawable.d8d8d8_4);
                holder.enterButton.setVisibility(View.VISIBLE);
                holder.enterButton.setText("未开始");
                break;
            case 1:
                holder.statusView.setVisibility(View.GONE);
                // A recycled holder may still carry the grey background from another status. The
                // drawable and label saved when the holder was created are put back here.
                ViewCompat.setBackground(holder.enterButton, holder.enterBackground);
                holder.enterButton.setText(holder.enterLabel);
                holder.enterButton.setVisibility(View.VISIBLE);
                break;
            case 2: // 已结束
                holder.statusView.setVisibility(View.GONE);
                holder.enterButton.setBackgroundResource(R.drawable.d8d8d8_4);
                holder.enterButton.setVisibility(View.VISIBLE);
                holder.enterButton.setText("已结束");
                break;
            case 3: // 已购买
                holder.statusView.setBackgroundResource(R.mipmap.img_youhuiquan_yigoumai);
                // The limit is joined into the label text; for example, a limit of 2 gives "限购2张".
                holder.xianGouText.setText("限购" + coupons.get(position).getLimitNum() + "张");
                holder.xianGouText.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.enterButton.setVisibility(View.INVISIBLE);
                break;
            case 4: // 已售罄
                holder.statusView.setBackgroundResource(R.mipmap.img_youhuiquan_yishouqing);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.xianGouText.setVisibility(View.INVISIBLE);
                holder.enterButton.setVisibility(View.GONE);
                break;
        }

        // Only the last row hides its divider. With 4 coupons, position 3 has no line and
        // positions 0 to 2 show one.
        if (position == coupons.size() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        holder.rootView.setOnClickListener(v -> {
            // Taps on sold-out coupons (status 4) do nothing. Every other status, including not
            // started and ended, still sends the request.
            if (coupons.get(position).getActiveStatus() == 4) return;
            // The callback gets the adapter and the position, so the coupon can be opened after
            // the server responds.
            ApiClient.getInstance().requestSpecialCoupon(coupons.get(position).getId())
                    .subscribe(new CouponCallback(LiveSpecialCouponAdapter.this,  position));

        });
    }

    /**
     * On Android 6.0 and later without permission to draw over other apps, a rationale dialog
     * comes first. In every other case the detail page opens at once. The negative button also
     * opens the detail page and dismisses the dialog. What the positive button does is left to
     * OverlayPermissionExecutor.
     */
    private void openCoupon(int position) {
        // 6.0 及以上且没有悬浮窗权限时，先提示开启权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            // context is cast to Activity here, so this branch throws ClassCastException if the
            // adapter was built with a non-Activity context.
            AndPermission.rationaleDialog(context, new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget((Activity) context),
                    400))
                    .setTitle("直播悬浮窗权限未开启")
                    .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                    .setPositiveButton("好，去设置")
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        // Declining the permission still opens the coupon detail and closes the
                        // hosting dialog.
                        SpecialCouponDetailActivity.start(context, coupons.get(position).getId());
                        dialog.dismiss();
                    })
                    .show();
        } else {
            // Reaches the live page through the static App.liveDetailActivity field, which must be
            // set when this branch runs. In video mode, requestPlayMode switches the player before
            // the detail page is started.
            if (App.liveDetailActivity.isVideoMode) {
                App.liveDetailActivity.playerView.requestPlayMode(3);
            }
            SpecialCouponDetailActivity.start(context, coupons.get(position).getId());
            dialog.dismiss();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public TextView numText;
        public TextView titleText;
        public TextView descText;
        public TextView timeText;
        public TextView limitText;
        public TextView moneyText;
        public TextView getNumText;
        public TextView sumNumText;
        public TextView enterButton;
        public View statusView, lineView;
        public TextView xianGouText;
        public TextView reduceMoneyText;
        /**
         * The button's background and text as inflated, saved in the constructor before any bind
         * changes them, so status 1 can restore them.
         */
        public android.graphics.drawable.Drawable enterBackground;
        public CharSequence enterLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            numText = itemView.findViewById(R.id.tv_num);
            titleText = itemView.findViewById(R.id.tv_coupon_title);
            descText = itemView.findViewById(R.id.tv_coupon_desc);
            timeText = itemView.findViewById(R.id.tv_time);
            limitText = itemView.findViewById(R.id.tv_limit);
            moneyText = itemView.findViewById(R.id.tv_money);
            getNumText = itemView.findViewById(R.id.tv_get_num);
            sumNumText = itemView.findViewById(R.id.tv_sum_num);
            enterButton = itemView.findViewById(R.id.btn_enter);
            enterBackground = enterButton.getBackground();
            enterLabel = enterButton.getText();
            statusView = itemView.findViewById(R.id.v_status);
            lineView = itemView.findViewById(R.id.line);
            xianGouText = itemView.findViewById(R.id.tv_xian_gou);
            reduceMoneyText = itemView.findViewById(R.id.tv_reduce_money);
        }
    }
}
