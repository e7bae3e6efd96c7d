// Stand-in for the AMap search SDK: DistrictSearch (no gazetteer: answers the queried district itself, without sub-districts).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** 没有行政区划数据可查: searchDistrictAsyn 在主线程回调查询的区划本身（没有下级区划） */
public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the query's keywords and boundary flag, unlike AMap, which looks the district up
     * online.
     */
    public void searchDistrictAsyn() {
        final OnDistrictSearchListener l = listener;
        if (l == null) return;
        final ArrayList<DistrictItem> found = new ArrayList<>();
        found.add(new DistrictItem());
        new Handler(Looper.getMainLooper()).post(() -> l.onDistrictSearched(new DistrictResult(found)));
    }
}
