/*
 * Serializable listing record whose accessors, equals, hashCode and toString are generated by
 * Lombok's @Data; it carries room counts, location, prices and two feature lists.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SecondHouse implements Serializable {
    private Integer bedroom;
    private Integer buildingId;
    private String buildingNo;
    private Integer canton;
    private String cantonName;
    private String cityCode;
    private String coverImage;
    private Integer currentFloor;
    private String dataSources;
    private String decoration;
    private String doorNo;
    private String estateAddress;
    private String estateName;
    /**
     * Independent of the features list below; nothing here keeps the two lists in step.
     */
    private List<String> featureList;
    private Integer hall;
    private String houseArea;
    private String houseImageUrl;
    private String houseName;
    private Integer houseUnitPrice;
    private Integer id;
    private Boolean needAssessment;
    private String orientation;
    private String orientationName;
    private String salePrice;
    private Integer toilet;
    private String unit;
    private Boolean verifyStatus;
    private List<SecondHouseFeature> features;
    private Integer kitchen;
    private Integer unitPrice;
    /**
     * A primitive int, so unlike the boxed fields it defaults to 0 rather than null.
     */
    private int releaseSource;

    @Data
    public static class SecondHouseFeature implements Serializable {
        private String feature;

        // Keeps the serialized label "SecondHouse.Features" independent of the class name
        @Override
        public String toString() {
            // A feature of x renders as SecondHouse.Features(feature=x); a null feature prints as
            // feature=null.
            return "SecondHouse.Features(feature=" + getFeature() + ")";
        }
    }

}
