/*
 * Holds one progress entry: a double integral, an int progressScore, a double proportion and a
 * time String. Each value is stored and returned as given through plain getters and setters.
 */
package com.welronia.zhaofangbao.android.entry;

public class ProgressRecord {

    private double integral;
    private  int progressScore;
    private double proportion;
    /**
     * Kept as text and not parsed here.
     */
    private String time;

    public double getIntegral() {
        return integral;
    }

    public int getProgressScore() {
        return progressScore;
    }


    public double getProportion() {
        return proportion;
    }

    public String getTime() {
        return time;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setProgressScore(int progressScore) {
        this.progressScore = progressScore;
    }


    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
