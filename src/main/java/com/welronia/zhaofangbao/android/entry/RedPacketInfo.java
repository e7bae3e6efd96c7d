/*
 * Lombok data class for one red packet's totals and description, all held as strings. bannerList
 * holds grab records, each with a nickname, picture, amount, date and lucky marker.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class RedPacketInfo {
    private String headUrl;
    private String nickName;
    private String description;
    private String grapAmount;
    private String grapRedNum;
    private String coin;
    private String amount;
    private List<GrabRecord> bannerList;

    @Data
    public static class GrabRecord {
        private String nickName;
        private String headPic;
        private String grapAmount;
        private String grapDate;
        private String isLucky;
    }
}
