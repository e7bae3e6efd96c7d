/*
 * Holds a list, under the name val, of building summaries, each carrying address, counts,
 * features, a video flag, ids, pictures, price and status for one building. The outer class only
 * stores the list reference; BuildingSummary is a static nested class, so summaries exist and
 * serialize without a BuildingResult. All values are kept exactly as set, with no parsing or
 * validation.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

public class BuildingResult implements Serializable {

    /**
     * Null until setVal runs; the list is shared with whoever set or got it, not copied.
     */
    private List<BuildingSummary> val;

    public List<BuildingSummary> getVal() {
        return val;
    }

    public void setVal(List<BuildingSummary> val) {
        this.val = val;
    }

    /**
     * Filled only through the default constructor and setters, so a new summary starts with every
     * String null and haveVideo at 0.
     */
    public static class BuildingSummary implements Serializable {

        private String buildingAddress;

        /**
         * commentCount, price and visitNum are text, so numeric sorting or sums need the caller to
         * parse them first.
         */
        private String commentCount;

        private String features;

        /**
         * 描述：1 有 0 否
         */
        private int haveVideo;

        private String hmfPosterPic;

        private String id;

        /**
         * 公司logo
         */
        private String logoPic;

        private String managerType;

        private String merchantId;

        private String name;

        private String price;

        /**
         * 销售状态
         */
        private String salesStatus;

        /**
         * 浏览量
         */
        private String visitNum;

        public String getBuildingAddress() {
            return buildingAddress;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getFeatures() {
            return features;
        }

        /**
         * Returns the raw int; any value besides 1 and 0 passes through unchecked, and an unset
         * field reads as 0.
         */
        public int getHaveVideo() {
            return haveVideo;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public String getId() {
            return id;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public String getManagerType() {
            return managerType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public String getVisitNum() {
            return visitNum;
        }

        public void setBuildingAddress(String buildingAddress) {
            this.buildingAddress = buildingAddress;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setHaveVideo(int haveVideo) {
            this.haveVideo = haveVideo;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public void setManagerType(String managerType) {
            this.managerType = managerType;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public void setVisitNum(String visitNum) {
            this.visitNum = visitNum;
        }
    }
}
