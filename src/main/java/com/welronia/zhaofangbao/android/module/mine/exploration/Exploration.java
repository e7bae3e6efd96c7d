/*
 * Carries a flat record of text, number and yes/no values, including an order id and a status, as
 * a serializable bean whose accessors come from the @Data annotation while equality, hashing and
 * text output are written out by hand. The three hand-written methods read every field through its
 * getter in one fixed order, from getWay to useState, so a field added to the class is ignored by
 * all three until it is added to each of them. Every field is a wrapper type left null until set,
 * except gift, which starts as false. Because equals and hashCode depend on every mutable field,
 * an instance changed while held in a hash-based set or map can no longer be found there.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;

import lombok.Data;

@Data
public class Exploration implements Serializable{
    /**
     * 获取方式
     */
    private String getWay;

    /**
     * 房号个数
     */
    private Integer houseCount;

    /**
     * 是否为急售房
     */
    private Boolean isDistress;

    /**
     * isGift and gift are separate fields with separate accessors and are compared and hashed
     * independently. gift starts as false while isGift starts as null, so two freshly created
     * instances are equal, but a fresh instance differs from one whose gift was set to null.
     */
    private Boolean isGift;

    /**
     * 是否为赠与房
     */
    private Boolean gift = false;

    /**
     * 是否有钥匙
     */
    private Boolean isHaveTheKey;

    /**
     * 是否为换房
     */
    private Boolean isHouseChangeHouse;

    /**
     * Like the other Boolean flags it may be null, true or false, and null counts as its own value
     * in equals and hashCode.
     */
    private Boolean isHousehold;

    /**
     * 是否为继承房
     */
    private Boolean isInherit;

    /**
     * 是否为夫妻共有房
     */
    private Boolean isMarriedProperty;

    /**
     * 是否靠山
     */
    private Boolean isNearHill;

    /**
     * 是否靠街
     */
    private Boolean isNearStreet;

    /**
     * 是否为需拍卖房
     */
    private Boolean isNeedForeclosure;

    /**
     * 是否为分割房
     */
    private Boolean isPartition;

    /**
     * Left null until set; equals treats null here as matching only another null.
     */
    private Boolean isRemainingFund;

    /**
     * Compared and hashed like the other flags, so its null, true and false states are three
     * distinct values for equals.
     */
    private Boolean isStateLess;

    /**
     * 土地使用年期
     */
    private String landUsageTerm;

    /**
     * 按揭银行
     */
    private String loanBank;

    /**
     * 看房时间
     */
    private String lookHouseDate;

    /**
     * 婚姻状态
     */
    private String marriedState;

    /**
     * 订单id
     */
    private Integer orderId;

    /**
     * 流程key
     */
    private String progressKey;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 配套学区
     */
    private String studyArea;

    /**
     * 交通情况
     */
    private String traffic;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 房源使用状况
     */
    private String useState;


    /**
     * Lets a subclass that overrides this refuse equality with a plain Exploration; equals calls
     * it on the other object so the check stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Exploration;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading any field.
        if (o == this) return true;
        // Rejects null and any object that is neither an Exploration nor a subclass, since
        // instanceof is false for null.
        if (!(o instanceof Exploration)) return false;
        Exploration other = (Exploration) o;
        // Asks the other object, not this one, whether it accepts an Exploration, so a subclass
        // with its own canEqual cannot end up equal to a base instance in one direction only.
        if (!other.canEqual(this)) return false;
        Object this$getWay = this.getGetWay();
        Object other$getWay = other.getGetWay();
        // Each field uses the same null-safe test: both null is a match, exactly one null is a
        // mismatch, and otherwise the value's own equals decides. The method returns false at the
        // first field that differs, checking in declaration order.
        if (this$getWay == null ? other$getWay != null : !this$getWay.equals(other$getWay)) return false;
        Object this$houseCount = this.getHouseCount();
        Object other$houseCount = other.getHouseCount();
        // Integer values are compared with equals, so two distinct Integer objects both holding 3
        // still match.
        if (this$houseCount == null ? other$houseCount != null : !this$houseCount.equals(other$houseCount))
            return false;
        Object this$isDistress = this.getIsDistress();
        Object other$isDistress = other.getIsDistress();
        if (this$isDistress == null ? other$isDistress != null : !this$isDistress.equals(other$isDistress))
            return false;
        Object this$isGift = this.getIsGift();
        Object other$isGift = other.getIsGift();
        if (this$isGift == null ? other$isGift != null : !this$isGift.equals(other$isGift)) return false;
        Object this$gift = this.getGift();
        Object other$gift = other.getGift();
        if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
        Object this$isHaveTheKey = this.getIsHaveTheKey();
        Object other$isHaveTheKey = other.getIsHaveTheKey();
        if (this$isHaveTheKey == null ? other$isHaveTheKey != null : !this$isHaveTheKey.equals(other$isHaveTheKey))
            return false;
        Object this$isHouseChangeHouse = this.getIsHouseChangeHouse();
        Object other$isHouseChangeHouse = other.getIsHouseChangeHouse();
        if (this$isHouseChangeHouse == null ? other$isHouseChangeHouse != null : !this$isHouseChangeHouse.equals(other$isHouseChangeHouse))
            return false;
        Object this$isHousehold = this.getIsHousehold();
        Object other$isHousehold = other.getIsHousehold();
        if (this$isHousehold == null ? other$isHousehold != null : !this$isHousehold.equals(other$isHousehold))
            return false;
        Object this$isInherit = this.getIsInherit();
        Object other$isInherit = other.getIsInherit();
        if (this$isInherit == null ? other$isInherit != null : !this$isInherit.equals(other$isInherit)) return false;
        Object this$isMarriedProperty = this.getIsMarriedProperty();
        Object other$isMarriedProperty = other.getIsMarriedProperty();
        if (this$isMarriedProperty == null ? other$isMarriedProperty != null : !this$isMarriedProperty.equals(other$isMarriedProperty))
            return false;
        Object this$isNearHill = this.getIsNearHill();
        Object other$isNearHill = other.getIsNearHill();
        if (this$isNearHill == null ? other$isNearHill != null : !this$isNearHill.equals(other$isNearHill))
            return false;
        Object this$isNearStreet = this.getIsNearStreet();
        Object other$isNearStreet = other.getIsNearStreet();
        if (this$isNearStreet == null ? other$isNearStreet != null : !this$isNearStreet.equals(other$isNearStreet))
            return false;
        Object this$isNeedForeclosure = this.getIsNeedForeclosure();
        Object other$isNeedForeclosure = other.getIsNeedForeclosure();
        if (this$isNeedForeclosure == null ? other$isNeedForeclosure != null : !this$isNeedForeclosure.equals(other$isNeedForeclosure))
            return false;
        Object this$isPartition = this.getIsPartition();
        Object other$isPartition = other.getIsPartition();
        if (this$isPartition == null ? other$isPartition != null : !this$isPartition.equals(other$isPartition))
            return false;
        Object this$isRemainingFund = this.getIsRemainingFund();
        Object other$isRemainingFund = other.getIsRemainingFund();
        if (this$isRemainingFund == null ? other$isRemainingFund != null : !this$isRemainingFund.equals(other$isRemainingFund))
            return false;
        Object this$isStateLess = this.getIsStateLess();
        Object other$isStateLess = other.getIsStateLess();
        if (this$isStateLess == null ? other$isStateLess != null : !this$isStateLess.equals(other$isStateLess))
            return false;
        Object this$landUsageTerm = this.getLandUsageTerm();
        Object other$landUsageTerm = other.getLandUsageTerm();
        if (this$landUsageTerm == null ? other$landUsageTerm != null : !this$landUsageTerm.equals(other$landUsageTerm))
            return false;
        Object this$loanBank = this.getLoanBank();
        Object other$loanBank = other.getLoanBank();
        if (this$loanBank == null ? other$loanBank != null : !this$loanBank.equals(other$loanBank)) return false;
        // lookHouseDate and updateTime are plain strings, so the same moment written in two
        // different formats counts as different.
        Object this$lookHouseDate = this.getLookHouseDate();
        Object other$lookHouseDate = other.getLookHouseDate();
        if (this$lookHouseDate == null ? other$lookHouseDate != null : !this$lookHouseDate.equals(other$lookHouseDate))
            return false;
        Object this$marriedState = this.getMarriedState();
        Object other$marriedState = other.getMarriedState();
        if (this$marriedState == null ? other$marriedState != null : !this$marriedState.equals(other$marriedState))
            return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$progressKey = this.getProgressKey();
        Object other$progressKey = other.getProgressKey();
        if (this$progressKey == null ? other$progressKey != null : !this$progressKey.equals(other$progressKey))
            return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$studyArea = this.getStudyArea();
        Object other$studyArea = other.getStudyArea();
        if (this$studyArea == null ? other$studyArea != null : !this$studyArea.equals(other$studyArea)) return false;
        Object this$traffic = this.getTraffic();
        Object other$traffic = other.getTraffic();
        if (this$traffic == null ? other$traffic != null : !this$traffic.equals(other$traffic)) return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$useState = this.getUseState();
        Object other$useState = other.getUseState();
        if (this$useState == null ? other$useState != null : !this$useState.equals(other$useState)) return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Hashes exactly the fields that equals compares, so objects that are equal always get equal
     * codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so field
        // order changes the result; int arithmetic wraps silently on overflow.
        int PRIME = 59;
        int result = 1;
        Object $getWay = this.getGetWay();
        // A null field adds 43 in place of a hash. For example, with getWay null the result
        // becomes 1 * 59 + 43 = 102, and a null houseCount then makes it 102 * 59 + 43 = 6061.
        result = result * PRIME + ($getWay == null ? 43 : $getWay.hashCode());
        Object $houseCount = this.getHouseCount();
        result = result * PRIME + ($houseCount == null ? 43 : $houseCount.hashCode());
        Object $isDistress = this.getIsDistress();
        result = result * PRIME + ($isDistress == null ? 43 : $isDistress.hashCode());
        Object $isGift = this.getIsGift();
        result = result * PRIME + ($isGift == null ? 43 : $isGift.hashCode());
        Object $gift = this.getGift();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the default false in gift
        // adds 1237 at this step rather than the 43 used for null.
        result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
        Object $isHaveTheKey = this.getIsHaveTheKey();
        result = result * PRIME + ($isHaveTheKey == null ? 43 : $isHaveTheKey.hashCode());
        Object $isHouseChangeHouse = this.getIsHouseChangeHouse();
        result = result * PRIME + ($isHouseChangeHouse == null ? 43 : $isHouseChangeHouse.hashCode());
        Object $isHousehold = this.getIsHousehold();
        result = result * PRIME + ($isHousehold == null ? 43 : $isHousehold.hashCode());
        Object $isInherit = this.getIsInherit();
        result = result * PRIME + ($isInherit == null ? 43 : $isInherit.hashCode());
        Object $isMarriedProperty = this.getIsMarriedProperty();
        result = result * PRIME + ($isMarriedProperty == null ? 43 : $isMarriedProperty.hashCode());
        Object $isNearHill = this.getIsNearHill();
        result = result * PRIME + ($isNearHill == null ? 43 : $isNearHill.hashCode());
        Object $isNearStreet = this.getIsNearStreet();
        result = result * PRIME + ($isNearStreet == null ? 43 : $isNearStreet.hashCode());
        Object $isNeedForeclosure = this.getIsNeedForeclosure();
        result = result * PRIME + ($isNeedForeclosure == null ? 43 : $isNeedForeclosure.hashCode());
        Object $isPartition = this.getIsPartition();
        result = result * PRIME + ($isPartition == null ? 43 : $isPartition.hashCode());
        Object $isRemainingFund = this.getIsRemainingFund();
        result = result * PRIME + ($isRemainingFund == null ? 43 : $isRemainingFund.hashCode());
        Object $isStateLess = this.getIsStateLess();
        result = result * PRIME + ($isStateLess == null ? 43 : $isStateLess.hashCode());
        Object $landUsageTerm = this.getLandUsageTerm();
        result = result * PRIME + ($landUsageTerm == null ? 43 : $landUsageTerm.hashCode());
        Object $loanBank = this.getLoanBank();
        result = result * PRIME + ($loanBank == null ? 43 : $loanBank.hashCode());
        Object $lookHouseDate = this.getLookHouseDate();
        result = result * PRIME + ($lookHouseDate == null ? 43 : $lookHouseDate.hashCode());
        Object $marriedState = this.getMarriedState();
        result = result * PRIME + ($marriedState == null ? 43 : $marriedState.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $progressKey = this.getProgressKey();
        result = result * PRIME + ($progressKey == null ? 43 : $progressKey.hashCode());
        Object $status = this.getStatus();
        // An Integer field contributes its own int value as its hash, so status 5 adds 5 at this
        // step.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $studyArea = this.getStudyArea();
        result = result * PRIME + ($studyArea == null ? 43 : $studyArea.hashCode());
        Object $traffic = this.getTraffic();
        result = result * PRIME + ($traffic == null ? 43 : $traffic.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $useState = this.getUseState();
        result = result * PRIME + ($useState == null ? 43 : $useState.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in the same order as equals; null fields print as the word
     * null through string concatenation, and Boolean fields print as true or false.
     */
    @Override
    public String toString() {
        // Labels use the field names, not the getter names, so the flag read by getIsGift appears
        // as isGift=.
        return "Exploration(getWay=" + this.getGetWay() + ", houseCount=" + this.getHouseCount() + ", isDistress=" + this.getIsDistress() + ", isGift=" + this.getIsGift() + ", gift=" + this.getGift() + ", isHaveTheKey=" + this.getIsHaveTheKey() + ", isHouseChangeHouse=" + this.getIsHouseChangeHouse() + ", isHousehold=" + this.getIsHousehold() + ", isInherit=" + this.getIsInherit() + ", isMarriedProperty=" + this.getIsMarriedProperty() + ", isNearHill=" + this.getIsNearHill() + ", isNearStreet=" + this.getIsNearStreet() + ", isNeedForeclosure=" + this.getIsNeedForeclosure() + ", isPartition=" + this.getIsPartition() + ", isRemainingFund=" + this.getIsRemainingFund() + ", isStateLess=" + this.getIsStateLess() + ", landUsageTerm=" + this.getLandUsageTerm() + ", loanBank=" + this.getLoanBank() + ", lookHouseDate=" + this.getLookHouseDate() + ", marriedState=" + this.getMarriedState() + ", orderId=" + this.getOrderId() + ", progressKey=" + this.getProgressKey() + ", status=" + this.getStatus() + ", studyArea=" + this.getStudyArea() + ", traffic=" + this.getTraffic() + ", updateTime=" + this.getUpdateTime() + ", useState=" + this.getUseState() + ")";
    }
}
