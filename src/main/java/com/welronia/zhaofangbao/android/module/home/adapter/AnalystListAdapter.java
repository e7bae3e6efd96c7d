/*
 * Binds one card per LiveRoom: a head image cropped to a circle, a name, a row of tag chips, and a
 * pulsing ring plus a live label when the room is live. Because rows are recycled, each bind first
 * cancels the animator stored on the ring view and clears the tag row before adding new content.
 * Taps on the two buttons go through the base adapter's child-click mechanism, not through
 * listeners set here.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LiveRoom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AnalystListAdapter extends BaseQuickAdapter<LiveRoom, BaseViewHolder> {


    public AnalystListAdapter(int layout) {
        super(layout);
    }

    public AnalystListAdapter(int layout, @Nullable List<LiveRoom> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LiveRoom room) {
        int liveStatus = room.getLiveStatus();
        // Only a status of exactly 1 counts as live; any other value hides the ring and the live
        // label.
        boolean living = (liveStatus == 1);
        viewHolder.setVisible(R.id.analyst_anim_view, living);
        View animView = viewHolder.getView(R.id.analyst_anim_view);
        // The running AnimatorSet is stored in the view's tag, keyed by the view id. A recycled
        // row may still carry its previous infinite pulse, so it is cancelled and the tag cleared
        // before a new one may start.
        Object oldAnim = animView.getTag(R.id.analyst_anim_view);
        if (oldAnim instanceof AnimatorSet) {
            ((AnimatorSet) oldAnim).cancel();
        }
        animView.setTag(R.id.analyst_anim_view, null);
        if (living) {
            AnimatorSet pulseAnim = createPulseAnimator(animView);
            animView.setTag(R.id.analyst_anim_view, pulseAnim);
            pulseAnim.start();
        }
        viewHolder.setVisible(R.id.tv__item_living, living);
        viewHolder.setText(R.id.tv_analyst_name, room.getName());
        ImageView icon = viewHolder.getView(R.id.iv_analyst_icon);
        // Glide is started with the application instance, so the request is not tied to an
        // activity lifecycle. The default head drawable shows while the image loads and if it
        // fails.
        Glide.with(App.getInstance())
                .load(room.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.personal_image_head_de)
                        .placeholder(R.drawable.personal_image_head_de))
                .into(icon);
        LinearLayout tags = viewHolder.getView(R.id.ll_analyst_item_tag);
        // A recycled row still holds the chips from its previous room, so they are removed before
        // the new ones are added.
        tags.removeAllViews();
        for (String tName: room.getTagName()) {
            TextView tagView = new TextView(mContext);
            // Padding and margin are raw pixels; setTextSize(10) uses the default scaled-pixel
            // unit.
            tagView.setPadding(12, 6, 12, 6);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(12);
            tagView.setLayoutParams(lp);
            tagView.setTextColor(0xFFFFFFFF);
            tagView.setTextSize(10);
            tagView.setBackgroundResource(R.drawable.bg_cornor2_fff);
            tagView.setText(tName);
            tags.addView(tagView);
        }
        //click progress
        viewHolder.addOnClickListener(R.id.tv_online_consult);
        viewHolder.addOnClickListener(R.id.tv_appointment_call_back);

    }

    /**
     * Replaces the whole data list through setNewData; visible to this package only.
     */
    void updateList(List<LiveRoom> items) {
        setNewData(items);
    }

    /**
     * Builds three infinitely repeating animators that play together: alpha goes from 1 to 0 while
     * scaleX and scaleY go from 1 to 1.3. The set's 1000 ms duration applies to each of them.
     * Because the children never finish, the set runs until cancel is called on it.
     */
    private AnimatorSet createPulseAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        scaleOut.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f);
        scaleOutX.setRepeatCount(ValueAnimator.INFINITE);
        scaleOutY.setRepeatCount(ValueAnimator.INFINITE);
        set.setDuration(1000);
        set.play(scaleOut);
        set.play(scaleOutX);
        set.play(scaleOutY);
        return set;
    }
}
