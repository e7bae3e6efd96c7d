/*
 * Full-screen picker for choosing a group member to mention. showForGroup stores the group id and
 * shows the dialog; onCreate then lays out the window, binds the views and fetches the members,
 * dropping the one whose chat account matches the CHATID preference. The fetched list is kept in
 * allMembers, and the search box filters it by nickname into the adapter. Picking a member passes
 * its nickname and chat id to the owning ChatGroupActivity and closes the dialog.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.GroupMemberAdapter;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import api.ApiClient;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员选择
 */
public class AtMemberDialog extends Dialog implements View.OnClickListener {

    /**
     * Visible only while the search box holds text.
     */
    private View clearButton;
    private View searchHint;
    private EditText searchInput;
    private RecyclerView memberList;

    private String groupId;
    private GroupMemberAdapter adapter;
    /**
     * The full, unfiltered list; it starts empty and is replaced when the fetch succeeds, so
     * searching before then finds nothing.
     */
    private List<ChatMember> allMembers = new ArrayList<>();
    /**
     * Kept as ChatGroupActivity rather than a plain Context so that a pick can call insertEmoji on
     * it.
     */
    private ChatGroupActivity activity;

    public AtMemberDialog(@NonNull ChatGroupActivity context) {
        super(context, R.style.atMemberDialogStyle);
        activity = context;
    }

    /**
     * The search row swaps its hint for the input and opens the keyboard; the clear icon empties
     * the input and restores the full list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                searchHint.setVisibility(View.INVISIBLE);
                searchInput.setVisibility(View.VISIBLE);
                focusSearchInput(searchInput);
                break;
            case R.id.iv_clear:
                // setText("") already fires afterTextChanged, which hides the clear icon and
                // restores allMembers; the next line then sets the same list again.
                searchInput.setText("");
                adapter.setItems(allMembers);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status-bar flag exists only from API 23, so dark icons on the white bar are
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The window is made full width and height, pinned to the bottom, with the decor padding
        // removed; ADJUST_PAN moves the window rather than resizing it when the keyboard opens.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_chat_group_at_member);
        // Views must be bound first, because loadMembers' success callback writes into adapter.
        bindViews();
        loadMembers();
    }

    /**
     * Fetches the members of groupId asynchronously; an error is only printed and leaves the
     * current list in place.
     */
    private void loadMembers() {
        ApiClient.getInstance().getGroupMembers(groupId, "").subscribe(new ApiCallback<List<ChatMember>>() {
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(List<ChatMember> apiResult) {
                ArrayList<ChatMember> members = new ArrayList<>();
                for(ChatMember member: apiResult){
                    // Leaves out the member whose chat account equals the CHATID preference; for
                    // example, with members A, B and C and CHATID equal to B's account, the list
                    // becomes A, C.
                    if(!GlobalSPUtils.getString("CHATID").equals(member.getChatAccount()))
                        members.add(member);
                }
                // Replacing allMembers means that later filtering and clearing work from this
                // fetch.
                allMembers = members;
                adapter.setItems(members);
            }
        });
    }

    private void bindViews() {
        findViewById(R.id.rl_search).setOnClickListener(this);
        searchHint = findViewById(R.id.tv_search);
        searchInput = (EditText) findViewById(R.id.et_search);
        // The watcher fires only on later edits, so clearButton, which is bound just below, is set
        // before it is used.
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text filters the list; deleting the last character hides the clear
                // icon and restores the full list.
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    filterMembers(s.toString());
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    adapter.setItems(allMembers);
                }
            }
        });
        clearButton = findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        memberList = findViewById(R.id.xrv_search_body);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberList.setLayoutManager(layoutManager);
        // A pick hands the nickname and chat id to the activity's insertEmoji, then closes the
        // picker.
        adapter = new GroupMemberAdapter(activity, (nickName, chatId) -> {
            activity.insertEmoji(nickName, chatId);
            dismiss();
        });
        memberList.setAdapter(adapter);
        findViewById(R.id.v_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Always searches allMembers rather than the previous result, by case-sensitive substring of
     * the nickname; for example, the key "an" keeps "Dan" but drops "Anna".
     */
    private void filterMembers(String key) {
        // Jumps to the top so that a shorter result is not shown from an old scroll offset.
        memberList.scrollToPosition(0);
        ArrayList<ChatMember> members = new ArrayList<>();
        for (ChatMember member : allMembers) {
            if (member.getNickName().contains(key)) {
                members.add(member);
            }
        }
        adapter.setItems(members);
    }

    /**
     * groupId is set before showing because onCreate, which runs on the first show, fetches
     * members for it.
     */
    public void showForGroup(String groupId) {
        this.groupId = groupId;
        super.show();
    }

    private void focusSearchInput(View view) {
        // The view takes focus first, because the input method manager shows the keyboard for the
        // focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the decor exists; then there is no window token, and
        // nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
