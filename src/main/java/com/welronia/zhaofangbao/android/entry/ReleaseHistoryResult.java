/*
 * Wraps a Lombok list of posts. Each post stores its ids, author, content, building and times as
 * strings. imgArray is typed as ArrayList, so its setter accepts only an ArrayList, not any List.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ReleaseHistoryResult {
    private List<ReleaseHistoryItem> val;

    @Data
    public static class ReleaseHistoryItem {
        private String id;
        private String houseCircleId;
        private String title;
        private String name;
        private String nickName;
        private String headPic;
        private String content;
        private String buildingId;
        private String buildingName;
        private String hmfPosterPic;
        private String addTime;
        private String publishTime;
        private ArrayList<String> imgArray;
    }
}
