/*
 * Describes one pickable building or unit, filled by Gson and shown in a picker by its number.
 */
package com.welronia.zhaofangbao.android.entry;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

public class BuildingNoEntry implements IPickerViewData {

    /**
     * Gson accepts whichever key appears, so unit lists reuse this type.
     */
    @SerializedName(value = "buildingNoId", alternate = {"unitId"})
    public String buildingNoId;

    @SerializedName(value = "buildingNo", alternate = {"unit", "doorNo"})
    public String buildingNo;

    public String floor;
    public String totalFloor;

    @Override
    public String getPickerViewText() {
        return buildingNo;
    }
}
