/*
 * Nests the building list two levels deep, so callers reach the items through
 * getNewHouseList().getVal(). Each item also carries an int view type for a multi-type list
 * adapter.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

@Data
public class NewHouseResult {
    private NewHouseList newHouseList;

    @Data
    public static class NewHouseList {
        private List<NewHouseItem> val;

        /**
         * The getItemType() that Lombok generates from the int itemType field implements the one
         * method MultiItemEntity requires. So whatever value is stored there is the type the
         * adapter reads for this item.
         */
        @Data
        public static class NewHouseItem implements MultiItemEntity {
            private int itemType;
            private String buildingId;
            private String buildingName;
            private String logoPic;
            private String canton;
            private String bulid_address;
            private String price;
            private String area;
            private String referenceArea;
            private String salesStatus;
            private String managerType;
            private String commentCount;
            private String visit_num;
            private List<String> featureArr;
            private List<NewHouseResponse.NewHousePage.NewHouseItem.AdPic> adPicList;
        }
    }
}
