/*
 * Groups the images of one building category under a title, each ImageItem pairing an img with a
 * url, and builds a labelled title that includes the item count.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘中单个分组的封装对象
 */
public class ImageGroup implements Serializable {
	private String title;
	private String title_cn;
	private List<ImageItem> val;

	/**
	 * Returns title_cn, the same value getTitle_cn gives.
	 */
	public String getTitle() {
		return title_cn;
	}

	/**
	 * Appends the count in brackets, e.g. title_cn "Photos" with 3 items gives "Photos(3)"; val
	 * must be set first, since size() on a null list throws NullPointerException.
	 */
	public String getTitleNum() {
		return title_cn + "(" + val.size() + ")";
	}

	public String getTitle_cn() {
		return title_cn;
	}

	public List<ImageItem> getVal() {
		return val;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle_cn(String title_cn) {
		this.title_cn = title_cn;
	}

	public void setVal(List<ImageItem> val) {
		this.val = val;
	}

	public static class ImageItem implements Serializable {
		private String img;
		private String url;

		public String getImg() {
			return img;
		}

		public String getUrl() {
			return url;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
