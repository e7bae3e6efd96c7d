/*
 * Plain data holder for one project's display configuration: building, project and config ids, a
 * creation time, a request type, and values shown by the screen such as the logo, sales line and
 * estate consultant. Each value comes with its own int switch field. It has one getter and one
 * setter per field and does no validation or conversion, so any int can sit in a switch field.
 */
package com.welronia.zhaofangbao.android.entry;

public class ProjectConfigBean {

    private int building_id; //楼盘ID
    private int config_flag; //配置开关状态
    private String create_datetime; //创建时间
    private int estate_consultant_flag; //楼盘经理展示开关状态
    private String estate_consultant_name; //楼盘经理姓名
    private String estate_consultant_pic; //楼盘经理照片
    private int house_pic_flag; //房源照片浏览开关状态
    private int id; //配置ID
    private String logo_pic; //开发商Logo地址
    private int logo_pic_flag; //开发商Logo栏开关状态
    private int project_id; //项目ID
    private String ref_type; //接口请求类型
    private String sales_line; //售楼热线
    private int sales_line_flag;//售楼热线栏开关状态

    /**
     * Getters return fields as stored. String fields are null when never set, and int fields are
     * 0.
     */
    public int getBuilding_id() {
        return building_id;
    }

    public int getConfig_flag() {
        return config_flag;
    }

    /**
     * The creation time stays a raw string and is never parsed here.
     */
    public String getCreate_datetime() {
        return create_datetime;
    }

    public int getEstate_consultant_flag() {
        return estate_consultant_flag;
    }

    public String getEstate_consultant_name() {
        return estate_consultant_name;
    }

    public String getEstate_consultant_pic() {
        return estate_consultant_pic;
    }

    /**
     * The switch fields are plain ints, so this class gives no meaning to any particular value.
     */
    public int getHouse_pic_flag() {
        return house_pic_flag;
    }

    public int getId() {
        return id;
    }

    public String getLogo_pic() {
        return logo_pic;
    }

    public int getLogo_pic_flag() {
        return logo_pic_flag;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getRef_type() {
        return ref_type;
    }

    public String getSales_line() {
        return sales_line;
    }

    public int getSales_line_flag() {
        return sales_line_flag;
    }

    /**
     * Setters store any value as given, with no range check on ids or switches and no null check
     * on strings.
     */
    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public void setConfig_flag(int config_flag) {
        this.config_flag = config_flag;
    }

    public void setCreate_datetime(String create_datetime) {
        this.create_datetime = create_datetime;
    }

    public void setEstate_consultant_flag(int estate_consultant_flag) {
        this.estate_consultant_flag = estate_consultant_flag;
    }

    public void setEstate_consultant_name(String estate_consultant_name) {
        this.estate_consultant_name = estate_consultant_name;
    }

    public void setEstate_consultant_pic(String estate_consultant_pic) {
        this.estate_consultant_pic = estate_consultant_pic;
    }

    public void setHouse_pic_flag(int house_pic_flag) {
        this.house_pic_flag = house_pic_flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo_pic(String logo_pic) {
        this.logo_pic = logo_pic;
    }

    public void setLogo_pic_flag(int logo_pic_flag) {
        this.logo_pic_flag = logo_pic_flag;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * ref_type is kept as free text, and this class does not check it against any set of values.
     */
    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }

    public void setSales_line(String sales_line) {
        this.sales_line = sales_line;
    }

    public void setSales_line_flag(int sales_line_flag) {
        this.sales_line_flag = sales_line_flag;
    }
}
