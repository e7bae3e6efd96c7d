/*
 * Lists a group's members other than group admins so some can be selected for removal, with a
 * nickname search over the list. onCreate binds views, then loadMembers fills the shared members
 * list and the adapter. Typing filters members into the adapter, and emptying the box restores the
 * full list. The commit button gathers the adapter's selected members and, if there are any, opens
 * the removal dialog for the intent's group id.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.RemoveMemberAdapter;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.chatgroup.dialog.RemoveMembersDialog;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;

import api.ApiClient;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RemoveMembersActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText searchEditText;
    /**
     * Holds only non-admin members; loadMembers clears it before refilling, so repeated loads
     * don't duplicate entries.
     */
    private List<ChatMember> members = new ArrayList<>();
    public TextView commitView;
    private XRecyclerView searchRecycler;
    private RelativeLayout searchGroupLayout;
    private View emptyView;
    private View haveView;
    private RemoveMemberAdapter adapter;
    private View clearView;


    /**
     * 加载可移除的群成员（不含管理员）
     */
    public void loadMembers() {
        // Keeps each member whose user type is not exactly "groupAdmin", e.g. 6 members with 1
        // admin leaves 5. The search panel is shown only when at least one member remains, and a
        // failed request shows a short toast.
        ApiClient.getInstance().queryGroupMembers(getIntent().getStringExtra("groupId"), "").subscribe(new ApiCallback<List<ChatMember>>() {

            @Override
            public void onSuccess(List<ChatMember> chatMembers) {
                members.clear();
                for (ChatMember m : chatMembers) {
                    if (!"groupAdmin".equals(m.getUserType())) {
                        members.add(m);
                    }
                }
                if (members.size() > 0) {
                    searchGroupLayout.setVisibility(View.VISIBLE);
                }
                adapter.setItems(members);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Toast.makeText(RemoveMembersActivity.this, "加载群成员失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 绑定视图
     */
    private void initViews() {
        findViewById(R.id.rl_search).setOnClickListener(this);
        searchEditText = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // Empty text restores the full members list and hides the empty label; clearView, used
        // here, is assigned below, so the callback must not fire before initViews finishes.
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                    filterMembers(s.toString());
                } else {
                    clearView.setVisibility(View.INVISIBLE);
                    showKeyboard(searchEditText);
                    adapter.setItems(members);
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }
        });
        clearView = findViewById(R.id.iv_clear);
        clearView.setOnClickListener(this);
        searchRecycler = (XRecyclerView) findViewById(R.id.xrv_search_body);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(linearLayoutManager);
        adapter = new RemoveMemberAdapter(this);
        searchRecycler.setAdapter(adapter);
        // Pull-to-refresh and load-more are off; the list changes only through setItems calls.
        searchRecycler.setLoadingMoreEnabled(false);
        searchRecycler.setPullRefreshEnabled(false);
        searchGroupLayout = (RelativeLayout) findViewById(R.id.rl_search_group);
        haveView = findViewById(R.id.tv_search_have);
        emptyView = findViewById(R.id.tv_search_empty);
        commitView = (TextView) findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                // Shows the input and keyboard; unlike the member grid screen there is no mask.
                searchEditText.setVisibility(View.VISIBLE);
                showKeyboard(searchEditText);
                break;
            case R.id.tv_back:
                finish();
                hideKeyboard();
                break;
            case R.id.iv_clear:
                // Clearing goes through the watcher's empty branch, which restores the full list.
                searchEditText.setText("");
                break;
            case R.id.tv_commit:
                // The selection is a map keyed by account id; its values become the list passed to
                // the dialog, and an empty selection does nothing.
                Set<String> selectSet = adapter.getSelected().keySet();
                ArrayList<ChatMember> selectedList = new ArrayList<>();
                for (String accountId : selectSet) {
                    ChatMember m = adapter.getSelected().get(accountId);
                    selectedList.add(m);
                }
                if (selectedList.size() > 0) {
                    new RemoveMembersDialog(this).showDialog(getIntent().getStringExtra("groupId"), selectedList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar; on API 23 and later the light flag switches the status bar icons to
        // dark.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_remove_members);
        // initViews must come first because the load callback uses adapter and searchGroupLayout.
        initViews();
        loadMembers();
    }

    private void filterMembers(String text) {
        // Case-sensitive substring match on nicknames, e.g. "an" matches "Zhang" but not "AN"; the
        // results replace the adapter's items after the view scrolls back to the top.
        searchRecycler.scrollToPosition(0);
        ArrayList<ChatMember> chatMembers = new ArrayList<>();
        for (ChatMember m : members) {
            if (m.getNickName().contains(text)) {
                chatMembers.add(m);
            }
        }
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

    /**
     * Writes the "groupId" extra that loadMembers and the commit action read.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, RemoveMembersActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    private void showKeyboard(View v) {
        // Focus comes first because showSoftInput acts on the focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no decor view yet, peekDecorView returns null and no keyboard is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
