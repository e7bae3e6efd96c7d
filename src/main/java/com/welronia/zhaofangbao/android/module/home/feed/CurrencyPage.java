/*
 * Carries one page of currency records: the same paging counters as the building page sit beside a
 * list of CurrencyRecord entries, and each accessor only stores or returns its field. The counters
 * are not checked against the list. The list is null until setVal runs. The nested record class is
 * Serializable, so the list can be serialized with the page.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class CurrencyPage implements Serializable{

    private int currentPage;
    private int offset;
    private int page;
    private int pageCount;
    private int pageSize;
    private int rows;
    private int skip;
    private int totalCount;
    /**
     * getVal returns this exact list and setVal keeps the caller's reference, so edits made
     * through either side change the page's contents.
     */
    private List<CurrencyRecord> val;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRows() {
        return rows;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<CurrencyRecord> getVal() {
        return val;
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

    public void setVal(List<CurrencyRecord> val) {
        this.val = val;
    }

    /**
     * Every record field is a String, including the amount in houseCurrency, so no number parsing
     * or formatting happens here.
     */
    public static class CurrencyRecord implements Serializable{

        private String getOrDeductTime;
        private String houseCurrency;
        private String HouseCurrencyFlag;
        private String title;

        public String getGetOrDeductTime() {
            return getOrDeductTime;
        }

        public String getHouseCurrency() {
            return houseCurrency;
        }

        public String getHouseCurrencyFlag() {
            return HouseCurrencyFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setGetOrDeductTime(String getOrDeductTime) {
            this.getOrDeductTime = getOrDeductTime;
        }

        public void setHouseCurrency(String houseCurrency) {
            this.houseCurrency = houseCurrency;
        }

        public void setHouseCurrencyFlag(String houseCurrencyFlag) {
            // The field is spelled with a capital H, so the parameter houseCurrencyFlag does not
            // shadow it, and the assignment reaches the field without needing "this.".
            HouseCurrencyFlag = houseCurrencyFlag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
