/*
 * Records where a click on a property came from (source and source id) together with its share
 * image and property id, all as strings with plain getters and setters. It is Serializable so the
 * whole record can be handed on as one object.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * 楼盘点击来源信息
 * 点击来源,点击ID和分享图
 *
 */
public class BuildingSourceInfo implements Serializable{
	private String source; // 点击来源
	private String sourceId; //点击ID
	private String hmfPosterPic; //分享图
	private String buildingId; //楼盘id
	
	public String getBuildingId() {
		return buildingId;
	}
	public String getHmfPosterPic() {
		return hmfPosterPic;
	}
	public String getSource() {
		return source;
	}
	public String getSourceId() {
		return sourceId;
	}
	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}
	public void setHmfPosterPic(String hmfPosterPic) {
		this.hmfPosterPic = hmfPosterPic;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
}
