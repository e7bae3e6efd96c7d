/*
 * Binds live rooms into list rows. Each row gets a rounded cover image, the room title, an
 * animated live badge, and a set of status views that the room's live flag status turns on or off.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LivePage.LiveRoom;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AnchorConnectAdapter extends BaseQuickAdapter<LiveRoom, BaseViewHolder> {

    public AnchorConnectAdapter(int layoutResId, @Nullable List<LiveRoom> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoom item) {
        // The cover is center-cropped with its corners rounded by RoundedCornersTransformation at
        // 8, and it falls back to the bg_cornor_gride8 drawable when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.bg_cornor_gride8)
                .transform(new RoundedCornersTransformation( mContext,8));
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.item_price));
        helper.setText(R.id.item_title, item.getTitle());
        ImageView view = helper.getView(R.id.iv_living2);
        // The GIF badge is reloaded on every bind, with the application instance rather than the
        // adapter context as Glide's scope.
        Glide.with(App.getInstance()).asGif().load(R.drawable.mg_zhibo_list_zhibozhong).into(view);
        // Status "1" maps to case 0, while "0" and "2" map to cases 1 and 2. Any other value
        // leaves statusCase at -1, so neither branch runs and a recycled row keeps whatever its previous
        // item set.
        int statusCase = -1;
        String liveFlagStatus = item.getLiveFlagStatus();
        // A switch on a String calls its hashCode, so a null status throws NullPointerException
        // here and the status must be non-null.
        switch (liveFlagStatus) {
            case "0":
                statusCase = 1;
                break;
            case "1":
                statusCase = 0;
                break;
            case "2":
                statusCase = 2;
                break;
            default:
                break;
        }
        switch (statusCase) {
            // BaseViewHolder.setGone treats true as visible and false as gone, so case 0 shows the
            // GIF and tv_living2 and hides tv_over and the shade.
            case 0:
                view.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_living2, true);
                helper.setGone(R.id.tv_over, false);
                helper.setGone(R.id.view_shade, false);
                break;
            case 1:
            // Statuses 0 and 2 share one state: the GIF and tv_living2 are gone, and tv_over and
            // the shade are visible.
            case 2:
                view.setVisibility(View.GONE);
                helper.setGone(R.id.tv_living2, false);
                helper.setGone(R.id.tv_over, true);
                helper.setGone(R.id.view_shade, true);
                break;
        }
    }
}
