/*
 * Pairs a newsId with a title, both strings with accessors generated by Lombok.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import lombok.Data;

@Data
public class NewsItem {
    private String newsId;
    private String title;
}
