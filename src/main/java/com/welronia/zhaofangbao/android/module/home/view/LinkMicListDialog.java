/*
 * Right-hand panel, full height and 104dp wide, that lists the link-mic queue for the current live
 * room and lets the user apply for or cancel a link. onCreate fetches the queue with the
 * activity's liveId, and the controller can also push a fresh queue through showLinkMicList. On
 * both paths an empty queue dismisses the panel and asks the controller to refresh its link state.
 * The action button's text and click target follow controller.linkState. When the top row is
 * linking, it shows two pulsing rings whose animators the adapter, onStart and onStop share
 * through the pulse fields.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LiveListSection;
import com.welronia.zhaofangbao.android.module.home.feed.LiveMember;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.live.goods.LiveLinkMicController;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class LinkMicListDialog extends Dialog {

    /**
     * Binds one queue member per row; the row whose account id equals the stored user's id is
     * highlighted yellow, and all others are transparent.
     */
    private final BaseQuickAdapter<LiveMember, BaseViewHolder> adapter
            = new BaseQuickAdapter<LiveMember, BaseViewHolder>(R.layout.item_link_mic_list) {
        @Override
        protected void convert(BaseViewHolder helper, LiveMember item) {
            if (GlobalSPUtils.getUserInfo().getStrId().equals(item.getAccountId())) {
                helper.itemView.setBackgroundColor(Color.parseColor("#ffcf00"));
            } else {
                helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
            // Only a first row with linkStatus 1 gets the rings, so at most one pair of pulse
            // animators exists at a time.
            if (item.getLinkStatus() == 1 && helper.getAdapterPosition() == 0) {
                helper.getView(R.id.linking_anim_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.linking_anim_2).setVisibility(View.VISIBLE);

                // Old animators are cancelled first because they still target views from an
                // earlier bind; otherwise they would keep running.
                cancelPulse();
                pulseSet1 = createPulseAnimator(helper.getView(R.id.linking_anim_1));
                pulseSet2 = createPulseAnimator(helper.getView(R.id.linking_anim_2));
                startPulse();

            } else {
                helper.getView(R.id.linking_anim_1).setVisibility(View.INVISIBLE);
                helper.getView(R.id.linking_anim_2).setVisibility(View.INVISIBLE);
            }
            // A sort of 0 or below hides the queue number entirely.
            if (item.getSort() > 0) {
                helper.setText(R.id.tv_link_mic_list_num, item.getSort() + "");
                helper.getView(R.id.tv_link_mic_list_num).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_link_mic_list_num).setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_name, item.getNickName());
            // The default photo stands in both while loading and when the load fails.
            Glide.with(App.getInstance())
                    .load(item.getHeadPic())
                    .apply(new RequestOptions()
                            .error(R.mipmap.default_photo)
                            .placeholder(R.mipmap.default_photo))
                    .into((ImageView) helper.getView(R.id.iv_photo));
        }
    };

    private LiveDetailActivity activity;
    private LiveLinkMicController controller;
    /**
     * Ring animators for the linking row, replaced on each bind of that row; they stay null until
     * such a row is bound.
     */
    private AnimatorSet pulseSet1;
    private AnimatorSet pulseSet2;
    /**
     * Starts the first ring late; it is kept as a field so cancelPulse can remove the same pending
     * post.
     */
    private final Runnable pulseStarter = () -> {
        if (pulseSet1 != null) {
            pulseSet1.start();
        }
    };

    /**
     * Requires pulseSet2 to be non-null. Ring 2 starts now and ring 1 after 1000 ms, half of the
     * 2000 ms cycle, so the two rings alternate instead of pulsing together.
     */
    private void startPulse() {
        App.getMainHandler().postDelayed(pulseStarter, 1_000);
        pulseSet2.start();
    }

    private void cancelPulse() {
        // Removing the pending starter matters; otherwise ring 1 could still start after a cancel.
        App.getMainHandler().removeCallbacks(pulseStarter);
        if (pulseSet1 != null) {
            pulseSet1.cancel();
        }
        if (pulseSet2 != null) {
            pulseSet2.cancel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the rings when the dialog is shown again; checking pulseSet2 keeps startPulse's
        // precondition.
        if (pulseSet2 != null) {
            cancelPulse();
            startPulse();
        }
    }

    @Override
    protected void onStop() {
        // Stops the rings and the pending starter while the panel is hidden.
        cancelPulse();
        super.onStop();
    }

    public LinkMicListDialog(@NonNull LiveDetailActivity context, LiveLinkMicController controller) {
        super(context, R.style.rightDialog);
        this.activity = context;
        this.controller = controller;
    }

    private void loadData() {
        // The button text is refreshed before the request, so it reflects linkState even if the
        // request fails.
        updateButtonText();
        ApiClient.getInstance().getLinkQueue(activity.liveId)
                .subscribe(new ApiCallback<LiveListSection>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("加载数据失败~");
                    }

                    @Override
                    public void onSuccess(LiveListSection result) {
                        // An empty queue closes the panel and lets the controller refresh its link
                        // state instead of showing an empty list.
                        if (result.getList().size() == 0) {
                            dismiss();
                            controller.refreshLinkState();
                            return;
                        }
                        adapter.setNewData(result.getList());
                    }
                });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_list_dialog);

        // -1 is MATCH_PARENT for height; with zero decor padding and RIGHT gravity the panel sits
        // flush against the right edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.height = -1;
        lp.width = AppUtils.dpToPx(104);
        lp.gravity = Gravity.RIGHT;
        getWindow().setAttributes(lp);

        // Tapping outside the panel closes it.
        setCanceledOnTouchOutside(true);
        RecyclerView rlvLinkMic = (RecyclerView) findViewById(R.id.rlv_link_mic);
        //set layout,adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rlvLinkMic.setLayoutManager(layoutManager);
        rlvLinkMic.setAdapter(adapter);

        updateButtonText();
        loadData();

        bindButtonClick();

    }

    private void bindButtonClick() {
        TextView mTextView = findViewById(R.id.tv_link_mic_list_btn);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are acted on only when ClickUtils.isClickAllowed() returns true.
                if (ClickUtils.isClickAllowed()) {
                    // State 0 opens the apply dialog. Any other state opens the cancel dialog.
                    if (controller.linkState == 0) {
                        controller.showMicDialog();
                    } else {
                        controller.showLinkWaitDialog();
                    }
                }
            }
        });
    }


    private void updateButtonText() {
        TextView mTextView = findViewById(R.id.tv_link_mic_list_btn);
        // 0 selects the apply style and any other value selects the cancel style, matching the
        // branch in bindButtonClick.
        if (controller.linkState == 0) {
            mTextView.setText("申请连麦");
            mTextView.setBackgroundResource(R.drawable.bg_cornor_f9dd51_8);
            mTextView.setTextColor(Color.BLACK);
        } else {
            mTextView.setText("取消连麦");
            mTextView.setBackgroundResource(R.drawable.bg_e7624b_8);
            mTextView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Lets the controller push a queue it already has, with the same empty-list handling as
     * loadData.
     */
    public void showLinkMicList(LiveListSection result) {
        updateButtonText();
        if (result.getList().size() == 0) {
            dismiss();
            controller.refreshLinkState();
            return;
        }
        adapter.setNewData(result.getList());
    }

    private AnimatorSet createPulseAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each property fades from 1 to 0 or grows from 1 to 1.2 and restarts from its start value
        // forever, so one cycle is a fade-and-expand.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        alpha.setRepeatMode(ValueAnimator.RESTART);
        alpha.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 1.2f);

        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.RESTART);

        // The set's duration applies to each child, so all three animations share the 2000 ms
        // cycle.
        animatorSet.setDuration(2_000);

        // Separate play calls add three unlinked animations, so all three start together when the
        // set starts.
        animatorSet.play(alpha);
        animatorSet.play(scaleX);
        animatorSet.play(scaleY);

        return animatorSet;
    }
}
