/*
 * Shows a paged list fed by getEvaluatingList and, above it, an area search whose results appear
 * in a second list while the search box holds text. initView connects pull-to-refresh, load-more
 * and the search item click to loadEvaluatingList through the shared page counter, then
 * setupSearch subscribes to the search box's text changes. Each pause in typing with a non-empty
 * query sends searchArea and fills searchResults, the list searchAdapter shows, and answers for a
 * query no longer in the box are dropped. onDestroy disposes that text subscription.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.AreaEntity;
import com.welronia.zhaofangbao.android.entry.EvaluatingPage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ElectionRoomActivity extends BaseTitleBarActivity {

  /**
   * Page number sent to getEvaluatingList; starts at 1, is reset to 1 by a refresh or a search
   * item click, and goes up by one on each load-more request.
   */
  private int page = 1;
  @BindView(R.id.search_edittext)
  EditText    searchEditText;
  @BindView(R.id.search_recyclerView)
  RecyclerView searchRecyclerView;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  private List<String> areaNames;
  /**
   * The same list instance is handed to searchAdapter, so it is only cleared and refilled in
   * place, never reassigned, and each change is followed by notifyDataSetChanged.
   */
  private List<AreaEntity>          searchResults = new ArrayList<>();
  private SearchAreaAdapter         searchAdapter;
  private ElectionRoomActivity.EvaluatingAdapter evaluatingAdapter;
  /**
   * Handle received in the search observer's onSubscribe, kept so onDestroy can stop the
   * text-change stream and its pending debounce.
   */
  private Disposable searchDisposable;

  /**
   * Opens this screen from the given activity with no extras.
   */
  public static void start(Activity activity) {
    Intent intent = new Intent(activity, ElectionRoomActivity.class);

    activity.startActivity(intent);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    initTitleBar(-1, R.string.house_election_room, -1, R.drawable.nav_back, -1);

    //测评楼盘列表
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    evaluatingAdapter = new EvaluatingAdapter(R.layout.item_apartment_evalutaing);
    recyclerView.setAdapter(evaluatingAdapter);
    //添加下拉刷新监听
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The spinner is turned off at once, not when the request ends, so a refresh shows no
        // progress while page 1 reloads.
        swipeRefreshLayout.setRefreshing(false);
        page = 1;
        loadEvaluatingList();
      }
    });
    //添加加载更多监听
    evaluatingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

      @Override
      public void onLoadMoreRequested() {
        // The page advances before the request; after a refresh, the third load-more asks for page
        // 4 (1 to 2, 2 to 3, 3 to 4).
        page += 1;
        loadEvaluatingList();
      }
    }, recyclerView);

    // Layout the adapter shows while it holds no items.
    evaluatingAdapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

    // The first load uses page 1 from the field initializer.
    loadEvaluatingList();   //加载楼盘列表

    searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    searchAdapter = new SearchAreaAdapter(R.layout.item_search, searchResults);
    searchRecyclerView.setAdapter(searchAdapter);
    searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing the text also feeds the text-change stream, so after the one-second pause the
        // empty string hides the search list again through onSearchInput.
        searchEditText.setText("");
        searchRecyclerView.setVisibility(View.GONE);
        // Restarts the paged list from its first page.
        page = 1;
        loadEvaluatingList();
      }
    });
    setupSearch();
  }

  private void setupSearch() {
    // The chain this observer joins switches to the main thread before it, since debounce emits on
    // RxJava's computation scheduler and every handler here touches views.
    Observer<CharSequence> observer = new Observer<CharSequence>() {
      @Override
      public void onSubscribe(Disposable d) {
        searchDisposable = d;
      }

      @Override
      public void onNext(CharSequence text) {
        onSearchInput(text);
      }

      public void onSearchInput(CharSequence text) {
        // A non-empty query shows the list, drops the old results at once and starts a request; an
        // empty one takes the else branch and hides the list.
        if (!StringUtils.isEmpty(text.toString())) {
          // Kept as a final copy so the callback can compare it with the box's text when the
          // answer arrives; typing "ab", pausing, then typing "abc" makes the later "ab" answer be
          // ignored.
          final String query = text.toString();
          searchRecyclerView.setVisibility(View.VISIBLE);
          searchResults.clear();
          searchAdapter.notifyDataSetChanged();
          ApiClient.getInstance()
                   .searchArea(query)
                   .subscribe(new ResponseCallback<List<AreaEntity>>() {
                     @Override
                     public void onSuccess(List<AreaEntity> areaEntities) {
                       // A response for a query that no longer matches the input is ignored.
                       if (!query.equals(searchEditText.getText().toString())) {
                         return;
                       }
                       // Results replace the previous ones rather than extend them; a null or
                       // empty answer leaves the list empty.
                       searchResults.clear();
                       if (areaEntities != null && areaEntities.size() > 0) {
                         searchResults.addAll(areaEntities);
                       }
                       else {
                         searchResults.clear();
                       }
                       searchAdapter.notifyDataSetChanged();
                     }

                     @Override
                     public void onFailure(ApiErrors.ApiError error) {
                       // The list stays as it was cleared before the request, so the search list
                       // is visible but empty.
                       LogUtils.error(error.getMessage());
                     }
                   });
        }
        else {
          searchResults.clear();
          searchAdapter.notifyDataSetChanged();
          searchRecyclerView.setVisibility(View.GONE);
        }
      }

      @Override
      public void onError(Throwable e) {
        // An error ends the text stream under RxJava's contract, so after this runs no further
        // input reaches onSearchInput.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        searchRecyclerView.setVisibility(View.GONE);
      }

      @Override
      public void onComplete() {
      }
    };
    // 跳过初始值，输入停止1秒后再搜索
    RxTextView.textChanges(searchEditText)
      .skip(1)
      .debounce(1l, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
  }

  @Override
  protected void onDestroy() {
    // Null if onSubscribe was never reached; disposing stops pending debounced emissions from
    // updating views of a destroyed activity.
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }
    super.onDestroy();
  }

  /**
   * 加载测评列表
   */
  private void loadEvaluatingList() {
    // Page and page size both go as strings, with the size fixed at 20 rows.
    ApiClient.getInstance().getEvaluatingList(page+"","20")
            .subscribe(new ResponseCallback<Object>() {
              @Override
              public void onSuccess(Object apartmentPage) {
                // The answer is serialized with Gson only for the log, and the loading indicator
                // is hidden.
                LogUtils.log("HouseEvaluating---》"+new Gson().toJson(apartmentPage));
                hideLoading();
              }

              @Override
              public void onFailure(ApiErrors.ApiError e) {
                // hideLoading runs on both outcomes so a failed request does not leave the
                // indicator showing.
                hideLoading();
                e.printStackTrace();
                LogUtils.log("HouseEvaluating---》"+e.toString());
              }
            });
  }

  /**
   * Adapter for the paged list; rows use item_apartment_evalutaing and a tap opens
   * ElectionRoomBuildingActivity.
   */
  private class EvaluatingAdapter extends BaseQuickAdapter<EvaluatingPage.EvaluatingItem, BaseViewHolder> {

    EvaluatingAdapter(int layoutResId) {
      super(layoutResId);
      // itemClickListener is a field initializer, which Java runs after super and before this
      // constructor body, so it is already set here.
      setOnItemClickListener(itemClickListener);
    }
    //楼盘item点击事件
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A null item ends the click without navigating.
        EvaluatingPage.EvaluatingItem item = getItem(position);
        if (item == null)
          return;
        // Opens the building screen without passing the tapped item.
        ElectionRoomBuildingActivity.start(context);
      }
    };


    @Override
    protected void convert(BaseViewHolder viewHolder, EvaluatingPage.EvaluatingItem item) {
      // 列表项暂不绑定数据
    }
  }
  @Override
  public int getLayoutId() {
    // The binding looks up views by id in this layout, so it must contain search_edittext,
    // search_recyclerView, recyclerView and swipeRefreshLayout.
    return R.layout.layout_apartment_evaluating;
  }
}
