/*
 * Describes one home-page banner; Lombok's Data generates accessors, equals, hashCode and toString
 * over all fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomePageBannerEntry implements Serializable {
    private String buildingId;

    /**
     * The int fields default to zero when unset.
     */
    private int id;
    private int linkType;
    private String linkUrl;
    private String pic;
    private String topicActivityId;
    private String liveId;
    private String newsId;
    private int password;
    private String chatRoom;
    private String liveTitle;
    private String hmfPosterPic;

}
