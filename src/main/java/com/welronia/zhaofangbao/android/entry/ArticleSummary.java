/*
 * Mutable Serializable bean for one article entry. Every field is a String with a matching setter
 * and getter, and no method checks or converts what it stores.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class ArticleSummary implements Serializable {

    private String id;
    /**
     * Unlike its siblings, this field's name starts with a capital letter; callers reach it
     * through getIntroduction and setIntroduction.
     */
    private String Introduction;
    private String isHot;
    private String isTheEssence;
    private String isTop;
    private String nickName;
    /**
     * readNum and viewNum are kept as text, so callers that count or sort by them must parse them
     * first; a null or non-numeric value makes a parse such as Integer.parseInt throw.
     */
    private String readNum;
    private String showPic;
    private String times;
    private String title;
    private String viewNum;

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsTheEssence(String isTheEssence) {
        this.isTheEssence = isTheEssence;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getIsTheEssence() {
        return isTheEssence;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getShowPic() {
        return showPic;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public String getViewNum() {
        return viewNum;
    }
}
