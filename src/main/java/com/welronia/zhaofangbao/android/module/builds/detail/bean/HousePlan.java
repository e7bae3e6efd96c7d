/*
 * Pairs one picture with a list of hotspot points placed on it, each point holding anchor offsets,
 * a house id, a label, a sale status and x and y percentage positions. HotspotPoint is an inner
 * class, so points belong to a HousePlan instance and serialize along with it.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

// 样板房平面热点
public class HousePlan implements Serializable {

    private String buildingHousePic;

    /**
     * Null until set and shared by reference; an empty list yields no points.
     */
    private List<HotspotPoint> coordinateList;

    public String getBuildingHousePic() {
        return buildingHousePic;
    }

    public List<HotspotPoint> getCoordinateList() {
        return coordinateList;
    }

    public void setBuildingHousePic(String buildingHousePic) {
        this.buildingHousePic = buildingHousePic;
    }

    public void setCoordinateList(List<HotspotPoint> coordinateList) {
        this.coordinateList = coordinateList;
    }


    public class HotspotPoint implements Serializable {

        /**
         * The anchor offsets are text while the percentages are floats; the class keeps both forms
         * and converts neither.
         */
        private String anchorLeft;// 图标tab距离左边距离

        private String anchorTop;// 图标tab距离顶部距离

        private String houseInfoId;// 房屋ID

        private String name;// tabName

        private String saleStatusName;// 售卖状态

        private float xPercent;// X轴百分点

        private float yPercent;// Y轴百分点

        public String getAnchorLeft() {
            return anchorLeft;
        }

        public String getAnchorTop() {
            return anchorTop;
        }

        public String getHouseInfoId() {
            return houseInfoId;
        }

        public String getName() {
            return name;
        }

        public String getSaleStatusName() {
            return saleStatusName;
        }

        /**
         * The lower-case x after get keeps the JavaBeans property name equal to the field
         * xPercent; renaming it to getXPercent would make introspection report XPercent instead,
         * and the same holds for the y accessors.
         */
        public float getxPercent() {
            return xPercent;
        }

        public float getyPercent() {
            return yPercent;
        }

        public void setAnchorLeft(String anchorLeft) {
            this.anchorLeft = anchorLeft;
        }

        public void setAnchorTop(String anchorTop) {
            this.anchorTop = anchorTop;
        }

        public void setHouseInfoId(String houseInfoId) {
            this.houseInfoId = houseInfoId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSaleStatusName(String saleStatusName) {
            this.saleStatusName = saleStatusName;
        }

        public void setxPercent(float xPercent) {
            this.xPercent = xPercent;
        }

        public void setyPercent(float yPercent) {
            this.yPercent = yPercent;
        }
    }
}
