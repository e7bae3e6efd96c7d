/*
 * Serializable home screen payload made of a list of AssortItem categories, a banner list, an
 * advertisement list and one cover image string. Banners and advertisements share the nested
 * BannerItem type, so code that renders one list can render the other. Both nested types are
 * static and Serializable, and Java serialization of a HomeData needs that because it writes each
 * list element along with the lists.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    private List<AssortItem> assortList;
    private List<BannerItem> bannerList;
    /**
     * Uses the same element type as bannerList; the two lists differ only in which field holds
     * them.
     */
    private List<BannerItem> advertisementList;
    private String strListCoverImg;

    public List<AssortItem> getAssortList() {
        return assortList;
    }

    public void setAssortList(List<AssortItem> assortList) {
        this.assortList = assortList;
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerItem> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<BannerItem> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public String getStrListCoverImg() {
        return strListCoverImg;
    }

    public void setStrListCoverImg(String strListCoverImg) {
        this.strListCoverImg = strListCoverImg;
    }

    /**
     * One banner or advertisement entry. Its int fields id, sort, linkType and password read 0
     * until set, and its String fields read null.
     */
    public static class BannerItem implements Serializable {
        private int id;
        private String title;
        private String listCoverImg;//'展位图',
        private String jumpUrl;
        /**
         * sort is an int, so entries order numerically, e.g. sort 2 before sort 10, which a text
         * comparison would reverse.
         */
        private int sort;
        private int linkType;
        private String chatRoom;
        /**
         * liveId and chatRoom are Strings while id is an int, so they must be compared with equals
         * rather than ==.
         */
        private String liveId;
        private int password;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getListCoverImg() {
            return listCoverImg;
        }

        public void setListCoverImg(String listCoverImg) {
            this.listCoverImg = listCoverImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getChatRoom() {
            return chatRoom;
        }

        public void setChatRoom(String chatRoom) {
            this.chatRoom = chatRoom;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getPassword() {
            return password;
        }

        public void setPassword(int password) {
            this.password = password;
        }
    }

    /**
     * One category entry with a name, a String id and a flag that stays false until setFlag(true)
     * is called.
     */
    public static class AssortItem implements Serializable {

        private String name;
        private String assortId;
        private boolean flag;

        public String getName() {
            return name;
        }

        public void setName( String name ) {
            this.name = name;
        }

        public String getAssortId() {
            return assortId;
        }

        public void setAssortId( String assortId ) {
            this.assortId = assortId;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag( boolean flag ) {
            this.flag = flag;
        }
    }
}
