/*
 * Carries one banner record as a serializable set of fields. Lombok's @Data generates the getters,
 * the setters, and equals and hashCode over all fields, while the hand-written toString replaces
 * the generated one and reads every value back through those getters.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeBannerBean implements Serializable {

    private String buildingId;
    private String buildingName;
    private String createTime;
    private String id;
    /**
     * This field is typed as Object, as are pageNum, positionId and topicActivityId, so any
     * assigned value is kept with its own type and readers must check or cast it themselves.
     */
    private Object isOutOfTime;
    private String linkName;
    /**
     * Primitive int, so a link type that was never set reads as 0 rather than null.
     */
    private int linkType;
    private String linkUrl;
    private String offLineTime;
    private String password;
    private String pageName;
    private Object pageNum;
    private String pic;
    private Object positionId;
    private String positionNum;
    private String positionPic;
    private String sort;
    private String status;
    private Object topicActivityId;
    private String topicActivityName;
    private String liveId;
    private String liveTitle;
    private String chatRoom;
    private String hmfPosterPic;
    private String newsId;

    @Override
    public String toString() {
        // Builds the text by joining each getter's result in declaration order behind a fixed
        // prefix, and null fields print as the word null.
        return "HomeKaipingBean(buildingId=" + getBuildingId() + ", buildingName=" + getBuildingName() + ", createTime="
                + getCreateTime() + ", id=" + getId() + ", isOutOfTime=" + getIsOutOfTime() + ", linkName="
                + getLinkName() + ", linkType=" + getLinkType() + ", linkUrl=" + getLinkUrl() + ", offLineTime="
                + getOffLineTime() + ", password=" + getPassword() + ", pageName=" + getPageName() + ", pageNum="
                + getPageNum() + ", pic=" + getPic() + ", positionId=" + getPositionId() + ", positionNum="
                + getPositionNum() + ", positionPic=" + getPositionPic() + ", sort=" + getSort() + ", status="
                + getStatus() + ", topicActivityId=" + getTopicActivityId() + ", topicActivityName="
                + getTopicActivityName() + ", liveId=" + getLiveId() + ", liveTitle=" + getLiveTitle() + ", chatRoom="
                + getChatRoom() + ", hmfPosterPic=" + getHmfPosterPic() + ", newsId=" + getNewsId() + ")";
    }

}
