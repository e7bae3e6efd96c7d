/*
 * Holds an emoji's name and identity code, set once in the constructor and only read afterwards.
 */
package com.welronia.ui.emojicon;

/**
 * 表情: 名称与表情包中的编号
 */
public class Emojicon {
    private String name;
    private String identityCode;

    public Emojicon(String name, String identityCode) {
        this.name = name;
        this.identityCode = identityCode;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
