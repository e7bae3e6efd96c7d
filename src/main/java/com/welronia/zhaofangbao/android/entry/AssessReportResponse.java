/*
 * Public-field model: val lists houses, each with id, name, status, picture, button name and
 * agentList; each agent has a name, company, head image, mobile, chat account and a float hmfStar.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class AssessReportResponse {
    public List<AssessReportHouse> val;

    public static class AssessReportHouse {
        public String id;
        public String houseName;
        public String houseStatus;
        public String pic;
        public String buttonName;
        public List<AssessReportAgent> agentList;
    }

    public static class AssessReportAgent {
        public String agentName;
        public String companyName;
        public String headImg;
        public String mobile;
        public String chatAccount;
        public float hmfStar;
    }
}
