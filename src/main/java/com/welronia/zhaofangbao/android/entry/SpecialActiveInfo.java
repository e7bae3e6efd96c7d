/*
 * Serializable model of one special activity and its units, where several getters format text for
 * display rather than return the stored values. getShowSales and getShowTotal also change state as
 * a side effect: they may set daojishi to "0" and selectStatus to 2, so getDaojishi and
 * getSelectStatus give different answers depending on whether those getters ran first. Units live
 * in liveSpecialUnitList as SpecialUnitInfo, whose own getters add labels and units to prices and
 * sizes.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.zhaofangbao.android.utils.AppUtils;
import java.io.Serializable;
import java.util.List;

public class SpecialActiveInfo implements Serializable {
    private String activeRule;// 活动规则
    private String activeType;// 活动类型
    private String boughtNum;// 已售销数量
    private String buildingId;// 楼盘id
    private String buildingName;// 楼盘名称
    private String daojishi;//倒计时
    private String hmfPosterPic;//活动背景图片
    private String limitNum;// 限制销数量
    private List<SpecialUnitInfo> liveSpecialUnitList;
    private String pushId;// 活动推送Id
    private String showSales;// 现展示的销数
    private String showTotal;// 现展示的总数
    private int speak;
    private String specialActiveId;
    private int status;// 活动状态
    /**
     * Starts at 0 and is only ever raised to 2, by getShowSales or getShowTotal; no method here
     * lowers it again except setSelectStatus.
     */
    private int selectStatus = 0;
    private int isRun = 0;
    private boolean show =false;
    private boolean read = false;

    /**
     * True only when showSales and showTotal are both non-null and equal as strings, so "5" and
     * "05" compare unequal; unlike the formatting getters it does not touch selectStatus.
     */
    public boolean compare(){
        if(showSales != null && showTotal != null){
            return showSales.equals(showTotal);
        }
        return  false;
    }

    public String getActiveRule() {
        return activeRule;
    }

    public String getActiveType() {
        return activeType;
    }

    public String getBoughtNum() {
        return boughtNum;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Returns the stored string as an int when AppUtils.isNumeric accepts it, otherwise 0. After a
     * sold-out getShowSales or getShowTotal call it is always 0, since daojishi becomes "0" and
     * both branches then give 0.
     */
    public int getDaojishi() {
        if(AppUtils.isNumeric(daojishi)) {
            return Integer.parseInt(daojishi);
        }
        return 0;
    }

    public String getHmfPosterPic() {
        return hmfPosterPic;
    }

    public int getIsRun() {
        return isRun;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public List<SpecialUnitInfo> getLiveSpecialUnitList() {
        return liveSpecialUnitList;
    }

    public String getPushId() {
        return pushId;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    /**
     * Three independent checks can each set selectStatus to 2: sales equal to total, a status
     * other than 1, and limitNum equal to boughtNum. Example: showSales "8", showTotal "10" and
     * status 0 leave daojishi untouched but still set selectStatus to 2, and the method returns
     * 已售8套. A null showSales is printed as "null".
     */
    public String getShowSales() {
        if(showSales != null){
            if(showSales.equals(showTotal)){
                daojishi = "0";
                selectStatus = 2;
            }
        }
        if(status != 1){
            selectStatus = 2;
        }
        if(limitNum !=null){
            if(limitNum.equals(boughtNum)){
                selectStatus = 2;
            }
        }
        return "已售"+showSales+"套";
    }

    /**
     * Repeats only the sales-equals-total check from getShowSales, so status and limitNum never
     * affect selectStatus through this getter; a null showTotal prints as "null".
     */
    public String getShowTotal() {
        if(showSales != null){
            if(showSales.equals(showTotal)){
                daojishi = "0";
                selectStatus = 2;
            }
        }
        return " | 共" + showTotal+"套";
    }

    public int getSpeak() {
        return speak;
    }

    public String getSpecialActiveId() {
        return specialActiveId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isShow() {
        return show;
    }

    public void setActiveRule(String activeRule) {
        this.activeRule = activeRule;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setBoughtNum(String boughtNum) {
        this.boughtNum = boughtNum;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDaojishi(String daojishi) {
        this.daojishi = daojishi;
    }

    public void setHmfPosterPic(String hmfPosterPic) {
        this.hmfPosterPic = hmfPosterPic;
    }

    public void setIsRun(int isRun) {
        this.isRun = isRun;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public void setLiveSpecialUnitList(List<SpecialUnitInfo> liveSpecialUnitList) {
        this.liveSpecialUnitList = liveSpecialUnitList;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setShowSales(String showSales) {
        this.showSales = showSales;
    }

    public void setShowTotal(String showTotal) {
        this.showTotal = showTotal;
    }

    public void setSpeak(int speak) {
        this.speak = speak;
    }

    public void setSpecialActiveId(String specialActiveId) {
        this.specialActiveId = specialActiveId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unit entry whose getBuyOutPrice, getHuXing and getPrice return formatted display strings, so
     * a setter followed by its getter does not give back the value that was set.
     */
    public static class SpecialUnitInfo implements Serializable {
        private String area;// 面积
        private String buyOutPrice;// 一口价
        private String desc;//活动介绍
        private String huXing;// 户型
        private String imgUrl;// 图片
        private String name;// 名称
        private String originalPrice;// 原价
        private String price;// 价格
        private String pushId;// 楼盘推动id
        private String recordPrice;// 备案价
        private int speak;
        private String specialRoomNo;

        public String getArea() {
            return area;
        }

        /**
         * Always prefixes the label, even when buyOutPrice is null, which gives 一口价:null.
         */
        public String getBuyOutPrice() {
            return  "一口价:"+buyOutPrice;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Combines two fields: area "89" and huXing "3室" give 89㎡/3室, and either one being null is
         * printed as "null".
         */
        public String getHuXing() {
            return area + "㎡/" + huXing;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        /**
         * Prefers recordPrice; originalPrice is shown only when recordPrice is null or empty, e.g.
         * recordPrice "" and originalPrice "120" give 原价:120万.
         */
        public String getOldPrice() {
            if (recordPrice == null || "".equals(recordPrice)) {
                return "原价:" + originalPrice + "万";
            } else {
                return "备案价:" + recordPrice + "万";
            }
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        /**
         * Unlike the other formatting getters, this one returns an empty string for a null or
         * empty price, so the unit label never appears on its own; "9800" gives 9800元/㎡.
         */
        public String getPrice() {
            return price != null && !price.isEmpty() ? (this.price + "元/㎡") : "";
        }

        public String getPushId() {
            return pushId;
        }

        public String getRecordPrice() {
            return recordPrice;
        }

        public int getSpeak() {
            return speak;
        }

        public String getSpecialRoomNo() {
            return specialRoomNo;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBuyOutPrice(String buyOutPrice) {
            this.buyOutPrice = buyOutPrice;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHuXing(String huXing) {
            this.huXing = huXing;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public void setRecordPrice(String recordPrice) {
            this.recordPrice = recordPrice;
        }

        public void setSpeak(int speak) {
            this.speak = speak;
        }

        public void setSpecialRoomNo(String specialRoomNo) {
            this.specialRoomNo = specialRoomNo;
        }
    }
}
