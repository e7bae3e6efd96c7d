/*
 * Shows the signed-in user's own questions as a paged list with pull-to-refresh, load-more, an
 * empty view and a retry view, plus a swipe-revealed delete button on each row. pageNum is shared
 * by every path that triggers a load (refresh, load-more, retry, delete and the QUESANSW event),
 * and loadQuestions reads it both when the request starts and when the answer arrives, so an
 * answer for a page the user has since left is dropped. Page 1 replaces the list; later pages are
 * appended to the questions list. Every request is added to one CompositeDisposable that is
 * cleared in onDestroyView. setupViews needs the ButterKnife bind in onCreateView to have run
 * first.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.PageResultText;
import com.welronia.zhaofangbao.android.module.consultant.ConQuestActivity;
import com.welronia.zhaofangbao.android.module.find.QuesAnswActivity;
import com.welronia.zhaofangbao.android.module.find.QuesAnswDetailsActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * my question
 */
public class MyQuestionFragment extends BaseFragment {

    /**
     * Set in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * One-based page number: load-more raises it, a failed load-more lowers it again, and refresh,
     * events and deletes reset it to 1.
     */
    private int pageNum = 1;
    private QuestionAdapter adapter;
    /**
     * Holds the rows from page 1; later pages are added to this same list rather than handed to
     * the adapter again. It is null after an empty first page.
     */
    private List<PageResultText.QuestionItem> questions;
    private View emptyView;
    private View errorView;
    /**
     * Every subscription from loadQuestions and deleteQuestion is added here so that all of them
     * can be dropped together when the view goes.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * The arguments bundle is empty, so the fragment carries no state in from its creator.
     */
    public static MyQuestionFragment newInstance() {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the current page of the user's questions.
     */
    private void loadQuestions() {
        // Snapshot of the page this request asks for. For example, the user scrolls to page 2 and
        // then pulls to refresh; pageNum is back to 1, so the late page-2 answer sees 2 != 1 and
        // is ignored.
        final int requestPage = pageNum;
        // Page number and page size of 20 are sent as strings.
        ApiClient.getInstance().getMyQuestions(pageNum + "", "20").subscribe(new ApiCallback<PageResultText>() {

            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
            }

            @Override
            public void onSuccess(PageResultText page) {
                // Drops answers that are no longer for the current page.
                if (requestPage != pageNum) {
                    return;
                }
                // The first page replaces whatever is shown. An empty or null page leaves no data,
                // so the empty view with its ask button appears.
                if (pageNum == 1) {
                    if (page != null && page.getVal().size() > 0) {
                        questions = page.getVal();
                        adapter.setNewData(questions);
                    } else {
                        questions = null;
                        adapter.setNewData(questions);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // Later pages are appended. An empty page tells the adapter that the list has
                    // ended.
                    if (page != null && page.getVal().size() > 0) {
                        questions.addAll(page.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Load-more is switched back on after every successful answer, including an empty
                // first page.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                if (requestPage != pageNum) {
                    return;
                }
                // A first-page failure keeps any earlier rows and sets the error view as the empty
                // view, so it only shows when there are no rows. The toast is added only when old
                // rows hide that view.
                if (pageNum == 1) {
                    adapter.setNewData(questions);
                    adapter.setEmptyView(errorView);
                    if (questions != null && questions.size() > 0) {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps back so the next load-more asks for the same page again. For example,
                    // if page 3 fails, pageNum returns to 2 and the next scroll raises it to 3
                    // again.
                    pageNum--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        // Returns true so that the @Subscribe handler below can take part in event delivery.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Has to come before setupViews, which uses the bound recyclerView and swipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuestionAdapter(R.layout.item_my_question);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the reload itself runs without a visible
                // progress state.
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                loadQuestions();
            }
        });
        // Raises the page before loading; a failure in loadQuestions undoes the raise.
        adapter.setOnLoadMoreListener(() -> {
            adapter.setEnableLoadMore(true);
            pageNum++;
            loadQuestions();
        }, recyclerView);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it when there is no data.
        emptyView = getLayoutInflater().inflate(R.layout.item_house_source_empty1, (ViewGroup) recyclerView.getParent(), false);
        TextView tiwen = (TextView) emptyView.findViewById(R.id.tiwen);
        tiwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuesAnswActivity.start(getActivity());
            }
        });
        // Retry reloads whatever page pageNum holds. After a first-page failure that is still page
        // 1.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tv_retry = (TextView) errorView.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadQuestions();
            }
        });
        //顾问屏蔽问答
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            tiwen.setVisibility(View.GONE);
        }
        // Set before the first load, so the empty state is ready if page 1 comes back empty.
        adapter.setEmptyView(emptyView);
        loadQuestions();
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach this fragment.
        requests.clear();
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        // Only QUESANSW events whose value is the Boolean.TRUE instance trigger a reload from page
        // 1. The check compares references, and autoboxed true yields that same instance.
        if (event.type == AppEvent.EventType.QUESANSW && event.value == Boolean.TRUE) {
            pageNum = 1;
            loadQuestions();
        }
    }

    /**
     * Deletes one question by id and type. Success and failure both reload from page 1, so the
     * list shows the server's current state either way.
     */
    public void deleteQuestion(String questionId, String type) {
        ApiClient.getInstance().deleteMyQuestion(questionId + "", type).subscribe(new ApiCallback<ApiResult>() {

            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
            }

            @Override
            public void onSuccess(ApiResult result) {
                pageNum = 1;
                loadQuestions();
            }

            @Override
            public void onFailure(ErrorHandler.ApiException ex) {
                ex.printStackTrace();
                pageNum = 1;
                loadQuestions();
            }
        });
    }

    /**
     * Binds question rows and tracks the single row whose slide menu is open, so that at most one
     * stays open at a time.
     */
    private class QuestionAdapter extends BaseQuickAdapter<PageResultText.QuestionItem, BaseViewHolder> implements LeftSlideView.SlidingButtonListener {

        /**
         * The row whose menu is open, or null when none is open.
         */
        private LeftSlideView openedSlideView = null;

        QuestionAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * 关闭View
         */
        public void closeOpenedView() {
            // Expects a row to be open.
            openedSlideView.close();
            openedSlideView = null;
        }

        /**
         * 判断是否有左滑View未关闭
         */
        public Boolean hasOpenedView() {
            return openedSlideView != null;
        }

        @Override
        protected void convert(BaseViewHolder helper, PageResultText.QuestionItem item) {
            helper.setText(R.id.item_title, item.getQuestion());
            helper.setText(R.id.item_date, item.getQuestionTime());
            // The answer count is wrapped in a coloured font tag and rendered through
            // Html.fromHtml.
            helper.setText(R.id.item_num, Html.fromHtml("<font color='#FFAA00'>（" + item.getIsQuestion() + "）</font> 人回答"));
            ((LeftSlideView) helper.getView(R.id.leftSlideView)).setSlidingButtonListener(this);

            // Sets the content part of each row to the full screen width every time the row is
            // bound.
            helper.getView(R.id.layout_content).getLayoutParams().width = com.ashokvarma.bottomnavigation.utils.Utils.getScreenWidth(mContext);
            helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While any row is open, a tap on content only closes that row and does not
                    // navigate.
                    if (hasOpenedView()) {
                        closeOpenedView();
                    } else {
                        // Rows with an answer count of "0" do not open a detail screen.
                        if ("0".equals(item.getIsQuestion())) {
                            return;
                        }
                        // Chooses the screen by type: "consultantQuestion" and "newHouse" have
                        // their own screens, and every other type opens the general question
                        // detail in "release" mode.
                        if ("consultantQuestion".equals(item.getType())) {
                            ConQuestActivity.launch(mContext, item.getQuestionId());
                        } else if ("newHouse".equals(item.getType())) {
                            NewHouseDetailActivity.startDetail(getActivity(), item.getBuildingId(), item.getHmfPosterPic());
                        } else {
                            QuesAnswDetailsActivity.launch(getActivity(), item.getQuestionId(), "release");
                        }
                    }
                }
            });
            helper.getView(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the delete, which reloads from page 1 when it finishes, then closes
                    // the row's open menu.
                    deleteQuestion(item.getQuestionId(), item.getType());
                    closeOpenedView();
                }
            });
        }

        @Override
        public void onMenuOpened(View view) {
            // Records the row whose menu has just opened.
            openedSlideView = (LeftSlideView) view;
        }

        @Override
        public void onSlideTouched(LeftSlideView leftSlideView) {
            // Touching a different row closes the one left open; touching the open row itself
            // leaves it open.
            if (hasOpenedView() && openedSlideView != leftSlideView) {
                closeOpenedView();
            }
        }
    }
}
