/*
 * Serializable page of lottery records: a current page number, a page count and the list of
 * records on that page, each a nested LotteryRecord. No code here relates the counters to the list
 * or to each other, so any check for further pages, such as currentPage below pageCount, belongs
 * to the caller.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LotteryPage implements Serializable {
    /**
     * Both counters default to 0 when unset, so a fresh page reads as page 0 of 0.
     */
    private int currentPage;
    private int pageCount;
    /**
     * Stored and returned as the same reference; an unset list reads null, not empty, so callers
     * check before iterating.
     */
    private List<LotteryRecord> val;
    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<LotteryRecord> getVal() {
        return val;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setVal(List<LotteryRecord> val) {
        this.val = val;
    }

    /**
     * Static nested, so records exist without an outer page; it is Serializable too, since
     * serializing a page also writes every record in val, which needs each element to be
     * Serializable.
     */
    public static class LotteryRecord implements Serializable {
        private String drawTime;
        private String id;
        private String joinAccount;
        private String joinId;
        private String liveName;
        private String lotteryStatus;
        private String name;
        /**
         * num, time and drawTime are Strings, so counts and times pass through as text and are
         * never parsed or compared here.
         */
        private String num;
        private String redeem;
        private String time;
        private String title;
        private String winnerAccount;
        private String winnerId;
        /**
         * A boolean beside the String lotteryStatus; the two are set separately and nothing here
         * keeps them in agreement.
         */
        private boolean drawStatus;

        public String getDrawTime() {
            return drawTime;
        }

        public String getId() {
            return id;
        }

        public String getJoinAccount() {
            return joinAccount;
        }

        public String getJoinId() {
            return joinId;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLotteryStatus() {
            return lotteryStatus;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getRedeem() {
            return redeem;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getWinnerAccount() {
            return winnerAccount;
        }

        public String getWinnerId() {
            return winnerId;
        }

        /**
         * Boolean getter named isDrawStatus, paired with setDrawStatus, following the bean
         * is-prefix form for a boolean property.
         */
        public boolean isDrawStatus() {
            return drawStatus;
        }

        public void setDrawStatus(boolean drawStatus) {
            this.drawStatus = drawStatus;
        }

        public void setDrawTime(String drawTime) {
            this.drawTime = drawTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinAccount(String joinAccount) {
            this.joinAccount = joinAccount;
        }

        public void setJoinId(String joinId) {
            this.joinId = joinId;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setLotteryStatus(String lotteryStatus) {
            this.lotteryStatus = lotteryStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRedeem(String redeem) {
            this.redeem = redeem;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWinnerAccount(String winnerAccount) {
            this.winnerAccount = winnerAccount;
        }

        public void setWinnerId(String winnerId) {
            this.winnerId = winnerId;
        }
    }
}
