/*
 * A framed dialog that shows a rotating carousel of banner ads and routes a tap to a new-house
 * detail page, a web page or a live room, depending on the banner's link type. Banners come in
 * through the constructor, are rotated to a random start in onCreate, and are copied into parallel
 * lists by position in initBanner for the click handler. Neither the back key nor an outside touch
 * closes it, only the close button or a navigation does. An EventBus subscription, held from
 * onCreate until onDismiss, lets a JUMP_LIVE_DETAIL_19 event resume a live-room jump that was held
 * up for login.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.module.find.LiveDetailLauncher;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.BannerImageHelper;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.youth.banner.Banner;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

public class BannerDialogFgm extends DialogFragment implements View.OnClickListener {
    private Banner banner;
    private List<HomeBannerBean> banners;
    /**
     * The banner chosen by the last link-type-3 tap. It is kept so that jumpToLiveDetail can run
     * again after login.
     */
    private HomeBannerBean selectedBanner;
    private TextView closeButton;//关闭按钮

    /**
     * Picks the tracking event. "1" reports as the open-app ad, and any other value as the
     * new-house-list ad.
     */
    private String adPosition;

    /**
     * With this constructor banners stays null, so initBanner binds empty lists and the carousel
     * has nothing to show.
     */
    public BannerDialogFgm() {

    }
    @SuppressLint("ValidFragment")
    public BannerDialogFgm(List<HomeBannerBean> banners,String adPosition) {
        this.banners = banners;
        this.adPosition = adPosition;
    }

    public void jumpToLiveDetail(){
        // When the user is not logged in, login opens with the live extras and the method returns
        // without dismissing. The dialog stays registered, so a later JUMP_LIVE_DETAIL_19 event
        // calls this again with selectedBanner still set.
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(getActivity(), UserLoginActivity.class);
            intent.putExtra("liveLogin", true);
            intent.putExtra("liveType", 19);
            startActivityForResult(intent, 100);
            return;
        }
        // A password value of "1" sends the user through the password check before the live screen
        // opens. Any other value, including null, opens it directly.
        if ("1".equals(selectedBanner.getPassword())){
            //验证密码;
            LiveDetailLauncher.verifyPasswordAndOpen(getActivity(),selectedBanner.getLiveId(),selectedBanner.getChatRoom(),selectedBanner.getLiveTitle(),selectedBanner.getPic());
        }else {
            LiveDetailLauncher.openLiveDetail(getActivity(),selectedBanner.getLiveId(),selectedBanner.getChatRoom(),selectedBanner.getLiveTitle(),selectedBanner.getPic());
        }
        // Dismissed only after a live screen has been started. The login branch above returns
        // before reaching this.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_banner_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyleBanner);
        EventBusProvider.getEventBus().register(this);
        // Rotation needs at least two banners. With zero or one there is nothing to reorder.
        if (banners != null && banners.size() > 1) {
            //从随机位置开始轮转广告顺序
            shuffleBanners(banners);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the back-key listener below, this leaves the close button and the
        // navigation taps as the only ways out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes both the down and the up events of the back key, so back never reaches
                // the dialog. Other keys get the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        View view = inflater.inflate(R.layout.banner_dialog_fgm, container, false);
        closeButton = (TextView) view.findViewById(R.id.tv_banner_close);
        closeButton.setOnClickListener(this);
        initBanner(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Matches the register call in onCreate, so the fragment stops getting events once the
        // dialog closes.
        EventBusProvider.getEventBus().unregister(this);
        super.onDismiss(dialog);
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        if(event.type == AppEvent.EventType.JUMP_LIVE_DETAIL_19){
            jumpToLiveDetail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started and stops in onStop, so a hidden
        // dialog does not keep cycling images.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private void initBanner(View view) {
        ArrayList<String> bannerImgs = new ArrayList<>();
        final ArrayList<Integer> linkTypes = new ArrayList<>();
        final ArrayList<String> linkUrls = new ArrayList<>();
        final ArrayList<String> buildingIds = new ArrayList<>();
        final ArrayList<String> hmfPosterPics = new ArrayList<>();
        if (banners != null) {
            // Builds five lists with one entry per banner, all in the same index order as banners,
            // so the click handler can look up any field by the clicked position.
            for (int i = 0; i < banners.size(); i++) {
                bannerImgs.add(banners.get(i).getPic());
                linkTypes.add(banners.get(i).getLinkType());
                linkUrls.add(banners.get(i).getLinkUrl());
                buildingIds.add(banners.get(i).getBuildingId());
                hmfPosterPics.add(banners.get(i).getHmfPosterPic());
            }
        }

        banner = (Banner) view.findViewById(R.id.banner2);
        BannerImageHelper.bind(getContext(), banner,bannerImgs, 0f);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The three link types are checked one after another. Type 1 opens the building
                // detail with its poster image, type 2 opens the link in a web view only when the
                // URL is not empty, and type 3 stores the banner and tries the live jump.
                if (linkTypes.get(i)==1){
                    NewHouseDetailActivity.startDetail(BannerDialogFgm.this.getActivity(), "" +buildingIds.get(i),hmfPosterPics.get(i));
                    BannerDialogFgm.this.dismiss();
                }

                if (linkTypes.get(i)==2){
                    if(!TextUtils.isEmpty(linkUrls.get(i)))
                    {
                        CommonWebViewActivity.startWebViewFromActivity(BannerDialogFgm.this.getActivity(),linkUrls.get(i));
                        BannerDialogFgm.this.dismiss();
                    }
                }
                if (linkTypes.get(i)==3){
                    selectedBanner = banners.get(i);
                    jumpToLiveDetail();
                }

                //埋点 开屏广告
                Map<String, String> map = new HashMap<>();
                // Tracking runs for every tap, whatever the link type. The reported position is
                // 1-based, so a tap on the first banner sends "1".
                if(adPosition.equals("1"))
                {
                    map.put("open_app_ad_position", String.valueOf(i + 1));
                    StayTimeTracker.sendEvent(getContext(), "OpenAppAd_count", map);
                }
                else
                {
                    map.put("new_house_list_open_ad_position", String.valueOf(i + 1));
                    StayTimeTracker.sendEvent(getContext(), "NewHouseListOpenAd_count", map);
                }
            }
        });
    }

    /**
     * Rotates the list in place, which is the same list object given to the constructor. The first
     * maxIndex + 1 banners move to the end in order, so the carousel starts on a banner other than
     * the first.
     */
    private void shuffleBanners(List<HomeBannerBean> banners) {
        if (banners.size() > 1) {
            // nextInt(size - 1) gives 0 to size - 2, so between one and size - 1 banners move.
            // Example: [A, B, C, D] with maxIndex 1 gives temp [A, B], and the list becomes [C, D,
            // A, B].
            int maxIndex = new Random().nextInt(banners.size() - 1);
            List<HomeBannerBean> temp = new ArrayList<>();
            for (HomeBannerBean banner : banners) {
                if (banners.indexOf(banner) <= maxIndex) {
                    temp.add(banner);
                } else {
                    break;
                }
            }
            // removeAll and then addAll carry out the rotation. The banners taken out are appended
            // again in their original order.
            banners.removeAll(temp);
            banners.addAll(temp);
        }
    }

}
