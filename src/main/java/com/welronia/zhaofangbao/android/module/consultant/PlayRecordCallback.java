/*
 * Player callback for one tapped point. When playback starts it runs the point's frame animation.
 * When playback ends it puts the point back at its default margins, clears its selected flag,
 * hides its title and rewinds the animation to frame 0. It reaches the shared views and data
 * through the VoicePointClickListener that created it.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.widget.AudioRecorder;

class PlayRecordCallback implements AudioRecorder.PlayRecordListener {
    final VoicePointClickListener voicePointClickListener;
    final int voiceIndex;
    final AnimationDrawable animationDrawable;

    PlayRecordCallback(VoicePointClickListener voicePointClickListener, int voiceIndex, AnimationDrawable animationDrawable) {
        this.voicePointClickListener = voicePointClickListener;
        this.voiceIndex = voiceIndex;
        this.animationDrawable = animationDrawable;
    }

    @Override
    public void onPlayStart() {
        animationDrawable.start();
    }

    @Override
    public void onPlayEnd() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) voicePointClickListener.layout.getLayoutParams();
        // Same formula as CoverImageTarget, so any left shift from a tap is undone.
        params.leftMargin = (int) (voicePointClickListener.pictureParams.width * Double.parseDouble(voicePointClickListener.coverTarget.voiceGuide.getQuweiVoiceMapArray().get(voiceIndex).getxPercent()) / 2) - 24;
        params.topMargin = (int) (voicePointClickListener.pictureParams.height * Double.parseDouble(voicePointClickListener.coverTarget.voiceGuide.getQuweiVoiceMapArray().get(voiceIndex).getyPercent()) / 2) - 24;
        voicePointClickListener.layout.setLayoutParams(params);
        voicePointClickListener.coverTarget.voiceGuide.getQuweiVoiceMapArray().get(voiceIndex).setFlag(false);
        animationDrawable.stop();
        voicePointClickListener.titleView.setVisibility(View.GONE);
        animationDrawable.selectDrawable(0);
    }
}
