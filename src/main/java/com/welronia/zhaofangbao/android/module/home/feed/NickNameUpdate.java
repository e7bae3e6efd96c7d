/*
 * Wraps one String flag in a serializable object; it stays text and reads null until set.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class NickNameUpdate implements Serializable {

    private String isUpdateNickName;

    public String getIsUpdateNickName() {
        return isUpdateNickName;
    }

    public void setIsUpdateNickName(String isUpdateNickName) {
        this.isUpdateNickName = isUpdateNickName;
    }
}
