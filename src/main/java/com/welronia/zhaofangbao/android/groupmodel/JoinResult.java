/*
 * Serializable holder of two strings, joinMsg and joinResult, each with a plain getter and setter;
 * both stay null until set.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class JoinResult implements Serializable {
    private String joinMsg;
    private String joinResult;

    public String getJoinMsg() {
        return joinMsg;
    }

    public String getJoinResult() {
        return joinResult;
    }

    public void setJoinMsg(String joinMsg) {
        this.joinMsg = joinMsg;
    }

    public void setJoinResult(String joinResult) {
        this.joinResult = joinResult;
    }
}
