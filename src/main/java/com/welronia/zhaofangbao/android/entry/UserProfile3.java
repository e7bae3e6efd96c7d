/*
 * Carries five identity strings for a user through setters and getters, and implements
 * Serializable with no declared serialVersionUID. Its field names match five of MemberInfo's, but
 * no code here converts between the two types.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class UserProfile3 implements Serializable {

	private String accountId;
	private String chatAccount;
	private String headPic;
	private String id;
	private String nickName;


	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setChatAccount(String chatAccount) {
		this.chatAccount = chatAccount;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getChatAccount() {
		return chatAccount;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}
}
