/*
 * Serializable entry for one red packet result, holding a nickname, a grabbed amount, a prize
 * name, an account id, a numeric id and a type string.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class RedPacketWinner implements Serializable {

    /**
     * Every new instance starts with type set to redPacketMarquee, and it keeps that value unless
     * setType replaces it; the other fields start as null or zero.
     */
    private String type = "redPacketMarquee";
    private String nickName;
    private double grapAmount;
    private String prizeName;

    private String accountId;
    private int id;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId( String accountId ) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName( String nickName ) {
        this.nickName = nickName;
    }

    public double getGrapAmount() {
        return grapAmount;
    }

    public void setGrapAmount( double grapAmount ) {
        this.grapAmount = grapAmount;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName( String prizeName ) {
        this.prizeName = prizeName;
    }

    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType( String type ) {
        this.type = type;
    }
}
