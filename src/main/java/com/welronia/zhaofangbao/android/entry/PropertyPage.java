/*
 * Holds a status string, its message and a list of PropertyItem records, each behind plain getters
 * and setters with no validation. status and statusMsg are kept as raw strings, and nothing here
 * ties them to whether propertyList is filled. PropertyItem keeps its underscore field names as
 * they stand, mixing ints, longs, Strings, a boolean and several untyped Object fields.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class PropertyPage {

    private String status;
    private String statusMsg;
    /**
     * null until setPropertyList is called, so callers must treat an empty list and a missing one
     * as different states.
     */
    private List<PropertyItem> propertyList;

    public List<PropertyItem> getPropertyList() {
        return propertyList;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setPropertyList(List<PropertyItem> propertyList) {
        this.propertyList = propertyList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * One property record; int and long fields default to 0 and the boolean to false when never
     * set, while String and Object fields default to null.
     */
    public static class PropertyItem {
        private int bedroom;
        private int building_id;
        private String building_name;
        private String building_num;
        /**
         * checkState, dictionary_room_id, rentalHouseId and secondHouseId are typed Object, so
         * they hold whatever was set; check the runtime type with instanceof before casting, since
         * a wrong cast throws ClassCastException.
         */
        private Object checkState;
        /**
         * create_date and update_date are longs stored as given; nothing here converts units or
         * checks that update_date is not before create_date.
         */
        private long create_date;
        private Object dictionary_room_id;
        private String door_num;
        private int hall;
        /**
         * An int key stored as given; a value beyond the int range cannot be held in this field.
         */
        private int hmf_account_id;
        /**
         * houseArea is a String, unlike the int room counts, so parse it before arithmetic.
         */
        private String houseArea;
        private int id;
        private boolean is_deleted;
        private Object rentalHouseId;
        private Object secondHouseId;
        private int toilet;
        private String unit_num;
        private long update_date;

        public int getBedroom() {
            return bedroom;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getBuilding_num() {
            return building_num;
        }

        public Object getCheckState() {
            return checkState;
        }

        public long getCreate_date() {
            return create_date;
        }

        public Object getDictionary_room_id() {
            return dictionary_room_id;
        }

        public String getDoor_num() {
            return door_num;
        }

        public int getHall() {
            return hall;
        }

        public int getHmf_account_id() {
            return hmf_account_id;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public int getId() {
            return id;
        }

        public Object getRentalHouseId() {
            return rentalHouseId;
        }

        public Object getSecondHouseId() {
            return secondHouseId;
        }

        public int getToilet() {
            return toilet;
        }

        public String getUnit_num() {
            return unit_num;
        }

        public long getUpdate_date() {
            return update_date;
        }

        /**
         * Getter for the is_deleted flag; the doubled "is" in the name follows from the field
         * name.
         */
        public boolean isIs_deleted() {
            return is_deleted;
        }

        public void setBedroom(int bedroom) {
            this.bedroom = bedroom;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        public void setBuilding_num(String building_num) {
            this.building_num = building_num;
        }

        public void setCheckState(Object checkState) {
            this.checkState = checkState;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public void setDictionary_room_id(Object dictionary_room_id) {
            this.dictionary_room_id = dictionary_room_id;
        }

        public void setDoor_num(String door_num) {
            this.door_num = door_num;
        }

        public void setHall(int hall) {
            this.hall = hall;
        }

        public void setHmf_account_id(int hmf_account_id) {
            this.hmf_account_id = hmf_account_id;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_deleted(boolean is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setRentalHouseId(Object rentalHouseId) {
            this.rentalHouseId = rentalHouseId;
        }

        public void setSecondHouseId(Object secondHouseId) {
            this.secondHouseId = secondHouseId;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        public void setUnit_num(String unit_num) {
            this.unit_num = unit_num;
        }

        public void setUpdate_date(long update_date) {
            this.update_date = update_date;
        }
    }
}
