/*
 * Shows a paged, searchable list of forum questions and answers, with filters for question type
 * and sort order. Pulling to refresh, searching, cancelling, picking a filter, changing city or
 * receiving a refresh event all reset page to 1 and call loadQuestions; scrolling to the end
 * increments page instead. Each request is built from the shared fields page, typeQuery, sortOrder
 * and the search box text. Page 1 replaces the adapter data and later pages append to it. The
 * filter popups are filled by loadFilterTypes, which runs once when the view is created.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ForumQuestionPage;
import com.welronia.zhaofangbao.android.entry.ForumQuestionPage.ForumQuestionItem;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.TypeCategory;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.FilterTextView;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import com.welronia.zhaofangbao.android.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hosts the question list. The BaseFragment base supplies the layout inflation, the loading
 * indicator and the activity field, and it registers this fragment on the event bus because
 * needsEventBus returns true.
 */
public class QuesAnswFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.view_shade)
    View view_shade;
    @BindView(R.id.search_editText)
    EditText searchEditText;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.quesansw)
    ImageView quesansw;
    @BindView(R.id.sort)
    FilterTextView sort;
    @BindView(R.id.type)
    FilterTextView type;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Created in initView; it displays the same list object held in questions.
     */
    private QuestionAdapter adapter;
    /**
     * The 1-based page to request next. Fresh loads reset it to 1, load-more raises it by one, and
     * a failed load-more lowers it again.
     */
    private int page = 1;
    private long lastActionTime;
    /**
     * Inflated once in initView and swapped in as the adapter's empty view: emptyView when page 1
     * comes back empty, errorView when page 1 fails.
     */
    private View emptyView, errorView;
    /**
     * Adapter position of the last row the user tapped to open its details, or -1 when none
     * applies. A QUESANSWNUM event uses it to update that row's answer count.
     */
    private int selectedPosition = -1;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static QuesAnswFragment newInstance() {
        QuesAnswFragment fragment = new QuesAnswFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires the search box. The shade view covers the list while the box is being edited, and the
     * clear and cancel buttons appear once a search has run.
     */
    private void initSearchView() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query, and it returns true to consume
                // the action. Every other action returns false and falls through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    view_shade.setVisibility(View.GONE);
                    // A new search always starts again from the first page. The query text is read
                    // from the box inside loadQuestions.
                    page = 1;
                    hideSoftKeyboard();
                    loadQuestions();
                    return true;
                }
                return false;
            }

        });
        // Shows the shade while the box has focus and hides it when focus leaves.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_shade.setVisibility(View.VISIBLE);
                } else if (view_shade == null) {
                    return;
                } else {
                    view_shade.setVisibility(View.GONE);
                }
            }
        });
        // Only afterTextChanged does any work: the clear icon is shown exactly when the box is
        // non-empty, e.g. typing "a" shows it and deleting back to "" hides it.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }

            }
        });
        // Touching up on the box shows the shade again even if the box already has focus, because
        // the focus listener would not fire in that case. Returning false leaves the touch to the
        // EditText, so the cursor and keyboard still work.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view_shade.setVisibility(View.VISIBLE);
                    return false;
                }
                return false;
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuestionAdapter(R.layout.item_answers);
        recyclerView.setAdapter(adapter);
        ListItemAnimation animation = new ListItemAnimation();
        adapter.openLoadAnimation(animation);
        // The parent is passed only so the layout params inflate correctly, and attachToRoot is
        // false because the adapter attaches the view itself.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The retry button reloads whatever page is current. After a page-1 failure, that is page
        // 1.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = errorView.findViewById(R.id.tv_retry);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestions();
            }
        });
        // Pull-to-refresh clears the spinner at once and relies on loadQuestions' own loading
        // indicator instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadQuestions();
            }
        });
        // BaseQuickAdapter calls this when the list nears its end. The page is raised before the
        // call so loadQuestions asks for the next page, e.g. 1 becomes 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                page++;
                loadQuestions();
            }
        }, recyclerView);
        // Hiding the keyboard by any route (back key, hideSoftKeyboard) also removes the shade, so
        // the list is never left covered.
        SoftKeyBoardWatcher.attachListener(activity, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int height) {
                view_shade.setVisibility(View.GONE);
            }

            @Override
            public void onKeyBoardShown(int height) {
            }
        });
        // The listeners must be attached after the views are bound and before the first load.
        initSearchView();
        tv_cancel.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        view_shade.setOnClickListener(this);
        loadFilterTypes();
        loadQuestions();
    }


    /**
     * Handles the shade, clear and cancel views registered in initView; the filter buttons go
     * through onViewClicked instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the shade only dismisses editing: the typed text stays and no reload
            // happens.
            case R.id.view_shade:
                view_shade.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
            // Clearing the text triggers afterTextChanged, which hides the clear icon again. It
            // does not reload the list.
            case R.id.iv_clear:
                searchEditText.setText("");
                break;
            // Cancel leaves search mode completely: the text is emptied first, so the reload below
            // asks page 1 with an empty search string.
            case R.id.tv_cancel:
                hideSoftKeyboard();
                tv_cancel.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                searchEditText.setText("");
                page = 1;
                loadQuestions();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quesansw;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    /**
     * The views are released after the base teardown. Bound fields must not be touched once this
     * has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives app-wide events on the bus. Several event types can be handled in one call, because
     * each check is a separate if.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        // A QUESANSW event whose value is the Boolean.TRUE instance reloads the list from page 1.
        if (event.type == AppEvent.EventType.QUESANSW) {
            if (event.value == Boolean.TRUE) {
                page = 1;
                loadQuestions();
            }

        }
        // Carries the new answer count for the row the user opened, as a string.
        if (event.type == AppEvent.EventType.QUESANSWNUM) {
            if (!event.value.toString().isEmpty()) {
                // -1 means no row was tapped, or the user went to the ask-question screen, so
                // there is no row to update.
                if (selectedPosition == -1) {
                    return;
                }
                questions.get(selectedPosition).setAnswerNumber(event.value.toString());
                // The list is handed back to the adapter before the single row is redrawn with the
                // new count.
                adapter.setNewData(questions);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
        // After a city change the list reloads from page 1 with the current filters.
        if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            page = 1;
            loadQuestions();
        }
    }

    /**
     * Runs each time the fragment resumes, so the shade never stays up after returning from
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        view_shade.setVisibility(View.GONE);
        // The ask-question button is hidden for users whose stored type is "consultant" and shown
        // for all others.
        String userType = GlobalSPUtils.getString("USERTYPE");
        if (userType.equals("consultant")) {
            quesansw.setVisibility(View.GONE);
        } else quesansw.setVisibility(View.VISIBLE);
    }

    /**
     * Click handler, bound by ButterKnife, for the ask button and the two filter buttons.
     */
    @OnClick({R.id.quesansw, R.id.type, R.id.sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quesansw:
                // When CityManager is not initialized, the user is sent to the login screen
                // instead of the ask screen.
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    // Clearing the selection keeps an answer-count event from updating a row the
                    // user did not open.
                    selectedPosition = -1;
                    QuesAnswActivity.start(getActivity());
                }
                break;
            case R.id.type:
                // The label turns highlighted while the popup is open. The callback later sets the
                // final color from the selection.
                prepareFilter();
                hideSoftKeyboard();
                type.setTextColor(getResources().getColor(R.color.color_yellow1));
                // Passes the five category lists from loadFilterTypes together with the currently
                // selected ID strings. The callback receives the new selection as comma-joined IDs
                // and names for each group.
                FilterPopupHelper.showWendaTypePopup(getContext(), type, sellTypes, buildingTypes,
                        blockTypes, decorationTypes, otherTypes,
                        sellTypeIds, buildingTypeIds, blockTypeIds, decorationTypeIds, otherTypeIds,
                        new FilterPopupHelper.GroupFilterListener() {
                            @Override
                            public void onGroupSelected(String sellTypeIds1, String sellTypeNames
                                    , String buildingTypeIds1, String buildingTypeNames,
                                                        String blockTypeIds1, String blockTypeNames, String decorationTypeIds1,
                                                        String decorationTypeNames, String otherTypeIds1, String otherTypeNames) {
                                // The new ID strings are stored first, so the next time the popup
                                // opens it receives this selection.
                                sellTypeIds = sellTypeIds1;
                                buildingTypeIds = buildingTypeIds1;
                                blockTypeIds = blockTypeIds1;
                                decorationTypeIds = decorationTypeIds1;
                                otherTypeIds = otherTypeIds1;
                                // Splitting "" gives a one-element list holding "", which is why
                                // each group is counted below only when its first entry is
                                // non-empty.
                                List<String> mSellTypeNamesList = Arrays.asList(sellTypeNames.split(","));
                                List<String> mBuildingTypeNamesList = Arrays.asList(buildingTypeNames.split(","));
                                List<String> mBlockTypeNamesList = Arrays.asList(blockTypeNames.split(","));
                                List<String> mDecorationTypeNamesList = Arrays.asList(decorationTypeNames.split(","));
                                List<String> mOtherTypeNamesList = Arrays.asList(otherTypeNames.split(","));
                                // Counts the names selected across all groups, e.g. sell "A,B"
                                // plus block "C" with the others empty gives 2 + 1 = 3.
                                int size = 0;
                                if(!mSellTypeNamesList.get(0).isEmpty()){

                                    size += mSellTypeNamesList.size();
                                }
                                if(!mBuildingTypeNamesList.get(0).isEmpty()){

                                    size +=mBuildingTypeNamesList.size();
                                }
                                if(!mBlockTypeNamesList.get(0).isEmpty()){

                                    size += mBlockTypeNamesList.size();
                                }
                                if(!mDecorationTypeNamesList.get(0).isEmpty()){

                                    size += mDecorationTypeNamesList.size();
                                }
                                if(!mOtherTypeNamesList.get(0).isEmpty()){

                                    size += mOtherTypeNamesList.size();
                                }
                                // The names are merged into one list with the empty strings
                                // removed, so when size is 1 its only element is the single chosen
                                // name.
                                List<String> mTypeNamesList = new ArrayList<>();
                                mTypeNamesList.addAll(mSellTypeNamesList);
                                mTypeNamesList.addAll(mBuildingTypeNamesList);
                                mTypeNamesList.addAll(mBlockTypeNamesList);
                                mTypeNamesList.addAll(mDecorationTypeNamesList);
                                mTypeNamesList.addAll(mOtherTypeNamesList);
                                mTypeNamesList.removeAll(Collections.singleton(""));
                                // The label reads "问答类型" in grey when nothing is chosen, shows the
                                // chosen name when there is one, and shows the count otherwise,
                                // e.g. "问答类型(3)".
                                if (size == 0) {
                                    type.setText("问答类型");
                                    type.setTextColor(getResources().getColor(R.color.color_bcbcbc));

                                } else if (size == 1) {
                                    type.setText(mTypeNamesList.get(0));
                                    type.setTextColor(getResources().getColor(R.color.color_yellow1));
                                } else {
                                    type.setText("问答类型(" + size + ")");
                                    type.setTextColor(getResources().getColor(R.color.color_yellow1));

                                }
                                // The IDs are merged the same way, and the empty entries from
                                // unused groups are removed.
                                List<String> mSellTypeIdsList = Arrays.asList(sellTypeIds.split(","));
                                List<String> mBuildingTypeIdsList = Arrays.asList(buildingTypeIds.split(","));
                                List<String> mBlockTypeIdsList = Arrays.asList(blockTypeIds.split(","));
                                List<String> mDecorationTypeIdsList = Arrays.asList(decorationTypeIds.split(","));
                                List<String> mOtherTypeIdsList = Arrays.asList(otherTypeIds.split(","));
                                List<String> mTypeIdsList = new ArrayList<>();
                                mTypeIdsList.addAll(mSellTypeIdsList);
                                mTypeIdsList.addAll(mBuildingTypeIdsList);
                                mTypeIdsList.addAll(mBlockTypeIdsList);
                                mTypeIdsList.addAll(mDecorationTypeIdsList);
                                mTypeIdsList.addAll(mOtherTypeIdsList);
                                mTypeIdsList.removeAll(Collections.singleton(""));



                                // Joins the IDs with a trailing comma and then trims it, e.g.
                                // ["3","5","9"] gives "3,5,9," and then "3,5,9". With no IDs the
                                // buffer stays empty and typeQuery becomes "".
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < mTypeIdsList.size(); i++) {
                                    String mSellTypeId = mTypeIdsList.get(i);
                                    sb.append(mSellTypeId + ",");
                                }
                                if (sb.length() > 1) {
                                    typeQuery = sb.substring(0, sb.length() - 1);
                                } else {
                                    typeQuery = sb.toString();
                                }

                                // Changing a filter restarts at page 1 so the old pages are
                                // replaced, not appended to.
                                page = 1;
                                loadQuestions();
                            }
                        });
                break;
            case R.id.sort:
                prepareFilter();
                hideSoftKeyboard();
                sort.setTextColor(getResources().getColor(R.color.color_yellow1));
                // The current label text is passed so the popup knows which option is showing.
                // sortOptions comes from loadFilterTypes.
                FilterPopupHelper.showSortPopup(getContext(), sort, sortOptions, sort.getText().toString(),
                        new FilterPopupHelper.ValueSelectListener() {
                            @Override
                            public void onValueSelected(String value, String label) {
                                // A null value is ignored. Otherwise value becomes sortOrder ("",
                                // "desc" or "asc" from sortOptions) and label becomes the button
                                // text.
                                if (value != null) {
                                    sortOrder = value;
                                    sort.setText(label);
                                    // The sort text is greyed only for the default option, whose
                                    // value is empty; any other choice stays highlighted.
                                    if (value.isEmpty()) {
                                        sort.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                                    } else {
                                        sort.setTextColor(getResources().getColor(R.color.color_yellow1));
                                    }
                                    page = 1;
                                    loadQuestions();
                                }
                            }
                        });
                break;

        }
    }

    /**
     * Closes the soft keyboard for the host activity's window.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet. In that case there is
        // no token to close the keyboard with, so nothing is done.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            m.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The list the adapter displays. It is set on each successful page-1 load, set to null when
     * page 1 is empty, and appended to by later pages.
     */
    private List<ForumQuestionItem> questions;

    /**
     * Binds each ForumQuestionItem to an item_answers row.
     */
    private class QuestionAdapter extends BaseQuickAdapter<ForumQuestionItem, BaseViewHolder> {
        QuestionAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Called by BaseQuickAdapter for each visible row. The item is final so the click listener
         * can read its question ID.
         */
        @Override
        protected void convert(BaseViewHolder helper, final ForumQuestionItem item) {
            ImageLoader.with(mContext).load(item.getHeadPicUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            // The header reads "来自" + nickname + "的提问", and the avatar is loaded cropped to a
            // circle with a default placeholder.
            helper.setText(R.id.item_name, "来自" + item.getNickName() + "的提问");
            helper.setText(R.id.item_date, item.getCreateTime());

            ImageView hot = (ImageView) helper.getView(R.id.item_hot);
            ImageView jinghua = (ImageView) helper.getView(R.id.item_jinghua);
            ImageView zhiding = (ImageView) helper.getView(R.id.item_zhiding);
            // The hot, essence and top flags are strings, and a badge is shown only when its flag
            // equals "true" exactly.
            hot.setVisibility(item.getIsHot().equals("true") ? View.VISIBLE : View.GONE);
            jinghua.setVisibility(item.getIsTheEssence().equals("true") ? View.VISIBLE : View.GONE);
            zhiding.setVisibility(item.getIsTop().equals("true") ? View.VISIBLE : View.GONE);
            final SpannableString ss = new SpannableString(item.getTitle());
            // The leading spaces grow with the number of badges shown: 22 for all three, 16 for
            // two, 9 for one (the final else), and none when no badge is set.
            if (item.getIsHot().equals("true") && item.getIsTheEssence().equals("true") && item.getIsTop().equals("true")) {
                helper.setText(R.id.item_title, "                      " + item.getTitle());
            } else if (item.getIsHot().equals("true") && item.getIsTheEssence().equals("true")
                    || item.getIsTop().equals("true") && item.getIsHot().equals("true")
                    || item.getIsTop().equals("true") && item.getIsTheEssence().equals("true")) {
                helper.setText(R.id.item_title, "                " + item.getTitle());
            } else if (!item.getIsHot().equals("true") && !item.getIsTheEssence().equals("true")
                    && !item.getIsTop().equals("true")) {
                helper.setText(R.id.item_title, item.getTitle());
            } else helper.setText(R.id.item_title, "         " + item.getTitle());

            helper.setText(R.id.item_num, item.getAnswerNumber());

            // Tapping a row records its position first, so the answer-count event that follows can
            // update that row. It then opens the details screen with source "list".
            helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = helper.getLayoutPosition();
                    QuesAnswDetailsActivity.launch(getActivity(), item.getQuestionId(), "list");
                }
            });
        }
    }


    /**
     * Requests one page of 10 questions using the current page, typeQuery, sortOrder and search
     * text. The result either replaces the list or extends it, depending on page.
     */
    public void loadQuestions() {
        // Snapshot of the page this request is for. Callbacks compare it with the live page and
        // drop replies that a newer request has overtaken.
        final int requestPage = page;
        showLoading();
        ApiClient.getInstance().getQuestionList(page + "", "10", typeQuery, sortOrder,
                searchEditText.getText().toString()).subscribe(new ApiCallback<ForumQuestionPage>() {
            @Override
            public void onSuccess(ForumQuestionPage result) {
                // A reply for a page that is no longer current is ignored without touching the
                // list or the loading state.
                if (requestPage != page) {
                    return;
                }
                hideLoading();
                // Page 1 replaces the data. An empty or null reply clears the list and shows
                // emptyView.
                if (page == 1) {
                    if (result == null || result.getVal().size() <= 0) {
                        questions = null;
                        adapter.setNewData(questions);
                        adapter.setEmptyView(emptyView);
                    } else {
                        questions = result.getVal();
                        adapter.setNewData(questions);
                    }

                } else {
                    // An empty later page tells the adapter there is nothing more to load, which
                    // stops further load-more requests.
                    if (result == null || result.getVal().size() <= 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // New rows are appended to the shared list, which the adapter already
                        // holds, so notifying it is enough.
                        questions.addAll(result.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                }
                // Load-more is turned back on after every successful reply.
                adapter.setEnableLoadMore(true);
            }

            // The error path mirrors onSuccess and uses the same stale-reply check.
            @Override
            public void onError(ApiException ex) {
                if (requestPage != page) {
                    return;
                }
                // On a page-1 failure errorView is shown with its retry button. The toast appears
                // only when the list still has rows to show.
                if (page == 1) {
                    adapter.setNewData(questions);
                    adapter.setEmptyView(errorView);
                    if (questions == null || questions.size() <= 0) {

                    } else {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // The page is stepped back so the next load-more asks for the same page again,
                    // e.g. a failed page 3 leaves page at 2.
                    page--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }
                hideLoading();
            }
        });
    }

    /**
     * Stays true until the visibility hint first turns false.
     */
    private boolean firstVisible = true;

    /**
     * Starts the stay-time clock whenever the fragment becomes visible to the user and reports it
     * when it is hidden again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            StayTimeTracker.recordQaListEnter(getContext());
        } else {
            // The first time the hint turns false no duration is reported; every later false
            // reports one.
            if (!firstVisible) {
                StayTimeTracker.reportQaListDuration(getContext());
            }
            firstVisible = false;
        }
    }

    // Data for filtering
    private List<IdNameItem> sellTypes;
    /**
     * Each category list is filled by loadFilterTypes and stays null until that request succeeds.
     */
    private List<IdNameItem> buildingTypes;
    private List<IdNameItem> blockTypes;
    private List<IdNameItem> decorationTypes;
    private List<IdNameItem> otherTypes;
    /**
     * The comma-joined IDs selected in each group. The empty string means nothing is chosen in
     * that group.
     */
    private String sellTypeIds = "";
    private String buildingTypeIds = "";
    private String blockTypeIds = "";
    private String decorationTypeIds = "";
    private String otherTypeIds = "";
    /**
     * All selected IDs joined with commas and sent as the type parameter, with "" when no type is
     * chosen.
     */
    private String typeQuery = "";
    /**
     * The sort value sent with each request: "" by default, or "desc" or "asc".
     */
    private String sortOrder = "";
    /**
     * The three sort choices shown by the sort popup, built in loadFilterTypes.
     */
    private List<IdNameItem> sortOptions;


    /**
     * 获取问答类型
     */
    public void loadFilterTypes() {
        // Fetches the question categories once and sorts each type into a group by its category's
        // name. The filter lists and sortOptions are set only when this call succeeds.
        ApiClient.getInstance().getQuestionTypes().subscribe(
                new ApiCallback<List<TypeCategory>>() {
                    @Override
                    public void onSuccess(List<TypeCategory> result) {
                        // The lists are rebuilt from scratch on every success, so a repeat call
                        // does not duplicate entries.
                        sellTypes = new ArrayList<IdNameItem>();
                        buildingTypes = new ArrayList<IdNameItem>();
                        blockTypes = new ArrayList<IdNameItem>();
                        decorationTypes = new ArrayList<IdNameItem>();
                        otherTypes = new ArrayList<IdNameItem>();
                        // A category whose name matches none of the five known names is skipped,
                        // and its types never appear in the popup.
                        for (int i = 0; i < result.size(); i++) {
                            if (result.get(i).getName().equals("买房卖房")) {
                                for (int j = 0; j < result.get(i).getTypeList().size(); j++) {
                                    IdNameItem item = new IdNameItem(result.get(i).getTypeList().get(j).getId()
                                            , result.get(i).getTypeList().get(j).getName());
                                    sellTypes.add(item);
                                }

                            }
                            if (result.get(i).getName().equals("楼盘")) {
                                for (int j = 0; j < result.get(i).getTypeList().size(); j++) {
                                    IdNameItem item = new IdNameItem(result.get(i).getTypeList().get(j).getId()
                                            , result.get(i).getTypeList().get(j).getName());
                                    buildingTypes.add(item);
                                }

                            }
                            if (result.get(i).getName().equals("板块")) {
                                for (int j = 0; j < result.get(i).getTypeList().size(); j++) {
                                    IdNameItem item = new IdNameItem(result.get(i).getTypeList().get(j).getId()
                                            , result.get(i).getTypeList().get(j).getName());
                                    blockTypes.add(item);
                                }

                            }

                            if (result.get(i).getName().equals("装修")) {

                                for (int j = 0; j < result.get(i).getTypeList().size(); j++) {
                                    IdNameItem item = new IdNameItem(result.get(i).getTypeList().get(j).getId()
                                            , result.get(i).getTypeList().get(j).getName());
                                    decorationTypes.add(item);
                                }
                            }
                            if (result.get(i).getName().equals("其他")) {

                                for (int j = 0; j < result.get(i).getTypeList().size(); j++) {
                                    IdNameItem item = new IdNameItem(result.get(i).getTypeList().get(j).getId()
                                            , result.get(i).getTypeList().get(j).getName());
                                    otherTypes.add(item);
                                }
                            }
                        }

                        // The sort options are built here together with the categories, in the
                        // order default, newest first, oldest first.
                        sortOptions = new ArrayList<>();
                        IdNameItem option1 = new IdNameItem("", "默认排序");
                        sortOptions.add(option1);
                        IdNameItem option2 = new IdNameItem("desc", "按提问时间倒序");
                        sortOptions.add(option2);
                        IdNameItem option3 = new IdNameItem("asc", "按提问时间正序");
                        sortOptions.add(option3);
                    }

                    @Override
                    public void onError(ApiException ex) {
                    }
                });
    }

    public void prepareFilter() {

    }

}
