/*
 * Public-field building entry in which every value is a string except featureArr, a list of
 * strings. It has no methods.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class NewHouseBean {
    public String id;
    public String name;
    public String logoPic;
    public String canton;
    public String price;
    public String managerType;
    public String salesStatus;
    public List<String> featureArr;
}
