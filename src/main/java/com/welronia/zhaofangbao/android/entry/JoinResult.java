/*
 * Holds a joinResult and a joinMsg string, set and read through accessors with no checks; both are
 * null until set.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class JoinResult implements Serializable {

	private String joinMsg;
	private String joinResult;

	public void setJoinMsg(String joinMsg) {
		this.joinMsg = joinMsg;
	}

	public void setJoinResult(String joinResult) {
		this.joinResult = joinResult;
	}

	public String getJoinMsg() {
		return joinMsg;
	}

	public String getJoinResult() {
		return joinResult;
	}
}
