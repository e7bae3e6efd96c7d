/*
 * Holds a user's display profile (type, nickname, head picture, introduction, affiliated analyst
 * and a black flag) with getters and setters. It is Serializable so a profile can be passed as one
 * object.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

/**
 * User profile for view
 * 
 */
public class UserProfile implements Serializable{
	private String userType;
	private String nickName;
	private String headPic;
	private String introduction;
	private String affiliatedAnalyst;
	/**
	 * The boolean field isBlack is exposed as isBlack() and setBlack(), following the JavaBean
	 * rule for boolean properties, so bean introspection sees a property named black rather than
	 * isBlack.
	 */
	private boolean isBlack;
	private String chat;
	
	public String getAffiliatedAnalyst() {
		return affiliatedAnalyst;
	}
	public String getHeadPic() {
		return headPic;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getNickName() {
		return nickName;
	}
	public String getUserType() {
		return userType;
	}
	public boolean isBlack() {
		return isBlack;
	}
	public void setAffiliatedAnalyst(String affiliatedAnalyst) {
		this.affiliatedAnalyst = affiliatedAnalyst;
	}
	
	public void setBlack(boolean isBlack) {
		this.isBlack = isBlack;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	
}
