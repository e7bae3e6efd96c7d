/*
 * Parcelable set of search criteria held as seven strings: layoutId, unitPriceId and cantonId,
 * their _t counterparts, and searchType. The no-argument constructor leaves every field null.
 * writeToParcel and the Parcel constructor use the same field order, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartSearchBean implements Parcelable {

    public String layoutId;
    public String unitPriceId;
    public String cantonId;
    public String layoutId_t;
    public String unitPriceId_t;
    public String cantonId_t;
    public String searchType;

    
    public SmartSearchBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }
 
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layoutId);
        dest.writeString(this.unitPriceId);
        dest.writeString(this.cantonId);
        dest.writeString(this.layoutId_t);
        dest.writeString(this.unitPriceId_t);
        dest.writeString(this.cantonId_t);
        dest.writeString(this.searchType);
    }

    /**
     * Reads follow the write order exactly, so any new field must be added to both sides at the
     * same position.
     */
    protected SmartSearchBean(Parcel in) {
        this.layoutId = in.readString();
        this.unitPriceId = in.readString();
        this.cantonId = in.readString();
        this.layoutId_t = in.readString();
        this.unitPriceId_t = in.readString();
        this.cantonId_t = in.readString();
        this.searchType = in.readString();
    }

    /**
     * Android unparcels through this public static CREATOR field.
     */
    public static final Creator<SmartSearchBean> CREATOR = new Creator<SmartSearchBean>() {
        @Override
        public SmartSearchBean createFromParcel(Parcel source) {
            return new SmartSearchBean(source);
        }

        @Override
        public SmartSearchBean[] newArray(int size) {
            return new SmartSearchBean[size];
        }
    };
}
