/*
 * Parcelable holder for an app version record: id, enforcement flag, popup, downladUrl, OS type,
 * creation date, version, versionName, update text and size. The fields are public and set
 * directly. writeToParcel and the Parcel constructor move them in one fixed order, and CREATOR
 * rebuilds instances when a Parcel is read back.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionBean implements Parcelable {

    public String id;
    public boolean enforcement;
    public String popup;
    public String downladUrl;
    public String osType;
    public String createDate;
    public String version;
    public String versionName;
    public String updateContent;
    public String size;

    @Override
    public String toString() {
        // A null field prints inside its quotes, so a null id shows as id='null'.
        return "AppVersionBean{" +
                "id='" + id + '\'' +
                ", enforcement=" + enforcement +
                ", popup='" + popup + '\'' +
                ", downladUrl='" + downladUrl + '\'' +
                ", osType='" + osType + '\'' +
                ", createDate='" + createDate + '\'' +
                ", version='" + version + '\'' +
                ", versionName='" + versionName + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", size='" + size + '\'' +
                '}';
    }

    public AppVersionBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The boolean travels as a byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.enforcement ? (byte) 1 : (byte) 0);
        dest.writeString(this.popup);
        dest.writeString(this.downladUrl);
        dest.writeString(this.osType);
        dest.writeString(this.createDate);
        dest.writeString(this.version);
        dest.writeString(this.versionName);
        dest.writeString(this.updateContent);
        dest.writeString(this.size);
    }

    /**
     * Reads must follow the write order exactly; adding a field to only one side shifts every
     * later value into the wrong field.
     */
    protected AppVersionBean(Parcel in) {
        this.id = in.readString();
        this.enforcement = in.readByte() != 0;
        this.popup = in.readString();
        this.downladUrl = in.readString();
        this.osType = in.readString();
        this.createDate = in.readString();
        this.version = in.readString();
        this.versionName = in.readString();
        this.updateContent = in.readString();
        this.size = in.readString();
    }

    /**
     * Android unparcels through this public static CREATOR field, and newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel source) {
            return new AppVersionBean(source);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };
}
