/*
 * Holds a parsed voice-guide payload made of one QuweiTop entry and eight lists of image-and-voice
 * items, each list typed by its own static nested class. Gson reads and writes the fields by
 * reflection. The @SerializedName alternates let one instance accept two key sets, so
 * jiaotongImageVoiceArray and loudongzuoluoImageVoiceArray both land in the same list. Getters and
 * setters hand over the stored references with no copying or validation. A key missing from the
 * JSON leaves its field null, so callers must check each list before use.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceGuideData {

    /**
     * Filled from either jiaotongImageVoiceArray or loudongzuoluoImageVoiceArray. If both keys
     * appear in one object, whichever Gson reads later overwrites the other. Serialization writes
     * only the primary name, so a payload read under the alternate key comes back out as
     * jiaotongImageVoiceArray.
     */
    @SerializedName(value = "jiaotongImageVoiceArray",
            alternate = {"loudongzuoluoImageVoiceArray"})
    private List<JiaotongImageVoice> jiaotongImageVoiceArray;

    /**
     * This is the only single-object field. quweiTop or shapanTop maps to one QuweiTop, so a JSON
     * array under either key makes parsing fail instead of filling a list.
     */
    @SerializedName(value = "quweiTop",
            alternate = {"shapanTop"})
    private QuweiTop quweiTop;

    /**
     * Both quweiVoiceMapArray and shapanVoiceMapArray feed this list. Its element type,
     * QuweiVoiceMap, is the one item class with the extra isFlag field.
     */
    @SerializedName(value = "quweiVoiceMapArray",
            alternate = {"shapanVoiceMapArray"})
    private List<QuweiVoiceMap> quweiVoiceMapArray;

    /**
     * Accepts shangchangImageVoiceArray or xiaoguotuImageVoiceArray; only the first name is
     * written on serialization.
     */
    @SerializedName(value = "shangchangImageVoiceArray",
            alternate = {"xiaoguotuImageVoiceArray"})
    private List<ShangchangImageVoice> shangchangImageVoiceArray;

    /**
     * Accepts yiyuanImageVoiceArray or xiaoqusheshiImageVoiceArray, with the same last-read-wins
     * rule when both are present.
     */
    @SerializedName(value = "yiyuanImageVoiceArray",
            alternate = {"xiaoqusheshiImageVoiceArray"})
    private List<YiyuanImageVoice> yiyuanImageVoiceArray;

    private List<XiaoqujingguanImageVoice> xiaoqujingguanImageVoiceArray;
    private List<ZhengfugongjianImageVoice> zhengfugongjianImageVoiceArray;

    /**
     * Accepts xuexiaoImageVoiceArray or yangbanjianImageVoiceArray.
     */
    @SerializedName(value = "xuexiaoImageVoiceArray",
            alternate = {"yangbanjianImageVoiceArray"})
    private List<XuexiaoImageVoice> xuexiaoImageVoiceArray;

    /**
     * Like the two unannotated lists above, this list takes its key only from its field name.
     */
    private List<ChanyeImageVoice> chanyeImageVoiceArray;

    /**
     * Returns the stored list itself rather than a copy, so changes to it change this object. The
     * result is null when the payload lacked the key.
     */
    public List<ChanyeImageVoice> getChanyeImageVoiceArray() {
        return chanyeImageVoiceArray;
    }

    public List<JiaotongImageVoice> getJiaotongImageVoiceArray() {
        return jiaotongImageVoiceArray;
    }

    public QuweiTop getQuweiTop() {
        return quweiTop;
    }

    public List<QuweiVoiceMap> getQuweiVoiceMapArray() {
        return quweiVoiceMapArray;
    }

    public List<ShangchangImageVoice> getShangchangImageVoiceArray() {
        return shangchangImageVoiceArray;
    }

    public List<XiaoqujingguanImageVoice> getXiaoqujingguanImageVoiceArray() {
        return xiaoqujingguanImageVoiceArray;
    }

    public List<XuexiaoImageVoice> getXuexiaoImageVoiceArray() {
        return xuexiaoImageVoiceArray;
    }

    public List<YiyuanImageVoice> getYiyuanImageVoiceArray() {
        return yiyuanImageVoiceArray;
    }

    public List<ZhengfugongjianImageVoice> getZhengfugongjianImageVoiceArray() {
        return zhengfugongjianImageVoiceArray;
    }

    /**
     * Stores the caller's list as it is, so later changes to that list show through the matching
     * getter.
     */
    public void setChanyeImageVoiceArray(List<ChanyeImageVoice> chanyeImageVoiceArray) {
        this.chanyeImageVoiceArray = chanyeImageVoiceArray;
    }

    public void setJiaotongImageVoiceArray(List<JiaotongImageVoice> jiaotongImageVoiceArray) {
        this.jiaotongImageVoiceArray = jiaotongImageVoiceArray;
    }

    public void setQuweiTop(QuweiTop quweiTop) {
        this.quweiTop = quweiTop;
    }

    public void setQuweiVoiceMapArray(List<QuweiVoiceMap> quweiVoiceMapArray) {
        this.quweiVoiceMapArray = quweiVoiceMapArray;
    }

    public void setShangchangImageVoiceArray(List<ShangchangImageVoice> shangchangImageVoiceArray) {
        this.shangchangImageVoiceArray = shangchangImageVoiceArray;
    }

    public void setXiaoqujingguanImageVoiceArray(List<XiaoqujingguanImageVoice> xiaoqujingguanImageVoiceArray) {
        this.xiaoqujingguanImageVoiceArray = xiaoqujingguanImageVoiceArray;
    }

    public void setXuexiaoImageVoiceArray(List<XuexiaoImageVoice> xuexiaoImageVoiceArray) {
        this.xuexiaoImageVoiceArray = xuexiaoImageVoiceArray;
    }

    public void setYiyuanImageVoiceArray(List<YiyuanImageVoice> yiyuanImageVoiceArray) {
        this.yiyuanImageVoiceArray = yiyuanImageVoiceArray;
    }

    public void setZhengfugongjianImageVoiceArray(List<ZhengfugongjianImageVoice> zhengfugongjianImageVoiceArray) {
        this.zhengfugongjianImageVoiceArray = zhengfugongjianImageVoiceArray;
    }

    /**
     * Single header entry. Unlike the list item classes it carries imageHeight and imageWidth, but
     * no type or position percentages. Being static, it can be built by Gson without an enclosing
     * VoiceGuideData.
     */
    public static class QuweiTop {

        private String coverUrl;
        /**
         * The image dimensions are kept as String, and a JSON number here arrives as its text. Any
         * arithmetic on them needs a parse first, which fails on null or non-numeric text.
         */
        private String imageHeight;
        private String imageWidth;
        private String title;
        private String voiceTime;
        private String voiceUrl;
        /**
         * modify has no logic attached in this class, and it stays false when the key is absent.
         */
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getImageHeight() {
            return imageHeight;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public String getTitle() {
            return title;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }

    /**
     * Element type of chanyeImageVoiceArray. It has the same eight fields as the six sibling item
     * classes but is a separate type. A field added here must be added to each sibling by hand,
     * and a list of one type cannot be assigned to another's field.
     */
    public static class ChanyeImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        /**
         * xPercent and yPercent are stored as text and never checked or converted here. Their JSON
         * keys are xPercent and yPercent, taken from the field names.
         */
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        /**
         * Gson reads fields, not accessors, so the capital X in this getter's name has no effect
         * on which key is read.
         */
        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        /**
         * Accepts any string, including null or a value outside any percent range, and nothing
         * here clamps it.
         */
        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * Element type for the list filled by either jiaotongImageVoiceArray or
     * loudongzuoluoImageVoiceArray, so items from both key sets share this shape.
     */
    public static class JiaotongImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        /**
         * voiceTime is a String, not a number, so any duration arithmetic needs the caller to
         * parse it.
         */
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * Element type for shangchangImageVoiceArray or xiaoguotuImageVoiceArray; its field layout
     * matches ChanyeImageVoice exactly.
     */
    public static class ShangchangImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * The only item class with a ninth field, isFlag. It is also the only one whose percent
     * accessors are spelled getxPercent and setxPercent, so calls written against the other item
     * classes do not compile against this one.
     */
    public static class QuweiVoiceMap {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;
        /**
         * The field is named isFlag, so its JSON key is isFlag even though the accessors are
         * isFlag() and setFlag(). A payload sending flag leaves it false.
         */
        private boolean isFlag;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        /**
         * Returns the same xPercent text as the sibling classes' getXPercent, only under a
         * lower-case spelling.
         */
        public String getxPercent() {
            return xPercent;
        }

        public String getyPercent() {
            return yPercent;
        }

        public boolean isFlag() {
            return isFlag;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * Writes the isFlag field; the parameter name flag does not change the JSON key.
         */
        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setxPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setyPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * Element type for xuexiaoImageVoiceArray or yangbanjianImageVoiceArray.
     */
    public static class XuexiaoImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    public static class XiaoqujingguanImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * Element type for yiyuanImageVoiceArray or xiaoqusheshiImageVoiceArray.
     */
    public static class YiyuanImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }

    /**
     * Element type for zhengfugongjianImageVoiceArray, the other list with no alternate key. Its
     * percent accessors use the capital-letter spelling like the other non-QuweiVoiceMap classes.
     */
    public static class ZhengfugongjianImageVoice {

        private String coverUrl;
        private String title;
        private String type;
        private String voiceTime;
        private String voiceUrl;
        private String xPercent;
        private String yPercent;
        private boolean modify;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getXPercent() {
            return xPercent;
        }

        public String getYPercent() {
            return yPercent;
        }

        public boolean isModify() {
            return modify;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setXPercent(String xPercent) {
            this.xPercent = xPercent;
        }

        public void setYPercent(String yPercent) {
            this.yPercent = yPercent;
        }
    }
}
