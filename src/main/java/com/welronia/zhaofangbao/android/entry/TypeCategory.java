/*
 * Holds a category and a list of SubType children as plain fields with getters and setters, with
 * no logic linking parent to child.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class TypeCategory {

    private double  createTime;
    /**
     * Ids and times are doubles, which hold whole numbers exactly only up to 2^53, so larger
     * values stored here would be rounded.
     */
    private double id;
    private boolean isDelete;
    private String  name;
    /**
     * Stays null until setTypeList is called, and the getter returns the stored list without
     * copying it.
     */
    private List<SubType> typeList;


    public double getCreateTime() {
        return createTime;
    }

    public double getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubType> getTypeList() {
        return typeList;
    }

    /**
     * The getter name doubles the Is prefix, so bean-style tools see the property as isDelete.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }




    public void setTypeList(List<SubType> typeList) {
        this.typeList = typeList;
    }


    /**
     * The child's id is a String while its pid is a double, so matching pid against a parent's
     * getId compares numbers, not text.
     */
    public static class SubType {

        private double createTime;
        private String id;
        private boolean isDelete;
        private String name;
        private double pid;


        public double getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPid() {
            return pid;
        }


        public boolean isIsDelete() {
            return isDelete;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(double pid) {
            this.pid = pid;
        }

    }
}
