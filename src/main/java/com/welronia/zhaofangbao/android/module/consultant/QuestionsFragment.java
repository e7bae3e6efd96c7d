/*
 * Shows a paged list of questions and answers for the account id passed in the host activity's
 * intent, with pull-to-refresh and load-more. When that id matches the logged-in user, rows come
 * from getMyQuestions and show delete and answer controls. For any other account, rows come from
 * getAccountQuestions and are converted from QaPage entries into QuestionEntry. Refresh,
 * load-more, resume, delete and answer all share currentPage, and each reload goes through
 * loadQuestions, which drops any reply whose page no longer matches currentPage. Tapping an
 * unanswered own question stores its id and asks the host AdviserDetailsActivity to show an input
 * box; submitAnswer then posts the answer for that stored id.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.QaPage;
import com.welronia.zhaofangbao.android.entry.QuestionEntry;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问答列表界面
 */
public class QuestionsFragment extends BaseFragment {


    /**
     * ButterKnife binds this in onCreateView and clears it in onDestroyView, so it is null outside
     * the view's lifetime.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BaseQuickAdapter<QuestionEntry, BaseViewHolder> adapter;
    /**
     * Set as the adapter's empty view when page 1 fails; its retry text loads again with the
     * current page number.
     */
    private View errorView;
    /**
     * Set as the adapter's empty view when page 1 comes back with no rows.
     */
    private View emptyView;
    /**
     * Rows backing the adapter: page 1 replaces or refills it and later pages append to it. An
     * empty page 1 sets it to null.
     */
    private List<QuestionEntry> questions = new ArrayList<>();
    /**
     * Holds one later page from the other-account endpoint before it is appended to questions.
     */
    private List<QuestionEntry> newQuestions = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Account whose questions are listed, read from the host intent's ACCOUNTID extra. Comparing
     * it with the logged-in user's id as text picks both the endpoint and the owner-only controls.
     */
    private String accountId = "";
    /**
     * Page number sent with the next request, starting at 1. Load-more raises it before loading,
     * and a failed later page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Id of the unanswered question the owner tapped last; submitAnswer sends this value.
     */
    private String questionId;


    // 初始化列表、空布局、错误布局与刷新加载
    private void initList() {
        final LinearLayoutManager mPlaceLayout = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mPlaceLayout);
        // Each row binds one QuestionEntry into item_wenda. convert runs again for recycled rows,
        // so every visibility is set in both branches to undo state left by an earlier item.
        adapter = new BaseQuickAdapter<QuestionEntry, BaseViewHolder>(R.layout.item_wenda) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, final QuestionEntry item) {
                LinearLayout layout1 = baseViewHolder.getView(R.id.layout1);
                LinearLayout layout2 = baseViewHolder.getView(R.id.layout2);
                ImageView img = (ImageView) baseViewHolder.getView(R.id.item_img);
                ImageView del = (ImageView) baseViewHolder.getView(R.id.item_del);
                baseViewHolder.setText(R.id.item_content, item.getTitle());
                baseViewHolder.setText(R.id.item_answer, item.getAnswerContent());
                // The image and delete icons appear only when the listed account is the logged-in
                // user.
                if (!(accountId).equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                    img.setVisibility(View.GONE);
                    del.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    del.setVisibility(View.VISIBLE);
                }
                // The question block always shows; the answer block shows only for entries marked
                // as answered.
                if (item.isIsAnswer()) {
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                } else {
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.GONE);
                }
                layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty answer lets the owner answer in place, and for anyone else the
                        // tap does nothing. A non-empty answer opens a detail screen instead.
                        if (item.getAnswerContent().isEmpty()) {
                            if ((accountId).equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                                // Stored before the input box opens so submitAnswer knows which
                                // question the typed answer belongs to.
                                questionId = item.getQuestionId();
                                ((AdviserDetailsActivity) mContext).showInputBox();
                            }
                        } else {
                            // A missing type or consultantQuestion opens ConQuestActivity; any
                            // other type opens QuesAnswDetailsActivity with the list flag.
                            if (item.getType() == null || item.getType().equals("consultantQuestion")) {
                                ConQuestActivity.launch(mContext, item.getQuestionId());
                            } else {
                                QuesAnswDetailsActivity.launch(getActivity(), item.getQuestionId(), "list");
                            }
                        }
                    }
                });
                // Tapping the answer block opens the detail screen whether or not the viewer owns
                // the list.
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getType() == null || item.getType().equals("consultantQuestion")) {
                            ConQuestActivity.launch(mContext, item.getQuestionId());
                        } else {
                            QuesAnswDetailsActivity.launch(getActivity(), item.getQuestionId(), "list");
                        }
                    }
                });

                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteQuestion(item.getQuestionId());
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);

        // Inflated against the list's parent for its layout params but not attached; the adapter
        // places it when it has no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view2, (ViewGroup) recyclerView.getParent(), false);
        TextView reTry = (TextView) errorView.findViewById(R.id.tv_retry);
        reTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestions();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                swipeRefreshLayout.setRefreshing(false);
                // Refresh restarts from page 1 so the reply replaces the list. A reply still
                // pending for a higher page is then dropped by the page check in loadQuestions.
                currentPage = 1;
                loadQuestions();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.setEnableLoadMore(true);
                // Moves to the next page before requesting it. If the request fails, loadQuestions
                // steps back: for example, page 3 fails, currentPage returns to 2, and the next
                // load-more asks for 3 again.
                currentPage++;
                loadQuestions();
            }
        }, recyclerView);
        // Registered up front so an empty first load shows it.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initList, which uses recyclerView and swipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        // accountId must be set before any row binds or any load runs, since both compare it with
        // the user id.
        accountId = activity.getIntent().getStringExtra("ACCOUNTID");
        initList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1, so the result replaces the list.
        currentPage = 1;
        loadQuestions();
    }

    // 加载问答列表：本人账号与他人账号走不同接口
    public void loadQuestions() {
        // Captures the page this request is for. Each callback ignores a reply that no longer
        // matches currentPage, e.g. a page-2 reply arriving after a refresh has set currentPage to
        // 1.
        final int requestPage = currentPage;

        Map<String, String> query = new HashMap<>();
        query.put("accountId", accountId);
        query.put("currentPage", currentPage + "");
        query.put("pageSize", "10");
        // The user's own list and another account's list use different endpoints and reply shapes.
        if ((accountId).equals(GlobalSPUtils.getUserInfo().getId() + "")) {
            ApiClient.getInstance().getMyQuestions(query)
                    .subscribe(new ApiCallback<List<QuestionEntry>>() {
                        @Override
                        public void onSuccess(List<QuestionEntry> questionEntries) {
                            if (requestPage != currentPage) {
                                return;
                            }
                            if (currentPage == 1) {
                                if (questionEntries != null && questionEntries.size() > 0) {
                                    // Page 1 takes the returned list itself as the backing list.
                                    questions = questionEntries;
                                    adapter.setNewData(questions);
                                } else {
                                    // An empty or missing page 1 clears the rows so the adapter
                                    // falls back to its empty view.
                                    questions = null;
                                    //显示空布局
                                    adapter.setNewData(questions);
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (questionEntries != null && questionEntries.size() > 0) {
                                    // A later page appends and redraws; an empty later page tells
                                    // the adapter there is nothing more to load.
                                    questions.addAll(questionEntries);
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                            // Load-more is switched on after every accepted reply.
                            adapter.setEnableLoadMore(true);
                        }

                        @Override
                        public void onFailure(ErrorHandler.ApiException e) {
                            if (requestPage != currentPage) {
                                return;
                            }
                            if (currentPage == 1) {
                                //显示错误布局
                                adapter.setNewData(questions);
                                adapter.setEmptyView(errorView);
                                if (questions != null && questions.size() > 0) {
                                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                                }
                            } else {
                                // A failed later page steps currentPage back so the next load-more
                                // asks for the same page.
                                currentPage--;
                                adapter.loadMoreFail();
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                            }
                        }
                    });
        } else {
            // Another account's questions arrive as a QaPage and are converted row by row into
            // QuestionEntry.
            ApiClient.getInstance().getAccountQuestions(query)
                    .subscribe(new ApiCallback<QaPage>() {
                        @Override
                        public void onSuccess(QaPage qaPage) {
                            new Gson().toJson(qaPage);
                            if (requestPage != currentPage) {
                                return;
                            }
                            if (currentPage == 1) {
                                if (qaPage != null && qaPage.getVal().size() > 0) {
                                    // An earlier empty page 1 may have set questions to null, so
                                    // the list is recreated before it is cleared and refilled.
                                    if (questions == null) {
                                        questions = new ArrayList<>();
                                    }
                                    questions.clear();
                                    for (int i = 0; i < qaPage.getVal().size(); i++) {
                                        QuestionEntry questionEntry = new QuestionEntry();
                                        questionEntry.setTitle(qaPage.getVal().get(i).getQuestion());
                                        questionEntry.setAnswerContent(qaPage.getVal().get(i).getAnswer());
                                        // Casting to long before appending makes the id text a
                                        // whole number with no decimal part.
                                        questionEntry.setQuestionId((long) qaPage.getVal().get(i).getQuestionId() + "");
                                        // The answered flag comes from whether the answer text is
                                        // non-empty.
                                        questionEntry.setIsAnswer(qaPage.getVal().get(i).getAnswer().isEmpty() ? false : true);
                                        questionEntry.setType(qaPage.getVal().get(i).getType());
                                        questions.add(questionEntry);
                                    }
                                    adapter.setNewData(questions);
                                } else {
                                    questions = null;
                                    //显示空布局
                                    adapter.setNewData(questions);
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                // Each later page is built in a fresh list and then appended to
                                // questions.
                                newQuestions = new ArrayList<>();
                                if (qaPage != null && qaPage.getVal().size() > 0) {
                                    for (int i = 0; i < qaPage.getVal().size(); i++) {
                                        QuestionEntry questionEntry = new QuestionEntry();
                                        questionEntry.setTitle(qaPage.getVal().get(i).getQuestion());
                                        questionEntry.setAnswerContent(qaPage.getVal().get(i).getAnswer());
                                        questionEntry.setQuestionId((long) qaPage.getVal().get(i).getQuestionId() + "");
                                        questionEntry.setIsAnswer(qaPage.getVal().get(i).getAnswer().isEmpty() ? false : true);
                                        questionEntry.setType(qaPage.getVal().get(i).getType());
                                        newQuestions.add(questionEntry);
                                    }
                                    questions.addAll(newQuestions);
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                            adapter.setEnableLoadMore(true);
                        }

                        @Override
                        public void onFailure(ErrorHandler.ApiException e) {
                            if (requestPage != currentPage) {
                                return;
                            }
                            if (currentPage == 1) {
                                //显示错误布局
                                adapter.setNewData(questions);
                                adapter.setEmptyView(errorView);
                                if (questions != null && questions.size() > 0) {
                                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                                }
                            } else {
                                // Same step-back as in the own-account branch, so the same page is
                                // asked for again.
                                currentPage--;
                                adapter.loadMoreFail();
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                            }
                        }
                    });
        }
    }

    //删除问答
    public void deleteQuestion(String questionId) {
        // Success and failure both reload page 1, so the list shows the server's state either way.
        Map<String, String> map = new HashMap<>();
        map.put("questionId", questionId);
        ApiClient.getInstance().deleteQuestion(map)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        currentPage = 1;
                        loadQuestions();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        currentPage = 1;
                        loadQuestions();
                    }
                });
    }

    //提交回答
    public void submitAnswer(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Uses the id stored when the owner tapped an unanswered row.
        map.put("questionId", questionId);
        ApiClient.getInstance().answerQuestion(map)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        currentPage = 1;
                        loadQuestions();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        // Failure messages containing "The" are only logged, and others are shown
                        // to the user. Page 1 reloads in both cases.
                        if (!e.message.contains("The")) {
                            AppMsgUtils.showInfo(activity, e.message);
                        }
                        currentPage = 1;
                        loadQuestions();
                    }
                });
    }
}
