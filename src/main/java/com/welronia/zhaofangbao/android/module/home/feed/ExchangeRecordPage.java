/*
 * One page of exchange records: currentPage and pageCount track paging, and each item in val has a
 * name, a currency and a getOrDeductTime, all as strings.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.util.List;

import lombok.Data;

@Data
public class ExchangeRecordPage {
    private int currentPage;
    private int pageCount;
    private List<ExchangeRecordItem> val;

    @Data
    public static class ExchangeRecordItem {
        private String name;
        private String currency;
        private String getOrDeductTime;
    }
}
