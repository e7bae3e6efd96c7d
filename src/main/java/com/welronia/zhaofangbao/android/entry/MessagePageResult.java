/*
 * Holds a page of messages: int paging counters plus a val list of MessageItem entries with public
 * fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 消息分页
 */
public class MessagePageResult {

    public int currentPage;
    public int pageCount;
    public int pageSize;
    public int totalCount;
    public List<MessageItem> val;

    public static class MessageItem{

        public String content;
        public int id;
        public String createDate;
        public String title;
        public String isRead;
        public String buildId;
        public String noticeType;
        public String relatId;
        /**
         * The initializer sets orderType to 0, but both constructors then overwrite it with their
         * argument.
         */
        public int orderType = 0;
        public String createTime;

        public String subhead;
        public String hmfPosterPic;
        public String relevanceType;
        public String relevanceId;
        public int hmfAccountId;
        public int secondHouseId;


        /**
         * This constructor leaves relatId null. Neither constructor sets createTime, subhead,
         * hmfPosterPic, relevanceType, relevanceId, hmfAccountId or secondHouseId, so these stay
         * null or 0 until assigned directly.
         */
        public MessageItem(String content, int id, String createDate, String title, String isRead,
                String buildId, String noticeType, int orderType) {
            this.content = content;
            this.id = id;
            this.createDate = createDate;
            this.title = title;
            this.isRead = isRead;
            this.buildId = buildId;
            this.noticeType = noticeType;
            this.orderType = orderType;


        }

        /**
         * Same as the shorter constructor, but also stores relatId.
         */
        public MessageItem(String content, int id, String createDate, String title, String isRead,
                String buildId, String noticeType, String relatId, int orderType) {
            this.content = content;
            this.id = id;
            this.createDate = createDate;
            this.title = title;
            this.isRead = isRead;
            this.buildId = buildId;
            this.noticeType = noticeType;
            this.relatId = relatId;
            this.orderType = orderType;
        }


    }
}
