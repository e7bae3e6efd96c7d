/*
 * Lombok @Data consultant profile: head picture, int check and flag fields, and the estate
 * consultant name and picture plus sales_line.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class ConsultantInfo {
    private String headPic;
    private int checkStatus;
    private int config_flag;
    private int estate_consultant_flag;
    private String estate_consultant_name;
    private String estate_consultant_pic;
    private String sales_line;
}
