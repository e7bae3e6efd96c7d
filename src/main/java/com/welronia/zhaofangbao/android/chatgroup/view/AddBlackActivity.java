/*
 * Lets the user pick members of a group to blacklist. On creation it fetches up to 1000 members of
 * the group named by the groupId extra into allMembers and shows them in the list. Typing in the
 * search box swaps the list for a nickname-filtered copy, and clearing the box restores the full
 * list. Selections live in the adapter's map, and the commit button hands the selected members to
 * BlackListDialog. A REFRESH_BLACK_DATA event reloads the members and drops the selection.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.AddBlackAdapter;
import com.welronia.zhaofangbao.android.chatgroup.dialog.BlackListDialog;
import com.welronia.zhaofangbao.android.groupmodel.GroupMember;
import com.welronia.zhaofangbao.android.groupmodel.GroupMemberList;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class AddBlackActivity extends BaseActivity3 implements View.OnClickListener {

    private EditText searchInput;

    private View clearButton;

    private XRecyclerView searchList;
    private AddBlackAdapter adapter;
    //初始化所有数据
    private List<GroupMember> allMembers = new ArrayList<>();
    //    搜索页面
    private RelativeLayout searchGroupLayout;

    private View haveResultView;

    private View emptyResultView;

    public TextView commitButton;

    /**
     * Both values are sent as strings to getGroupMemberList. With paging and load-more turned off,
     * this single page of 1000 is the whole list.
     */
    private int pageIndex = 1;
    private int pageSize = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar; on API 23 and up the light-status-bar flag turns its icons dark
        // so they stay visible.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_add_black);
        // Registered before the first load so a REFRESH_BLACK_DATA event can reach this screen for
        // its whole life; the unregister in onDestroy pairs with it.
        EventBusProvider.getEventBus().register(this);
        initViews();
        loadBlackList();
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    private void initViews() {

        findViewById(R.id.rl_search).setOnClickListener(this);
        searchInput = findViewById(R.id.et_search);
        findViewById(R.id.tv_back).setOnClickListener(this);

        // The watcher is attached before clearButton and adapter are assigned below. It only fires
        // on a text change, and by then initViews has finished.
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text refilters from allMembers. Empty text shows the full list
                // again, hides the empty-result hint and keeps the keyboard up for the next query.
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    filterMembers(s.toString());
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    showKeyboard(searchInput);
                    adapter.setItems(allMembers);
                    emptyResultView.setVisibility(View.INVISIBLE);
                }
            }
        });

        clearButton = findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        searchList = findViewById(R.id.xrv_search_body);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchList.setLayoutManager(layoutManager);
        adapter = new AddBlackAdapter(this);
        searchList.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off: the whole list comes from one request and is
        // refreshed only through REFRESH_BLACK_DATA.
        searchList.setLoadingMoreEnabled(false);
        searchList.setPullRefreshEnabled(false);


        //    搜索页面
        searchGroupLayout = findViewById(R.id.rl_search_group);
        haveResultView = findViewById(R.id.tv_search_have);
        emptyResultView = findViewById(R.id.tv_search_empty);

        commitButton = (TextView) findViewById(R.id.tv_commit);
        commitButton.setOnClickListener(this);


    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view has not been created yet, and then there is
        // no window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //    加载数据
    public void loadBlackList() {

        // groupId comes from the extra set by start, and the page index and size are converted to
        // strings for the request.
        ApiClient.getInstance().getGroupMemberList(getIntent().getStringExtra("groupId"),"",""+pageIndex,""+pageSize).subscribe(new ApiCallback<GroupMemberList>() {

            @Override
            public void onSuccess(GroupMemberList result) {
                // A successful load replaces the whole list and clears the adapter's selection, so
                // members chosen before a refresh are not carried over.
                allMembers.clear();
                adapter.getSelected().clear();
                allMembers.addAll(result.getVal());
                // The search area is shown once the group has any member; an empty result leaves
                // its visibility unchanged.
                if (allMembers.size() > 0) {
                    searchGroupLayout.setVisibility(View.VISIBLE);
                }
                adapter.setItems(allMembers);
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                exception.printStackTrace();
                Toast.makeText(AddBlackActivity.this, exception.message, Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // finish only schedules the close, so the window still exists when hideKeyboard
                // runs next.
                finish();

                hideKeyboard();
                break;
            case R.id.rl_search:
                searchInput.setVisibility(View.VISIBLE);
                showKeyboard(searchInput);

                break;
            case R.id.iv_clear:
                searchInput.setText("");

                break;
            case R.id.tv_commit:

                // Each selected entry is a value in the adapter's string-keyed map; the values are
                // gathered into a raw list for the dialog.
                Set<String> keys = adapter.getSelected().keySet();
                ArrayList members=new ArrayList<>();
                for (String key : keys) {
                    members.add(adapter.getSelected().get(key));
                }

                // With nothing selected the commit button does nothing.
                if (members.size()>0){
                    new BlackListDialog(this).showWithMembers(getIntent().getStringExtra("groupId"),members);
                }

                break;
        }
    }

    private void filterMembers(String text) {
        searchList.scrollToPosition(0);
        ArrayList<GroupMember> members = new ArrayList<>();

        // Matches nicknames by case-sensitive substring. With members "Alice" and "Bob", the text
        // "li" keeps only Alice, while "LI" keeps none and shows the empty-result hint.
        for (GroupMember member : allMembers) {
            if (member.getNickName().contains(text)) {
                members.add(member);
            }
        }
        if (members.size() > 0) {
            haveResultView.setVisibility(View.VISIBLE);
            emptyResultView.setVisibility(View.INVISIBLE);
        } else {
            haveResultView.setVisibility(View.INVISIBLE);
            emptyResultView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(members);
        // The search area is shown even when nothing matched, so the empty-result hint can be
        // seen.
        searchGroupLayout.setVisibility(View.VISIBLE);
    }


    /**
     * groupId is the only extra this screen reads from its intent.
     */
    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, AddBlackActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Pair<Integer, String>> event) {
        // Any other event type is ignored.
        if (event.type == AppEvent.EventType.REFRESH_BLACK_DATA) {
            loadBlackList();
        }
    }

    private void showKeyboard(View v) {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        v.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}
