/*
 * Mutable record of an id, title, creation time, account id and delete flag, with one plain getter
 * and setter per field and no other logic.
 */
package com.welronia.zhaofangbao.android.entry;

public class FavoriteRecord {
	/**
	 * Stored as double, as is hmfAccountId, so whole-number values need an explicit cast where an
	 * int or long is expected.
	 */
	private double createTime;
	private boolean delete;
	private double hmfAccountId;
	private String id;
	private String title;

	public double getCreateTime() {
		return this.createTime;
	}

	public double getHmfAccountId() {
		return this.hmfAccountId;
	}

	public String getId() {
		return this.id;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isDelete() {
		return this.delete;
	}

	public void setCreateTime(double createTime) {
		this.createTime = createTime;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

	public void setHmfAccountId(double hmfAccountId) {
		this.hmfAccountId = hmfAccountId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
