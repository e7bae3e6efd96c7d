/*
 * A page of question and answer items with paging counters, all held as doubles, plus a nested
 * QaItem for each question and its answer. Because the counters are doubles, a page number of 3
 * reads back as 3.0 and needs a cast wherever an int is required, such as a list index.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class QaPage {

    private double currentPage;
    private double pageCount;
    private double totalCount;
    private double offset;
    private double skip;
    private double pageSize;
    private double page;
    private double rows;
    /**
     * The items of this page; the field stays null until setVal is called.
     */
    private List<QaItem> val;

    public double getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(double currentPage) {
        this.currentPage = currentPage;
    }

    public double getPageCount() {
        return pageCount;
    }

    public void setPageCount(double pageCount) {
        this.pageCount = pageCount;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getSkip() {
        return skip;
    }

    public void setSkip(double skip) {
        this.skip = skip;
    }

    public double getPageSize() {
        return pageSize;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public double getPage() {
        return page;
    }

    public void setPage(double page) {
        this.page = page;
    }

    public double getRows() {
        return rows;
    }

    public void setRows(double rows) {
        this.rows = rows;
    }

    public List<QaItem> getVal() {
        return val;
    }

    public void setVal(List<QaItem> val) {
        this.val = val;
    }

    public static class QaItem {

        /**
         * Ids are doubles too, so an id of 15 must be cast, e.g. (long) getQuestionId(), before
         * building a key or string from it; String.valueOf on the raw double gives 15.0.
         */
        private double questionId;
        private String type;
        private String question;
        /**
         * questionTime is a double while answerTime is a String, so the two times need different
         * handling before display.
         */
        private double questionTime;
        private double answerId;
        private String answer;
        private String answerTime;

        public double getQuestionId() {
            return questionId;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public void setQuestionId(double questionId) {
            this.questionId = questionId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public double getQuestionTime() {
            return questionTime;
        }

        public void setQuestionTime(double questionTime) {
            this.questionTime = questionTime;
        }

        public double getAnswerId() {
            return answerId;
        }

        public void setAnswerId(double answerId) {
            this.answerId = answerId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
