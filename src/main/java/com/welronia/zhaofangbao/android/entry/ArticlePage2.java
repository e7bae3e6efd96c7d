/*
 * Lombok @Data page of articles: val lists items, each with string id, title, pic, times and
 * viewNum.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class ArticlePage2 {
    private List<ArticleItem> val;

    @Data
    public static class ArticleItem {
        private String id;
        private String title;
        private String pic;
        private String times;
        private String viewNum;
    }
}
