/*
 * A plain data item: id, title, name, homeImage, a buildingId pointing to a building, and
 * hmfPosterPic, all strings with accessors generated by Lombok.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import lombok.Data;

@Data
public class HotTalk {
    private String id;
    private String title;
    private String name;
    private String homeImage;
    private String buildingId;
    private String hmfPosterPic;
}
