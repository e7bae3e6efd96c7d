/*
 * Holds one page of lottery records, with int fields for the current page and the page count. Each
 * record keeps its number, draw time and status as strings, with Lombok accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class LotteryPage {
    private int currentPage;
    private int pageCount;
    private List<LotteryRecord> val;

    @Data
    public static class LotteryRecord {
        private String id;
        private String title;
        private String name;
        private String num;
        private String liveName;
        private String drawTime;
        private String lotteryStatus;
    }
}
