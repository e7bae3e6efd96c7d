/*
 * Plain holder for one banner entry with two URL strings, a title and an on/off flag; setters
 * store values unchanged, and the flag's accessors are named isIsUse and setIsUse around the field
 * isUse.
 */
package com.welronia.zhaofangbao.android.entry;

public class Banner2 {
    private String imageUrl;//图片地址
    private String imgUrl; //	点击图标跳转地址
    private boolean isUse;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsUse() {
        return isUse;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
