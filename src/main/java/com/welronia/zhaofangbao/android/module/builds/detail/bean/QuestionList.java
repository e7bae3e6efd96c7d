/*
 * Carries one page of questions and answers about a building: buildingName plus a QuestionPage
 * with a totalCount and a list of Question entries. Each Question holds the question text, its
 * answer and answerTime, and nickName, headPicUrl and userType strings, all passed through plain
 * getters and setters with no checks. QuestionPage and Question are non-static inner classes, so
 * each is created from a QuestionList instance and serializing one also writes that enclosing
 * QuestionList.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提问的Json对象
 */
public class QuestionList implements Serializable {

    private String buildingName;
    private QuestionPage list;

    public String getBuildingName() {
        return buildingName;
    }

    public QuestionPage getList() {
        return list;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setList(QuestionPage list) {
        this.list = list;
    }

    public class QuestionPage implements Serializable{
        /**
         * totalCount is stored apart from val, and nothing keeps it equal to val.size().
         */
        private int totalCount;
        private List<Question> val;

        public int getTotalCount() {
            return totalCount;
        }

        public List<Question> getVal() {
            return val;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setVal(List<Question> val) {
            this.val = val;
        }
    }

    public class Question implements Serializable{
        private String answer;
        /**
         * answer and answerTime are plain strings with no parsing here; an unset one reads null.
         */
        private String answerTime;
        private String headPicUrl;
        private String nickName;
        private String question;
        private String userType;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getQuestion() {
            return question;
        }

        public String getUserType() {
            return userType;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
