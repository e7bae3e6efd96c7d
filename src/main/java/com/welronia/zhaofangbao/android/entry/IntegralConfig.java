/*
 * Holds two string settings and an integer scale, with plain getters and setters and no conversion
 * or validation between them; scale is 0 until set.
 */
package com.welronia.zhaofangbao.android.entry;

public class IntegralConfig {

    private String aimCorn;
    private String aimIntegral;
    private int scale;

    public String getAimCorn() {
        return aimCorn;
    }

    public void setAimCorn(String aimCorn) {
        this.aimCorn = aimCorn;
    }

    public String getAimIntegral() {
        return aimIntegral;
    }

    public void setAimIntegral(String aimIntegral) {
        this.aimIntegral = aimIntegral;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
