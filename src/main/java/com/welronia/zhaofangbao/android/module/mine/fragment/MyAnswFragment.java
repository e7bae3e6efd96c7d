/*
 * Shows the current user's answers as a paged list of 20 items, with pull-to-refresh, load-more,
 * and a retry button on the error view. pageIndex holds the page being requested. Each response is
 * checked against the page it was requested for, so late answers for another page are dropped.
 * Type-0 rows can slide open a menu whose button calls submitReply to change the answer's state
 * and then reload page 1. Request disposables are collected so that onDestroyView can drop pending
 * callbacks.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.ConsultantQuestionPage;
import com.welronia.zhaofangbao.android.module.consultant.ConQuestActivity;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;
import com.welronia.zhaofangbao.android.module.find.TalkDetailsActivity;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyAnswFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The list shown by the adapter. Page 1 replaces it, and later pages are appended to it in
     * place before the adapter is told to redraw.
     */
    private List<ConsultantQuestionPage.ConsultantQuestionItem> answers;
    private View emptyView;
    private View errorView;

    private AnswerAdapter adapter;
    /**
     * 1-based number of the page last requested. Load-more raises it, refresh and submitReply set
     * it back to 1, and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    private final CompositeDisposable requests = new CompositeDisposable();

    public static MyAnswFragment newInstance() {
        MyAnswFragment fragment = new MyAnswFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void loadAnswers() {
        // Captures the page this request is for. For example, if page 3 is loading and a refresh
        // sets pageIndex to 1, the late page-3 response has requestPage 3, which is not 1, and is
        // ignored.
        final int requestPage = pageIndex;
        ApiClient.getInstance()
                .getMyAnswers(pageIndex + "", 20 + "")
                .subscribe(new ApiCallback<ConsultantQuestionPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(ConsultantQuestionPage data) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // The first page replaces the list and shows the empty view when there are
                        // no items. Later pages append, or call loadMoreEnd when a page comes back
                        // empty.
                        if (pageIndex == 1) {
                            if (data != null && data.getVal().size() > 0) {
                                answers = data.getVal();
                                adapter.setNewData(answers);
                            } else {
                                answers = null;
                                adapter.setNewData(answers);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (data != null && data.getVal().size() > 0) {
                                answers.addAll(data.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is re-enabled after every accepted response, whichever branch
                        // ran.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (pageIndex == 1) {
                            // A failed first page keeps any items already listed and sets the
                            // error view. The toast is shown only when items are still on screen.
                            adapter.setNewData(answers);
                            adapter.setEmptyView(errorView);
                            if(answers!=null &&answers.size()>0) {
                                AppMsgUtils.showInfo(getActivity(),getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolls the page back so the next load-more asks for the same page
                            // again. For example, a failure on page 3 leaves pageIndex at 2, and
                            // the next scroll raises it to 3 again.
                            pageIndex--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(),getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // answers is still null here, so the adapter starts with no items.
        adapter = new AnswerAdapter(answers);
        recyclerView.setAdapter(adapter);
        emptyView = getLayoutInflater().inflate(R.layout.item_house_source_empty2, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryTV = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever page pageIndex currently holds.
        retryTV.setOnClickListener(view -> loadAnswers());
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is dismissed at once, not when the response arrives.
            swipeRefreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadAnswers();
        });

        adapter.setOnLoadMoreListener(() -> {
            adapter.setEnableLoadMore(true);
            pageIndex++;
            loadAnswers();

        }, recyclerView);
        // The empty view is set before the first load, so an empty list shows it until data comes
        // back.
        adapter.setEmptyView(emptyView);
        loadAnswers();
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach this fragment.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    /**
     * Sends the answer id and its type to setAnswerState. On success the list restarts from page
     * 1; a failure is only logged.
     */
    public void submitReply(String id,String type){
        ApiClient.getInstance().setAnswerState(id, type).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
            }

            @Override
            public void onSuccess(ApiResult data) {

                pageIndex = 1;
                loadAnswers();
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Renders two row layouts by item type. Type 0 has a slide-open menu and opens a detail screen
     * chosen by item type. Type 1 has no menu and opens only consultant questions. slidingItem
     * tracks the single row whose menu is open, if any.
     */
    private class AnswerAdapter extends BaseMultiItemQuickAdapter<ConsultantQuestionPage.ConsultantQuestionItem, BaseViewHolder> {
        private LeftSlideView slidingItem = null;


        AnswerAdapter(List<ConsultantQuestionPage.ConsultantQuestionItem> data) {
            super(data);
            addItemType(0, R.layout.item_my_answ);
            addItemType(1, R.layout.item_my_answ2);
        }

        /**
         * Must only be called while a row is open, because it dereferences slidingItem; afterwards
         * isItemOpened reports false.
         */
        public void closeSlidingItem() {
            slidingItem.close();
            slidingItem = null;
        }

        public Boolean isItemOpened() {
            return slidingItem != null;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsultantQuestionPage.ConsultantQuestionItem item) {
             if (item.getItemType() == 0) {

                 LeftSlideView leftSlideView;
                helper.setText(R.id.item_title, item.getQuestion());
                helper.setText(R.id.item_date, item.getAnswerTime());
                helper.setText(R.id.item_content, item.getAnswer());
                // The count from getIsQuestion is shown in orange inside full-width parentheses,
                // and it is visible only for "question" items.
                helper.setText(R.id.item_num, Html.fromHtml("<font color='#FFAA00'>（" + item.getIsQuestion() + "）</font> 人回答"));
                helper.setVisible(R.id.item_num, item.getType().equals("question"));
                leftSlideView = helper.getView(R.id.leftSlideView);

                leftSlideView.setSlidingButtonListener(new LeftSlideView.SlidingButtonListener() {
                    @Override
                    public void onMenuOpened(View v) {
                        slidingItem = (LeftSlideView) v;
                    }

                    @Override
                    public void onSlideTouched(LeftSlideView view) {
                        // Touching any row other than the open one closes the open menu first, so
                        // at most one menu stays open.
                        if (isItemOpened() && slidingItem != view) {
                            closeSlidingItem();
                        }
                    }
                });

                // The content area is stretched to the screen width, so it alone fills the visible
                // row.
                helper.getView(R.id.layout_content).getLayoutParams().width = Utils.getScreenWidth(mContext);
                helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When any menu is open, the first tap only closes it and does not
                        // navigate.
                        if (isItemOpened()) {
                            closeSlidingItem();
                            return;
                        }

                        // Each of the three known types opens its own screen; any other type does
                        // nothing.
                        switch (item.getType()) {
                            case "consultantQuestion":
                                ConQuestActivity.launch(mContext, item.getQuestionId());
                                break;
                            case "question":
                                QuesAnswDetailsActivity.launch(getActivity(), item.getQuestionId(), "release");

                                break;
                            case "reply":
                                TalkDetailsActivity.launch(getActivity(), item.getQuestionId());
                                break;
                        }

                    }
                });

                // Submits the state change for this answer, then closes the open menu.
                helper.getView(R.id.tv_set).setOnClickListener(view -> {
                    submitReply(item.getAnswerId(), item.getType());
                    closeSlidingItem();
                });
            }else {
                 helper.setText(R.id.item_title, item.getQuestion());
                 helper.setText(R.id.item_date, item.getAnswerTime());
                 helper.setText(R.id.item_content, item.getAnswer());
                 helper.setText(R.id.item_num, Html.fromHtml("<font color='#FFAA00'>（" + item.getIsQuestion() + "）</font> 人回答"));
                 helper.setVisible(R.id.item_num, item.getType().equals("question"));
                helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getType()) {
                            case  "consultantQuestion":
                                // An empty count leaves the tap without effect; otherwise a
                                // consultant question opens its screen, and no other type does
                                // anything.
                                if(item.getIsQuestion().isEmpty()) {
                                    return;
                                }
                                ConQuestActivity.launch(mContext, item.getQuestionId());
                                break;
                        }

                    }
                });
            }
        }
    }
}
