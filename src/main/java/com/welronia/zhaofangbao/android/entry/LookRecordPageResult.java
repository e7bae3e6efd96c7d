/*
 * Holds one page of viewing records (customer nickname, phone, WeChat, viewing and creation times)
 * with the paging figures of the response. The paging fields are doubles, so a whole value such as
 * a pageSize of 10 is held as 10.0 and needs a cast where an int is wanted. The record list is
 * stored and returned by reference and is null until set.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 带看记录List
 * 
 */
public class LookRecordPageResult {

	/**
	 * Paging values are stored independently; no setter derives one from another, so setting page
	 * to 3 leaves skip and offset unchanged.
	 */
	private double skip;
	private double rows;
	private double totalCount;
	private double pageCount;
	private double currentPage;
	private double offset;
	private double pageSize;
	private double page;
	private List<LookRecord> val;
	
	/**
	 * One viewing record identified by its int id. lookTime and createTime are unparsed strings,
	 * so any sorting by them compares text unless they are parsed first.
	 */
	public static class LookRecord {
		/**
		 * 客户昵称
		 */
		private String nickName;
		/**
		 * 创建时间
		 */
		private String createTime;
		/**
		 * 带看时间
		 */
		private String lookTime;
		/**
		 * 客户电话
		 */
		private String phone;
		/**
		 * 客户微信
		 */
		private String wechat;
		/**
		 * 带看记录Id
		 */
		private int id;
		
		public String getCreateTime() {
			return createTime;
		}
		public int getId() {
			return id;
		}
		public String getLookTime() {
			return lookTime;
		}
		public String getNickName() {
			return nickName;
		}
		public String getPhone() {
			return phone;
		}
		public String getWechat() {
			return wechat;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setLookTime(String lookTime) {
			this.lookTime = lookTime;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setWechat(String wechat) {
			this.wechat = wechat;
		}
	}

	public double getCurrentPage() {
		return currentPage;
	}

	public double getOffset() {
		return offset;
	}

	public double getPage() {
		return page;
	}

	public double getPageCount() {
		return pageCount;
	}

	public double getPageSize() {
		return pageSize;
	}

	public double getRows() {
		return rows;
	}

	public double getSkip() {
		return skip;
	}

	public double getTotalCount() {
		return totalCount;
	}

	public List<LookRecord> getVal() {
		return val;
	}

	public void setCurrentPage(double currentPage) {
		this.currentPage = currentPage;
	}

	public void setOffset(double offset) {
		this.offset = offset;
	}

	public void setPage(double page) {
		this.page = page;
	}

	public void setPageCount(double pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageSize(double pageSize) {
		this.pageSize = pageSize;
	}

	public void setRows(double rows) {
		this.rows = rows;
	}

	public void setSkip(double skip) {
		this.skip = skip;
	}

	public void setTotalCount(double totalCount) {
		this.totalCount = totalCount;
	}

	public void setVal(List<LookRecord> val) {
		this.val = val;
	}
	
}
