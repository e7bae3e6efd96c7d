/*
 * Public-field holder for one notice; isRead defaults to false and the ints to zero.
 */
package com.welronia.zhaofangbao.android.entry;

public class NoticeMessage {
	public String content;
	public String createDate;
	public int hmfAccountId;
	public int id;
	public boolean isRead;
	public String noticeType;
	public int secondHouseId;
	public String title;
}
