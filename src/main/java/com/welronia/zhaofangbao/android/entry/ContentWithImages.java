/*
 * Serializable pair of a text body and a list of image strings, exposed through plain getters and
 * setters with no checks.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 含有文件的实体对象
 */
public class ContentWithImages implements Serializable {
    String content; // 文本内容
    List<String> imageList; // 图片列表

    public String getContent() {
        return content;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setImageList( List<String> imageList ) {
        this.imageList = imageList;
    }
}
