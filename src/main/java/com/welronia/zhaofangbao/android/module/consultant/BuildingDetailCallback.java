/*
 * Fills the fragment's header sections from one media reply. For each category flag it picks an
 * enabled or fallback icon, loads cover and background images through Glide, and sizes the voice
 * bubbles from their durations. It then attaches one click listener per tile. It reaches every
 * view through infoCallback.fragment and reuses the cover LayoutParams and screen width that
 * BuildingInfoCallback got from loadData, so it is only built inside that callback's onSuccess. A
 * failure only logs and shows the server message, and the views keep whatever they showed before.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;
import android.widget.LinearLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HouseMediaInfo;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;

import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Holds the BuildingInfoCallback so that each listener it creates can reach the fragment, its
 * account id and the head picture through detailCallback.infoCallback.
 */
class BuildingDetailCallback extends ApiCallback<HouseMediaInfo> {
    final BuildingInfoCallback infoCallback;

    BuildingDetailCallback(BuildingInfoCallback buildingInfoCallback) {
        this.infoCallback = buildingInfoCallback;
    }

    @Override
    public void onSuccess(final HouseMediaInfo media) {
        // One options object is built per reply, centre-cropped with the corner argument 8, and
        // reused for every cover and background load below. It reads the fragment's context at the
        // moment the reply arrives.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(infoCallback.fragment.getContext(), 8));

        // A true flag shows the shipin icon. False swaps in the error drawable, and the listener
        // set for that tile below then ignores taps.
        infoCallback.fragment.quweiImg.setImageResource(media.isQuweiArray() ? R.drawable.icon_personal_shipin : R.drawable.personnal_btn_error);
        infoCallback.fragment.shapanImg.setImageResource(media.isShapanArray() ? R.drawable.icon_personal_shipin : R.drawable.personnal_btn_error);
        infoCallback.fragment.yangbanImg.setImageResource(media.isYangbanjianArray() ? R.drawable.icon_personal_shipin : R.drawable.personnal_btn_error);
        infoCallback.fragment.paopanImg.setImageResource(media.isPaopanArray() ? R.drawable.icon_personal_shipin : R.drawable.personnal_btn_error);

        // The same videoCoverParams instance goes on both the picture and its background, so they
        // overlap at screen width and at the height computed in loadData, for example 406 px on a
        // 1080 px screen.
        infoCallback.fragment.videoPic.setLayoutParams(infoCallback.videoCoverParams);
        infoCallback.fragment.videoBackground.setLayoutParams(infoCallback.videoCoverParams);

        // The error drawable comes as a second options object, so a missing or failed overview
        // image still shows a placeholder.
        Glide.with(infoCallback.fragment.activity).load(media.getZonglanImage())
                .apply(options).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                .into(infoCallback.fragment.videoPic);
        // The background is a local drawable, not a network image, drawn with the same rounded
        // corners beneath the cover.
        Glide.with(infoCallback.fragment.activity).load(R.drawable.bg_cornor_black8)
                .apply(options)
                .into(infoCallback.fragment.videoBackground);

        // Each listener captures this media object, so taps act on the data of the latest reply
        // that set them.
        infoCallback.fragment.videoLayout.setOnClickListener(new ZonglanClickListener(this, media));
        infoCallback.fragment.quweiLayout.setOnClickListener(new QuweiVideoClickListener(this, media));
        infoCallback.fragment.shapanLayout.setOnClickListener(new ShapanVideoClickListener(this, media));
        infoCallback.fragment.yangbanLayout.setOnClickListener(new YangbanjianVideoClickListener(this, media));
        infoCallback.fragment.paopanLayout.setOnClickListener(new PaopanVideoClickListener(this, media));

        // Voice categories show the white yuyin icon when present and error2 otherwise. These
        // flags also gate the listeners set further down.
        infoCallback.fragment.jiaotongImg.setImageResource(media.isJiaotongImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.shangchangImg.setImageResource(media.isShangchangImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.schoolImg.setImageResource(media.isXuexiaoImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.yiyuanImg.setImageResource(media.isYiyuanImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);

        infoCallback.fragment.matchingPic.setLayoutParams(infoCallback.voiceCoverParams);
        infoCallback.fragment.matchingBackgroundImg.setLayoutParams(infoCallback.voiceCoverParams);

        // The matching section previews quweiTop, which is dereferenced here and below without a
        // null check, so the reply must carry it.
        Glide.with(infoCallback.fragment.activity).load(media.getQuweiTop().getCoverUrl())
                .apply(options)
                .into(infoCallback.fragment.matchingPic);
        Glide.with(infoCallback.fragment.activity).load(R.drawable.bg_cornor_black8)
                .apply(options)
                .into(infoCallback.fragment.matchingBackgroundImg);
        // consultantHeadPic is stored on the fragment by BuildingInfoCallback before this request
        // is sent.
        Glide.with(infoCallback.fragment.activity).load(infoCallback.fragment.consultantHeadPic)
                .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                .into(infoCallback.fragment.matchingVoiceHead);
        // The duration string is shown exactly as received, followed by one fixed suffix
        // character.
        infoCallback.fragment.matchingVoiceNum.setText(media.getQuweiTop().getVoiceTime() + "\u2033");
        //语音长度
        if (!media.getQuweiTop().getVoiceTime().isEmpty() && Integer.parseInt(media.getQuweiTop().getVoiceTime()) > 30) {
            // Durations over 30 widen the bubble by 3 px per extra unit, on top of its current
            // measured width. For example, a time of 40 with a 200 px layout on a 1080 px screen
            // gives 200 + 10 * 3 = 230 px. An empty duration skips the resize.
            LinearLayout.LayoutParams voiceLayoutParams;
            // When current width plus growth reaches the screen width, for example 1000 + 90 on a
            // 1080 px screen, the bubble is clamped to screenWidth. The height stays the layout's
            // current measured height.
            if (infoCallback.screenWidth - ((Integer.parseInt(media.getQuweiTop().getVoiceTime()) - 30) * 3 + infoCallback.fragment.matchingVoiceLayout.getWidth()) <= 0) {
                voiceLayoutParams = new LinearLayout.LayoutParams(infoCallback.screenWidth, infoCallback.fragment.matchingVoiceLayout.getHeight());
            } else {
                voiceLayoutParams = new LinearLayout.LayoutParams((Integer.parseInt(media.getQuweiTop().getVoiceTime()) - 30) * 3 + infoCallback.fragment.matchingVoiceLayout.getWidth(), infoCallback.fragment.matchingVoiceLayout.getHeight());
            }
            infoCallback.fragment.matchingVoiceLayout.setLayoutParams(voiceLayoutParams);
        }
        // An empty title hides the caption instead of leaving a blank line; the text is set either
        // way.
        if (media.getQuweiTop().getTitle().isEmpty()) {
            infoCallback.fragment.matchingVoiceContent.setVisibility(View.GONE);
        } else {
            infoCallback.fragment.matchingVoiceContent.setVisibility(View.VISIBLE);
        }
        infoCallback.fragment.matchingVoiceContent.setText(media.getQuweiTop().getTitle());

        // Tapping the bubble plays quweiTop's audio directly. The four tiles below open
        // MatchBuildingActivity only when their flag is set.
        infoCallback.fragment.matchingVoiceLayout.setOnClickListener(new QuweiVoiceClickListener(this, media));
        infoCallback.fragment.jiaotongLayout.setOnClickListener(new JiaotongVoiceClickListener(this, media));
        infoCallback.fragment.shangchangLayout.setOnClickListener(new ShangchangVoiceClickListener(this, media));
        infoCallback.fragment.schoolLayout.setOnClickListener(new XuexiaoVoiceClickListener(this, media));
        infoCallback.fragment.yiyuanLayout.setOnClickListener(new HospitalClickListener(this, media));

        // The building section repeats the matching section's steps, driven by shapanTop and the
        // loudong, xiaoguo, yangbanjian and xiaoqu flags.
        infoCallback.fragment.loudongImg.setImageResource(media.isLoudongzuoluoImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.xiaoguoImg.setImageResource(media.isXiaoguotuImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.yangbanImg2.setImageResource(media.isYangbanjianImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);
        infoCallback.fragment.xiaoquImg.setImageResource(media.isXiaoqusheshiImageVoiceArray() ? R.drawable.icon_personal_yuyin_white : R.drawable.personnal_btn_error2);

        infoCallback.fragment.buildingPic.setLayoutParams(infoCallback.voiceCoverParams);
        infoCallback.fragment.buildingBackground.setLayoutParams(infoCallback.voiceCoverParams);

        // Unlike the matching cover, this cover gets an error placeholder.
        Glide.with(infoCallback.fragment.activity).load(media.getShapanTop().getCoverUrl())
                .apply(options)
                .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                .into(infoCallback.fragment.buildingPic);
        Glide.with(infoCallback.fragment.activity).load(R.drawable.bg_cornor_black8)
                .apply(options)
                .into(infoCallback.fragment.buildingBackground);
        Glide.with(infoCallback.fragment.activity).load(infoCallback.fragment.consultantHeadPic)
                .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                .into(infoCallback.fragment.buildingVoiceHead);
        infoCallback.fragment.buildingVoiceNum.setText(media.getShapanTop().getVoiceTime() + "\u2033");
        // This uses the same threshold of 30, the same 3 px per unit and the same screen-width
        // clamp as the matching bubble, applied to buildingVoiceLayout.
        if (!media.getShapanTop().getVoiceTime().isEmpty() && Integer.parseInt(media.getShapanTop().getVoiceTime()) > 30) {
            LinearLayout.LayoutParams voiceLayoutParams;
            if (infoCallback.screenWidth - ((Integer.parseInt(media.getShapanTop().getVoiceTime()) - 30) * 3 + infoCallback.fragment.buildingVoiceLayout.getWidth()) <= 0) {
                voiceLayoutParams = new LinearLayout.LayoutParams(infoCallback.screenWidth, infoCallback.fragment.buildingVoiceLayout.getHeight());
            } else {
                voiceLayoutParams = new LinearLayout.LayoutParams((Integer.parseInt(media.getShapanTop().getVoiceTime()) - 30) * 3 + infoCallback.fragment.buildingVoiceLayout.getWidth(), infoCallback.fragment.buildingVoiceLayout.getHeight());
            }
            infoCallback.fragment.buildingVoiceLayout.setLayoutParams(voiceLayoutParams);
        }
        if (media.getShapanTop().getTitle().isEmpty()) {
            infoCallback.fragment.buildingVoiceContent.setVisibility(View.GONE);
        } else {
            infoCallback.fragment.buildingVoiceContent.setVisibility(View.VISIBLE);
        }
        infoCallback.fragment.buildingVoiceContent.setText(media.getShapanTop().getTitle());

        // This bubble plays shapanTop's audio under id 2; the matching bubble uses id 1.
        infoCallback.fragment.buildingVoiceLayout.setOnClickListener(new ShapanVoiceClickListener(this, media));
        infoCallback.fragment.loudongLayout.setOnClickListener(new LoudongVoiceClickListener(this, media));
        infoCallback.fragment.xiaoguoLayout.setOnClickListener(new XiaoguoVoiceClickListener(this, media));
        infoCallback.fragment.yangbanjianLayout.setOnClickListener(new YangbanjianVoiceClickListener(this, media));
        infoCallback.fragment.xiaoquLayout.setOnClickListener(new XiaoquVoiceClickListener(this, media));
    }

    @Override
    public void onError(ErrorHandler.ApiException e) {
        // No view is reset on failure. The stack trace is logged and the server message is shown
        // on the fragment's activity.
        e.printStackTrace();
        AppMsgUtils.showInfo(infoCallback.fragment.getActivity(), e.message);
    }
}
