/*
 * Plain data holder for a building group: building id, group name and number, poster picture,
 * phone and twoBarCodesImage. It has one getter and one setter per field and no validation.
 */
package com.welronia.zhaofangbao.android.entry;

public class BuildingGroupBean {

    private String buildingId;
    private String groupName;
    private String groupNum;
    private String hmfPosterPic;
    private String phone;
    private String twoBarCodesImage;

    public String getBuildingId() {
        // This is the only getter that turns null into "". The other getters can return null.
        return buildingId == null ? "" : buildingId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public String getPhone() {
        return phone;
    }

    public String getTwoBarCodesImage() {
        return twoBarCodesImage;
    }

    /**
     * Setters store the value as given, so a null buildingId set here still comes back as "" from
     * the getter.
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTwoBarCodesImage(String twoBarCodesImage) {
        this.twoBarCodesImage = twoBarCodesImage;
    }

 
}
