/*
 * Carries one goods row between screens as a Parcelable, whose seven string fields are written and
 * read in one fixed order.
 */
package com.example.cchuangjiang.match.Parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Match-centre goods row (my goods with their matched-boat count). Twin of MatchCenterBoatBean.
 */
public class MatchCenterGoodBean implements Parcelable {
    /**
     * Every field starts as an empty string, but the parcel constructor takes whatever readString
     * returns, so a field set to null comes back null.
     */
    private String id = "";
    private String title = "";
    private String hwzl = "";
    private String szd = "";
    private String cfcity = "";
    private String time = "";
    private String count = "";

    /**
     * Leaves every field at its empty-string default.
     */
    public MatchCenterGoodBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHwzl() {
        return hwzl;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public String getSzd() {
        return szd;
    }

    public void setSzd(String szd) {
        this.szd = szd;
    }

    public String getCfcity() {
        return cfcity;
    }

    public void setCfcity(String cfcity) {
        this.cfcity = cfcity;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Writes must follow the same order as the reads in the Parcel constructor; a new field has to
     * go at the same place in both, or later fields are read into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.hwzl);
        dest.writeString(this.szd);
        dest.writeString(this.cfcity);
        dest.writeString(this.time);
        dest.writeString(this.count);
    }

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them.
     */
    protected MatchCenterGoodBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.hwzl = in.readString();
        this.szd = in.readString();
        this.cfcity = in.readString();
        this.time = in.readString();
        this.count = in.readString();
    }

    /**
     * Android finds the rebuilder by the exact name CREATOR when it restores the bean from a
     * parcel, such as Intent extras.
     */
    public static final Parcelable.Creator<MatchCenterGoodBean> CREATOR = new Parcelable.Creator<MatchCenterGoodBean>() {
        @Override
        public MatchCenterGoodBean createFromParcel(Parcel source) {
            return new MatchCenterGoodBean(source);
        }

        @Override
        public MatchCenterGoodBean[] newArray(int size) {
            // Returns an array of nulls of the given size, used for typed parcel arrays.
            return new MatchCenterGoodBean[size];
        }
    };
}
