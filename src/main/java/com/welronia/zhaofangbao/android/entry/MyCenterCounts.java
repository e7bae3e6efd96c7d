/*
 * Public int counters with no methods; each starts at zero until a caller or deserializer assigns
 * it, so zero cannot be told apart from not set.
 */
package com.welronia.zhaofangbao.android.entry;

public class MyCenterCounts {
	public int findMyQuesionNum;
	public int myAgentCount;
	public int myAppointmentCount;
	public int myAttentionNewHouseCount;
	public int myAttentionRentalHouseCount;
	public int myAttentionSecondHandCount;
	public int myBrowseHistoryCount;
	public int myEvaluateReportCount;
	public int myPropertyCount;
	public int myPublishCount;
	public int myQuestionCount;
	public int myVisitHouseHistoryCount;
}
