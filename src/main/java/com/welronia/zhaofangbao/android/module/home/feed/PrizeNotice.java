/*
 * Pairs a nickname with a goods name. The two-argument constructor is the only one, so Java
 * supplies no no-arg constructor, though the setters can replace either value later.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class PrizeNotice implements Serializable{
    private String nickName;
    private String goodsName;

    public PrizeNotice(String nickName, String goodsName) {
        this.nickName = nickName;
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
