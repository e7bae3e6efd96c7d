/*
 * Parcelable picture record holding an int id, two image URLs and an int sortType. It is also the
 * element type that LabelImageBean parcels as a typed list.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class HousePicBean implements Parcelable {

    public int id;
    public String imageUrl;
    public String imageUrl2;
    public int sortType;

    /**
     * This constructor leaves imageUrl2 null, and that null is written to and read from a Parcel
     * without change.
     */
    public HousePicBean(int id, String imageUrl, int sortType) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.sortType = sortType;
    }


    public HousePicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, string, int, and HousePicBean(Parcel) must read in the same
        // order.
        dest.writeInt(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageUrl2);
        dest.writeInt(this.sortType);
    }

    /**
     * Any change to this order also breaks the image lists of parcelled LabelImageBean objects,
     * because they read elements through this constructor.
     */
    protected HousePicBean(Parcel in) {
        this.id = in.readInt();
        this.imageUrl = in.readString();
        this.imageUrl2 = in.readString();
        this.sortType = in.readInt();
    }

    public static final Creator<HousePicBean> CREATOR = new Creator<HousePicBean>() {
        @Override
        public HousePicBean createFromParcel(Parcel source) {
            return new HousePicBean(source);
        }

        @Override
        public HousePicBean[] newArray(int size) {
            return new HousePicBean[size];
        }
    };
}
