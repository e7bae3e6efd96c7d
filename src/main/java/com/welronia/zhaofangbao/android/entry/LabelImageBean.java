/*
 * Parcelable group of a position, key, showvalue and a list of HousePicBean. It can be made only
 * through the four-argument constructor or from a Parcel, because it has no no-argument
 * constructor. The list is written as a typed list and rebuilt through HousePicBean.CREATOR.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LabelImageBean implements Parcelable {

    public int position;
    public String key;
    public String showvalue;
    public ArrayList<HousePicBean> imageList;

    public LabelImageBean(int position, String key, String showvalue, ArrayList<HousePicBean> imageList) {
        this.position = position;
        this.key = key;
        this.showvalue = showvalue;
        this.imageList = imageList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.key);
        dest.writeString(this.showvalue);
        // writeTypedList writes the list size and then each element. A null list is written as
        // size -1.
        dest.writeTypedList(this.imageList);
    }

    protected LabelImageBean(Parcel in) {
        this.position = in.readInt();
        this.key = in.readString();
        this.showvalue = in.readString();
        // createTypedArrayList returns a new ArrayList, or null for a list written as null, so the
        // result is never the list that was written.
        this.imageList = in.createTypedArrayList(HousePicBean.CREATOR);
    }

    public static final Creator<LabelImageBean> CREATOR = new Creator<LabelImageBean>() {
        @Override
        public LabelImageBean createFromParcel(Parcel source) {
            return new LabelImageBean(source);
        }

        @Override
        public LabelImageBean[] newArray(int size) {
            return new LabelImageBean[size];
        }
    };
}
