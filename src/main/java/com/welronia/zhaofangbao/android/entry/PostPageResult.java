/*
 * Holds one page of posts with its paging figures, here as ints rather than doubles. It is
 * Serializable throughout, nested classes included, so a page of posts can be passed as one
 * object. Each PostItem carries its title, text, add time, linked property id and name, like state
 * and count, and a list of PostImage entries.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class PostPageResult implements Serializable{

	/**
	 * None of these are derived from the others here, so pageCount is not recomputed from
	 * totalCount and pageSize when either changes.
	 */
	private int skip;
	private int rows;
	private int totalCount;
	private int pageCount;
	private int currentPage;
	private int offset;
	private int pageSize;
	private int page;
	private List<PostItem> val;
	
	public static class PostItem implements Serializable{
		private String addTime;
		private int buildingId;
		private String buildingName;
		private String content;
		private int id;
		/**
		 * Images of the post; the list reference is shared with whoever set it and is null until
		 * set.
		 */
		private List<PostImage> imgList;
		/**
		 * Like state kept as an int rather than a boolean; this class gives its values no meaning,
		 * and it changes independently of likeNumber, so setting one does not adjust the other.
		 */
		private int isLike;
		private int likeNumber;
		private String title;
		
		public String getAddTime() {
			return addTime;
		}
		public int getBuildingId() {
			return buildingId;
		}
		public String getBuildingName() {
			return buildingName;
		}
		public String getContent() {
			return content;
		}
		public int getId() {
			return id;
		}
		public List<PostImage> getImgList() {
			return imgList;
		}
		public int getIsLike() {
			return isLike;
		}
		public int getLikeNumber() {
			return likeNumber;
		}
		public String getTitle() {
			return title;
		}
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public void setBuildingId(int buildingId) {
			this.buildingId = buildingId;
		}
		public void setBuildingName(String buildingName) {
			this.buildingName = buildingName;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setImgList(List<PostImage> imgList) {
			this.imgList = imgList;
		}
		public void setIsLike(int isLike) {
			this.isLike = isLike;
		}
		public void setLikeNumber(int likeNumber) {
			this.likeNumber = likeNumber;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		
		public static class PostImage implements Serializable{
			
			private int id;
			/**
			 * imageUrl and imgUrl are two separate fields filled independently; nothing here
			 * copies one into the other, so which one holds a URL depends on what set it.
			 */
			private String imageUrl;
			private String imgUrl;
			
			public int getId() {
				return id;
			}
			public String getImageUrl() {
				return imageUrl;
			}
			public String getImgUrl() {
				return imgUrl;
			}
			public void setId(int id) {
				this.id = id;
			}
			public void setImageUrl(String imageUrl) {
				this.imageUrl = imageUrl;
			}
			public void setImgUrl(String imgUrl) {
				this.imgUrl = imgUrl;
			}
			
		}
		
	}
	
	public int getCurrentPage() {
		return currentPage;
	}
	public int getOffset() {
		return offset;
	}
	public int getPage() {
		return page;
	}
	public int getPageCount() {
		return pageCount;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getRows() {
		return rows;
	}
	public int getSkip() {
		return skip;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public List<PostItem> getVal() {
		return val;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public void setSkip(int skip) {
		this.skip = skip;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setVal(List<PostItem> val) {
		this.val = val;
	}
	
}
