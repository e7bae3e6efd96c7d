/*
 * Shows one author's posts as a paged list, with pull-to-refresh, load-more, likes and, for the
 * author's own posts, delete. Each resume, refresh, retry or load-more sets `page` and calls
 * loadDynamics, which asks for 20 posts. A first page replaces `dynamics`; later pages are
 * appended to it. `dynamics` is the list the adapter shows, and the like and delete callbacks
 * change entries in it by adapter position and then hand it back to the adapter. authorId is sent
 * with every request and compared in every bound row, so setAuthorId is expected to run before the
 * fragment resumes.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.PostPageResult;
import com.welronia.zhaofangbao.android.entry.PostPageResult.PostItem;
import com.welronia.zhaofangbao.android.module.home.adapter.PersonalSpaceDynamicAdt;
import com.welronia.zhaofangbao.android.module.home.listener.OnItemClickListener2;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import java.util.ArrayList;
import java.util.List;

//动态
public class DynamicFragment extends BaseFragment {

    /**
     * Bound in onCreateView by ButterKnife, and set back to null by unbinder in onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private DynamicAdapter adapter;

    /**
     * Rows that likeDynamic and deleteDynamic index by adapter position. Those positions only line
     * up while this is the list last passed to setNewData.
     */
    private List<PostItem> dynamics = new ArrayList<>();
    /**
     * 1-based number of the page last requested. Resume and refresh set it to 1, load-more adds 1,
     * and a failed later page takes the 1 back off.
     */
    private int page = 1;

    /**
     * Sent as the author filter in each list request, and compared with the logged-in user's id to
     * decide whether rows show a delete icon.
     */
    private String authorId;

    /**
     * Shown by the adapter while the list has no rows. After a first-page failure, errorView takes
     * its place.
     */
    private View emptyView;
    private View errorView;

    Unbinder unbinder;

    /**
     * Depends on the bound views, so it runs only after ButterKnife.bind in onCreateView.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DynamicAdapter(R.layout.item_adviser_footer);
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView's parent without attaching, so it gets matching layout
        // params while the adapter alone places it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view2, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);

        // Retry reloads whatever `page` holds; after a first-page failure that is still 1.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDynamics();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once rather than when the reply comes back, so it
                // never waits on the network.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadDynamics();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // `page` is raised before the request. onError lowers it again, so after page 3
                // fails the next load-more asks for page 3 again.
                adapter.setEnableLoadMore(true);
                page++;
                loadDynamics();
            }
        }, recyclerView);

        adapter.setEmptyView(emptyView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before setupViews, which reads recyclerView and swipeRefreshLayout.
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        setupViews();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no list code may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads the first page, for example after the login page
        // opened by a like tap. Like counts and delete state are then read from the server again.
        page = 1;
        loadDynamics();
    }

    /**
     * 拉取顾问的动态列表
     */
    public void loadDynamics() {

        // The page is captured at request time, so the reply is handled for the page actually
        // asked for, even if a refresh has reset `page` in the meantime. The page size is fixed at
        // 20.
        final int requestPage = page;
        ApiClient.getInstance().getConsultantDynamicList(requestPage + "", "20", authorId)
                .subscribe(new ApiCallback<PostPageResult>() {
                    @Override
                    public void onSuccess(PostPageResult result) {

                        Logger.logDebug("getConsultantDynamicList,onSuccess:" + new Gson().toJson(result));

                        // A first page replaces the whole list. A null or empty result passes null
                        // to setNewData, which leaves the adapter with no rows, so its empty view
                        // shows.
                        if (requestPage == 1) {
                            if (result != null && result.getVal().size() > 0) {
                                dynamics = result.getVal();
                                adapter.setNewData(dynamics);
                            } else {
                                dynamics = null;
                                adapter.setNewData(dynamics);
                            }
                        } else {
                            // A later page is appended in place, and loadMoreComplete lets the
                            // footer ask for the next one. An empty page calls loadMoreEnd
                            // instead, which stops further load-more requests.
                            if (result != null && result.getVal().size() > 0) {
                                dynamics.addAll(result.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }

                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The existing rows are handed back and errorView becomes the empty view.
                        // That view appears only if no rows remain, so the toast is shown only
                        // when old rows are still visible.
                        if (page == 1) {

                            adapter.setNewData(dynamics);
                            adapter.setEmptyView(errorView);
                            if (dynamics != null && dynamics.size() > 0)    //网络错误，显示告警消息
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));

                        } else {
                            // loadMoreFail puts the footer into its failed state, and the
                            // load-more after that asks for the same page again.
                            page--;

                            adapter.loadMoreFail();

                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Sends an action code to the server. A failure is only printed and success is ignored, so the
     * calling flow never waits on it.
     */
    public void reportAction(String action) {
        ApiClient.getInstance().reportAction(action).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(ApiResult result) {

            }
        });
    }

    public void setAuthorId(String id) {
        authorId = id;
    }

    /**
     * Binds one post to a row of item_adviser_footer: text, a picture grid, like state and, for
     * the author's own posts, a delete icon.
     */
    private class DynamicAdapter extends BaseQuickAdapter<PostItem, BaseViewHolder> {
        DynamicAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PostItem item) {
            LinearLayout leftLayout = helper.getView(R.id.leftLayout);
            LinearLayout rightLayout = helper.getView(R.id.rightLayout);
            RecyclerView recyclerView = helper.getView(R.id.rv_picture);
            // A new three-column grid adapter is built on each bind, so a recycled row never keeps
            // the previous post's images.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            PersonalSpaceDynamicAdt personalSpaceAdt = new PersonalSpaceDynamicAdt(getContext());
            recyclerView.setAdapter(personalSpaceAdt);
            personalSpaceAdt.setItems(item.getImgList());
            personalSpaceAdt.setOnItemClickListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(int position, View v) {
                    // Collects every image URL of the post and opens the pager at the tapped
                    // index. With 5 images and the third tapped, the pager gets 5 URLs and starts
                    // at 2. A null image list gives an empty list.
                    ArrayList<String> dynamicPicture = new ArrayList<>();
                    if (item.getImgList() != null && item.getImgList().size() > 0) {
                        for (int i = 0; i < item.getImgList().size(); i++) {
                            dynamicPicture.add(item.getImgList().get(i).getImgUrl());
                        }
                    }
                    ImagePagerLauncher.showImagePager(getActivity(), dynamicPicture, position);
                }
            });
            // Only the left-hand layout is used in this list; the right-hand one is always hidden.
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            helper.setText(R.id.item_titles, item.getTitle());
            helper.setText(R.id.item_content, item.getContent());
            helper.setText(R.id.item_data, item.getAddTime());
            helper.setText(R.id.item_zan, String.valueOf(item.getLikeNumber()));
            ImageView zanImg = helper.getView(R.id.item_zanImg);
            LinearLayout layout = helper.getView(R.id.item_zanImgLayout);
            if (item.getIsLike() == 0) {//0未点赞 1点赞

                zanImg.setImageResource(R.drawable.icon_like_normal);

            } else {
                zanImg.setImageResource(R.drawable.icon_like_highlight);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Not logged in: go to the login page instead of liking
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                        return;
                    }

                    // Only a post not yet liked sends a like, so tapping a liked post does
                    // nothing. The position is read at tap time, not bind time.
                    if (item.getIsLike() == 0)
                        likeDynamic(item.getId() + "", "0", helper.getLayoutPosition());
                }
            });

            final ImageView imageView = helper.getView(R.id.del);
            // The ids are compared as strings, so the icon shows only when the listed author is
            // the logged-in user.
            if (authorId.equals(""+GlobalSPUtils.getUserInfo().getId())) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定删除吗？");
                        dialog.setListener(new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onResult(String result) {
                                // Only a non-empty dialog result leads to a delete. The position
                                // is read when the dialog answers.
                                if (!result.isEmpty()) {
                                    deleteDynamic(item.getId() + "", helper.getLayoutPosition());
                                    // This redraw happens before the server replies. The row
                                    // itself is removed only in deleteDynamic's success callback.
                                    DynamicAdapter.this.notifyDataSetChanged();
                                }
                            }
                        });
                        dialog.show();

                    }
                });
            } else {
                imageView.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Removes the row at `position` from `dynamics` only after the server confirms the delete. On
     * failure it shows the server's message and leaves the list unchanged.
     */
    public void deleteDynamic(String id, final int position) {
        ApiClient.getInstance().deletePost(id).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                AppMsgUtils.showInfo(activity, "删除成功");

                dynamics.remove(position);

                adapter.setNewData(dynamics);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }

    /**
     * Sends the like as the logged-in user, with the post id and a fixed "0". The change is
     * applied locally instead of reloading the list.
     */
    public void likeDynamic(String postId, String userId, final int positon) {
        ApiClient.getInstance().likePost(GlobalSPUtils.getUserInfo().getId() + "", postId, "0").subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The row is marked liked and its count raised by one, for example from 7 to 8, so
                // the heart turns highlighted on redraw.
                dynamics.get(positon).setIsLike(1);
                dynamics.get(positon).setLikeNumber(dynamics.get(positon).getLikeNumber() + 1);
                adapter.setNewData(dynamics);
                adapter.notifyDataSetChanged();

                // The follow-up action report is sent only when the stored user type is
                // "consultant".
                if(GlobalSPUtils.getString("USERTYPE").equals("consultant"))
                    reportAction("10002");
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                AppMsgUtils.showInfo(activity, e.message);
            }
        });
    }
}
