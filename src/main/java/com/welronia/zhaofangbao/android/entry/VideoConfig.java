/*
 * Video configuration entry in which every field is a String, including id, sort and the hide,
 * deleted and show flags. The accessors for hide, deleted, mobileShow, pcShow and videoType are
 * named isHide, isDeleted, isMobileShow, isPcShow and isVideoType but return String. Because
 * JavaBeans introspection recognises is-getters only for boolean, it does not report these as
 * readable properties. Each setter stores its value unchecked.
 */
package com.welronia.zhaofangbao.android.entry;

public class VideoConfig {

    private String createTime;
    private String updateTime;
    private String id;
    /**
     * sort is a String, so ordering by it is textual, e.g. "10" sorts before "9" unless the values
     * are first parsed to numbers.
     */
    private String sort;
    private String hide;
    private String deleted;
    private String name;
    private String mobileShow;
    private String pcShow;
    private String videoType;
    private String cityCode;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime( String createTime ) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime( String updateTime ) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort( String sort ) {
        this.sort = sort;
    }

    public String isHide() {
        return hide;
    }

    public void setHide( String hide ) {
        this.hide = hide;
    }

    public String isDeleted() {
        return deleted;
    }

    public void setDeleted( String deleted ) {
        this.deleted = deleted;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String isMobileShow() {
        return mobileShow;
    }

    public void setMobileShow( String mobileShow ) {
        this.mobileShow = mobileShow;
    }

    public String isPcShow() {
        return pcShow;
    }

    public void setPcShow( String pcShow ) {
        this.pcShow = pcShow;
    }

    /**
     * isVideoType returns the type string itself, not a yes or no answer.
     */
    public String isVideoType() {
        return videoType;
    }

    public void setVideoType( String videoType ) {
        this.videoType = videoType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode( String cityCode ) {
        this.cityCode = cityCode;
    }
}
