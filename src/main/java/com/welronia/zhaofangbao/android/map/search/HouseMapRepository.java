/*
 * Sits between the map screens and HouseSearchLoader: it checks request parameters, forwards loads
 * to the loader and shows error messages on screen through AppMsgUtils. Every on-screen message
 * casts the stored context to Activity, so the context must be an Activity. Per-canton lists (type
 * 1) are cached per house type, so findLatLng can later resolve a canton name to coordinates
 * without a request. Filter options are kept in cantonData after a load and returned directly on
 * later calls.
 */
package com.welronia.zhaofangbao.android.map.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.welronia.zhaofangbao.android.map.model.CantonDetail;
import com.welronia.zhaofangbao.android.map.model.FilterOptions;
import com.welronia.zhaofangbao.android.map.model.MapSearchResult;
import app.notice.AppMsgUtils;

import java.util.List;
import java.util.Map;

public class HouseMapRepository {

    private Context context;
    private HouseSearchLoader loader;
    private FilterOptions cantonData;

    public HouseMapRepository(Context context) {
        this.context = context;
        loader = new HouseSearchLoader();
    }

    private List<CantonDetail> newHouseItems;
    private List<CantonDetail> secondHouseItems;

    /**
     * Only type-1 results are cached, keyed by the houseType request parameter. Other types and
     * unknown house types are ignored. A later type-1 load replaces the earlier list, even with
     * null.
     */
    private void cacheItems(List<CantonDetail> items, int type, String houseType) {
        if (type == 1) {
            if ("NEW_HOUSE".equals(houseType)) {
                newHouseItems = items;
            } else if ("SECOND_HOUSE".equals(houseType)) {
                secondHouseItems = items;
            }
        }
    }

    /**
     * A null or empty parameter map is rejected before any request, and the error is reported both
     * on screen and to the callback. houseType is read now because the asynchronous callback needs
     * it for caching.
     */
    public void loadHouseItems(Map<String, String> params, final int type, final ResultCallback callback) {
        if (params == null || params.size() < 1) {
            AppMsgUtils.showInfo((Activity) context, "请求参数错误!");
            callback.onError("请求参数错误!");
            return;
        }
        final String houseType = params.get("houseType");
        loader.loadHouseInfo(params, type, new ResultCallback<List<CantonDetail>>() {
            @Override
            public void onSuccess(List<CantonDetail> result) {
                // The list is cached before the caller is notified, so code run from the callback
                // can already query findLatLng against the new list.
                cacheItems(result, type, houseType);
                callback.onSuccess(result);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
                AppMsgUtils.showInfo((Activity) context, msg);
            }
        });

    }

    /**
     * The options count as empty unless at least one of the four lists the filters use is set. An
     * object holding only newCanton or usedCanton still counts as empty.
     */
    private boolean isCantonDataEmpty() {
        return cantonData == null || (cantonData.cantonsAdapter == null && cantonData.prices == null && cantonData.layout == null &&
                cantonData.area == null);
    }

    /**
     * Cached options are delivered synchronously. Otherwise the loader may call back up to three
     * times, and each result replaces the cache. Load errors are only shown on screen and never
     * reach the callback.
     */
    public void loadCantonData(final ResultCallback callback) {
        if (!isCantonDataEmpty()) {
            callback.onSuccess(cantonData);
            return;
        }
        loader.loadCantons(new ResultCallback<FilterOptions>() {
            @Override
            public void onSuccess(FilterOptions result) {
                cantonData = result;
                callback.onSuccess(cantonData);
            }

            @Override
            public void onError(String msg) {
                AppMsgUtils.showInfo((Activity) context, msg);
            }
        });
    }

    /**
     * The lookup is not cached. A null or empty details list is routed into onError with a no-data
     * message, and errors are only displayed, so the caller's callback only ever receives a
     * non-empty list.
     */
    public void loadHouseDetails(Map<String, String> params, final ResultCallback callback) {
        loader.fetchHouseInfo(params, new ResultCallback<MapSearchResult>() {
            @Override
            public void onSuccess(MapSearchResult result) {
                if (result == null || result.details == null || result.details.size() < 1) {
                    onError("该区域无房源数据!");
                } else {
                    callback.onSuccess(result.details);
                }
            }

            @Override
            public void onError(String msg) {
                AppMsgUtils.showInfo((Activity) context, msg);
            }
        });
    }

    /**
     * Scans the cached type-1 list for the first item whose cantonName matches exactly. It returns
     * null for an unknown house type, before any load, for an empty name, or when nothing matches.
     * Example: after a NEW_HOUSE load holding canton A at (30.1, 120.2), findLatLng("A",
     * "NEW_HOUSE") gives LatLng(30.1, 120.2).
     */
    public LatLng findLatLng(String cantonName, String houseType) {
        List<CantonDetail> items = null;
        if ("NEW_HOUSE".equals(houseType)) {
            items = newHouseItems;
        } else if ("SECOND_HOUSE".equals(houseType)) {
            items = secondHouseItems;
        }
        if (items == null || items.size() < 1 || TextUtils.isEmpty(cantonName)) {
            return null;
        }

        for (int i = 0; i < items.size(); i++) {
            CantonDetail item = items.get(i);
            if (cantonName.equals(item.cantonName)) {
                return new LatLng(item.gd_lat, item.gd_lon);
            }
        }
        return null;
    }
}
