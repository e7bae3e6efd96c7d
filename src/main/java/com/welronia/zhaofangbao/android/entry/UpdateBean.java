/*
 * Parcelable update description of six strings: version, description, enforcement, url, popup and
 * size. Unlike AppVersionBean, enforcement and popup are kept here as strings and are not turned
 * into booleans. The object can be built empty, built in full through the six-argument
 * constructor, or read from a Parcel.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBean implements Parcelable {
    public String version ;
    public String description;
    public String enforcement ;
    public String url;
    public String popup ;
    public String size;

    public UpdateBean() { 
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order version, description, enforcement, url, popup, size is the contract that
        // UpdateBean(Parcel) follows.
        dest.writeString(this.version);
        dest.writeString(this.description);
        dest.writeString(this.enforcement);
        dest.writeString(this.url);
        dest.writeString(this.popup);
        dest.writeString(this.size);
    }

    /**
     * The arguments follow the same order as the Parcel fields. Every parameter is a String, so
     * swapped arguments compile without error.
     */
    public UpdateBean(String version, String description, String enforcement, String url, String popup, String size) {
        this.version = version;
        this.description = description;
        this.enforcement = enforcement;
        this.url = url;
        this.popup = popup;
        this.size = size;
    }

    /**
     * Reads mirror writeToParcel one for one, and a null string written on one side comes back as
     * null.
     */
    protected UpdateBean(Parcel in) {
        this.version = in.readString();
        this.description = in.readString();
        this.enforcement = in.readString();
        this.url = in.readString();
        this.popup = in.readString();
        this.size = in.readString();
    }

    public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel source) {
            return new UpdateBean(source);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };
}
