/*
 * City list entry built through the SectionEntity constructors, either as a header carrying a text
 * label or as a row wrapping one CityListResponse.CityEntry.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionHeaderItem extends SectionEntity<CityListResponse.CityEntry> {

    /**
     * isHeader : 是否是头部
     * header : 头部内容
     */
    public SectionHeaderItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionHeaderItem(CityListResponse.CityEntry cityEntry) {
        super(cityEntry);
    }

}
