/*
 * Holds one page of comment records together with the paging figures that came with it, all as
 * plain fields set and read through accessors. The outer object keeps eight paging values as
 * strings and the records in val. Each record is a Comment, which also implements Serializable, so
 * a whole page can go through Java serialization. No method checks or converts anything, so every
 * value comes back exactly as it was set.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field here or in Comment makes pages serialized earlier fail to deserialize.
 */
public class CommentPage2 implements Serializable {

	/**
	 * The eight paging values stay as String, so a caller must parse them before doing arithmetic.
	 * A value never set reads as null, not zero.
	 */
	private String currentPage;
	private String offset;
	private String page;
	private String pageCount;
	private String pageSize;
	private String rows;
	private String skip;
	private String totalCount;
	/**
	 * Null until setVal is called. getVal hands back this same list reference, so changes a caller
	 * makes to the returned list show up in this page.
	 */
	private List<Comment> val;


	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public void setSkip(String skip) {
		this.skip = skip;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setVal(List<Comment> val) {
		this.val = val;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public String getOffset() {
		return offset;
	}

	public String getPage() {
		return page;
	}

	public String getPageCount() {
		return pageCount;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getRows() {
		return rows;
	}

	public String getSkip() {
		return skip;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public List<Comment> getVal() {
		return val;
	}

	/**
	 * Static nested, so a Comment can be built without an outer page. It must stay Serializable
	 * for a page holding Comments in val to serialize.
	 */
	public static class Comment implements Serializable {

		private String content;
		private String createTime;
		private String headPic;
		private String headPicUrl;
		private String id;
		private String isHighQuality;
		/**
		 * The like and reply counters and the two like flags are int, so unset ones read 0 while
		 * the String fields read null. Any integer passed in is stored without a range check.
		 */
		private int isUnlike;
		private int islike;
		private int likeNum;
		private String nickName;
		private String replyName;
		private int replyNum;
		private String times;
		private int unlikeNum;
		private String userType;

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setHeadPic(String headPic) {
			this.headPic = headPic;
		}

		public void setHeadPicUrl(String headPicUrl) {
			this.headPicUrl = headPicUrl;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIsHighQuality(String isHighQuality) {
			this.isHighQuality = isHighQuality;
		}

		public void setIsUnlike(int isUnlike) {
			this.isUnlike = isUnlike;
		}

		public void setIslike(int islike) {
			this.islike = islike;
		}

		public void setLikeNum(int likeNum) {
			this.likeNum = likeNum;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setReplyName(String replyName) {
			this.replyName = replyName;
		}

		public void setReplyNum(int replyNum) {
			this.replyNum = replyNum;
		}

		public void setTimes(String times) {
			this.times = times;
		}

		public void setUnlikeNum(int unlikeNum) {
			this.unlikeNum = unlikeNum;
		}

		public void setUserType(String userType) {
			this.userType = userType;
		}

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getHeadPic() {
			return headPic;
		}

		public String getHeadPicUrl() {
			return headPicUrl;
		}

		public String getId() {
			return id;
		}

		public String getIsHighQuality() {
			return isHighQuality;
		}

		public int getIsUnlike() {
			return isUnlike;
		}

		public int getIslike() {
			return islike;
		}

		public int getLikeNum() {
			return likeNum;
		}

		public String getNickName() {
			return nickName;
		}

		public String getReplyName() {
			return replyName;
		}

		public int getReplyNum() {
			return replyNum;
		}

		public String getTimes() {
			return times;
		}

		public int getUnlikeNum() {
			return unlikeNum;
		}

		public String getUserType() {
			return userType;
		}
	}
}
