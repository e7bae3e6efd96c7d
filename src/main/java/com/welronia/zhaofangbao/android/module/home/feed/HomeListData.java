/*
 * Holds one home-feed record as a data bean whose getters, setters, equals, hashCode and toString
 * are generated by Lombok's @Data. Serializable lets whole instances, including nested lists, be
 * written out and passed between components. As a MultiItemEntity it reports a view type to a
 * multi-type list adapter.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeListData implements Serializable, MultiItemEntity {

    private int releaseSource;
    /**
     * For a boolean field named isBoutique, Lombok drops the is prefix, so the accessors are
     * isBoutique() and setBoutique(), which matters to any mapping by property name.
     */
    private boolean isBoutique;
    /**
     * The explicit 0 matches Java's default for int, so a record built without this value reads as
     * 0 either way.
     */
    private int haveVideo=0;
    private String auditingStatus;
    private String buildingId;
    private String buildingNo;
    private String cantonName;
    private String cityCode;
    private String dataSources;
    private long discretionaryPassTime;
    private String discretionaryStatus;
    private String doorNo;
    private String estateName;
    private String houseArea;
    private String houseImageUrl;
    private String houseName;
    private int houseUnitPrice;
    private int id;
    private boolean needAssessment;
    private String orientation;
    private String orientationName;
    private String salePrice;
    private String unit;
    private int bedroom;
    private int hall;
    private int toilet;
    private List<String> featureList; // 楼盘特色
    private boolean verifyStatus;
    private String hmfPosterPic;
    private String houseTypeChu; // 厨
    private String address;
    private String area;
    private String buildingName; // 楼盘名字
    private String canton;// 区域
    private String cover; // 楼盘封面
    private String fitment;
    private String houseTypeHall; // 厅
    private String houseTypeRoom; // 房
    private String houseTypeWei; // 卫
    private long onlineTime;
    private int rentPrice;
    private String rentalMode;
    private String coverImage;
    private String type;
    private String minAndMaxArea;
    private int adClickCount; // 点击量
    private int attentionCount; // 关注量
    private String buildingFeatureIds;
    private String building_house_status;// 房源状态
    private String building_sales_status;//楼盘状态
    private String bulid_address;
    private String businessCircle; // 商圈
    private int cantonId;
    private int enrollClickCount; // 报名人数
    private int favoriteCount; // 收藏人数
    private String houseStatus;
    private String houseType;
    private String logoPic;
    /**
     * Lombok generates getLogo_pic beside getLogoPic, so this field and logoPic are set and read
     * independently.
     */
    private String logo_pic;
    private String managerType;
    private String maxPrice;
    private int merchantId;
    private String minPrice;
    private String open_date; // 开盘时间
    private String price;
    private String referencePrice;
    private String salesStatus;
    private int sort_hmf;
    private int specialRoomCount;
    private int vrOnline;// vr是否上线
    private long createTime;
    private String referenceArea;
    private String commentCount; //评论条数;
    private String visit_num;
    private List<String> featureArr;
    private List<AdPicListBean> adPicList;
    private boolean containsVideo;
    private String author;
    private int coverMapType;
    private String newsId;
    private String origin;
    private String publishTime;
    private String summaryImageUrl;
    private String tagName;
    private String title;
    private List<String> summaryImageUrlList;

    @Override
    public int getItemType() {
        return 0;
    }

    @Data
    public static class AdPicListBean implements Serializable {

        private String adPicPath;
    }
}
