/*
 * Glide target that receives the decoded cover bitmap for a voice guide and uses its size to scale
 * LocationActivity's picture and the overlay container. It then inflates one tappable point per
 * voice map entry, placed by that entry's x/y percentages. It writes straight into the activity's
 * package-visible fields, so the activity's views must already be bound. All points share one
 * titleViews list, and each gets a VoicePointClickListener.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.VoiceGuideData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

class CoverImageTarget extends SimpleTarget<Bitmap> {
    final LocationActivity locationActivity;
    final VoiceGuideData voiceGuide;

    CoverImageTarget(LocationActivity locationActivity, VoiceGuideData voiceGuide) {
        this.locationActivity = locationActivity;
        this.voiceGuide = voiceGuide;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        Glide.with(locationActivity.activity)
                .load(voiceGuide.getQuweiTop().getCoverUrl()).into(locationActivity.picture);
        ViewGroup.LayoutParams params = locationActivity.picture.getLayoutParams();
        // Whole-number scale factor so the picture covers the screen height plus 120px
        double times = (DisplayUtil.getScreenHeight(locationActivity.activity) + 120 - resource.getHeight()) / resource.getHeight() + 1.0;
        // Example: screen height 1920 and a 1200x1000 bitmap give (1920+120-1000)/1000 = 1, so
        // times is 2.0 and the picture is laid out at 2400x2000.
        params.width = (int) (resource.getWidth() * times);
        params.height = (int) (times * resource.getHeight());
        // VoicePointClickListener reads this width to decide whether a tapped point's title fits
        // on its right.
        locationActivity.pictureWidth = params.width;
        locationActivity.picture.setLayoutParams(params);
        // The container gets the same params object as the picture, so point margins derived from
        // params.width/height line up with the image.
        locationActivity.fragment.setLayoutParams(params);
        // Index k here matches index k in the voice map, so a tap can hide every other point's
        // title.
        final List<TextView> titleViews = new ArrayList<>();
        for (int i = 0; i < voiceGuide.getQuweiVoiceMapArray().size(); i++) {
            // A Java null coordinate finishes the activity and stops the loop; points added before
            // it stay.
            if (voiceGuide.getQuweiVoiceMapArray().get(i).getxPercent() == null || voiceGuide.getQuweiVoiceMapArray().get(i).getyPercent() == null) {

                locationActivity.finish();
                break;


            }
            View view = locationActivity.activity.getLayoutInflater().inflate(R.layout.item_location, null);
            final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.item_layout);
            final ImageView imageView = (ImageView) view.findViewById(R.id.item_point);

            final TextView title = (TextView) view.findViewById(R.id.item_title);
            title.setText(voiceGuide.getQuweiVoiceMapArray().get(i).getTitle());
            titleViews.add(title);
            imageView.setTag(i);
            RelativeLayout.LayoutParams show = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // The string "null" also ends the loop, so later entries get no view.
            if (!(voiceGuide.getQuweiVoiceMapArray().get(i).getxPercent().equals("null") || voiceGuide.getQuweiVoiceMapArray().get(i).getyPercent().equals("null"))) {
                // Example: width 2400 and xPercent 0.9 give 2400*0.9/2-24 = 1056.
                show.leftMargin = (int) (params.width * Double.parseDouble(voiceGuide.getQuweiVoiceMapArray().get(i).getxPercent()) / 2) - 24;
                show.topMargin = (int) (params.height * Double.parseDouble(voiceGuide.getQuweiVoiceMapArray().get(i).getyPercent()) / 2) - 24;

                Logger.logInfo("LocationActivity--getWidth--" + show.leftMargin + "-getHeight--" + show.topMargin);
            } else {
                break;
            }

            locationActivity.fragment.addView(view, show);
            locationActivity.hvScrollView.setOnScrollChangeListener(new ScrollListener(this));
            imageView.setOnClickListener(new VoicePointClickListener(this, imageView, params, title, layout, view, titleViews));

        }
    }
}
