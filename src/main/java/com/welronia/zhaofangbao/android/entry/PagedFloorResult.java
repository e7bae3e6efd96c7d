/*
 * Holds one page of floors, each floor listing its rooms, along with the paging counters that came
 * with it. Every field carries @SerializedName, so Gson reads each one from the key named there.
 * The floor list comes from val, a floor's rooms from floorObject, and a room's status from
 * house_status. The counters are stored as given; nothing here checks them or derives one from
 * another.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedFloorResult {

	/**
	 * Each counter is 0 when its key is absent, so a 0 does not prove the key was present.
	 */
	@SerializedName("page") private int page;
	@SerializedName("pageSize") private int pageSize;
	@SerializedName("currentPage") private int currentPage;
	@SerializedName("offset") private int offset;
	@SerializedName("rows") private int rows;
	@SerializedName("totalCount") private int totalCount;
	@SerializedName("pageCount") private int pageCount;
	@SerializedName("skip") private int skip;
	/**
	 * The annotation fixes the key, so the m-prefixed field and its getFloors and setFloors
	 * accessors can be renamed without changing which JSON key is read.
	 */
	@SerializedName("val") private List<FloorInfo> mFloors;

	public int getCurrentPage() {
		return currentPage;
	}

	public List<FloorInfo> getFloors() {
		return mFloors;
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

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setFloors(List<FloorInfo> mFloors) {
		this.mFloors = mFloors;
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

	public static class FloorInfo {
		@SerializedName("floorId") private int floorId;
		/**
		 * Declared int, so the value under floorName must be a JSON number for Gson to read it
		 * into this field.
		 */
		@SerializedName("floorName") private int floorName;
		@SerializedName("floorObject") private List<RoomInfo> mHouseList;

		public int getFloorId() {
			return floorId;
		}

		public int getFloorName() {
			return floorName;
		}

		public List<RoomInfo> getHouseList() {
			return mHouseList;
		}

		public void setFloorId(int floorId) {
			this.floorId = floorId;
		}

		public void setFloorName(int floorName) {
			this.floorName = floorName;
		}

		public void setHouseList(List<RoomInfo> mHouseList) {
			this.mHouseList = mHouseList;
		}

		public static class RoomInfo {
			@SerializedName("roomId") private int roomId;
			@SerializedName("roomName") private String roomName;
			/**
			 * The JSON key uses an underscore, unlike the camelCase keys elsewhere in this class.
			 */
			@SerializedName("house_status") private String houseStatus;

			public String getHouseStatus() {
				return houseStatus;
			}

			public int getRoomId() {
				return roomId;
			}

			public String getRoomName() {
				return roomName;
			}

			public void setHouseStatus(String houseStatus) {
				this.houseStatus = houseStatus;
			}

			public void setRoomId(int roomId) {
				this.roomId = roomId;
			}

			public void setRoomName(String roomName) {
				this.roomName = roomName;
			}
		}
	}
}
