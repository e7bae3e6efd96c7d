/*
 * Holds one page of property summaries together with the paging figures that came with it. Every
 * paging field is a double, so a caller needing a page index or count must convert, e.g. (int)
 * getCurrentPage(). The nested BuildingSummary carries only ids, a name and a selling string.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 楼盘分页返回结果
 * 
 */
public class BuildingPageResult2 {	
	/**
	 * skip, offset, rows, page and pageSize are stored independently; no setter derives one from
	 * another.
	 */
	private double skip;
	private double rows;
	private double totalCount;
	private double pageCount;
	private double currentPage;
	private double offset;
	private double pageSize;
	private double page;
	/**
	 * Summaries on this page; null until set, and the list reference is shared with whoever set
	 * it.
	 */
	private List<BuildingSummary> val;
	
	/**
	 * buildingId and merchantId are doubles like the paging fields, so an id of 1024 is held as
	 * 1024.0, and String.valueOf gives "1024.0"; a cast to long or int is needed to get "1024".
	 */
	public static class BuildingSummary {
		private double buildingId;
		private String buildingName;
		private double merchantId;
		
		private String selling;

		public double getBuildingId() {
			return buildingId;
		}

		public String getBuildingName() {
			return buildingName;
		}

		public double getMerchantId() {
			return merchantId;
		}

		public String getSelling() {
			return selling;
		}

		public void setBuildingId(double buildingId) {
			this.buildingId = buildingId;
		}

		public void setBuildingName(String buildingName) {
			this.buildingName = buildingName;
		}

		public void setMerchantId(double merchantId) {
			this.merchantId = merchantId;
		}

		public void setSelling(String selling) {
			this.selling = selling;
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

	public List<BuildingSummary> getVal() {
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

	public void setVal(List<BuildingSummary> val) {
		this.val = val;
	}
}
