/*
 * A page of HomeListData items with String paging counters. Lombok generates the getters, setters,
 * equals and hashCode over all nine fields, and the hand-written toString lists every field
 * through those generated getters.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import java.io.Serializable;
import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
@Getter
@Setter
public class HouseListPage2 implements Serializable {

    private String currentPage;
    private String offset;
    private String page;
    private String pageCount;
    private String pageSize;
    private String rows;
    private String skip;
    private String totalCount;
    private List<HomeListData> val;


    /**
     * The val entry is printed with the list's own toString, which calls toString on each
     * HomeListData element; a null list prints as null.
     */
    @Override
    public String toString() {
        return "HouseFromentBean("
                + "currentPage=" + getCurrentPage()
                + ", offset=" + getOffset()
                + ", page=" + getPage()
                + ", pageCount=" + getPageCount()
                + ", pageSize=" + getPageSize()
                + ", rows=" + getRows()
                + ", skip=" + getSkip()
                + ", totalCount=" + getTotalCount()
                + ", val=" + getVal()
                + ")";
    }
}
