/*
 * Builds a new group vote from a question, two fixed options and a limited number of added option
 * rows, creates it on the server, and hands the returned vote to the chat activity's input helper
 * to send. Each text field's watcher re-runs isInputValid through setConfirmEnabled, so the
 * confirm button is clickable only while every input passes. Adding an empty row disables it at
 * once. The radio group sets voteType, which is sent with the request and written back onto the
 * server's reply.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateVoteDialog extends Dialog implements View.OnClickListener {

    /**
     * 0 for the first radio tab and 1 for the second. It starts at 0, so an untouched group sends
     * type 0.
     */
    private int voteType = 0;
    private View confirmButton;
    private EditText questionEdit;
    private EditText option1Edit;
    private EditText option2Edit;
    private LinearLayout optionContainer;
    /**
     * Rows added through tv_add_item, in display order. Their positions set the order of options
     * sent to the server and the renumbered hints.
     */
    private final List<View> extraOptionViews = new ArrayList<>();
    private final ChatGroupActivity activity;


    public CreateVoteDialog(@NonNull ChatGroupActivity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_close:
                dismiss();
                break;
            case R.id.tv_enter:
                // Blocks repeat taps while the request is in flight; both callbacks turn it back
                // on.
                confirmButton.setClickable(false);
                VoteInfo vote = new VoteInfo();
                vote.setType(voteType);
                vote.setQuestion(questionEdit.getText().toString());
                // Option order is the two fixed fields first, then the added rows in the order
                // they sit in extraOptionViews.
                ArrayList<VoteInfo.VoteOption> options = new ArrayList<>();
                VoteInfo.VoteOption option1 = new VoteInfo.VoteOption();
                option1.setName(option1Edit.getText().toString());
                options.add(option1);
                VoteInfo.VoteOption option2 = new VoteInfo.VoteOption();
                option2.setName(option2Edit.getText().toString());
                options.add(option2);
                for (View optionView : extraOptionViews) {
                    EditText optionEdit = optionView.findViewById(R.id.et_num);
                    VoteInfo.VoteOption option = new VoteInfo.VoteOption();
                    option.setName(optionEdit.getText().toString());
                    options.add(option);
                }
                vote.setOptions(options);

                // The group id comes from the activity's groupId intent extra, and the options go
                // out as a Gson JSON array of VoteOption objects.
                ApiClient.getInstance()
                        .createVote(activity.getIntent().getStringExtra("groupId"), vote.getQuestion(),
                                vote.getType(), new Gson().toJson(vote.getOptions()))
                        .subscribe(new ApiCallback<VoteInfo>() {
                            @Override
                            public void onSuccess(VoteInfo voteInfo) {
                                // The reply is marked as created by this user and given the
                                // locally chosen type before it is sent into the chat.
                                voteInfo.setCreator(true);
                                voteInfo.setType(voteType);
                                activity.chatInputHelper.sendVote(voteInfo);
                                dismiss();
                                confirmButton.setClickable(true);
                            }

                            @Override
                            public void onFailure(ErrorHandler.ApiException exception) {
                                confirmButton.setClickable(true);
                                ToastUtils.showLayoutToast(exception.message);
                            }
                        });
                break;
            case R.id.tv_add_item:
                // count is read before inserting. Rows are only added while the container has
                // fewer than 6 children.
                int count = optionContainer.getChildCount();
                if(count<6){
                    View optionView = View.inflate(activity, R.layout.dialog_vote_item, null);
                    EditText editText = optionView.findViewById(R.id.et_num);
                    editText.setHintTextColor(Color.parseColor("#bcbcbc"));
                    // Each added option is limited to 10 characters on a single line.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    editText.setMaxLines(1);
                    // Each new row revalidates on every edit, like the fixed fields.
                    editText.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            setConfirmEnabled(isInputValid());
                        }
                    });
                    optionView.findViewById(R.id.remove_item)
                            .setOnClickListener(removeButton -> {
                                // Removing a row drops it from both the list and the container and
                                // revalidates. It then renumbers the remaining hints as list index
                                // plus 3, so rows at index 0 and 1 read 选项3 and 选项4. The add
                                // button is shown again because the container is now below the
                                // cap.
                                extraOptionViews.remove(optionView);
                                optionContainer.removeView(optionView);
                                setConfirmEnabled(isInputValid());
                                //重新排序
                                for (View extraOptionView : extraOptionViews) {
                                    EditText t = extraOptionView.findViewById(R.id.et_num);
                                    t.setHint("选项" + (extraOptionViews.indexOf(extraOptionView) + 3));
                                }
                                findViewById(R.id.tv_add_item).setVisibility(View.VISIBLE);
                            });
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(44));
                    ((LinearLayout.LayoutParams) layoutParams).bottomMargin = AppUtils.dpToPx(12);
                    optionView.setLayoutParams(layoutParams);
                    extraOptionViews.add(optionView);
                    EditText edit = optionView.findViewById(R.id.et_num);
                    // The hint uses the child count from before the addView below; with 3 children
                    // it reads 选项3.
                    edit.setHint("选项" + optionContainer.getChildCount());
                    // The new row is empty, so confirm stays off until it is filled.
                    setConfirmEnabled(false);
                    // Inserted at count - 1, just before the container's last child, so that child
                    // stays at the end.
                    optionContainer.addView(optionView, count - 1);
                }
               // Hides the add button once the cap is reached; for example, 5 children plus one
               // insert makes 6 and hides it.
               if (optionContainer.getChildCount() >= 6) {
                    findViewById(R.id.tv_add_item).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window spans the full width, with 20dp of padding on each side.
        Objects.requireNonNull(getWindow()).getDecorView().setPadding(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(20), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_vote_create);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_add_item).setOnClickListener(this);
        optionContainer = findViewById(R.id.ll_vote_group);
        confirmButton = findViewById(R.id.tv_enter);
        confirmButton.setOnClickListener(this);
        // Starts unclickable because every field begins empty; only setConfirmEnabled turns it on.
        confirmButton.setClickable(false);
        findViewById(R.id.v_close).setOnClickListener(this);

        questionEdit = findViewById(R.id.et_content);
        option1Edit = findViewById(R.id.et_item_1);
        option2Edit = findViewById(R.id.et_item_2);

        ((RadioGroup) findViewById(R.id.rg_tab))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Any other checked id leaves the previous voteType unchanged.
                        switch (checkedId) {
                            case R.id.rb_tab_1:
                                voteType = 0;
                                break;
                            case R.id.rb_tab_2:
                                voteType = 1;
                                break;
                            default:
                                break;
                        }
                    }
                });

        questionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setConfirmEnabled(isInputValid());
            }
        });

        option1Edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setConfirmEnabled(isInputValid());
            }
        });

        option2Edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setConfirmEnabled(isInputValid());
            }
        });
    }

    /**
     * The question must be at least 5 characters after trimming, and every option at least 1. For
     * example, "  abcd " trims to 4 characters and fails, and an option holding only spaces counts
     * as empty.
     */
    private boolean isInputValid() {
        if (questionEdit
                .getText().toString().trim().length() < 5)
            return false;
        if (option1Edit.getText().toString().trim().length() < 1
                || option2Edit.getText().toString().trim().length() < 1) {
            return false;
        }
        for (View extraOption : extraOptionViews) {
            if (((EditText) extraOption.findViewById(R.id.et_num)).getText().toString().trim()
                    .length() < 1)
                return false;
        }
        return true;
    }

    /**
     * Clickability and background always change together, so the button's look matches its state.
     */
    private void setConfirmEnabled(boolean enable) {
        confirmButton.setClickable(enable);
        confirmButton.setBackgroundResource(
                enable ? R.drawable.bg_corner_567eee_4 : R.drawable.bg_corner_4d567eee_4);
    }
}
