/*
 * Paged invite records: currentPage and pageCount drive paging, and each InviteRecord in val has
 * an id, a title and an inviteUserSumNum count held as a string.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.util.List;

import lombok.Data;

@Data
public class InviteRecordResponse {
    private int currentPage;
    private int pageCount;
    private List<InviteRecord> val;

    @Data
    public static class InviteRecord {
        private String id;
        private String title;
        private String inviteUserSumNum;
    }
}
