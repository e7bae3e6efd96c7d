/*
 * Holds one exchange goal: the target amount and points as strings and a completion scale as an
 * int, with plain getters and setters and no logic.
 */
package com.welronia.zhaofangbao.android.entry;

public class ExchangeGoal {

    /**
     * 目标日豆数量
     */
    private String aimCorn;

    /**
     * 目标日豆积分
     */
    private String aimIntegral;

    /**
     * 当前完成比例
     */
    private int scale;

    public String getAimCorn() {
        return aimCorn;
    }

    public String getAimIntegral() {
        return aimIntegral;
    }

    public int getScale() {
        return scale;
    }

    public void setAimCorn(String aimCorn) {
        this.aimCorn = aimCorn;
    }

    public void setAimIntegral(String aimIntegral) {
        this.aimIntegral = aimIntegral;
    }

    /**
     * Any int is stored as given, including negative values; no range is enforced here.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }
}
