/*
 * Serializable set of 21 integer values, each stored and returned as given, with no checks and no
 * links between fields. Each is a primitive int, so a value that was never set reads as 0 and no
 * getter can return null. Getters and setters are each listed alphabetically rather than in field
 * order, so a new field needs an entry in both blocks as well as in the field list.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping any field changes it and makes copies serialized before the change fail to
 * load.
 */
public class HomeMenuConfig implements Serializable {

    /**
     * No range is enforced on any field; zero, negative and very large values are all accepted and
     * kept exactly as passed.
     */
    private int xinfang;
    private int zufang;
    private int ershoufang;
    private int heyanchanquan;
    /**
     * groupBuyBuildingCount and firstPageStatus are camel case while the other fields are single
     * lowercase words; their bean property names follow the same spelling, so any code that binds
     * by property name must use these exact names.
     */
    private int groupBuyBuildingCount;
    private int beianhetongchaxun;
    private int fangbaotuangou;
    private int woyaochuzu;
    private int gerenzhufangchaxun;
    private int woyaochushou;
    private int loupanpingce;
    private int chayushoujia;
    private int kanfangtuan;
    private int huxingpingce;
    private int fangbaoshangcheng;
    /**
     * firstPageStatus is kept alongside the other values with the same plain accessors; the class
     * gives it no special handling, so any meaning its values carry is decided by the code that
     * reads it.
     */
    private int firstPageStatus;
    private int yidifangchan;
    private int zhibo;
    private int bangwozhaofang;
    private int fangchanchaxun;
    private int zhiyeguwen;

    /**
     * Each getter returns the current field value with no fallback or conversion, so what a reader
     * sees is exactly the last value written, or 0.
     */
    public int getBangwozhaofang() {
        return bangwozhaofang;
    }

    public int getBeianhetongchaxun() {
        return beianhetongchaxun;
    }

    public int getChayushoujia() {
        return chayushoujia;
    }

    public int getErshoufang() {
        return ershoufang;
    }

    public int getFangbaoshangcheng() {
        return fangbaoshangcheng;
    }

    public int getFangbaotuangou() {
        return fangbaotuangou;
    }

    public int getFangchanchaxun() {
        return fangchanchaxun;
    }

    public int getFirstPageStatus() {
        return firstPageStatus;
    }

    public int getGerenzhufangchaxun() {
        return gerenzhufangchaxun;
    }

    public int getGroupBuyBuildingCount() {
        return groupBuyBuildingCount;
    }

    public int getHeyanchanquan() {
        return heyanchanquan;
    }

    public int getHuxingpingce() {
        return huxingpingce;
    }

    public int getKanfangtuan() {
        return kanfangtuan;
    }

    public int getLoupanpingce() {
        return loupanpingce;
    }

    public int getWoyaochushou() {
        return woyaochushou;
    }

    public int getWoyaochuzu() {
        return woyaochuzu;
    }

    public int getXinfang() {
        return xinfang;
    }

    public int getYidifangchan() {
        return yidifangchan;
    }

    public int getZhibo() {
        return zhibo;
    }

    public int getZhiyeguwen() {
        return zhiyeguwen;
    }

    public int getZufang() {
        return zufang;
    }

    /**
     * Setters overwrite the field outright and notify no one, so a value read before the call
     * keeps its old number in the caller's variable.
     */
    public void setBangwozhaofang(int bangwozhaofang) {
        this.bangwozhaofang = bangwozhaofang;
    }

    public void setBeianhetongchaxun(int beianhetongchaxun) {
        this.beianhetongchaxun = beianhetongchaxun;
    }

    public void setChayushoujia(int chayushoujia) {
        this.chayushoujia = chayushoujia;
    }

    public void setErshoufang(int ershoufang) {
        this.ershoufang = ershoufang;
    }

    public void setFangbaoshangcheng(int fangbaoshangcheng) {
        this.fangbaoshangcheng = fangbaoshangcheng;
    }

    public void setFangbaotuangou(int fangbaotuangou) {
        this.fangbaotuangou = fangbaotuangou;
    }

    public void setFangchanchaxun(int fangchanchaxun) {
        this.fangchanchaxun = fangchanchaxun;
    }

    public void setFirstPageStatus(int firstPageStatus) {
        this.firstPageStatus = firstPageStatus;
    }

    public void setGerenzhufangchaxun(int gerenzhufangchaxun) {
        this.gerenzhufangchaxun = gerenzhufangchaxun;
    }

    public void setGroupBuyBuildingCount(int groupBuyBuildingCount) {
        this.groupBuyBuildingCount = groupBuyBuildingCount;
    }

    public void setHeyanchanquan(int heyanchanquan) {
        this.heyanchanquan = heyanchanquan;
    }

    public void setHuxingpingce(int huxingpingce) {
        this.huxingpingce = huxingpingce;
    }

    public void setKanfangtuan(int kanfangtuan) {
        this.kanfangtuan = kanfangtuan;
    }

    public void setLoupanpingce(int loupanpingce) {
        this.loupanpingce = loupanpingce;
    }

    public void setWoyaochushou(int woyaochushou) {
        this.woyaochushou = woyaochushou;
    }

    public void setWoyaochuzu(int woyaochuzu) {
        this.woyaochuzu = woyaochuzu;
    }

    public void setXinfang(int xinfang) {
        this.xinfang = xinfang;
    }

    public void setYidifangchan(int yidifangchan) {
        this.yidifangchan = yidifangchan;
    }

    public void setZhibo(int zhibo) {
        this.zhibo = zhibo;
    }

    public void setZhiyeguwen(int zhiyeguwen) {
        this.zhiyeguwen = zhiyeguwen;
    }

    public void setZufang(int zufang) {
        this.zufang = zufang;
    }
}
