/*
 * Carries one advertisement entry, such as its image, link type and target, live-room and loop
 * details, price and building id; Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdBean implements Serializable {

    private String id;
    private String pic;
    private String chatRoom;
    private int linkType;
    private String linkUrl;
    private String liveId;
    private String liveTitle;
    private String loopPhone;
    private String loopTitle;
    private String password;
    //房间价格
    private String price;
    //楼盘id
    private String buildingId;

    private List<String> loopPic;

    private String hmfPosterPic;

    @Override
    public String toString() {
        return "AdverBean(chatRoom=" + getChatRoom() + ", linkType=" + getLinkType() + ", linkUrl=" + getLinkUrl()
                + ", liveId=" + getLiveId() + ", liveTitle=" + getLiveTitle() + ", loopPhone=" + getLoopPhone()
                + ", loopTitle=" + getLoopTitle() + ", password=" + getPassword() + ", price=" + getPrice()
                + ", buildingId=" + getBuildingId() + ", loopPic=" + getLoopPic() + ", hmfPosterPic="
                + getHmfPosterPic() + ")";
    }
}
