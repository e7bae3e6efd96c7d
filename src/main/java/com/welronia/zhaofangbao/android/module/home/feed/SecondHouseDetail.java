/*
 * Models a second-hand house listing for the home feed as a Serializable object graph: an outer
 * holder wraps one BaseHouseInfo, which carries the listing's text, price, floor, owner, location
 * and media fields plus lists of Feature and Structure entries. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for every class here.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SecondHouseDetail implements Serializable {
    /**
     * Holds every listing field; the outer class adds no other state, so its generated equals and
     * hashCode compare just this object.
     */
    private BaseHouseInfo baseHouseInfo; // 二手房基本信息

    @Data
    public static class BaseHouseInfo implements Serializable {
        private String houseName;        // 标题
        private String salePrice;        // 总价
        private String houseArea;        // 面积
        private String houseUnitPrice;   // 单价
        private String orientationName;  // 朝向
        private String houseUsageName;     // 房屋类型
        private String hasElevator;   // 有无电梯
        private String hasParkingLot; // 有无车位
        private String currentFloor;  // 当前楼层
        private String totalFloor;    // 总楼层
        private String decorationName;   // 装修情况
        private String equityYears;   // 产权年限
        private String Heating;
        /**
         * Starts as an empty string instead of null, so getGivenArea returns "" for a listing that
         * never set it.
         */
        private String givenArea = ""; // 赠送面积
        private String hasBasement;   // 有无地下室
        private String guarantyType;  // 是否正在抵押
        private String guarantyTypeName;
        private String estateName;    // 楼盘名字
        private String buildingId;
        private String faId ;
        private String publishCustomerId;
        private String landlordName;
        private String landlordPhone;
        /**
         * For a boolean field whose name begins with "is", Lombok generates isOnline() and
         * setOnline(boolean) rather than doubling the prefix.
         */
        private boolean isOnline;         // 是否在线
        private String houseImageUrl;     // 房屋图片
        private String coverImage;       // 封面图
        private long publishTime;
        private String constructionTime;
        private String downPayment;
        private String bedroom;
        private String hall;
        private String toilet;
        private String gpsX;
        private String gpsY;
        private boolean verifyStatus;
        private boolean IsHmfCustomerPublishAndNotGrap;
        private String address;
        private String adressCode;
        private String adressName;
        private String auditingStatus;
        private String checkCode;
        private String sfczcf;
        private String coreSellingPoint;
        private String secondHouseId;
        private long auditingTime;
        /**
         * Read by getFeaturesStr, which iterates it directly, so it must be non-null before that
         * call.
         */
        private List<Feature> features;
        private List<Structure> structureTypeList;
        private String videoCoverUrl;
        private String videoUrl;
        private String headPic;        // 聊天界面: 头像
        private String chatAccount;    // 聊天界面: 用户账号
        private String userType;       // 用户类型
        private String releaseSource;   // 发布来源

        @Data
        public static class Feature implements Serializable {
            private boolean checked;
            private String feature; // 特色
            private String id;
        }

        @Data
        public static class Structure implements Serializable {
            private boolean checked;
            private String key;
            private String value;
        }

        /**
         * Joins the names of checked features, each followed by a comma, keeping list order; e.g.
         * A checked, B unchecked, C checked gives "A,C,", and an empty list gives "".
         */
        public String getFeaturesStr() {
            StringBuilder sb = new StringBuilder();
            for (Feature f: features) {
                // Reads the private fields directly, which the enclosing class may do, so
                // unchecked entries are skipped without calling getters.
                if (f.checked) {
                    sb.append(f.feature);
                    sb.append(",");
                }
            }
            return sb.toString();
        }
    }
}
