/*
 * Lombok @Data list val of voice items, each with selling id, title, cover URL, voice URL and
 * voiceTime as strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class BuildingVoiceResult {
    private List<VoiceItem> val;

    @Data
    public static class VoiceItem {
        private String buildingSellingId;
        private String title;
        private String coverUrl;
        private String voiceUrl;
        private String voiceTime;
    }
}
