/*
 * Describes a building's media: a set of cover image strings, a picture count and one video with
 * its size, bundled for serialization. The two nested types are inner, non-static classes, so each
 * VideoInfo or CoverImages instance is tied to a BuildingMedia instance and is created as
 * outer.new VideoInfo(); serializing one also writes that enclosing BuildingMedia. Fields are read
 * and replaced only through plain accessors with no checks.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;

public class BuildingMedia implements Serializable {

    /**
     * getCover() returns null until setCover runs, and calling a cover getter on that null throws
     * NullPointerException.
     */
    private CoverImages cover;
    /**
     * Plain int that reads 0 when never set; it is set on its own, so it is not derived from the
     * cover fields.
     */
    private int picNumber;
    private VideoInfo video;


    public CoverImages getCover() {
        return cover;
    }

    public int getPicNumber() {
        return picNumber;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setCover(CoverImages cover) {
        this.cover = cover;
    }

    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public class VideoInfo implements Serializable {
        private String video;
        /**
         * Defaults to 0 when unset, which reads the same as an explicit size of zero.
         */
        private int videoSize;

        public String getVideo() {
            return video;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }
    }

    /**
     * Each of the eight cover strings is independent and may be null on its own; no getter falls
     * back to another field.
     */
    public class CoverImages implements Serializable {

        private String buildingTemplateCover;

        private String effectPicCover;

        private String listPicCover;

        private String outDoorSceneCover;

        private String realPicCover;

        private String sencePicCover;

        private String surroundingCover;

        private String trafficPicCover;

        public String getBuildingTemplateCover() {
            return buildingTemplateCover;
        }

        public String getEffectPicCover() {
            return effectPicCover;
        }

        public String getListPicCover() {
            return listPicCover;
        }

        public String getOutDoorSceneCover() {
            return outDoorSceneCover;
        }

        public String getRealPicCover() {
            return realPicCover;
        }

        public String getSencePicCover() {
            return sencePicCover;
        }

        public String getSurroundingCover() {
            return surroundingCover;
        }

        public String getTrafficPicCover() {
            return trafficPicCover;
        }

        public void setBuildingTemplateCover(String buildingTemplateCover) {
            this.buildingTemplateCover = buildingTemplateCover;
        }

        public void setEffectPicCover(String effectPicCover) {
            this.effectPicCover = effectPicCover;
        }

        public void setListPicCover(String listPicCover) {
            this.listPicCover = listPicCover;
        }

        public void setOutDoorSceneCover(String outDoorSceneCover) {
            this.outDoorSceneCover = outDoorSceneCover;
        }

        public void setRealPicCover(String realPicCover) {
            this.realPicCover = realPicCover;
        }

        public void setSencePicCover(String sencePicCover) {
            this.sencePicCover = sencePicCover;
        }

        public void setSurroundingCover(String surroundingCover) {
            this.surroundingCover = surroundingCover;
        }

        public void setTrafficPicCover(String trafficPicCover) {
            this.trafficPicCover = trafficPicCover;
        }
    }


}
