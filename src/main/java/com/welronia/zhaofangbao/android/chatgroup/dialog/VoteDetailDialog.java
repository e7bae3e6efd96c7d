/*
 * Shows one group vote and lets the user cast a ballot. The vote passed in supplies the header, id
 * and type. onCreate fetches the latest detail, and bindVote draws selectable options while the
 * status is 0 and result rows with percentages otherwise. Taps on options maintain selectedViews:
 * type 0 keeps at most one entry and other types allow many. Confirm is enabled only while
 * something is selected; it submits the chosen option ids and passes the server's updated vote to
 * the chat activity's input helper.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import com.welronia.zhaofangbao.android.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VoteDetailDialog extends Dialog implements View.OnClickListener {

    /**
     * The vote handed in by the caller. Its id drives both requests, and its type decides between
     * single and multiple choice.
     */
    private VoteInfo vote;
    private LinearLayout optionContainer;
    private TextView confirmButton;
    private final ChatGroupActivity activity;
    private TextView numText;
    private ImageView headImage;
    private TextView nameText;
    private TextView timeText;
    private TextView questionText;

    /**
     * Selector views of the currently chosen options. Each carries its option id as a tag, set
     * when it is clicked.
     */
    private final List<View> selectedViews = new ArrayList<>();

    public VoteDetailDialog(@NonNull ChatGroupActivity activity, VoteInfo vote) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
        this.vote = vote;
    }

    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_close:
                dismiss();
                break;
            case R.id.tv_enter:
                // Blocks repeat taps during submission; both callbacks re-enable it.
                confirmButton.setClickable(false);
                StringBuilder ids = new StringBuilder();
                // Each id is followed by a comma, so options 7 and 9 give "7,9," with a trailing
                // comma.
                for (View view : selectedViews) {
                    ids.append(view.getTag());
                    ids.append(",");
                }
                ApiClient.getInstance().submitVote(vote.getVoteId(), ids.toString())
                        .subscribe(new ApiCallback<VoteInfo>() {
                            @Override
                            public void onSuccess(VoteInfo voteInfo) {
                                // The server's reply, not the vote passed in, is what goes into
                                // the chat.
                                activity.chatInputHelper.sendVote(voteInfo);
                                dismiss();
                                confirmButton.setClickable(true);
                            }

                            @Override
                            public void onFailure(ErrorHandler.ApiException exception) {
                                confirmButton.setClickable(true);
                                // After re-enabling the button, falls through to the base
                                // callback's failure handling.
                                super.onFailure(exception);
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).getDecorView().setPadding(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(20), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_vote_detail);
        setCanceledOnTouchOutside(false);
        optionContainer = findViewById(R.id.ll_vote_group);
        confirmButton = findViewById(R.id.tv_enter);
        numText = findViewById(R.id.tv_num);
        questionText = findViewById(R.id.tv_question);
        timeText = findViewById(R.id.tv_time);
        nameText = findViewById(R.id.tv_name);
        headImage = findViewById(R.id.iv_head);

        findViewById(R.id.v_close).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Stays off until an option is selected.
        confirmButton.setClickable(false);
        // Details are fetched each time the dialog is created. On failure the error is shown and
        // the dialog is closed.
        loadVoteDetail();
    }

    private void updateConfirmState() {
        // Both clickability and background follow whether at least one option is chosen.
        confirmButton.setClickable(selectedViews.size() > 0);
        confirmButton.setBackgroundResource(
                selectedViews.size() > 0 ? R.drawable.bg_corner_567eee_4 : R.drawable.bg_corner_4d567eee_4);
    }

    private void loadVoteDetail() {
        ApiClient.getInstance()
                .getVoteDetail(vote.getVoteId())
                .subscribe(new ApiCallback<VoteInfo>() {
                    @Override
                    public void onSuccess(VoteInfo voteInfo) {
                        bindVote(voteInfo);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException exception) {
                        exception.printStackTrace();
                        ToastUtils.showLayoutToast(exception.message);
                        dismiss();
                    }
                });

    }

    /**
     * Header text and type come from the vote passed to the constructor. The fetched voteInfo
     * supplies the status, participant count and options.
     */
    private void bindVote(VoteInfo voteInfo) {
        vote.setCreator(false);
        ImageLoader.with(activity).load(vote.getHeadPic()).into(headImage);
        nameText.setText("参与了" + vote.getNickName() + "的投票");
        timeText.setText(vote.getCreateTime());
        questionText.setText(vote.getQuestion());
        numText.setText(voteInfo.getSumPeopleNum() + "人已参与");

        // Status 0 means voting is open. The button names the mode: 单选 for type 0 and 多选
        // otherwise.
        if (voteInfo.getVoteStatus() == 0) {
            if (vote.getType() == 0) {
                confirmButton.setText("投票（单选）");
            } else {
                confirmButton.setText("投票（多选）");
            }
        }

        // Options are numbered from 1 by their position in the fetched list.
        for (VoteInfo.VoteOption option : voteInfo.getOptions()) {
            View itemView;
            if (voteInfo.getVoteStatus() == 0) {
                itemView = View.inflate(activity, R.layout.dialog_vote_detail_item, null);
                ((TextView) itemView.findViewById(R.id.tv_name)).setText(
                        voteInfo.getOptions().indexOf(option) + 1 + "、" + option.getName());
                itemView.findViewById(R.id.fl_selector)
                        .setOnClickListener(v -> {
                            // The tag is set on the clicked selector so the confirm handler can
                            // read the option id from it.
                            v.setTag(option.getOptionId());
                            // A second tap on a chosen option unselects it and returns without
                            // touching the other choices.
                            if (selectedViews.contains(v)) {
                                selectedViews.remove(v);
                                ((ImageView) v.findViewById(R.id.iv_selector))
                                        .setImageResource(R.mipmap.icon_toupiao_gouxuan_default);
                                updateConfirmState();
                                return;
                            }

                            // single choice: clear the previous selection first
                            if (vote.getType() == 0) {
                                if (selectedViews.size() > 0) {
                                    for (View view : selectedViews) {
                                        ((ImageView) view.findViewById(R.id.iv_selector))
                                                .setImageResource(R.mipmap.icon_toupiao_gouxuan_default);
                                    }
                                    selectedViews.clear();
                                }
                            }
                            // In multiple-choice mode, choices add up; tapping options 1 and then
                            // 3 leaves both selected.
                            selectedViews.add(v);
                            ((ImageView) v.findViewById(R.id.iv_selector))
                                    .setImageResource(R.mipmap.icon_qunliao_toupiao_gouxuan_select);
                            updateConfirmState();
                        });
            } else {

                itemView = View.inflate(activity,
                        R.layout.chat_group_vote_option_item, null);
                TextView textOption = itemView.findViewById(R.id.tv_option);
                TextView tvProgress = itemView.findViewById(R.id.tv_progress);
                TextView tvVotedNum = itemView.findViewById(R.id.tv_vote_num);

                tvVotedNum.setText("("+option.getNum()+"票"+")");

                View vProgress = itemView.findViewById(R.id.v_progress);
                ViewGroup.LayoutParams params = vProgress.getLayoutParams();
                // The bar width is the percent taken as dp, so 40 percent draws a 40dp bar.
                params.width = AppUtils.dpToPx(option.getPercent());
                vProgress.setLayoutParams(params);
                textOption.setText((voteInfo.getOptions().indexOf(option) + 1) + "、" + option.getName());
                tvProgress.setText(option.getPercent() + "%");

                // Status 1 shows 已投票 on the faded background and hides the button when nobody has
                // voted; any other non-zero status shows 已结束. Both run inside the option loop, so
                // with no options the button keeps its default text.
                if (voteInfo.getVoteStatus() == 1) {
                    if (voteInfo.getSumPeopleNum() == 0) {
                        confirmButton.setVisibility(View.INVISIBLE);
                    }
                    confirmButton.setText("已投票");
                    confirmButton.setBackgroundResource(
                            R.drawable.bg_corner_4d567eee_4);
                } else {
                    confirmButton.setText("已结束");
                    confirmButton.setBackgroundResource(R.drawable.d8d8d8_4);
                }
            }
            optionContainer.addView(itemView);
        }
    }
}
