/*
 * Groups two lists of content entries: ContentItem entries with no time range and TimedContentItem
 * entries that also carry start and end time strings. Both item types share content, id, kFId and
 * the delete and status flags, but they are separate classes with no common parent, so code
 * handling both works on each list on its own. The outer class and both nested classes are
 * Serializable, so the whole timeline, lists included, can go through Java serialization.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class ContentTimeline implements Serializable {

	private List<ContentItem> content;
	/**
	 * Entries bound to a time window; startTime and endTime are kept as raw strings, never parsed
	 * here, and no check that the start comes before the end is made in this class.
	 */
	private List<TimedContentItem> time;
	
	public static class ContentItem implements Serializable{
		private String content;
		private boolean delete;
		private String id;
		private boolean status;
		/**
		 * Its accessors are named getkFId and setkFId with a lower-case k, matching the field name
		 * as it stands.
		 */
		private String kFId;
		public String getContent() {
			return content;
		}
		public String getId() {
			return id;
		}
		public String getkFId() {
			return kFId;
		}
		public boolean isDelete() {
			return delete;
		}
		public boolean isStatus() {
			return status;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setDelete(boolean delete) {
			this.delete = delete;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setStatus(boolean status) {
			this.status = status;
		}
		public void setkFId(String kFId) {
			this.kFId = kFId;
		}
	}
	
	public static class TimedContentItem implements Serializable{
		private String content;
		private boolean delete;
		private String endTime;
		private String id;
		private boolean status;
		private String startTime;
		private String kFId;
		public String getContent() {
			return content;
		}
		public String getEndTime() {
			return endTime;
		}
				
		public String getId() {
			return id;
		}
		public String getStartTime() {
			return startTime;
		}
		public String getkFId() {
			return kFId;
		}
		public boolean isDelete() {
			return delete;
		}
		public boolean isStatus() {
			return status;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setDelete(boolean delete) {
			this.delete = delete;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public void setStatus(boolean status) {
			this.status = status;
		}
		public void setkFId(String kFId) {
			this.kFId = kFId;
		}
	
	}

	public List<ContentItem> getContent() {
		return content;
	}

	public List<TimedContentItem> getTime() {
		return time;
	}

	public void setContent(List<ContentItem> content) {
		this.content = content;
	}

	public void setTime(List<TimedContentItem> time) {
		this.time = time;
	}
	
}
