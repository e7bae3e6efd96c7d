/*
 * Serializable data holder for one group-buy entry: seven string fields, each with a plain getter
 * and setter and no checks. Because it is Serializable, an instance can be put into an Intent
 * extra or a Bundle.
 */
package com.welronia.zhaofangbao.android.module.message.bean;

import java.io.Serializable;

public class GroupBuyBean implements Serializable {

    /**
     * Every field starts null and nothing validates or trims it, so callers must be ready for null
     * from each getter.
     */
    private String buildingName;
    private String groupBuyId;
    private String groupBuyName;
    private String groupBuyTip;
    private String logoPic;
    private String source;
    private String sourceId;

    public String getBuildingName() {
        return buildingName;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public String getGroupBuyName() {
        return groupBuyName;
    }

    public String getGroupBuyTip() {
        return groupBuyTip;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setGroupBuyName(String groupBuyName) {
        this.groupBuyName = groupBuyName;
    }

    public void setGroupBuyTip(String groupBuyTip) {
        this.groupBuyTip = groupBuyTip;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
