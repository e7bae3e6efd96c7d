/*
 * Click handler for one voice point. A tap on an unselected point repositions it so its title
 * fits, plays its audio on the shared player, and makes it the only selected entry with the only
 * visible title. It then scrolls the map to bring the point to the horizontal centre of the
 * screen. A tap on the selected point clears its flag, hides its title, stops playback and rewinds
 * the animation. Selection lives in each entry's flag, which PlayRecordCallback also resets.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;

import java.util.List;

class VoicePointClickListener implements View.OnClickListener {
    final CoverImageTarget coverTarget;
    final ImageView pointView;
    final ViewGroup.LayoutParams pictureParams;
    final TextView titleView;
    final RelativeLayout layout;
    final View itemView;
    /**
     * Same list CoverImageTarget fills, indexed like the voice map; it is a raw type, so entries
     * are cast to TextView.
     */
    final List titleViews;

    VoicePointClickListener(CoverImageTarget coverTarget, ImageView pointView, ViewGroup.LayoutParams pictureParams, TextView titleView, RelativeLayout layout, View itemView, List titleViews) {
        this.coverTarget = coverTarget;
        this.pointView = pointView;
        this.pictureParams = pictureParams;
        this.titleView = titleView;
        this.layout = layout;
        this.itemView = itemView;
        this.titleViews = titleViews;
    }

    @Override
    public void onClick(View v) {
        final int j = (int) pointView.getTag();

        // Uses the full percentage rather than half: width 2400 and xPercent 0.9 give 2136, while
        // the margin for the same point is 1056.
        int xPosition = (int) (pictureParams.width * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getxPercent())) - 24;

        pointView.setImageResource(R.drawable.yellow_voice);
        // The cast needs yellow_voice to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) pointView.getDrawable();
        if (!coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).isFlag()) {
            // Too little room on the right for the title: shift the point to the left
            if ((coverTarget.locationActivity.pictureWidth - xPosition) < (coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getTitle().length() + 2) * 50) {
                RelativeLayout.LayoutParams point = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                // Example: pictureWidth 2400 and xPosition 2136 leave 264px. A 4-char title needs
                // (4+2)*50 = 300, so the point moves left by 4*50+160-264 = 96, from 1056 to 960.
                point.leftMargin = (int) (pictureParams.width * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getxPercent()) / 2) - 24 - (coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getTitle().length() * 50+160-(coverTarget.locationActivity.pictureWidth - xPosition));
                point.topMargin = (int) (pictureParams.height * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getyPercent()) / 2) - 24;
                layout.setLayoutParams(point);
            } else {
                // Enough room: the item view is removed and re-added at its default margins, which
                // also draws it above the other points.
                coverTarget.locationActivity.fragment.removeView(itemView);
                RelativeLayout.LayoutParams point = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                point.leftMargin = (int) (pictureParams.width * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getxPercent()) / 2) - 24;
                point.topMargin = (int) (pictureParams.height * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getyPercent()) / 2) - 24;
                layout.setLayoutParams(point);
                coverTarget.locationActivity.fragment.addView(itemView, point);
            }
            // Each tap installs a new PlayRecordCallback on the shared player, in place of the
            // previous point's.
            coverTarget.locationActivity.voicePlayer.playAudio(coverTarget.locationActivity.activity, coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getVoiceUrl(), j + "");
            coverTarget.locationActivity.voicePlayer.setPlayRecordListener(new PlayRecordCallback(this, j, animationDrawable));
            // Entry j becomes the only selected one and its title the only visible one.
            for (int k = 0; k < coverTarget.voiceGuide.getQuweiVoiceMapArray().size(); k++) {
                if (j == k) {
                    coverTarget.voiceGuide.getQuweiVoiceMapArray().get(k).setFlag(true);
                    ((TextView) titleViews.get(k)).setVisibility(View.VISIBLE);
                } else if (k == coverTarget.voiceGuide.getQuweiVoiceMapArray().size()) {
                    break;
                } else {
                    coverTarget.voiceGuide.getQuweiVoiceMapArray().get(k).setFlag(false);
                    ((TextView) titleViews.get(k)).setVisibility(View.GONE);

                }

            }
            // Scroll so that the selected point is centred horizontally on screen
            int pointx=(int) (pictureParams.width * Double.parseDouble(coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).getxPercent()));
            // Example: screen width 1080, scrollX 0 and pointx 2160 give 2160 > 540, so moveX is
            // 1620 and the point ends 540px from the left edge; a point already centred takes
            // neither branch.
            if(pointx-coverTarget.locationActivity.scrollX>DisplayUtil.getScreenWidth(coverTarget.locationActivity.activity)/2){
                int moveX=pointx-coverTarget.locationActivity.scrollX-DisplayUtil.getScreenWidth(coverTarget.locationActivity.activity)/2;
                coverTarget.locationActivity.hvScrollView.scrollToPosition(coverTarget.locationActivity.scrollX + moveX, coverTarget.locationActivity.scrollY);
            }else if(pointx-coverTarget.locationActivity.scrollX<DisplayUtil.getScreenWidth(coverTarget.locationActivity.activity)/2){
                // Example: scrollX 1000, pointx 1200 and width 1080 give 200 < 540, so moveX is
                // 340 and the target is 660.
                int moveX=DisplayUtil.getScreenWidth(coverTarget.locationActivity.activity)/2-(pointx-coverTarget.locationActivity.scrollX);
                coverTarget.locationActivity.hvScrollView.scrollToPosition(coverTarget.locationActivity.scrollX - moveX, coverTarget.locationActivity.scrollY);
            }
        } else {
            // This branch does not reset the point's margins itself.
            coverTarget.voiceGuide.getQuweiVoiceMapArray().get(j).setFlag(false);
            titleView.setVisibility(View.GONE);
            coverTarget.locationActivity.voicePlayer.stopPlaying();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }
}
