/*
 * Plain holder for a user id plus IM account names and an IM password, kept as public fields with
 * no logic of its own.
 */
package com.welronia.zhaofangbao.android.entry;

public class ConsultantAccount {
    //用户ID
    public int id;
    //WebIM号
    public String webIMAccount;
    // 专属顾问IM号
    public String linkCustomerAccount;
    //最新咨询顾问IM号
    public String lastConsultIMAccount;
    //最新报备顾问IM号
    public String lastReporterIMAccount;
    //im密码
    public String password;


}
