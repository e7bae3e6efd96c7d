/*
 * Lombok data class holding a nickname, a head picture and a number, all strings.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class Invitee {
    private String nickName;
    private String headPic;
    private String number;
}
