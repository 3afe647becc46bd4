/*
 * Holds seven string fields of a boat match record and lets Android pass it between components as
 * a Parcel. writeToParcel and the protected Parcel constructor work as a pair: they write and read
 * the fields in the same fixed order, id first and count last. CREATOR calls that constructor when
 * the platform unparcels an instance or needs a typed array.
 */
package com.example.cchuangjiang.match.Parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchCenterBoatBean implements Parcelable {
    private String id;
    private String cpdw;
    private String szg;
    private String city;
    private String mdg;
    private String time;
    private String count;

    /**
     * Starts every field as an empty string rather than null, so each getter on a fresh bean
     * returns "" until a setter runs.
     */
    public MatchCenterBoatBean() {
        this.id = "";
        this.cpdw = "";
        this.szg = "";
        this.city = "";
        this.mdg = "";
        this.time = "";
        this.count = "";
    }

    public String getCity() {
        return city;
    }

    public String getCount() {
        return count;
    }

    public String getCpdw() {
        return cpdw;
    }

    public String getId() {
        return id;
    }

    public String getMdg() {
        return mdg;
    }

    public String getSzg() {
        return szg;
    }

    public String getTime() {
        return time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this order must match the reads in the Parcel
        // constructor exactly. Adding, removing or reordering a field here needs the same change
        // there, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.cpdw);
        dest.writeString(this.szg);
        dest.writeString(this.city);
        dest.writeString(this.mdg);
        dest.writeString(this.time);
        dest.writeString(this.count);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    protected MatchCenterBoatBean(Parcel in) {
        // A setter given null still round-trips here, since writeString accepts null and
        // readString returns null for it.
        this.id = in.readString();
        this.cpdw = in.readString();
        this.szg = in.readString();
        this.city = in.readString();
        this.mdg = in.readString();
        this.time = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<MatchCenterBoatBean> CREATOR = new Parcelable.Creator<MatchCenterBoatBean>() {
        @Override
        public MatchCenterBoatBean createFromParcel(Parcel source) {
            return new MatchCenterBoatBean(source);
        }

        @Override
        public MatchCenterBoatBean[] newArray(int size) {
            return new MatchCenterBoatBean[size];
        }
    };
}
