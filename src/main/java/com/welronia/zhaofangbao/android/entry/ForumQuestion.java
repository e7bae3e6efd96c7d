/*
 * Lombok data class for a question's display fields. Its hot, essence and top markers are strings,
 * not booleans.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class ForumQuestion {
    private String title;
    private String nickName;
    private String headPicUrl;
    private String createTime;
    private String answerNumber;
    private String isHot;
    private String isTheEssence;
    private String isTop;
}
