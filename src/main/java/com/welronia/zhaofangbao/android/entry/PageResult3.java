/*
 * A Serializable page of invite-user rows together with the paging numbers that describe it. The
 * eight int fields are stored exactly as set and are never checked against each other or against
 * the size of val, so totalCount, pageCount and the list length can disagree. The nested
 * InviteUserInfo rows hold only strings, including the creation time and new-user marker, so any
 * parsing is left to callers. Neither class declares a serialVersionUID, so the JVM derives one
 * from the class shape, and changing fields breaks reading of previously serialized instances.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class PageResult3 implements Serializable {

    /**
     * Pairs that look alike (currentPage/page, offset/skip, pageSize/rows) are kept side by side.
     * This class never derives one from another, so each must be set on its own.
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
     * Null until set. getVal returns this same list reference, so changes a caller makes to the
     * list are visible through this object.
     */
    private List<InviteUserInfo> val;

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

    public List<InviteUserInfo> getVal() {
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

    public void setVal(List<InviteUserInfo> val) {
        this.val = val;
    }

    public static class InviteUserInfo implements Serializable {

        private String createTime;
        private String currency;
        private String headPic;
        private String invite;
        /**
         * The new-user marker is kept as text rather than a boolean. Its allowed values are not
         * defined here, so compare against whatever the data source supplies.
         */
        private String isNewUser;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getInvite() {
            return invite;
        }

        public String getIsNewUser() {
            return isNewUser;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setInvite(String invite) {
            this.invite = invite;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
