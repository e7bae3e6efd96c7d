/*
 * Wraps a list of buildings, each with an id, poster picture, name and price, as serializable
 * value objects; the outer object only holds the list reference it is given.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

public class BuildingList implements Serializable {

    /**
     * Stored and returned by reference without a copy, so changes made through getList() show in
     * this object; null until setList is called.
     */
    private List<BuildingItem> list;

    public List<BuildingItem> getList() {
        return list;
    }

    public void setList(List<BuildingItem> list) {
        this.list = list;
    }

    /**
     * Static nested, so an item needs no BuildingList instance to exist or to serialize.
     */
    public static class BuildingItem implements Serializable {

        private String buildingId;

        private String hmfPosterPic;// 楼盘海报图片

        private String name;// 楼盘名称

        private String price;// 楼盘单价


        public String getBuildingId() {
            return buildingId;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
