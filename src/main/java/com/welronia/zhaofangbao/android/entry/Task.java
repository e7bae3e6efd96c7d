/*
 * Plain holder for a task record of two strings and four ints, each with a getter and setter that
 * store and return the value unchanged.
 */
package com.welronia.zhaofangbao.android.entry;

public class Task {

    private String details;
    private int id;
    /**
     * maxNum and num are independent fields, and nothing here keeps num within 0 to maxNum or
     * rejects negative values.
     */
    private int maxNum;
    private int num;
    private String taskcontent;
    private int taskscore;

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getNum() {
        return num;
    }

    public String getTaskcontent() {
        return taskcontent;
    }

    public int getTaskscore() {
        return taskscore;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTaskcontent(String taskcontent) {
        this.taskcontent = taskcontent;
    }

    public void setTaskscore(int taskscore) {
        this.taskscore = taskscore;
    }

}
