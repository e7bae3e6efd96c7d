/*
 * Drives the red packet button of a live screen. It loads pending packets into the activity's
 * shared moneyList, swaps the button image between an animated envelope and a static icon, and
 * claims the first pending packet on request. grabRedPacket disables the clicked view and runs a
 * looping flip animation while receiveRedPacket is in flight. GrabCallback and its nested
 * GrabResultTask then update the list, the button and the result views, and restore the clicked
 * view once the result is handled.
 */
package com.welronia.zhaofangbao.android.module.home.livechat;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.module.home.anim.FlipAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.RedPacketResult;
import com.welronia.zhaofangbao.android.module.home.view.MoneyDetailDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

import api.ApiClient;
import app.error.ErrorHandler;
import com.bumptech.glide.Glide;

import java.util.List;

public class RedPacketController {
    private View redPacketView;
    private String liveId;
    LiveDetailActivity activity;

    public RedPacketController(LiveDetailActivity activity, String liveId, View redPacketView) {
        this.activity = activity;
        this.liveId = liveId;
        this.redPacketView = redPacketView;
        initListeners();
    }

    /**
     * Runs from the constructor, so each new controller fetches the packet list again and appends
     * to the activity's list.
     */
    private void initListeners() {
        ApiClient.getInstance().getRedPacketList(liveId,"0").subscribe(new ApiCallback<List<RedPacketRecord>>() {
            @Override
            public void onSuccess(List<RedPacketRecord> data) {
                // Results are appended, not replacing earlier entries; the button switches to the
                // animated envelope only when this fetch returned at least one packet.
                activity.moneyList.addAll(data);
                if (data.size() > 0) {
                    showEnvelopeIcon();
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                super.onError(e);
            }
        });
        redPacketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced so rapid taps are ignored, then only the activity's open dialogs are
                // dismissed.
                App.debounceClick(v);
                activity.dismissDialogs();

            }

        });
    }

    public void showHongbaoIcon(){
        Glide.with(App.getInstance()).load(Integer.valueOf(R.mipmap.btn_zhibo_hongbao)).into((ImageView) redPacketView);
    }

    public void showEnvelopeIcon() {
        Glide.with(App.getInstance()).asGif().load(Integer.valueOf(R.mipmap.red_envelope)).into((ImageView) redPacketView);
    }
    public void grabRedPacket(final View clickedView, final TextView grabText, final TextView retryText){

        // Always claims the head of the list, so moneyList must be non-empty; get(0) throws on an
        // empty list.
        final RedPacketRecord record = activity.moneyList.get(0);
        clickedView.setClickable(false);
        final FlipAnimation animation = new FlipAnimation();
        animation.setRepeatCount(Animation.INFINITE);
        clickedView.startAnimation(animation);
        // The click is disabled and the flip loops until the callback cancels it, which blocks a
        // second claim while the request is pending.
        ApiClient.getInstance().receiveRedPacket(liveId, record.getRedPacketId()).subscribe(new GrabCallback(this, record, grabText, retryText, clickedView, animation));
    }

    public void showRedPacketDialog(String redId, boolean show){
        activity.moneyDialog = new MoneyDetailDialog(activity, redId, show);
        activity.moneyDialog.show();
    }
    class GrabCallback extends ApiCallback<RedPacketResult> {
        final RedPacketController controller;
        final RedPacketRecord record;
        final TextView grabText;
        final TextView retryText;
        final View clickedView;
        final FlipAnimation animation;

        GrabCallback(RedPacketController controller, RedPacketRecord record, TextView grabText, TextView retryText, View clickedView, FlipAnimation animation) {
            this.controller = controller;
            this.record = record;
            this.grabText = grabText;
            this.retryText = retryText;
            this.clickedView = clickedView;
            this.animation = animation;
        }

        @Override
        public void onSuccess(final RedPacketResult result) {
            // The outcome is shown 2000 ms after the reply, so the flip keeps running for at least
            // that long.
            App.getMainHandler().postDelayed(new GrabResultTask(this,result), 2000L);
        }

        @Override
        public void onError(ErrorHandler.ApiException e) {
            // On failure the server message is toasted, the record stays in the list and the view
            // becomes clickable again for another attempt.
            super.onError(e);
            Toast.makeText(App.getInstance(), e.message, Toast.LENGTH_SHORT).show();
            this.animation.cancel();
            this.clickedView.setClickable(true);
        }
        class GrabResultTask implements Runnable {
            final GrabCallback callback;
            final RedPacketResult result;

            GrabResultTask(GrabCallback callback, RedPacketResult result){
                this.callback = callback;
                this.result = result;
            }

            @Override
            public void run() {
                // A screen that is closing is left untouched, and the flip and click state are not
                // restored.
                if (this.callback.controller.activity.isFinishing()) {
                    return;
                }
                if (this.result.isSuccess()) {
                    // Finds the position of the claimed record by id, since the list may hold it
                    // anywhere once other fetches have appended.
                    int index = 0;
                    for (RedPacketRecord _r : this.callback.controller.activity.moneyList) {
                        if (this.callback.record.getRedPacketId().equals(_r.getRedPacketId())) {
                            break;
                        }
                        index++;
                    }
                    this.callback.controller.activity.moneyList.remove(index);
                    // Once the last pending packet is claimed, the button falls back to the static
                    // icon.
                    if (this.callback.controller.activity.moneyList.size() == 0) {
                        this.callback.controller.showHongbaoIcon();
                    }
                    // State true means money was received: the detail dialog opens with show true
                    // and the packet view is hidden.
                    if (this.result.isState()) {
                        this.callback.controller.showRedPacketDialog(this.callback.record.getRedPacketId(), true);
                        this.callback.controller.activity.moneyView.setVisibility(View.GONE);
                    } else {
                        // Otherwise the packets ran out: the message says the user was too slow,
                        // the retry text appears in place of the clicked view, and tapping it
                        // opens the detail dialog with show false.
                        this.callback.grabText.setText("手慢了,红包派完了");
                        this.callback.retryText.setVisibility(View.VISIBLE);
                        this.callback.clickedView.setVisibility(View.INVISIBLE);
                        this.callback.retryText.setOnClickListener(new RetryClickListener(this));
                    }
                } else {
                    // A failed claim only toasts the server message and keeps the record in the
                    // list.
                    Toast.makeText(App.getInstance(), result.getMsg(), Toast.LENGTH_SHORT).show();

                }
                // Runs after every branch above, stopping the flip and re-enabling the view
                // whether or not the claim succeeded.
                GrabCallback callback = this.callback;
                callback.animation.cancel();
                callback.clickedView.setClickable(true);

            }
            class RetryClickListener implements View.OnClickListener {

                final GrabResultTask task;
                RetryClickListener(GrabResultTask task){
                    this.task = task;
                }
                @Override
                public void onClick(View v) {
                    // The retry text hides the packet view before opening the detail dialog for
                    // the same packet id.
                    this.task.callback.controller.activity.moneyView.setVisibility(View.GONE);
                    this.task.callback.controller.showRedPacketDialog(this.task.callback.record.getRedPacketId(), false);
                }
            }

        }
    }
}
