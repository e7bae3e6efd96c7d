/*
 * A paged list where each item in val has only an id and a newsDate string; currentPage and
 * pageCount give its position in the paging.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.util.List;

import lombok.Data;

@Data
public class MorningPostInfo {
    private int currentPage;
    private int pageCount;
    private List<MorningPostItem> val;

    @Data
    public static class MorningPostItem {
        private String id;
        private String newsDate;
    }
}
