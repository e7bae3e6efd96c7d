/*
 * Lombok data class for one red packet entry, with its grab status held as a string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class RedPacketRecord {
    private String redPacketId;
    private String headUrl;
    private String description;
    private String createDate;
    private String grapRedPackStatus;
}
