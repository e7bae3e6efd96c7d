/*
 * Serializable response holding an int code, an info string and a LiveData payload, with plain
 * accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class LiveResponse
        implements Serializable {
    private int code;
    private LiveData data;
    private String info;

    public int getCode() {
        return this.code;
    }

    public LiveData getData() {
        return this.data;
    }

    public String getInfo() {
        return this.info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LiveData data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * LiveData is a non-static inner class, so each instance is tied to an enclosing LiveResponse
     * and is created as response.new LiveData(); serializing a LiveData also writes that outer
     * object.
     */
    public class LiveData
            implements Serializable {
        private String chatRoom;
        private String liveId;
        /**
         * Held as an int, so leading zeros cannot be kept: a digit string such as "0123", once
         * converted, is stored as 123, and an absent value reads 0.
         */
        private int password;
        private String pic;
        private String title;

        public String getChatRoom() {
            return this.chatRoom;
        }

        public String getLiveId() {
            return this.liveId;
        }

        public int getPassword() {
            return this.password;
        }

        public String getPic() {
            return this.pic;
        }

        public String getTitle() {
            return this.title;
        }

        public void setChatRoom(String chatRoom) {
            this.chatRoom = chatRoom;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setPassword(int password) {
            this.password = password;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
