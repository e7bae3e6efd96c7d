/*
 * Models one page of a paged coupon listing: page counters and totals as stored ints plus the list
 * of coupons on that page. Each nested item reports a view type derived from its coupon type
 * string, which a multi-item list adapter reads to choose how that row is drawn. Nothing here
 * computes or cross-checks the paging numbers; they keep whatever was set, with 0 when never set.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CouponPageData implements Serializable {

    /**
     * All paging counters are primitive ints, so a value that is never set reads as 0 rather than
     * null; their meaning and consistency, such as pageCount against totalCount and pageSize, come
     * from whoever fills them.
     */
    private int currentPage;
    private int offset;
    private int page;
    private int pageCount;
    private int pageSize;
    private int rows;
    private int skip;
    private int totalCount;
    /**
     * Coupons on this page; null until setVal is called, and the getter hands back the same list
     * reference, so edits to it change this page.
     */
    private List<CouponItem> val;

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

    public List<CouponItem> getVal() {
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

    public void setVal(List<CouponItem> val) {
        this.val = val;
    }

    /**
     * Static nested type, so an item can be created and serialized without an enclosing page
     * object; implementing MultiItemEntity lets an adapter group items by getItemType.
     */
    public static class CouponItem implements MultiItemEntity , Serializable{
        private String couponId;
        private String couponCode;
        private String subCouponCode;
        private String title;
        private String couponDescribe;
        /**
         * Starts as an empty string rather than null so getItemType can switch on it before any
         * value arrives; an empty string matches no case and yields 0.
         */
        private String couponType = "";
        /**
         * Counts are held as strings, so no arithmetic is done on them here; remaindNumber is not
         * derived from sendNumber and receivedNumber.
         */
        private String sendNumber;
        private String receivedNumber;
        private String remaindNumber;
        private String reduceMoney;
        /**
         * Unit strings sit beside reduceMoney and useThreshold and are stored separately, so a
         * display must join amount and unit itself.
         */
        private String reduceMoneyUnit;
        private String useThreshold;
        private String useThresholdUnit;
        private String useStart;
        private String useEnd;
        private String exchangeUseThreshold;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getSubCouponCode() {
            return subCouponCode;
        }

        public void setSubCouponCode(String subCouponCode) {
            this.subCouponCode = subCouponCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponDescribe() {
            return couponDescribe;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getSendNumber() {
            return sendNumber;
        }

        public void setSendNumber(String sendNumber) {
            this.sendNumber = sendNumber;
        }

        public String getReceivedNumber() {
            return receivedNumber;
        }

        public void setReceivedNumber(String receivedNumber) {
            this.receivedNumber = receivedNumber;
        }

        public String getRemaindNumber() {
            return remaindNumber;
        }

        public void setRemaindNumber(String remaindNumber) {
            this.remaindNumber = remaindNumber;
        }

        public String getReduceMoney() {
            return reduceMoney;
        }

        public void setReduceMoney(String reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        public String getReduceMoneyUnit() {
            return reduceMoneyUnit;
        }

        public void setReduceMoneyUnit(String reduceMoneyUnit) {
            this.reduceMoneyUnit = reduceMoneyUnit;
        }

        public String getUseThreshold() {
            return useThreshold;
        }

        public void setUseThreshold(String useThreshold) {
            this.useThreshold = useThreshold;
        }

        public String getUseThresholdUnit() {
            return useThresholdUnit;
        }

        public void setUseThresholdUnit(String useThresholdUnit) {
            this.useThresholdUnit = useThresholdUnit;
        }

        public String getUseStart() {
            return useStart;
        }

        public void setUseStart(String useStart) {
            this.useStart = useStart;
        }

        public String getUseEnd() {
            return useEnd;
        }

        public void setUseEnd(String useEnd) {
            this.useEnd = useEnd;
        }

        public String getExchangeUseThreshold() {
            return exchangeUseThreshold;
        }

        public void setExchangeUseThreshold(String exchangeUseThreshold) {
            this.exchangeUseThreshold = exchangeUseThreshold;
        }


        @Override
        public int getItemType() {
            // Defaults to 0, so any coupon type outside the three listed cases, including the
            // empty string, is treated the same as DUI_HUAN.
            int expCouponType = 0;
            // Switching on a String calls equals on it, so if setCouponType was given null this
            // line throws NullPointerException; matching is exact and case-sensitive, for example
            // "dai_jin" falls through and returns 0.
            switch (couponType){
                case "DAI_JIN":
                    expCouponType = 1;
                    break;
                case "DUI_HUAN":
                    expCouponType = 0;
                    break;
                case "ZHE_KOU" :
                    expCouponType = 2;
                    break;
            }
            return expCouponType;
        }
    }
}
