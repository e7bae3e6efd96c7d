/*
 * Holds one page of messages as public fields with no accessors: int paging counters, an isRead
 * string, and a val list of MessageItem rows, each with its own isRead.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class MessagePage {
    public int currentPage;
    public String isRead;
    public int pageCount;
    public int pageSize;
    public int totalCount;
    public List<MessageItem> val;

    public static class MessageItem {
        public String content;
        public int id;
        public String isRead;
        public int orderType;
        public String relatId;
        public String startTime;
        public String theme;
        public String type;
    }
}
