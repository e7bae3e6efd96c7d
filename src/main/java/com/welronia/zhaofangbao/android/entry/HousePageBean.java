/*
 * Serializable page of HomeListData entries with eight int paging counters and two lists, val and
 * datas, plus value-based equals, hashCode and toString. equals and hashCode read the same ten
 * properties through the getters, so equal objects get equal hash codes as long as the list
 * elements keep that rule themselves; adding a field means extending both methods together.
 * Serialization succeeds only when each stored list and its elements are serializable.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import java.io.Serializable;
import java.util.List;

public class HousePageBean implements Serializable {
	private int currentPage;
	private List<HomeListData> datas;
	private int offset;
	private int page;
	private int pageCount;
	private int pageSize;
	private int rows;
	private int skip;
	private int totalCount;
	private List<HomeListData> val;

	protected boolean canEqual(Object other) {
		return other instanceof HousePageBean;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof HousePageBean))
			return false;
		HousePageBean other = (HousePageBean) o;
		// Called on the other object, not on this one, so a subclass that overrides canEqual can
		// reject comparison with a plain HousePageBean, which keeps a.equals(b) and b.equals(a) in
		// agreement.
		if (!other.canEqual(this))
			return false;
		if (this.getCurrentPage() != other.getCurrentPage())
			return false;
		if (this.getOffset() != other.getOffset())
			return false;
		if (this.getPage() != other.getPage())
			return false;
		if (this.getPageCount() != other.getPageCount())
			return false;
		if (this.getPageSize() != other.getPageSize())
			return false;
		if (this.getRows() != other.getRows())
			return false;
		if (this.getSkip() != other.getSkip())
			return false;
		if (this.getTotalCount() != other.getTotalCount())
			return false;
		// Lists compare with List.equals, element by element in order, so the same entries in a
		// different order are unequal; two nulls count as equal.
		final Object thisVal = this.getVal();
		final Object otherVal = other.getVal();
		if (thisVal == null ? otherVal != null : !thisVal.equals(otherVal))
			return false;
		final Object thisDatas = this.getDatas();
		final Object otherDatas = other.getDatas();
		if (thisDatas == null ? otherDatas != null : !thisDatas.equals(otherDatas))
			return false;
		return true;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public List<HomeListData> getDatas() {
		return this.datas;
	}

	public int getOffset() {
		return this.offset;
	}

	public int getPage() {
		return this.page;
	}

	public int getPageCount() {
		return this.pageCount;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public int getRows() {
		return this.rows;
	}

	public int getSkip() {
		return this.skip;
	}

	public int getTotalCount() {
		return this.totalCount;
	}

	public List<HomeListData> getVal() {
		return this.val;
	}

	@Override
	public int hashCode() {
		// Starting at 1, each of the eight ints is folded in as result*59+value, then each list
		// adds its own hash, or 43 when null. With every int 0 and both lists null the value is
		// 59^8, then times 59 plus 43, twice; int overflow wraps without error.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getCurrentPage();
		result = result * PRIME + this.getOffset();
		result = result * PRIME + this.getPage();
		result = result * PRIME + this.getPageCount();
		result = result * PRIME + this.getPageSize();
		result = result * PRIME + this.getRows();
		result = result * PRIME + this.getSkip();
		result = result * PRIME + this.getTotalCount();
		final Object val = this.getVal();
		result = result * PRIME + (val == null ? 43 : val.hashCode());
		final Object datas = this.getDatas();
		result = result * PRIME + (datas == null ? 43 : datas.hashCode());
		return result;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setDatas(List<HomeListData> datas) {
		this.datas = datas;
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

	public void setVal(List<HomeListData> val) {
		this.val = val;
	}

	@Override
	public String toString() {
		// Every field appears in the output, with the lists printed through their own toString;
		// the label at the front reads SmartHouseBean.
		return "SmartHouseBean(currentPage=" + this.getCurrentPage() + ", offset=" + this.getOffset() + ", page=" + this.getPage() + ", pageCount=" + this.getPageCount() + ", pageSize=" + this.getPageSize() + ", rows=" + this.getRows() + ", skip=" + this.getSkip() + ", totalCount=" + this.getTotalCount() + ", val=" + this.getVal() + ", datas=" + this.getDatas() + ")";
	}
}
