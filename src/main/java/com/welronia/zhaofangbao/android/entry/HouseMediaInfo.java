/*
 * Mutable holder for an account id, an image string with its modify flag, a set of boolean flags
 * and two single media items, quweiTop and shapanTop. Only plain getters and setters exist, so
 * nothing checks that a flag agrees with its item: quweiArray may be true while quweiTop is null.
 * Both nested item types carry the same seven fields but are distinct classes, so values pass from
 * one to the other only by copying field by field.
 */
package com.welronia.zhaofangbao.android.entry;

public class HouseMediaInfo {
	private String accountId;
	/**
	 * Despite the Array suffix, this field and every flag through zhengfugongjianImageVoiceArray
	 * holds one boolean, not a collection, and reads false until a setter or deserializer assigns
	 * it.
	 */
	private boolean chanyeImageVoiceArray;
	private boolean jiaotongImageVoiceArray;
	private boolean loudongzuoluoImageVoiceArray;
	private boolean paopanArray;
	private boolean quweiArray;
	/**
	 * Null until setQuweiTop is called; the setter stores the caller's object itself, so later
	 * changes the caller makes to that item show through getQuweiTop.
	 */
	private QuweiMediaItem quweiTop;
	private boolean quweiVoiceMapArray;
	private boolean shangchangImageVoiceArray;
	private boolean shapanArray;
	/**
	 * Typed as ShapanMediaItem, so a QuweiMediaItem cannot be stored here even though both have
	 * the same fields.
	 */
	private ShapanMediaItem shapanTop;
	private boolean shapanVoiceMapArray;
	private boolean xiaoguotuImageVoiceArray;
	private boolean xiaoqujingguanImageVoiceArray;
	private boolean xiaoqusheshiImageVoiceArray;
	private boolean xuexiaoImageVoiceArray;
	private boolean yangbanjianArray;
	private boolean yangbanjianImageVoiceArray;
	private boolean yiyuanImageVoiceArray;
	private boolean zhengfugongjianImageVoiceArray;
	/**
	 * Kept separately from zonglanImageModify; setting the image does not touch the flag, so
	 * callers update both when they need them to agree.
	 */
	private String zonglanImage;
	private boolean zonglanImageModify;

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Returns null when no item has been set, so callers that dereference it must check first.
	 */
	public QuweiMediaItem getQuweiTop() {
		return this.quweiTop;
	}

	public ShapanMediaItem getShapanTop() {
		return this.shapanTop;
	}

	public String getZonglanImage() {
		return zonglanImage;
	}

	public boolean isChanyeImageVoiceArray() {
		return this.chanyeImageVoiceArray;
	}

	public boolean isJiaotongImageVoiceArray() {
		return this.jiaotongImageVoiceArray;
	}

	public boolean isLoudongzuoluoImageVoiceArray() {
		return this.loudongzuoluoImageVoiceArray;
	}

	public boolean isPaopanArray() {
		return this.paopanArray;
	}

	public boolean isQuweiArray() {
		return quweiArray;
	}

	public boolean isQuweiVoiceMapArray() {
		return this.quweiVoiceMapArray;
	}

	public boolean isShangchangImageVoiceArray() {
		return this.shangchangImageVoiceArray;
	}

	public boolean isShapanArray() {
		return this.shapanArray;
	}

	public boolean isShapanVoiceMapArray() {
		return this.shapanVoiceMapArray;
	}

	public boolean isXiaoguotuImageVoiceArray() {
		return this.xiaoguotuImageVoiceArray;
	}

	public boolean isXiaoqujingguanImageVoiceArray() {
		return this.xiaoqujingguanImageVoiceArray;
	}

	public boolean isXiaoqusheshiImageVoiceArray() {
		return this.xiaoqusheshiImageVoiceArray;
	}

	public boolean isXuexiaoImageVoiceArray() {
		return this.xuexiaoImageVoiceArray;
	}

	public boolean isYangbanjianArray() {
		return yangbanjianArray;
	}

	public boolean isYangbanjianImageVoiceArray() {
		return this.yangbanjianImageVoiceArray;
	}

	public boolean isYiyuanImageVoiceArray() {
		return this.yiyuanImageVoiceArray;
	}

	public boolean isZhengfugongjianImageVoiceArray() {
		return this.zhengfugongjianImageVoiceArray;
	}

	public boolean isZonglanImageModify() {
		return this.zonglanImageModify;
	}

	/**
	 * Stores any String, null or empty included, without checks.
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setChanyeImageVoiceArray(boolean chanyeImageVoiceArray) {
		this.chanyeImageVoiceArray = chanyeImageVoiceArray;
	}

	public void setJiaotongImageVoiceArray(boolean jiaotongImageVoiceArray) {
		this.jiaotongImageVoiceArray = jiaotongImageVoiceArray;
	}

	public void setLoudongzuoluoImageVoiceArray(boolean loudongzuoluoImageVoiceArray) {
		this.loudongzuoluoImageVoiceArray = loudongzuoluoImageVoiceArray;
	}

	public void setPaopanArray(boolean paopanArray) {
		this.paopanArray = paopanArray;
	}

	public void setQuweiArray(boolean quweiArray) {
		this.quweiArray = quweiArray;
	}

	/**
	 * Replaces the previous item reference; passing null clears it.
	 */
	public void setQuweiTop(QuweiMediaItem quweiTop) {
		this.quweiTop = quweiTop;
	}

	public void setQuweiVoiceMapArray(boolean quweiVoiceMapArray) {
		this.quweiVoiceMapArray = quweiVoiceMapArray;
	}

	public void setShangchangImageVoiceArray(boolean shangchangImageVoiceArray) {
		this.shangchangImageVoiceArray = shangchangImageVoiceArray;
	}

	public void setShapanArray(boolean shapanArray) {
		this.shapanArray = shapanArray;
	}

	public void setShapanTop(ShapanMediaItem shapanTop) {
		this.shapanTop = shapanTop;
	}

	public void setShapanVoiceMapArray(boolean shapanVoiceMapArray) {
		this.shapanVoiceMapArray = shapanVoiceMapArray;
	}

	public void setXiaoguotuImageVoiceArray(boolean xiaoguotuImageVoiceArray) {
		this.xiaoguotuImageVoiceArray = xiaoguotuImageVoiceArray;
	}

	public void setXiaoqujingguanImageVoiceArray(boolean xiaoqujingguanImageVoiceArray) {
		this.xiaoqujingguanImageVoiceArray = xiaoqujingguanImageVoiceArray;
	}

	public void setXiaoqusheshiImageVoiceArray(boolean xiaoqusheshiImageVoiceArray) {
		this.xiaoqusheshiImageVoiceArray = xiaoqusheshiImageVoiceArray;
	}

	public void setXuexiaoImageVoiceArray(boolean xuexiaoImageVoiceArray) {
		this.xuexiaoImageVoiceArray = xuexiaoImageVoiceArray;
	}

	public void setYangbanjianArray(boolean yangbanjianArray) {
		this.yangbanjianArray = yangbanjianArray;
	}

	public void setYangbanjianImageVoiceArray(boolean yangbanjianImageVoiceArray) {
		this.yangbanjianImageVoiceArray = yangbanjianImageVoiceArray;
	}

	public void setYiyuanImageVoiceArray(boolean yiyuanImageVoiceArray) {
		this.yiyuanImageVoiceArray = yiyuanImageVoiceArray;
	}

	public void setZhengfugongjianImageVoiceArray(boolean zhengfugongjianImageVoiceArray) {
		this.zhengfugongjianImageVoiceArray = zhengfugongjianImageVoiceArray;
	}

	public void setZonglanImage(String zonglanImage) {
		this.zonglanImage = zonglanImage;
	}

	public void setZonglanImageModify(boolean zonglanImageModify) {
		this.zonglanImageModify = zonglanImageModify;
	}

	/**
	 * Seven-field media item in which every value, including image width, height and voice time,
	 * is a String, so nothing is checked on set and callers must parse the text and handle values
	 * that are not numbers.
	 */
	public static class QuweiMediaItem {
		private String coverUrl;
		/**
		 * Height and width are Strings: a value such as "640" must be parsed before arithmetic,
		 * and an empty or null value gives no default.
		 */
		private String imageHeight;
		private String imageWidth;
		/**
		 * Per-item modify flag, false by default, independent of zonglanImageModify on the outer
		 * object.
		 */
		private boolean modify;
		private String title;
		/**
		 * Voice time is stored as free text, and no unit or format is enforced here.
		 */
		private String voiceTime;
		private String voiceUrl;

		public String getCoverUrl() {
			return this.coverUrl;
		}

		public String getImageHeight() {
			return this.imageHeight;
		}

		public String getImageWidth() {
			return this.imageWidth;
		}

		public String getTitle() {
			return this.title;
		}

		public String getVoiceTime() {
			return this.voiceTime;
		}

		public String getVoiceUrl() {
			return this.voiceUrl;
		}

		public boolean isModify() {
			return this.modify;
		}

		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}

		public void setImageHeight(String imageHeight) {
			this.imageHeight = imageHeight;
		}

		public void setImageWidth(String imageWidth) {
			this.imageWidth = imageWidth;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setVoiceTime(String voiceTime) {
			this.voiceTime = voiceTime;
		}

		public void setVoiceUrl(String voiceUrl) {
			this.voiceUrl = voiceUrl;
		}
	}

	/**
	 * Has the same field layout as QuweiMediaItem but is a separate class; a change to one's
	 * fields does not carry over to the other, so both must be kept in step by hand when a shared
	 * field is added.
	 */
	public static class ShapanMediaItem {
		private String coverUrl;
		/**
		 * Same String typing as in QuweiMediaItem: dimensions arrive as text and are never parsed
		 * here.
		 */
		private String imageHeight;
		private String imageWidth;
		private boolean modify;
		private String title;
		private String voiceTime;
		private String voiceUrl;

		public String getCoverUrl() {
			return this.coverUrl;
		}

		public String getImageHeight() {
			return this.imageHeight;
		}

		public String getImageWidth() {
			return this.imageWidth;
		}

		public String getTitle() {
			return this.title;
		}

		public String getVoiceTime() {
			return this.voiceTime;
		}

		public String getVoiceUrl() {
			return this.voiceUrl;
		}

		/**
		 * Returns false unless setModify(true) has been called or the field was filled on
		 * deserialization.
		 */
		public boolean isModify() {
			return this.modify;
		}

		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}

		public void setImageHeight(String imageHeight) {
			this.imageHeight = imageHeight;
		}

		public void setImageWidth(String imageWidth) {
			this.imageWidth = imageWidth;
		}

		public void setModify(boolean modify) {
			this.modify = modify;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setVoiceTime(String voiceTime) {
			this.voiceTime = voiceTime;
		}

		public void setVoiceUrl(String voiceUrl) {
			this.voiceUrl = voiceUrl;
		}
	}
}
