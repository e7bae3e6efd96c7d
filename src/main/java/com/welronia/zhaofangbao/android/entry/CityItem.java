/*
 * SectionEntity of CityInfo: one constructor wraps a city row, the other makes a header with its
 * text.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CityItem extends SectionEntity<CityInfo> {
    public CityItem(CityInfo cityInfo) {
        super(cityInfo);
    }

    public CityItem(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
