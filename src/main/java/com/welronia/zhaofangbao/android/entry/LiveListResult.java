/*
 * Wraps a list of live entries. Each entry is a Lombok data class of strings: id, title, image,
 * chat room, password, type and date.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class LiveListResult {
    private List<LiveItem> val;

    @Data
    public static class LiveItem {
        private String liveId;
        private String title;
        private String imageUrl;
        private String chatRoom;
        private String password;
        private String type;
        private String newLiveDate;
    }
}
