/*
 * Lombok wrapper around a list of items, each pairing an id with content text.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class LanguageListResponse {
    private List<LanguageItem> list;

    @Data
    public static class LanguageItem {
        private String id;
        private String content;
    }
}
