/*
 * Carries one page of question-and-answer results: eight paging values kept as Strings, plus the
 * item list in val. Each value sits behind a plain getter and setter with no checks. Each nested
 * ConsultantQuestionItem implements MultiItemEntity, so a multi-type list adapter can call
 * getItemType to pick the row layout from that item's type string.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 顾问问答列表，其中存在顾问回答，用户回答两种类型item
 */

public class ConsultantQuestionPage {

    /**
     * All paging values are Strings, so callers must parse them before arithmetic; an unset value
     * stays null, and Integer.parseInt(null) throws NumberFormatException.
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
     * Rows of this page in the order given; null until setVal is called, not an empty list.
     */
    private List<ConsultantQuestionItem> val;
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

    public List<ConsultantQuestionItem> getVal() {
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

    public void setVal(List<ConsultantQuestionItem> val) {
        this.val = val;
    }

    /**
     * One row of the list; only its type string affects the view type, and the other fields are
     * plain text passed through unchanged.
     */
    public static class ConsultantQuestionItem implements MultiItemEntity {

        private String answer;
        private String answerId;
        private String answerTime;
        /**
         * Kept as the raw string; nothing in this class reads or converts it to a boolean.
         */
        private String isQuestion;
        private String question;
        private String questionId;
        private String type;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public String getIsQuestion() {
            return isQuestion;
        }

        @Override
        public int getItemType() {
            // Exact, case-sensitive match: "consultantQuestion" gives 1, and any other value such
            // as "Consultantquestion" or "" gives 0. type must be set first, since calling equals
            // on a null type throws NullPointerException.
            return getType().equals("consultantQuestion") ? 1 : 0;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getType() {
            return type;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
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

        public void setType(String type) {
            this.type = type;
        }
    }
}
