/*
 * Holds a named, titled group of video entries plus a boolean flag. Each VideoItem carries a type,
 * id, URL and a modify flag. Neither class is Serializable, and the item list is stored and
 * returned as the same reference, so caller edits to the list show up here.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

/**
 * 描述:精彩视频
 */
public class VideoGroup {

    /**
     * The field is named isFlag but exposed through isFlag() and setFlag(), following the boolean
     * bean convention for a property called flag. It defaults to false.
     */
    private boolean isFlag;
    private List<VideoItem> itemArray;
    private String name;
    private String title;

    public List<VideoItem> getItemArray() {
        return itemArray;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public void setItemArray(List<VideoItem> itemArray) {
        this.itemArray = itemArray;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class VideoItem {

        private String type;
        private String videoId;
        private String videoUrl;

        /**
         * Defaults to false and changes only through setModify within this class. It is not
         * derived from the other item fields.
         */
        private boolean modify;

        public String getType() {
            return type;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isModify() {
            return modify;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
