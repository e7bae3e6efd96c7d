/*
 * Holds one page of house listings with its paging counters, each listing being a nested
 * HouseItem. Lombok generates getters, setters, equals and hashCode for both classes, and both are
 * Serializable, so a page or a single item can travel as one serialized object. Equality compares
 * every field, so two pages match only when all counters agree and their lists are equal item by
 * item.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode
@Getter
@Setter
public class PagedHouseList implements Serializable{

  public int currentPage;
  public int offset;
  public int page;
  public int pageCount;
  public int pageSize;
  public int rows;
  public int skip;
  public int totalCount;
  /**
   * Listings on this page; if never set it stays null and toString prints "null" for it.
   */
  public List<HouseItem> val;

  @Override
  public String toString() {
    // Hand-written instead of Lombok's @ToString; log output is labelled SecondHouseListBean and
    // every field is read through its getter.
    return "SecondHouseListBean(currentPage=" + getCurrentPage() + ", offset=" + getOffset() + ", page=" + getPage()
        + ", pageCount=" + getPageCount() + ", pageSize=" + getPageSize() + ", rows=" + getRows() + ", skip="
        + getSkip() + ", totalCount=" + getTotalCount() + ", val=" + getVal() + ")";
  }

  @NoArgsConstructor
  @EqualsAndHashCode
  @Getter
  @Setter
  public static class HouseItem implements Serializable{

    /**
     * Lombok drops the "is" prefix for this boolean, so its accessors are isBoutique() and
     * setBoutique(), as used in toString below.
     */
    public boolean isBoutique;
    public String auditingStatus;
    public int buildingId;
    public String buildingNo;
    public String cantonName;
    public String cityCode;
    public String dataSources;
    public long discretionaryPassTime;
    public String discretionaryStatus;
    public String doorNo;
    public String estateName;
    public String houseArea;
    public String houseImageUrl;
    public String houseName;
    public int houseUnitPrice;
    public int id;
    public int releaseSource;
    public boolean needAssessment;
    public String orientation;
    public String orientationName;
    public String salePrice;
    public String unit;
    public int bedroom;
    public int hall;
    public int toilet;
    public List<String> featureList;
    //名下房源是否认证FALSE/TRUE
    public boolean verifyStatus;

    @Override
    public String toString() {
      // A page's toString prints each item in this SecondHouseListBean.ValBean form inside the val
      // list.
      return "SecondHouseListBean.ValBean(isBoutique=" + isBoutique() + ", auditingStatus=" + getAuditingStatus()
          + ", buildingId=" + getBuildingId() + ", buildingNo=" + getBuildingNo() + ", cantonName="
          + getCantonName() + ", cityCode=" + getCityCode() + ", dataSources=" + getDataSources()
          + ", discretionaryPassTime=" + getDiscretionaryPassTime() + ", discretionaryStatus="
          + getDiscretionaryStatus() + ", doorNo=" + getDoorNo() + ", estateName=" + getEstateName()
          + ", houseArea=" + getHouseArea() + ", houseImageUrl=" + getHouseImageUrl() + ", houseName="
          + getHouseName() + ", houseUnitPrice=" + getHouseUnitPrice() + ", id=" + getId()
          + ", releaseSource=" + getReleaseSource() + ", needAssessment=" + isNeedAssessment()
          + ", orientation=" + getOrientation() + ", orientationName=" + getOrientationName() + ", salePrice="
          + getSalePrice() + ", unit=" + getUnit() + ", bedroom=" + getBedroom() + ", hall=" + getHall()
          + ", toilet=" + getToilet() + ", featureList=" + getFeatureList() + ", verifyStatus="
          + isVerifyStatus() + ")";
    }

  }
}
