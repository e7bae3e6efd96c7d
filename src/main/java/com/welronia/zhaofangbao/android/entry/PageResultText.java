/*
 * Holds one page of results in the same shape as the int-based page holder, but stores every
 * counter as a String and carries a list of QuestionItem entries made only of String fields.
 * Accessors read and write single fields with no parsing or validation, so a counter can hold any
 * text, including a non-numeric one.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PageResultText {


    /**
     * An unset counter is null here rather than 0, and it must be parsed before use in arithmetic,
     * e.g. Integer.parseInt("10"). A non-numeric value would throw NumberFormatException at that
     * point.
     */
    private String pageSize;
    private String currentPage;
    private String page;


    private String pageCount;
    private String offset;
    private String skip;
    private String rows;
    private String totalCount;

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

    /**
     * Returns the stored list itself rather than a copy, and it is null until setVal is called.
     */
    public List<QuestionItem> getVal() {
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

    public void setVal(List<QuestionItem> val) {
        this.val = val;
    }

    private List<QuestionItem> val;

    /**
     * Every field is a String, so ids and times compare as text, not as numbers.
     */
    public static class QuestionItem {

        private String buildingId;

        public String getBuildingId() {
            return buildingId;
        }

        public String getHmfAccountId() {
            return hmfAccountId;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        /**
         * The flag is text rather than boolean, so callers test it by string comparison, and null
         * means it was never set.
         */
        public String getIsQuestion() {
            return isQuestion;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionTime() {
            return questionTime;
        }

        public String getType() {
            return type;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setHmfAccountId(String hmfAccountId) {
            this.hmfAccountId = hmfAccountId;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setIsQuestion(String isQuestion) {
            this.isQuestion = isQuestion;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionTime(String questionTime) {
            this.questionTime = questionTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String hmfAccountId;
        private String hmfPosterPic;
        private String isQuestion;
        private String question;
        private String questionId;
        /**
         * Stored as a String, so sorting by it is lexical: "9" sorts after "10" unless all values
         * share a fixed-width format.
         */
        private String questionTime;
        private String type;

    }
}
