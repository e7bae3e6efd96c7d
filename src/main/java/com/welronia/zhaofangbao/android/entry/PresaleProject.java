/*
 * Presale project record whose fields Gson fills through SerializedName annotations, so a
 * snake_case JSON key such as developer_name lands in the camelCase field developerName. The
 * getters come first and the setters after, and none of them checks or converts a value.
 */
package com.welronia.zhaofangbao.android.entry;

import com.google.gson.annotations.SerializedName;

/**
 * 预售项目对象
 */
public class PresaleProject {

    /**
     * Each annotation value is the exact JSON key. Renaming a Java field keeps the mapping, but
     * changing an annotation value changes which key is read.
     */
    @SerializedName( "address" )
    private String address;
    @SerializedName( "developer_name" )
    private String developerName;
    @SerializedName( "house_usage" )
    private String houseUsage;
    /**
     * The area values are doubles, so decimal areas in the JSON keep their fraction.
     */
    @SerializedName( "housing_area" )
    private double housingArea;
    @SerializedName( "housing_number" )
    private int housingNumber;
    /**
     * license_date stays a String, and no date parsing happens in this class.
     */
    @SerializedName( "license_date" )
    private String licenseDate;
    @SerializedName( "name" )
    private String name;
    @SerializedName( "presale_license_id" )
    private String presaleLicenseId;
    @SerializedName( "presale_license_number" )
    private String presaleLicenseNumber;
    @SerializedName( "presale_range" )
    private String presaleRange;
    /**
     * projectBaseId is a long, so ids beyond the int range still fit.
     */
    @SerializedName( "project_base_id" )
    private long projectBaseId;
    /**
     * remark is an Object, so Gson fills it with whatever shape the JSON holds: a string becomes a
     * String, a number a Double, an array a list and an object a map.
     */
    @SerializedName( "remark" )
    private Object remark;
    @SerializedName( "total_area" )
    private double totalArea;

    public String getAddress() {
        return address;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public double getHousingArea() {
        return housingArea;
    }

    public int getHousingNumber() {
        return housingNumber;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public String getName() {
        return name;
    }

    public String getPresaleLicenseId() {
        return presaleLicenseId;
    }

    public String getPresaleLicenseNumber() {
        return presaleLicenseNumber;
    }

    public String getPresaleRange() {
        return presaleRange;
    }

    public long getProjectBaseId() {
        return projectBaseId;
    }

    /**
     * Callers must check the runtime type of the returned remark before casting it.
     */
    public Object getRemark() {
        return remark;
    }

    public double getTotalArea() {
        return totalArea;
    }

    public void setAddress( String address ) {
        this.address = address;
    }

    public void setDeveloperName( String developerName ) {
        this.developerName = developerName;
    }

    public void setHouseUsage( String houseUsage ) {
        this.houseUsage = houseUsage;
    }

    public void setHousingArea( double housingArea ) {
        this.housingArea = housingArea;
    }

    public void setHousingNumber( int housingNumber ) {
        this.housingNumber = housingNumber;
    }

    public void setLicenseDate( String licenseDate ) {
        this.licenseDate = licenseDate;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setPresaleLicenseId( String presaleLicenseId ) {
        this.presaleLicenseId = presaleLicenseId;
    }

    public void setPresaleLicenseNumber( String presaleLicenseNumber ) {
        this.presaleLicenseNumber = presaleLicenseNumber;
    }

    public void setPresaleRange( String presaleRange ) {
        this.presaleRange = presaleRange;
    }

    public void setProjectBaseId( long projectBaseId ) {
        this.projectBaseId = projectBaseId;
    }

    public void setRemark( Object remark ) {
        this.remark = remark;
    }

    public void setTotalArea( double totalArea ) {
        this.totalArea = totalArea;
    }

}
