/*
 * Shows a group's members in a grid and lets the user filter them by nickname in a separate
 * results list. onCreate registers with the event bus, binds views in initViews, then loadMembers
 * fetches the list, which becomes the shared members field that filterMembers searches. Typing in
 * the search box swaps the grid for the filtered list, and emptying the box brings the grid back.
 * An EXIT_GROUP event for this screen's group id closes the activity, and onDestroy unregisters
 * from the bus.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.chatgroup.adapter.GroupMemberAdapter;
import com.welronia.zhaofangbao.android.chatgroup.adapter.GroupMemberListAdapter;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.KeyboardVisibilityHelper;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GroupMemberActivity extends AppCompatActivity implements View.OnClickListener {


    private GridView memberGrid;
    /**
     * Replaced wholesale by the server list in loadMembers; filterMembers reads it, so a search
     * typed before the response arrives matches nothing.
     */
    private List<ChatMember> members = new ArrayList<>();
    private String groupId;
    /**
     * Read from the launch intent; when true, loadMembers appends one extra action entry to the
     * grid.
     */
    public boolean isOwner;
    private TextView titleView;
    /**
     * Overlay shown while the search box is active; tapping it leaves search mode, and the
     * keyboard listener also toggles it.
     */
    private View maskView;
    private RelativeLayout searchGroupLayout;
    private GroupMemberAdapter adapter;

    private XRecyclerView searchRecycler;
    private View emptyView;
    private View haveView;
    private View searchView;
    private View clearView;
    private EditText searchEditText;


    private void loadMembers() {
        // Requests members for the intent's group id with an empty second argument. On success the
        // title shows the list size, and for owners one entry with user type "removeGroup" is
        // appended before the grid adapter is built. The count is taken before that append, so
        // with 5 members an owner sees 5 in the title but 6 grid cells. onError does nothing, so
        // after a failure the grid stays empty.
        ApiClient.getInstance().queryGroupMembers(getIntent().getStringExtra("groupId"), "").subscribe(new ApiCallback<List<ChatMember>>() {

            @Override
            public void onSuccess(List<ChatMember> chatMembers) {
                members = chatMembers;
                titleView.setText("\u7fa4\u6210\u5458(" + members.size() + ")");
                if (isOwner) {
                    ChatMember m = new ChatMember();
                    m.setNickName("\u79fb\u9664\u7fa4\u804a");
                    m.setUserType("removeGroup");
                    // chatMembers and members are the same list object at this point, so the
                    // appended entry is also searched by filterMembers.
                    chatMembers.add(m);
                }
                memberGrid.setAdapter(new GroupMemberListAdapter(GroupMemberActivity.this, members));
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    /**
     * 绑定视图
     */
    private void initViews() {
        // Must run after setContentView, because every lookup below reads the inflated layout.
        groupId = getIntent().getStringExtra("groupId");
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        memberGrid = (GridView) findViewById(R.id.gv_members);
        titleView = (TextView) findViewById(R.id.tv_title);
        searchView = findViewById(R.id.tv_search);
        findViewById(R.id.rl_search).setOnClickListener(this);
        searchEditText = (EditText) findViewById(R.id.et_search);
        // Non-empty text shows the clear button, hides the mask and runs the filter. Empty text
        // hides the results panel, shows the grid and mask again and re-requests the keyboard. The
        // callback uses clearView, maskView and searchGroupLayout, which are only assigned further
        // down in this method, so it must not fire before initViews finishes.
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.INVISIBLE);
                    filterMembers(s.toString());
                } else {
                    clearView.setVisibility(View.INVISIBLE);
                    searchGroupLayout.setVisibility(View.INVISIBLE);
                    memberGrid.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.VISIBLE);
                    showKeyboard(searchEditText);
                }
            }
        });
        maskView = findViewById(R.id.v_mask);
        maskView.setOnClickListener(this);
        clearView = findViewById(R.id.iv_clear);
        clearView.setOnClickListener(this);
        // Watches the first child of the content view: when the soft keyboard hides, the mask is
        // hidden, and when it shows, the mask appears.
        KeyboardVisibilityHelper.observe(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int delta, int contentHeight) {
                maskView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onKeyboardShown(int delta, int contentHeight) {
                maskView.setVisibility(View.VISIBLE);
            }
        });
        searchRecycler = (XRecyclerView) findViewById(R.id.xrv_search_body);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(linearLayoutManager);
        // The click callback passed to the search adapter does nothing, so tapping a search result
        // has no effect on this screen.
        adapter = new GroupMemberAdapter(this, (id, s) -> {
        });
        searchRecycler.setAdapter(adapter);
        searchGroupLayout = (RelativeLayout) findViewById(R.id.rl_search_group);
        haveView = findViewById(R.id.tv_search_have);
        emptyView = findViewById(R.id.tv_search_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        // v_mask leaves search mode, rl_search enters it, and iv_clear empties the box.
        switch (v.getId()) {
            case R.id.v_mask:
                maskView.setVisibility(View.INVISIBLE);
                // setText("") runs the watcher's empty branch, which makes the mask visible and
                // requests the keyboard again; hideKeyboard runs after that.
                searchEditText.setText("");
                searchEditText.setVisibility(View.INVISIBLE);
                searchView.setVisibility(View.VISIBLE);
                hideKeyboard();
                break;
            case R.id.rl_search:
                searchView.setVisibility(View.INVISIBLE);
                searchEditText.setVisibility(View.VISIBLE);
                showKeyboard(searchEditText);
                maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clear:
                // Clearing goes through the watcher's empty branch rather than resetting the views
                // directly.
                searchEditText.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar; on API 23 and later the light flag switches the status bar icons to
        // dark so they stay visible on white.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_group_member);
        // Registered before loading so that an EXIT_GROUP event arriving during the request still
        // closes the screen.
        EventBusProvider.getEventBus().register(this);
        initViews();
        loadMembers();
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        switch (event.type) {
            case EXIT_GROUP:
                // Only the group this screen shows triggers finish; groupId was set from the
                // intent in initViews, and all other event types are ignored.
                if (groupId.equals(event.value)) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void showKeyboard(View v) {
        // Focus comes first because showSoftInput acts on the view that currently has focus.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Case-sensitive substring match on each nickname in members, e.g. "an" matches "Zhang" but
     * not "AN". The grid is hidden, either the "have" or the "empty" label is shown depending on
     * the match count, and the matches replace the adapter's items. Scrolling to position 0 first
     * makes new results start at the top.
     */
    private void filterMembers(String text) {
        searchRecycler.scrollToPosition(0);
        ArrayList<ChatMember> chatMembers = new ArrayList<>();
        for (ChatMember m : members) {
            if (m.getNickName().contains(text)) {
                chatMembers.add(m);
            }
        }
        memberGrid.setVisibility(View.INVISIBLE);
        if (chatMembers.size() > 0) {
            haveView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
        } else {
            haveView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(chatMembers);
        searchGroupLayout.setVisibility(View.VISIBLE);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, in which case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Puts the two extras that initViews and loadMembers read back under the keys "groupId" and
     * "isOwner".
     */
    public static void start(Context context, String groupId, boolean isOwner) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isOwner", isOwner);
        context.startActivity(intent);
    }
}
