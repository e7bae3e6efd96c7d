/*
 * Serializable page of results: eight int paging fields plus val, which holds a titled list of
 * Person records. Everything is a plain get and set, and no field is computed from another, so
 * values such as pageCount and totalCount agree only if whoever fills them sets them together.
 * Java serialization of a PageResult walks into val and its list, which is why both nested classes
 * are Serializable too.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class PageResult implements Serializable {

    /**
     * All paging fields start at 0 and accept any int, including negatives; nothing here checks
     * that currentPage lies within pageCount.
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
     * Stays null until setVal is called, so callers must check it before reading the people list
     * or the title.
     */
    private PeopleGroup val;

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

    public PeopleGroup getVal() {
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

    public void setVal(PeopleGroup val) {
        this.val = val;
    }

    /**
     * Static nested class, so it holds no hidden reference to a PageResult and can be built and
     * serialized on its own.
     */
    public static class PeopleGroup implements Serializable {

        private List<Person> peoples;
        private String title;

        /**
         * Returns the stored list itself, not a copy; changes made through it are seen by every
         * holder of this group.
         */
        public List<Person> getPeoples() {
            return peoples;
        }

        public String getTitle() {
            return title;
        }

        public void setPeoples(List<Person> peoples) {
            this.peoples = peoples;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Every person field, including id and isNewUser, is a string, so comparing, parsing or
         * treating isNewUser as a flag is left to callers.
         */
        public static class Person implements Serializable {

            private String createTime;
            private String headPic;
            private String id;
            private String isNewUser;
            private String nickName;
            private String title;

            public String getCreateTime() {
                return createTime;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getId() {
                return id;
            }

            public String getIsNewUser() {
                return isNewUser;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTitle() {
                return title;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewUser(String isNewUser) {
                this.isNewUser = isNewUser;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
