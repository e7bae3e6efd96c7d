/*
 * Plain serializable holder for a building's id and name. In the query screen's history, only the
 * name is set; in the house-type picker, the id holds the type key and the name holds the label.
 */
package com.welronia.zhaofangbao.android.module.builds.model;

import java.io.Serializable;

/**
 * 描述：搜索查询条件存储结构
 */

public class BuildingItem implements Serializable {
    //楼盘 Id
    private String buildingId;
    //楼盘名字
    private String buildingName;

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }


    public BuildingItem() {
    }

    /**
     * Leaves buildingId null; history entries saved by name alone are built this way.
     */
    public BuildingItem(String buildingName) {
        this.buildingName = buildingName;
    }

    public BuildingItem(String buildingId, String buildingName) {
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }
}
