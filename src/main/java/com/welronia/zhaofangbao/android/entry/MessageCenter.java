/*
 * Collects three separate message lists, each with its own getter and setter. The three nested
 * types have the same shape, content plus createTime, but are distinct classes, so a message of
 * one kind cannot be placed in another kind's list without copying. The getters return the stored
 * list itself, so changes a caller makes to it are visible through this object.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenter {

    /**
     * Each list is null until its setter runs; an empty list and an unset list are different
     * states to callers.
     */
    private List<InteractionMessage> interactionList;

    private List<InquiryMessage> inquiryList;

    private List<SystemMessage> systemList;

    public List<InteractionMessage> getInteractionList() {
        return interactionList;
    }

    public List<InquiryMessage> getInquiryList() {
        return inquiryList;
    }

    public List<SystemMessage> getSystemList() {
        return systemList;
    }

    public void setInteractionList(List<InteractionMessage> interactionList) {
        this.interactionList = interactionList;
    }

    public void setInquiryList(List<InquiryMessage> inquiryList) {
        this.inquiryList = inquiryList;
    }

    public void setSystemList(List<SystemMessage> systemList) {
        this.systemList = systemList;
    }


    /**
     * A static nested class, so instances need no MessageCenter and keep no reference to one.
     */
    public static class InteractionMessage {

        private String content;

        /**
         * The time is held as text and never parsed, so any ordering by it compares strings, which
         * matches time order only if every value uses the same fixed-width format.
         */
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class InquiryMessage {

        private String content;

        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class SystemMessage {

        private String content;

        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
