/*
 * Lombok @Data response: cityList entries carry cityCode, cityName and cityZipCode, and
 * cityZipCodeList entries carry only cityZipCode.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class CityListResponse {
    private List<CityEntry> cityList;
    private List<ZipCodeEntry> cityZipCodeList;

    @Data
    public static class CityEntry {
        private String cityCode;
        private String cityName;
        private String cityZipCode;
    }

    @Data
    public static class ZipCodeEntry {
        private String cityZipCode;
    }
}
