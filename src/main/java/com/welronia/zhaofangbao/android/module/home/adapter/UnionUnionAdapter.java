/*
 * Horizontal list of live special items with an empty spacer view at each end. Each spacer's width
 * lets an item sideWidth wide sit centered in the parent. One item at a time shows its speaking
 * icon, chosen by pushId. At first the choice comes from the item flagged speak "1"; later
 * selectPushId and clearSelection change it across every icon bound so far. Tapping an item makes
 * sure a mall token exists, logging in first if it is missing, then opens the evaluate web page.
 * On API 23 and above, without overlay permission, the tap shows a rationale dialog first.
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
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.target.AppActivityTarget;

import api.ApiClient;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UnionUnionAdapter extends RecyclerView.Adapter<UnionUnionAdapter.SpecialViewHolder> {
    /**
     * Width of 88dp in pixels, used only to size the two end spacers.
     */
    public int sideWidth;
    /**
     * Recomputed whenever a spacer holder is created. For example, a 1080px parent and a 264px
     * sideWidth give 540 - 132 = 408.
     */
    public int spacerWidth;
    private Context context;
    private List<GoodsHomeData.SpecialItem> items;
    private final int noSelection = -1;
    /**
     * pushId whose icon is visible; null means no item is selected.
     */
    private String selectedPushId;
    /**
     * Every bound selectedIcon is appended here. The list keeps growing with each bind and is
     * emptied only by setItems.
     */
    private List<View> itemViews = new ArrayList<>();

    public UnionUnionAdapter(Context context, List<GoodsHomeData.SpecialItem> items) {
        this.context = context;
        this.items = items;
        sideWidth = DisplayUtil.dpToPx(context, 88);
    }

    @Override
    public int getItemCount() {
        // Two extra positions hold the spacers. With 3 items there are 5 positions: 0 and 4 are
        // spacers, and positions 1 to 3 map to items 0 to 2.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == getItemCount() - 1) {
            // The spacers use type -1. Item rows use the default type from RecyclerView, which is
            // 0.
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public SpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View space = new View(context);
            spacerWidth = parent.getMeasuredWidth() / 2 - sideWidth / 2;
            space.setLayoutParams(new RecyclerView.LayoutParams(spacerWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SpecialViewHolder(space);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_live_pd_item, parent, false);
        return new SpecialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecialViewHolder holder, int position) {
        // A spacer view has no item_layout child, so its holder fields are null and it is not
        // bound.
        if (holder.itemLayout == null) {
            return;
        }
        // The leading spacer shifts the position by one.
        GoodsHomeData.SpecialItem item = items.get(position - 1);

        holder.selectedIcon.setTag(R.id.iv_jiangjiezhong, item.getPushId());
        itemViews.add(holder.selectedIcon);

        // Only when nothing is selected yet does the first bound item with speak "1" become the
        // selection. Rows are bound lazily, so which item that is depends on bind order.
        if (selectedPushId == null && "1".equals(item.getSpeak())) {
            selectedPushId = item.getPushId();
        }
        if (selectedPushId != null && selectedPushId.equals(item.getPushId())) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        holder.numberText.setText(item.getNumber());

        holder.itemLayout.setOnClickListener(new LoginClickListener(this, item));
        holder.specialNameText.setText(item.getSpecialName());
        // Loads the speaking image into the selection icon with rounded corners, through the
        // application context.
        com.bumptech.glide.Glide.with(App.getAppContext()).load(Integer.valueOf(R.mipmap.img_jiangjiezhong)).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(holder.selectedIcon);
        com.bumptech.glide.Glide.with(App.getAppContext()).load(item.getImgUrl()).into(holder.itemLayout);
    }

    class SpecialViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedIcon;
        public TextView numberText;
        public TextView specialNameText;
        public ImageView itemLayout;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            itemLayout = (ImageView) itemView.findViewById(R.id.item_layout);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_jiangjiezhong);
            numberText = (TextView) itemView.findViewById(R.id.tv_number);
            specialNameText = (TextView) itemView.findViewById(R.id.tv_special_name);
        }
    }

    /**
     * The context must be a LiveDetailActivity, because it is cast to one to read the LIVEID extra
     * and to reach the player. The token and user_id are read from preferences when the URL is
     * built.
     */
    private void openEvaluatePage(GoodsHomeData.SpecialItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                // Request code 400 is passed to OverlayPermissionExecutor on the activity target.
                com.yanzhenjie.permission.RationaleDialog rationale = AndPermission.rationaleDialog(context,
                        new OverlayPermissionExecutor(new AppActivityTarget((Activity) context),
                                400));

                rationale
                        .setTitle("直播悬浮窗权限未开启")
                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Declining the permission still opens the evaluate page, with the
                            // same URL as the normal path but without changing the player mode.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CommonWebViewActivity.startWebView((Activity) context,
                                        "/news/evaluateHouseType/" + item.getMid() + "?haveBottomBar=1&isInLive=1&specialId="
                                                + item.getSpecialId() + "&token=" + GlobalSPUtils.getString("TOKEN") + "&accountId=" + GlobalSPUtils.getString("user_id")
                                                + "&liveId=" + ((LiveDetailActivity) context).getIntent().getStringExtra("LIVEID"));
                            }
                        })
                        .show();
                // Returning here keeps the page from opening while the dialog is up. When
                // permission is missing, the page opens only from the negative button.
                return;
            }
        }
        // If video is playing, the player is asked for play mode 3 before the web page opens.
        if (((LiveDetailActivity) context).isPlayingVideo) {
            ((LiveDetailActivity) context).playerView.requestPlayMode(3);
        }
        CommonWebViewActivity.startWebView((Activity) context,
                "/news/evaluateHouseType/"
                        + item.getMid()
                        + "?haveBottomBar=1&isInLive=1"
                        + "&specialId=" + item.getSpecialId()
                        + "&token=" + GlobalSPUtils.getString("TOKEN")
                        + "&accountId=" + GlobalSPUtils.getString("user_id")
                        + "&liveId=" + ((LiveDetailActivity) context).getIntent().getStringExtra("LIVEID"));
    }

    /**
     * The selection is cleared before the tracked icons are forgotten, so the old icons are hidden
     * first. Rows bound afterwards pick a selection again from speak "1".
     */
    public void setItems(List<GoodsHomeData.SpecialItem> items) {
        this.items = items;
        clearSelection();
        itemViews.clear();
        notifyDataSetChanged();
    }

    /**
     * An empty TOKEN triggers a mall login with an empty argument, and LoginCallback continues the
     * open after it succeeds. When a token exists, the page opens right away.
     */
    static class LoginClickListener implements View.OnClickListener {
        final UnionUnionAdapter adapter;
        final GoodsHomeData.SpecialItem item;

        LoginClickListener(UnionUnionAdapter adapter, GoodsHomeData.SpecialItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (GlobalSPUtils.getString("TOKEN").isEmpty()) {
                ApiClient.getInstance().mallLogin("").subscribe(new LoginCallback(this));
            } else {
                adapter.openEvaluatePage(item);
            }
        }
    }

    static class LoginCallback extends ApiCallback<String> {
        final LoginClickListener clickListener;

        LoginCallback(LoginClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onError(Throwable throwable) {
            ToastUtils.showToast("商城登录失败，请联系客服人员为您解决。");
        }

        @Override
        public void onSuccess(String data) {
            // A null or empty token is handled as a failed login, with the same message as a
            // request error.
            if (data == null || data.isEmpty()) {
                ToastUtils.showToast("商城登录失败，请联系客服人员为您解决。");
            } else {
                // The token is saved before openEvaluatePage runs, because that method reads TOKEN
                // from preferences to build the URL.
                GlobalSPUtils.setString("TOKEN", data);
                clickListener.adapter.openEvaluatePage(clickListener.item);
            }
        }
    }

    /**
     * pushId must not be null, since equals is called on it; use clearSelection to select nothing.
     * The value is also stored so rows bound later compare against it. Tracked icons that are null
     * are skipped.
     */
    public void selectPushId(String pushId) {
        selectedPushId = pushId;
        for (View icon : itemViews) {
            if (icon == null) {
                continue;
            }
            if (pushId.equals(icon.getTag(R.id.iv_jiangjiezhong))) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides every tracked icon and resets the stored selection, so no row bound later shows its
     * icon unless an item has speak "1".
     */
    public void clearSelection() {
        selectedPushId = null;
        for (View icon : itemViews) {
            if (icon == null) {
                continue;
            }
            icon.setVisibility(View.INVISIBLE);
        }
    }

}
