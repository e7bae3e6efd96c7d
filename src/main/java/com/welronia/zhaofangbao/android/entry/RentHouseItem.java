/*
 * Public-field rental entry. houseTypeRoom, houseTypeHall, houseTypeWei and area are boxed Integer
 * and may be null, while id and rentPrice are primitive ints that default to 0.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class RentHouseItem {
    public int id;
    public String houseName;
    public String cover;
    public Integer houseTypeRoom;
    public Integer houseTypeHall;
    public Integer houseTypeWei;
    public Integer area;
    public String orientation;
    public String canton;
    public String buildingName;
    public String fitment;
    public String rentalMode;
    public int rentPrice;
    public List<String> featureList;
}
