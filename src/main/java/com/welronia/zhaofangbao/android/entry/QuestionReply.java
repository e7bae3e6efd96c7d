/*
 * Mutable Serializable bean for a reply entry: twelve String fields, each with a getter and setter
 * that store values unchanged. Besides its own id, it carries questionId and topicId, reply text
 * in both content and replyContent, and author details such as nickName, headPic and userType.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class QuestionReply implements Serializable {

    /**
     * content and replyContent are independent fields; setting one does not fill the other.
     */
    private String content;
    private String headPic;
    private String id;
    private String isHighQuality;
    private String nickName;
    private String questionId;
    private String replyContent;
    private String replyName;
    /**
     * replyNum and isHighQuality are text, so a count or a yes/no check needs parsing or string
     * comparison by the caller, and each getter returns null when its field was never set.
     */
    private String replyNum;
    private String times;
    private String topicId;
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

    public String getNickName() {
        return nickName;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public String getTimes() {
        return times;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUserType() {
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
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

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
