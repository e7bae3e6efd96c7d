/*
 * Serializable carrier of one boolean news flag, which reads false until setHasNews is called.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class HouseNews implements Serializable {

    private boolean hasNews;

    public boolean isHasNews() {
        return hasNews;
    }

    public void setHasNews(boolean hasNews) {
        this.hasNews = hasNews;
    }

}
