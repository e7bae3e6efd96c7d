/*
 * Shows a paged, pull-to-refresh list of talk articles and opens a talk's details when a row is
 * tapped. onCreateView binds the views, and setupList then installs the adapter and the refresh
 * and load-more listeners and loads page 1. Refresh resets page to 1, and load-more increments it
 * before calling loadTalks. loadTalks requests ten items for that page and on reply either
 * replaces or extends the list that the adapter displays. The page counter is shared state: a
 * reply whose page no longer matches is dropped, and a failed later page steps the counter back.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ArticlePage;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TalkFragment extends BaseFragment {

  /**
   * Attaches an empty arguments bundle; nothing is passed in.
   */
  public static TalkFragment newInstance() {
    TalkFragment fragment = new TalkFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private TalkAdapter talkAdapter;
  /**
   * One-based number of the page most recently requested; loadTalks checks each reply against it.
   */
  private int page = 1;
  /**
   * Same list instance the adapter receives through setNewData, so appending to it and calling
   * notifyDataSetChanged updates the rows.
   */
  private List<ArticlePage.ArticleItem> talks;

  private void setupList() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    talkAdapter = new TalkAdapter(R.layout.item_talk);
    recyclerView.setAdapter(talkAdapter);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Hides the spinner at once instead of waiting for the reply; the list itself shows the
        // outcome.
        swipeRefreshLayout.setRefreshing(false);
        page = 1;
        loadTalks();
      }
    });
    talkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        talkAdapter.setEnableLoadMore(true);
        // Advances before the request is sent; onError steps it back if this page fails.
        ++page;
        loadTalks();
      }
    }, recyclerView);
    // The adapter shows this whenever its data is empty, including after a page-1 reply with no
    // items.
    talkAdapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);
    // Loads page 1 each time the view is created.
    loadTalks();
  }

  Unbinder unbinder;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    // Binding must come before setupList, which uses recyclerView and swipeRefreshLayout.
    unbinder= ButterKnife.bind(this, root);
    setupList();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields, which stay null until the next onCreateView binds them again.
    unbinder.unbind();
  }

  private class TalkAdapter extends BaseQuickAdapter<ArticlePage.ArticleItem, BaseViewHolder> {
    BaseQuickAdapter.OnItemClickListener itemClickListener;

    TalkAdapter(int layoutResId) {
      super(layoutResId);
      setOnItemClickListener(itemClickListener=new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // getItem returns null for a position outside the data, so such a click is ignored.
          ArticlePage.ArticleItem item=getItem(position);
          if(item==null)
            return;
          TalkDetailsActivity.launch(TalkFragment.this.getActivity(),item.getId());
        }
      });
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlePage.ArticleItem item) {
      // Center-crops the cover and then rounds its corners with a radius of 2; if loading fails,
      // the no-image drawable is shown instead.
      RequestOptions option = new RequestOptions()
              .centerCrop()
              .transform(new RoundedCornersTransformation(TalkFragment.this.getContext(), 2));
      Glide.with(mContext)
              .load(item.getShowPic())
              .apply(option)
              .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
              .into((ImageView) helper.getView(R.id.item_head));

      helper.setText(R.id.item_date, item.getTimes());
      ImageView item_hot = (ImageView) helper.getView(R.id.item_hot);
      ImageView item_jinghua = (ImageView) helper.getView(R.id.item_jinghua);
      ImageView item_zhiding = (ImageView) helper.getView(R.id.item_zhiding);
      // Flags arrive as strings, so only the exact text "true" shows a badge; any other value
      // hides it with GONE.
      item_hot.setVisibility(item.getIsHot().equals("true") ? View.VISIBLE : View.GONE);
      item_jinghua.setVisibility(item.getIsTheEssence().equals("true") ? View.VISIBLE : View.GONE);
      item_zhiding.setVisibility(item.getIsTop().equals("true") ? View.VISIBLE : View.GONE);
      // Leading spaces leave room for the hot and essence badges at the start of the title. Both
      // flags set gets the widest gap, one flag a shorter gap, and neither flag no gap; the top
      // flag does not change the padding. For example, hot true with essence false takes the
      // middle branch.
      if (item.getIsHot().equals("true") && item.getIsTheEssence().equals("true")) {
        helper.setText(R.id.item_title, "                   #" + item.getTitle() + "#");
      } else if (item.getIsHot().equals("true") || item.getIsTheEssence().equals("true")) {
        helper.setText(R.id.item_title, "         #" + item.getTitle() + "#");
      } else {
        helper.setText(R.id.item_title, "#" + item.getTitle() + "#");
      }
      // Joins getReadNum and getViewNum with fixed labels into one line.
      helper.setText(R.id.item_red, item.getReadNum() + "参与 · " + item.getViewNum() + "阅读");
    }
  }


  // Page 1 replaces the list; later pages are appended to it.
  public void loadTalks() {
    // Captured so the reply can be matched to the page that was current when the request was sent.
    final int requestPage = page;
    // Sends the page number and a page size of 10 as strings.
    ApiClient.getInstance().getArticlePage(page + "", "10")
            .subscribe(new ApiCallback<ArticlePage>() {
              @Override
              public void onSuccess(ArticlePage model) {
                // Drops a reply that a later refresh or load-more has overtaken. For example, if
                // page 3 is requested and the user then refreshes, page becomes 1 and the page-3
                // reply is ignored.
                if (requestPage != page) {
                  return;
                }
                if (requestPage == 1) {
                  if (model != null && model.getVal().size() > 0) {
                    talks=model.getVal();
                    talkAdapter.setNewData(talks);
                  } else {
                    // A null list makes the adapter hold an empty one, so the empty view appears.
                    talks=null;
                    talkAdapter.setNewData(talks);
                  }
                } else {
                  if (model != null && model.getVal().size() > 0) {
                    talks.addAll(model.getVal());
                    talkAdapter.notifyDataSetChanged();
                    talkAdapter.loadMoreComplete();
                  } else {
                    // A later page with no items means the end has been reached, and the adapter
                    // stops asking for more.
                    talkAdapter.loadMoreEnd();
                  }
                }
                // Re-enables load-more after every successful reply, whichever branch ran.
                talkAdapter.setEnableLoadMore(true);
              }

              @Override
              public void onError(ErrorHandler.ApiException e) {
                // Errors are shown; a failed later page is rolled back so it can be retried.
                e.printStackTrace();
                AppMsgUtils.showInfo(getActivity(), e.message);
                // Only a still-current later page is stepped back. For example, page 3 failing
                // sets page to 2, so the next load-more asks for 3 again; a failed page 1 leaves
                // the counter unchanged.
                if (requestPage > 1 && requestPage == page) {
                  --page;
                  talkAdapter.loadMoreFail();
                }
              }
            });
  }

  @Override
  public int getLayoutId() {
    // Layout resource given to BaseFragment; the view built from it must hold the recyclerView and
    // swipeRefreshLayout ids that ButterKnife binds.
    return R.layout.fragment_talk;
  }
}
