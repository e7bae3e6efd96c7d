/*
 * Holds a login reply as nested plain objects with public fields. The outer object carries a code
 * and info string plus a LoginData, which holds the session id, a result flag and an AgentUser for
 * the signed-in account. AgentUser links to its own Organization and AgentCompany values. There
 * are no methods, so callers read and write fields directly, and every object reference stays null
 * until assigned.
 */
package com.welronia.zhaofangbao.android.entry;

/**
 * 服务端返回的结果
 */
public class ApiResponse {
    public String code;
    public LoginData data;
    public String info;
    public static class LoginData {
        public AgentUser agent;
        public String msg;
        public String orgType;
        /**
         * result is a primitive boolean, so it defaults to false when never assigned, while the
         * String fields beside it default to null.
         */
        public boolean result;
        public String sessionId;

        public static class AgentUser {
            public String chatAccount;
            public AgentCompany company;
            public int companyId;
            public String createDate;
            public String defalut_role;
            public int demoAgentCompany;
            public String headImg;
            public int id;
            public String lastLoginDate;
            public String middle_role;
            public String mobile;
            public String name;
            public int orgId;
            public Organization organization;
            public String password;
            public String roleMark;
            public String senior_role;

            public static class Organization {
                 public int appOrgCode;
                 public int appServerDomain;
                 public int childCount;
                 public int cityId;
                 public int id;
                 public int level;
                 public String name;
                 public int parentId;
                 public int sort;
                 public boolean valid;
            }

            /**
             * AgentCompany repeats Organization's fields but stores appOrgCode as a String rather
             * than an int, and adds openVr; code copying values between the two types must convert
             * appOrgCode.
             */
            public static class AgentCompany  {
                 public String appOrgCode;
                 public int appServerDomain;
                 public int childCount;
                 public int cityId;
                 public int id;
                 public int level;
                 public String name;
                 public boolean openVr;
                 public int parentId;
                 public int sort;
                 public boolean valid;
            }
        }
    }
}
