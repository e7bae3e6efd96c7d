/*
 * Holds one account's media configuration for a project: many lists of MediaItem under
 * category-named fields, two single top items, an overview image string and a modify flag. Every
 * accessor passes the stored reference straight through, so a list obtained from a getter is the
 * same object this config holds, and changing it changes the config. No field is initialised, so
 * each reads as null until its setter runs, and nothing here checks lists for null, emptiness or
 * duplicates.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class ProjectVoiceConfig {
    /**
     * accountId is a plain string with no format check; the config is tied to an account only
     * through this field.
     */
    private String accountId;
    /**
     * Each list field is an independent reference; if two setters are given the same list, a
     * change made through one getter shows up through the other.
     */
    private List<MediaItem> chanyeImageVoiceArray;
    private List<MediaItem> huxingImageVoiceArray;
    private List<MediaItem> jiaotongImageVoiceArray;
    private List<MediaItem> loudongzuoluoImageVoiceArray;
    private List<MediaItem> paopanArray;
    private List<MediaItem> quweiArray;
    /**
     * quweiTop and shapanTop are single items kept apart from quweiArray and shapanArray; nothing
     * ensures the top item also appears in its list.
     */
    private MediaItem quweiTop;
    private List<MediaItem> quweiVoiceMapArray;
    private List<MediaItem> shangchangImageVoiceArray;
    private List<MediaItem> shapanArray;
    private MediaItem shapanTop;
    /**
     * The VoiceMap lists are separate from shapanArray and quweiArray, so keeping them aligned in
     * length or order is up to the caller.
     */
    private List<MediaItem> shapanVoiceMapArray;
    private List<MediaItem> xiaoguotuImageVoiceArray;
    private List<MediaItem> xiaoqujingguanImageVoiceArray;
    private List<MediaItem> xiaoqusheshiImageVoiceArray;
    private List<MediaItem> xuexiaoImageVoiceArray;
    private List<MediaItem> yangbanjianArray;
    private List<MediaItem> yangbanjianImageVoiceArray;
    private List<MediaItem> yiyuanImageVoiceArray;
    private List<MediaItem> zhengfugongjianImageVoiceArray;
    /**
     * zonglanImage is a single string, not a MediaItem, so it carries nothing beyond its text
     * value.
     */
    private String zonglanImage;
    /**
     * Boxed Boolean gives three states, true, false and null when never set; unboxing null in a
     * condition such as if (getZonglanImageModify()) throws NullPointerException.
     */
    private Boolean zonglanImageModify;

    /**
     * Getters do no copying or defaulting; a category that was never set returns null, not an
     * empty list, so callers that iterate should check first.
     */
    public String getAccountId() {
        return accountId;
    }

    public List<MediaItem> getChanyeImageVoiceArray() {
        return chanyeImageVoiceArray;
    }

    public List<MediaItem> getHuxingImageVoiceArray() {
        return huxingImageVoiceArray;
    }

    public List<MediaItem> getJiaotongImageVoiceArray() {
        return jiaotongImageVoiceArray;
    }

    public List<MediaItem> getLoudongzuoluoImageVoiceArray() {
        return loudongzuoluoImageVoiceArray;
    }

    public List<MediaItem> getPaopanArray() {
        return paopanArray;
    }

    public List<MediaItem> getQuweiArray() {
        return quweiArray;
    }

    public MediaItem getQuweiTop() {
        return quweiTop;
    }

    public List<MediaItem> getQuweiVoiceMapArray() {
        return quweiVoiceMapArray;
    }

    public List<MediaItem> getShangchangImageVoiceArray() {
        return shangchangImageVoiceArray;
    }

    public List<MediaItem> getShapanArray() {
        return shapanArray;
    }

    public MediaItem getShapanTop() {
        return shapanTop;
    }

    public List<MediaItem> getShapanVoiceMapArray() {
        return shapanVoiceMapArray;
    }

    public List<MediaItem> getXiaoguotuImageVoiceArray() {
        return xiaoguotuImageVoiceArray;
    }

    public List<MediaItem> getXiaoqujingguanImageVoiceArray() {
        return xiaoqujingguanImageVoiceArray;
    }

    public List<MediaItem> getXiaoqusheshiImageVoiceArray() {
        return xiaoqusheshiImageVoiceArray;
    }

    public List<MediaItem> getXuexiaoImageVoiceArray() {
        return xuexiaoImageVoiceArray;
    }

    public List<MediaItem> getYangbanjianArray() {
        return yangbanjianArray;
    }

    public List<MediaItem> getYangbanjianImageVoiceArray() {
        return yangbanjianImageVoiceArray;
    }

    public List<MediaItem> getYiyuanImageVoiceArray() {
        return yiyuanImageVoiceArray;
    }

    public List<MediaItem> getZhengfugongjianImageVoiceArray() {
        return zhengfugongjianImageVoiceArray;
    }

    public String getZonglanImage() {
        return zonglanImage;
    }

    public Boolean getZonglanImageModify() {
        return zonglanImageModify;
    }

    /**
     * Setters store the given reference without copying, so a caller that keeps and later edits
     * the list it passed also edits this config; null is accepted and clears the field.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChanyeImageVoiceArray(List<MediaItem> chanyeImageVoiceArray) {
        this.chanyeImageVoiceArray = chanyeImageVoiceArray;
    }

    public void setHuxingImageVoiceArray(List<MediaItem> huxingImageVoiceArray) {
        this.huxingImageVoiceArray = huxingImageVoiceArray;
    }

    public void setJiaotongImageVoiceArray(List<MediaItem> jiaotongImageVoiceArray) {
        this.jiaotongImageVoiceArray = jiaotongImageVoiceArray;
    }

    public void setLoudongzuoluoImageVoiceArray(List<MediaItem> loudongzuoluoImageVoiceArray) {
        this.loudongzuoluoImageVoiceArray = loudongzuoluoImageVoiceArray;
    }

    public void setPaopanArray(List<MediaItem> paopanArray) {
        this.paopanArray = paopanArray;
    }

    public void setQuweiArray(List<MediaItem> quweiArray) {
        this.quweiArray = quweiArray;
    }

    public void setQuweiTop(MediaItem quweiTop) {
        this.quweiTop = quweiTop;
    }

    public void setQuweiVoiceMapArray(List<MediaItem> quweiVoiceMapArray) {
        this.quweiVoiceMapArray = quweiVoiceMapArray;
    }

    public void setShangchangImageVoiceArray(List<MediaItem> shangchangImageVoiceArray) {
        this.shangchangImageVoiceArray = shangchangImageVoiceArray;
    }

    public void setShapanArray(List<MediaItem> shapanArray) {
        this.shapanArray = shapanArray;
    }

    public void setShapanTop(MediaItem shapanTop) {
        this.shapanTop = shapanTop;
    }

    public void setShapanVoiceMapArray(List<MediaItem> shapanVoiceMapArray) {
        this.shapanVoiceMapArray = shapanVoiceMapArray;
    }

    public void setXiaoguotuImageVoiceArray(List<MediaItem> xiaoguotuImageVoiceArray) {
        this.xiaoguotuImageVoiceArray = xiaoguotuImageVoiceArray;
    }

    public void setXiaoqujingguanImageVoiceArray(List<MediaItem> xiaoqujingguanImageVoiceArray) {
        this.xiaoqujingguanImageVoiceArray = xiaoqujingguanImageVoiceArray;
    }

    public void setXiaoqusheshiImageVoiceArray(List<MediaItem> xiaoqusheshiImageVoiceArray) {
        this.xiaoqusheshiImageVoiceArray = xiaoqusheshiImageVoiceArray;
    }

    public void setXuexiaoImageVoiceArray(List<MediaItem> xuexiaoImageVoiceArray) {
        this.xuexiaoImageVoiceArray = xuexiaoImageVoiceArray;
    }

    public void setYangbanjianArray(List<MediaItem> yangbanjianArray) {
        this.yangbanjianArray = yangbanjianArray;
    }

    public void setYangbanjianImageVoiceArray(List<MediaItem> yangbanjianImageVoiceArray) {
        this.yangbanjianImageVoiceArray = yangbanjianImageVoiceArray;
    }

    public void setYiyuanImageVoiceArray(List<MediaItem> yiyuanImageVoiceArray) {
        this.yiyuanImageVoiceArray = yiyuanImageVoiceArray;
    }

    public void setZhengfugongjianImageVoiceArray(List<MediaItem> zhengfugongjianImageVoiceArray) {
        this.zhengfugongjianImageVoiceArray = zhengfugongjianImageVoiceArray;
    }

    public void setZonglanImage(String zonglanImage) {
        this.zonglanImage = zonglanImage;
    }

    /**
     * Accepts null as well as true or false, letting the flag go back to its unset state.
     */
    public void setZonglanImageModify(Boolean zonglanImageModify) {
        this.zonglanImageModify = zonglanImageModify;
    }
}
