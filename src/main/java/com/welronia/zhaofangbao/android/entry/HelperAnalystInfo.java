/*
 * Serializable holder of two contact records, one for a helper and one for an analyst, each made
 * of a head picture, a chat account and a name. It also carries a boolean named isHelper. Every
 * value is set and read through plain accessors with no checks.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class HelperAnalystInfo implements Serializable {

    /**
     * The boolean is named isHelper, so by JavaBean naming for booleans its getter is isHelper()
     * and its setter is setHelper().
     */
    private boolean isHelper;
    private String helperHead;
    private String helperChatAccount;
    private String helperName;
    private String analystHead;
    private String analystChatAccount;
    /**
     * The field and its accessors use the name analyseName, where the other analyst fields use
     * analyst; callers must use getAnalyseName and setAnalyseName exactly as written.
     */
    private String analyseName;

    public boolean isHelper() {
        return isHelper;
    }

    public void setHelper( boolean helper ) {
        isHelper = helper;
    }

    public String getHelperHead() {
        return helperHead;
    }

    public void setHelperHead( String helperHead ) {
        this.helperHead = helperHead;
    }

    public String getHelperChatAccount() {
        return helperChatAccount;
    }

    public void setHelperChatAccount( String helperChatAccount ) {
        this.helperChatAccount = helperChatAccount;
    }

    public String getHelperName() {
        return helperName;
    }

    public void setHelperName( String helperName ) {
        this.helperName = helperName;
    }

    public String getAnalystHead() {
        return analystHead;
    }

    public void setAnalystHead( String analystHead ) {
        this.analystHead = analystHead;
    }

    public String getAnalystChatAccount() {
        return analystChatAccount;
    }

    public void setAnalystChatAccount( String analystChatAccount ) {
        this.analystChatAccount = analystChatAccount;
    }

    public String getAnalyseName() {
        return analyseName;
    }

    public void setAnalyseName( String analyseName ) {
        this.analyseName = analyseName;
    }
}
