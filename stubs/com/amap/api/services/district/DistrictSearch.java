// Stand-in for the AMap search SDK: DistrictSearch (no search service: answers with an empty list).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** 没有行政区划服务可查: searchDistrictAsyn 在主线程回调一个空的结果 */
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

    public void searchDistrictAsyn() {
        final OnDistrictSearchListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> l.onDistrictSearched(new DistrictResult(new ArrayList<DistrictItem>())));
    }
}
