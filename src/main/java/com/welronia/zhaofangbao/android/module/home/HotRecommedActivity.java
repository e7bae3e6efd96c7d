/*
 * Lists hot recommended buildings page by page, twenty rows per request, with four filter tabs:
 * area, price, multi-criteria and sort. initView wires the adapter, loads the filter options and
 * asks for page 1. After that, pull-to-refresh, load-more and every accepted filter choice go
 * through requestHotHouses, which reads the shared filter id strings and pageIndex when it sends.
 * requestSeq ties each response to its request, so a late answer to an older request neither
 * replaces the list nor moves pageIndex. Tapping a row opens a web page for that building.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.LoginState;
import com.welronia.common.utils.FilterDialog;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.HotHouseResponse;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class HotRecommedActivity extends BaseActivity {

  @BindView(R.id.back)
  ImageView back;
  /**
   * Tabs in layout order: index 0 is area, 1 is price, 2 is multi-criteria and 3 is sort. The
   * area, price and sort tabs show the current choice as their text and pass that text back to
   * their dialog.
   */
  @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4})
  TextView[] filterTv;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The current rows. Page 1 replaces this reference and hands it to setNewData. Later pages are
   * appended to it in place, and then notifyDataSetChanged is called.
   */
  private List<HotHouseResponse.HotHouse> hotHouses = new ArrayList<>();
  private HotRecommedAdapter adapter;
  /**
   * Null until getFilterConditions succeeds. That request is made only once, so after a failed
   * load the filter tabs stay inert while this screen is open.
   */
  private FilterData filterOptions;

  /**
   * Opens this screen with no extras, so every filter id starts out empty.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, HotRecommedActivity.class));
  }

  private String unusedFilter = "";
  /**
   * Filter ids sent with every list request. An empty string leaves that filter unset. Each one is
   * changed only inside a dialog callback in onViewClicked.
   */
  private String roomAreaId = "";
  private String cantonId = ""; //区域ID
  private String ringLineId = ""; //环线id
  private String priceId = ""; //价格
  private String metroLineId = ""; //地铁id
  private String nearbyId = ""; //附近id
  private String salesStatusId = ""; //售卖状态
  private String featureId = ""; //特征
  private String sortId = ""; //排序
  private String managerTypeId = ""; //房源管理类型
  private String openDateId = "";
  /**
   * 1-based page number. It is reset to 1 by refresh and filter changes, incremented by
   * load-more and stepped back when that load fails.
   */
  private int pageIndex = 1;
  /** Counts list requests; only the response to the latest one is applied. */
  private int requestSeq;

  /**
   * The adapter is attached before any request is sent. The first page is requested last, after
   * the refresh and load-more listeners are in place.
   */
  @Override public void initView(Bundle savedInstanceState) {
    immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_yellow_title)
        .statusBarDarkFont(true, 0.5f)
        .init();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new HotRecommedAdapter(R.layout.item_hot_recommed);
    recyclerView.setAdapter(adapter);
    adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);
    // Filter options are requested for the city held in LoginState. An error is ignored, which
    // leaves filterOptions null.
    ApiClient.getInstance()
        .getFilterConditions(LoginState.getInstance().cityCode, LoginState.getInstance().cityName)
        .subscribe(new ResponseCallback<FilterData>() {
          @Override public void onSuccess(FilterData filterData) {
            filterOptions = filterData;
          }

          @Override public void onError(ApiErrors.ApiError error) {

          }
        });
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // The swipe spinner is stopped at once; showLoading in requestHotHouses shows progress
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        pageIndex = 1;
        requestHotHouses();
      }
    });

    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override public void onLoadMoreRequested() {
        // The page is advanced before the request. Because the request keeps this pageIndex, its
        // response is appended rather than replacing the list.
        pageIndex++;
        requestHotHouses();
      }
    }, recyclerView);

    requestHotHouses();
  }

  /**
   * Sends one list request for pageIndex with every current filter and applies its result. Worked
   * case: pageIndex 3 and requestSeq 7 give requestPage 3 and seq 8. If a filter change then sends
   * seq 9 for page 1, the page-3 answer sees 8 != 9 and is dropped in both callbacks.
   */
  private void requestHotHouses() {
    final int requestPage = pageIndex;
    final int seq = ++requestSeq;
    // While page 1 loads, load-more is switched off so it cannot fire against a list that is about
    // to be replaced. Both callbacks switch it back on for the latest request.
    if (requestPage == 1) {
      adapter.setEnableLoadMore(false);
    }
    showLoading();
    ApiClient.getInstance()
        .getHotRecommendList("" + pageIndex, "20", cantonId, metroLineId, ringLineId, nearbyId, priceId, roomAreaId,
            managerTypeId, salesStatusId, featureId, sortId, openDateId,
            LoginState.getInstance().cityCode, LoginState.getInstance().cityName)
        .subscribe(new ResponseCallback<HotHouseResponse>() {
          @Override public void onSuccess(HotHouseResponse hotHouseResponse) {
            // This logging runs for every response, including stale ones that are dropped just
            // below.
            LogUtils.log("Hot--cantonId--" + cantonId);
            LogUtils.log("Hot----" + new Gson().toJson(hotHouseResponse));
            if (seq != requestSeq) {
              return;
            }
            hideLoading();
            // The page is taken when the request is sent, and older responses are dropped. Page 1
            // replaces the list, and a null or empty first page clears it.
            if (requestPage == 1) {
              if (hotHouseResponse != null && hotHouseResponse.getVal().size() > 0) {
                hotHouses = hotHouseResponse.getVal();
                adapter.setNewData(hotHouses);
              } else {
                hotHouses = null;
                adapter.setNewData(hotHouses);
              }
            } else {
              // A non-empty later page ends the load-more spinner and leaves load-more ready for
              // the next page. An empty or null one calls loadMoreEnd instead, so a later page
              // with 0 rows marks the list as fully loaded.
              if (hotHouseResponse != null && hotHouseResponse.getVal().size() > 0) {
                hotHouses.addAll(hotHouseResponse.getVal());
                adapter.notifyDataSetChanged();

                adapter.loadMoreComplete();
              } else {
                adapter.loadMoreEnd();
              }
            }
            // Reached only for the latest request, so load-more comes back on after page 1 is
            // applied and after each later page.
            adapter.setEnableLoadMore(true);
          }

          // Errors are logged; a failed later page steps pageIndex back so it can be retried.
          @Override public void onError(ApiErrors.ApiError error) {
            error.printStackTrace();
            LogUtils.log("Hot--e--" + error.toString());
            // The stale check also protects pageIndex. Without it, a late failure of page 3
            // arriving after a refresh had set pageIndex to 1 would step it to 0.
            if (seq != requestSeq) {
              return;
            }
            hideLoading();
            // A failed page 1 leaves the shown list and pageIndex as they are. Example: load-more
            // moves pageIndex from 2 to 3, page 3 fails, pageIndex returns to 2, and the next
            // load-more asks for page 3 again.
            if (requestPage > 1) {
              pageIndex--;
              adapter.loadMoreFail();
            }
            adapter.setEnableLoadMore(true);
          }
        });
  }

  /**
   * Handles the back arrow and the four filter tabs. Every filter callback that accepts a choice
   * resets pageIndex to 1 and requests again, so the list restarts from the top.
   */
  @OnClick({R.id.back, R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4})
  public void onViewClicked(View view) {
    // The filter tabs do nothing until the filter options have loaded.
    if (view.getId() != R.id.back && filterOptions == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.filter_tv1:
        // The area dialog gets the tab's current text as the prior choice. It reports back the
        // title path of the chosen category, the chosen id and the leaf label.
        FilterDialog.showAreaFilter(context, filterTv[0], filterOptions, filterTv[0].getText()
                .toString(), "", new FilterDialog.AreaSelectListener() {

              @Override public void onSelected(String[] firstAndSecondTitle, String value, String leafValue) {
                // A selection with fewer than two titles is ignored. Otherwise all four location
                // ids are cleared first, so at most one kind of location filter is sent.
                // firstAndSecondTitle[1] picks which id receives value: for example, a second
                // title of 地铁 sets metroLineId and leaves the other three empty.
                if (firstAndSecondTitle != null && firstAndSecondTitle.length > 1) {
                  filterTv[0].setText(leafValue);
                  cantonId = "";
                  metroLineId = "";
                  ringLineId = "";
                  nearbyId = "";
                  //区域
                  if (firstAndSecondTitle[1].equals("区域")) {
                    // A null value leaves this id empty as well, and page 1 is still requested.
                    if (value != null) {
                      cantonId = value;
                    }
                    //地铁
                  } else if (firstAndSecondTitle[1].equals("地铁")) {
                    if (value != null) {
                      metroLineId = value;
                    }
                    //环线
                  } else if (firstAndSecondTitle[1].equals("环线")) {
                    if (value != null) {
                      ringLineId = value;
                    }
                    //附近
                  } else if (firstAndSecondTitle[1].equals("附近")) {
                    if (value != null) {
                      nearbyId = value;
                    }
                  }
                  pageIndex = 1;
                  requestHotHouses();
                }
              }
            }
        );
        break;
      case R.id.filter_tv2:
        //价格
        FilterDialog.showSingleFilter(HotRecommedActivity.this, filterTv[1], filterOptions.prices, filterTv[1].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
          @Override public void onSelected(String value, String title) {
            if (value != null) {
              filterTv[1].setText(title);
              priceId = value;
              pageIndex = 1;
              requestHotHouses();
            }
          }
        });

        break;
      case R.id.filter_tv3:
        //筛选
        FilterDialog.showMoreFilter(HotRecommedActivity.this, filterTv[2], filterOptions.roomAreas, filterOptions.managerTypes, filterOptions.salesStatus,
            filterOptions.featureId, filterOptions.openDateList,
            roomAreaId, managerTypeId, salesStatusId, featureId, openDateId,
            new FilterDialog.MultiSelectListener() {
              @Override
              public void onSelected(String roomAreaVauleResult, String roomAreaTitleResult, String managerTypeResult, String managerTypeValue, String salesResult,
                  String salesValue, String featureResult, String featreValue, String openTimeResult, String openTimeValue) {

                // The tab label is built from roomAreaTitleResult and the four *Value arguments,
                // while the stored ids come from roomAreaVauleResult and the four *Result
                // arguments. When every label part is empty, the tab falls back to 筛选. All five
                // ids are overwritten on each callback, so clearing a choice in the dialog clears
                // its id too.
                if (roomAreaTitleResult.isEmpty() && managerTypeValue.isEmpty() && salesValue.isEmpty() && featreValue.isEmpty()
                    && openTimeValue.isEmpty()) {
                  filterTv[2].setText("筛选");
                } else {
                  filterTv[2].setText(roomAreaTitleResult + managerTypeValue + salesValue + featreValue + openTimeValue);
                }

                roomAreaId = roomAreaVauleResult;
                managerTypeId = managerTypeResult;
                salesStatusId = salesResult;
                featureId = featureResult;
                openDateId = openTimeResult;

                pageIndex = 1;
                requestHotHouses();
              }

            });
        break;
      case R.id.filter_tv4:
        //排序
        FilterDialog.showSingleFilter(HotRecommedActivity.this, filterTv[3], filterOptions.sort, filterTv[3].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
          @Override public void onSelected(String value, String title) {
            if (value != null) {
              filterTv[3].setText(title);
              sortId = value;
              pageIndex = 1;
              requestHotHouses();
            }
          }
        });
        break;
    }
  }

  /**
   * Gives a feature tag a stroke-style border, with color_yellow1 passed for both color arguments.
   */
  private void applyStrokeStyle(CustomTextView customTextView) {
    customTextView.setBorder(getResources().getColor(R.color.color_yellow1),
        Paint.Style.STROKE, (getResources().getColor(R.color.color_yellow1)));
  }

  /**
   * An inner class, so that convert can call applyStrokeStyle. Each row is inflated from
   * item_hot_recommed.
   */
  private class HotRecommedAdapter extends BaseQuickAdapter<HotHouseResponse.HotHouse, BaseViewHolder> {

    HotRecommedAdapter(int layoutResId) {
      super(layoutResId);
      // itemClickListener is already set here, because field initializers run right after
      // super(...) and before the rest of the constructor body.
      this.setOnItemClickListener(itemClickListener);
    }

    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item is skipped, so no detail page is opened for it.
        HotHouseResponse.HotHouse hot = getItem(position);
        if (hot == null) {
          return;
        }
        // The detail page is a web view. For example, building id 1024 gives the path
        // /newHouse/detail/1024.
        CommonWebViewActivity.start(HotRecommedAdapter.this.mContext, "/newHouse/detail/" + hot.getBuildingId());
      }
    };

    @Override protected void convert(BaseViewHolder helper, HotHouseResponse.HotHouse item) {
      ImageLoader.with(mContext).newRequest()
          .placeholder(R.drawable.home_house_default)
          .load(item.getLogoPic())
          .into(((ImageView) helper.getView(R.id.item_hot_img)));
      helper.setText(R.id.item_hot_title, item.getBuildingName());
      // The address is rendered as HTML, so any markup in the value is shown formatted, not as
      // literal text.
      helper.setText(R.id.item_hot_addrss, Html.fromHtml(item.getBulid_address()));
      List<String> feature = item.getFeatureArr();
      // All four tags are hidden first because rows are reused. Without this, a row with fewer
      // features would keep tags left over from an earlier item.
      helper.setGone(R.id.item_hot_type1, false);
      helper.setGone(R.id.item_hot_type2, false);
      helper.setGone(R.id.item_hot_type3, false);
      helper.setGone(R.id.item_hot_type4, false);
      // Only the first four features get a tag. With six features, tags 1 to 4 show features 0 to
      // 3 and the rest are not shown. A null list leaves all four tags hidden.
      for (int i = 0; feature != null && i < feature.size(); i++) {
        if (i == 0) {
          CustomTextView tv1 = (CustomTextView) helper.getView(R.id.item_hot_type1);
          applyStrokeStyle(tv1);
          tv1.setVisibility(View.VISIBLE);
          tv1.setText(feature.get(0));
        } else if (1 == i) {
          CustomTextView tv2 = (CustomTextView) helper.getView(R.id.item_hot_type2);
          applyStrokeStyle(tv2);
          tv2.setVisibility(View.VISIBLE);
          tv2.setText(feature.get(1));
        } else if (2 == i) {
          CustomTextView tv3 = (CustomTextView) helper.getView(R.id.item_hot_type3);
          applyStrokeStyle(tv3);
          tv3.setVisibility(View.VISIBLE);
          tv3.setText(feature.get(2));
        } else if (3 == i) {
          CustomTextView tv4 = (CustomTextView) helper.getView(R.id.item_hot_type4);
          applyStrokeStyle(tv4);
          tv4.setVisibility(View.VISIBLE);
          tv4.setText(feature.get(3));
        }
      }
      helper.setText(R.id.item_hot_price, item.getPrice());
      helper.setText(R.id.item_hot_looknum, item.getCommentCount());
      helper.setText(R.id.item_hot_readnum, item.getVisit_num());
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_hot_recommed;
  }
}
