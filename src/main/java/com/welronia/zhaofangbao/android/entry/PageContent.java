/*
 * Holds one page: a title, a name, a flag and an ordered list of PageItem entries. Each entry has
 * a title, a type, position percentages, cover and voice URLs and a modify flag. Both classes only
 * store values through plain getters and setters.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PageContent {

	/**
	 * getItemArray returns this list as stored, without a copy, and it is null until set.
	 */
	private List<PageItem> itemArray;

	private String title;

	private String name;

	/**
	 * The accessors are isFlag() and setFlag, and setFlag writes this isFlag field.
	 */
	private boolean isFlag;


	public List<PageItem> getItemArray() {
		return itemArray;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public boolean isFlag() {
		return isFlag;
	}

	public void setFlag(boolean isFlag) {
		this.isFlag = isFlag;
	}

	public void setItemArray(List<PageItem> itemArray) {
		this.itemArray = itemArray;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	
	public static class PageItem {

		/**
		 * A primitive boolean, so it reads false when unset, unlike MediaItem's nullable modify.
		 */
		private boolean modify;

		private String title;

		private String type;

		private String xPercent;

		private String yPercent;

		private String coverUrl;

		private String voiceUrl;

		private String voiceTime;

		public String getCoverUrl() {
			return coverUrl;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}

		public String getVoiceTime() {
			return voiceTime;
		}

		public String getVoiceUrl() {
			return voiceUrl;
		}

		/**
		 * The accessor names use a capital X and Y, while the fields are xPercent and yPercent.
		 */
		public String getXPercent() {
			return xPercent;
		}

		public String getYPercent() {
			return yPercent;
		}

		public boolean isModify() {
			return modify;
		}

		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setVoiceTime(String voiceTime) {
			this.voiceTime = voiceTime;
		}

		public void setVoiceUrl(String voiceUrl) {
			this.voiceUrl = voiceUrl;
		}

		public void setXPercent(String xPercent) {
			this.xPercent = xPercent;
		}

		public void setYPercent(String yPercent) {
			this.yPercent = yPercent;
		}
	}

}
