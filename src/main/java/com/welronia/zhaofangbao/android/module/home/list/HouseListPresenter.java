/*
 * Pages a house search list for HouseListActivity. loadHouses reads the activity's list params and
 * sends either a new-house query, flattened to a string map, or a second-hand query object, each
 * stamped with currentPage. Results for page 1 replace the adapter's houses and toggle the empty
 * view; later pages are appended, and an empty later page turns on the no-more flag. A callback
 * whose page no longer equals currentPage is ignored, and a failure steps the page back so the
 * next loadNextPage asks for it again.
 */
package com.welronia.zhaofangbao.android.module.home.list;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.binding.ActivityHouseListBinding;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.HousePageBean;
import com.welronia.zhaofangbao.android.entry.NewHouseListEntry;
import com.welronia.zhaofangbao.android.module.home.activity.HouseListActivity;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import com.welronia.zhaofangbao.android.module.home.feed.SmartNewHouse;
import com.welronia.zhaofangbao.android.module.home.feed.SmartSecondHouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseListPresenter {
    /**
     * Owning activity: it supplies the list params, the adapter holding the houses, and the
     * binding with the list and empty view.
     */
    private final HouseListActivity activity;
    /**
     * 1-based page of the list. reload sets it to 1, loadNextPage raises it, and a failed request
     * steps it back.
     */
    private int currentPage = 1;

    public HouseListPresenter(HouseListActivity activity) {
        this.activity = activity;
    }

    public void loadHouses() {
        // The list params decide which query runs. They are read on each call, so changed filters
        // take effect on the next load.
        if (activity.getListParams().isNewHouse()) {
            SmartNewHouse data = activity.getListParams().getNewHouse();
            requestNewHouses(data);
        } else {
            SmartSecondHouse data = activity.getListParams().getSecondHandHouse();
            requestSecondHandHouses(data);
        }
    }

    public void reload() {
        // Page 1 makes the success callback clear the adapter before adding the new houses.
        currentPage = 1;
        loadHouses();
    }

    /**
     * The page is advanced before the request and is stepped back on failure.
     */
    public void loadNextPage() {
        currentPage++;
        loadHouses();
    }

    private void requestNewHouses(SmartNewHouse data) {
        // The page is captured so the callbacks can tell whether the list has moved on. For
        // example, loadNextPage to 3 and then reload to 1 makes the page-3 result mismatch, so it
        // is dropped.
        final int requestPage = currentPage;
        data.setCurrentPage(currentPage + "");
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // A Gson round trip turns the query object's fields into a string map for the request.
        // Fields Gson leaves out, such as nulls by default, are absent from the map.
        Map<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        ApiClient.createApi(HouseApi.class).getNewHouseList(map).compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<NewHouseListEntry>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (requestPage != currentPage) {
                            return;
                        }
                        // Stepping back keeps the page in line with what is shown, so the next
                        // loadNextPage asks for the failed page again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                        ((ActivityHouseListBinding) activity.getBinding()).content.refreshComplete();
                        ((ActivityHouseListBinding) activity.getBinding()).content.loadMoreComplete();
                        error.printStackTrace();
                    }

                    @Override
                    public void onSuccess(ApiResponse<NewHouseListEntry> ret) {
                        if (requestPage != currentPage) {
                            return;
                        }
                        ((ActivityHouseListBinding) activity.getBinding()).content.refreshComplete();
                        ((ActivityHouseListBinding) activity.getBinding()).content.loadMoreComplete();

                        // The first page replaces the adapter's houses and shows the empty view
                        // when no houses came back.
                        if (currentPage == 1) {
                            activity.getAdapter().getHouses().clear();
                            if (ret.getData().getNewHouseList().getVal().size() == 0) {
                                ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.INVISIBLE);
                            }
                        }
                        showHouses(ret.getData().getNewHouseList().getVal());
                    }
                });
    }

    // 请求二手房
    private void requestSecondHandHouses(SmartSecondHouse data) {
        final int requestPage = currentPage;
        data.setCurrent(currentPage);
        ApiClient.createApi(HouseApi.class).findHouseByAi(data).compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<HousePageBean>>() {
                    @Override
                    public void onError(Throwable error) {
                        if (requestPage != currentPage) {
                            return;
                        }
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                        ((ActivityHouseListBinding) activity.getBinding()).content.refreshComplete();
                        ((ActivityHouseListBinding) activity.getBinding()).content.loadMoreComplete();
                        error.printStackTrace();
                    }

                    @Override
                    public void onSuccess(ApiResponse<HousePageBean> ret) {
                        if (requestPage != currentPage) {
                            return;
                        }
                        ((ActivityHouseListBinding) activity.getBinding()).content.refreshComplete();
                        ((ActivityHouseListBinding) activity.getBinding()).content.loadMoreComplete();
                        if (currentPage == 1) {
                            activity.getAdapter().getHouses().clear();
                            if (ret.getData().getDatas() != null && ret.getData().getDatas().size() != 0) {
                                ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.INVISIBLE);
                            } else {
                                ((ActivityHouseListBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                                // On page 1, null or empty data is replaced by an empty list, so
                                // showHouses gets a list.
                                ret.getData().setDatas(new ArrayList<>());
                            }
                        }
                        showHouses(ret.getData().getDatas());
                    }
                });
    }

    private void showHouses(List<HomeListData> datas) {
        // An empty page after the first marks the list as having no more. An empty first page is
        // shown by the empty view instead.
        if (datas != null && datas.size() == 0 && currentPage != 1) {
            ((ActivityHouseListBinding) activity.getBinding()).content.setNoMore(true);
        }
        activity.getAdapter().addHouses(datas);
    }
}
