/*
 * Serializable search hit with a public int id, a name, and double latitude and longitude.
 */
package com.welronia.zhaofangbao.android.map.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchResult implements Serializable {
    public int id;
    public String name;
    public double latitude;
    public double longitude;
}
