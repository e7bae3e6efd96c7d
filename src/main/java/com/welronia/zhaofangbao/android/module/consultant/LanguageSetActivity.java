/*
 * Screen that lists the user's saved phrases, adds new ones through PhraseDialog and deletes
 * single rows. loadLanguages fetches the list for the stored user id. When page is 1 it replaces
 * the adapter data; otherwise it appends to languageList. Add and delete both wait for the server
 * to succeed before changing what is shown: an add reloads the whole list, and a delete drops the
 * row from languageList.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LanguageListResponse;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.List;

public class LanguageSetActivity extends BaseTitleBarActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private LanguageAdapter adapter;
    /**
     * Only ever set to 1 in this class, so responses take the replace branch unless something else
     * raises it.
     */
    private int page = 1;
    /**
     * Null after an empty first page; the append branch and deleteLanguage both call methods on
     * it, so they need a non-empty page to have loaded first.
     */
    private List<LanguageListResponse.LanguageItem> languageList;

    public void loadLanguages() {
        Logger.logInfo("httpList---" + page);
        hideLoading();
        ApiClient.getInstance()
                .getLanguageList(GlobalSPUtils.getUserInfo().getId() + "")
                .subscribe(new ApiCallback<LanguageListResponse>() {
                    @Override
                    public void onSuccess(LanguageListResponse response) {
                        // A null response or an empty list clears the adapter, which lets the
                        // empty view set in initData show.
                        if (page == 1) {
                            if (response != null && response.getList().size() > 0) {
                                languageList = response.getList();
                                adapter.setNewData(languageList);

                            } else {
                                languageList = null;
                                adapter.setNewData(languageList);
                            }
                        } else {
                            // Later pages add to the existing list and report load-more complete;
                            // an empty page reports loadMoreEnd.
                            if (response != null && response.getList().size() > 0) {
                                languageList.addAll(response.getList());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        dismissLoading();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }


    @OnClick(R.id.add)
    public void onViewClicked() {
        final PhraseDialog dialog = new PhraseDialog(activity);
        dialog.setListener(new PhraseDialog.PhraseListener() {
            @Override
            public void onResult(String s) {

                hideKeyboard();

                dialog.dismiss();

                hideLoading();
                ApiClient.getInstance()
                        .addLanguage(GlobalSPUtils.getUserInfo().getId() + "", s)
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                dismissLoading();
                                // The list is reloaded from the server instead of inserting the
                                // new phrase locally.
                                loadLanguages();
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                e.printStackTrace();
                                dismissLoading();
                                AppMsgUtils.showInfo(activity, e.message);
                            }
                        });

            }

        });
        dialog.show();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_set;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleBar(-1, R.string.consultant_languageset, -1, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LanguageAdapter(R.layout.item_language_set);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner stops at once rather than when the reload returns; page is reset so
                // the response replaces the list.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadLanguages();
            }
        });
        // Set before the first load so an empty first page has a view to display.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadLanguages();

    }


    /**
     * Shows each phrase's content in item_title and sends item_del clicks to deleteLanguage.
     */
    private class LanguageAdapter extends BaseQuickAdapter<LanguageListResponse.LanguageItem, BaseViewHolder> {

        LanguageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final LanguageListResponse.LanguageItem item) {
            helper.setText(R.id.item_title, item.getContent());

            helper.getView(R.id.item_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is captured on every bind, so a recycled row deletes the phrase it
                    // currently shows.
                    deleteLanguage(item.getId(), helper.getLayoutPosition());
                }
            });
        }

    }

    /**
     * The row is matched by id in languageList, which must be the list the adapter shows. The
     * row is removed locally only after the server confirms the delete.
     */
    private void deleteLanguage(final String id, final int position) {
        ApiClient.getInstance()
                .deleteLanguage(id)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only the first matching id is removed; if none matches, the list stays
                        // the same but the adapter is still refreshed.
                        for (int i = 0; i < languageList.size(); i++) {
                            if (id.equals(languageList.get(i).getId())) {
                                languageList.remove(i);
                                break;
                            }
                        }
                        adapter.setNewData(languageList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showInfo(activity, e.message);
                    }
                });
    }
}
