/*
 * Models one response of new-house listings as nested Serializable beans. The response holds a
 * NewHousePage, the page holds paging counters and a list of NewHouseItem, and each item holds its
 * own AdPic and BuildingLink lists. Values go in through setters and come back out through
 * getters. The computing code is in NewHouseItem: getItemType turns the item's type text into a
 * view code for a multi-type list, and the comment-count, price and visit getters pad their values
 * with a space.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * getNewHouseList returns null until setNewHouseList is called, so callers check it before reading
 * the page.
 */
public class NewHouseResponse implements Serializable {
    private NewHousePage newHouseList;

    public NewHousePage getNewHouseList() {
        return newHouseList;
    }

    public void setNewHouseList(NewHousePage newHouseList) {
        this.newHouseList = newHouseList;
    }

    /**
     * Each paging counter is stored independently. Nothing here derives pageCount from totalCount
     * and pageSize, or checks that the size of val matches rows or pageSize.
     */
    public static class NewHousePage implements Serializable {
        private int currentPage;
        private int offset;
        private int page;
        private int pageCount;
        private int pageSize;
        private int rows;
        private int skip;
        private int totalCount;
        /**
         * setVal keeps the reference it is given and getVal returns that same list, so changes
         * made through either side are shared; the field is null until set.
         */
        private List<NewHouseItem> val;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getOffset() {
            return offset;
        }

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRows() {
            return rows;
        }

        public int getSkip() {
            return skip;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<NewHouseItem> getVal() {
            return val;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSkip(int skip) {
            this.skip = skip;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setVal(List<NewHouseItem> val) {
            this.val = val;
        }

        /**
         * Implementing MultiItemEntity lets the com.chad.library multi-type adapter ask each row
         * for its view type through getItemType.
         */
        public static class NewHouseItem implements MultiItemEntity, Serializable {
            private int adClickCount;
            private List<AdPic> adPicList;
            private String area;
            private int attentionCount;
            private String buildingFeatureIds;
            private int buildingId;
            private String buildingName;
            private String building_house_status;
            private String building_sales_status;
            private String bulid_address;
            private String businessCircle;
            private String canton;
            private int cantonId;
            /**
             * commentCount and visit_num are Strings whose getters add a leading space on read,
             * while their setters store the raw value.
             */
            private String commentCount;
            private long createTime;
            private int enrollClickCount;
            private int favoriteCount;
            private List<String> featureArr;
            private int haveVideo;
            private String hmfPosterPic;
            private String houseStatus;
            private String houseType;
            /**
             * Holds BuildingLink entries, an inner class whose instances are each bound to an
             * enclosing item.
             */
            private List<BuildingLink> list;
            private String logoPic;
            /**
             * logoPic and logo_pic are separate fields with separate accessors. Nothing copies one
             * into the other, so reading only one may give null while the other is set.
             */
            private String logo_pic;
            private String managerType;
            /**
             * maxPrice and minPrice are Strings here, so any numeric use must parse them and
             * handle null or empty text.
             */
            private String maxPrice;
            private int merchantId;
            private String minAndMaxArea;
            private String minPrice;
            private String open_date;
            private String price;
            private String referenceArea;
            private String referencePrice;
            private String salesStatus;
            private int sort_hmf;
            private int specialRoomCount;
            /**
             * This field drives getItemType, so it must be set before the item is shown in a
             * multi-type list.
             */
            private String type;
            private String visit_num;
            private int vrOnline;

            public int getAdClickCount() {
                return adClickCount;
            }

            public List<AdPic> getAdPicList() {
                return adPicList;
            }

            public String getArea() {
                return area;
            }

            public int getAttentionCount() {
                return attentionCount;
            }

            public String getBuildingFeatureIds() {
                return buildingFeatureIds;
            }

            public int getBuildingId() {
                return buildingId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getBuilding_house_status() {
                return building_house_status;
            }

            public String getBuilding_sales_status() {
                return building_sales_status;
            }

            public String getBulid_address() {
                return bulid_address;
            }

            public String getBusinessCircle() {
                return businessCircle;
            }

            public String getCanton() {
                return canton;
            }

            public int getCantonId() {
                return cantonId;
            }

            public String getCommentCount() {
                // Prepends a space on every read: "12" becomes " 12". An unset value gives "
                // null", because string concatenation writes null as the text null.
                return " " + commentCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getEnrollClickCount() {
                return enrollClickCount;
            }

            public int getFavoriteCount() {
                return favoriteCount;
            }

            public List<String> getFeatureArr() {
                return featureArr;
            }

            public int getHaveVideo() {
                return haveVideo;
            }

            public String getHmfPosterPic() {
                return hmfPosterPic;
            }

            public String getHouseStatus() {
                return houseStatus;
            }

            public String getHouseType() {
                return houseType;
            }

            /**
             * Maps type to a view code in two steps: the text becomes index 0, 1 or -1, and the
             * index becomes the returned code. Trace: "newHouse" gives 0 then 1, "adHouse" gives 1
             * then 2, and anything else gives -1 then 3. Matching is exact and case-sensitive, so
             * "NewHouse" also yields 3.
             */
            @Override
            public int getItemType() {
                String type = getType();
                int i;
                // A switch on a String throws NullPointerException when the value is null, so an
                // item whose type was never set fails here instead of reaching the default branch.
                switch (type) {
                    case "newHouse":
                        i = 0;
                        break;
                    case "adHouse":
                        i = 1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // The codes 1, 2 and 3 must agree with the layouts the list adapter ties to them;
                // changing this mapping changes which layout a row gets.
                switch (i) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                        return 3;//默认
                }
            }

            /**
             * Returns the stored reference itself, not a copy, so changes to the returned list
             * change this item; null until setList is called.
             */
            public List<BuildingLink> getList() {
                return list;
            }

            public String getLogoPic() {
                return logoPic;
            }

            public String getLogo_pic() {
                return logo_pic;
            }

            public String getManagerType() {
                return managerType;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public int getMerchantId() {
                return merchantId;
            }

            public String getMinAndMaxArea() {
                return minAndMaxArea;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public String getOpen_date() {
                return open_date;
            }

            /**
             * Appends a space on every read: "300" becomes "300 ", and an unset price gives "null
             * ".
             */
            public String getPrice() {
                return price + " ";
            }

            public String getReferenceArea() {
                return referenceArea;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public String getSalesStatus() {
                return salesStatus;
            }

            public int getSort_hmf() {
                return sort_hmf;
            }

            public int getSpecialRoomCount() {
                return specialRoomCount;
            }

            public String getType() {
                return type;
            }

            /**
             * Prepends a space like getCommentCount: "58" becomes " 58".
             */
            public String getVisit_num() {
                return " " + visit_num;
            }

            public int getVrOnline() {
                return vrOnline;
            }

            public void setAdClickCount(int adClickCount) {
                this.adClickCount = adClickCount;
            }

            public void setAdPicList(List<AdPic> adPicList) {
                this.adPicList = adPicList;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setAttentionCount(int attentionCount) {
                this.attentionCount = attentionCount;
            }

            public void setBuildingFeatureIds(String buildingFeatureIds) {
                this.buildingFeatureIds = buildingFeatureIds;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setBuilding_house_status(String building_house_status) {
                this.building_house_status = building_house_status;
            }

            public void setBuilding_sales_status(String building_sales_status) {
                this.building_sales_status = building_sales_status;
            }

            public void setBulid_address(String bulid_address) {
                this.bulid_address = bulid_address;
            }

            public void setBusinessCircle(String businessCircle) {
                this.businessCircle = businessCircle;
            }

            public void setCanton(String canton) {
                this.canton = canton;
            }

            public void setCantonId(int cantonId) {
                this.cantonId = cantonId;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEnrollClickCount(int enrollClickCount) {
                this.enrollClickCount = enrollClickCount;
            }

            public void setFavoriteCount(int favoriteCount) {
                this.favoriteCount = favoriteCount;
            }

            public void setFeatureArr(List<String> featureArr) {
                this.featureArr = featureArr;
            }

            public void setHaveVideo(int haveVideo) {
                this.haveVideo = haveVideo;
            }

            public void setHmfPosterPic(String hmfPosterPic) {
                this.hmfPosterPic = hmfPosterPic;
            }

            public void setHouseStatus(String houseStatus) {
                this.houseStatus = houseStatus;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public void setList(List<BuildingLink> list) {
                this.list = list;
            }

            public void setLogoPic(String logoPic) {
                this.logoPic = logoPic;
            }

            public void setLogo_pic(String logo_pic) {
                this.logo_pic = logo_pic;
            }

            public void setManagerType(String managerType) {
                this.managerType = managerType;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMerchantId(int merchantId) {
                this.merchantId = merchantId;
            }

            public void setMinAndMaxArea(String minAndMaxArea) {
                this.minAndMaxArea = minAndMaxArea;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public void setOpen_date(String open_date) {
                this.open_date = open_date;
            }

            /**
             * Stores the raw text, so setPrice("300") followed by getPrice() returns "300 ", not
             * the value that was set.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setReferenceArea(String referenceArea) {
                this.referenceArea = referenceArea;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }

            public void setSalesStatus(String salesStatus) {
                this.salesStatus = salesStatus;
            }

            public void setSort_hmf(int sort_hmf) {
                this.sort_hmf = sort_hmf;
            }

            public void setSpecialRoomCount(int specialRoomCount) {
                this.specialRoomCount = specialRoomCount;
            }

            /**
             * Changing the type changes the view code: after setType("adHouse"), getItemType
             * returns 2.
             */
            public void setType(String type) {
                this.type = type;
            }

            public void setVisit_num(String visit_num) {
                this.visit_num = visit_num;
            }

            public void setVrOnline(int vrOnline) {
                this.vrOnline = vrOnline;
            }

            /**
             * This is a static nested class, so it needs no enclosing item and can be created on
             * its own; it holds only one picture path.
             */
            public static class AdPic implements Serializable {
                private String adPicPath;

                public String getAdPicPath() {
                    return adPicPath;
                }

                public void setAdPicPath(String adPicPath) {
                    this.adPicPath = adPicPath;
                }
            }

            /**
             * This is an inner (non-static) class, so each BuildingLink holds a hidden reference
             * to its enclosing NewHouseItem. It can only be constructed through an item instance,
             * and serializing it also writes that item.
             */
            public class BuildingLink implements Serializable {
                private String building_id;
                private String chatRoom;
                /**
                 * This field is separate from the enclosing item's hmfPosterPic; setting one does
                 * not affect the other.
                 */
                private String hmfPosterPic;
                private String link_name;
                private String link_type;
                private String link_url;
                private String liveId;
                private String liveTitle;
                /**
                 * Kept as an int that defaults to 0 when never set.
                 */
                private int password;
                private String pic;
                /**
                 * This type belongs to the link and is separate from the enclosing item's type, so
                 * it has no effect on getItemType.
                 */
                private String type;

                public String getBuilding_id() {
                    return building_id;
                }

                public String getChatRoom() {
                    return chatRoom;
                }

                public String getHmfPosterPic() {
                    return hmfPosterPic;
                }

                public String getLink_name() {
                    return link_name;
                }

                public String getLink_type() {
                    return link_type;
                }

                public String getLink_url() {
                    return link_url;
                }

                public String getLiveId() {
                    return liveId;
                }

                public String getLiveTitle() {
                    return liveTitle;
                }

                public int getPassword() {
                    return password;
                }

                public String getPic() {
                    return pic;
                }

                public String getType() {
                    return type;
                }

                public void setBuilding_id(String building_id) {
                    this.building_id = building_id;
                }

                public void setChatRoom(String chatRoom) {
                    this.chatRoom = chatRoom;
                }

                public void setHmfPosterPic(String hmfPosterPic) {
                    this.hmfPosterPic = hmfPosterPic;
                }

                public void setLink_name(String link_name) {
                    this.link_name = link_name;
                }

                public void setLink_type(String link_type) {
                    this.link_type = link_type;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setLiveId(String liveId) {
                    this.liveId = liveId;
                }

                public void setLiveTitle(String liveTitle) {
                    this.liveTitle = liveTitle;
                }

                public void setPassword(int password) {
                    this.password = password;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
