/*
 * A serializable gift record with three strings: an image URL, giftName and name. Each is stored
 * and returned unchanged, with no checks.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    //图片资源
    private String url;
    //名称
    private String giftName;
    //名称
    private String name;

    public String getGiftName() {
        return giftName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
