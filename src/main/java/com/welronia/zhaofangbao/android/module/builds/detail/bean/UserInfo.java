/*
 * Describes a user account as a Serializable bean: account and chat ids, creation time, avatar
 * URL, member level, phone and name, with getters and setters that store and return values
 * unchanged.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

	private String accountId;
	private String chatAccount;
	/**
	 * Primitive long, so it reads 0 when never set; this class fixes no time unit.
	 */
	private long createTime;
	private String headPicUrl;
	/**
	 * Primitive int, so 0 when never set.
	 */
	private int memberLevel;
	private String userPhone;
	private String username;

	public String getAccountId() {
		return accountId;
	}

	public String getChatAccount() {
		return chatAccount;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getHeadPicUrl() {
		return headPicUrl;
	}

	public int getMemberLevel() {
		return memberLevel;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getUsername() {
		return username;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setChatAccount(String chatAccount) {
		this.chatAccount = chatAccount;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setHeadPicUrl(String headPicUrl) {
		this.headPicUrl = headPicUrl;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
