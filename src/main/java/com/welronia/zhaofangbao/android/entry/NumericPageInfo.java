/*
 * Models one page of activity participants. The paging counters are ints, unlike the string-typed
 * pages elsewhere in this package, and val is a list of ActivityParticipant rows. Both the page
 * and each row are Serializable, so the whole page can be serialized as long as the list
 * implementation in val is serializable too. The getters return fields as stored: unset counters
 * read as 0 and an unset list as null.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class NumericPageInfo implements Serializable {
    /**
     * A page that was never filled reports 0 for every counter, which looks the same as an empty
     * result with totalCount 0.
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
     * getVal returns this very reference, so changes made to the returned list show up in this
     * page.
     */
    private List<ActivityParticipant> val;

    /**
     * One participant row. accountId is an int while id is a String, so the two identifiers are
     * read and compared differently.
     */
    public static class ActivityParticipant implements Serializable {
        private int accountId;
        private String activityName;
        private String headPic;
        private String id;
        /**
         * myFlag is stored and returned as given, with no values checked.
         */
        private String myFlag;
        private String nickName;
        /**
         * The registration time is kept as text; no parsing or format check happens here.
         */
        private String registrationTime;

        public int getAccountId() {
            return this.accountId;
        }

        public String getActivityName() {
            return this.activityName;
        }

        public String getHeadPic() {
            return this.headPic;
        }

        public String getId() {
            return this.id;
        }

        public String getMyFlag() {
            return this.myFlag;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getRegistrationTime() {
            return this.registrationTime;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMyFlag(String myFlag) {
            this.myFlag = myFlag;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }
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

    public List<ActivityParticipant> getVal() {
        return this.val;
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

    public void setVal(List<ActivityParticipant> val) {
        this.val = val;
    }
}
