/*
 * Carries the same eight string fields as BoatbusinessMatchBean, in the same parcel order, and
 * makes them Parcelable so that one record can travel between Android components. Fields default
 * to empty strings, and setters overwrite them without any checks. Data leaves through
 * writeToParcel and comes back through the protected Parcel constructor, which CREATOR invokes, so
 * those two methods must list the fields in the same sequence.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatBusinessBean implements Parcelable {

    private String info_id="";
    private String showname="";
    private String type="";
    private String load1="";
    private String dateandtime="";
    private String picture="";
    private String publisher="";
    private String issmrz="";

    public String getDateandtime() {
        return dateandtime;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getLoad1() {
        return load1;
    }

    public String getPicture() {
        return picture;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getShowname() {
        return showname;
    }

    public String getType() {
        return type;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A result of 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight strings in a fixed sequence from info_id to issmrz. flags is not used. A
     * field that a setter set to null is written as null rather than as "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info_id);
        dest.writeString(this.showname);
        dest.writeString(this.type);
        dest.writeString(this.load1);
        dest.writeString(this.dateandtime);
        dest.writeString(this.picture);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
    }

    /**
     * Used when the object is built by hand, so each getter returns "" until it is set.
     */
    public MatchBoatBusinessBean() {
    }

    /**
     * Each readString consumes the next value in the order written above, so adding a field means
     * appending it at the same position in both methods.
     */
    protected MatchBoatBusinessBean(Parcel in) {
        this.info_id = in.readString();
        this.showname = in.readString();
        this.type = in.readString();
        this.load1 = in.readString();
        this.dateandtime = in.readString();
        this.picture = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
    }

    /**
     * Android reaches this through its name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates null slots.
     */
    public static final Parcelable.Creator<MatchBoatBusinessBean> CREATOR = new Parcelable.Creator<MatchBoatBusinessBean>() {
        @Override
        public MatchBoatBusinessBean createFromParcel(Parcel source) {
            return new MatchBoatBusinessBean(source);
        }

        @Override
        public MatchBoatBusinessBean[] newArray(int size) {
            return new MatchBoatBusinessBean[size];
        }
    };
}
