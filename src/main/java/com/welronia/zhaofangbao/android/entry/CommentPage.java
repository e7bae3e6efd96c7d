/*
 * Carries one page of comments plus its paging counters, all stored as Strings, with a nested
 * Comment record for each entry. Setters store values unchanged. The only logic sits in two
 * Comment getters, which turn a null replyNum into "0" and a null userType into "", so callers can
 * show those two without null checks. Every other getter can still return null. Neither class
 * implements Serializable, unlike the int-based page classes.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class CommentPage {

    /**
     * The counters are Strings, so arithmetic needs parsing first; a missing counter stays null
     * and a non-numeric one is stored as given. For example, Integer.parseInt on a null pageCount
     * throws NumberFormatException.
     */
    private String currentPage;
    private String offset;
    private String page;
    private String pageCount;
    private String pageSize;
    private String rows;
    private String skip;
    private String totalCount;
    /**
     * Null until setVal runs; getVal returns this same list object.
     */
    private List<Comment> val;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getOffset() {
        return offset;
    }

    public String getPage() {
        return page;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRows() {
        return rows;
    }

    public String getSkip() {
        return skip;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<Comment> getVal() {
        return val;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<Comment> val) {
        this.val = val;
    }

    /**
     * Like and unlike flags and counts are ints that default to 0 and so never read as null, while
     * replyNum and isHighQuality are Strings.
     */
    public static class Comment {

        private String content;
        private String headPic;
        private String id;
        private String isHighQuality;
        private int isUnlike;
        private int islike;
        private int likeNum;
        private String nickName;
        private String replyContent;
        private String replyName;
        private String replyNum;
        private String times;
        private String topicId;
        private int unlikeNum;
        private String userType;

        public String getContent() {
            return content;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getId() {
            return id;
        }

        public String getIsHighQuality() {
            return isHighQuality;
        }

        public int getIsUnlike() {
            return isUnlike;
        }

        public int getIslike() {
            return islike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyName() {
            return replyName;
        }

        /**
         * Only null is replaced: a comment never given a reply count reads "0", but one set to ""
         * still returns "", and any other string, numeric or not, comes back as stored.
         */
        public String getReplyNum() {
            if (replyNum == null) return "0";
            return replyNum;
        }

        public String getTimes() {
            return times;
        }

        public String getTopicId() {
            return topicId;
        }

        public int getUnlikeNum() {
            return unlikeNum;
        }

        /**
         * Maps null to the empty string so callers can compare or display it without a null check;
         * an explicitly set value, including "", is returned unchanged.
         */
        public String getUserType() {
            if (userType == null) return "";
            return userType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHighQuality(String isHighQuality) {
            this.isHighQuality = isHighQuality;
        }

        public void setIsUnlike(int isUnlike) {
            this.isUnlike = isUnlike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setUnlikeNum(int unlikeNum) {
            this.unlikeNum = unlikeNum;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
