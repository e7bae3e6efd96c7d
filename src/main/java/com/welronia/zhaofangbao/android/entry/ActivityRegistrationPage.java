/*
 * Holds one page of activity registration records with the paging counters that came with it, as a
 * plain bean whose setters store each value unchanged and whose getters return it. The outer page
 * and the nested ActivityRegistration record both implement Serializable. A whole page, list
 * included, can therefore go through Java serialization, as long as the list object itself is
 * serializable.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class ActivityRegistrationPage implements Serializable {

    /**
     * The eight int counters are independent: no setter checks one against another or recomputes
     * it. A page can hold, for example, totalCount 25 and pageSize 10 with a pageCount other than
     * 3, if that is what was set.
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
     * Null until setVal is called; getVal returns this same list object, so changes a caller makes
     * through it show up in this page.
     */
    private List<ActivityRegistration> val;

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

    public List<ActivityRegistration> getVal() {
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

    public void setVal(List<ActivityRegistration> val) {
        this.val = val;
    }

    /**
     * Every field is a String, including alreadyNumber and registrationTime, so any numeric or
     * time handling means parsing at the caller. It must stay Serializable because serializing the
     * outer page also serializes each element of val.
     */
    public static class ActivityRegistration implements Serializable{

        private String activityName;
        private String alreadyNumber;
        private String id;
        private String registrationStatus;
        private String registrationTime;
        private String signId;
        private String title;

        public String getActivityName() {
            return activityName;
        }

        public String getAlreadyNumber() {
            return alreadyNumber;
        }

        public String getId() {
            return id;
        }

        public String getRegistrationStatus() {
            return registrationStatus;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public String getSignId() {
            return signId;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAlreadyNumber(String alreadyNumber) {
            this.alreadyNumber = alreadyNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRegistrationStatus(String registrationStatus) {
            this.registrationStatus = registrationStatus;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public void setSignId(String signId) {
            this.signId = signId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
