/*
 * Plain public-field structure for one page of a paged listing: the paging counters sit on the
 * outer class and the page's entries are in val, each HouseInfo holding its own list of AgentInfo.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class HouseListPage3 {
	public int currentPage;
	public int offset;
	public int page;
	public int pageCount;
	public int pageSize;
	public int rows;
	public int skip;
	public int totalCount;
	public List<HouseInfo> val;

	public static class HouseInfo {
		public int id;
		public List<AgentInfo> agentList;
		public int buildingId;
		public String buildingNo;
		public String buttonName;
		public String detailName;
		public String doorNo;
		public String estateName;
		public String houseName;
		public String houseStatus;
		public int publishCustomerId;
		public String manageType;
		public boolean needAssessment;
		public String pic;
		public String unit;
		/**
		 * agentIds is a separate string beside agentList, and nothing here keeps the two in step.
		 */
		public String agentIds;
	}
	public static class AgentInfo{

		public String agentName;
		public String chatAccount;
		public String companyName;
		public String headImg;
		public double hmfStar;
		public String mobile;
	}
}
