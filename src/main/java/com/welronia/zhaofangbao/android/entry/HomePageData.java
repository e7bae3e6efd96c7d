/*
 * Holds one page of home feed entries: eight int paging values and the HomeListData list in val.
 * equals and hashCode use the same nine fields, so equal instances always share a hash code.
 * toString lists every field.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import java.io.Serializable;
import java.util.List;

public class HomePageData implements Serializable {
    private int currentPage;
    private int offset;
    private int page;
    private int pageCount;
    private int pageSize;
    private int rows;
    private int skip;
    private int totalCount;
    private List<HomeListData> val;

    /**
     * A subclass that overrides this to reject HomePageData keeps equals symmetric, since equals
     * asks the other object to accept this one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof HomePageData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomePageData)) return false;
        HomePageData other = (HomePageData) o;
        // Checked after the instanceof test so that, when a subclass instance refuses equality,
        // both a.equals(b) and b.equals(a) return false.
        if (!other.canEqual(this)) return false;
        if (this.getCurrentPage() != other.getCurrentPage()) return false;
        if (this.getOffset() != other.getOffset()) return false;
        if (this.getPage() != other.getPage()) return false;
        if (this.getPageCount() != other.getPageCount()) return false;
        if (this.getPageSize() != other.getPageSize()) return false;
        if (this.getRows() != other.getRows()) return false;
        if (this.getSkip() != other.getSkip()) return false;
        if (this.getTotalCount() != other.getTotalCount()) return false;
        List<HomeListData> thisVal = this.getVal();
        List<HomeListData> otherVal = other.getVal();
        // Null-safe: two null lists match, and a null list never matches a non-null one; otherwise
        // List.equals compares element by element in order, using HomeListData's own equals.
        if (thisVal == null ? otherVal != null : !thisVal.equals(otherVal)) return false;
        return true;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getRows() {
        return this.rows;
    }

    public int getSkip() {
        return this.skip;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public List<HomeListData> getVal() {
        return this.val;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the next field, and int arithmetic wraps on
        // overflow; with currentPage 2 the first step gives 1*59+2 = 61. A null val adds 43 in
        // place of a list hash.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getCurrentPage();
        result = result * PRIME + this.getOffset();
        result = result * PRIME + this.getPage();
        result = result * PRIME + this.getPageCount();
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getRows();
        result = result * PRIME + this.getSkip();
        result = result * PRIME + this.getTotalCount();
        List<HomeListData> val = this.getVal();
        result = result * PRIME + (val == null ? 43 : val.hashCode());
        return result;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<HomeListData> val) {
        this.val = val;
    }

    @Override
    public String toString() {
        // The text begins with "HomeBean(", not the class name, so searches in output must use
        // that prefix; val is printed through the list's own toString.
        return "HomeBean(currentPage=" + this.getCurrentPage() + ", offset=" + this.getOffset() + ", page=" + this.getPage() + ", pageCount=" + this.getPageCount() + ", pageSize=" + this.getPageSize() + ", rows=" + this.getRows() + ", skip=" + this.getSkip() + ", totalCount=" + this.getTotalCount() + ", val=" + this.getVal() + ")";
    }

}
