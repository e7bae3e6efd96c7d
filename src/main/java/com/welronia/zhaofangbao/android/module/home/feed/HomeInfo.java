/*
 * Holds a nested data record as plain mutable fields with paired getters and setters, plus three
 * nested item types for its lists. A HomeInfo owns three lists: DynamicItem entries, NewsItem
 * entries stored as letterList, and ProjectItem entries, and each ProjectItem in turn holds a list
 * of PresaleLicense records. Nothing here validates or derives values. Every getter returns
 * exactly what its setter stored, and unset fields keep Java defaults: null, 0, 0.0 or false.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks the list contents, so each nested item type implements
 * Serializable too; without that, writing a HomeInfo whose lists hold items would throw
 * NotSerializableException.
 */
public class HomeInfo implements Serializable {

    /**
     * The three flags are read through isIsOnline, isIsShowDynamic and isIsShowLetter and written
     * through setIsOnline, setIsShowDynamic and setIsShowLetter; under JavaBeans naming these map
     * to properties isOnline, isShowDynamic and isShowLetter, matching the field names.
     */
    private boolean isOnline;
    private boolean isShowDynamic;
    private boolean isShowLetter;
    private String  newsDate;
    /**
     * newsTime and onlineTime are doubles kept beside the String fields newsDate and time; the
     * class stores both forms and never converts between them.
     */
    private double  newsTime;
    private double  onlineTime;
    private String  time;

    /**
     * List fields start as null rather than empty, so readers must null-check before iterating.
     */
    private List<DynamicItem>  dynamicList;
    private int                id;
    private List<NewsItem>     letterList;
    private List<ProjectItem>  projectList;

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this HomeInfo; the other list getters behave the same way.
     */
    public List<DynamicItem> getDynamicList() {
        return dynamicList;
    }

    public int getId() {
        return id;
    }

    public List<NewsItem> getLetterList() {
        return letterList;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public double getNewsTime() {
        return newsTime;
    }

    public double getOnlineTime() {
        return onlineTime;
    }

    public List<ProjectItem> getProjectList() {
        return projectList;
    }

    public String getTime() {
        return time;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public boolean isIsShowDynamic() {
        return isShowDynamic;
    }

    public boolean isIsShowLetter() {
        return isShowLetter;
    }

    public void setDynamicList(List<DynamicItem> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsShowDynamic(boolean isShowDynamic) {
        this.isShowDynamic = isShowDynamic;
    }

    public void setIsShowLetter(boolean isShowLetter) {
        this.isShowLetter = isShowLetter;
    }

    public void setLetterList(List<NewsItem> letterList) {
        this.letterList = letterList;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public void setNewsTime(double newsTime) {
        this.newsTime = newsTime;
    }

    public void setOnlineTime(double onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setProjectList(List<ProjectItem> projectList) {
        this.projectList = projectList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Here buildingId is a String, while ProjectItem keeps its building id as an int.
     */
    public static class DynamicItem implements Serializable {

        private String buildingId;
        private String hmfPosterPic;
        private int    id;
        private String name;
        private String title;

        public String getBuildingId() {
            return buildingId;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The int id and the String hmfNewsId are stored independently; neither is derived from the
     * other.
     */
    public static class NewsItem implements Serializable {

        private String hmfNewsId;
        private int    id;
        private String title;

        public String getHmfNewsId() {
            return hmfNewsId;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setHmfNewsId(String hmfNewsId) {
            this.hmfNewsId = hmfNewsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The building id is an int in an underscore-named field, so its accessors are getBuilding_id
     * and setBuilding_id; matching it against DynamicItem's String buildingId needs parsing or
     * formatting.
     */
    public static class ProjectItem implements Serializable {

        private int                  building_id;
        private String               hmfPosterPic;
        private String               name;
        /**
         * The irregular capitalisation of projectNumBerList carries into getProjectNumBerList and
         * setProjectNumBerList, so any rename must change both.
         */
        private List<PresaleLicense> projectNumBerList;

        public int getBuilding_id() {
            return building_id;
        }

        public String getHmfPosterPic() {
            return hmfPosterPic;
        }

        public String getName() {
            return name;
        }

        public List<PresaleLicense> getProjectNumBerList() {
            return projectNumBerList;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public void setHmfPosterPic(String hmfPosterPic) {
            this.hmfPosterPic = hmfPosterPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectNumBerList(List<PresaleLicense> projectNumBerList) {
            this.projectNumBerList = projectNumBerList;
        }

        /**
         * create_time and license_date are doubles, the license number is text and total_number is
         * an int that reads 0 when never set.
         */
        public static class PresaleLicense implements Serializable {

            private double create_time;
            private double license_date;
            private String presale_license_number;
            private int    total_number;

            public double getCreate_time() {
                return create_time;
            }

            public double getLicense_date() {
                return license_date;
            }

            public String getPresale_license_number() {
                return presale_license_number;
            }

            public int getTotal_number() {
                return total_number;
            }

            public void setCreate_time(double create_time) {
                this.create_time = create_time;
            }

            public void setLicense_date(double license_date) {
                this.license_date = license_date;
            }

            public void setPresale_license_number(String presale_license_number) {
                this.presale_license_number = presale_license_number;
            }

            public void setTotal_number(int total_number) {
                this.total_number = total_number;
            }
        }
    }
}
