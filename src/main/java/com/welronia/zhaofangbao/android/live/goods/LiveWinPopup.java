/*
 * Drives the lottery widgets on the live detail screen: a countdown badge, a rules panel and a
 * winner list. startCountdown stores the LotteryInfo and restarts a one-second timer that writes
 * the remaining time to the badge and the rules panel. When five seconds remain, the timer hands
 * an Action to the activity, which later hides the widgets and fetches the winners. The winner
 * fetch puts the current user's entries first, fills an XRecyclerView with pull-to-refresh, and
 * passes one marquee message per winner to the activity's pageAdapter. Tapping the badge opens the
 * rules panel and loads the lottery details for the stored lottery id.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.os.CountDownTimer;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketWinner;
import com.welronia.zhaofangbao.android.module.home.adapter.LiveWinAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryDetail;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryInfo;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryResult;
import com.welronia.zhaofangbao.android.module.home.listener.Action;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.ArrayList;

import api.ApiClient;
import app.prefs.GlobalSPUtils;

public class LiveWinPopup implements View.OnClickListener {
    final LiveDetailActivity activity;
    final View winView;
    private final RelativeLayout winGroup;
    final TextView winButton;
    private CountDownTimer countDownTimer;
    /**
     * Set by startCountdown and read by onClick to know which lottery's details to fetch.
     */
    private LotteryInfo winData;
    /**
     * Kept so the next winner load can remove this decoration before adding its own.
     */
    private DividerItemDecoration winDivider;
    final View winRule;
    private final View ruleBg;
    private final View liveWinBg;

    /**
     * The Z values layer the views: the badge starts at 1001, the winner list at 1005 and the
     * rules panel at 1100. startCountdown later lifts the badge to 1006.
     */
    public LiveWinPopup(LiveDetailActivity activity) {
        this.activity = activity;
        this.winView = activity.findViewById(R.id.win_view);
        this.winGroup = activity.findViewById(R.id.rl_win_group);
        this.winGroup.setZ(1001);
        this.winButton = activity.findViewById(R.id.tv_win_btn);
        this.winRule = activity.findViewById(R.id.win_rule);
        this.ruleBg = activity.findViewById(R.id.rl_win_rule_bg);
        this.liveWinBg = activity.findViewById(R.id.live_win_bg);
        winView.setZ(1005);
        bindListeners();
        winRule.setZ(1100);
    }

    @Override
    public void onClick(View view) {
        // The rules panel opens even without a lottery id. In that case only its detail fetch is
        // skipped, and on error the panel keeps whatever text it held before.
        switch (view.getId()) {
            case R.id.rl_win_group:
            case R.id.tv_win_btn:
                winRule.setZ(1100);
                winRule.setVisibility(View.VISIBLE);
                if (winData == null || winData.getLotteryId() == null || winData.getLotteryId().isEmpty()) {
                    return;
                }
                ApiClient.getInstance().getLotteryDetail(activity.liveId, winData.getLotteryId())
                        .subscribe(new ApiCallback<LotteryDetail>() {
                            @Override
                            public void onSuccess(LotteryDetail lotteryDetail) {
                                ((TextView) winRule.findViewById(R.id.tv_lottery_tips)).setText(lotteryDetail.getLotteryTips());
                                ((TextView) winRule.findViewById(R.id.tv_name)).setText(lotteryDetail.getName());
                                ((TextView) winRule.findViewById(R.id.tv_winner_num)).setText(lotteryDetail.getWinnerNum());

                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                break;
        }

    }

    /**
     * The empty lambdas make those views clickable, so a tap on them is consumed there instead of
     * reaching a clickable view beneath.
     */
    private void bindListeners() {
        winButton.setOnClickListener(this);
        winGroup.setOnClickListener(this);
        winRule.setOnClickListener(v -> winRule.setVisibility(View.GONE));
        winRule.findViewById(R.id.v_cancel).setOnClickListener(v -> winRule.setVisibility(View.GONE));
        winView.setOnClickListener(v -> winView.setVisibility(View.GONE));
        ruleBg.setOnClickListener(v -> {
        });
        liveWinBg.setOnClickListener(v -> {
        });
        activity.findViewById(R.id.live_timer).setOnClickListener(v -> {
        });
    }


    /**
     * Each fetch gets its own callback carrying the lottery id, so a later pull-to-refresh
     * re-queries the same lottery.
     */
    public void loadWinnerList(String lotteryId) {
        ApiClient.getInstance().getLotteryWinners(lotteryId).subscribe(new WinnerListCallback(this, lotteryId));
    }

    class WinnerListCallback extends ApiCallback<LotteryResult> {
        final LiveWinPopup outer;
        final String lotteryId;

        WinnerListCallback(LiveWinPopup popup, String lotteryId) {
            outer = popup;
            this.lotteryId = lotteryId;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * Each entry matching the stored user id is inserted at index 0, so several such entries
         * end up in reverse order. For example, [A, U1, B, U2] becomes [U2, U1, A, B]. A null or
         * empty result is replaced with an empty list.
         */
        @Override
        public void onSuccess(LotteryResult lotteryResult) {
            // The current user's entries are moved to the top of the list
            ArrayList<LotteryResult.LotteryParticipant> winnerList = new ArrayList<>();
            if (lotteryResult.getVal() != null && lotteryResult.getVal().size() > 0) {
                for (LotteryResult.LotteryParticipant participant : lotteryResult.getVal()) {
                    if (GlobalSPUtils.getString("user_id").equals(participant.getAccountId())) {
                        winnerList.add(0, participant);
                    } else {
                        winnerList.add(participant);
                    }
                }
            }
            lotteryResult.setVal(winnerList);
            XRecyclerView recyclerView = winView.findViewById(R.id.rv_win);
            ((TextView) winView.findViewById(R.id.tv_win_num)).setText(lotteryResult.getWinnerNumNew());
            DividerItemDecoration divider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            divider.setDrawable(activity.getResources().getDrawable(R.drawable.dash_line_f1d1bd));
            // The layout manager and adapter are rebuilt on every load. The old divider must be
            // removed first, or repeated loads would stack dividers.
            if (winDivider != null) {
                recyclerView.removeItemDecoration(winDivider);
            }
            winDivider = divider;
            recyclerView.addItemDecoration(divider);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            LiveWinAdapter adapter = new LiveWinAdapter(activity, R.layout.item_win, lotteryResult.getVal());
            recyclerView.setAdapter(adapter);

            // Every marquee message carries the same prize name from getMarqueeName. An empty
            // result leaves the host list unchanged.
            if (lotteryResult.getVal() != null && lotteryResult.getVal().size() > 0) {
                ArrayList<RedPacketWinner> messages = new ArrayList<>();
                for (LotteryResult.LotteryParticipant participant : lotteryResult.getVal()) {
                    RedPacketWinner message = new RedPacketWinner();
                    message.setType("lotteryMarquee");
                    message.setAccountId(participant.getAccountId());
                    message.setNickName(participant.getNickName());
                    message.setPrizeName(lotteryResult.getMarqueeName());
                    messages.add(message);
                }
                activity.pageAdapter.setHostList(messages);
            }
            recyclerView.setFootViewText("加载中", "到底啦～");
            recyclerView.getDefaultFootView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40)));
            // Only pull-to-refresh is wired up, because loading more is disabled right after.
            recyclerView.setLoadingListener(new WinnerRefreshListener(this, recyclerView, adapter));
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(true);
            winView.setVisibility(View.VISIBLE);
            winView.findViewById(R.id.v_cancel).setOnClickListener(v -> winView.setVisibility(View.GONE));
        }

        class WinnerRefreshListener implements XRecyclerView.LoadingListener {
            final XRecyclerView recyclerView;
            final LiveWinAdapter adapter;
            final WinnerListCallback outer;

            WinnerRefreshListener(WinnerListCallback outer, XRecyclerView recyclerView, LiveWinAdapter adapter) {
                this.outer = outer;
                this.recyclerView = recyclerView;
                this.adapter = adapter;
            }

            @Override
            public void onRefresh() {
                outer.outer.refreshWinnerList(recyclerView, adapter, outer.lotteryId);
            }

            @Override
            public void onLoadMore() {

            }
        }
    }

    /**
     * Both paths call refreshComplete so the pull-to-refresh spinner stops even on failure. This
     * path only swaps the adapter's data. It leaves the winner count text and the marquee as they
     * were.
     */
    final void refreshWinnerList(XRecyclerView recyclerView, LiveWinAdapter adapter, String lotteryId) {
        ApiClient.getInstance().getLotteryWinners(lotteryId).subscribe(new ApiCallback<LotteryResult>() {
            @Override
            public void onError(Throwable e) {
                recyclerView.refreshComplete();
                super.onError(e);
            }

            @Override
            public void onSuccess(LotteryResult lotteryResult) {
                recyclerView.refreshComplete();
                ArrayList<LotteryResult.LotteryParticipant> winnerList = new ArrayList<>();
                if (lotteryResult.getVal() != null && lotteryResult.getVal().size() > 0) {
                    for (LotteryResult.LotteryParticipant participant : lotteryResult.getVal()) {
                        if (GlobalSPUtils.getString("user_id").equals(participant.getAccountId())) {
                            winnerList.add(0, participant);
                        } else {
                            winnerList.add(participant);
                        }
                    }
                }
                lotteryResult.setVal(winnerList);
                adapter.setWinners(lotteryResult.getVal());
            }
        });
    }

    /**
     * Cancelling the old timer keeps a single timer ticking against winData. The duration is
     * lastSecond × 1000, so 60 seconds gives a 60000 ms timer with 1000 ms ticks.
     */
    public void startCountdown(LotteryInfo lotteryInfo) {
        this.winData = lotteryInfo;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new WinCountdownTimer(this, lotteryInfo.getLastSecond() * 1000, 1000, lotteryInfo);
        countDownTimer.start();
        winGroup.setVisibility(View.VISIBLE);
        winGroup.setZ(1006);
    }

    class WinCountdownTimer extends CountDownTimer {
        final LiveWinPopup outer;

        WinCountdownTimer(LiveWinPopup outer, long millisInFuture, long countDownInterval, LotteryInfo data) {
            super(millisInFuture, countDownInterval);
            this.outer = outer;
            this.data = data;
        }

        final LotteryInfo data;

        @Override
        public void onTick(long millisUntilFinished) {
            // The shown time comes from decrementing the shared LotteryInfo on each tick, not from
            // millisUntilFinished. It therefore tracks delivered ticks, and the decrement also
            // changes the winData object.
            data.setLastSecond(data.getLastSecond() - 1);
            outer.winButton.setText(AppUtils.formatDuration(data.getLastSecond()));
            ((TextView) outer.winRule.findViewById(R.id.tv_last_second)).setText("开奖倒计时" + AppUtils.formatDuration(data.getLastSecond()));
            // This fires once per countdown, at exactly five. A countdown started below five never
            // reaches it, so that countdown never triggers a winner load.
            if (data.getLastSecond() == 5) {
                outer.activity.startCountdown(new WinCountdownListener(this));
            }
        }

        /**
         * Nothing happens at zero: showing the winners depends entirely on the five-second
         * handoff.
         */
        @Override
        public void onFinish() {

        }

        class WinCountdownListener extends Action {
            final WinCountdownTimer outer;

            WinCountdownListener(WinCountdownTimer outer) {
                this.outer = outer;
            }

            /**
             * The activity decides when execute runs. Hiding the widgets first stops this timer
             * before the winner list appears.
             */
            @Override
            public void execute() {
                outer.outer.hideWin();
                outer.outer.loadWinnerList(outer.data.getLotteryId());
            }
        }
    }

    /**
     * winData is kept, so tapping the badge after a later startCountdown uses the new lottery.
     */
    public void hideWin() {
        winGroup.setVisibility(View.GONE);
        winRule.setVisibility(View.GONE);
        winView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
