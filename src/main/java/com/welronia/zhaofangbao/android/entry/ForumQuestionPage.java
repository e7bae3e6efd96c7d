/*
 * Carries one page of forum questions: eight paging values held as doubles, plus the question list
 * in val, each behind a plain getter and setter with no validation. Each ForumQuestionItem keeps
 * its fields as Strings and carries its own list of ForumQuestionType entries, each an id and a
 * name. Nothing here ties totalCount or pageCount to the length of val, so callers must not assume
 * they match.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class ForumQuestionPage {

    /**
     * Paging values are doubles here, unlike the String or int fields of the other page holders; a
     * value such as 2.0 must be cast, (int) 2.0 = 2, before use as an index, and unset fields read
     * as 0.0.
     */
    private double currentPage;
    private double offset;
    private double page;
    private double pageCount;
    private double pageSize;
    private double rows;
    private double skip;
    private double totalCount;
    /**
     * Questions of this page in order; null until setVal is called.
     */
    private List<ForumQuestionItem> val;

    public double getCurrentPage() {
        return currentPage;
    }

    public double getOffset() {
        return offset;
    }

    public double getPage() {
        return page;
    }

    public double getPageCount() {
        return pageCount;
    }

    public double getPageSize() {
        return pageSize;
    }

    public double getRows() {
        return rows;
    }

    public double getSkip() {
        return skip;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public List<ForumQuestionItem> getVal() {
        return val;
    }

    public void setCurrentPage(double currentPage) {
        this.currentPage = currentPage;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setPage(double page) {
        this.page = page;
    }

    public void setPageCount(double pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(double rows) {
        this.rows = rows;
    }

    public void setSkip(double skip) {
        this.skip = skip;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public void setVal(List<ForumQuestionItem> val) {
        this.val = val;
    }

    /**
     * One forum question; counts and flags are kept as Strings, so answerNumber must be parsed
     * before any arithmetic.
     */
    public static class ForumQuestionItem {
        private String answerNumber;
        private String createTime;
        /**
         * headPic and headPicUrl are independent fields; setting one leaves the other unchanged.
         */
        private String headPic;
        private String headPicUrl;
        /**
         * isHot, isTheEssence and isTop are raw strings; this class never turns them into
         * booleans, so compare them as text.
         */
        private String isHot;
        private String isTheEssence;
        private String isTop;
        private String nickName;
        private String questionId;
        private String title;
        /**
         * typeId is a single String while typeList holds full entries; nothing here keeps the two
         * consistent.
         */
        private String typeId;
        private List<ForumQuestionType> typeList;

        public String getAnswerNumber() {
            return answerNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getIsTheEssence() {
            return isTheEssence;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getNickName() {
            return nickName;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public List<ForumQuestionType> getTypeList() {
            return typeList;
        }

        public void setAnswerNumber(String answerNumber) {
            this.answerNumber = answerNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsTheEssence(String isTheEssence) {
            this.isTheEssence = isTheEssence;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeList(List<ForumQuestionType> typeList) {
            this.typeList = typeList;
        }

        /**
         * A category tag of a question; its id is a double, so casting (int) 3.0 gives 3 where an
         * int key is needed.
         */
        public static class ForumQuestionType {
            private double id;
            private String name;

            public double getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(double id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
