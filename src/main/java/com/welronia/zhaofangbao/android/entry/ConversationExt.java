/*
 * Parcelable value of four strings. It can be built empty and filled through setters, or built in
 * one step with the four-argument constructor. writeToParcel and the Parcel constructor use the
 * same order, NAME, IMG, ID, TYPE, and CREATOR uses the Parcel constructor to rebuild instances.
 */
package com.welronia.zhaofangbao.android.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Conversation info: name, image, id and type.
 */
public class ConversationExt implements Parcelable {
    /**
     * The upper-case field names are the ones that the accessors and toString expose.
     */
    private String NAME;
    private String IMG;
    private String ID;
    private String TYPE;


    public ConversationExt() {
    }

    public String getID() {
        return ID;
    }

    public String getIMG() {
        return IMG;
    }

    public String getNAME() {
        return NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    @Override
    public String toString() {
        // A null field prints inside its quotes, for example NAME='null'.
        return "ConversationExt{" +
                "NAME='" + NAME + '\'' +
                ", IMG='" + IMG + '\'' +
                ", ID='" + ID + '\'' +
                ", TYPE='" + TYPE + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order NAME, IMG, ID, TYPE must stay in step with ConversationExt(Parcel).
        dest.writeString(this.NAME);
        dest.writeString(this.IMG);
        dest.writeString(this.ID);
        dest.writeString(this.TYPE);
    }

    /**
     * The arguments map in the order name, img, id, type. Swapping two strings at a call site
     * compiles without error but fills the wrong fields.
     */
    public ConversationExt(String name, String img, String id, String type) {
        this.NAME = name;
        this.IMG = img;
        this.ID = id;
        this.TYPE = type;
    }

    /**
     * Reads mirror writeToParcel one for one, so reordering either side breaks any Parcel written
     * by the other.
     */
    protected ConversationExt(Parcel in) {
        this.NAME = in.readString();
        this.IMG = in.readString();
        this.ID = in.readString();
        this.TYPE = in.readString();
    }

    public static final Parcelable.Creator<ConversationExt> CREATOR = new Parcelable.Creator<ConversationExt>() {
        @Override
        public ConversationExt createFromParcel(Parcel source) {
            return new ConversationExt(source);
        }

        @Override
        public ConversationExt[] newArray(int size) {
            return new ConversationExt[size];
        }
    };
}
