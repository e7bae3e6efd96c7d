/*
 * Groups four lists of video entries, one per nested type, with a getter and setter for each list.
 * The four nested types have the same fields and accessors, type, videoId, videoUrl and a modify
 * flag, yet share no supertype. A change to one must therefore be copied to the others by hand,
 * and code cannot handle the lists through one common type. None of these classes implements
 * Serializable.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class VideoListData {

	/**
	 * All four lists are null until set. The getters return the stored list itself, so edits made
	 * through a getter change this object.
	 */
	private List<PaopanVideo> paopanArray;
	private List<QuweiVideo> quweiArray;
	private List<ShapanVideo> shapanArray;
	private List<YangbanjianVideo> yangbanjianArray;

	public List<PaopanVideo> getPaopanArray() {
		return paopanArray;
	}

	public void setPaopanArray(List<PaopanVideo> paopanArray) {
		this.paopanArray = paopanArray;
	}

	public List<QuweiVideo> getQuweiArray() {
		return quweiArray;
	}

	public void setQuweiArray(List<QuweiVideo> quweiArray) {
		this.quweiArray = quweiArray;
	}

	public List<ShapanVideo> getShapanArray() {
		return shapanArray;
	}

	public void setShapanArray(List<ShapanVideo> shapanArray) {
		this.shapanArray = shapanArray;
	}

	public List<YangbanjianVideo> getYangbanjianArray() {
		return yangbanjianArray;
	}

	public void setYangbanjianArray(List<YangbanjianVideo> yangbanjianArray) {
		this.yangbanjianArray = yangbanjianArray;
	}

	public static class PaopanVideo {

		private String type;
		private String videoId;
		private String videoUrl;

		/**
		 * Starts false and changes only through setModify. No setter in the class sets or clears
		 * it when type, videoId or videoUrl change.
		 */
		private boolean modify;

		public boolean isModify() {
			return modify;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getVideoId() {
			return videoId;
		}

		public void setVideoId(String videoId) {
			this.videoId = videoId;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}

	/**
	 * Same shape as PaopanVideo but a distinct type, so a QuweiVideo cannot go into paopanArray or
	 * be passed where a PaopanVideo is expected.
	 */
	public static class QuweiVideo {

		private String type;
		private String videoId;
		private String videoUrl;

		private boolean modify;

		public boolean isModify() {
			return modify;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getVideoId() {
			return videoId;
		}

		public void setVideoId(String videoId) {
			this.videoId = videoId;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}

	public static class ShapanVideo {

		private String type;
		private String videoId;
		private String videoUrl;

		private boolean modify;

		public boolean isModify() {
			return modify;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getVideoId() {
			return videoId;
		}

		public void setVideoId(String videoId) {
			this.videoId = videoId;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}

	/**
	 * The fourth copy of the same fields. Like the others it is static nested, so instances need
	 * no VideoListData.
	 */
	public static class YangbanjianVideo {

		private String type;
		private String videoId;
		private String videoUrl;
		private boolean modify;

		public boolean isModify() {
			return modify;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getVideoId() {
			return videoId;
		}

		public void setVideoId(String videoId) {
			this.videoId = videoId;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}
}
