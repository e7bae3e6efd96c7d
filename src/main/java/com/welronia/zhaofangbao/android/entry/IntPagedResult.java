/*
 * Public-field page result whose counters are ints and whose val holds HouseSummary2 entries;
 * counters start at zero and val at null.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 带有分页信息的结果。
 */
public class IntPagedResult {
    public int currentPage;
    public int offset;
    public int page;
    public int pageCount;
    public int pageSize;
    public int rows;
    public int skip;
    public int totalCount;
    public List<HouseSummary2> val;
}
