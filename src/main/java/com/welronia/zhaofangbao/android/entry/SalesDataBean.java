/*
 * A Serializable holder for a building's sales state. It carries product info, floor and unit
 * lists, per-room rows with price and payment fields, and summary statistics, plus a second room
 * list and stats object (ZeroRoomInfo, ZeroTitleStats) with the same layout but no payment fields.
 * Most members are plain accessors. Several getters reformat stored strings for display:
 * RoomPaymentInfo divides prices by 10000 and prints two decimals, and the stats classes strip a
 * ".00" suffix or cut off the decimal part. These getters parse text with Double.parseDouble on
 * every call, so bad numeric text throws when read, not when set.
 */
package com.welronia.zhaofangbao.android.entry;

import com.welronia.common.utils.StringUtils;
import java.io.Serializable;
import java.util.List;

/**
 * 描述:楼盘销售状态封装
 */
public class SalesDataBean implements Serializable {

    /**
     * Building header data. Its type is a non-static inner class, so each instance is bound to an
     * enclosing SalesDataBean.
     */
    private BuildingProductInfo buildingProduct;
    /**
     * Floor names only; rooms carry their own floorId and floorName rather than pointing into this
     * list.
     */
    private List<FloorInfo> floorSqlList;
    /**
     * Per-room rows with the payment fields and derived price getters. May be null if never set.
     */
    private List<RoomPaymentInfo> resultList;
    /**
     * Summary statistics for the rooms in resultList. Despite the field name it is a TitleStats
     * object, not a Map.
     */
    private TitleStats titleMap;
    private List<UnitInfo> unitSqlList;
    /**
     * Rooms of the second list, without payment data. They pair with zeroTitleMap the same way
     * resultList pairs with titleMap.
     */
    private List<ZeroRoomInfo> zeroList;
    private ZeroTitleStats zeroTitleMap;

    public BuildingProductInfo getBuildingProduct() {
        return buildingProduct;
    }

    public List<FloorInfo> getFloorSqlList() {
        return floorSqlList;
    }

    public List<RoomPaymentInfo> getResultList() {
        return resultList;
    }

    public TitleStats getTitleMap() {
        return titleMap;
    }

    public List<UnitInfo> getUnitSqlList() {
        return unitSqlList;
    }

    public List<ZeroRoomInfo> getZeroList() {
        return zeroList;
    }

    public ZeroTitleStats getZeroTitleMap() {
        return zeroTitleMap;
    }

    public void setBuildingProduct(BuildingProductInfo buildingProduct) {
        this.buildingProduct = buildingProduct;
    }

    public void setFloorSqlList(List<FloorInfo> floorSqlList) {
        this.floorSqlList = floorSqlList;
    }

    public void setResultList(List<RoomPaymentInfo> resultList) {
        this.resultList = resultList;
    }

    public void setTitleMap(TitleStats titleMap) {
        this.titleMap = titleMap;
    }

    public void setUnitSqlList(List<UnitInfo> unitSqlList) {
        this.unitSqlList = unitSqlList;
    }

    public void setZeroList(List<ZeroRoomInfo> zeroList) {
        this.zeroList = zeroList;
    }

    public void setZeroTitleMap(ZeroTitleStats zeroTitleMap) {
        this.zeroTitleMap = zeroTitleMap;
    }

    /**
     * One room row. All numbers arrive as strings, and the derived getters (getDownPay,
     * getTotalPrice, getLoanAmount) parse them afresh on each call with no caching.
     */
    public static class RoomPaymentInfo implements Serializable {
        private String avgPrice;
        private String building_area;
        private String downPayment;

        private String floorId;
        private String floorName;
        /**
         * Display default set at construction. setHouseDownPayment replaces it, even with null. It
         * is not tied to downPayment, which is never computed from this percentage here.
         */
        private String houseDownPayment = "30%";
        private String house_status;
        /**
         * Default term text kept until overwritten. monthlyPayments is stored as given and is
         * never recalculated from this term or from any rate.
         */
        private String loanTerm = "30年（360期）";
        private String loudongId;
        private String loudongName;

        private String monthlyPayments;

        private String num;
        private String premium;

        private String presale_price;
        private String roomId;
        private String roomName;
        private String thisPrice;
        private String unitId;
        private String unitName;

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getBuilding_area() {
            return building_area;
        }

        /**
         * Divides the stored down payment by 10000 and formats it with two decimals, rounding
         * half-up: "350000" gives 35.00 and "123456" gives 12.35. When StringUtils.isEmpty reports
         * the value empty, it returns "". Non-numeric text throws NumberFormatException.
         */
        public String getDownPay() {
            if (!StringUtils.isEmpty(downPayment)) {
                // String.format uses the default locale, so on a device whose locale uses a
                // decimal comma the result reads 35,00 rather than 35.00.
                return String.format("%.2f", Double.parseDouble(downPayment) / 10000);
            }
            return "";
        }

        public String getDownPayment() {
            return downPayment;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getHouseDownPayment() {
            return houseDownPayment;
        }

        public String getHouse_status() {
            return house_status;
        }

        // 贷款总额
        public String getLoanAmount() {
            // Unlike getDownPay and getTotalPrice there is no emptiness check. A null thisPrice or
            // downPayment makes parseDouble throw NullPointerException, and empty text throws
            // NumberFormatException. The result stays in raw units (not divided by 10000) and is
            // built by concatenating a double, so "1000000" minus "300000" gives "700000.0".
            return (Double.parseDouble(thisPrice) - Double.parseDouble(downPayment)) + "";
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getLoudongId() {
            return loudongId;
        }

        public String getLoudongName() {
            return loudongName;
        }

        public String getMonthlyPayments() {
            return monthlyPayments;
        }

        public String getNum() {
            return num;
        }

        public String getPremium() {
            return premium;
        }

        public String getPresale_price() {
            return presale_price;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getThisPrice() {
            return thisPrice;
        }

        /**
         * Applies the same scaling as getDownPay to thisPrice: "1234567" becomes 123.46 and
         * "800000" becomes 80.00. Empty input gives "", and the same locale-dependent decimal
         * separator applies.
         */
        public String getTotalPrice() {
            if (!StringUtils.isEmpty(thisPrice)) {
                double price = Double.parseDouble(thisPrice) / 10000;
                return String.format("%.2f", price);
            }
            return "";
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setHouseDownPayment(String houseDownPayment) {
            this.houseDownPayment = houseDownPayment;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setLoudongId(String loudongId) {
            this.loudongId = loudongId;
        }

        public void setLoudongName(String loudongName) {
            this.loudongName = loudongName;
        }

        public void setMonthlyPayments(String monthlyPayments) {
            this.monthlyPayments = monthlyPayments;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setPresale_price(String presale_price) {
            this.presale_price = presale_price;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setThisPrice(String thisPrice) {
            this.thisPrice = thisPrice;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Because this class is not static, it can only be created through an enclosing instance
     * (outer.new BuildingProductInfo()). Serializing it also writes out that enclosing
     * SalesDataBean, which is itself Serializable.
     */
    public class BuildingProductInfo implements Serializable {

        private String buildingId;
        private String productName;
        private String projectBuildingName;
        private String projectId;

        public String getBuildingId() {
            return buildingId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProjectBuildingName() {
            return projectBuildingName;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProjectBuildingName(String projectBuildingName) {
            this.projectBuildingName = projectBuildingName;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }

    public static class FloorInfo implements Serializable {

        /**
         * The field keeps its upper-case spelling, so the bean accessors are getNAME and setNAME.
         */
        private String NAME;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }

    /**
     * Summary figures for the listed rooms, all stored as strings. Only the three price getters
     * reformat their values; area, sum and count getters return text as stored.
     */
    public static class TitleStats implements Serializable {

        private String avgtitlePoolArea;
        private String avgtitlePrice;
        private String maxtitleArea;
        private String maxtitlePrice;
        private String mintitleArea;
        private String mintitlePrice;
        private String PreSaleSets;

        private String sumtitleArea;
        private String sumtitlePoolArea;
        private String sumtitlePrice;
        private String titleHouseUsage;

        public String getAvgtitlePoolArea() {
            return avgtitlePoolArea;
        }

        /*
        精确到个位，例：72654.76的显示为72654
        * */
        public String getAvgtitlePrice() {
            // Truncates rather than rounds by keeping the text before the first dot: "72654.76"
            // gives "72654", "72654.99" also gives "72654", a value with no dot is returned
            // unchanged, and ".5" gives "". Null passes through.
            if (avgtitlePrice != null) {
                if (avgtitlePrice.contains(".")) {
                    return avgtitlePrice.split("\\.")[0];
                }
            }
            return avgtitlePrice;
        }

        public String getMaxtitleArea() {
            return maxtitleArea;
        }

        /*精确到个位，例：12000.00的显示为12000
        * */
        public String getMaxtitlePrice() {
            if (maxtitlePrice != null) {
                // Removes only an exact ".00" ending, so "12000.00" becomes "12000" while
                // "12000.50" and "12000.0" come back unchanged. The max price can therefore still
                // show decimals while the average never does.
                if (maxtitlePrice.endsWith(".00")) {
                    return maxtitlePrice.replace(".00", "");
                }
            }
            return maxtitlePrice;
        }

        public String getMintitleArea() {
            return mintitleArea;
        }

        /*
        *     楼盘目前最低报价

精确到个位，例：12000.00的显示为12000
        * */
        public String getMintitlePrice() {
            if (mintitlePrice != null) {
                // Same suffix rule as getMaxtitlePrice: "8500.00" gives "8500", "8500.5" is
                // returned unchanged, and null passes through.
                if (mintitlePrice.endsWith(".00")) {
                    return mintitlePrice.replace(".00", "");
                }
            }
            return mintitlePrice;
        }

        public String getPreSaleSets() {
            return PreSaleSets;
        }

        public String getSumtitleArea() {
            return sumtitleArea;
        }

        public String getSumtitlePoolArea() {
            return sumtitlePoolArea;
        }

        public String getSumtitlePrice() {
            return sumtitlePrice;
        }

        public String getTitleHouseUsage() {
            return titleHouseUsage;
        }

        public void setAvgtitlePoolArea(String avgtitlePoolArea) {
            this.avgtitlePoolArea = avgtitlePoolArea;
        }

        public void setAvgtitlePrice(String avgtitlePrice) {
            this.avgtitlePrice = avgtitlePrice;
        }

        public void setMaxtitleArea(String maxtitleArea) {
            this.maxtitleArea = maxtitleArea;
        }

        public void setMaxtitlePrice(String maxtitlePrice) {
            this.maxtitlePrice = maxtitlePrice;
        }

        public void setMintitleArea(String mintitleArea) {
            this.mintitleArea = mintitleArea;
        }

        public void setMintitlePrice(String mintitlePrice) {
            this.mintitlePrice = mintitlePrice;
        }

        public void setPreSaleSets(String preSaleSets) {
            // The field starts with a capital letter while the parameter does not, so this
            // assignment reaches the field without needing this.
            PreSaleSets = preSaleSets;
        }

        public void setSumtitleArea(String sumtitleArea) {
            this.sumtitleArea = sumtitleArea;
        }

        public void setSumtitlePoolArea(String sumtitlePoolArea) {
            this.sumtitlePoolArea = sumtitlePoolArea;
        }

        public void setSumtitlePrice(String sumtitlePrice) {
            this.sumtitlePrice = sumtitlePrice;
        }

        public void setTitleHouseUsage(String titleHouseUsage) {
            this.titleHouseUsage = titleHouseUsage;
        }
    }

    /**
     * Unit entry. maxRooms is text and is not parsed or checked here.
     */
    public static class UnitInfo implements Serializable {

        private String maxRooms;
        private String unitId;
        private String unitName;

        public String getMaxRooms() {
            return maxRooms;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setMaxRooms(String maxRooms) {
            this.maxRooms = maxRooms;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Same room fields as RoomPaymentInfo minus avgPrice and the payment fields, and with no
     * derived getters. Prices here come back exactly as stored, with no division by 10000.
     */
    public static class ZeroRoomInfo implements Serializable {

        private String building_area;
        private String floorId;
        private String floorName;
        private String house_status;
        private String loudongId;
        private String loudongName;
        private String num;
        private String presale_price;
        private String roomId;
        private String roomName;
        private String thisPrice;
        private String unitId;
        private String unitName;

        public String getBuilding_area() {
            return building_area;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getHouse_status() {
            return house_status;
        }

        public String getLoudongId() {
            return loudongId;
        }

        public String getLoudongName() {
            return loudongName;
        }

        public String getNum() {
            return num;
        }

        public String getPresale_price() {
            return presale_price;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getThisPrice() {
            return thisPrice;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public void setLoudongId(String loudongId) {
            this.loudongId = loudongId;
        }

        public void setLoudongName(String loudongName) {
            this.loudongName = loudongName;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPresale_price(String presale_price) {
            this.presale_price = presale_price;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setThisPrice(String thisPrice) {
            this.thisPrice = thisPrice;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
    /**
     * A field-for-field copy of TitleStats with the same display rules. A formatting change made
     * in one class does not reach the other, so the two must be edited together to stay
     * consistent.
     */
    public static class ZeroTitleStats implements Serializable {

        private String avgtitlePoolArea;
        private String avgtitlePrice;
        private String maxtitleArea;
        private String maxtitlePrice;
        private String mintitleArea;
        private String mintitlePrice;
        private String PreSaleSets;

        private String sumtitleArea;
        private String sumtitlePoolArea;
        private String sumtitlePrice;
        private String titleHouseUsage;

        public String getAvgtitlePoolArea() {
            return avgtitlePoolArea;
        }

        /*
        精确到个位，例：72654.76的显示为72654
        * */
        public String getAvgtitlePrice() {
            // Cuts off the decimal part as in TitleStats: "72654.76" gives "72654" and null passes
            // through.
            if (avgtitlePrice != null) {
                if (avgtitlePrice.contains(".")) {
                    return avgtitlePrice.split("\\.")[0];
                }
            }
            return avgtitlePrice;
        }

        public String getMaxtitleArea() {
            return maxtitleArea;
        }

        /*精确到个位，例：12000.00的显示为12000
        * */
        public String getMaxtitlePrice() {
            // Strips only a trailing ".00", the same as TitleStats.getMaxtitlePrice.
            if (maxtitlePrice != null) {
                if (maxtitlePrice.endsWith(".00")) {
                    return maxtitlePrice.replace(".00", "");
                }
            }
            return maxtitlePrice;
        }

        public String getMintitleArea() {
            return mintitleArea;
        }

        /*
        *     楼盘目前最低报价

精确到个位，例：12000.00的显示为12000
        * */
        public String getMintitlePrice() {
            // Strips only a trailing ".00": "8500.00" gives "8500", and other decimals are kept.
            if (mintitlePrice != null) {
                if (mintitlePrice.endsWith(".00")) {
                    return mintitlePrice.replace(".00", "");
                }
            }
            return mintitlePrice;
        }

        public String getPreSaleSets() {
            return PreSaleSets;
        }

        public String getSumtitleArea() {
            return sumtitleArea;
        }

        public String getSumtitlePoolArea() {
            return sumtitlePoolArea;
        }

        public String getSumtitlePrice() {
            return sumtitlePrice;
        }

        public String getTitleHouseUsage() {
            return titleHouseUsage;
        }

        public void setAvgtitlePoolArea(String avgtitlePoolArea) {
            this.avgtitlePoolArea = avgtitlePoolArea;
        }

        public void setAvgtitlePrice(String avgtitlePrice) {
            this.avgtitlePrice = avgtitlePrice;
        }

        public void setMaxtitleArea(String maxtitleArea) {
            this.maxtitleArea = maxtitleArea;
        }

        public void setMaxtitlePrice(String maxtitlePrice) {
            this.maxtitlePrice = maxtitlePrice;
        }

        public void setMintitleArea(String mintitleArea) {
            this.mintitleArea = mintitleArea;
        }

        public void setMintitlePrice(String mintitlePrice) {
            this.mintitlePrice = mintitlePrice;
        }

        /**
         * The parameter differs from the capitalised field only in case, so the unqualified name
         * on the left refers to the field.
         */
        public void setPreSaleSets(String preSaleSets) {
            PreSaleSets = preSaleSets;
        }

        public void setSumtitleArea(String sumtitleArea) {
            this.sumtitleArea = sumtitleArea;
        }

        public void setSumtitlePoolArea(String sumtitlePoolArea) {
            this.sumtitlePoolArea = sumtitlePoolArea;
        }

        public void setSumtitlePrice(String sumtitlePrice) {
            this.sumtitlePrice = sumtitlePrice;
        }

        public void setTitleHouseUsage(String titleHouseUsage) {
            this.titleHouseUsage = titleHouseUsage;
        }
    }
}
