/*
 * Serializable lottery outcome: a prize name, winner and join counts as Strings, and the list of
 * participants. Several getters return display text built from these fields rather than the raw
 * values.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

public class LotteryResult implements Serializable{
    private String name;
    private String joinNum;
    private String winnerNum;
    private List<LotteryParticipant> val;

    public String getJoinNum() {
        return joinNum;
    }

    public String getMarqueeName() {
        return name;
    }

    /**
     * Prefixes the stored name; for name "Tea set" it returns "奖品：Tea set", and an unset name
     * gives the prefix followed by null. getMarqueeName returns the bare name.
     */
    public String getName() {
        return "奖品：" + name;
    }

    public List<LotteryParticipant> getVal() {
        return val;
    }

    public String getWinnerNum() {
        // Joins both counts; winnerNum "3" and joinNum "120" give "3人中奖丨120人参与". No getter returns
        // winnerNum alone.
        return winnerNum + "人中奖丨" + joinNum + "人参与";
    }
    public String getWinnerNumNew() {
        return winnerNum + "人中奖";
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVal(List<LotteryParticipant> val) {
        this.val = val;
    }

    public void setWinnerNum(String winnerNum) {
        this.winnerNum = winnerNum;
    }

    /**
     * Static nested participant entry; Serializable so the val list can be written with its outer
     * result.
     */
    public static class LotteryParticipant implements Serializable {
        private String accountId;
        private String headPic;
        private String nickName;
        private String phone;

        public String getAccountId() {
            return accountId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
