/*
 * Serializable data for one vote: the question, creator details, creation time, counts, type and
 * status codes, and a list of VoteOption entries. Counts appear both as strings (countNum, num)
 * and as an int (sumPeopleNum), and the nested VoteOption holds per-option counts and a
 * whole-number percent. All state is held through plain getters and setters, and nothing is
 * computed here.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;
import java.util.List;

public class VoteInfo implements Serializable {

    private String countNum;
    private String createTime;
    private String headPic;
    private String nickName;
    private String num;
    /**
     * Holds VoteOption entries, which are Serializable too, so the whole vote serializes together;
     * the list is null until setOptions is called.
     */
    private List<VoteOption> options;
    private String question;
    private int sumPeopleNum;
    /**
     * type and voteStatus are raw int codes that this class gives no meaning to; both default to
     * 0.
     */
    private int type;
    private String voteId;
    private int voteStatus;
    /**
     * Defaults to false and is exposed as isCreator() and setCreator(), the bean naming for a
     * boolean property named creator.
     */
    private boolean isCreator = false;

    public String getCountNum() {
        return countNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public List<VoteOption> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public int getSumPeopleNum() {
        return sumPeopleNum;
    }

    public int getType() {
        return type;
    }

    public String getVoteId() {
        return voteId;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public boolean isCreator() {
        return isCreator;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(boolean creator) {
        isCreator = creator;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOptions(List<VoteOption> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSumPeopleNum(int sumPeopleNum) {
        this.sumPeopleNum = sumPeopleNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    /**
     * Static nested, so options can be built and serialized without a VoteInfo instance.
     */
    public static class VoteOption implements Serializable{

        private String countNum;
        private String name;
        /**
         * Unlike countNum, num is an int and defaults to 0 when unset.
         */
        private int num;
        private String optionId;
        /**
         * An int, so only whole percents are held, for example 33 rather than 33.3; nothing here
         * checks the 0 to 100 range.
         */
        private int percent;

        public String getCountNum() {
            return countNum;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getOptionId() {
            return optionId;
        }

        public int getPercent() {
            return percent;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
