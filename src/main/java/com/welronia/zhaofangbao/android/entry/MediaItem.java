/*
 * Holds one media entry: cover, video and voice URLs, a title, position percentages, image size
 * and a buildingSellingId, all behind plain getters and setters. Implementing Serializable lets
 * Java object serialization write and read the whole object. Every field is a String, boolean or
 * Boolean, and all of these serialize as they are.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class MediaItem implements Serializable {

	private String coverUrl;

	private String title;

	private String videoUrl;

	private String videoId;

	private String voiceUrl;

	/**
	 * A primitive, so it reads false when never set.
	 */
	private boolean flag;
	
	/**
	 * Both percentages and both image sizes are Strings, so callers must parse them before any
	 * arithmetic.
	 */
	private String xPercent;

	/**
	 * A Boolean wrapper, so getModify returns null when no value was set, and unboxing it to
	 * boolean without a null check throws NullPointerException.
	 */
	private Boolean modify;

	private String voiceTime;

	private String yPercent;

	private String buildingSellingId;

	private String imageWidth;

	private String imageHeight;

	public String getBuildingSellingId() {
		return buildingSellingId;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public Boolean getModify() {
		return modify;
	}

	public String getTitle() {
		return title;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getVoiceTime() {
		return voiceTime;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	/**
	 * getxPercent and setxPercent keep the lowercase x of the field name.
	 */
	public String getxPercent() {
		return xPercent;
	}

	public String getyPercent() {
		return yPercent;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setBuildingSellingId(String buildingSellingId) {
		this.buildingSellingId = buildingSellingId;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	public void setModify(Boolean modify) {
		this.modify = modify;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setVoiceTime(String voiceTime) {
		this.voiceTime = voiceTime;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	public void setxPercent(String xPercent) {
		this.xPercent = xPercent;
	}

	public void setyPercent(String yPercent) {
		this.yPercent = yPercent;
	}

}
