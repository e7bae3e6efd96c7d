/*
 * Fetches map search data from the app's API client and from the AMap district search, and
 * reshapes it into CantonDetail points and FilterOption lists. loadHouseInfo starts one request,
 * or two for type 1 (house data plus districts), and joins them through the shared pendingRequests
 * counter. Each reply calls finishLoad, which builds the result only when the counter reaches zero
 * and then clears the shared houseInfo and districts fields. While a load is pending, new
 * loadHouseInfo calls are dropped without a callback. loadCantons starts three independent
 * requests that each fill part of the shared cantonInfo and report it, so its callback can fire up
 * to three times.
 */
package com.welronia.zhaofangbao.android.map.search;

import android.util.Log;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.map.model.CantonDetail;
import com.welronia.zhaofangbao.android.map.model.CantonTree;
import com.welronia.zhaofangbao.android.map.model.FilterOptions;
import com.welronia.zhaofangbao.android.map.model.MapSearchResult;
import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HouseSearchLoader {
    // 尚未返回的请求数
    private volatile int pendingRequests = 0;
    /**
     * Sub-districts of the current city from the district search, held only until the join in
     * finishLoad.
     */
    private ArrayList<DistrictItem> districts;
    /**
     * The latest house search reply, held only until the join in finishLoad.
     */
    private MapSearchResult houseInfo;
    /**
     * Filter options merged from the three loadCantons requests. Once this is non-null,
     * loadCantons does nothing.
     */
    volatile FilterOptions cantonInfo;

    /**
     * A null model is dropped, so the caller then gets neither success nor error. Errors are
     * forwarded and also logged.
     */
    private void fetchCantons(final ResultCallback callback) {

        ApiClient.getInstance()
                .getFilterOptions()
                .subscribe(new ApiCallback<FilterOptions>() {
                    @Override
                    public void onSuccess(FilterOptions model) {
                        if (model != null)
                            callback.onSuccess(model);
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e.message);
                        Log.e("error", e.message);
                    }
                });
    }

    /**
     * Turns id/name pairs into FilterOption entries with the id as text, so id 3 becomes "3". Null
     * or empty input yields null rather than an empty list.
     */
    private List<FilterOption> toAdapterItems(List<FilterOptions.FilterItem> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        int size = list.size();
        List<FilterOption> result = new ArrayList<>(size);
        FilterOptions.FilterItem item;
        for (int i = 0; i < size; i++) {
            item = list.get(i);
            result.add(new FilterOption(item.id + "", item.name));
        }
        return result;
    }

    /**
     * Builds the item from the canton count alone, taking gpsy as latitude and gpsx as longitude.
     * It never returns null.
     */
    private CantonDetail toHouseItem(MapSearchResult.CantonCount count, MapSearchResult.HousePoint point, int flag, int houseType) {

        String name = count.cantonName;
        CantonDetail item = new CantonDetail();
        item.cantonName = name;
        item.gd_lat = count.gpsy;
        item.gd_lon = count.gpsx;
        item.total = count.total;
        item.id = count.id;
        return item;

    }


    /**
     * @param houseType 为 1 时需同时等待区域数据返回
     */
    private void finishLoad(ResultCallback callback, int houseType) {
        // Every reply, success or failure, decrements the counter, and only the last one goes on.
        // Example: type 1 starts at 2. The first reply brings the counter to 1 and returns. The
        // second brings it to 0 and builds the list.
        pendingRequests--;
        if (pendingRequests != 0) {
            return;
        }
        // Missing house data, or missing districts when districts were requested, ends the load
        // with onSuccess(null) rather than onError. The shared fields are cleared first for the
        // next load.
        if (houseInfo == null || houseInfo.count == null || (districts == null && houseType == 1)) {
            districts = null;
            houseInfo = null;
            callback.onSuccess(null);
            return;
        }
        List<CantonDetail> resultList = new ArrayList<>(houseInfo.count.size());
        // For type 1 there is one item per canton count. Counts and coordinates are paired by
        // index, so the coordinate list is expected to have an entry for every count.
        if (houseType == 1) {
            MapSearchResult.CantonCount count;
            MapSearchResult.HousePoint point;
            // Counts the items added. Because toHouseItem never returns null, it ends equal to
            // counts.size().
            int startFindIndex = 0;
            List<MapSearchResult.CantonCount> counts = houseInfo.count;
            List<MapSearchResult.HousePoint> points = houseInfo.coordinate;
            Log.e("houseInfo.count", "" + houseInfo.count.size());
            for (int i = 0; counts != null && i < counts.size(); i++) {
                count = counts.get(i);
                point = points.get(i);
                CantonDetail item = toHouseItem(count, point, startFindIndex, houseType);
                if (item != null) {
                    startFindIndex++;
                    resultList.add(item);
                }
            }
            Log.e("startFindIndex", "" + startFindIndex);
        } else if (houseType == 2) {
            try {
                MapSearchResult.HousePoint point;
                for (int i = 0; houseInfo.coordinate != null && i < houseInfo.coordinate.size(); i++) {
                    point = houseInfo.coordinate.get(i);
                    CantonDetail item = new CantonDetail();
                    item.cantonName = point.name;
                    item.gd_lat = point.gd_lat;
                    item.gd_lon = point.gd_lon;
                    item.total = point.total;
                    item.price = point.price;
                    item.id = point.id;

                    resultList.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The shared fields are cleared so that a later load whose house request fails cannot
        // reuse this reply's data.
        districts = null;
        houseInfo = null;
        // For a house type other than 1 or 2, the list delivered here is empty.
        callback.onSuccess(resultList);
    }

    private String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Returns silently while an earlier load is still pending. The counter is set before any
     * request starts, so a fast first reply cannot drive it to zero too early.
     */
    public void loadHouseInfo(Map<String, String> params, final int houseType, final ResultCallback callback) {
        if (pendingRequests > 0) {
            return;
        }
        if (1 == houseType) {
            pendingRequests = 2;
        } else {
            pendingRequests = 1;
        }
        fetchHouseInfo(params, new ResultCallback<MapSearchResult>() {
            @Override
            public void onSuccess(MapSearchResult result) {
                houseInfo = result;
                finishLoad(callback, houseType);
            }

            @Override
            public void onError(String msg) {
                finishLoad(callback, houseType);
            }
        });

        // Only type 1 waits for district data. Other types finish on the single house reply.
        if (1 != houseType) {
            return;
        }
        //获取区域数据
        fetchDistricts(new ResultCallback<ArrayList<DistrictItem>>() {
            @Override
            public void onSuccess(ArrayList<DistrictItem> result) {
                districts = result;
                finishLoad(callback, houseType);
            }

            @Override
            public void onError(String msg) {
                finishLoad(callback, houseType);
            }
        });
    }

    /**
     * Same conversion as toAdapterItems, for canton tree nodes: the id becomes text, and null or
     * empty input gives null.
     */
    private List<FilterOption> toCantonItems(List<CantonTree.CantonNode> nodes) {
        if (nodes == null || nodes.size() < 1) {
            return null;
        }
        int size = nodes.size();
        List<FilterOption> items = new ArrayList<>(size);
        CantonTree.CantonNode node;
        for (int i = 0; i < size; i++) {
            node = nodes.get(i);
            items.add(new FilterOption(node.id + "", node.cantonName));
        }
        return items;
    }

    /**
     * Returns without a callback once cantonInfo exists. Otherwise it starts three requests at
     * once: the general filter options, then the SECOND_HOUSE and NEW_HOUSE canton trees. Errors
     * from all three are ignored.
     */
    public void loadCantons(final ResultCallback callback) {
        if (cantonInfo != null) {
            return;
        }
        fetchCantons(new ResultCallback<FilterOptions>() {
            @Override
            public void onSuccess(FilterOptions result) {
                // The raw cantons and metros lists are replaced by FilterOption lists, and the raw
                // ones are dropped. If a canton tree reply arrived first, its newCanton and
                // usedCanton are carried over before this object replaces cantonInfo.
                result.cantonsAdapter = toAdapterItems(result.cantons);
                result.cantons = null;
                result.metrosAdapter = toAdapterItems(result.metros);
                result.metros = null;

                if (cantonInfo != null) {
                    result.newCanton = cantonInfo.newCanton;
                    result.usedCanton = cantonInfo.usedCanton;
                }
                cantonInfo = result;
                callback.onSuccess(cantonInfo);
            }

            @Override
            public void onError(String msg) {
            }
        });

        fetchCantonsByType("SECOND_HOUSE", new ResultCallback<CantonTree>() {
            @Override
            public void onSuccess(CantonTree result) {
                // If this reply comes before the filter options, a holder object is created. The
                // later filter-options reply copies usedCanton across.
                List<FilterOption> cantons = toCantonItems(result.canton);
                if (cantonInfo == null) {
                    cantonInfo = new FilterOptions();
                }
                cantonInfo.usedCanton = cantons;
                callback.onSuccess(cantonInfo);
            }

            @Override
            public void onError(String msg) {
            }
        });


        fetchCantonsByType("NEW_HOUSE", new ResultCallback<CantonTree>() {
            @Override
            public void onSuccess(CantonTree result) {
                // Mirrors the SECOND_HOUSE reply, filling newCanton instead.
                List<FilterOption> prices = toCantonItems(result.canton);
                if (cantonInfo == null) {
                    cantonInfo = new FilterOptions();
                }
                cantonInfo.newCanton = prices;
                callback.onSuccess(cantonInfo);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Requests the canton tree for one house type and forwards the model, or the error message,
     * unchanged.
     */
    private void fetchCantonsByType(String type, final ResultCallback callback) {
        ApiClient.getInstance()
                .getCantonTree(type)
                .subscribe(new ApiCallback<CantonTree>() {
                    @Override
                    public void onSuccess(CantonTree model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e.message);
                    }
                });

    }

    /**
     * Queries the AMap district search by the current city code from CityManager, without
     * boundaries, and reports the sub-districts of the first match. An empty result, a missing
     * first item or a missing sub-district list is reported as an error with a no-data message.
     */
    private void fetchDistricts(final ResultCallback callback) {
        DistrictSearch districtSearch = new DistrictSearch(App.getInstance());
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(CityManager.getInstance().getCityCode());
        query.setShowBoundary(false);
        districtSearch.setQuery(query);
        // The listener is registered before searchDistrictAsyn starts the query, so the
        // asynchronous result has a receiver.
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                ArrayList<DistrictItem> districts = districtResult.getDistrict();
                if (districts == null || districts.isEmpty() || districts.get(0) == null
                        || districts.get(0).getSubDistrict() == null) {
                    callback.onError("暂未获取到区域数据!");
                    return;
                }
                callback.onSuccess(districts.get(0).getSubDistrict());
            }
        });

        districtSearch.searchDistrictAsyn();
    }

    /**
     * Runs the map search with the given parameters and forwards the model or the error message
     * unchanged. loadHouseInfo's join uses it, and so does the repository directly.
     */
    public void fetchHouseInfo(Map<String, String> params, final ResultCallback callback) {
        ApiClient.getInstance()
                .searchMap(params)
                .subscribe(new ApiCallback<MapSearchResult>() {
                    @Override
                    public void onSuccess(MapSearchResult model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e.message);
                    }
                });
    }


}
