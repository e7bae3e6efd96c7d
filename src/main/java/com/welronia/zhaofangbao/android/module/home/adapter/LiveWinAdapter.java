/*
 * Lists lottery winners, one fixed layout per row, from a list the caller supplies and can swap
 * through setWinners or updateWinners. Each bound row shows the nickname, phone and a
 * circle-cropped avatar, and hides the divider on the first row. Text color marks the row whose
 * account id matches the logged-in user's id read from GlobalSPUtils.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryResult;

import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveWinAdapter extends RecyclerView.Adapter<LiveWinAdapter.ViewHolder> {

    @LayoutRes
    private int layoutId;

    private Context context;

    /**
     * getWinners returns this same list object, so callers read, and can change, exactly what the
     * adapter draws.
     */
    private List<LotteryResult.LotteryParticipant> winners;

    public LiveWinAdapter(Context context, @LayoutRes int layoutId, List<LotteryResult.LotteryParticipant> winners) {
        this.layoutId = layoutId;
        this.winners = winners;
        this.context = context;
    }

    /**
     * Swaps in a new list and redraws every row. updateWinners does the same thing.
     */
    public void setWinners(List<LotteryResult.LotteryParticipant> winners) {
        this.winners = winners;
        notifyDataSetChanged();
    }

    public void updateWinners(List<LotteryResult.LotteryParticipant> winners) {
        this.winners = winners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new ViewHolder(itemView);
    }

    public List<LotteryResult.LotteryParticipant> getWinners() {
        return winners;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the first row hides its divider. It is set on every bind because rows are recycled.
        if (position == 0) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        holder.nickNameText.setText(winners.get(position).getNickName());
        holder.phoneText.setText(winners.get(position).getPhone());

        // The avatar is cropped to a circle, with the default head image shown if loading fails.
        Glide.with(App.getInstance())
                .load(winners.get(position).getHeadPic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.personal_image_head_de))
                .into(holder.headPic);

        // 判断是不是自己的抽奖
        if ((GlobalSPUtils.getUserInfo().getId() + "").equals(winners.get(position).getAccountId())) {
            // Reached when the logged-in user's id, turned into text by concatenation, equals this
            // row's account id. For example, id 42 matches "42" but not "042". Both texts get the
            // highlight color.
            holder.nickNameText.setTextColor(Color.parseColor("#FF5B00"));
            holder.phoneText.setTextColor(Color.parseColor("#FF5B00"));
        } else {
            // Both branches set a color, so a recycled row that was highlighted for the user goes
            // back to the plain color.
            holder.nickNameText.setTextColor(Color.parseColor("#000000"));
            holder.phoneText.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Finds each child view once per inflated row, and binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        ImageView headPic;
        TextView nickNameText;
        TextView phoneText;
        View lineView;
        View bgView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            headPic = itemView.findViewById(R.id.iv_head_pic);
            nickNameText = itemView.findViewById(R.id.tv_nick_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            lineView = itemView.findViewById(R.id.v_line);
            bgView = itemView.findViewById(R.id.cl_item_bg);
        }
    }
}
