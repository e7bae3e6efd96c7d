/*
 * Carries one page of SecondHouse entries with paging counters. Lombok's @Data generates the
 * accessors, equals and hashCode, and the hand-written toString takes the place of the generated
 * one.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NearCommunityPage implements Serializable {

    /**
     * The boxed Integer fields start as null rather than 0, so unboxing an unset counter into an
     * int throws NullPointerException.
     */
    private Integer currentPage;
    private Integer offset;
    private Integer page;
    private Integer pageCount;
    private Integer pageSize;
    private Integer rows;
    private Integer skip;
    private Integer totalCount;
    private List<SecondHouse> val;

    @Override
    public String toString() {
        return "NearCommunity(currentPage=" + getCurrentPage() + ", offset=" + getOffset() + ", page=" + getPage()
                + ", pageCount=" + getPageCount() + ", pageSize=" + getPageSize() + ", rows=" + getRows() + ", skip="
                + getSkip() + ", totalCount=" + getTotalCount() + ", val=" + getVal() + ")";
    }
}
