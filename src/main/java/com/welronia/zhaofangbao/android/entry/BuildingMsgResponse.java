/*
 * Lombok @Data notice page: pageCount plus val items with int noticeId and orderType and several
 * string fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class BuildingMsgResponse {
    private int pageCount;
    private List<BuildingMsgItem> val;

    @Data
    public static class BuildingMsgItem {
        private int noticeId;
        private String buildingId;
        private String theme;
        private String content;
        private String createTime;
        private int orderType;
        private String type;
        private String isRead;

        /**
         * Explicit isRead() that returns the raw isRead string.
         */
        public String isRead() {
            return isRead;
        }
    }
}
