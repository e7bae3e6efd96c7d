/*
 * Holds settings for an image upload: a maximum picture count, a clip flag and an upload key, each
 * stored and returned exactly as given.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;

public class UploadConfig implements Serializable {
	// 上传的图片 最大上传个数
	private int maxCount;
	// 是否需要图片剪切
	private int needClip;
	// 上传的类型
	private String uploadKey;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * needClip is an int, not a boolean; this class defines no meaning for its values.
	 */
	public int getNeedClip() {
		return needClip;
	}

	public String getUploadKey() {
		return uploadKey;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public void setNeedClip(int needClip) {
		this.needClip = needClip;
	}

	public void setUploadKey(String uploadKey) {
		this.uploadKey = uploadKey;
	}
}
