/*
 * Lombok @Data address tree: adressList holds regions, each with a name, a value and children
 * sub-regions that have only a name and a value.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class AddressData {
    private List<Region> adressList;

    @Data
    public static class Region {
        private String name;
        private String value;
        private List<SubRegion> children;

        @Data
        public static class SubRegion {
            private String name;
            private String value;
        }
    }
}
