/*
 * Carries one home-page banner: the picture to show, a link type and URL, and ids for the target
 * the banner points to. Those targets include a property, a news item or a live room with its
 * title, chat room and password. All fields are strings with plain getters and setters, and
 * nothing here checks which target fields go with which linkType.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * 首页Banner
 * 
 */
public class HomeBanner2 implements Serializable{
	private String buildingId; //楼盘id
	private String chatRoom; //聊天室地址
	private String hmfPosterPic; // 分享图
	private String linkType; // 链接类型
	private String linkUrl; // 链接url
	private String liveId; // 直播ID
	private String liveTitle; // 直播标题
	private String newsId; // 资讯ID
	/**
	 * Live-room password held as a plain string and included whenever the object is serialized.
	 */
	private String password; // 直播间密码
	private String pic;  // 图片
	
	public String getBuildingId() {
		return buildingId;
	}
	public String getChatRoom() {
		return chatRoom;
	}
	public String getHmfPosterPic() {
		return hmfPosterPic;
	}
	public String getLinkType() {
		return linkType;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public String getLiveId() {
		return liveId;
	}
	public String getLiveTitle() {
		return liveTitle;
	}
	public String getNewsId() {
		return newsId;
	}
	public String getPassword() {
		return password;
	}
	public String getPic() {
		return pic;
	}
	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}
	public void setChatRoom(String chatRoom) {
		this.chatRoom = chatRoom;
	}
	public void setHmfPosterPic(String hmfPosterPic) {
		this.hmfPosterPic = hmfPosterPic;
	}
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}
	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}
	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	
}
