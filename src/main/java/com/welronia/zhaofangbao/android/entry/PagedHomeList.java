/*
 * Serializable page of PointsExchangeItem entries, with the current page number and the total page
 * count.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.zhaofangbao.android.module.home.feed.PointsExchangeItem;
import java.io.Serializable;
import java.util.List;

public class PagedHomeList implements Serializable{

    private int currentPage;
    private int pageCount;
    /**
     * Null until setVal is called, so callers must check it before iterating.
     */
    private List<PointsExchangeItem> val;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage( int currentPage ) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount( int pageCount ) {
        this.pageCount = pageCount;
    }

    public List<PointsExchangeItem> getVal() {
        return val;
    }

    public void setVal( List<PointsExchangeItem> val ) {
        this.val = val;
    }
}
